/*
 * Defines the two font families that ComposeTextStyle draws from, each wrapping one bundled font
 * resource at normal weight.
 */
package ua.melrivel.app.compose.style

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import ua.melrivel.app.R

internal val regular = FontFamily(Font(R.font.graphik_regular_desktop, FontWeight.Normal))
internal val bold = FontFamily(Font(R.font.graphik_bold_desktop, FontWeight.Normal))
