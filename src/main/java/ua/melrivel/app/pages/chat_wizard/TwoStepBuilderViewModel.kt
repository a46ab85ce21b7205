/*
 * Holds the state of a two-step resume wizard as Compose state, checks it, and sends it off as a
 * resume. On the PERSONAL step, nextStep validates the personal fields. It asks the screen to
 * confirm the phone through openPhoneConfirm until isPhoneConfirm is set, then moves to
 * EXPERIENCE. On EXPERIENCE, either the experience block or the education block is validated,
 * chosen by isHaveExpirience. save builds a ResumeResponse from the fields and passes it to
 * createResume; the onSuccess and showError overrides then clear the progress flag and expose the
 * outcome. A short card made earlier by createCvWithNameAndPhone sets isCreateVisitka, which
 * decides whether onSuccess publishes the resume or only logs analytics.
 */
package ua.melrivel.app.pages.chat_wizard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber
import ua.melrivel.app.api.Api
import ua.melrivel.app.datamodel.ChangeVisibilityCv
import ua.melrivel.app.pages.chat_wizard.datamodel.ChatWizardItemModel
import ua.melrivel.app.pages.cv.model.request.Contact
import ua.melrivel.app.pages.cv.model.request.Education
import ua.melrivel.app.pages.cv.model.request.Experience
import ua.melrivel.app.pages.cv.model.request.Personal
import ua.melrivel.app.pages.cv.model.request.Position
import ua.melrivel.app.pages.cv.model.request.ResumeResponse
import ua.melrivel.app.pages.cv.trainigs_page.City
import ua.melrivel.app.pages.cv.utils.ResumeCreator
import ua.melrivel.app.promote.AnalyticsModel
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.utils.extencion.SingleLiveEvent

class TwoStepBuilderViewModel : ViewModel(), ResumeCreator {

    /**
     * The wizard has exactly two pages; prevoiseStep always goes back to PERSONAL.
     */
    enum class Step {
        PERSONAL, EXPERIENCE
    }
    /**
     * Filled from the card creation response and again in onSuccess. save passes it to
     * createResume, so a later save carries the id already known.
     */
    var resumeId: Int? = null
    /**
     * This is a plain field, not Compose state. The screen has to set it after the phone is
     * confirmed; until then each nextStep on PERSONAL only fires openPhoneConfirm.
     */
    var isPhoneConfirm = false

    var parentScreen: String? = null
    var step = mutableStateOf(Step.PERSONAL)

    var name = mutableStateOf("")
    var position = mutableStateOf("")
    var salery = mutableStateOf("")
    var currency = mutableStateOf(0)
    /**
     * Starts with the +380 prefix already typed. Only its text is sent, in save and
     * createCvWithNameAndPhone.
     */
    var phone = mutableStateOf(TextFieldValue("+380"))
    var city = mutableStateOf<City?>(null)
    /**
     * The extra cities the user is willing to move to. save sends their ids as personal.moving.
     */
    var cityList = mutableStateListOf<City>()
    var isSearchInEnotherCity = mutableStateOf(false)
    var birthDay = mutableStateOf("")
    var isNeedCreateVisitka = mutableStateOf(true)
    var isAnonim = mutableStateOf(false)

    /**
     * Becomes true only in the success callback of the card request.
     */
    var isCreateVisitka = mutableStateOf(false)

    var expiriencePosition = mutableStateOf("")
    var company = mutableStateOf("")
    var companySphare = mutableStateOf("")
    var startDate = mutableStateOf("")
    var endDate = mutableStateOf("")
    var isNowWorkHere = mutableStateOf(false)
    var description = mutableStateOf("")

    var educationType = mutableStateOf("")
    var university = mutableStateOf("")
    var educationFaculty = mutableStateOf("")
    var educationDate = mutableStateOf("")
    var educationCity = mutableStateOf("")

    var email = mutableStateOf("")

    /**
     * Chooses which second-step block is validated and which list (experiences or educations) goes
     * into the request.
     */
    var isHaveExpirience = mutableStateOf(true)

    var errorName = mutableStateOf(false)
    var errorPosition = mutableStateOf(false)

    var errorSalery = mutableStateOf(false)
    var errorPhone = mutableStateOf(false)
    var errorCity = mutableStateOf(false)
    var errorBirthDay = mutableStateOf(false)
    var errorExpiriencePosition = mutableStateOf(false)
    var errorCompany = mutableStateOf(false)
    var errorCompanySphare = mutableStateOf(false)
    var errorDescription = mutableStateOf(false)
    var errorStartEndWorkDate = mutableStateOf(false)
    var errorEducationType = mutableStateOf(false)
    var errorUniversity = mutableStateOf(false)
    var errorEducationCity = mutableStateOf(false)
    var errorEducationDate = mutableStateOf(false)
    var errorFaculty = mutableStateOf(false)


    val openPhoneConfirm = SingleLiveEvent<Boolean>()

