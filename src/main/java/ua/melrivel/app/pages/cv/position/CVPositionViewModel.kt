/*
 * Backs the screen that edits the position section of a resume: position name, main and relocation
 * cities, rubric with subrubrics, schedules, salary and currency. It also loads vacancy salary
 * statistics. All editable values live in one PositionUI held by positionUi, and most setters
 * change that object in place. Saving first runs the validators, then sends one GraphQL mutation
 * through Apollo Rx2 and emits a set of changed-field keys for analytics. That set is built by
 * comparing positionUi against the positionUiBeforeChanges snapshot. Statistics load in a
 * coroutine on this view model's own scope, and onCleared tears down both the Rx subscriptions and
 * the coroutine job.
 */
package ua.melrivel.app.pages.cv.position

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.apollographql.apollo.rx2.Rx2Apollo
import com.github.result.Result

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

import ua.melrivel.app.api.AplClient
import ua.melrivel.app.pages.cv.model.ResumeUI
import ua.melrivel.app.pages.cv.position.pickers.rubric.model.Subrubric
import ua.melrivel.app.pages.cv.trainigs_page.City
import ua.melrivel.app.pages.prozora.framework.network.VacancySalaryStatisticsService
import ua.melrivel.app.pages.prozora.ui.prozora_main_page.models.StatisticsRequestModel
import ua.melrivel.app.pages.prozora.usecases.GetVacancySalaryStatistics
import ua.melrivel.app.pages.prozora.vacancy_salary_statistics.response.VacancySalaryStatistics
import ua.melrivel.app.pages.prozora.vacancy_salary_statistics.source.VacancySalaryStatisticsNetworkSourceImpl
import ua.melrivel.app.pages.prozora.vacancy_salary_statistics.source.VacancySalaryStatisticsRepository
import ua.melrivel.app.pages.search.filter_page.models.Schedule
import ua.melrivel.app.resume.UpdateSeekerProfResumePositionMutation
import ua.melrivel.app.type.Currency
import ua.melrivel.app.type.ProfResumeCityInput
import ua.melrivel.app.type.ProfResumePositionInput
import ua.melrivel.app.type.ProfResumeSalaryInput
import ua.melrivel.app.type.ProfResumeScheduleInput
import ua.melrivel.app.type.ProfResumeUpdateSalaryInput
import ua.melrivel.app.utils.extencion.SingleLiveEvent

/**
 * Serves as its own CoroutineScope, so launch inside it uses Dispatchers.IO plus the SupervisorJob
 * below.
 */
class CVPositionViewModel : ViewModel(), CoroutineScope {

    companion object {
        /**
         * saveData sends Currency.UAH only for CURRENCY_UAH; any other currencyId, including null,
         * is sent as USD.
         */
        const val CURRENCY_UAH = 1
        const val CURRENCY_USD = 2
    }

    /**
     * Snapshot that buildAnalytics compares against. If it stays null, every field whose current
     * value is non-null counts as changed.
     */
    var positionUiBeforeChanges: PositionUI? = null
    /**
     * Only resumeId is read, converted with toString and put into all four mutation inputs.
     */
    var resume: ResumeUI? = null

    /**
     * Wires the statistics chain by hand, from network source to repository to use case; only the
     * use case is called.
     */
    private val vacancySalaryStatisticsSource =
        VacancySalaryStatisticsNetworkSourceImpl(VacancySalaryStatisticsService())
    private val vacancySalaryStatisticsRepository =
        VacancySalaryStatisticsRepository(vacancySalaryStatisticsSource)
    private val vacancySalaryStatistics =
        GetVacancySalaryStatistics(vacancySalaryStatisticsRepository)

    /**
     * The three error flags are true when the field is invalid and are written by the validate
     * functions.
     */
    val positionError = MutableLiveData<Boolean>()
    val cityError = MutableLiveData<Boolean>()
    val rubricError = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Receives the statistics on success and null on failure, so observers must handle null.
     */
    val vacancySalaryStatisticsData = MutableLiveData<VacancySalaryStatistics>()
    val positionUi = MutableLiveData<PositionUI>()

    val sendAnalytics = SingleLiveEvent<Set<String>>()

    val compositeDisposable = CompositeDisposable()

    /**
     * Keys build up over calls to buildAnalytics. Because this is a set, a key found twice is kept
     * once.
     */
    var analyticsList = HashSet<String>()

    /**
     * Set to true after the save request finishes, whether it succeeded or failed.
     */
    val closeFlow = SingleLiveEvent<Boolean>()

    /**
     * Both branches add the key, so "salary" raised by the amount check and by the currency check
     * gives one entry.
     */
    private fun setChangeValue(key: String) {
        if (key == "salary") {
            analyticsList.add(key)
        } else {
            analyticsList.add(key)
        }
    }

