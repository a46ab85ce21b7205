/*
 * Drives a vacancy detail screen. It loads one vacancy and its questionnaire over GraphQL, fetches
 * similar, recommended and optionally hot vacancies over REST, and merges them into one typed row
 * list once all four loaded flags are set. Favorite, dislike, report, share and apply actions
 * become LiveData or SingleLiveEvent values that the screen observes. The apply choice builds up
 * in a shared ApplyModelV2 through setResume and file attaching, and createApplyModel then sends
 * one of three apply requests. init or loadFrom must set vacancy first, because every loader and
 * action reads its id from it.
 */
package ua.melrivel.app.pages.search.vacancy

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.rx2.Rx2Apollo
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.UnsupportedEncodingException
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import timber.log.Timber
import ua.melrivel.app.AddVacancyInFavoriteMutation
import ua.melrivel.app.DislikeVacancyMutation
import ua.melrivel.app.GetVacancyAndVacancyQuestionnaireQuery
import ua.melrivel.app.RemoveVacancyFromFavoriteMutation
import ua.melrivel.app.UndislikeVacancyMutation
import ua.melrivel.app.api.Api
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.datamodel.ApplyAttachRepeatedRequest
import ua.melrivel.app.datamodel.ApplyProfRequest
import ua.melrivel.app.datamodel.ApplySuccessModelV2
import ua.melrivel.app.datamodel.User
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.datamodel.VacancyExtended
import ua.melrivel.app.datamodel.VacancyList
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvAttach
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvProf
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvsModel
import ua.melrivel.app.pages.account.apply_cv.model.ApplyModelV2
import ua.melrivel.app.pages.search.vacancy.VacancyFragment.LoginFromType
import ua.melrivel.app.pages.search.vacancy.model.OpenBottomSheetModel
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.repositories.resume.ResumeRepository
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.type.AddSeekerFavoriteVacanciesInput
import ua.melrivel.app.type.DislikeSeekerVacanciesInput
import ua.melrivel.app.type.RemoveSeekerFavoriteVacanciesInput
import ua.melrivel.app.type.UndislikeSeekerVacanciesInput
import ua.melrivel.app.utils.DateFormatter
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.SingleLiveEvent
import ua.melrivel.app.utils.extencion.createPartFromString
import ua.melrivel.app.utils.file_utils.AttachFileManager

/**
 * Also acts as the AttachFileManager listener. makeAttachFile passes this instance, so file errors
 * and the finished attach come back through the override methods below.
 */
class VacancyViewModel : ViewModel(), AttachFileManager.FileManagerListener {
    /**
     * Uses postValue, so this can be called from worker threads. Observers get the new value later
     * on the main thread, not at once.
     */
    fun setLoading(state: Boolean) {
        if (state) {
            loadingState.postValue(state)
        } else {
            loadingState.postValue(state)
        }
    }

    /**
     * Posted the same way as loading. buildVacancyList and the failure path of getVacancyGraph
     * clear it after init shows it.
     */
    fun setShowSkeleton(state: Boolean) {
        if (state) {
            isShowSkeleton.postValue(state)
        } else {
            isShowSkeleton.postValue(state)
        }
    }

    /**
     * A true value reports a failed apply response. setResume posts false when the user picks
     * another resume.
     */
    fun setError(state: Boolean) {
        isErrorLiveData.postValue(state)
    }

    /**
     * The file name travels as the event value, so the screen can say which file failed.
     */
    private fun setFileError(fileUrl: String) {
        isFileErrorLiveData.postValue(fileUrl)
    }

    /**
     * Posts the current vacancy, which is null until init or loadFrom has set it.
     */
    fun share() {
        shareAction.postValue(vacancy)
    }

    /**
     * Uses setValue, so it must run on the main thread. It emits null when no vacancy is set.
     */
    fun reportVacancy() {
        reportVacancy.value = vacancy?.id
    }

    /**
     * Swaps the collapsed hot rows for the full hot list in place. Example: with 5 hot vacancies
     * the list starts as [1,2,3,3,3,4,8,…]. index is 2, the three type-3 rows are removed, and
     * five are inserted at 2, giving [1,2,3,3,3,3,3,4,…].
     */
    fun expandHotVacancies() {
        isHotExpand = true
        // Remembers where the hot block starts before the rows are removed, so the full list goes
        // back into the same place.
        val index = vacancyList.value?.indexOfFirst { it.first == 3 }
        vacancyList.value?.removeAll { it.first == 3 }
        val hotList = arrayListOf<Pair<Int, Vacancy>>()
        hotVacancyList?.list?.forEach { hotList.add(Pair(3, it)) }
        index?.let { vacancyList.value?.addAll(it, hotList) }
        // vacancyList is changed in place and not posted again. This event tells the adapter to
        // redraw.
        updateAdapterData.value = true
    }

