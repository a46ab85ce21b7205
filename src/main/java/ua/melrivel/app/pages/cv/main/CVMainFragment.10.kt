package ua.melrivel.app.pages.cv.main

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.skydoves.balloon.OnBalloonClickListener
import com.skydoves.balloon.OnBalloonOutsideTouchListener
import ua.melrivel.app.R
import ua.melrivel.app.databinding.CvMainFragment2Binding
import ua.melrivel.app.interfaces.OnBackPressedListener
import ua.melrivel.app.pages.cv.BaseCVFragment
import ua.melrivel.app.pages.cv.main.adapters.AdditionalAdapter
import ua.melrivel.app.pages.cv.main.adapters.CursesAdapter
import ua.melrivel.app.pages.cv.main.adapters.EducationAdapter
import ua.melrivel.app.pages.cv.main.adapters.LanguageAdapter
import ua.melrivel.app.pages.cv.main.bottom_sheet.DeleteItemBottomSheet
import ua.melrivel.app.pages.cv.main.bottom_sheet.EditCVItemBottomSheet
import ua.melrivel.app.pages.cv.model.Additional
import ua.melrivel.app.pages.cv.model.Education
import ua.melrivel.app.pages.cv.model.Language
import ua.melrivel.app.pages.cv.model.ResumeUI
import ua.melrivel.app.pages.cv.model.Training
import ua.melrivel.app.ui.dialogs.DeleteCvDialog
import ua.melrivel.app.utils.FromHtml
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.utils.extencion.show

// This file shows one part of the class CVMainFragment. This part binds the resume
// sections (skills, education, courses and certificates, languages, additional info)
// to their lists and opens the edit and delete dialogs.
// Members used here, declared in other parts:
//   private fun getProzoraBarChart(): Balloon
class CVMainFragment : BaseCVFragment(), OnBalloonClickListener, OnBackPressedListener, OnBalloonOutsideTouchListener {

    companion object {
        private const val DELETE_CV_REQUEST_CODE = 116
    }

    private var binding: CvMainFragment2Binding? = null

    private var educationAdapter: EducationAdapter? = null
    private var coursesAdapter: CursesAdapter? = null
    private var languageAdapter: LanguageAdapter? = null
    private var additionalAdapter: AdditionalAdapter? = null

    private fun bindSkills(resume: ResumeUI?) {
        // Null or empty skill text hides the text view instead of showing a blank one.
        val isEmptySkills = resume?.skill?.text.isNullOrEmpty()
        if (!isEmptySkills) {
            binding?.cvStubSkillKeys?.skillKeysTextView?.text = FromHtml.setText(resume?.skill?.text)
            binding?.cvStubSkillKeys?.skillKeysTextView?.show()
        } else binding?.cvStubSkillKeys?.skillKeysTextView?.gone()
    }


    private fun bindEducation(resume: ResumeUI?) {
        if (educationAdapter == null) {
            // Created only on the first bind; later binds reuse this adapter and just submit a new
            // list to it.
            educationAdapter = EducationAdapter {
                val education = it.tag as? Education
                openEditItemDialog(EducationEditListener(this, education, resume))
            }
        }

        binding?.cvStubEducation?.educationList?.adapter = educationAdapter
        binding?.cvStubEducation?.educationList?.layoutManager = LinearLayoutManager(context)
        educationAdapter?.submitList(resume?.educations)

        // The white rounded background is applied only when the resume has at least one education
        // entry.
        if (!resume?.educations.isNullOrEmpty()) {
            binding?.cvStubEducation?.educationLayout?.setBackgroundResource(R.drawable.white_rounded_curner_5)
        }

        if (!resume?.educations.isNullOrEmpty()) {
            // Only an empty, non-null experience list counts here: a resume that has education but
            // no jobs is marked as having no experience, and the matching checkbox is ticked.
            if (resume?.experiences?.isEmpty() == true) {
                viewModel.isHaveExpirience().value = false
                binding?.cvStubExperience?.dontHaveExpirience?.isChecked = true
            }
        }
    }