    fun setPosition(positionUi: PositionUI) {
        this.positionUi.value = positionUi
    }

    /**
     * Changes the held object without reassigning it, so observers are not notified. If positionUi
     * holds null, nothing happens.
     */
    fun setSalary(salary: Long) {
        positionUi.value?.salary = salary
    }

    /**
     * This is a getter, so job is read when launch runs, after construction, even though job is
     * declared below.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * A SupervisorJob keeps one failing child from cancelling the scope; onCleared cancels it.
     */
    private val job = SupervisorJob()

    /**
     * Runs on IO with a default-built StatisticsRequestModel and returns the launched Job.
     */
    fun getVacancySalaryStatistics() = launch {
        val model = StatisticsRequestModel()
        when (val result = vacancySalaryStatistics.invoke(model.request)) {
            is Result.Success -> {
                withContext(Dispatchers.Main) {
                    vacancySalaryStatisticsData.postValue(result.value.data?.vacancySalaryStatistics)
                }
            }
            is Result.Failure -> {
                withContext(Dispatchers.Main) {
                    // Posts null on failure so observers can clear old statistics, then logs the
                    // exception message.
                    vacancySalaryStatisticsData.postValue(null)
                }
                Timber.e("getVacancySalaryStatistics error %s", result.exception.message)
            }
        }
    }

    /**
     * The && chain stops at the first failure. If the position is invalid, the rubric and city
     * flags keep their earlier values.
     */
    private fun isValid() = validatePosition() && validateRubric() && validateCity()

    private fun validatePosition(): Boolean {
        // Only null or "" count as invalid; a name of spaces passes.
        positionError.value = positionUi.value?.positionName == null
                || positionUi.value?.positionName?.isEmpty() == true
        return positionError.value != true
    }

    private fun validateRubric(): Boolean {
        // The rubric is always treated as valid.
        rubricError.value = false
        return rubricError.value != true
    }

    private fun validateCity(): Boolean {
        cityError.value = positionUi.value?.city == null
        return cityError.value != true
    }

    /**
     * Only a valid form is saved. saveData already sets isLoading, and it is set to true again
     * after analytics are emitted.
     */
    fun saveChanges() {
        if (isValid()) {
            saveData()
            sendAnalytics()
            isLoading.value = true
        }
    }

    fun sendAnalytics() {
        buildAnalytics()
        // Emits the same HashSet instance that later calls keep adding to.
        sendAnalytics.value = analyticsList
    }

    /**
     * Each list is compared by size first, then by checking that each old element is still in the
     * new list. Example: old cities [A, B] and new [B, C] have equal sizes, but A is missing, so
     * "position_city" is added. Order alone never counts as a change.
     */
    fun buildAnalytics() {
        // Plain let, not ?.let, so the block runs even when either value is null.
        positionUi.value.let { pos ->
            positionUiBeforeChanges.let { posBeforeChanges ->
                if (posBeforeChanges?.positionName != pos?.positionName) {
                    setChangeValue("position")
                }
                if (posBeforeChanges?.salary != pos?.salary) {
                    setChangeValue("salary")
                }
                if (posBeforeChanges?.currencyId != pos?.currencyId) {
                    setChangeValue("salary")
                }
                if (posBeforeChanges?.city != pos?.city) {
                    setChangeValue("position_city")
                }
                if (posBeforeChanges?.additionalCities?.size != pos?.additionalCities?.size) {
                    setChangeValue("position_city")
                } else posBeforeChanges?.additionalCities?.forEach {
                    if (pos?.additionalCities?.contains(it) != true) {
                        setChangeValue("position_city")
                        return@forEach
                    }
                }
                if (posBeforeChanges?.scheduleTypes?.size != pos?.scheduleTypes?.size) {
                    setChangeValue("shedule")
                } else posBeforeChanges?.scheduleTypes?.forEach {
                    if (pos?.scheduleTypes?.contains(it) != true) {
                        setChangeValue("shedule")
                        // return@forEach only skips to the next element, so later elements may add
                        // the same key again, which the set absorbs.
                        return@forEach
                    }
                }
                // The rubric name in first is compared before the subrubric list. A name change
                // alone already adds "rubric".
                if (posBeforeChanges?.rubrics?.first != pos?.rubrics?.first) {
                    setChangeValue("rubric")
                } else if (posBeforeChanges?.rubrics?.second?.size != pos?.rubrics?.second?.size) {
                    setChangeValue("rubric")
                } else posBeforeChanges?.rubrics?.second?.forEach {
                    if (pos?.rubrics?.second?.contains(it) != true) {
                        setChangeValue("rubric")
                        return@forEach
                    }
                }

            }
        }
    }

