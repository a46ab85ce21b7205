/*
 * Backs the account subscriptions screen: it loads the user's subscriptions through an Apollo
 * GraphQL query, caches them in subscriptionsList, and splits them into LiveData streams for
 * recommendations, automatic, manual and additional alerts. The status-changing, edit and delete
 * methods each set isLoading, send a GraphQL mutation on the io scheduler and handle the result on
 * the main thread. After most status mutations, the change helpers patch the cached list in place
 * and filterData republishes all four streams. Edit and delete instead refetch everything with
 * getSubscriptions. Every Rx subscription made here is added to compositeDisposable, which
 * onCleared clears.
 */
package ua.melrivel.app.pages.account.subscriptions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import ua.melrivel.app.ChangeSubscriptionStatusByProfileIdMutation
import ua.melrivel.app.ChangeSubscriptionStatusByTypeMutation
import ua.melrivel.app.ChangeSubscriptionsStatusByIdMutation
import ua.melrivel.app.DeleteSubscriptionMutation
import ua.melrivel.app.EditSubscriptionMutation
import ua.melrivel.app.GetSubscriptionsQuery
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.datamodel.DataState
import ua.melrivel.app.fragment.SeekerSubscriptions
import ua.melrivel.app.pages.account.subscriptions.model.InputEditSubscription
import ua.melrivel.app.pages.account.subscriptions.model.Recomend
import ua.melrivel.app.pages.account.subscriptions.model.SubscriptionsList
import ua.melrivel.app.type.SeekerSubscriptionManualProfileInput
import ua.melrivel.app.type.SubscriptionTypeEnum
import ua.melrivel.app.utils.extencion.SingleLiveEvent

/**
 * Holds one shared cache, subscriptionsList, that every local patch mutates; the list LiveData
 * fields are views derived from it and are overwritten whenever filterData runs.
 */
class SubscriptionsViewModel : ViewModel() {
    /**
     * Null until the first query succeeds; while it is null, filterData publishes null to all four
     * streams and the change helpers replace nothing.
     */
    var subscriptionsList: SubscriptionsList? = null
    /**
     * Moves to Loading and then to Data or Error on each getSubscriptions call; edit and delete
     * pass through it too because they refetch.
     */
    val subscriptionsState = MutableLiveData<DataState>()
    val recomendedLivedata = MutableLiveData<List<Recomend>>()
    val autoLivedata = MutableLiveData<List<SeekerSubscriptions>>()
    val userLivedata = MutableLiveData<List<SeekerSubscriptions>>()
    val adittionalLivedata = MutableLiveData<List<SeekerSubscriptions>>()
    val isLoading = MutableLiveData<Boolean>()
    val onDelete = SingleLiveEvent<Boolean>()
    val onSave = SingleLiveEvent<Boolean>()
    var compositeDisposable = CompositeDisposable()

    companion object {
        // Cap used by setActiveFirstFiveRecomended: only indices 0 to MAX_RECOMENDED - 1 of
        // recomendedLivedata get a request.
        const val MAX_RECOMENDED = 5
        // The two types that filterData sends to adittionalLivedata.
        val adittionalType = listOf(
            SubscriptionTypeEnum.CAREER_ALERT,
            SubscriptionTypeEnum.LAST_MINUTE
        )
        val vacancySavedJobReminderType = SubscriptionTypeEnum.SECONDARY_VACANCY_IN_INTEREST
        val resumeСvViewType = SubscriptionTypeEnum.CV_VIEW
        val resumeСvStatisticType = SubscriptionTypeEnum.CV_STAT
        val articlуThePointType = SubscriptionTypeEnum.POINT
        val recommendationsType = SubscriptionTypeEnum.JOB_RECOMMENDATION
        val manualSubscriptionsType = SubscriptionTypeEnum.JOB_ALERT_MANUAL
        val automateSubscriptionsType = SubscriptionTypeEnum.JOB_ALERT_AUTOMATE
    }

    /**
     * Uses setValue, so it must be called on the main thread; the Rx callbacks here meet that
     * because each chain applies observeOn(mainThread) before subscribe.
     */
    fun setIsLoading(state: Boolean) {
        isLoading.setValue(state)
    }

