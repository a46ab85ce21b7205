/*
 * ViewModel for the screen shown after applying to a vacancy. It loads the experience and salary
 * dictionaries into private fields and turns them into pick lists that mark the current choice.
 * Once both values are picked, it sends them with the apply and vacancy ids and publishes the
 * returned ranges through `getData` and the progress through `getState`. It also pages similar and
 * recommended vacancies into Compose snapshot lists that share one `isLoading` flag, handles
 * dislikes locally and on the server, and creates a resume from an attachment, emitting the new id
 * once.
 */
package ua.melrivel.app.pages.account.tnx_for_apply

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.rx2.Rx2Apollo
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import ua.melrivel.app.DislikeVacancyMutation
import ua.melrivel.app.api.Api
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.datamodel.VacancyList
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.tnx_for_apply.model.ListModelResponse
import ua.melrivel.app.pages.account.tnx_for_apply.model.SalaryStatisticResponse
import ua.melrivel.app.pages.account.tnx_for_apply.model.SetExperienceAndSalaryRequest
import ua.melrivel.app.pages.account.tnx_for_apply.model.ui.ExperienceListItemUIModel
import ua.melrivel.app.pages.account.tnx_for_apply.model.ui.RangeUiModel
import ua.melrivel.app.pages.account.tnx_for_apply.model.ui.SalaryListItemUIModel
import ua.melrivel.app.resume.CreateResumeFromAttachMutation
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.type.CreateProfResumeFromAttachInput
import ua.melrivel.app.type.DislikeSeekerVacanciesInput
import ua.melrivel.app.ui.view.RangeView
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.SingleLiveEvent

class ThanksForApplyViewModel : ViewModel() {

    /**
     * Sent with the statistic request and used as the anchor for similar vacancies, where null is
     * sent as 0.
     */
    var vacancyId: Int? = null

    /**
     * Sent only in the statistic request body.
     */
    var applyId: Int? = null

    /**
     * Converted with toString to form the attachment id of the create-resume mutation.
     */
    var attachId: Int? = null

    val isShowBanners = mutableStateOf(false)

    val isTelegram = mutableStateOf(false)

    val isLoading = mutableStateOf(false)

    private var experienceDictionary: List<ListModelResponse>? = null
    private var salaryDictionary: List<ListModelResponse>? = null

    val isShowProgressDialog = MutableLiveData(false)

    /**
     * One-shot event carrying the created resume id, which is null when any level of the response
     * data is missing.
     */
    val resumeId = SingleLiveEvent<String?>()

    var pickedSalary = mutableStateOf<SalaryListItemUIModel?>(null)

    var pickedExperience = mutableStateOf<ExperienceListItemUIModel?>(null)

    /**
     * Set from the `hasMore` of the last successful recommended page; a failed or unsuccessful
     * call leaves it unchanged.
     */
    var isCanLoadRecomendedMore = mutableStateOf(false)

    var isCanLoadSimilarMore = mutableStateOf(false)

    /**
     * Set only by `validateExperience`; true means no experience is picked.
     */
    val isErrorExperience = MutableLiveData<Boolean>()

    val isErrorSalary = MutableLiveData<Boolean>()

    /**
     * Only "ru" selects the `ru` text, and every other language, "uk" included, falls back to the
     * `ua` text.
     */
    fun getTitle(model: ListModelResponse): String {
        return when (SharedPreferencesPaperDB.getSystemLanguage()) {
            "ru" -> {
                model.ru
            }

            "uk" -> {
                model.ua
            }

            else -> {
                model.ua
            }
        }
    }

    /**
     * Rebuilt on each read, so the selected flag always follows the current `pickedExperience`. It
     * stays empty until the dictionary request has succeeded.
     */
    val experienceList: List<ExperienceListItemUIModel>
        get() {
            val list = arrayListOf<ExperienceListItemUIModel>()
            experienceDictionary?.forEach {
                // Ids are compared as strings, so a picked id "3" matches the dictionary entry
                // with numeric id 3.
                if (pickedExperience.value?.id == it.id.toString())
                    list.add(ExperienceListItemUIModel(it.id.toString(), getTitle(it), true))
                else
                    list.add(ExperienceListItemUIModel(it.id.toString(), getTitle(it), false))
            }
            return list
        }

    /**
     * Same scheme as `experienceList`, driven by `salaryDictionary` and `pickedSalary`.
     */
    val salaryList: List<SalaryListItemUIModel>
        get() {
            val list = arrayListOf<SalaryListItemUIModel>()
            salaryDictionary?.forEach {
                if (pickedSalary.value?.id == it.id.toString())
                    list.add(SalaryListItemUIModel(it.id.toString(), getTitle(it), true))
                else
                    list.add(SalaryListItemUIModel(it.id.toString(), getTitle(it), false))
            }
            return list
        }

