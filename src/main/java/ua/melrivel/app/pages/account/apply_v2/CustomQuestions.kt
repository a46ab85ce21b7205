package ua.melrivel.app.pages.account.apply_v2

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText

/**
 * Title above the employer's questions on the apply-without-CV form.
 */
@Composable
fun CustomQuestions() {
    CustomStyledText(
        modifier = Modifier.padding(top = 20.dp),
        text = stringResource(R.string.apply_question_title),
        style = ComposeTextStyle().h3Bold,
        color = MelrivelColors.black
    )
}

/**
 * Line between the cover letter and the employer's questions on the questions step.
 */
@Composable
fun QuestionsDivider() {
    Divider(
        modifier = Modifier.padding(top = 20.dp, bottom = 10.dp),
        color = MelrivelColors.colorControlNormal
    )
}
