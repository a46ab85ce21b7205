package ua.melrivel.app.pages.cv.main

import android.content.Intent
import android.os.Bundle
import com.skydoves.balloon.OnBalloonClickListener
import com.skydoves.balloon.OnBalloonOutsideTouchListener
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.interfaces.OnBackPressedListener
import ua.melrivel.app.pages.cv.BaseCVFragment
import ua.melrivel.app.pages.cv.model.Additional
import ua.melrivel.app.pages.cv.model.Education
import ua.melrivel.app.pages.cv.model.Experience
import ua.melrivel.app.pages.cv.model.Language
import ua.melrivel.app.pages.cv.model.Training

class CVMainFragment : BaseCVFragment(), OnBackPressedListener,
    OnBalloonOutsideTouchListener, OnBalloonClickListener {

    // Resumes in states 1, 2 or 3 go through the hide-or-delete dialog; others are deleted directly.
    fun deleteResume() {
        // A missing resume or state gives a null level, which falls through to direct deletion.
        val state = this.viewModel.resume.value?.state?.level
        if (state == 1 || state == 2 || state == 3) {
            setUpHideOrDeleteDialog()
            return
        }

        // The analytics event is only sent on the direct-delete path, never when the dialog is
        // shown.
        sendAnalytics(
            "delete_resume",
            "delete_resume",
            "resume",
            "delete_step",
            null,
            null
        )

        viewModel.deleteResume()
    }


    private fun uploadFileResume() {
        val intent = Intent()
        intent.type = "*/*"
        intent.action = Intent.ACTION_GET_CONTENT
        // The picked file comes back through onActivityResult under request code 113.
        startActivityForResult(Intent.createChooser(intent, ""), 113)
    }

    private fun openContacts() {
        callbacks.router.open(BarActivity::class.java, "/cv_contacts", null)
    }

    fun openExperience(model: Experience? = null) {
        val args = Bundle()
        // Editing passes the existing entry; adding passes only whether the resume already has
        // experiences, false when the resume or its list is null.
        if (model != null) {
            args.putSerializable("target_experience", model)
        } else {
            args.putBoolean("key_has_experience", viewModel.resume.value?.experiences?.isNotEmpty() == true)
        }
        callbacks.router.open(BarActivity::class.java, "/cv_experience", args)
    }


    private fun openSkillKeys() {
        callbacks.router.open(BarActivity::class.java, "cv_skill", null)
    }


    fun openEducationInstitution(model: Education? = null) {
        val args = Bundle()
        args.putSerializable("target_education", model)
        callbacks.router.open(BarActivity::class.java, "/cv_education", args)
    }


    fun openCoursesOrCert(model: Training? = null) {
        childFragmentManager
        val args = Bundle()
        args.putSerializable("target_training", model)
        callbacks.router.open(BarActivity::class.java, "cv_trainings", args)
    }

    fun openAdditionalInfo(model: Additional? = null) {
        val args = Bundle()
        args.putSerializable("target_additional", model)
        callbacks.router.open(BarActivity::class.java, "cv_additional", args)
    }


    fun openLanguage(model: Language? = null) {
        val args = Bundle()
        args.putSerializable("target_language", model)
        callbacks.router.open(BarActivity::class.java, "cv_lang", args)
    }

    private fun initData() {
        // A missing resumeId argument falls back to 0, so "0" is requested.
        viewModel.getResume(this.arguments?.getInt("resumeId", 0).toString())
    }

}