    val progressState = mutableStateOf(false)
    val showError = SingleLiveEvent<Boolean>()
    val result = SingleLiveEvent<Int?>()

    val sendAnalytics = SingleLiveEvent<AnalyticsModel>()

    /**
     * The same three instances are filled again on every save call; setNowWorkHere also writes
     * into experience directly.
     */
    val experience = Experience()
    val education = Education()
    val personal = Personal()

    private var compositeDisposable = CompositeDisposable()

    val preferencesPaperDB: SharedPreferencesPaperDB

    /**
     * Prefills name and email from the stored account when logged in. A null account, name or
     * email gives an empty string.
     */
    init {

        preferencesPaperDB = SharedPreferencesPaperDB
        if (SharedPreferencesPaperDB.isLogged) {
            val account = SharedPreferencesPaperDB.getAccount()
            name.value = account?.name() ?: ""
            email.value = account?.userEmail() ?: ""
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * All six checks run and every flag is assigned before they are combined. The screen can
     * therefore mark every bad field at once, not just the first one.
     */
    private fun validateFirstStep(): Boolean {

        errorName.value = !isValidName()
        errorPosition.value = !isValidPosition()
        errorSalery.value = !isValidSalary()
        errorPhone.value = !isValidPhone()
        errorCity.value = !isValidCity()
        errorBirthDay.value = !isValidBithday()

        return !(errorName.value || errorPosition.value || errorSalery.value || errorPhone.value || errorCity.value || errorBirthDay.value)
    }

    private fun validateSecondStepExperience(): Boolean {
        errorExpiriencePosition.value = !isValidExpiriencePosition()
        errorCompany.value = !isValidExpirienceCompany()
        errorCompanySphare.value = !isValidExpirienceSphare()
        // The start date must always be valid, but the end date is only required when
        // isNowWorkHere is false. Example: valid start, invalid end, isNowWorkHere true gives
        // false || (true && false) = false, so no error.
        errorStartEndWorkDate.value = !isValidStartWork() || (!isValidEndWork() && !isNowWorkHere.value)
        errorDescription.value = !isValidDescription()

        return !(errorExpiriencePosition.value
                || errorCompany.value
                || errorCompanySphare.value
                || errorStartEndWorkDate.value
                || errorDescription.value)
    }

    private fun validateSecondStepEducation(): Boolean {
        errorEducationType.value = !isValidEducationLvl()
        errorUniversity.value = !isValidEducationUnivercity()
        errorFaculty.value = !isValidEducationFacultet()
        errorEducationDate.value = !isValidEducationDate()
        errorEducationCity.value = !isValidEducationCity()

        return !(errorEducationType.value
                || errorUniversity.value
                || errorFaculty.value
                || errorEducationDate.value
                || errorEducationCity.value)
    }

    /**
     * validateFirstStep guards both steps. On EXPERIENCE, a personal field that became invalid
     * still blocks save, even though it is on the other page.
     */
    fun nextStep() {
        if (validateFirstStep()) {
            if (step.value == Step.PERSONAL) {
                if (!isPhoneConfirm) {
                    openPhoneConfirm.value = true
                } else {
                    step.value = Step.EXPERIENCE
                }
            } else {
                // Only the block the user chose must be valid; the other block's fields are
                // ignored.
                if (isHaveExpirience.value) {
                    if (validateSecondStepExperience()) {
                        save()
                    }
                } else {
                    if (validateSecondStepEducation()) {
                        save()
                    }
                }

            }

        }
    }

    fun prevoiseStep() {
        step.value = Step.PERSONAL
    }

    /**
     * Clears and refills the existing SnapshotStateList instead of replacing it, so observers keep
     * watching the same list.
     */
    fun setAdittionalCities(arrayList: ArrayList<City>) {
        cityList.clear()
        arrayList.forEach {
            cityList.add(it)
        }
    }

    fun save() {
        // Expects name to hold at least two space-separated words. For "Ivan Petro Petrenko" the
        // name is "Ivan", the surname is "Petro", and the third word is dropped.
        personal.name = name.value.split(" ")[0]
        personal.surName = name.value.split(" ")[1]
        personal.cityId = city.value?.id ?: 0

        // birthDay is read as dd.MM.yyyy, e.g. "05.03.1990". If parsing throws ParseException,
        // dateBirth keeps whatever value it had before.
        try {
            val format = SimpleDateFormat("dd.MM.yyyy", Locale.US)
            personal.dateBirth = format.parse(birthDay.value)
        } catch (e: ParseException) {
        }
        // A new list is made on every save, so repeated saves do not stack duplicate city ids.
        personal.moving = arrayListOf()
        cityList.forEach {
            personal.moving?.add(it.id)
        }

        val response = ResumeResponse()
        response.personal = personal
        response.position = Position()
        response.position?.position = position.value
        response.position?.scheduleId = 1
        response.position?.scheduleIds = listOf(1)
        // A value that is not a plain number becomes 0. Example: "15000" gives 15000L, while "15
        // 000" gives 0L.
        response.position?.salary = salery.value.toLongOrNull() ?: 0L
        // currency selector index is zero-based, ids start at 1
        response.position?.currencyId = currency.value + 1
        response.contact = Contact()
        response.contact?.phone = phone.value.text
        response.contact?.email = email.value

        // Only one of experiences or educations is set on the request, matching the block that was
        // validated.
        if (isHaveExpirience.value) {
            experience.position = expiriencePosition.value
            experience.company = company.value
            response.experiences = arrayListOf(experience)
        } else {
            education.schoolName = university.value
            education.speciality = educationFaculty.value
            response.educations = arrayListOf(education)
        }

        // Turned on before the request starts; onSuccess and both showError overrides turn it off
        // again.
        progressState.value = true
        createResume(response, resumeId)
    }

    /**
     * Sends a short card with name, phone, city, position and birth date. It uses the same name
     * split and date parsing rules as save.
     */
    fun createCvWithNameAndPhone() {
        val model = ChatWizardItemModel()
        model.phone = phone.value.text
        model.firstName = name.value.split(" ")[0]
        model.lastName = name.value.split(" ")[1]
        model.searchCityId = city.value?.id ?: 0
        model.position = position.value
        try {
            val format = SimpleDateFormat("dd.MM.yyyy", Locale.US)
            model.birthDate = format.parse(birthDay.value)
        } catch (e: ParseException) {
        }
        model.position = position.value
        // On failure the error is only logged: no progress flag, no showError, and isCreateVisitka
        // stays false.
        Api.get().createChatCv(model)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                resumeId = response.body()?.toIntOrNull()
                // Set whenever the call succeeds, even when no id could be read. onSuccess then
                // skips the publish request.
                isCreateVisitka.value = true
                if (isAnonim.value) {
                    resumeId?.let { setAnonimCv(it) }
                }
                sendAnalytics.value = AnalyticsModel(
                    "published_vizitka",
                    "published_vizitka",
                    "cvStepWizzard"
                )
            }, { throwable ->
                Timber.e("createCvWithNameAndPhone %s", throwable.message)
            })

    }