    // Despite its name, this loads the experience dictionary.
    @SuppressLint("CheckResult")
    fun requestSalaryList() {
        Api.get().getExperienceDictionary()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful) {
                    // On an unsuccessful response the previous dictionary is kept, and it stays
                    // null if none has loaded yet.
                    experienceDictionary = it.body()
                }
            }, {
                Api.parseErrorSilent(it)
            })
    }

    // Despite its name, this loads the salary dictionary.
    @SuppressLint("CheckResult")
    fun requestExperienceList() {
        Api.get().getSalaryDictionary()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful) {
                    salaryDictionary = it.body()
                }
            }, {
                Api.parseErrorSilent(it)
            })
    }

    @SuppressLint("CheckResult")
    fun requestCreateResumeFromAttach(context: Context) {
        // Shows the dialog before the mutation, and both the success and error paths hide it
        // again.
        isShowProgressDialog.setValue(true)
        Rx2Apollo.from(
            AplClient.getProzoraApolloClient().mutate(
                CreateResumeFromAttachMutation.builder()
                    .input(
                        CreateProfResumeFromAttachInput.builder()
                            .attachId(attachId.toString())
                            .build()
                    ).build()
            )
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ response ->
                resumeId.setValue(response.data?.createProfResumeFromAttach()?.profResume()?.id())
                isShowProgressDialog.setValue(false)
            }, {
                // A failed mutation is reported as an analytics event and no `resumeId` is
                // emitted.
                Analytics(context).firebaseBundle(
                    "create_cv_error",
                    "create_cv_error",
                    "thanks",
                    "digitization",
                    ""
                )
                isShowProgressDialog.setValue(false)
            })
    }

    fun validateAndRequest() {
        // Both validators run before the check so that both error flags are updated, even when the
        // first one already fails.
        val isSalaryValid = validateSalary()
        val isExperienceValid = validateExperience()
        if (isSalaryValid && isExperienceValid) {
            requestDataAndGetStatistic()
        }
    }

    /**
     * Publishes the error flag as a side effect and returns whether a salary is picked.
     */
    private fun validateSalary(): Boolean {
        val isValid = pickedSalary.value != null
        isErrorSalary.setValue(!isValid)
        return isValid
    }

    private fun validateExperience(): Boolean {
        val isValid = pickedExperience.value != null
        isErrorExperience.setValue(!isValid)
        return isValid
    }


    /**
     * Moves to LOADING when the statistic request starts, then to RESULT or EMPTY; network errors,
     * unsuccessful responses and bodies missing either range all end as EMPTY.
     */
    private val state = MutableLiveData<State>()
    /**
     * Holds the last built salary and experience ranges; it is only posted after a RESULT-worthy
     * response.
     */
    private val data = MutableLiveData<RangeUiModel>()

    @SuppressLint("CheckResult")
    private fun requestDataAndGetStatistic() {
        // `postValue` is used here and in the callbacks, although the callbacks already run on the
        // main thread, so observers see the values after a main-thread hop.
        state.postValue(State.UI_STATE_LOADING)
        Api.get().sendDataAndGetStatistic(
            SetExperienceAndSalaryRequest(
                pickedExperience.value?.id?.toIntOrNull(),
                pickedSalary.value?.id?.toIntOrNull(),
                applyId,
                vacancyId
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful) {
                    if (it.body()?.experience != null && it.body()?.salary != null) {
                        // The non-null check just above makes `body()!!` hold for both ranges.
                        buildData(it.body()!!)
                        state.postValue(State.UI_STATE_RESULT)
                    } else {
                        state.postValue(State.UI_STATE_EMPTY)
                    }
                } else {
                    state.postValue(State.UI_STATE_EMPTY)
                }
            }, {
                state.postValue(State.UI_STATE_EMPTY)
                Api.parseErrorSilent(it)
            })
    }

    /**
     * Maps each response array by position onto a `RangeView.Range`. For example, experience [10,
     * 20, 30] gives start 10, midle 20 and end 30.
     */
    private fun buildData(body: SalaryStatisticResponse) {
        val experience = RangeView.Range()
        // Uses the picked item's display title, or an empty title when nothing is picked.
        experience.title = pickedExperience.value?.title ?: ""
        // Elements past index 2 are ignored, and a shorter array leaves the remaining Range fields
        // at their defaults.
        body.experience.forEachIndexed { i, value ->
            when (i) {
                0 -> {
                    experience.start = value
                }
                1 -> {
                    experience.midle = value
                }
                2 -> {
                    experience.end = value
                }
            }
        }

        val salary = RangeView.Range()
        salary.title = pickedSalary.value?.title ?: ""
        body.salary.forEachIndexed { i, value ->
            when (i) {
                0 -> {
                    salary.start = value
                }
                1 -> {
                    salary.midle = value
                }
                2 -> {
                    salary.end = value
                }
            }
        }

        // The model receives salary first and experience second.
        data.postValue(RangeUiModel(salary, experience))
    }

    fun getData() = data

    fun getState() = state

    val isShowStatistic = mutableStateOf(false)

    val similarVacancyList = mutableStateListOf<Vacancy>()

    /**
     * Loads the next page of similar vacancies; the offset is the current list size, so after 40
     * items the next call asks for offset 40.
     */
    fun getSimilar(callbacks: Base.Callbacks, context: Context, cityId: Int) {
        showLoading()
        // Vacancy ids already viewed on this device are sent along with the request.
        val ids = Utils.getViewVacancyIds(context)
        val userId = SharedPreferencesPaperDB.getAccountUserId()
        val gaId = callbacks.analytics.gaCid
        Api.getRecommendedApi().newSimilar(
            userId,
            gaId,
            vacancyId ?: 0,
            cityId,
            similarVacancyList.size,
            40,
            "aid_thanks_similar_new",
            DictionaryUtils.getLanguage(),
            ids,
        ).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful) {
                    val vacancyList = VacancyList(context, response.body())
                    // Set from the response before its items are appended.
                    isCanLoadSimilarMore.value = vacancyList.hasMore()
                    val items = vacancyList.list
                    items?.let {
                        similarVacancyList.addAll(it)
                    }
                }
                // Loading is cleared on both success and failure, including unsuccessful HTTP
                // responses.
                hideLoading()
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                hideLoading()
            }
        })
    }

    val recomendationVacancyList = mutableStateListOf<Vacancy>()

    /**
     * Same paging scheme as `getSimilar`, but without a vacancy anchor or city.
     */
    fun getRecomended(callbacks: Base.Callbacks, context: Context, cityId: Int) {
        showLoading()
        val ids = Utils.getViewVacancyIds(context)
        val userId = SharedPreferencesPaperDB.getAccountUserId()
        val gaId = callbacks.analytics.gaCid
        Api.getRecommendedApi().newRecommended(
            userId,
            gaId,
            recomendationVacancyList.size,
            40,
            "aid_thanks_for_apply_new",
            DictionaryUtils.getLanguage(),
            ids,
        ).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful) {
                    val vacancyList = VacancyList(context, response.body())
                    isCanLoadRecomendedMore.value = vacancyList.hasMore()
                    val items = vacancyList.list
                    items?.let {
                        recomendationVacancyList.addAll(it)
                    }
                }
                hideLoading()
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                hideLoading()
            }
        })
    }

    /**
     * Shared by both vacancy loaders, so the flag reflects whichever request last started or
     * finished.
     */
    fun showLoading() {
        isLoading.value = true
    }
    fun hideLoading() {
        isLoading.value = false
    }


    /**
     * Removing and re-inserting the same object at its old index records a change in the snapshot
     * list, so observers redraw that item even though the item itself is unchanged. Ids not
     * present in a list are skipped.
     */
    fun updateVacancy(vacancyId: Int) {
        val foundSimilar = similarVacancyList.firstOrNull { it.id == vacancyId }
        foundSimilar?.let {
            val index = similarVacancyList.indexOf(foundSimilar)
            similarVacancyList.remove(it)
            similarVacancyList.add(index, it)
        }
        val foundRecommended = recomendationVacancyList.firstOrNull { it.id == vacancyId }
        foundRecommended?.let {
            val index = recomendationVacancyList.indexOf(foundRecommended)
            recomendationVacancyList.remove(it)
            recomendationVacancyList.add(index, it)
        }
    }

    @SuppressLint("CheckResult")
    fun dislikeVacancy(vacancyId: Int?) {
        vacancyId?.let {
            // `removeIf` is called only from Android N upward; below that the lists are left as
            // they are and only the server call is made.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                recomendationVacancyList.removeIf { it.id == vacancyId }
                similarVacancyList.removeIf { it.id == vacancyId }
            }
            Rx2Apollo.from(
                AplClient.getProzoraApolloClient().mutate(
                    DislikeVacancyMutation.builder()
                        .input(
                            DislikeSeekerVacanciesInput
                                .builder()
                                .vacancyIds(listOf(vacancyId.toString()))
                                .build()
                        )
                        .build()
                )
            )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The mutation result is not used; only errors are logged.
                        it.data
                    }, {
                        Timber.e("DislikeVacancy ${it.message}")
                    }
                )
        }
    }

    companion object {
        /**
         * Screen states published through `getState`. DEFAULT is never posted by this class.
         */
        enum class State {
            UI_STATE_DEFAULT,
            UI_STATE_LOADING,
            UI_STATE_RESULT,
            UI_STATE_EMPTY
        }
    }

}
