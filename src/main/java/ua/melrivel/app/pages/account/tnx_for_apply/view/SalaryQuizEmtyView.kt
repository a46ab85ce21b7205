package ua.melrivel.app.pages.account.tnx_for_apply.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ua.melrivel.app.R
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText

/**
 * Shown when no statistics could be had for this apply.
 */
@Composable
fun SalaryQuizEmtyView() {
    CustomStyledText(
        text = stringResource(id = R.string.thanks_for_apply_quiz_empty),
        textStyle = ComposeTextStyle().regular
    )
}
