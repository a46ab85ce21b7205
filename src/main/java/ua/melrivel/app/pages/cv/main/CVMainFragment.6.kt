package ua.melrivel.app.pages.cv.main

import ua.melrivel.app.databinding.CvMainFragment2Binding
import ua.melrivel.app.interfaces.OnBackPressedListener
import ua.melrivel.app.pages.cv.BaseCVFragment
import ua.melrivel.app.pages.cv.model.ResumeUI
import ua.melrivel.app.utils.extencion.gone
import com.skydoves.balloon.OnBalloonClickListener
import com.skydoves.balloon.OnBalloonOutsideTouchListener

class CVMainFragment: BaseCVFragment(), OnBalloonClickListener, OnBackPressedListener,
    OnBalloonOutsideTouchListener {
    /**
     * Every access uses a safe call, so each update is skipped while the binding is null.
     */
    private var binding: CvMainFragment2Binding? = null

    // Puts a hint into each resume section's error view, or hides the error view when nothing is missing.
    private fun bindErrors(resumeResponse: ResumeUI) {
        resumeResponse.personal?.let { personal ->
            val info = RResumeTip().apply { init(personal,resumeResponse.photo ?: "") }
            var errorText = buildTextInfoView(info)
            if (errorText.isNotEmpty()) binding?.cvStubUserInfo?.stubErrorView?.infoTextView?.text = errorText
            else {
                // A photo equal to this fixed URL is treated like a missing photo, so the section
                // shows the optional hint instead of being hidden.
                if (resumeResponse.photo?.isEmpty() == true || resumeResponse.photo == "https://cv-photos-original.cvsite.example/cdn-cgi/image/w=120,h=150/") binding?.cvStubUserInfo?.stubErrorView?.infoTextView?.text = info.optional(RResumeTip.Sections.INFORMATION)
                else {
                    gone(binding?.cvStubUserInfo?.stubErrorView?.errorView)
                    // The block state is cleared only when the error view is hidden; every other
                    // branch leaves it unchanged.
                    viewModel?.personalState?.value = false
                }
            }
        }
        resumeResponse.position?.let { position ->
            val info = RResumeTip().apply { init(position) }
            var errorText = buildTextInfoView(info)
            if (errorText.isNotEmpty()) binding?.cvStubPosition?.stubErrorView?.infoTextView?.text = errorText
            else {
                // A null salary counts as zero, so the block is hidden only when the salary is
                // positive.
                if ((position.salary ?: 0L) > 0L) {
                    gone(binding?.cvStubPosition?.stubErrorView?.errorView)
                    viewModel?.positionBlockState?.value = false
                }
                else {
                    // The current positionBlockState value is passed into empty(), defaulting to
                    // false when it has no value yet.
                    if (RResumeTip.isEmpty(position)) binding?.cvStubPosition?.stubErrorView?.infoTextView?.text = info.empty(RResumeTip.Sections.POSITION, viewModel.positionBlockState.value ?: false)
                    else binding?.cvStubPosition?.stubErrorView?.infoTextView?.text = info.optional(RResumeTip.Sections.POSITION)
                }
            }
        }
        resumeResponse.contact?.let { contact ->
            val info = RResumeTip().apply { init(contact) }
            val errorText = buildTextInfoView(info)
            if (errorText.isNotEmpty()) binding?.cvStubContacts?.stubErrorView?.infoTextView?.text = errorText
            else {
                // Valid contacts alone are not enough to hide the view; at least one social
                // network is also required.
                if (RResumeTip.isValidContacts(contact) && !contact.socialNetworks.isNullOrEmpty()) {
                    gone(binding?.cvStubContacts?.stubErrorView?.errorView)
                    viewModel?.contactBlockState?.value = false
                }
                else binding?.cvStubContacts?.stubErrorView?.infoTextView?.text = info.optional(RResumeTip.Sections.CONTACT)
            }
        }
        resumeResponse.skill?.let { skill ->
            val errorText = RResumeTip().empty(RResumeTip.Sections.SKILL, false)
            // Only an empty string shows the hint; a null text counts as filled and hides the
            // error view.
            if (skill.text?.isEmpty() == true) binding?.cvStubSkillKeys?.stubErrorView?.infoTextView?.text = errorText
            else gone(binding?.cvStubSkillKeys?.stubErrorView?.errorView)
        }
        resumeResponse.experiences?.let { experiences ->
            val info = RResumeTip()
            val errorBuffer = StringBuffer()
            var hasEmpty = false
            experiences.forEachIndexed { i, experience ->
                if (experience.description?.isEmpty() == true && !hasEmpty) hasEmpty = true
                info.init(experience, i)
                buildTextInfoViewList(errorBuffer, info, i)
            }
            if (errorBuffer.isNotEmpty()) binding?.cvStubExperience?.stubErrorView?.infoTextView?.text = errorBuffer.toString()
            else {
                // With no entries the buffer stays empty, so this branch decides between the empty
                // hint, the optional hint and hiding.
                if (experiences.isEmpty()) binding?.cvStubExperience?.stubErrorView?.infoTextView?.text = info.empty(RResumeTip.Sections.EXPERIENCE, viewModel.expirienceBlockState.value ?: false)
                else if (hasEmpty) binding?.cvStubExperience?.stubErrorView?.infoTextView?.text = info.optional(RResumeTip.Sections.EXPERIENCE)
                else {
                    gone(binding?.cvStubExperience?.stubErrorView?.errorView)
                    viewModel?.expirienceBlockState?.value = false
                }
            }
        }
        resumeResponse.educations?.let { educations ->
            val info = RResumeTip()
            val errorBuffer = StringBuffer()
            educations.forEachIndexed { i, education ->
                info.init(education, i)
                buildTextInfoViewList(errorBuffer, info, i)
            }
            if (errorBuffer.isNotEmpty()) binding?.cvStubEducation?.stubErrorView?.infoTextView?.text = errorBuffer.toString()
            else {
                if (educations.isEmpty()) binding?.cvStubEducation?.stubErrorView?.infoTextView?.text = info.empty(RResumeTip.Sections.EDUCATION, false)
                else {
                    gone(binding?.cvStubEducation?.stubErrorView?.errorView)
                    viewModel?.educationBlockState?.value = false
                }
            }
        }
        resumeResponse.languages?.let { languages ->
            val info = RResumeTip()
            val errorBuffer = StringBuffer()
            languages.forEachIndexed { i, language ->
                info.init(language, i)
                buildTextInfoViewList(errorBuffer, info, i)
            }
            if (errorBuffer.isNotEmpty()) binding?.cvStubLanguages?.stubErrorView?.infoTextView?.text = errorBuffer.toString()
            else {
                if (languages.isEmpty()) binding?.cvStubLanguages?.stubErrorView?.infoTextView?.text = info.empty(RResumeTip.Sections.LANGUAGE, false)
                else gone(binding?.cvStubLanguages?.stubErrorView?.errorView)
            }
        }
        resumeResponse.trainings?.let { trainings ->
            val info = RResumeTip()
            val errorBuffer = StringBuffer()
            trainings.forEachIndexed { i, training ->
                info.init(training, i)
                buildTextInfoViewList(errorBuffer, info, i)
            }
            if (errorBuffer.isNotEmpty()) binding?.cvStubCoursesAndCetificates?.stubErrorView?.infoTextView?.text = errorBuffer.toString()
            else {
                if (trainings.isEmpty()) binding?.cvStubCoursesAndCetificates?.stubErrorView?.infoTextView?.text =
                    info.empty(RResumeTip.Sections.TRAINING, false)
                else {
                    gone(binding?.cvStubCoursesAndCetificates?.stubErrorView?.errorView)
                }
            }
        }
        resumeResponse.additionals?.let { additionals ->
            val errorBuffer = StringBuffer()
            val info = RResumeTip()

            additionals.forEachIndexed { i, additional ->
                info.init(additional, i)
                buildTextInfoViewList(errorBuffer, info, i)
            }
            if (errorBuffer.isNotEmpty()) binding?.cvStubAdittionalInfo?.stubErrorView?.infoTextView?.text = errorBuffer.toString()
            else {
                if (additionals.isEmpty()) binding?.cvStubAdittionalInfo?.stubErrorView?.infoTextView?.text = info.empty(RResumeTip.Sections.ADDITIONAL, false)
                else {gone(binding?.cvStubAdittionalInfo?.stubErrorView?.errorView)}
            }
        }
    }

}