    fun getSubscriptions() {
        // Set synchronously before the request is built, so observers see Loading at once.
        subscriptionsState.setValue(DataState.Loading())
        val request = AplClient.getProzoraApolloClient().query(GetSubscriptionsQuery.builder().build())
        val observable = Rx2Apollo.from(request).subscribeOn(Schedulers.io())
        // The map runs on the io thread because observeOn comes after it; a response with no data
        // yields an empty SubscriptionsList rather than an error.
        val map = observable.map { response ->
            val subscriptions = arrayListOf<SeekerSubscriptions>()
            response.data?.seekerSubscriptions()?.forEach { subscriptions.add(it.fragments().seekerSubscriptions()) }
            SubscriptionsList(subscriptions)
        }
        val observerOn = map.observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(observerOn
            .subscribe({ result ->
                subscriptionsList = result
                subscriptionsState.setValue(DataState.Data(result))
                filterData()
            }, { error ->
                Timber.e(error)
                subscriptionsState.setValue(DataState.Error(error))
            })
        )
    }

    private fun filterData() {
        recomendedLivedata.value = subscriptionsList?.getRecomended()
        autoLivedata.value = subscriptionsList?.getSubscriptionListByType(SubscriptionTypeEnum.JOB_ALERT_AUTOMATE)
        userLivedata.value = subscriptionsList?.getSubscriptionListByType(SubscriptionTypeEnum.JOB_ALERT_MANUAL)
        adittionalLivedata.value = subscriptionsList?.getSubscriptionListByType(adittionalType)
    }

    /**
     * The cache changes only when the GraphQL response carries no errors; a network failure or an
     * error response leaves the cache and streams as they were, but the loading flag is cleared
     * either way.
     */
    fun setActiveByType(isActive: Boolean, type: SubscriptionTypeEnum) {
        setIsLoading(true)
        sendRequestActiveByType(isActive, type)?.let {
            it.subscribe({ result ->
                if (!result.hasErrors()) {
                    changeLocalActiveByType(isActive, type)
                }
                setIsLoading(false)
            }, { error ->
                setIsLoading(false)
                Timber.e(error)
            }).apply {
                compositeDisposable.add(this)
            }
        }
    }

    /**
     * Builds the mutation and returns the Observable unsubscribed, with io and main-thread
     * schedulers already applied; the caller subscribes and owns the disposable.
     */
    private fun sendRequestActiveByProfile(isActive: Boolean, profileId: String): Observable<Response<ChangeSubscriptionStatusByProfileIdMutation.Data>> {
        return AplClient.getProzoraApolloClient()
            .mutate(ChangeSubscriptionStatusByProfileIdMutation.builder().apply {
                status(isActive)
                profileId(profileId)
            }.build()).let {
                Rx2Apollo.from(it).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            }
    }

    /**
     * Same shape as sendRequestActiveByProfile, but the mutation is keyed by a
     * SubscriptionTypeEnum instead of a profile id.
     */
    private fun sendRequestActiveByType(isActive: Boolean, type: SubscriptionTypeEnum): Observable<Response<ChangeSubscriptionStatusByTypeMutation.Data>> {
        return AplClient.getProzoraApolloClient()
            .mutate(ChangeSubscriptionStatusByTypeMutation.builder().apply {
                status(isActive)
                type(type)
            }.build()).let {
                Rx2Apollo.from(it).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            }
    }

    /**
     * Public, unlike the two senders above; within this class setActiveBySubscribtionId and
     * saveEditRecom use it.
     */
    fun sendRequestActiveBySubscribtionId(isActive: Boolean, id: String): Observable<Response<ChangeSubscriptionsStatusByIdMutation.Data>> {
        return AplClient.getProzoraApolloClient()
            .mutate(ChangeSubscriptionsStatusByIdMutation.builder().apply {
                status(isActive)
                id(id)
            }.build()).let {
                Rx2Apollo.from(it).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            }
    }