    // the first value of each pair is the view type of the list item
    internal fun buildVacancyList() {
        // Each of the four loaders sets its flag and then calls this. Only the call that finds
        // every flag true builds the list, so the list is built once, after the slowest load.
        if (isVacancyLoaded && isRecomLoaded && isSimilarLoaded && isHotloaded) {
            val items = ArrayList<Pair<Int, Vacancy>>()
            // Type 1 is the vacancy itself, always first when it exists.
            vacancy?.let { items.add(Pair(1, it)) }
            if (!hotVacancyList?.list.isNullOrEmpty()) {
                // Type 2 is the hot section header. Header rows carry an empty Vacancy only as a
                // placeholder.
                items.add(Pair(2, Vacancy()))
            }
            hotVacancyList?.list?.forEachIndexed { listIndex, vacancy ->
                if (isHotExpand || listIndex < 3) {
                    items.add(Pair(3, vacancy))
                }
            }
            if (!isHotExpand) {
                if (!hotVacancyList?.list.isNullOrEmpty()) {
                    // Type 4 follows the collapsed hot rows and appears only when there is
                    // something to expand.
                    items.add(Pair(4, Vacancy()))
                }
            }
            // The similar list feeds type 6 rows under header 8, then the recommended list feeds
            // type 5 rows under header 7. Each header appears only when its list is non-empty.
            if (!similarVacancies?.list.isNullOrEmpty()) items.add(Pair(8, Vacancy()))
            similarVacancies?.list?.forEach {
                items.add(Pair(6, it))
            }
            if (recommendedVacancies != null && !recommendedVacancies!!.list.isNullOrEmpty())
                items.add(Pair(7, Vacancy()))
            recommendedVacancies?.list?.forEach {
                items.add(Pair(5, it))
            }
            // The skeleton is hidden only when the full list is about to be posted.
            setShowSkeleton(false)
            // Posting a new list replaces any list that expandHotVacancies changed earlier.
            vacancyList.postValue(items)
        }
    }

    /**
     * Does nothing when context is null, and then isVacancyLoaded stays false. The response is
     * mapped on the io thread by VacancyGraphMapper, which receives this ViewModel.
     */
    private fun getVacancyGraph(context: Context?) {
        context?.let {
            val observable = AplClient.getProzoraApolloClient().query(GetVacancyAndVacancyQuestionnaireQuery(vacancy?.id.toString()))
            compositeDisposable.add(Rx2Apollo.from(observable).subscribeOn(Schedulers.io())
                .map(VacancyGraphMapper(it, this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it?.let {
                        // it.first is the vacancy from the arguments filled from publishedVacancy
                        // (null when the response has none); it.second carries the questionnaire.
                        isShowApplyWithoutResume = it.first?.isNoCvApply ?: false
                        vacancyLiveData.postValue(it.first)
                        questionsGraph.postValue(it.second)
                    }
                    // The flag is set even when the mapper returned null, so the other sections
                    // still build.
                    isVacancyLoaded = true
                    buildVacancyList()
                }, {
                    Timber.e("getVacancyGraph " + it.message)
                    // The flag stays false here, so the guard in buildVacancyList blocks the list.
                    // Hiding the skeleton keeps the screen from staying on it.
                    isVacancyLoaded = false
                    setShowSkeleton(false)
                    buildVacancyList()
                }))
        }
    }

    /**
     * Account read from SharedPreferencesPaperDB in init or getAccount. It is passed on to the
     * resume chooser.
     */
    private var user: User? = null
    /**
     * When true, getCvs only listens to the resume subjects and does not start a fetch.
     */
    var isFromViewPager: Boolean = false
    /**
     * Holds the RxJava 2 subscriptions: GraphQL calls and resume subjects.
     */
    var compositeDisposable = CompositeDisposable()
    /**
     * Holds the RxJava 1 subscriptions for the similar, recommended and hot list loads.
     */
    private val subscriptions = rx.subscriptions.CompositeSubscription()
    /**
     * Collects the apply choice across setResume, createAttachBody and createApplyModel.
     */
    private val applyModel = ApplyModelV2()
    /**
     * Every single-vacancy action reads its id from this value.
     */
    var vacancy: VacancyExtended? = null
    /**
     * Starts true and stays true until an account says otherwise.
     */
    var isGuest = true
    /**
     * A null value for these lists means the load failed or has not finished. buildVacancyList
     * skips null or empty lists.
     */
    var recommendedVacancies: VacancyList? = null
    var similarVacancies: VacancyList? = null
    var hotVacancyList: VacancyList? = null
    /**
     * Once true, buildVacancyList adds every hot vacancy and no type-4 row.
     */
    var isHotExpand: Boolean = false
    var isShowCreateResume: Boolean = false
    var isShowApplyWithoutResume: Boolean = false
    /**
     * Built in createAttachBody and sent only on the new-file apply path.
     */
    private var attachBody: MultipartBody.Part? = null
    /**
     * Marks a freshly attached local file. Attaches that already exist keep their own ids, so
     * setResume can tell the two apart.
     */
    private val cvAttachId = -1
    /**
     * Holds the resumes and attaches offered in the chooser. getProfCvsForApply and
     * createAttachBody fill it.
     */
    var applyCvsModel = ApplyCvsModel()