    /**
     * Sends a visibility change that carries only the anonymity flag. On success it reports the
     * anonymity analytics; failures go to Api.parseErrorSilent.
     */
    private fun setAnonimCv(cvId: Int) {
        val cv = ChangeVisibilityCv()
        cv.resumeId = cvId
        cv.isAnonymous = isAnonim.value
        Api.get()
            .resumeStateRx(cvId.toString(), cv)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                sendAnalytics.value = AnalyticsModel(
                    "anonymus_resume",
                    "anonymus_resume",
                    "user_profile",
                    if (isAnonim.value) "on" else "off",
                    ""
                )
            }, {
                Api.parseErrorSilent(it)
            })
    }

    /**
     * Sends the same visibility request as setAnonimCv, but also sets level "1". On success it
     * emits two analytics events one after the other: publish, then anonymity.
     */
    private fun setPublishCv(cvId: Int) {
        val cv = ChangeVisibilityCv()
        cv.resumeId = cvId
        cv.isAnonymous = isAnonim.value
        cv.level = "1"
        Api.get()
            .resumeStateRx(cvId.toString(), cv)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                sendAnalytics.value = AnalyticsModel(
                    "publish_resume",
                    "publish_resume",
                    "cvStepWizzard"
                )

                sendAnalytics.value = AnalyticsModel(
                    "anonymus_resume",
                    "anonymus_resume",
                    "user_profile",
                    if (isAnonim.value) "on" else "off",
                    ""
                )
            }, {
                Api.parseErrorSilent(it)
            })
    }

    /**
     * Both overrides react the same way whatever the failure: they stop progress and fire
     * showError.
     */
    override fun showError(throwable: Throwable) {
        progressState.value = false
        showError.value = true
    }

    override fun showError(response: Response<*>) {
        progressState.value = false
        showError.value = true
    }

    /**
     * Without a card, the new resume is published through setPublishCv; with a card, only the
     * publish analytics is sent. In both cases the id is stored and emitted through result.
     */
    override fun onSuccess(resumeId: Int) {
        if (!isCreateVisitka.value) {
            setPublishCv(resumeId)
        } else {
            sendAnalytics.value = AnalyticsModel(
                "publish_resume",
                "publish_resume",
                "cvStepWizzard"
            )
        }
        progressState.value = false
        this.resumeId = resumeId
        result.value = resumeId
    }

    /**
     * Clears the end date text but does not set isNowWorkHere. The caller has to set that flag, or
     * validateSecondStepExperience will still demand an end date.
     */
    fun setNowWorkHere() {
        // 1900/1 as period end marks the job as the current one
        experience.setPeriodEnd(1900, 1)
        endDate.value = ""
    }
}
