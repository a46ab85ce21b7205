package ua.melrivel.app.compose

import androidx.compose.material.Colors

/**
 * The app's light palette (LightColors in ComposeTheme.kt) under the names the screens use:
 * the property lightColors and the getter form getLightColors().
 */
val lightColors: Colors get() = LightColors

@JvmName("lightColorsOf")
fun getLightColors(): Colors = LightColors
