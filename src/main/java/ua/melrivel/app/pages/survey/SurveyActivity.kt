package ua.melrivel.app.pages.survey

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import ua.melrivel.app.R
import ua.melrivel.app.activities.BaseApplicationActivity
import ua.melrivel.app.databinding.SurveyMonkeyLayoutBinding
import ua.melrivel.app.storage.SharedPreferencesPaperDB

/**
 * Shows the user survey whose hash the app keeps, once: opening it marks it as shown. The survey
 * page is loaded in a WebView under a toolbar that closes it.
 */
class SurveyActivity : BaseApplicationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SurveyMonkeyLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationIcon(R.drawable.clear)
        binding.toolbar.setNavigationOnClickListener { finish() }
        SharedPreferencesPaperDB.setSurveySowed(true)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        binding.container.addView(webView)
        webView.loadUrl(SURVEY_URL + intent.getStringExtra(HASH).orEmpty())
    }

    companion object {
        private const val HASH = "hash"
        private const val SURVEY_URL = "https://www.surveymonkey.com/r/"

        fun startActivity(activity: Activity, hash: String) {
            activity.startActivity(Intent(activity, SurveyActivity::class.java).putExtra(HASH, hash))
        }
    }
}