    /**
     * Missing values fall back to city 0, an empty position name and salary 0. Rubric ids stay
     * null when no rubrics are set.
     */
    private fun saveData() {
        val resumeId = resume?.resumeId.toString()
        val call = AplClient
            .getProzoraApolloClient()
            .mutate(
                UpdateSeekerProfResumePositionMutation
                    .builder()
                    .profResumeCityInput(
                        ProfResumeCityInput
                            .builder()
                            .cityId(positionUi.value?.city?.id ?: 0)
                            .relocationCityIds(
                                positionUi.value?.additionalCities?.map { it.id } ?: listOf()
                            )
                            .cityDistrictIds(listOf())
                            .resumeId(
                                resumeId
                            )
                            .build()
                    )
                    .updateSeekerProfResumePositionInput(
                        ProfResumePositionInput.builder()
                            .position(positionUi.value?.positionName ?: "")
                            .resumeId(resumeId)
                            .rubricsIds(positionUi.value?.rubrics?.second?.map { it.id })
                            .build()
                    )
                    .updateSeekerProfResumeSalaryInput(
                        ProfResumeUpdateSalaryInput.builder()
                            .resumeId(resumeId)
                            .salary(
                                ProfResumeSalaryInput.builder()
                                    .amount(positionUi.value?.salary?.toInt() ?: 0)
                                    .currency(
                                        if (positionUi.value?.currencyId == CURRENCY_UAH) Currency.UAH else Currency.USD
                                    )
                                    .build()
                            )
                            .build()
                    )
                    .updateSeekerProfResumeScheduleInput(
                        ProfResumeScheduleInput
                            .builder()
                            .resumeId(resumeId)
                            .scheduleIds(positionUi.value?.scheduleTypes?.map { it.id } ?: listOf())
                            .build()
                    )
                    .build()
            )
        // Subscribes on IO but delivers on the main thread, which lets the callbacks set
        // LiveData.value directly.
        val disposable = Rx2Apollo
            .from(call)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        isLoading.value = true

        // Kept in compositeDisposable so onCleared drops a pending callback. The response body is
        // ignored.
        compositeDisposable.add(disposable.subscribe({ response ->
            closeFlow.value = true
            isLoading.value = false
        }, {
            Timber.e("dislikeVacancy throwable ${it.message}")
            closeFlow.value = true
            isLoading.value = false
        }))
    }

    /**
     * Revalidates the city so the error clears once a city is picked, then notifies observers.
     */
    fun setCity(city: City) {
        positionUi.value?.city = city
        validateCity()
        updatePosition()
    }

    fun setCities(cities: ArrayList<City>) {
        positionUi.value?.additionalCities = cities
        updatePosition()
    }

    /**
     * Reassigns the same instance so observers see changes made in place; without this, edits like
     * setCities stay invisible.
     */
    fun updatePosition() {
        positionUi.value = positionUi.value
    }

    /**
     * The pair is the rubric name plus its selected subrubrics; the list may be null.
     */
    fun setRubrics(pair: Pair<String, ArrayList<Subrubric>?>) {
        positionUi.value?.rubrics = pair
        validateRubric()
        updatePosition()
    }

    fun deleteSubrubric(subrubric: Subrubric) {
        // Removes from the held list in place; if the subrubric is absent, only observers are
        // notified.
        positionUi.value?.rubrics?.second?.remove(subrubric)
        updatePosition()
    }

    fun deleteCity(city: City) {
        positionUi.value?.additionalCities?.remove(city)
        updatePosition()
    }

    fun setIsSearchInOtherCities(state: Boolean) {
        positionUi.value?.isSearchInOtherCities = state
        updatePosition()
    }

    fun setScheduleType(scheduleTypes: ArrayList<Schedule>) {
        positionUi.value?.scheduleTypes = scheduleTypes
        updatePosition()
    }

    fun deleteScheduleType(scheduleType: Schedule) {
        positionUi.value?.scheduleTypes?.remove(scheduleType)
        updatePosition()
    }

    fun setCurrency(currency: Int) {
        positionUi.value?.currencyId = currency
    }

    fun setIsInit(state: Boolean) {
        positionUi.value?.isInit = state
    }

    /**
     * A null or empty name sets positionError right away, before the user saves.
     */
    fun setPositionName(position: String?) {
        positionUi.value?.positionName = position
        validatePosition()
        updatePosition()
    }

    /**
     * Disposing stops save callbacks from writing LiveData after the view model is gone, and
     * cancelling the job stops statistics loading.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        job.cancel()

        super.onCleared()
    }

}
