package ua.melrivel.app.compose.style

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Boldness comes only from the font family: every style keeps FontWeight.Normal because each
 * family registers its single font file under Normal. Requesting FontWeight.Bold would miss that
 * registration, and Compose could then synthesize extra weight on top. Only AdditionalBold sets
 * lineHeight (20sp on 12sp text); the others use the default. copy() can override any single
 * style. The font families are named in full, since the parameter regular would hide the family
 * of that name.
 */
data class ComposeTextStyle(
    val h2Regular: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ua.melrivel.app.compose.style.regular,
    ),
    val h2Bold: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = bold,
    ),
    val h3Regular: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ua.melrivel.app.compose.style.regular,
    ),
    val h3Bold: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = bold,
    ),
    val large: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ua.melrivel.app.compose.style.regular,
    ),
    val secondaryRegular: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ua.melrivel.app.compose.style.regular,
    ),
    val secondaryBold: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = bold,
    ),
    val regular: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ua.melrivel.app.compose.style.regular,
    ),
    val regularBold: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = bold,
    ),
    val small: TextStyle = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ua.melrivel.app.compose.style.regular,
    ),
    val additional: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ua.melrivel.app.compose.style.regular,
    ),
    val additionalBold: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = bold,
        lineHeight = 20.sp,
    )
) {
    /**
     * The same styles laid over base (e.g. MaterialTheme.typography.body2): what a style leaves
     * unset comes from base.
     */
    fun baseFontFamily(base: TextStyle) = ComposeTextStyle(
        base.merge(h2Regular), base.merge(h2Bold), base.merge(h3Regular), base.merge(h3Bold),
        base.merge(large), base.merge(secondaryRegular), base.merge(secondaryBold), base.merge(regular),
        base.merge(regularBold), base.merge(small), base.merge(additional), base.merge(additionalBold)
    )

    /**
     * The sizes are in sp, so they already follow the system font scale; a scalable text view gets
     * these styles unchanged.
     */
    fun scalableTextView(scalable: Boolean) = this
}