    /**
     * Only clears the loading flag when the result arrives; unlike setActiveByType it does not
     * patch subscriptionsList or republish the streams.
     */
    fun setActiveBySubscribtionId(isActive: Boolean, id: String) {
        setIsLoading(true)
        sendRequestActiveBySubscribtionId(isActive, id)?.let {
            it.subscribe({ result ->
                setIsLoading(false)
            }, { error ->
                setIsLoading(false)
                Timber.e(error)
            }).apply {
                compositeDisposable.add(this)
            }
        }
    }

    fun saveEditRecom(recomend: Recomend, recomChecked: Boolean, bestVacancyChecked: Boolean) {
        setIsLoading(true)
        // A missing subscription falls back to an empty id, and its request is still sent.
        val recomendedId = recomend.recomended?.id() ?: ""
        val instantId = recomend.jobInstant?.id() ?: ""
        val obsTypes = mutableListOf<Observable<Response<ChangeSubscriptionsStatusByIdMutation.Data>>?>()
        obsTypes.add(sendRequestActiveBySubscribtionId(recomChecked, recomendedId))
        obsTypes.add(sendRequestActiveBySubscribtionId(bestVacancyChecked, instantId))
        // merge runs both requests at once and completes only after both complete; if either
        // fails, the error callback runs instead, the other is disposed and the local change is
        // skipped.
        Observable.merge(obsTypes)
            .apply {
                subscribe(
                    {

                    }, { error ->
                        setIsLoading(false)
                        Timber.e(error)
                    }, {
                        setIsLoading(false)
                        changeRecomLocal(recomend, recomChecked, bestVacancyChecked)
                    }).apply {
                    compositeDisposable.add(this)
                }
            }

    }

    fun setIsEnableRecomended(recomend: Recomend, isActive: Boolean) {
        setIsLoading(true)
        // The profile id comes from the regular recommendation subscription; on a result without
        // errors, both the regular and the instant local flags are set to isActive.
        val profileId = recomend.recomended?.profile()?.fragments()?.seekerRecommendation()?.id() ?: ""
        sendRequestActiveByProfile(isActive, profileId)?.let {
            it.subscribe({ result ->
                setIsLoading(false)
                if (!result.hasErrors()) {
                    changeRecomLocal(recomend = recomend, recomChecked = isActive, bestVacancyChecked = isActive)
                }
            }, { error ->
                setIsLoading(false)
                Timber.e(error)
            }).apply {
                compositeDisposable.add(this)
            }
        }
    }

    fun setActiveFirstFiveRecomended() {
        setIsLoading(true)
        val obsTypes = mutableListOf<Observable<Response<ChangeSubscriptionStatusByProfileIdMutation.Data>>?>()
        // Example: with seven recommendations, indices 0 to 4 each get a profile request and 5 and
        // 6 are skipped; with none, merging an empty list completes at once, so the completion
        // branch runs and only clears loading.
        recomendedLivedata.value?.forEachIndexed { index, recomend ->
            if (index < MAX_RECOMENDED) {
                val profileId = recomend.recomended?.profile()?.fragments()?.seekerRecommendation()?.id() ?: ""
                obsTypes.add(sendRequestActiveByProfile(true, profileId))
            }
        }
        Observable.merge(obsTypes)
            .apply {
                subscribe(
                    {
                    }, { error ->
                        setIsLoading(false)
                        Timber.e(error)
                    }, {
                        // The list is read once here, so the filterData call inside each
                        // changeRecomLocal replaces the LiveData value without changing the
                        // entries this loop walks; the same first MAX_RECOMENDED entries are
                        // patched, regular and instant both.
                        recomendedLivedata.value?.forEachIndexed { index, recomend ->
                            if (index < MAX_RECOMENDED) {
                                changeRecomLocal(recomend, true, true)
                            }
                        }
                        setIsLoading(false)
                    }
                ).apply {
                    compositeDisposable.add(this)
                }
            }
    }

