/*
 * Opens an honor's details link via the Compose UriHandler; a null detailsUrl is passed on as an
 * empty string.
 */
package ua.melrivel.app.pages.search.company.ui

import androidx.compose.ui.platform.UriHandler

import ua.melrivel.app.CompanyQuery

class HonorDetailsClick(
    private val uriHandler: UriHandler,
    private val honor: CompanyQuery.Honor,
) : () -> Unit {

    override fun invoke() {
        uriHandler.openUri(honor.detailsUrl() ?: "")
    }
}
