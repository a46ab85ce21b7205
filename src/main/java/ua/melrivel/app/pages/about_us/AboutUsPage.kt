/*
 * A fragment page that shows the app's name label and build version, with two links that both
 * route to the privacy policy page. onCreateView inflates the binding and returns its root,
 * onViewCreated fills the texts and wires the links, and onResume reports the screen to analytics.
 */
package ua.melrivel.app.pages.about_us

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ua.melrivel.app.BuildConfig
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.databinding.PageAboutUsBinding
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.PrivacyPolicyPage
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

/**
 * About the app: its version, and the privacy policy and terms of use.
 */
class AboutUsPage : Base() {

    /**
     * Set in onCreateView; each safe call below does nothing while it is null.
     */
    private var binding: PageAboutUsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setupTopMenu()
        // Inflated without attaching to container; the fragment attaches the returned root itself.
        binding = PageAboutUsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.aboutUsPageVersionAndroidTitle?.text = getString(R.string.about_app)
        binding?.aboutUsPageVersionApk?.text = BuildConfig.VERSION_NAME
        binding?.privacyPolicy?.setSingleOnClickListener {
            callbacks.router.open(BarActivity::class.java, PrivacyPolicyPage.LINK, null)
        }
        // Terms of use open the same page as the privacy link; only TERMS_OF_USE_VAL set to true
        // in the extras tells the two apart, while the privacy link passes no extras at all.
        binding?.termsOfUse?.setSingleOnClickListener {
            callbacks.router.open(BarActivity::class.java, PrivacyPolicyPage.LINK, Bundle().apply {
                putBoolean(PrivacyPolicyPage.TERMS_OF_USE_VAL, true)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this page reports the screen again.
        callbacks?.analytics?.screen("about_us")
    }

    override fun deeplink(): String = LINK

    override fun getTitle(): String = getString(R.string.about_app)

    companion object {
        const val LINK = "/about_us"
    }
}