    fun setInactiveFirstFiveRecomended() {
        setIsLoading(true)
        // No MAX_RECOMENDED limit applies in this method: every recommendation that passes the
        // filter below gets a profile request.
        val obsTypes = mutableListOf<Observable<Response<ChangeSubscriptionStatusByProfileIdMutation.Data>>?>()
        // Only recommendations with an active regular or instant subscription are switched off
        recomendedLivedata.value?.filter { it.recomended?.isActive() == true || it.jobInstant?.isActive() == true }?.forEach {
            val profileId = it.recomended?.profile()?.fragments()?.seekerRecommendation()?.id() ?: ""
            obsTypes.add(sendRequestActiveByProfile(false, profileId))
        }
        Observable.merge(obsTypes)
            .apply {
                subscribe(
                    {
                    }, { error ->
                        setIsLoading(false)
                        Timber.e(error)
                    }, {
                        // On completion the whole cache is switched off by type, for both
                        // JOB_INSTANT and JOB_RECOMMENDATION, including entries that got no
                        // request; each call runs filterData, so the streams are republished
                        // twice.
                        changeLocalActiveByType(false, SubscriptionTypeEnum.JOB_INSTANT)
                        changeLocalActiveByType(false, SubscriptionTypeEnum.JOB_RECOMMENDATION)
                        setIsLoading(false)
                    }
                ).apply {
                    compositeDisposable.add(this)
                }
            }
    }

    /**
     * Sends one type-wide request for JOB_RECOMMENDATION and ignores its response; on completion
     * only the regular part of each recommendation is patched, and an error skips the patch.
     */
    fun setInactiveFirstFiveRecomendedRecomended(isActive: Boolean) {
        setIsLoading(true)
        sendRequestActiveByType(isActive, SubscriptionTypeEnum.JOB_RECOMMENDATION)?.let {
            it.subscribe({ result ->

            }, { error ->
                setIsLoading(false)
                Timber.e(error)
            }, {
                recomendedLivedata.value?.forEach {
                    changeRecomRecomLocal(it, isActive)
                }
                setIsLoading(false)
            }).apply {
                compositeDisposable.add(this)
            }
        }
    }

    /**
     * Works like setInactiveFirstFiveRecomendedRecomended but for JOB_INSTANT; on completion only
     * the instant part of each recommendation is patched, through changeRecomInstantLocal.
     */
    fun setIsActiveFirstFiveRecomendedInstant(isActive: Boolean) {
        setIsLoading(true)
        sendRequestActiveByType(isActive, SubscriptionTypeEnum.JOB_INSTANT)?.let {
            it.subscribe({ result ->

            }, { error ->
                setIsLoading(false)
                Timber.e(error)
            }, {
                recomendedLivedata.value?.forEach {
                    changeRecomInstantLocal(it, isActive)
                }
                setIsLoading(false)
            }).apply {
                compositeDisposable.add(this)
            }
        }
    }

    fun saveEditSubscription(inputEditSubscription: InputEditSubscription) {
        setIsLoading(true)
        // The keys of the keywords map are sent as the synonym ids; the map's values are not part
        // of the request.
        val synonymIds = inputEditSubscription.keywords.keys.toList()
        AplClient.getProzoraApolloClient().mutate(
            EditSubscriptionMutation.builder().input(
                SeekerSubscriptionManualProfileInput.builder()
                    .subscriptionId(inputEditSubscription.id)
                    .cityId(inputEditSubscription.cityId.toString())
                    .rubricId(inputEditSubscription.rubricId.toString())
                    .companyId(inputEditSubscription.companyId?.let { inputEditSubscription.companyId.toString() })
                    .synonymsIds(synonymIds)
                    .build()
            ).build()
        ).let {
            Rx2Apollo.from(it).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }.apply {
            // getSubscriptions only starts the query, so onSave fires and loading clears before
            // the refreshed list arrives; subscriptionsState reports that refresh separately.
            compositeDisposable.add(subscribe({ response ->
                getSubscriptions()
                setIsLoading(false)
                onSave.value = true
            }, { error ->
                setIsLoading(false)
                Timber.e(error)
            }))
        }
    }