    val vacancyLiveData = MutableLiveData<VacancyExtended?>()
    val isLoadedCVs = MutableLiveData<Boolean>()
    val resumeLiveData = MutableLiveData<Any>()
    val updateVacancyListFavoriteLiveData = SingleLiveEvent<Int>()
    val updateAdapterData = SingleLiveEvent<Boolean>()
    val removeVacancyListLiveData = SingleLiveEvent<Int>()
    val isErrorLiveData = MutableLiveData<Boolean>()
    val isFileErrorLiveData = SingleLiveEvent<String>()
    val isLike = SingleLiveEvent<Boolean>()
    val isShowSkeleton = MutableLiveData<Boolean>()
    val loadingState = MutableLiveData<Boolean>()
    val dislikeVacancy = SingleLiveEvent<Int>()
    val isDislikeVacancy = SingleLiveEvent<Boolean>()
    val reportVacancy = SingleLiveEvent<Int>()
    val shareAction = SingleLiveEvent<Vacancy>()
    val showLogin = SingleLiveEvent<LoginFromType>()
    val attachApplySuccess = SingleLiveEvent<Pair<VacancyExtended?, ApplySuccessModelV2?>>()
    val regularApplySuccess = SingleLiveEvent<Pair<VacancyExtended?, ApplySuccessModelV2?>>()
    /**
     * Each row is a (view type, vacancy) pair. buildVacancyList replaces the list, and
     * expandHotVacancies edits it in place.
     */
    var vacancyList = MutableLiveData<ArrayList<Pair<Int, Vacancy>>>()
    val questionsGraph = MutableLiveData<GetVacancyAndVacancyQuestionnaireQuery.Vacancy?>()
    /**
     * The pair carries the vacancy and whether to show the button. hideApplyButton sends a null
     * vacancy with false.
     */
    val isShowApplyButton = SingleLiveEvent<Pair<VacancyExtended?, Boolean>>()
    val isShowOneClickApply = SingleLiveEvent<Boolean>()
    val showResumeChooseBottomSheet = SingleLiveEvent<OpenBottomSheetModel>()
    val openLink = SingleLiveEvent<String>()
    val sendAnalyticsAddFile = SingleLiveEvent<Boolean>()
    /**
     * These four flags feed the guard in buildVacancyList. They are never reset, so init uses
     * isVacancyLoaded to avoid loading twice.
     */
    var isRecomLoaded: Boolean = false
    var isSimilarLoaded: Boolean = false
    var isHotloaded: Boolean = false
    var isVacancyLoaded: Boolean = false

    /**
     * Uses setValue, so calls must come from the main thread, as the getCvs subscribers are.
     */
    internal fun showApplyButton() = isShowApplyButton.setValue(Pair(vacancy, true))

    internal fun showOneClickApply() = isShowOneClickApply.setValue(true)

    private fun hideApplyButton() = isShowApplyButton.setValue(Pair(null, false))

