/*
 * Screen where the user enters a certificate value for the current resume and saves it. The text
 * field is prefilled from the shared resume in viewModel. It is checked for emptiness when it
 * loses focus and before each save, and errors show on its container. save() runs from both the
 * toolbar check item and the save button and hands a DiaSaveCertificate to the presenter. The
 * presenter then calls back showProgress, hideProgress and either saveSuccess or
 * errorCertNotValid. The presenter is created in onViewCreated, and its subscriptions are disposed
 * in onDestroy.
 */
package ua.melrivel.app.pages.cv.dia_certificate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import timber.log.Timber
import ua.melrivel.app.R
import ua.melrivel.app.databinding.PageDiaCertificateBinding
import ua.melrivel.app.pages.cv.BaseCVFragment
import ua.melrivel.app.utils.SingleClickListener
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class CvDiaCertificatePage: BaseCVFragment(), CvDiaCertificateContract.View {
    /**
     * Set in onCreateView and null before then; each access uses a safe call, so touching views
     * before inflation does nothing.
     */
    private var binding: PageDiaCertificateBinding? = null
    /**
     * Assigned in onViewCreated; until then the presenter calls in save and onDestroy are skipped
     * through the safe call.
     */
    private var  presenter: CvDiaCertificateContract.CvDiaCertificatePresenter? = null

    companion object {
        /**
         * Route string returned by deeplink() for this page.
         */
        const val LINK = "/cv_dia_certificate"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        binding = PageDiaCertificateBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun getTitle(): String {
        return getString(R.string.cv_dia_certificate_page_name)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The check item saves and consumes the event, the home button pops this page, and any
        // other item falls through to the parent fragment.
        return when(menuItem.itemId) {
            R.id.menu_check -> {
                save()
                true
            }
            android.R.id.home -> {
                callbacks.router.popPage()
                return true
            }
            else -> {
                super.onOptionsItemSelected(menuItem)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.white_check, menu)
    }


    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = CvDiaCertificatePresenter(this)
        // Gaining focus clears any shown error, while losing focus with an empty field shows the
        // empty-input warning, so a blank field is flagged without pressing save.
        binding?.editCertificate?.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if(hasFocus) {
                binding?.editCertificateContainer?.error = null
                binding?.editCertificateContainer?.isErrorEnabled = false
            } else {
                if(TextUtils.isEmpty(UiUtils.getTextFromEditText(binding?.editCertificate))) {
                    showError(getString(R.string.empty_input_warning_msg))
                }
            }

        }

        binding?.saveCertificate?.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: android.view.View) {
                save()
            }
        })

        binding?.cancel?.setSingleOnClickListener {
            callbacks.router.popOrClose()
        }

        binding?.gotoDiaWebsite?.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: android.view.View) {
                // Opens the external test page through ACTION_VIEW; if no app can start it,
                // startActivity throws and the error is only logged, so the tap has no visible
                // effect.
                try {
                    val link = "https://osvita.diia.gov.ua/testing/test"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    startActivity(intent)
                } catch (e: Exception) {
                    Timber.e("open dia web error ${e.message}")
                }
            }
        })

        // Prefills the field with an already saved certificate from the shared resume and leaves
        // it as is when that value is null or empty.
        if(!TextUtils.isEmpty(viewModel.resume.value?.diiaCertificate)) {
            binding?.editCertificate?.setText(viewModel.resume.value?.diiaCertificate)
        }



        // Needed so that onCreateOptionsMenu runs and the check item appears in the toolbar.
        setHasOptionsMenu(true)
    }



    /**
     * Builds the request only when the field has text, otherwise it shows the empty-input warning;
     * for example, if viewModel.resume holds no value, resumeId falls back to 0 and the presenter
     * sends it as the string "0".
     */
    private fun save() {
        if(!TextUtils.isEmpty(UiUtils.getTextFromEditText(binding?.editCertificate))) {
            val diaCertificate = DiaSaveCertificate()
            diaCertificate.resumeId = viewModel.resume.value?.resumeId ?: 0
            diaCertificate.diaCertificate = UiUtils.getTextFromEditText(binding?.editCertificate)
            presenter?.saveCertificate(diaCertificate)
        } else {
            showError(getString(R.string.empty_input_warning_msg))
        }
    }

    override fun deeplink(): String {
        return LINK
    }

    override fun showProgress() {
        binding?.progress?.visibility = android.view.View.VISIBLE
    }

    override fun hideProgress() {
        binding?.progress?.visibility = android.view.View.GONE
    }

    /**
     * Reports the added certificate to analytics, then leaves the page the same way as the cancel
     * button.
     */
    override fun saveSuccess() {
        sendAnalytics("cv_builder", "cv_builder", "additional", "certificate",
            "digital literacy", null)
        callbacks.router.popOrClose()
    }

    override fun errorCertNotValid() {
        showError(getString(R.string.error_dia_cert_not_valid))
    }

    /**
     * Disposes the pending save request before the fragment goes away, so its result no longer
     * reaches this view.
     */
    override fun onDestroy() {
        presenter?.clearDisposable()
        super.onDestroy()
    }

    /**
     * Sets the field hint to the certificate link title and shows the message on the surrounding
     * container; the focus listener clears it again.
     */
    private fun showError(error: String) {
        binding?.editCertificate?.hint = getString(R.string.dia_cert_link_title)
        binding?.editCertificateContainer?.error = error
        binding?.editCertificateContainer?.isErrorEnabled = true
    }
}
