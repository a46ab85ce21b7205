package ua.melrivel.app.pages.chat.chat_room.apply

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText

// Header item shown above the additional apply questions
internal val additionalQuestionsHeader: @Composable LazyItemScope.() -> Unit = {
    CustomStyledText(
        modifier = Modifier.padding(top = 20.dp),
        label = stringResource(id = R.string.apply_addition_question_label),
        textStyle = ComposeTextStyle().regularBold,
        color = MelrivelColors.black
    )
}
