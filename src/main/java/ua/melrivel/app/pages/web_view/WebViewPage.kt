/*
 * Hosts a WebView in a Base fragment, and the nullable binding is the state its lifecycle steps
 * share. onCreateView inflates the binding, onViewCreated configures the web view and starts the
 * load, and onResume reports analytics.
 */
package ua.melrivel.app.pages.web_view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import ua.melrivel.app.databinding.PageNewsWebviewBinding
import ua.melrivel.app.pages.Base
import ua.melrivel.app.utils.extencion.setVisible

/**
 * Shows the page at the "url" argument (the blog, for one) inside the app; "screen_name" names
 * the screen for analytics. A failed main page shows the error block instead.
 */
class WebViewPage : Base() {

    /**
     * Nullable, so every access uses safe calls; it is set in onCreateView.
     */
    private var binding: PageNewsWebviewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setupTopMenu()
        binding = PageNewsWebviewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The error block starts hidden, and only the client below shows it.
        binding?.errorContainer?.setVisible(false)
        binding?.newsWebview?.run {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    // Errors for images, scripts or other subresources are ignored, so a partly
                    // broken page stays visible.
                    if (request?.isForMainFrame == true) {
                        binding?.newsWebview?.setVisible(false)
                        binding?.errorContainer?.setVisible(true)
                    }
                }
            }
            // Without a url argument nothing loads and the blank web view stays on screen.
            arguments?.getString("url")?.let { loadUrl(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reports it again. A missing
        // screen_name or callbacks reports nothing.
        arguments?.getString("screen_name")?.let { callbacks?.analytics?.screen(it) }
    }

    override fun deeplink(): String = LINK

    override fun getTitle(): String = ""

    companion object {
        const val LINK = "/web_view"
    }
}