    fun setActiveByTypes(isActive: Boolean, types: List<SubscriptionTypeEnum>) {
        setIsLoading(true)
        val obsTypes = mutableListOf<Observable<Response<ChangeSubscriptionStatusByTypeMutation.Data>>?>()
        // One type-wide request for each entry in types; an empty list completes at once, patches
        // nothing and only clears loading.
        types.forEach { obsTypes.add(sendRequestActiveByType(isActive, it)) }
        Observable.merge(obsTypes).apply {
            subscribe({}, { error ->
                setIsLoading(false)
                Timber.e(error)
            }, {
                types.forEach {
                    changeLocalActiveByType(isActive, it)
                }
                setIsLoading(false)
            }).apply {
                compositeDisposable.add(this)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every pending request, so no callback touches LiveData after the
        // ViewModel is gone; unlike dispose, it leaves the container usable.
        compositeDisposable.clear()
    }

    fun deleteSubscribtion(id: String) {
        setIsLoading(true)
        AplClient.getProzoraApolloClient().mutate(DeleteSubscriptionMutation.builder().id(id).build()).let {
            Rx2Apollo.from(it).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }.apply {
            // As in saveEditSubscription, the cache is refreshed by a new query, and onDelete
            // fires before that query returns.
            compositeDisposable.add(subscribe({ result ->
                getSubscriptions()
                onDelete.value = true
                setIsLoading(false)
            }, { error ->
                setIsLoading(false)
                Timber.e(error)
            }))
        }
    }

    /**
     * Replaces each element of the given type with a rebuilt copy at the same index, so the list's
     * size and order stay the same; then all streams are republished.
     */
    private fun changeLocalActiveByType(isActive: Boolean, type: SubscriptionTypeEnum) {
        subscriptionsList?.subscriptionsList?.forEachIndexed { i, s ->
            if (s.type() == type) {
                subscriptionsList?.subscriptionsList?.set(i, s.toBuilder().isActive(isActive).build())
            }
        }
        filterData()
    }

    private fun changeRecomLocal(recomend: Recomend, recomChecked: Boolean, bestVacancyChecked: Boolean) {
        // indexOf matches by equality, so the Recomend must hold values equal to the cached
        // entries; an entry that no longer equals any cached one gives -1, and that half is
        // skipped.
        val recomendedIndex = subscriptionsList?.subscriptionsList?.indexOf(recomend.recomended)
        val recomended = recomend.recomended?.toBuilder()?.isActive(recomChecked)?.build()
        val bestRecomendedIndex = subscriptionsList?.subscriptionsList?.indexOf(recomend.jobInstant)
        val bestRecomended = recomend.jobInstant?.toBuilder()?.isActive(bestVacancyChecked)?.build()
        if (recomendedIndex != null && recomendedIndex != -1 && recomended != null) {
            subscriptionsList?.subscriptionsList?.set(recomendedIndex, recomended)
        }
        if (bestRecomendedIndex != null && bestRecomendedIndex != -1 && bestRecomended != null) {
            subscriptionsList?.subscriptionsList?.set(bestRecomendedIndex, bestRecomended)
        }
        filterData()
    }


    /**
     * Works like changeRecomLocal but limited to the instant half; filterData runs even when
     * nothing was replaced.
     */
    private fun changeRecomInstantLocal(recomend: Recomend, bestVacancyChecked: Boolean) {
        val bestRecomendedIndex = subscriptionsList?.subscriptionsList?.indexOf(recomend.jobInstant)
        val bestRecomended = recomend.jobInstant?.toBuilder()?.isActive(bestVacancyChecked)?.build()
        if (bestRecomendedIndex != null && bestRecomendedIndex != -1 && bestRecomended != null) {
            subscriptionsList?.subscriptionsList?.set(bestRecomendedIndex, bestRecomended)
        }
        filterData()
    }

    /**
     * Works like changeRecomLocal but limited to the regular half; filterData runs even when
     * nothing was replaced.
     */
    private fun changeRecomRecomLocal(recomend: Recomend, recomChecked: Boolean) {
        val recomendedIndex = subscriptionsList?.subscriptionsList?.indexOf(recomend.recomended)
        val recomended = recomend.recomended?.toBuilder()?.isActive(recomChecked)?.build()
        if (recomendedIndex != null && recomendedIndex != -1 && recomended != null) {
            subscriptionsList?.subscriptionsList?.set(recomendedIndex, recomended)
        }
        filterData()
    }
}
