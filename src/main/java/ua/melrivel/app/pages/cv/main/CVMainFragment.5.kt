package ua.melrivel.app.pages.cv.main

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.skydoves.balloon.OnBalloonClickListener
import com.skydoves.balloon.OnBalloonOutsideTouchListener
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.databinding.CvMainFragment2Binding
import ua.melrivel.app.interfaces.OnBackPressedListener
import ua.melrivel.app.pages.cv.BaseCVFragment
import ua.melrivel.app.pages.cv.model.ResumeUI
import ua.melrivel.app.pages.cv.position.PositionUI
import ua.melrivel.app.pages.cv.position.pickers.rubric.model.Subrubric
import ua.melrivel.app.pages.cv.trainigs_page.City
import ua.melrivel.app.pages.prozora.ui.prozora_main_page.models.StatisticsRequestModel
import ua.melrivel.app.pages.search.filter_page.models.Schedule
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.storage.db.DicDB
import ua.melrivel.app.ui.dialogs.ProgressDialog
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.utils.extencion.show

/**
 * Resume main screen: binds the loaded resume into the position view model, shows the ban notice
 * and the publish button, and sends open analytics.
 */
class CVMainFragment : BaseCVFragment(), OnBalloonClickListener, OnBackPressedListener, OnBalloonOutsideTouchListener {

    private var binding: CvMainFragment2Binding? = null
    private var progressDialog: ProgressDialog? = null
    private val requestStatisticsRequestModel: StatisticsRequestModel = StatisticsRequestModel()

    private fun openSuccessPublish() {
        val bundle = Bundle()
        bundle.putString("previousScreen", "my_cvs")
        bundle.putString("resumeId", viewModel.resume.value?.resumeId.toString())
        bundle.putString("resumeTitle", viewModel.resume.value?.position?.position)
        bundle.putBoolean("isFromPublish", true)
        callbacks.router.open(NoBarActivity::class.java, "/recom_resume", bundle)
    }

    private fun sendOpenAnalytics(resumeResponse: ResumeUI) {
        val level = resumeResponse.state?.level
        // Levels 1-3 mean a published resume, level 6 a hidden one that could be published
        val status = when {
            level == 1 || level == 2 || level == 3 -> "published"
            level == 6 && viewModel.isValidForPublication() -> "hide"
            else -> "blank"
        }
        // "place" is removed once read, so the open event is sent only once for these arguments,
        // even if the screen binds again.
        if (arguments?.containsKey("place") == true) {
            val place = arguments?.getString("place")
            arguments?.remove("place")
            sendAnalytics("cv", "cv", place, status, null, null)
        }
    }

    private fun showProgressDialog() {
        progressDialog = ProgressDialog().apply { setStyle(1, 0) }
        // The dialog is shown through fragmentManager with !!, so this throws if the fragment is
        // not attached.
        progressDialog?.show(fragmentManager!!, "tag")
    }

    private fun closeProgressDialog() {
        progressDialog?.dismiss()
    }

    private fun bindAdamView() {
        val fileName = arguments?.getString("adam_file_name")
        if (!fileName.isNullOrEmpty()) {
            viewModel?.showHideErrors()

            binding?.fileNameTextView?.text = fileName
            binding?.loadedFileContainer?.show()

            if (arguments?.containsKey("adam_file_name") == true) {
                sendAnalytics("cv", "cv", "digitization", "blank", null, null)
            }
        } else {
            binding?.loadedFileContainer?.gone()
        }
    }

