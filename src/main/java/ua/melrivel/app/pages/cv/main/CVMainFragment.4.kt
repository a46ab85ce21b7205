package ua.melrivel.app.pages.cv.main

import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import com.github.mikephil.charting.charts.BarChart
import com.skydoves.balloon.OnBalloonClickListener
import com.skydoves.balloon.OnBalloonOutsideTouchListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ua.melrivel.app.R
import ua.melrivel.app.databinding.CvMainFragment2Binding
import ua.melrivel.app.interfaces.OnBackPressedListener
import ua.melrivel.app.pages.cv.BaseCVFragment
import ua.melrivel.app.pages.prozora.utils.makeSpaceOnNumber
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.getDrawableRes
import ua.melrivel.app.utils.extencion.setHtmlText
import ua.melrivel.app.utils.extencion.setVisible
import ua.melrivel.app.utils.extencion.show
import ua.melrivel.app.utils.extencion.gone

/**
 * Main screen of the CV builder. It also handles balloon clicks, touches outside a balloon, and
 * back presses.
 */
class CVMainFragment : BaseCVFragment(),
    OnBalloonClickListener,
    OnBackPressedListener,
    OnBalloonOutsideTouchListener {

    /**
     * Nullable, and always read through safe calls. An observer that fires when there is no
     * binding does nothing instead of crashing.
     */
    private var binding: CvMainFragment2Binding? = null

    /**
     * While this is null, the salary observer's writes to it are skipped.
     */
    var prozoraVacancySalaryMedium: TextView? = null

    var tooltipProzoraBarChart: BarChart? = null

    /**
     * Every observer is tied to viewLifecycleOwner, so this must run after the view exists. The
     * observers are dropped when the view is destroyed.
     */
    private fun observe() {
        viewModel.closeScreen.observe(viewLifecycleOwner) {
            if (it) callbacks.router.popOrClose()
        }

        viewModel.showLoading.observe(viewLifecycleOwner) {
            binding?.progress.setVisible(it)
        }

        // true means the block is invalid: it gets the error background and attention icon, and an
        // error event is logged on every true emission. false restores the white background and
        // lamp icon. The four observers below follow the same pattern for their own blocks.
        viewModel.personalState.observe(viewLifecycleOwner) {
            if (it) {
                callbacks.analytics.firebaseBundle(
                    "cv_builder_error",
                    "cv_builder_error",
                    "general data"
                )
                binding?.cvStubUserInfo?.personalLayout?.setBackgroundResource(R.drawable.cv_builder_error_background)
                binding?.cvStubUserInfo?.stubErrorView?.errorView?.setBackgroundResource(R.drawable.cv_builder_info_view_error_background)
                binding?.cvStubUserInfo?.stubErrorView?.infoViewIcon?.setImageDrawable(
                    context?.getDrawableRes(
                        R.drawable.ic_attention
                    )
                )
            } else {
                binding?.cvStubUserInfo?.personalLayout?.setBackgroundResource(R.drawable.white_rounded_curner_5)
                binding?.cvStubUserInfo?.stubErrorView?.errorView?.setBackgroundResource(R.drawable.cv_builder_info_view_background)
                binding?.cvStubUserInfo?.stubErrorView?.infoViewIcon?.setImageDrawable(
                    context?.getDrawableRes(R.drawable.ic_lamp)
                )
            }
        }

        viewModel.contactBlockState.observe(viewLifecycleOwner) {
            if (it) {
                callbacks.analytics.firebaseBundle(
                    "cv_builder_error",
                    "cv_builder_error",
                    "contacts"
                )
                binding?.cvStubContacts?.contactsLayout?.setBackgroundResource(R.drawable.cv_builder_error_background)
                binding?.cvStubContacts?.stubErrorView?.errorView?.setBackgroundResource(R.drawable.cv_builder_info_view_error_background)
                binding?.cvStubContacts?.stubErrorView?.infoViewIcon?.setImageDrawable(
                    context?.getDrawableRes(
                        R.drawable.ic_attention
                    )
                )
            } else {
                binding?.cvStubContacts?.contactsLayout?.setBackgroundResource(R.drawable.white_rounded_curner_5)
                binding?.cvStubContacts?.stubErrorView?.errorView?.setBackgroundResource(R.drawable.cv_builder_info_view_background)
                binding?.cvStubContacts?.stubErrorView?.infoViewIcon?.setImageDrawable(
                    context?.getDrawableRes(R.drawable.ic_lamp)
                )
            }
        }

        viewModel.positionBlockState.observe(viewLifecycleOwner) {
            if (it) {
                callbacks.analytics.firebaseBundle(
                    "cv_builder_error",
                    "cv_builder_error",
                    "job preferences"
                )
                binding?.cvStubPosition?.positionLayout?.setBackgroundResource(R.drawable.cv_builder_error_background)
                binding?.cvStubPosition?.stubErrorView?.errorView?.setBackgroundResource(R.drawable.cv_builder_info_view_error_background)
                binding?.cvStubPosition?.stubErrorView?.infoViewIcon?.setImageDrawable(
                    context?.getDrawableRes(
                        R.drawable.ic_attention
                    )
                )
            } else {
                binding?.cvStubPosition?.positionLayout?.setBackgroundResource(R.drawable.white_rounded_curner_5)
                binding?.cvStubPosition?.stubErrorView?.errorView?.setBackgroundResource(R.drawable.cv_builder_info_view_background)
                binding?.cvStubPosition?.stubErrorView?.infoViewIcon?.setImageDrawable(
                    context?.getDrawableRes(R.drawable.ic_lamp)
                )
            }
        }

        viewModel.expirienceBlockState.observe(viewLifecycleOwner) {
            if (it) {
                callbacks.analytics.firebaseBundle(
                    "cv_builder_error",
                    "cv_builder_error",
                    "expirience"
                )
                binding?.cvStubExperience?.expirienceLayout?.setBackgroundResource(R.drawable.cv_builder_error_background)
                binding?.cvStubExperience?.stubErrorView?.errorView?.setBackgroundResource(R.drawable.cv_builder_info_view_error_background)
                binding?.cvStubExperience?.stubErrorView?.infoViewIcon?.setImageDrawable(
                    context?.getDrawableRes(
                        R.drawable.ic_attention
                    )
                )
            } else {
                binding?.cvStubExperience?.expirienceLayout?.setBackgroundResource(R.drawable.white_rounded_curner_5)
                binding?.cvStubExperience?.stubErrorView?.errorView?.setBackgroundResource(R.drawable.cv_builder_info_view_background)
                binding?.cvStubExperience?.stubErrorView?.infoViewIcon?.setImageDrawable(
                    context?.getDrawableRes(R.drawable.ic_lamp)
                )
            }
        }

        viewModel.educationBlockState.observe(viewLifecycleOwner) {
            if (it) {
                callbacks.analytics.firebaseBundle(
                    "cv_builder_error",
                    "cv_builder_error",
                    "education"
                )
                binding?.cvStubEducation?.educationLayout?.setBackgroundResource(R.drawable.cv_builder_error_background)
                binding?.cvStubEducation?.stubErrorView?.errorView?.setBackgroundResource(R.drawable.cv_builder_info_view_error_background)
                binding?.cvStubEducation?.stubErrorView?.infoViewIcon?.setImageDrawable(
                    context?.getDrawableRes(
                        R.drawable.ic_attention
                    )
                )
            } else {
                binding?.cvStubEducation?.educationLayout?.setBackgroundResource(R.drawable.white_rounded_curner_5)
                binding?.cvStubEducation?.stubErrorView?.errorView?.setBackgroundResource(R.drawable.cv_builder_info_view_background)
                binding?.cvStubEducation?.stubErrorView?.infoViewIcon?.setImageDrawable(
                    context?.getDrawableRes(R.drawable.ic_lamp)
                )
            }
        }

        // Only when the resume has an empty education list, experience and education trade places
        // as the required block. With experience, experience is required and education gets the
        // optional background. Without it, education is required and experience is dimmed and
        // disabled. A null resume or null education list takes the else branch, where education is
        // left unchanged.
        viewModel.isHaveExpirience.observe(viewLifecycleOwner) {
            if (viewModel.resume.value?.educations?.isEmpty() == true) {
                if (it) {
                    binding?.cvStubExperience?.expirienceLayout?.setBackgroundResource(R.drawable.white_rounded_curner_5)
                    binding?.cvStubEducation?.educationLayout?.setBackgroundResource(R.drawable.cv_builder_optional_background)
                    binding?.cvStubExperience?.addExperienceButton?.apply {
                        alpha = 1F
                        isEnabled = true
                    }
                    // The red asterisk in the HTML title marks the required block; a plain title
                    // means optional.
                    binding?.cvStubEducation?.title?.text = "Освіта"
                    binding?.cvStubExperience?.title?.setHtmlText("Досвід роботи${"<font color='#ff5252'>*</font>"}")
                } else {
                    binding?.cvStubEducation?.educationLayout?.setBackgroundResource(R.drawable.white_rounded_curner_5)
                    binding?.cvStubExperience?.expirienceLayout?.setBackgroundResource(R.drawable.cv_builder_optional_background)
                    binding?.cvStubExperience?.stubErrorView?.errorView?.setBackgroundResource(R.drawable.cv_builder_info_view_background)
                    binding?.cvStubExperience?.addExperienceButton?.apply {
                        alpha = 0.5F
                        isEnabled = false
                    }
                    binding?.cvStubEducation?.title?.setHtmlText("Освіта${"<font color='#ff5252'>*</font>"}")
                    binding?.cvStubExperience?.title?.text = "Досвід"
                }
            } else {
                if (it) {
                    binding?.cvStubExperience?.expirienceLayout?.setBackgroundResource(R.drawable.white_rounded_curner_5)
                    binding?.cvStubExperience?.addExperienceButton?.apply {
                        alpha = 1F
                        isEnabled = true
                    }
                    binding?.cvStubExperience?.title?.setHtmlText("Досвід роботи${"<font color='#ff5252'>*</font>"}")
                } else {
                    binding?.cvStubExperience?.expirienceLayout?.setBackgroundResource(R.drawable.cv_builder_optional_background)
                    binding?.cvStubExperience?.stubErrorView?.errorView?.setBackgroundResource(R.drawable.cv_builder_info_view_background)
                    binding?.cvStubExperience?.addExperienceButton?.apply {
                        alpha = 0.5F
                        isEnabled = false
                    }
                    binding?.cvStubExperience?.title?.text = "Досвід"
                }
            }
            // Errors are redrawn only when one of these two blocks is already flagged. This keeps
            // the error marking in line with which block is now required.
            if (viewModel.educationBlockState.value == true || viewModel.expirienceBlockState.value == true) {
                viewModel.showHideErrors()
            }
        }

        // The scroll waits 200 ms, and binding is read again when it runs. It scrolls so the
        // block's top sits Utils.pxToDp(20) below the top edge. A section with no block here
        // scrolls to the top.
        viewModel.scrollToBlock.observe(viewLifecycleOwner) {
            val scrollToView = when (it) {
                RResumeTip.Sections.INFORMATION -> binding?.cvStubUserInfo?.personalLayout
                RResumeTip.Sections.CONTACT -> binding?.cvStubContacts?.contactsLayout
                RResumeTip.Sections.POSITION -> binding?.cvStubPosition?.positionLayout
                RResumeTip.Sections.EXPERIENCE -> binding?.cvStubExperience?.expirienceLayout
                RResumeTip.Sections.EDUCATION -> binding?.cvStubEducation?.educationLayout
                else -> null
            }

            binding?.scrollView?.postDelayed({
                binding?.scrollView?.smoothScrollTo(
                    0,
                    (scrollToView?.top ?: 0) - Utils.pxToDp(20)
                )
            }, 200)
        }

        // A missing statistic or median hides both salary buttons. The shown branch never makes
        // them visible again.
        viewModel.vacancySalaryStatictic.observe(viewLifecycleOwner) {
            if (it?.previousMonthMedian != null) {
                prozoraVacancySalaryMedium?.isVisible = true
                prozoraVacancySalaryMedium?.text =
                    it.previousMonthMedian.toString().makeSpaceOnNumber()
            } else {
                binding?.cvStubPosition?.celeryStatisticButton.gone()
                binding?.cvStubPosition?.prozoraDialogButton.gone()
            }
        }

        // null hides the chart; otherwise the pair's first and second go to the chart setter.
        viewModel.chartData.observe(viewLifecycleOwner) {
            if (it == null) {
                tooltipProzoraBarChart?.isVisible = false
            } else {
                setVacancyBarChartData(it.first, it.second)
            }
        }

        // Restores the scroll position held by the view model.
        viewModel.scrollState.observe(viewLifecycleOwner) {
            binding?.scrollView?.scrollY = it
        }

        viewModel.isPublishResume.observe(viewLifecycleOwner) {
            if (it) {
                // The shown date is the device's current date, not a date read from the resume. It
                // uses the pattern day.month.two-digit year, in the app's language.
                val sdf = SimpleDateFormat("dd.MM.yy", Locale(DictionaryUtils.getLanguage())).format(
                    Date()
                )
                binding?.publishStatus?.text = context?.getString(R.string.cv_published_formatt, sdf)
                sendAnalytics("publish_resume", "publish_resume", "resume", null, null, null)
                binding?.publishStatus?.show()
                binding?.publishCVBottomButton.gone()
                // The success screen opens only when no published CV existed before. Republishing
                // just updates the status line.
                if (!viewModel.isHavePublishCv) {
                    openSuccessPublish()
                }
            } else {
                binding?.publishStatus?.gone()
                binding?.publishCVBottomButton.show()
            }
        }

        // Each resume emission shows the scroll view and rebinds every section from scratch. It
        // also sends the open analytics event again.
        viewModel.resume.observe(viewLifecycleOwner) {
            binding?.scrollView?.show()
            sendOpenAnalytics(it)
            setStateBottomBlock(it)
            bindPersonalInfo(it)
            bindPosition(it)
            bindContacts(it)
            bindExperience(it)
            bindSkills(it)
            bindEducation(it)
            bindCoursesOrCert(it)
            bindLanguage(it)
            bindAdditional(it)
            bindBanReason(it)
            bindErrors(it)
            setPositionUiModel(it)
            bindAdamView()
        }

        // The current resume is deleted without leaving the screen. The file name and id go into
        // the arguments, and the resume is reloaded by that id.
        viewModel.openCV.observe(viewLifecycleOwner) {
            viewModel.deleteResumeWithoutExit()
            arguments?.putString("adam_file_name", it.first)
            // With no id in the pair, any resumeId already in the arguments is kept; with none at
            // all, 0 is requested.
            it.second?.let { resumeId -> arguments?.putInt("resumeId", resumeId.toInt()) }
            callbacks.analytics.firebaseBundle(
                "attach_cv_added",
                "attach_cv_added",
                "digitization",
                "",
                ""
            )
            viewModel.getResume(arguments?.getInt("resumeId", 0).toString())
        }

        viewModel.isShowProgressDialog.observe(viewLifecycleOwner) {
            if (it) showProgressDialog()
            else closeProgressDialog()
        }

        // requireContext is safe to call here: the observer is bound to the view lifecycle, so the
        // fragment is attached whenever it fires.
        viewModel.showError.observe(viewLifecycleOwner) {
            if (it) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.file_loading_error),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
