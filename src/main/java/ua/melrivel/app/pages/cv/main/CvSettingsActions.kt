/*
 * Routes four of the CV settings sheet's choices to the main CV screen. Clone logs two analytics
 * events and then asks the view model to clone the resume. Hide logs one event and marks the
 * resume hidden. Download logs an event and starts the PDF screen. Delete is left to the fragment.
 */
package ua.melrivel.app.pages.cv.main

import android.content.Intent
import kotlin.Pair
import ua.melrivel.app.pages.cv.pdf.PdfCreatorActivity
import ua.melrivel.app.pages.home.my_cvs.CvSettingsBottomSheet

internal class CvSettingsActions(
    private val fragment: CVMainFragment
) : CvSettingsBottomSheet.CvSettingsListener {
    override fun copyLinkCv() {

    }

    override fun enableAnonimus() {

    }

    override fun disableAnonimus() {

    }

    override fun editCv() {

    }

    override fun openCv() {

    }

    override fun cloneCV() {
        // The resume id is read from the view model's current value. If no resume is loaded,
        // calling toString on the null gives the text "null".
        fragment.callbacks.analytics.firebaseBundle(
            "duplicate_resume",
            "duplicate_resume", "resume",
            arrayOf(Pair("resumeId", fragment.viewModel.resume.value?.resumeId.toString()))
        )

        fragment.sendAnalytics("create_cv", "create_cv", "resume", null, null, null)

        fragment.viewModel.cloneResume()
    }

    override fun hideCv() {

        fragment.sendAnalytics("hide_resume", "hide_resume", "resume", null, null, null)

        fragment.viewModel.setHidden(true)
    }

    override fun loadCV() {
        fragment.callbacks.analytics.firebaseBundle(
            "download_resume",
            "download_resume",
            "resume",
            arrayOf(
                Pair(
                    "resumeId",
                    fragment.viewModel.resume.value?.resumeId.toString()
                )
            )
        )

        // PdfCreatorActivity receives the id as a String extra under "resumeId", the same key the
        // analytics parameter uses.
        val intent = Intent(fragment.context, PdfCreatorActivity::class.java)
        intent.putExtra("resumeId", fragment.viewModel.resume.value?.resumeId.toString())
        fragment.startActivity(intent)
    }

    override fun deleteCv() {
        fragment.deleteResume();
    }

}
