package ua.melrivel.app.pages.search.company.ui

import android.webkit.WebView

import androidx.compose.runtime.MutableState

import ua.melrivel.app.pages.search.company.model.FullCustomDesign

// Loads the custom-design markup into the WebView only if it has not been loaded yet.
class WebViewContentLoader(
    private val fullCustomDesignState: MutableState<FullCustomDesign?>,
    private val companyPage: CompanyPage,
    private val viewModel: CompanyViewModel,
    private val isWebViewLoadedState: MutableState<Boolean>,
) : (WebView) -> Unit {

    /**
     * Nothing happens until markup exists. The loaded-state check stops repeated calls from
     * reloading the same page.
     */
    override fun invoke(webView: WebView) {
        val designText = fullCustomDesignState.value?.markup
        if (designText != null) {
            if (!isWebViewLoadedState.value) {
                // The markup is passed as raw text, with the charset given as the encoding argument.
                webView.loadDataWithBaseURL(
                    null,
                    companyPage.replaceDescriptionVacancy(designText),
                    "text/html; charset=utf-8",
                    "utf-8",
                    null,
                )
            }
            // This is marked even when loading was skipped, and the WebView is recorded in the
            // view model.
            viewModel.isWebViewLoaded.value = true
            viewModel.webView.value = webView
        }
    }
}
