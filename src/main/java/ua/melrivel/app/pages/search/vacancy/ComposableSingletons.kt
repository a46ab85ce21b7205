/*
 * Keeps two composable lambdas as single shared objects: the second runs the first, the vacancy
 * skeleton placeholder, inside MaterialTheme.
 */
package ua.melrivel.app.pages.search.vacancy

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import ua.melrivel.app.pages.search.vacancy.skeleton.VacancySkeleton

object ComposableSingletonsVacancyFragmentKt {

    internal val `lambda-1`: @Composable () -> Unit = {
        VacancySkeleton()
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        MaterialTheme(content = `lambda-1`)
    }
}
