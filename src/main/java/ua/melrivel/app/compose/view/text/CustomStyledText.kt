package ua.melrivel.app.compose.view.text

import androidx.annotation.StringRes
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun CustomStyledText(
    modifier: Modifier = Modifier,
    displayText: String,
    style: TextStyle? = null,
    maxLines: Int? = null,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
) {
    // A null maxLines becomes Int.MAX_VALUE, meaning no line limit, so the ellipsis only appears
    // when a caller sets one.
    Text(
        text = displayText,
        modifier = modifier,
        style = style ?: TextStyle.Default,
        maxLines = maxLines ?: Int.MAX_VALUE,
        overflow = TextOverflow.Ellipsis,
        textAlign = textAlign,
        color = color,
    )
}

@Composable
fun CustomStyledText(
    modifier: Modifier = Modifier,
    displayText: AnnotatedString,
    style: TextStyle? = null,
    maxLines: Int? = null,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
) {
    // Same defaults as the String overload.
    Text(
        text = displayText,
        modifier = modifier,
        style = style ?: TextStyle.Default,
        maxLines = maxLines ?: Int.MAX_VALUE,
        overflow = TextOverflow.Ellipsis,
        textAlign = textAlign,
        color = color,
    )
}


@Composable
fun SpannebleText(
    @StringRes res: Int,
    placeholder: String,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
) {
    // The resource is formatted with placeholder as its argument.
    val defaultText = stringResource(res, placeholder)

    // Bold the inserted placeholder inside the formatted resource text
    val startIndex = defaultText.indexOf(placeholder)
    // The end index is exclusive, so "Hi Ann!" with placeholder "Ann" bolds characters 3 until 6.
    // indexOf finds the first match, so if the same characters appear earlier in the resource
    // text, those are bolded instead.
    val endIndex = startIndex + placeholder.length

    val spanStyle = SpanStyle(
        fontWeight = FontWeight.Bold,
    )

    val spanStyles = listOf(
        AnnotatedString.Range(spanStyle, startIndex, endIndex),
    )

    CustomStyledText(
        modifier = modifier,
        displayText = AnnotatedString(text = defaultText, spanStyles = spanStyles),
        style = style
    )
}
