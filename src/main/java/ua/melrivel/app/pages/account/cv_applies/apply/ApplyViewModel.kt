/*
 * Backs the screen for one job application: it finds that application in the shared applies
 * stream, loads the salary and experience statistics for it, and fetches recommended and similar
 * vacancies. Experience and salary dictionaries are loaded into memory, turned into checkable pick
 * lists, and used to title the statistics ranges. Once both picks are set, validateAndRequest
 * sends them with the application and vacancy ids and receives fresh statistics. Both statistics
 * paths feed buildData, which posts a RangeUiModel to data, while initialState and state report
 * loading and outcome for the first load and for the submitted picks.
 */
package ua.melrivel.app.pages.account.cv_applies.apply

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import rx.schedulers.Schedulers

import timber.log.Timber

import ua.melrivel.app.MyAppliesQuery
import ua.melrivel.app.api.Api
import ua.melrivel.app.datamodel.DataState
import ua.melrivel.app.datamodel.VacancyList
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.tnx_for_apply.model.ListModelResponse
import ua.melrivel.app.pages.account.tnx_for_apply.model.SalaryStatisticResponse
import ua.melrivel.app.pages.account.tnx_for_apply.model.SetExperienceAndSalaryRequest
import ua.melrivel.app.pages.account.tnx_for_apply.model.ui.ExperienceListItemUIModel
import ua.melrivel.app.pages.account.tnx_for_apply.model.ui.RangeUiModel
import ua.melrivel.app.pages.account.tnx_for_apply.model.ui.SalaryListItemUIModel
import ua.melrivel.app.repositories.applies.AppliesRepository
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.ui.view.RangeView
import ua.melrivel.app.utils.Utils

class ApplyViewModel : ViewModel() {

    /**
     * Holds the current subscription to the applies subject; getApplies disposes and replaces it
     * so only one subscription is live at a time.
     */
    var disposable: Disposable? = null
    private val repository = AppliesRepository
    /**
     * Set to the application that matches the id given to getApplies; its id and vacancy id are
     * reused by validateAndRequest.
     */
    val appliesLiveData = MutableLiveData<MyAppliesQuery.List?>()
    val similarLiveData = MutableLiveData<VacancyList>()
    val recomendedLiveData = MutableLiveData<VacancyList>()


    /**
     * True when validation ran with no experience picked; validateExperience resets it on every
     * call.
     */
    val isErrorExperience = MutableLiveData<Boolean>()
    val isErrorSalary = MutableLiveData<Boolean>()

    /**
     * Loading state and result of the statistics fetched when the application first arrives, as
     * opposed to state, which tracks the request made from the user's picks.
     */
    val initialState = MutableLiveData<DataState>()
    val state = MutableLiveData<DataState>()

    /**
     * Receives the salary and experience ranges that buildData assembles from either statistics
     * response.
     */
    val data = MutableLiveData<RangeUiModel>()

    /**
     * Both dictionaries stay null until their request succeeds; until then the pick lists come out
     * empty and buildData cannot look up titles by id.
     */
    private var experienceDictionary: List<ListModelResponse>? = null
    private var salaryDictionary: List<ListModelResponse>? = null

    /**
     * Set from outside; used to mark the checked row, to gate validation, as ids in the submit
     * request and as range titles.
     */
    var pickedExperience: ExperienceListItemUIModel? = null
    var pickedSalary: SalaryListItemUIModel? = null

    private var paperDB = SharedPreferencesPaperDB

    fun getApplies(id: String?) {

        // Starts a fetch only when the repository holds nothing, so a reopened screen reuses
        // loaded applies.
        if (repository.isEmpty) {
            repository.getApplies()
        }

        disposable?.dispose()
        disposable =
            repository.appliesSubject.observeOn(AndroidSchedulers.mainThread()).subscribe({
                if (id != null) {
                    // Takes the first application whose id contains the given id, so a short id
                    // can match a longer one; if none matches, first throws.
                    appliesLiveData.value = it?.list?.first { apply -> apply.id().contains(id) }
                    // The resume kind decides the flag: any resume other than AsApplyProfResume
                    // sends true.
                    requestGetStatistic(
                        appliesLiveData.value?.resume() !is MyAppliesQuery.AsApplyProfResume,
                        appliesLiveData.value?.id() ?: ""
                    )
                }

            }, { Timber.e("getAppliesGraph " + it.message) })
    }

