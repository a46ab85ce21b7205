/*
 * Fetches clusters for a search keyword and publishes the outcome through LiveData as DataState.
 * getClusters sets Loading, runs the request on the IO scheduler, then sets Data or Error on the
 * main thread. Every subscription goes into one CompositeDisposable, which is disposed in
 * onCleared.
 */
package ua.melrivel.app.pages.search.filter_page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import ua.melrivel.app.api.Api
import ua.melrivel.app.datamodel.ClusterList
import ua.melrivel.app.datamodel.DataState

class FilterViewModel : ViewModel() {

    val compositeDisposable = CompositeDisposable()

    val state = MutableLiveData<DataState>()

    fun getClusters(keyword: String) {

        // An empty keyword returns with no request and leaves state unchanged.
        if (keyword.isEmpty()) return

        // LiveData setValue requires the main thread, so getClusters must be called from it.
        state.value = DataState.Loading()

        // The keyword is lowercased with the default locale, so "Foo" and "foo" send the same
        // request.
        Api.get().getClusters(keyword.lowercase(Locale.getDefault()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->

                if (response.isSuccessful) {
                    val rubrics: ClusterList? = response.body()
                    // The body may be null, and Data then carries null.
                    state.value = DataState.Data(rubrics)
                } else {
                    // A non-2xx reply has no throwable, so Error is given null.
                    state.value = DataState.Error(null)
                }

            }, { error ->
                state.value = DataState.Error(error)
            }).add()
    }

    /**
     * Lets each subscription chain end with .add(), which registers it for disposal.
     */
    private fun Disposable.add() = compositeDisposable.add(this)

    override fun onCleared() {
        // Disposing first stops pending callbacks from writing to state once the ViewModel is
        // cleared.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
