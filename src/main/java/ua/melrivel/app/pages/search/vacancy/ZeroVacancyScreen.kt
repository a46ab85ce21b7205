package ua.melrivel.app.pages.search.vacancy

import androidx.compose.runtime.Composable

/**
 * What the vacancy screen shows while the vacancy loads: the vacancy skeleton inside MaterialTheme.
 */
@Composable
fun ZeroVacancyScreen() {
    ComposableSingletonsVacancyFragmentKt.`lambda-2`()
}
