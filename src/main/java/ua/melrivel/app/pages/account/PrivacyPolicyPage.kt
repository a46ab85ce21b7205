/*
 * Shows either the terms of use or the privacy policy in a WebView. The choice depends on whether
 * the arguments bundle contains the TERMS_OF_USE_VAL key, and the same check picks the title and
 * the analytics screen name. The document address is appended to the Google Drive viewer URL so
 * the PDF opens as an embedded web page. The view binding is inflated in onCreateView and is used
 * by onViewCreated to configure the WebView. Load failures are only logged.
 */
package ua.melrivel.app.pages.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import timber.log.Timber

import ua.melrivel.app.R
import ua.melrivel.app.databinding.PagePrivacyPolicyBinding
import ua.melrivel.app.pages.Base

class PrivacyPolicyPage : Base() {

    var binding: PagePrivacyPolicyBinding? = null

    override fun getTitle(): String? {
        // Only the presence of the key matters; its value is never read.
        if (arguments != null && arguments?.containsKey(TERMS_OF_USE_VAL) == true)
            return getString(R.string.terms_of_use_label)
        return getString(R.string.privacy_policy_title)
    }

    /**
     * binding stays null until this runs, and every later use goes through safe calls.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PagePrivacyPolicyBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        if (arguments != null && arguments?.containsKey(TERMS_OF_USE_VAL) == true) {
            callbacks.analytics.screen("terms of use")
        } else  {
            callbacks.analytics.screen("privacy policy")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callbacks.getTitler().setIcon(R.drawable.clear_white)
        binding?.webViewDescription?.settings?.javaScriptEnabled = true
        // A transparent background lets the layout behind the WebView show through where the page
        // draws nothing.
        binding?.webViewDescription?.setBackgroundColor(
            ContextCompat.getColor(context!!, R.color.transparent)
        )
        if (arguments != null && arguments?.containsKey(TERMS_OF_USE_VAL) == true) {
            loadUrl(TERMS_OF_USE)
        } else  {
            loadUrl(PRIVACY_POLICY)
        }
    }

    /**
     * Exceptions thrown while starting the load or installing the clients are logged and
     * swallowed, and the page stays open.
     */
    private fun loadUrl(url: String) {
        try {
            binding?.webViewDescription?.loadUrl(GOOGLE_DRIVE_VIEWER + url)
            binding?.webViewDescription?.webChromeClient = WebChromeClient()
            binding?.webViewDescription?.webViewClient =
                object : WebViewClient() {
                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError
                    ) {
                        // This logs each reported error, including errors for subresources, with
                        // no retry and no message to the user.
                        Timber.e("onReceivedError %s", error.description.toString())
                    }
                }
        } catch (exception: Exception) {
            Timber.e("loadUrl %s", exception.message)
        }
    }

    companion object {
        const val LINK = "/privacy_policy"
        const val BUDNI = "budni"
        const val TERMS_OF_USE_VAL = "user_terms"
        const val PRIVACY_POLICY =
            "https://files.example/docs/privacy_offer.pdf"
        const val TERMS_OF_USE =
            "https://files.example/docs/terms_of_use.pdf"
        const val GOOGLE_DRIVE_VIEWER =
            "https://drive.google.com/viewerng/viewer?embedded=true&url="
    }

    override fun deeplink(): String {
        return LINK
    }
}