    private fun bindCoursesOrCert(resume: ResumeUI?) {
        // A filled certificate shows its container and hides the add button; an empty or missing
        // one does the reverse and switches to the optional-section background.
        if (!resume?.diiaCertificate.isNullOrEmpty()) {
            binding?.cvStubDiaCert?.certDiaContainer.show()
            binding?.cvStubDiaCert?.addCertificateDia.gone()
            binding?.cvStubDiaCert?.diaLayout?.setBackgroundResource(R.drawable.white_rounded_curner_5)
            // resume is non-null here because its diiaCertificate was found non-empty above.
            binding?.cvStubDiaCert?.showDiaCerificateButton?.text = resume!!.diiaCertificate
            binding?.cvStubDiaCert?.editCertificateDiaButton?.setSingleOnClickListener {
                openEditItemDialog(DiaCertEditListener(this))
            }
            binding?.cvStubDiaCert?.showDiaCerificateButton?.setSingleOnClickListener { }
        } else {
            binding?.cvStubDiaCert?.diaLayout?.setBackgroundResource(R.drawable.cv_builder_optional_background)
            binding?.cvStubDiaCert?.certDiaContainer.gone()
            binding?.cvStubDiaCert?.addCertificateDia.show()
        }


        if (coursesAdapter == null) {
            coursesAdapter = CursesAdapter {
                val course = it.tag as? Training
                openEditItemDialog(CourseEditListener(this, course, resume))
            }
        }
        binding?.cvStubCoursesAndCetificates?.coursesList?.adapter = coursesAdapter
        binding?.cvStubCoursesAndCetificates?.coursesList?.layoutManager = LinearLayoutManager(context)
        coursesAdapter?.submitList(resume?.trainings)
    }

    private fun bindLanguage(resume: ResumeUI?) {
        if (languageAdapter == null) {
            languageAdapter = LanguageAdapter {
                val language = it.tag as? Language
                openEditItemDialog(LanguageEditListener(this, language, resume))
            }
        }
        binding?.cvStubLanguages?.languagesList?.adapter = languageAdapter
        binding?.cvStubLanguages?.languagesList?.layoutManager = LinearLayoutManager(context)
        languageAdapter?.submitList(resume?.languages)
    }

    private fun bindAdditional(resume: ResumeUI?) {
        if (additionalAdapter == null) {
            additionalAdapter = AdditionalAdapter {
                val additional = it.tag as? Additional
                openEditItemDialog(AdditionalEditListener(this, additional, resume))
            }
        }
        binding?.cvStubAdittionalInfo?.additionalList?.layoutManager = LinearLayoutManager(context)
        binding?.cvStubAdittionalInfo?.additionalList?.adapter = additionalAdapter
        additionalAdapter?.submitList(resume?.additionals)
    }

    /**
     * Using childFragmentManager ties the bottom sheet to this fragment's lifecycle.
     */
    private fun openEditItemDialog(listener: EditCVItemBottomSheet.EditCVItemBottomSheetListener) {
        EditCVItemBottomSheet.show(childFragmentManager, listener)
    }

    fun openRemoveItemDialog(listener: () -> Unit) {
        DeleteItemBottomSheet.show(childFragmentManager, listener)
    }

    /**
     * Both a click on the balloon and a touch outside it close the same chart balloon.
     */
    override fun onBalloonClick(view: View) {
        getProzoraBarChart().dismiss()
    }

    override fun onBalloonOutsideTouch(view: View, event: MotionEvent) {
        getProzoraBarChart().dismiss()
    }

    private fun setUpHideOrDeleteDialog() {
        sendAnalytics("delete_resume", "delete_resume", "resume", null, null, null)
        val deleteCvDialog = DeleteCvDialog()
        // The request code lets this fragment recognise the dialog's result when it comes back as
        // the target.
        deleteCvDialog.setTargetFragment(this, DELETE_CV_REQUEST_CODE)
        deleteCvDialog.show(fragmentManager!!, "ua.melrivel.app.ui.dialogs.DELETE_CV_DIALOG")
    }

    /**
     * The route is popped before the back event is sent to analytics.
     */
    override fun onBackPressed() {
        callbacks.router.popOrClose()
        sendAnalytics("cv_builder", "cv_builder", "back", null, null, null)
    }

    override fun deeplink(): String? {
        return "/cv"
    }
}
