/*
 * Pairs a key with the composable content it identifies.
 */
package ua.melrivel.app.compose.view.pager

import androidx.compose.runtime.Composable

data class SlideInOutAnimationState<T>(
    val key: T,
    val content: @Composable () -> Unit
)