    fun getRecommendation(context: Context, callbacks: Base.Callbacks) {

        // Results are kept for the ViewModel's lifetime, so a second call returns without a
        // network request.
        if (recomendedLiveData.value != null) {
            return
        }

        val viewedId = Utils.getViewVacancyIds(context)
        val userId = paperDB.getAccountUserId()
        val gaId = callbacks.analytics.gACid
        val page = 0
        // Asks for two pages' worth in one page: 20 * 2 = 40 vacancies.
        val itemsOnPage = PAGE_SIZE * 2
        val action = "aid_recomtab"
        val query = DictionaryUtils.getLanguage()

        val call =
            Api.getRecommendedApi().newRecommended(
                userId,
                gaId,
                page,
                itemsOnPage,
                action,
                query,
                viewedId
            )

            call.enqueue(object : Callback<JsonObject> {

                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {

                    // A non-success response leaves the LiveData unset, so a later call will try
                    // again.
                    if (response.isSuccessful)
                        recomendedLiveData.postValue(VacancyList(context, response.body()))
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Timber.e("getSimilar " + t.message)
                }

            })
    }

    /**
     * Ids that are not numeric are sent as 0, for example a cityId of "" becomes 0.
     */
    fun getSimilar(context: Context, callbacks: Base.Callbacks, vacancyId: String, cityId: String) {

        if (similarLiveData.value != null) {
            return
        }

        val viewedId = Utils.getViewVacancyIds(context)
        val userId = paperDB.getAccountUserId()
        val gaId = callbacks.analytics.gACid
        val page = 0
        val itemsOnPage = PAGE_SIZE * 2
        val action = "aid_recomtab"
        val query = DictionaryUtils.getLanguage()

        val call =
            Api.getRecommendedApi().newSimilar(
                userId,
                gaId,
                vacancyId.toIntOrNull() ?: 0,
                cityId.toIntOrNull() ?: 0,
                page,
                itemsOnPage,
                action,
                query,
                viewedId
            )

        call.enqueue(object : Callback<JsonObject> {

            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {

                if (response.isSuccessful)
                    similarLiveData.postValue(VacancyList(context, response.body()))
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Timber.e("getSimilar " + t.message)
            }

        })
    }

    /**
     * Builds one row per dictionary entry and marks checked the row whose id, as a string, equals
     * the picked id; returns an empty list if the dictionary is not loaded.
     */
    fun getExperienceList(): List<ExperienceListItemUIModel> {
        val result = mutableListOf<ExperienceListItemUIModel>()

        experienceDictionary?.forEach { model ->

            if (pickedExperience?.id.equals(model.id.toString())) {
                result.add(
                    ExperienceListItemUIModel(
                        id = model.id.toString(),
                        title = getTitle(model),
                        isChecked = true
                    )
                )
            } else {
                result.add(
                    ExperienceListItemUIModel(
                        id = model.id.toString(),
                        title = getTitle(model),
                        false
                    )
                )
            }
        }

        return result
    }

    /**
     * Same as getExperienceList, over the salary dictionary and pickedSalary.
     */
    fun getSalaryList(): List<SalaryListItemUIModel> {
        val result = mutableListOf<SalaryListItemUIModel>()

        salaryDictionary?.forEach { model ->

            if (pickedSalary?.id.equals(model.id.toString())) {
                result.add(
                    SalaryListItemUIModel(
                        id = model.id.toString(),
                        title = getTitle(model),
                        isChecked = true
                    )
                )
            } else {
                result.add(
                    SalaryListItemUIModel(
                        id = model.id.toString(),
                        title = getTitle(model),
                        false
                    )
                )
            }
        }

        return result
    }

    /**
     * Any language other than "ru", including null, gets the ua text.
     */
    fun getTitle(model: ListModelResponse): String {
        val systemLanguage = SharedPreferencesPaperDB.getSystemLanguage()

        return when (systemLanguage) {
            "ru" -> model.ru
            "uk" -> model.ua
            else -> model.ua
        }
    }

