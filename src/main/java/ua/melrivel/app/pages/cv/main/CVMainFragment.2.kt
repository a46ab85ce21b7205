package ua.melrivel.app.pages.cv.main

import android.os.Bundle
import android.view.MotionEvent
import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import com.skydoves.balloon.OnBalloonClickListener
import com.skydoves.balloon.OnBalloonOutsideTouchListener
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.databinding.CvMainFragment2Binding
import ua.melrivel.app.interfaces.OnBackPressedListener
import ua.melrivel.app.pages.cv.BaseCVFragment
import ua.melrivel.app.pages.home.my_cvs.CvSettingsBottomSheet
import ua.melrivel.app.pages.prozora.ui.prozora_main_page.models.StatisticsRequestModel
import ua.melrivel.app.pages.search.filter_v2.dialogs.NewSuggestBottomSheet
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class CVMainFragment : BaseCVFragment(), OnBalloonClickListener, OnBackPressedListener, OnBalloonOutsideTouchListener {

    private var binding: CvMainFragment2Binding? = null
    private var cvTooltipProzoraOpenProzoraPage: TextView? = null
    private var prozoraVacancySalaryMedium: TextView? = null

    private var tooltipProzoraBarChart: BarChart? = null


    private val requestStatisticsRequestModel = StatisticsRequestModel()

    companion object

    // Wires the toolbar, settings, section and publish buttons.
    private fun initUi() {
        binding?.toolbar?.keyword?.setOnTouchListener { v, event ->
            if (MotionEvent.ACTION_DOWN == event.action) {
                val bundle = Bundle().apply {
                    this.putString("eventContent", "cv_apply")
                }

                NewSuggestBottomSheet.show(
                    parentFragmentManager,
                    this@CVMainFragment,
                    303,
                    bundle
                )
            }
            // Returning false leaves the touch unconsumed, so the keyword view still gets its
            // normal handling after the sheet is shown.
            false
        }

        binding?.toolbar?.back?.setSingleOnClickListener {
            callbacks.router.popOrClose()
            sendAnalytics("cv_builder", "cv_builder", "back", null, null, null)
        }
        binding?.settingsButton?.setSingleOnClickListener {
            CvSettingsBottomSheet.show(
                childFragmentManager,
                SettingsListener(this),
                ((arguments?.getInt("resume_count", 0) ?: 0) <= 5),
                (viewModel.resume.value?.state?.level == 1),
                false,
                false,
                false,
                false
            )
        }
        // The tooltip's views are looked up once from its content view and reused by the Prozora
        // buttons below.
        prozoraVacancySalaryMedium =
            getProzoraBarChart().contentView.findViewById<TextView>(R.id.prozoraVacancySalaryMedium)

        tooltipProzoraBarChart = getProzoraBarChart().contentView.findViewById<BarChart>(R.id.cvWidgetProzoraBarChart)
        cvTooltipProzoraOpenProzoraPage = getProzoraBarChart().contentView.findViewById<TextView>(R.id.cvTooltipOpenProzora)
        cvTooltipProzoraOpenProzoraPage?.setSingleOnClickListener {
            val data = Bundle()

            this@CVMainFragment.requestStatisticsRequestModel.cityId?.let {
                // A city id of 0 is left out of the bundle, just as a null one is, so the Prozora
                // page gets no city filter.
                if (it != 0)
                    data.putInt("cityId", it)
            }
            this@CVMainFragment.requestStatisticsRequestModel.keyword?.let {
                data.putString("keyword", it)
            }
            // The tooltip is dismissed before navigating, so it does not stay over the next
            // screen.
            getProzoraBarChart().dismiss()
            sendAnalytics("cv_builder", "cv_builder", "job preferences", "prozora", "main_page", null)
            callbacks.router.open(BarActivity::class.java, "/prozora", data)
        }
        cvTooltipProzoraOpenProzoraPage?.setSingleOnClickListener {
            val data = Bundle()

            this@CVMainFragment.requestStatisticsRequestModel.cityId?.let {
                if (it != 0)
                    data.putInt("cityId", it)
            }
            this@CVMainFragment.requestStatisticsRequestModel.keyword?.let {
                data.putString("keyword", it)
            }
            getProzoraBarChart().dismiss()
            sendAnalytics("cv_builder", "cv_builder", "job preferences", "prozora", "main_page", null)
            callbacks.router.open(BarActivity::class.java, "/prozora", data)
        }

        binding?.cvStubPosition?.celeryStatisticButton?.setSingleOnClickListener {
            showProzora(it)
        }

        binding?.cvStubPosition?.prozoraDialogButton?.setSingleOnClickListener {// prozoraDialogButton
            showProzora(it)
        }
        binding?.cvStubExperience?.dontHaveExpirience?.setOnClickListener {
            // The checkbox means "no experience", so the flag is its inverse. If the view is gone
            // it counts as unchecked, which sets the flag to true.
            viewModel.isHaveExpirience.value = !((binding?.cvStubExperience?.dontHaveExpirience?.isChecked) ?: false)
        }
        binding?.cvStubVisibleSettings?.openSettings?.setSingleOnClickListener {
            val bundle = Bundle()
            callbacks.router.open(BarActivity::class.java, "/cv_settings", bundle)
        }
        binding?.cvStubUserInfo?.editProfileButton?.setSingleOnClickListener {
            val data = Bundle()

            callbacks.router.open(BarActivity::class.java,"/cv_about", data)

            // Navigation always happens. The change event is logged only when the screen was
            // opened with an attached file name.
            if (arguments?.containsKey("adam_file_name") == true) {
                sendAnalytics("cv_builder", "cv_builder", "attach_cv_change", null, null, null)
            }
        }
        binding?.cvStubPosition?.editPositionButton?.setSingleOnClickListener {
            val data = null
            callbacks.router.open(BarActivity::class.java, "/cv_position", data)
            if (arguments?.containsKey("adam_file_name") == true) {
                sendAnalytics("cv_builder", "cv_builder", "attach_cv_change", null, null, null)
            }
        }
        binding?.cvStubContacts?.editContactsButton?.setSingleOnClickListener {
            openContacts()
            if (arguments?.containsKey("adam_file_name") == true) {
                sendAnalytics("cv_builder", "cv_builder", "attach_cv_change", null, null, null)
            }
        }
        binding?.cvStubExperience?.addExperienceButton?.setSingleOnClickListener {
            openExperience()
        }
        binding?.cvStubSkillKeys?.editSkillKeysButton?.setSingleOnClickListener {
            openSkillKeys()
        }

        binding?.cvStubEducation?.addEducationInstitutionButton?.setSingleOnClickListener {
            openEducationInstitution()
        }
        binding?.cvStubCoursesAndCetificates?.addCoursesOrCertButton?.setSingleOnClickListener {
            openCoursesOrCert()
        }


        binding?.cvStubDiaCert?.addCertificateDia?.setSingleOnClickListener {
            callbacks.router.open(BarActivity::class.java, "/cv_dia_certificate", null)
        }

        binding?.cvStubLanguages?.addLanguagesButton?.setSingleOnClickListener {
            openLanguage()
        }
        binding?.cvStubAdittionalInfo?.addAdditionalInfoButton?.setSingleOnClickListener {
            openAdditionalInfo()
        }
        binding?.publishCVBottomButton?.setSingleOnClickListener {
            // The resume is unhidden only when it passes validation; otherwise the view scrolls to
            // the first invalid block. Error display is refreshed either way.
            if (viewModel.isValidForPublication()) viewModel.hidden = false else viewModel.scrollToFirstErrorBlock()
            viewModel.showHideErrors()
        }

        binding?.loadNewButton?.setSingleOnClickListener {
            uploadFileResume()
            if (arguments?.containsKey("adam_file_name") == true) {
                sendAnalytics("cv_builder", "cv_builder", "attach_cv_change", null, null, null)
            }
        }
    }
}
