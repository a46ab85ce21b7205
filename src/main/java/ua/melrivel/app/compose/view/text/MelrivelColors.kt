/*
 * Holds the app's shared Compose colors as constants in one object, each built from a 32-bit ARGB
 * literal whose top byte is alpha and whose lower three bytes are red, green and blue.
 */
package ua.melrivel.app.compose.view.text

import androidx.compose.ui.graphics.Color

object MelrivelColors {

    val Primary = Color(0xFFFF5252)
    val White = Color(0xFFFFFFFF)
    val colorPrimaryGreen = Color(0xFF5FC378)
    val colorPrimaryDark = Color(0xFFCC4242)
    /**
     * Alpha byte 0x80 makes this a half-transparent black.
     */
    val colorHint = Color(0x80000000)
    val colorControlNormal = Color(0xFF687E88)
    val colorControlBlack = Color(0xFF303A3E)
    val colorControlOff = Color(0xFFA3B2BA)
    val colorControlDisabled = Color(0xFFC8D1D6)
    val black = Color(0xFF212527)
    val lightBG = Color(0xFFF2F5F8)
    val red = Color(0xFFFF0000)
    val yellow = Color(0xFFFFF59D)
    val homeSearchWhite = Color(0xFFFF7575)
    val transparentWhite25 = Color(0xB4FFFFFF)
    val transparent = Color(0x00FFFFFF)

    /**
     * Same ARGB value as black; the next three likewise repeat lightBG, lightBG and yellow.
     */
    val colorTextPrimary = Color(0xFF212527)
    val color_grays_eff_5_fa = Color(0xFFF2F5F8)
    val color_grays_e_0_e_7_eb = Color(0xFFE0E7EB)
    val color_oranges_fff_59_d = Color(0xFFFFF59D)

}