    private fun setPositionUiModel(resume: ResumeUI?) {
        setupTopMenu()
        // A missing contact counts as an empty, unconfirmed phone.
        checkIfPhoneValidate(resume?.contact?.phone ?: "", resume?.contact?.isPhoneConfirmed == true)

        // The "all fields" position is not used as a statistics keyword
        if (resume?.position?.position != "Рассматриваю все сферы") {
            requestStatisticsRequestModel.keyword = resume?.position?.position
        }
        requestStatisticsRequestModel.cityId = resume?.personal?.cityId

        val ui = PositionUI()
        ui.resumeId = resume?.resumeId
        ui.name = resume?.personal?.name
        ui.surName = resume?.personal?.surName
        ui.dateBirth = if (viewModel.resume.value?.personal?.dateBirth != null) {
            UiUtils.formatDate(viewModel.resume.value?.personal?.dateBirth)
        } else {
            null
        }
        ui.positionName = resume?.position?.position

        val gson = Gson()
        // A resume without a city is looked up under key 0.
        val dictionary = DicDB(context).allCitiesDictionary()
        ui.city = gson.fromJson<City>(
                dictionary.value(resume?.personal?.cityId ?: 0).toString(),
                object : TypeToken<City>() {}.type
        )

        val additionalCities = ArrayList<City>()
        // Each moving city id is matched against the full city dictionary. Ids with no match are
        // dropped, and a repeated id adds the city again.
        resume?.personal?.moving?.forEach { cityId ->
            val cities = Gson().fromJson<List<City>>(
                    DicDB(context).allCitiesDictionary().values(-1).toString(),
                    object : TypeToken<List<City>>() {}.type
            )
            cities?.let {
                for (city in it) {
                    if (city.id == cityId) {
                        additionalCities.add(city)
                    }
                }
            }
        }
        ui.additionalCities = additionalCities
        // Searching in other cities is on only when at least one moving id matched a dictionary
        // city.
        ui.isSearchInOtherCities = additionalCities.isNotEmpty()

        val subrubrics = ArrayList<Subrubric>()
        // Only the first dictionary entry with the rubric's id is kept. It carries the resume's
        // experienceId, or 0 when that is null.
        resume?.position?.rubrics?.forEach { rubric ->
            val rubrics = Gson().fromJson<List<Subrubric>>(
                    DictionaryUtils.getInstance(context, "subrubric.json").values(-1).toString(),
                    object : TypeToken<List<Subrubric>>() {}.type
            )
            rubrics?.let {
                for (subrubric in it) {
                    if (subrubric.id == rubric.id) {
                        subrubric.experienceId = rubric.experienceId ?: 0
                        subrubrics.add(subrubric)
                        break
                    }
                }
            }
        }
        // The parent rubric comes from the last collected subrubric only. Its name is taken in UA
        // when the dictionary language is "ua", otherwise in RU.
        if (subrubrics.size > 0) {
            val rubricArray = DictionaryUtils.getInstance(context, "rubric.json").values(-1)
            for (element in rubricArray) {
                val parentRubric = ua.melrivel.app.datamodel.Rubric(element.asJsonObject)
                if (subrubrics[subrubrics.size - 1].parentId == parentRubric.id) {
                    ui.rubricJson = element.toString()
                    if (DictionaryUtils.getLanguage() == "ua") {
                        ui.rubrics = Pair(parentRubric.langUA, subrubrics)
                    } else {
                        ui.rubrics = Pair(parentRubric.langRU, subrubrics)
                    }
                }
            }
        }

        // A null or zero salary leaves ui.salary unset.
        if ((resume?.position?.salary ?: 0L) > 0L) {
            ui.salary = resume?.position?.salary
        }
        // A missing currency becomes 0.
        ui.currencyId = resume?.position?.currencyId ?: 0

        val schedules = ArrayList<Schedule>()
        resume?.position?.scheduleIds?.forEach { scheduleId ->
            val scheduleArray = DictionaryUtils.getInstance(context, "schedule.json").values(-1)
            for (element in scheduleArray) {
                val schedule = Gson().fromJson<Schedule>(element, object : TypeToken<Schedule>() {}.type)
                if (scheduleId == schedule.id) {
                    schedules.add(schedule)
                }
            }
        }
        ui.scheduleTypes = schedules
        ui.isInit = false

        positionViewModel.setPosition(ui)
        positionViewModel.setResume(resume)
    }

    private fun bindBanReason(resume: ResumeUI?) {
        if (!resume?.state?.banReason.isNullOrEmpty()) {
            binding?.banContainer.show()
            binding?.showReasonButton?.setSingleOnClickListener {
                sendAnalytics("blocking_reason", "check_reason", "resume", null, null, null)
                openBanReason(resume, "resume")
            }
            // The flag is removed after use, so the ban reason opens automatically only once.
            // Later opens need the button.
            if (arguments?.getBoolean("key_open_ban_reason") == true) {
                arguments?.remove("key_open_ban_reason")
                openBanReason(resume, "cvs_tab")
            }
        } else {
            binding?.banContainer.gone()
        }

        // An empty resume cannot be published
        if (resume?.educations?.isEmpty() == true
                && resume.experiences?.isEmpty() == true
                && resume.additionals?.isEmpty() == true) {
            binding?.publishCVButton.gone()
            return
        }

        // Publishing needs a position other than "", a city id other than 0, a phone other than ""
        // and a confirmed phone. If any check fails, the button is hidden.
        if (resume?.position?.position != ""
                && resume?.personal?.cityId != 0
                && resume?.contact?.phone != ""
                && resume?.contact?.isPhoneConfirmed == true) {
            binding?.publishCVButton.show()
            binding?.publishCVButton?.setSingleOnClickListener {
                // Publishing here means clearing the hidden flag through the view model.
                viewModel.setHidden(false)
            }
            return
        }
        binding?.publishCVButton.gone()
    }
}
