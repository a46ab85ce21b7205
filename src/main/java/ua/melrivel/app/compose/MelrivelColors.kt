/*
 * Collects the app's fixed colours as Compose Color values built from 0xAARRGGBB literals, where
 * the top byte is alpha. Code reads the colours by name, and ComposeTheme uses primary and lightBG
 * in both of its palettes. Several names hold the same value, so changing one of them does not
 * change the others.
 */
package ua.melrivel.app.compose

import androidx.compose.ui.graphics.Color

object MelrivelColors {

    val primary = Color(color = 0xFFFF5252)
    /**
     * Alpha 00 makes this colour fully invisible, whatever its RGB value.
     */
    val transparent = Color(color = 0x00FFFFFF)
    val white = Color(color = 0xFFFFFFFF)

    val colorPrimaryGreen = Color(color = 0xFF5FC378)

    val lightGreen = Color(color = 0xFFB3F6CE)

    val colorPrimaryDark = Color(color = 0xFFCC4242)

    val colorHint = Color(color = 0x80000000)

    val colorControlNormal = Color(color = 0xFF687E88)

    val colorControlBlack = Color(color = 0xFF303A3E)

    val colorControlOff = Color(color = 0xFFA3B2BA)

    val colorControlDisabled = Color(color = 0xFFC8D1D6)

    /**
     * Same value as colorControlOff and tooltip_text_color.
     */
    val tooltipTextColor = Color(color = 0xFFA3B2BA)

    val lightBG = Color(color = 0xFFF2F5F8)

    val red = Color(color = 0xFFFF0000)

    val redBage = Color(color = 0xFFEC4142)

    val yellow = Color(color = 0xFFFFF59D)

    val primaryOff = Color(color = 0xFFFF9D9D)

    /**
     * Alpha 0xB4 is 180 of 255, about 71% opacity.
     */
    val transparentWhite25 = Color(color = 0xB4FFFFFF)

    val colorTextPrimary = Color(color = 0xFF212527)

    val color_grays_687_e_88 = Color(color = 0xFF687E88)

    val color_reds_d_93_a_3_b = Color(color = 0xFFd93a3b)

    val color_greens_3_bc_372 = Color(color = 0xFF3bc372)

    val tooltip_text_color = Color(color = 0xFFA3B2BA)

    val skeletonBackground = Color(color = 0xFFF2F5F8)

    val skeletonGradientFirst = Color(color = 0xFFF2F5F8)

    /**
     * With skeletonGradientFirst, this runs from lightBG's value to the value of
     * color_grays_e_0_e_7_eb.
     */
    val skeletonGradientSecond = Color(color = 0xFFE0E7EB)

    val color_grays_eff_5_fa = Color(color = 0xFFF2F5F8)

    val color_grays_e_0_e_7_eb = Color(color = 0xFFe0e7eb)

    val color_oranges_fff_59_d = Color(color = 0xFFfff59d)

    val telegramColor = Color(color = 0xFF039BE5)

    val viberColor = Color(color = 0xFF8E24AA)

    val instagramButtonColor = Color(color = 0xFF242B2E)

    val facebookColor = Color(color = 0xFF4267B2)

    val linkedinColor = Color(color = 0xFF0077B5)

    /**
     * Equals colorTextPrimary, a dark grey rather than pure 0x000000.
     */
    val black = Color(color = 0xFF212527)

    /**
     * Black at 50% (alpha 0x80) and at 70% (alpha 0xB3, "0d7" = 0.7) opacity.
     */
    val black_50 = Color(color = 0x80000000)
    val black_0d7 = Color(color = 0xB3000000)

    /**
     * Text on light backgrounds; the same colour as colorTextPrimary.
     */
    val darkText = colorTextPrimary

    /**
     * Uses colorControlNormal's RGB at alpha 0x66, which is 102 of 255, or about 40%.
     */
    val shadowColor = Color(color = 0x66687E88)

    val homeSearchWhite = Color(color = 0xFFFF7575)

}
