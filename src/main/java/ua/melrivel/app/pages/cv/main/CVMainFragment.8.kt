package ua.melrivel.app.pages.cv.main

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.skydoves.balloon.OnBalloonClickListener
import com.skydoves.balloon.OnBalloonOutsideTouchListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import timber.log.Timber
import ua.melrivel.app.R
import ua.melrivel.app.databinding.CvMainFragment2Binding
import ua.melrivel.app.interfaces.OnBackPressedListener
import ua.melrivel.app.pages.cv.BaseCVFragment
import ua.melrivel.app.pages.cv.model.ResumeUI
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.setVisible
import ua.melrivel.app.utils.extencion.show

class CVMainFragment : BaseCVFragment(),
    OnBalloonClickListener,
    OnBackPressedListener,
    OnBalloonOutsideTouchListener {

    private var binding: CvMainFragment2Binding? = null

    private fun setStateBottomBlock(resume: ResumeUI?) {
        // Only search state "1" shows the active-search label; "2", null and any other value hide
        // it.
        when (resume?.searchState) {
            "1" -> {
                show(binding?.cvStubVisibleSettings?.activeSearchLabel)
            }
            "2" -> {
                gone(binding?.cvStubVisibleSettings?.activeSearchLabel)
            }
            else -> {
                gone(binding?.cvStubVisibleSettings?.activeSearchLabel)
            }
        }

        // A missing resume or state counts as not anonymous.
        val isAnonymous = resume?.state?.anonymous ?: false
        binding?.cvStubVisibleSettings?.anonimusLabel.setVisible(isAnonymous)

        // Level falls back to 1 for the dictionary lookup only; the published check below still
        // reads the raw level.
        val levelValue: Int = resume?.state?.level ?: 1
        try {
            // The level is mapped through the dictionary to an id, and exactly one visibility row
            // is shown for ids 1, 2, 3 and 6. Other ids leave the rows as they were. A lookup
            // failure is logged and does not stop the publish-status update below.
            DictionaryUtils.getInstance(context, "activitylevel.json")
                ?.value(levelValue)?.get("id")?.asInt?.let {

                    when (it) {
                        1 -> {
                            show(binding?.cvStubVisibleSettings?.visibleAll)
                            gone(binding?.cvStubVisibleSettings?.visibleRegisterCompanies)
                            gone(binding?.cvStubVisibleSettings?.visibleNobody)
                            gone(binding?.cvStubVisibleSettings?.visibleChosenConpanies)
                        }

                        2 -> {
                            show(binding?.cvStubVisibleSettings?.visibleRegisterCompanies)
                            gone(binding?.cvStubVisibleSettings?.visibleAll)
                            gone(binding?.cvStubVisibleSettings?.visibleNobody)
                            gone(binding?.cvStubVisibleSettings?.visibleChosenConpanies)
                        }
                        3 -> {
                            show(binding?.cvStubVisibleSettings?.visibleChosenConpanies)
                            gone(binding?.cvStubVisibleSettings?.visibleAll)
                            gone(binding?.cvStubVisibleSettings?.visibleRegisterCompanies)
                            gone(binding?.cvStubVisibleSettings?.visibleNobody)
                        }
                        6 -> {
                            show(binding?.cvStubVisibleSettings?.visibleNobody)
                            gone(binding?.cvStubVisibleSettings?.visibleAll)
                            gone(binding?.cvStubVisibleSettings?.visibleRegisterCompanies)
                            gone(binding?.cvStubVisibleSettings?.visibleChosenConpanies)
                        }
                    }
                }
        } catch (e: Exception) {
            Timber.e(e)
        }

        // Only levels 1–3 count as published; a null resume, state or level takes the else branch.
        // A matching level also means resume is non-null inside.
        if (resume?.state?.level == 1 ||
            resume?.state?.level == 3 ||
            resume?.state?.level == 2
        ) {
            // A missing update date shows today's date.
            val updateDate = resume.updateDate ?: Date()
            val formatted = SimpleDateFormat("dd.MM.yy", Locale(DictionaryUtils.getLanguage()))
                .format(updateDate)
            val publicatedText = context?.getString(R.string.cv_published_formatt, formatted ?: "")
            binding?.publishStatus?.text = publicatedText
            show(binding?.publishStatus)
            gone(binding?.publishCVBottomButton)
            show(binding?.settingsContainer)
        } else {
            gone(binding?.publishStatus)
            show(binding?.publishCVBottomButton)
            show(binding?.settingsContainer)
        }
    }

    private fun bindPersonalInfo(resume: ResumeUI) {
        // At first set age
        resume.personal?.dateBirth?.let {
            val today = Calendar.getInstance()
            val dateOfBirth = Calendar.getInstance()
            dateOfBirth.time = it
            var age = today.get(Calendar.YEAR) - dateOfBirth.get(Calendar.YEAR)
            // Subtract a year when this year's birthday hasn't come yet, e.g. born 30 calendar
            // years ago with a later birthday gives 29.
            if (today.get(Calendar.DAY_OF_YEAR) < dateOfBirth.get(Calendar.DAY_OF_YEAR)) {
                age--
            }

            binding?.cvStubUserInfo?.userAgeTextView?.text = age.toString()
        } ?: run {
            gone(binding?.cvStubUserInfo?.userAgeTextView)
        }
        // Null name parts are dropped, so no extra spaces appear for them.
        binding?.cvStubUserInfo?.userName?.text = listOfNotNull(
            resume.personal?.name,
            resume.personal?.middleName,
            resume.personal?.surName
        ).joinToString(" ")

        // Glide needs a context, so the avatar is not loaded while the fragment has none.
        context?.let {
            binding?.cvStubUserInfo?.avatar?.let { iv ->
                Glide.with(it)
                    .load(resume.photo)
                    .apply(
                        RequestOptions()
                            .priority(Priority.HIGH)
                            .centerInside()
                            .placeholder(R.drawable.ic_profile)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    )
                    .into(iv)
            }
        }
    }
}
