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

/*
 * The screens name the text displayText, text, models, title, label, stringId or stringText; the
 * style style, textStyle, compositionStyle, txtStyle, composeTextStyle or fontStyle; the colour
 * color, textColor, foregroundColor, compositionColor or fontColor; the alignment textAlign, align,
 * alignment or gravity. Each alias defaults to the one before it, so whichever a caller passes
 * ends up in the last, which is the one used.
 */

/**
 * placeHolder is shown instead of an empty text.
 */
@Composable
fun CustomStyledText(
    modifier: Modifier = Modifier,
    displayText: String = "",
    style: TextStyle? = null,
    maxLines: Int? = null,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    text: String = displayText,
    models: String = text,
    title: String = models,
    label: String = title,
    stringId: String = label,
    stringText: String = stringId,
    placeHolder: String = "",
    textStyle: TextStyle? = style,
    compositionStyle: TextStyle? = textStyle,
    txtStyle: TextStyle? = compositionStyle,
    composeTextStyle: TextStyle? = txtStyle,
    fontStyle: TextStyle? = composeTextStyle,
    textColor: Color = color,
    foregroundColor: Color = textColor,
    compositionColor: Color = foregroundColor,
    fontColor: Color = compositionColor,
    align: TextAlign? = textAlign,
    alignment: TextAlign? = align,
    gravity: TextAlign? = alignment,
) {
    // A null maxLines becomes Int.MAX_VALUE, meaning no line limit, so the ellipsis only appears
    // when a caller sets one.
    Text(
        text = stringText.ifEmpty { placeHolder },
        modifier = modifier,
        style = fontStyle ?: TextStyle.Default,
        maxLines = maxLines ?: Int.MAX_VALUE,
        overflow = TextOverflow.Ellipsis,
        textAlign = gravity,
        color = fontColor,
    )
}

@Composable
fun CustomStyledText(
    modifier: Modifier = Modifier,
    displayText: AnnotatedString = AnnotatedString(""),
    style: TextStyle? = null,
    maxLines: Int? = null,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    text: AnnotatedString = displayText,
) {
    // Same defaults as the String overload.
    Text(
        text = text,
        modifier = modifier,
        style = style ?: TextStyle.Default,
        maxLines = maxLines ?: Int.MAX_VALUE,
        overflow = TextOverflow.Ellipsis,
        textAlign = textAlign,
        color = color,
    )
}


/**
 * The resource is named res, titleId, resId or rawString, its argument placeholder, argument,
 * formatText or spannebleText, the style style or textStyle: each alias defaults to the one before
 * it, and the last is used.
 */
@Composable
fun SpannebleText(
    @StringRes res: Int = 0,
    placeholder: String = "",
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    @StringRes titleId: Int = res,
    @StringRes resId: Int = titleId,
    @StringRes rawString: Int = resId,
    argument: String = placeholder,
    formatText: String = argument,
    spannebleText: String = formatText,
    textStyle: TextStyle? = style,
) {
    val placeholder = spannebleText
    val style = textStyle
    // The resource is formatted with placeholder as its argument.
    val defaultText = stringResource(rawString, placeholder)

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
