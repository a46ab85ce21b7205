/*
 * Pages through the user's applies 20 at a time and keeps the growing list in memory. Each
 * getApplies call requests the page at an offset equal to the count already held, appends the
 * result, and pushes the whole list to appliesSubject on an io thread. The loading flag lets only
 * one request run at a time. removeApplies drops the list and swaps in a fresh subject.
 */
package ua.melrivel.app.repositories.applies

import com.apollographql.apollo.rx2.Rx2Apollo

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

import ua.melrivel.app.MyAppliesQuery
import ua.melrivel.app.api.AplClient

object AppliesRepository : IAppliesRepository {

    private var appliesList: AppliesList? = null
    private var total: Int? = null

    val isEmpty get() = appliesList == null
    var appliesSubject: BehaviorSubject<AppliesList> = BehaviorSubject.create()
        private set

    var disposable: Disposable? = null
    /**
     * Set before a request starts and cleared on success or error, so calls made while one is
     * running are ignored.
     */
    private val loading = AtomicBoolean(false)

    fun getApplies() {
        // Load the next page unless every known apply has already been fetched
        if ((total == 0 || total != (appliesList?.list?.size ?: 0)) && loading.compareAndSet(false, true))
            // The offset is the number of applies already held, so after two pages it is 40.
            disposable = Rx2Apollo.from(
                AplClient.getProzoraApolloClient().query(
                    MyAppliesQuery.builder()
                        .count(20)
                        .offset(if (appliesList != null) appliesList!!.list!!.size else 0)
                        .build()
                )
            )
                .map { response ->
                    total = response.data?.seekerApplies()?.totalCount() ?: 0
                    response.data?.seekerApplies()?.list()?.toList()?.let { list ->
                        appliesList?.also {
                            it.list?.addAll(list)
                        } ?: kotlin.run {
                            // Only the first page creates the holder, so its total comes from that
                            // first response.
                            appliesList = AppliesList(total, ArrayList(list))
                        }
                    }
                    appliesList
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    it?.let {
                        appliesSubject.onNext(it)
                    }
                    disposable?.dispose()
                    loading.set(false)
                }, { throwable ->
                    disposable?.dispose()
                    loading.set(false)
                    Timber.e("getApplies ${throwable.message}")
                })
    }

    fun removeApplies() {
        appliesList = null
        appliesSubject.onComplete()
        // The new subject keeps later subscribers from receiving the cleared list.
        appliesSubject = BehaviorSubject.create()
    }

    class AppliesList(
        var total: Int?,
        var list: ArrayList<MyAppliesQuery.List>?
    )
}