    /**
     * Loads the experience dictionary; on failure the previous value, possibly null, stays.
     */
    fun requestSalaryList() {
        Api.get().getExperienceDictionary()
            .subscribeOn(Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful) {
                    experienceDictionary = it.body()
                }
            }, { e -> Api.parseErrorSilent(e) })
    }

    /**
     * Loads the salary dictionary into salaryDictionary.
     */
    fun requestExperienceList() {

        Api.get().getSalaryDictionary()
            .subscribeOn(Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ response ->

                if (response.isSuccessful) {
                    salaryDictionary = response.body()
                }

            }, { e -> Api.parseErrorSilent(e) })
    }

    fun validateAndRequest() {

        // Both checks run into values before the test so that each error flag is updated even when
        // the first check fails.
        val validatedSalary = validateSalary()
        val validatedExperience = validateExperience()

        // A missing application or vacancy id becomes null or 0 rather than blocking the request.
        if (validatedSalary && validatedExperience) requestDataAndGetStatistic(
            appliesLiveData.value?.id(),
            appliesLiveData.value?.vacancy()?.id()?.toIntOrNull() ?: 0
        )

    }

    private fun validateSalary(): Boolean {
        val isValide = pickedSalary != null
        isErrorSalary.value = !isValide
        return isValide
    }

    private fun validateExperience(): Boolean {
        val isValide = pickedExperience != null
        isErrorExperience.value = !isValide
        return isValide
    }

    private fun requestDataAndGetStatistic(salaryApplyId: String?, salaryVacancyId: Int) {

        // postValue lets this be called from any thread; observers see Loading before the result.
        state.postValue(DataState.Loading())

        val salaryExpierienceId = pickedExperience?.id?.toIntOrNull()
        val salarySalaryId = pickedSalary?.id?.toIntOrNull()

        val request = SetExperienceAndSalaryRequest(
            salaryExpierienceId,
            salarySalaryId,
            (salaryApplyId?.replace("[A-Za-z]|-".toRegex(), "")?.toIntOrNull() ?: 0),
            salaryVacancyId
        )

        Api.get().sendDataAndGetStatistic(request)
            .subscribeOn(Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ response ->

                if (response.isSuccessful) {

                    // Both arrays must be present for the ranges to be built; otherwise the result
                    // is reported as Data with no body and code 1.
                    if (response.body()?.experience != null && response.body()?.salary != null) {

                        // Ranges are posted before the state changes, so data is already queued
                        // when observers see Data.
                        buildData(response.body()!!)

                        state.postValue(DataState.Data(response.body()))
                    } else {
                        state.postValue(DataState.Data(null, 1))
                    }
                } else {
                    // Non-success HTTP responses and thrown errors end in the same Data(null, 1)
                    // state as a missing array.
                    state.postValue(DataState.Data(null, 1))

                }

            }, { e ->
                state.postValue(DataState.Data(null, 1))
                Api.parseErrorSilent(e)
            })
    }

    /**
     * Fetches statistics for an application already sent, without picks; the id is reduced to its
     * digits as in requestDataAndGetStatistic.
     */
    private fun requestGetStatistic(isAttach: Boolean, salaryApplyId: String) {

        initialState.postValue(DataState.Loading())

        Api.get().getStatistic(
            isAttach,
            salaryApplyId.replace("[A-Za-z]|-".toRegex(), "").toIntOrNull() ?: 0
        )
            .subscribeOn(Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ response ->

                if (response.isSuccessful) {

                    if (response.body()?.experience != null && response.body()?.salary != null) {

                        buildData(response.body()!!)

                        initialState.postValue(DataState.Data(response.body()))

                    } else {
                        initialState.postValue(DataState.Data(null, 1))
                    }
                } else {
                    initialState.postValue(DataState.Data(null, 1))
                }

            }, { e ->

                Api.parseErrorSilent(e)
                initialState.postValue(DataState.Data(null, 1))
            })
    }

    /**
     * Builds one Range for experience and one for salary, each titled either by the user's pick or
     * by the dictionary entry matching the id in the response.
     */
    private fun buildData(response: SalaryStatisticResponse) {

        val experienceModel = RangeView.Range()

        // Experience

        if (pickedExperience != null) {

            experienceModel.title = pickedExperience?.title ?: ""

        } else {
            // If the dictionary is loaded but holds no entry with that id, first throws; if it is
            // not loaded the title keeps its default.
            val experience = experienceDictionary?.first { it.id == response.experienceId }
            if (experience != null) {
                experienceModel.title = getTitle(experience)
            }
        }


        // The first three values map to start, midle and end in order, e.g. [1, 3, 5] gives 1, 3,
        // 5; extra values are ignored and missing ones leave the defaults.
        response.experience.forEachIndexed { index, i ->

            when (index) {
                0 -> experienceModel.start = i
                1 -> experienceModel.midle = i
                2 -> experienceModel.end = i
            }
        }

        // SALARY

        val salaryModel = RangeView.Range()

        if (pickedSalary != null) {

            salaryModel.title = pickedSalary?.title ?: ""

        } else {
            // Same lookup as for experience, against the salary dictionary and the salary id in
            // the response.
            val salary = salaryDictionary?.first { it.id == response.salaryId }
            if (salary != null) {
                salaryModel.title = getTitle(salary)
            }
        }


        response.salary.forEachIndexed { index, i ->

            when (index) {
                0 -> salaryModel.start = i
                1 -> salaryModel.midle = i
                2 -> salaryModel.end = i
            }
        }

        // The salary range comes first in the constructor, then experience.
        data.postValue(
            RangeUiModel(
                salaryModel,
                experienceModel
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the applies subscription so the subject stops writing into this ViewModel's
        // LiveData after it is cleared.
        disposable?.dispose()
    }

    companion object {
        /**
         * Recommendation and similar requests ask for twice this many items.
         */
        const val PAGE_SIZE = 20
    }
}
