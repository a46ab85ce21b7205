/*
 * Turns AppliesRepository's applies subject into LiveData on the main thread. getApplies clears
 * the repository, starts a fresh load and resubscribes. getNextPage only asks for more and relies
 * on the existing subscription to deliver it. An error posts null to appliesLiveData.
 */
package ua.melrivel.app.pages.account.cv_applies

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import ua.melrivel.app.repositories.applies.AppliesRepository

class AppliesViewModel: ViewModel() {

    companion object {
        const val PAGE_SIZE = 20
    }

    private val repository = AppliesRepository
    val appliesLiveData = MutableLiveData<AppliesRepository.AppliesList>()
    var disposable: Disposable? = null

    private fun observe(){
        // Dropping the old subscription keeps repeated getApplies calls from stacking observers.
        disposable?.dispose()
        disposable = repository.appliesSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { appliesLiveData.value =  it},
                { error-> appliesLiveData.value =  null;  Timber.e("getAppliesGraph ${error.message}")}
            )
    }

    fun getApplies() {
        // Clearing must come before the fetch, or the first page would be appended to stale items.
        repository.removeApplies()
        repository.getApplies()
        observe()
    }

    fun getNextPage(){
        repository.getApplies()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops delivery to the LiveData once the ViewModel is destroyed.
        disposable?.dispose()
    }

}
