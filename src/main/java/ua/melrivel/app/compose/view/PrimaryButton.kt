package ua.melrivel.app.compose.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle

/*
 * The screens name the label text, title or value, and the click onClick, click, callback,
 * onButtonClicked, onButtonClick or onClickListener. Each alias defaults to the one before it, so
 * whichever one a caller passes ends up in the last, which is the one used.
 */

/**
 * Full-width filled button in the primary colour with a white bold label.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String = "",
    onClick: () -> Unit = {},
    enable: Boolean = true,
    title: String = text,
    value: String = title,
    click: () -> Unit = onClick,
    callback: () -> Unit = click,
    onButtonClicked: () -> Unit = callback,
    onButtonClick: () -> Unit = onButtonClicked,
    onClickListener: () -> Unit = onButtonClick,
) {
    Button(
        onClick = onClickListener,
        modifier = modifier.fillMaxWidth(),
        enabled = enable,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MelrivelColors.primary,
            contentColor = MelrivelColors.white,
            disabledBackgroundColor = MelrivelColors.primaryOff,
            disabledContentColor = MelrivelColors.white
        )
    ) {
        Text(text = value, style = ComposeTextStyle().regularBold)
    }
}

/**
 * Full-width outlined button: primary border and label on a white background.
 */
@Composable
fun PrimaryBorderButton(
    modifier: Modifier = Modifier,
    text: String = "",
    onClick: () -> Unit = {},
    title: String = text,
    value: String = title,
    onButtonClick: () -> Unit = onClick,
    onClickListener: () -> Unit = onButtonClick,
) {
    OutlinedButton(
        onClick = onClickListener,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, MelrivelColors.primary),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = MelrivelColors.white,
            contentColor = MelrivelColors.primary
        )
    ) {
        Text(text = value, style = ComposeTextStyle().regularBold)
    }
}