    /**
     * Toggles favorite for the page's own vacancy. A null isFav counts as not a favorite, so the
     * first press adds it.
     */
    fun pressFavorite() {
        if (vacancy == null) {
            return
        }
        // Worked through: isFav true gives false, so the remove mutation runs. isFav false or null
        // gives true, so the add mutation runs.
        val newState = vacancy?.isFav != true

        setLoading(true)

        val observable = if (newState) {
            AplClient.getProzoraApolloClient().mutate(
                AddVacancyInFavoriteMutation.builder()
                    .input(
                        AddSeekerFavoriteVacanciesInput.builder()
                            .vacancyIds(listOf(vacancy?.id.toString())).build()
                    )
                    .build()
            )
        } else {
            AplClient.getProzoraApolloClient().mutate(
                RemoveVacancyFromFavoriteMutation.builder()
                    .input(
                        RemoveSeekerFavoriteVacanciesInput.builder()
                            .vacancyIds(listOf(vacancy?.id.toString())).build()
                    )
                    .build()
            )
        }
        compositeDisposable.add(Rx2Apollo.from(observable).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ vacancy?.let {  vacancy ->
                    if (newState) {
                        // Keeps the local favorites store in step with the server, only after the
                        // mutation succeeds.
                        SharedPreferencesPaperDB.addFavVacancy(vacancy.id)
                    } else {
                        SharedPreferencesPaperDB.removeFavVacancy(vacancy.id)
                    }
                    // The in-memory flag changes only on success, so a failed call leaves the star
                    // as it was.
                    vacancy.isFav = newState
                    isLike.setValue(newState)
                    // Also tells the list screen about the change, because the same id may appear
                    // in other rows.
                    updateListVacancyAfterFavorite(vacancy.id)
                    setLoading(false)
                }
            }, {
                // On failure only loading is cleared. isFav and the local store stay unchanged.
                setLoading(false)
                Timber.e("searchGraphQL " + it.message)
            }))

    }

    /**
     * Remembered so that a later call with no argument repeats the last requested id.
     */
    var lastFavoriteVacancyId = 0
    fun addListVacancyToFavorites(vacancyId: Int = lastFavoriteVacancyId) {
        // Stored before the sign-in check, so the id survives the login detour.
        lastFavoriteVacancyId = vacancyId
        // A user id of 0 means no signed-in account. The login screen opens with
        // FAVORITE_FROM_LIST.
        if (SharedPreferencesPaperDB.getAccountUserId() == 0) {
            openRegisterPage(LoginFromType.FAVORITE_FROM_LIST)
            return
        }
        val observable =
            AplClient.getProzoraApolloClient().mutate(
                AddVacancyInFavoriteMutation.builder()
                    .input(
                        AddSeekerFavoriteVacanciesInput.builder()
                            .vacancyIds(listOf(vacancyId.toString())).build()
                    )
                    .build()
            )
        compositeDisposable.add(
            Rx2Apollo.from(observable).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        // Only a response with data counts as success. A response without data
                        // changes nothing.
                        if (it.data != null) {
                            SharedPreferencesPaperDB.addFavVacancy(vacancyId)
                            updateListVacancyAfterFavorite(vacancyId)
                        }
                    }, { t -> Timber.e(t) })
        )
    }

    /**
     * Unlike adding, removing does no sign-in check first.
     */
    fun removeListVacancyFavorite(vacancyId: Int) {

        val observable = AplClient.getProzoraApolloClient().mutate(
            RemoveVacancyFromFavoriteMutation.builder()
                .input(
                    RemoveSeekerFavoriteVacanciesInput.builder()
                        .vacancyIds(listOf(vacancyId.toString())).build()
                )
                .build()
        )
        compositeDisposable.add(
            Rx2Apollo.from(observable).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.data != null) {
                            SharedPreferencesPaperDB.removeFavVacancy(vacancyId)
                            updateListVacancyAfterFavorite(vacancyId)
                        }
                    },
                    { t -> Timber.e(t) }
                )
        )
    }

    /**
     * Emits the changed vacancy id so the list can update that row's favorite state.
     */
    internal fun updateListVacancyAfterFavorite(newId: Int) {
        updateVacancyListFavoriteLiveData.setValue(newId)
    }

    /**
     * Fire-and-forget. The result is ignored, and a failure is passed to Api.parseErrorSilent.
     */
    fun showPhoneEvent(vacancyId: Int) {
        val observable = Api.get().showPhoneEvent(vacancyId)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.schedulers.Schedulers.io())
        observable.subscribe({ }, { t -> Api.parseErrorSilent(t) })
    }

    /**
     * Needs vacancy with a non-null id and companyId. Otherwise the non-null assertions throw on
     * the calling thread before any request starts.
     */
    fun vacancyViewRequestEvent() {

        val observable = Api.get().vacancyViewEvent(
            vacancy?.id!!,
            vacancy?.companyId!!,
            "",
            true
        ).subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.schedulers.Schedulers.io())
        observable.subscribe({ }, { t -> Api.parseErrorSilent(t) })
    }

    /**
     * The language sent is always DictionaryUtils.getLanguage().
     */
    fun getSimilar(context: Context, uId: Int, cid: String?, vacancyId: Int, cityId: Int, start: Int, count: Int, place: String?, language: String?, vacanciesViewed: String?) {
        val observable = Api.getRecommendedApi().getNewSimilarFromNewApi(uId, cid, vacancyId, cityId, start, count, place, DictionaryUtils.getLanguage(), vacanciesViewed)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.schedulers.Schedulers.io())

        // The JSON body is parsed into a VacancyList on the io thread. Only the result is switched
        // to the main thread.
        val longObservable = observable.map { response -> parseSimilar(context, response) }
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        subscriptions.add(longObservable.subscribe({
            similarVacancies = it
            isSimilarLoaded = true
            buildVacancyList()
        }) {
            Api.parseErrorSilent(it)
            // A failure still sets the flag, so the page builds without the similar section.
            similarVacancies = null
            isSimilarLoaded = true
            buildVacancyList()
        })
    }

    /**
     * Calls the same endpoint as getSimilar. Only the place tag and target field from the caller
     * differ.
     */
    private fun getRecommend(context: Context?, uId: Int, cid: String?, id: Int, cityId: Int, from: Int, to: Int, place: String?, lang: String?, vacanciesViewed: String?) {
        val observable = Api.getRecommendedApi().getNewSimilarFromNewApi(uId, cid, id, cityId, from, to, place, DictionaryUtils.getLanguage(), vacanciesViewed)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.schedulers.Schedulers.io())

        val longObservable = observable.map { response -> parseSimilar(context, response) }
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        subscriptions.add(longObservable.subscribe({
            if (it != null) recommendedVacancies = it else recommendedVacancies = null
            isRecomLoaded = true
            buildVacancyList()
        }) {
            // A failure still sets the flag, so the page builds without the recommended section.
            recommendedVacancies = null
            Api.parseErrorSilent(it)
            isRecomLoaded = true
            buildVacancyList()
        })
    }

    /**
     * Uses the hot endpoint, with an extra trailing true argument.
     */
    fun getHot(context: Context, uId: Int, cid: String?, vacancyId: Int, cityId: Int, start: Int, count: Int, place: String?, language: String?, vacanciesViewed: String?) {
        val observable = Api.getRecommendedApi().getRecommendedHotApi(uId, cid, vacancyId, cityId, start, count, place, DictionaryUtils.getLanguage(), vacanciesViewed, true)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.schedulers.Schedulers.io())

        val longObservable = observable.map { response -> parseSimilar(context, response) }
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        subscriptions.add(longObservable.subscribe({
            hotVacancyList = it
            isHotloaded = true
            buildVacancyList()
        }) {
            Api.parseErrorSilent(it)
            // A failure still sets the flag, so the page builds without the hot section.
            hotVacancyList = null
            isHotloaded = true
            buildVacancyList()
        })
    }

    /**
     * Shared by all three list loaders. The raw body goes to the VacancyList constructor.
     */
    private fun parseSimilar(context: Context?, response: Response<JsonObject>): VacancyList {
        return VacancyList(context, response.body())
    }

    /**
     * Toggles dislike for the page's own vacancy. Users with an id of 0 or less are sent to login.
     */
    fun dislikeVacancy() {
        if (SharedPreferencesPaperDB.getAccountUserId() > 0) {
            if (vacancy != null) {
                if (vacancy!!.isDisliked) {
                    val observable =
                        AplClient.getProzoraApolloClient().mutate(
                            UndislikeVacancyMutation.builder()
                                .input(
                                    UndislikeSeekerVacanciesInput.builder()
                                        .vacancyIds(listOf(vacancy!!.id.toString())).build()
                                )
                                .build()
                        )
                    compositeDisposable.add(Rx2Apollo.from(observable)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if (it.data != null) {
                                // Changes the object held by vacancyLiveData without posting it
                                // again. The screen learns of the change through isDislikeVacancy.
                                vacancyLiveData.value?.isDisliked = false
                                isDislikeVacancy.setValue(false)
                            } else if (it.errors != null) {

                                // A response with errors and no data is treated as needing login.
                                openRegisterPage(LoginFromType.DISLIKE_FROM_VACANCY)
                            }
                        }
                        ) { t -> Timber.e(t) })
                } else {
                    val observable =
                        AplClient.getProzoraApolloClient().mutate(
                            DislikeVacancyMutation.builder()
                                .input(
                                    DislikeSeekerVacanciesInput.builder()
                                        .vacancyIds(listOf(vacancy!!.id.toString())).build()
                                )
                                .build()
                        )
                    compositeDisposable.add(
                        Rx2Apollo.from(observable).subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                                {
                                    if (it.data != null) {
                                        isDislikeVacancy.setValue(true)
                                        vacancyLiveData.value?.isDisliked = true
                                    } else if (it.errors != null) {
                                        openRegisterPage(LoginFromType.DISLIKE_FROM_VACANCY)
                                    }

                                },
                                { t -> Timber.e(t) })
                    )
                }
            }
        } else {
            openRegisterPage(LoginFromType.DISLIKE_FROM_VACANCY)
        }
    }

    private fun closeDislikeVacancy() {
        // Emits the current vacancy id, or null when no vacancy is set.
        dislikeVacancy.setValue(vacancy?.id)
    }

    /**
     * Remembered so that a call with no argument repeats the last disliked id.
     */
    var lastDislikeVacancyId = 0

    fun dislikeListVacancy(vacancyId: Int = lastDislikeVacancyId) {
        lastDislikeVacancyId = vacancyId
        if (SharedPreferencesPaperDB.getAccountUserId() > 0) {
            // The page's own vacancy must be set, even though the request uses vacancyId.
            if (vacancy != null) {
                val observable = AplClient.getProzoraApolloClient().mutate(
                    DislikeVacancyMutation.builder()
                        .input(
                            DislikeSeekerVacanciesInput.builder()
                                .vacancyIds(listOf(vacancyId.toString())).build()
                        )
                        .build()
                )
                compositeDisposable.add(
                    Rx2Apollo.from(observable).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                if (it.data != null) {
                                    // On success the row is removed through
                                    // removeVacancyListLiveData, not through the dislike state.
                                    removeVacancyFromList(vacancyId)
                                } else if (it.errors != null) {
                                    openRegisterPage(LoginFromType.DISLIKE_FROM_LIST)
                                }
                            },
                            { t -> Timber.e(t) })
                )
            }
        } else {
            openRegisterPage(LoginFromType.DISLIKE_FROM_LIST)
        }
    }

    private fun removeVacancyFromList(vacancyId: Int) = removeVacancyListLiveData.setValue(vacancyId)

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    internal fun openRegisterPage(openType: LoginFromType) = showLogin.setValue(openType)

    /**
     * Fire-and-forget. Only a failure is handled, through Api.parseErrorSilent.
     */
    fun addAlertByVacancyId(id: Int) {
        val observable = Api.get().addAlertByVacancyId(id)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.schedulers.Schedulers.io())
        observable.subscribe({ }, { Api.parseErrorSilent(it) })
    }

    /**
     * Runs only until the vacancy graph has loaded, so a screen recreated with the same ViewModel
     * does not reload. Without a cached account, getAccount starts the same loads.
     */
    fun init(context: Context, arguments: Bundle?, callbacks: Base.Callbacks) {
        if (arguments != null && !isVacancyLoaded) {
            vacancy = VacancyExtended(context, arguments)
            user = SharedPreferencesPaperDB.getAccount()
            if (user == null) {
                getAccount(context, callbacks)
            } else {
                // A cached user decides guest status through isGuest(). A null result counts as
                // not a guest.
                isGuest = user != null && user?.isGuest() ?: false
                getVacancyGraph(context)
                getSimilarRecommend(context, callbacks)
            }
            // The skeleton is shown after the loads start. Results arrive later on the main thread
            // and hide it again.
            setShowSkeleton(true)
        }
    }

    fun getSimilarRecommend(context: Context, callbacks: Base.Callbacks) {
        // The elvis binds tighter than <=. A null vacancy id becomes 0, so the method returns and
        // no list loads start.
        if (vacancy == null || vacancy?.id ?: 0 <= 0) return
        context.run {
            val uuid = SharedPreferencesPaperDB.getAccountUserId()
            val cid = callbacks.analytics.getGACid()
            val vacanciesViewed = Utils.getViewVacancyIds(this)
            vacancy?.let {
                // All three list requests ask for 20 items from offset 0. The place tags tell the
                // server which block each request is for.
                getSimilar(this, uuid, cid, it.id, it.cityId, 0, 20, "aid_vacancy_similar_new", DictionaryUtils.getLanguage(), vacanciesViewed)
                getRecommend(this, uuid, cid, it.id, it.cityId, 0, 20, "aid_vacancy_new", DictionaryUtils.getLanguage(), vacanciesViewed)
                // When the stored setting turns hot vacancies off, the flag is set at once so the
                // list can still build.
                if (SharedPreferencesPaperDB.getIsShowHotVacancies()) {
                    getHot(this, uuid, cid, it.id, it.cityId, 0, 20, "aid_vacancy_similar_new", DictionaryUtils.getLanguage(), vacanciesViewed)
                } else {
                    isHotloaded = true
                }
            }
        }
    }

    /**
     * Rebuilds vacancy from saved state without starting any load or setting the loaded flags. A
     * missing guest key counts as guest.
     */
    fun loadFrom(context: Context?, savedInstanceState: Bundle) {
        vacancy = VacancyExtended(context, savedInstanceState)
        vacancy?.loadFrom(context, savedInstanceState)
        isShowApplyWithoutResume = vacancy?.isNoCvApply ?: false
        vacancyLiveData.value = vacancy
        isGuest = savedInstanceState.getBoolean(KEY_IS_GUEST, true)
    }

    /**
     * Worked through: an ApplyCvProf sets cvId and the prof path. An ApplyCvAttach with id -1
     * picks the new-file path. Any other attach puts its id in cvId for the repeated-attach path.
     */
    fun setResume(resume: Any) {
        setError(false)
        resumeLiveData.postValue(resume)
        if (resume is ApplyCvProf) {
            applyModel.cvId = resume.getResumeId()
            applyModel.isProfCv = true
        }
        if (resume is ApplyCvAttach) {
            if (resume.id == cvAttachId) {
                applyModel.isProfCv = false
                applyModel.isAddedFile = true
            } else {
                applyModel.isProfCv = false
                applyModel.isAddedFile = false
                applyModel.cvId = resume.id
            }
        }
    }


    /**
     * The subscriptions are added on every call, so each call adds another pair of listeners.
     */
    fun getCvs(callbacks: Base.Callbacks) {
        if (!isFromViewPager) {
            ResumeRepository.getResumes()
        }
        // Loaded resumes go to CvsLoadedHandler: one-click apply when there are any, else the apply
        // button. A failure shows the apply button.
        compositeDisposable.add(ResumeRepository.resumeSubject.observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(CvsLoadedHandler(callbacks, this), {
            Timber.e("getCvs %s", it.message)
            showApplyButton()
        })
        )
        compositeDisposable.add(
            ResumeRepository.resumeErrorSubject.observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({
                Timber.e("getCvs %s", it.message)
                showApplyButton()
            })
        )
    }

    /**
     * Runs outside both composites. Success preselects the first entry of applyCvsModel.allResumes
     * when any resumes came back.
     */
    fun getProfCvsForApply(analytics: Analytics) {
        Api.get().getProfCvsForApply()
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ cvs ->
                if (cvs!!.isNotEmpty()) {
                    applyCvsModel.applyCvProfs = cvs
                    applyCvsModel.allResumes?.get(0)?.let { setResume(it) }
                }
                var isHaveCv = false
                for (`object` in cvs) {
                    // active level ids 1, 2 and 3 mean the resume is visible
                    if (`object`?.activeLevelId == 1 || `object`?.activeLevelId == 2 || `object`?.activeLevelId == 3) {
                        isHaveCv = true
                    }
                }
                // The result is stored locally and sent as the hasResume user property, whether or
                // not resumes were found.
                SharedPreferencesPaperDB.setIsHaveCv(isHaveCv)
                analytics.firebase().setUserProperty("hasResume", isHaveCv.toString())
            }, { t ->
                Timber.e("getProfCvsForApply %s", t.message)
            }, {})
    }

    /**
     * Both file-problem callbacks end in the same error event with the file name.
     */
    override fun attachFileError(fileName: String) {
        setFileError(fileName)
    }

    override fun attachFileIncorrectFormatWarning(fileName: String) {
        setFileError(fileName)
    }

    /**
     * Adds a local attach entry with id cvAttachId, selects it through setResume, fires the
     * add-file analytics event, and then builds the multipart part that createApplyModel sends.
     */
    override fun createAttachBody(fileName: String, attachFile: File, context: Context?) {
        val applyCvAttach = ApplyCvAttach()
        applyCvAttach.id = cvAttachId
        applyCvAttach.fileName = fileName
        applyCvAttach.path = fileName
        applyCvAttach.lastSentDate = DateFormatter.SERVER_DATE.format(Date())
        // The list returned by the model is changed and then set back, so the chooser sees the new
        // file.
        val attaches = applyCvsModel.getApplyCvAttaches()
        attaches?.add(applyCvAttach)
        applyCvsModel.setApplyCvAttaches(attaches)
        setResume(applyCvAttach)
        sendAnalyticsAddFile()
        val mimeType = Utils.getMimeType(attachFile)
        // An unknown MIME type gives a null media type, and the part is still built.
        val mediaType = mimeType.toMediaTypeOrNull()
        try {
            var requestFile = attachFile.asRequestBody(
                mediaType
            )
            // The part is sent under the form field name file, with the file's own name.
            attachBody = MultipartBody.Part.createFormData(
                "file",
                attachFile.name,
                requestFile
            )
            Timber.e("mimeType $mimeType attachFile ${attachFile.name}" +
                "\n${attachFile.absolutePath}"
                + "\n exists() ${attachFile.exists()} isFile ${attachFile.isFile} isDirectory ${attachFile.isDirectory}")
        } catch (throwable: UnsupportedEncodingException) {
            Timber.e("createAttachBody %s", throwable.message)
        }


    }

    /**
     * Only non-null values become event parameters. The eventLabel parameter is always present.
     */
    override fun sendAnalFileLoadingError(eventLabelTypeError: String, url: String?, request: String?, response: String?, context: Context?) {
        val params = arrayListOf(Pair("eventLabel", eventLabelTypeError))
        url?.let { params.add(Pair("api_url", it)) }
        request?.let { params.add(Pair("request", cutLongAnal(it))) }
        response?.let { params.add(Pair("response", cutLongAnal(it))) }
        context?.let {
            Analytics(it).firebaseBundle("attach_cv_error", "attach_cv_error", "attach", *params.toTypedArray())
        }
    }

    // keeps analytics values short enough for the analytics service
    private fun cutLongAnal(text: String): String {
        // Example: a 250-character text is cut to its first 195 characters. A 199-character text
        // is left as it is.
        var result = text
        if (result.length > 199) {
            result = result.substring(0, 195)
        }
        return result
    }

    /**
     * Uses postValue, so it is safe from the attach callback's thread.
     */
    private fun sendAnalyticsAddFile() {
        sendAnalyticsAddFile.postValue(true)
    }

    fun getAccount(context: Context, callbacks: Base.Callbacks) {

        // Reads the stored account again and writes it back unchanged when present. Without an
        // account the user counts as a guest.
        user = SharedPreferencesPaperDB.getAccount()
        if (user != null) {
            SharedPreferencesPaperDB.setAccount(user)
            isGuest = (user?.isGuest() ?: false)
        } else {
            isGuest = true
        }
        // The loads start whether or not an account was found.
        getVacancyGraph(context)
        getSimilarRecommend(context, callbacks)
    }

    /**
     * Sends a prof resume apply. Success emits the vacancy paired with the response body.
     */
    private fun applyProfCvV2(applyModel: ApplyProfRequest) {
        setLoading(true)
        val observable =
            Api.getApplyApi().applyProf(applyModel)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        // Loading is cleared on error or on completion. A non-successful response emits no success
        // event; it marks the chosen resume in red instead.
        observable.subscribe({ response ->
            if (response.isSuccessful) {
                regularApplySuccess.setValue(Pair(vacancy, response.body()))
            } else {
                setError(true)
            }
        }, { t ->
            Timber.e("applyRx %s", t.message)
            setLoading(false)
        }) {  //COMPLETE
            setLoading(false)
        }
    }

    /**
     * The vacancyId, letter and addAlert text parts are read from applyModel. attach is the
     * multipart file part.
     */
    private fun applyWithAttachV2(vacancyId: Int, letter: String?, addAlert: Boolean, attach: MultipartBody.Part?) {
        setLoading(true)
        val bodyMap = HashMap<String, RequestBody>()
        bodyMap["vacancyId"] = applyModel.vacancyId.toString().createPartFromString()
        // The letter part is left out when no letter is set.
        applyModel.letter?.let {
            bodyMap["letter"] = it.createPartFromString()
        }
        bodyMap["addAlert"] = applyModel.isAddAlert.toString().createPartFromString()
        val observable =
            Api.getApplyApi().applyWithAttach(bodyMap, attach)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        observable.subscribe({ response ->

            if (response.isSuccessful) {
                attachApplySuccess.setValue(Pair(vacancy, response.body()))
                Timber.e("response " + response.message() + " " + response.code() + " " + response.body().toString())

            } else {
                setError(true)
            }
        }, { t ->
            Timber.e("applyWithAttach %s", t.message)
            setLoading(false)
        }
        ) { setLoading(false) }
    }

    /**
     * Applies with an attach that already exists, identified by applyModel.cvId.
     */
    private fun applyWithAttachRepeated(attachedModel: ApplyAttachRepeatedRequest) {
        setLoading(true)
        val observable =
            Api.getApplyApi().applyWithAttachRepeated(attachedModel)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        observable.subscribe({ response ->
            if (response.isSuccessful) {
                // Success uses the same attach event as the new-file path, so the screen handles
                // both apply paths alike.
                attachApplySuccess.setValue(Pair(vacancy, response.body()))
                Timber.e("response " + response.message() + " " + response.code() + " " + response.body().toString())
            } else {
                setError(true)
            }
        }, { t ->
            Timber.e("applyWithAttach %s", t.message)
            setLoading(false)
        }
        ) { setLoading(false) }
    }

    /**
     * Returns without sending when applyModel reports an error. Otherwise it fills the shared
     * fields and picks a path.
     */
    fun createApplyModel() {
        if (applyModel.isError) return
        applyModel.clientId = SharedPreferencesPaperDB.getAccountUserId().toString()
        applyModel.vacancyId = vacancy?.id ?: 0
        applyModel.isHasCQ = false
        applyModel.isAddAlert = true
        // Worked through: isProfCv means a prof resume request. isAddedFile means a multipart
        // request with attachBody. Anything else is a repeated attach request using cvId.
        if (applyModel.isProfCv) {
            applyProfCvV2(
                ApplyProfRequest(
                    applyModel.cvId,
                    applyModel.vacancyId,
                    applyModel.isAddAlert,
                    applyModel.letter
                ))
        } else if (applyModel.isAddedFile) {
            applyWithAttachV2(applyModel.vacancyId, applyModel.letter, applyModel.isAddAlert, attachBody)
        } else {
            applyWithAttachRepeated(ApplyAttachRepeatedRequest(applyModel.cvId, applyModel.vacancyId, applyModel.isAddAlert, applyModel.letter))
        }
    }

    fun openChooseResume() {
        // A null resume list is passed on as empty, so the sheet always gets a list.
        val model = OpenBottomSheetModel(
            user, vacancy, applyCvsModel.allResumes ?: listOf(),
            isShowCreateResume, isShowApplyWithoutResume
        )
        showResumeChooseBottomSheet.value = model
    }

    override fun onCleared() {
        super.onCleared()
        // Only subscriptions added to compositeDisposable or subscriptions are disposed here.
        compositeDisposable.clear()
        subscriptions.clear()
    }

    /**
     * The link opens only after the click event finishes, on success or on failure.
     */
    fun eventOpenWebViewLink(vacancyId: Int, url: String?) {
        val observable =
            Api.get().webViewLinkClickEvent(vacancyId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.io())

        observable.subscribe({
        }, {
            Timber.e("eventOpenWebViewLink %s", it.message)
            // postValue is used because these callbacks run on the io scheduler.
            openWebViewLink(url)
        }, {
            openWebViewLink(url)
        })
    }

    private fun openWebViewLink(url: String?) {
        openLink.postValue(url)
    }

    /**
     * This ViewModel is passed as the listener, so results come back through the override methods
     * above.
     */
    fun makeAttachFile(context: Context, data: Uri) {
        AttachFileManager(
            context, this, 4999999
        ).makeAttachFile(data)
    }

    companion object {
        /**
         * Key under which the saved state holds the guest flag that loadFrom reads.
         */
        val KEY_IS_GUEST = "key_is_guest"
    }
}
