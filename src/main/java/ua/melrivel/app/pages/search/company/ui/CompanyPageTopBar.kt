/*
 * Draws the red top app bar, whose back action pops the page's router or closes it.
 */
package ua.melrivel.app.pages.search.company.ui

import androidx.compose.runtime.Composable

import ua.melrivel.app.compose.view.TopAppBarRed

class CompanyPageTopBar(
    private val page: CompanyPage
) {
    @Composable
    operator fun invoke() {
        TopAppBarRed(onBackPress = { page.callbacks.router.popOrClose() })
    }
}
