/*
 * Builds a single-line outlined field from BasicTextField and Material's outlined decoration box,
 * with 8 dp horizontal content padding. One interaction source is shared by the text field, the
 * decoration box and the border, so focus changes recolour all three together. Colours come from
 * the TextFieldColors passed in. The decoration has no label or placeholder, and no visual
 * transformation is applied. The value stays a TextFieldValue, so the caller controls the
 * selection along with the text.
 */
package ua.melrivel.app.compose.view.text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * A single-line outlined field like Material's OutlinedTextField, with a small inner padding so
 * that narrow cells (one OTP digit each) still show their text.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OutlinedTextField2(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = LocalTextStyle.current,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(),
    isError: Boolean = false,
    shape: Shape = MaterialTheme.shapes.small,
) {
    // Remembered so that the same source, and its focus state, survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // A colour set in textStyle wins. Color.Unspecified falls back to the colours' text colour for
    // the current enabled state.
    val textColor = textStyle.color.takeOrElse { colors.textColor(enabled).value }
    // The minimum height applies only when the caller's constraints set none. The decoration box
    // receives value.text so it can tell an empty field. Its border lambda builds an
    // OutlinedTextField2Border from the same enabled, error, interaction and colour values and
    // invokes it.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.defaultMinSize(minHeight = TextFieldDefaults.MinHeight),
        enabled = enabled,
        textStyle = textStyle.merge(TextStyle(color = textColor)),
        cursorBrush = SolidColor(colors.cursorColor(isError).value),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        singleLine = true,
        decorationBox = { innerTextField ->
            TextFieldDefaults.OutlinedTextFieldDecorationBox(
                value = value.text,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = isError,
                colors = colors,
                contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(start = 8.dp, end = 8.dp),
                border = { OutlinedTextField2Border(enabled, isError, interactionSource, colors, shape)() }
            )
        }
    )
}
