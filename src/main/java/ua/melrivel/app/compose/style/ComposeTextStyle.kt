package ua.melrivel.app.compose.style

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Boldness comes only from the font family: every style keeps FontWeight.Normal because each
 * family registers its single font file under Normal. Requesting FontWeight.Bold would miss that
 * registration, and Compose could then synthesize extra weight on top. Only AdditionalBold sets
 * lineHeight (20sp on 12sp text); the others use the default. copy() can override any single
 * style.
 */
data class ComposeTextStyle(
    val H2Regular: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = regular,
    ),
    val H2Bold: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = bold,
    ),
    val H3Regular: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = regular,
    ),
    val H3Bold: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = bold,
    ),
    val Large: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = regular,
    ),
    val SecondaryRegular: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = regular,
    ),
    val SecondaryBold: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = bold,
    ),
    val Regular: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = regular,
    ),
    val RegularBold: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = bold,
    ),
    val Small: TextStyle = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = regular,
    ),
    val Additional: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = regular,
    ),
    val AdditionalBold: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = bold,
        lineHeight = 20.sp,
    )
)
