/*
 * Shows a sign-in web page in a WebView and captures the resulting auth token in one of two ways.
 * When the page redirects to a URL with a code parameter on the same scheme and host as the start
 * URL, the WebView is stopped and that URL is fetched in a coroutine. A non-empty token in the
 * JSON reply is then saved, and the page closes with RESULT_OK. Page script can instead pass JSON
 * to the INTERFACE bridge, which saves the token, sends a login broadcast and finishes the
 * activity. Injected fields must be filled in onViewCreated before either path reads them.
 */
package ua.melrivel.app.pages.account.auth

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.net.MalformedURLException
import java.net.URL
import java.net.URLConnection

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

import ua.melrivel.app.R
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.databinding.PagePrivacyPolicyBinding
import ua.melrivel.app.pages.Base
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.show

class WebViewLogin : Base() {
    var flag: Boolean = false
    var binding: PagePrivacyPolicyBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PagePrivacyPolicyBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()

        // The analytics screen name comes from the arguments; if it is absent, no screen event is
        // sent.
        arguments?.getString(PARAM_SCREEN_NAME)?.let { callbacks.analytics.screen(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection fills preferencesPaperDB and localBroadcastManager. It runs before loadUrl, so
        // both token paths find them set.
        MelrivelApplication.get(context).appComponent.inject(this)
        callbacks.titler.setIcon(R.drawable.clear_white)
        binding?.webViewDescription?.settings?.javaScriptEnabled = true
        binding?.webViewDescription?.setBackgroundColor(
            ContextCompat.getColor(context!!, R.color.transparent)
        );

        loadUrl(SSO_URL)
    }

    /**
     * Returns the parsed URL only when it contains "code=" in any letter case and shares scheme
     * and host with SSO_URL. For example, an https URL on that host ending in ?code=abc is
     * returned. The same query on another host, or a string that does not parse, gives null.
     */
    private fun ssoCallbackUrl(url: String?): URL? {
        if (url == null || !url.contains("code=", true)) return null
        val target = try {
            URL(url)
        } catch (e: MalformedURLException) {
            return null
        }
        val base = URL(SSO_URL)
        return if (target.protocol.equals(base.protocol, true) && target.host.equals(base.host, true)) target else null
    }

    private fun loadUrl(url: String) {
        try {
            binding?.webViewDescription?.loadUrl(url)
            binding?.webViewDescription?.webChromeClient = WebChromeClient()
            binding?.webViewDescription?.settings?.javaScriptEnabled = true
            binding?.webViewDescription?.settings?.userAgentString = "ua.melrivel.app/2.29.2"
            // Exposes LoginJavaScriptInterface to page script under the name INTERFACE, so page
            // code can call processContent on it.
            binding?.webViewDescription?.addJavascriptInterface(LoginJavaScriptInterface(this), "INTERFACE")
            binding?.webViewDescription?.webViewClient = object : WebViewClient() {

                // Load errors are only logged; the page is not closed here.
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError) {
                    Timber.e("onReceivedError %s", error.description.toString());

                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    binding?.progressBar.show()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    binding?.progressBar.gone()
                }

                // Returning true keeps the WebView from loading the callback URL itself. Every
                // other URL returns false and loads as usual.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // The redirect carrying the authorization code is fetched directly to read the token
                    val callbackUrl = ssoCallbackUrl(url)
                    if (callbackUrl != null) {
                        binding?.progressBar.show()
                        // The blocking network read runs on a background dispatcher, and the work
                        // is not tied to this fragment's lifecycle.
                        GlobalScope.launch {

                            try {
                                val conn: URLConnection = callbackUrl.openConnection()
                                conn.setRequestProperty("User-Agent", "ua.melrivel.app/2.29.2")
                                conn.connect()

                                // Получите поток ввода с сервера и выведите его значение
                                val inputStream = conn.getInputStream()
                                val body = java.lang.StringBuilder()
                                inputStream.use {
                                    // Reads until read returns -1 at the end of the stream,
                                    // turning each byte into one char.
                                    var i: Int = inputStream.read()

                                    while (i != -1) {
                                        body.append(i.toChar())
                                        i = inputStream.read()
                                    }
                                }

                                // A body that does not parse into a JSON object throws and lands
                                // in the catch, which closes with RESULT_CANCELED.
                                val accessToken = Gson().fromJson(body.toString(), JsonObject::class.java)
                                if (accessToken.has(TOKEN_KEY)) {

                                    val token = accessToken.get(TOKEN_KEY)

                                    // A reply without the key, or with an empty token, delivers no
                                    // result, so the progress bar stays visible and the page stays
                                    // open.
                                    if (token.asString.length > 0) {

                                        // UI and router calls are posted back to the main thread
                                        // because this block runs on a background thread.
                                        activity?.runOnUiThread {
                                            binding?.progressBar.gone()
                                            preferencesPaperDB?.setAuthToken(accessToken.get(TOKEN_KEY).asString)
                                            callbacks?.router?.closeWithResult(Activity.RESULT_OK, null)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                callbacks?.router?.closeWithResult(Activity.RESULT_CANCELED, null)

                            }

                        }
                        return true

                    }
                    return false
                }
            }

        } catch (e: Exception) {
            Timber.e("loadUrl %s", e.message)
            callbacks?.router?.closeWithResult(Activity.RESULT_CANCELED, null)

        }
    }

    @Inject
    @JvmField
    var localBroadcastManager: LocalBroadcastManager? = null

    @Inject
    @JvmField
    var preferencesPaperDB: SharedPreferencesPaperDB? = null


    class LoginJavaScriptInterface(val webViewLogin: WebViewLogin) {

        @JavascriptInterface
        fun processContent(aContent: String) {

            // Unlike the redirect path, this accepts any token value, including an empty one. It
            // ends by finishing the whole activity instead of closing through the router.
            val accessToken = Gson().fromJson(aContent, JsonObject::class.java)
            if (accessToken.has(TOKEN_KEY)) {

                webViewLogin.preferencesPaperDB?.setAuthToken(accessToken.get(TOKEN_KEY).asString)
                // Lets components registered on the local broadcast manager for this action learn
                // that a login happened.
                webViewLogin.localBroadcastManager?.sendBroadcast(Intent("this.rua.service.ACTION_LOGIN"))

                webViewLogin.activity?.finish()
            }
        }

    }

    companion object {
        const val LINK: String = "/web_view_login"
        internal const val TOKEN_KEY = "token"
        private const val SSO_URL = "https://users-api.jobsite.example/sso/linkedin"
        const val PARAM_SCREEN_NAME = "screen_name"
    }

    override fun deeplink(): String {
        return LINK
    }

    override fun getTitle(): String {
        return ""
    }


}
