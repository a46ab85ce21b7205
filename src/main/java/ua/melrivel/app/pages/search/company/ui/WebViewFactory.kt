/*
 * Factory for a Compose-hosted WebView: while webViewState is empty it builds a transparent
 * WebView with JavaScript, DOM storage and UTF-8 text, otherwise it hands back the held view.
 */
package ua.melrivel.app.pages.search.company.ui

import android.content.Context
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat

import ua.melrivel.app.R

// Creates the custom-design WebView once and reuses it afterwards.
class WebViewFactory(
    private val companyPage: CompanyPage,
    private val webViewState: MutableState<WebView?>,
    private val viewModel: CompanyViewModel,
) : (Context) -> WebView {

    override fun invoke(it: Context): WebView {
        return if (webViewState.value == null) {
            WebView(companyPage.context!!).apply {
                // A new view holds no markup yet, so viewModel.isWebViewLoaded is reset to false.
                viewModel.isWebViewLoaded.value = false
                setBackgroundColor(ContextCompat.getColor(companyPage.requireContext(), R.color.transparent))
                settings.javaScriptEnabled = true
                settings.javaScriptCanOpenWindowsAutomatically = true
                settings.domStorageEnabled = true
                settings.defaultTextEncodingName = "utf-8"
                // Overview mode with a wide viewport lets the page lay out at its declared width
                // and zoom out to fit the screen.
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                webChromeClient = WebChromeClient()
            }
        } else {
            webViewState.value!!
        }
    }
}
