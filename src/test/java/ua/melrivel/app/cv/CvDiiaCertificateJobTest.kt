/*
 * Robolectric tests of attaching a Diia certificate link to CV 501 from the CV screen.
 * openCertificatePage logs in, opens the CV, waits for its content and opens the certificate
 * editor; save fills the link field and taps save. One test expects the editor to close and a
 * freshly opened CV screen to show the link. The other expects the editor to stay open with the
 * invalid-certificate error on its input layout.
 */
package ua.melrivel.app.cv

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity

@RunWith(RobolectricTestRunner::class)
class CvDiiaCertificateJobTest {

    private fun openCertificatePage(): BarActivity {
        JobTests.logIn()
        JobTests.launched()
        val page = JobTests.open(BarActivity::class.java, "/cv", Bundle().apply { putInt("resumeId", 501) })
        // Waiting for the company name makes sure the CV data is on screen before the add button
        // is tapped.
        JobTests.waitForText(page, "ТехноСофт")
        page.findViewById<View>(R.id.addCertificateDia).performClick()
        JobTests.waitFor { page.findViewById<View>(R.id.editCertificate) != null }
        return page
    }

    private fun save(page: BarActivity, certificate: String) {
        page.findViewById<TextView>(R.id.editCertificate).text = certificate
        page.findViewById<View>(R.id.saveCertificate).performClick()
    }

    /** A Diia certificate link saved from the CV screen is shown there. */
    @Test
    fun certificateAttachedAndShown() {
        val page = openCertificatePage()
        save(page, "https://osvita.diia.gov.ua/certificate/5F2A9C")
        // The editor leaving the view tree is the sign that the save went through.
        JobTests.waitFor { page.findViewById<View>(R.id.editCertificate) == null }

        // A new CV screen is opened so the link is read back from the backend rather than from the
        // editor.
        JobTests.waitForText(JobTests.open(BarActivity::class.java, "/cv", Bundle().apply { putInt("resumeId", 501) }), "osvita.diia.gov.ua/certificate/5F2A9C")
    }

    /** A link the backend does not accept as a Diia certificate keeps the page open with its error. */
    @Test
    fun foreignLinkRefused() {
        val page = openCertificatePage()
        save(page, "https://example.com/certificate/1")
        val container = page.findViewById<TextInputLayout>(R.id.editCertificateContainer)
        // The error appears asynchronously, so it is polled for before its text is compared.
        JobTests.waitFor { container.error != null }
        assertEquals(page.getString(R.string.error_dia_cert_not_valid), container.error.toString())
    }
}
