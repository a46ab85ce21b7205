/*
 * Applies the app's Material theme to composable content, choosing the dark or light palette from
 * the flag, which defaults to the system setting.
 */
package ua.melrivel.app.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Both palettes share primary and background, so the other colours come from Material's dark or
 * light defaults.
 */
val DarkColors = darkColors(
    primary = MelrivelColors.primary,
    background = MelrivelColors.lightBG
)
val LightColors = lightColors(
    primary = MelrivelColors.primary,
    background = MelrivelColors.lightBG
)


@Composable
fun ComposeTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = if (darkTheme) DarkColors else LightColors,
        content = content
    )
}
