/*
 * Loads one apply's resume through an Apollo GraphQL query wrapped as an Rx2 stream and publishes
 * it in applyLiveData; onCleared disposes the held subscription.
 */
package ua.melrivel.app.pages.account.cv_applies.resume

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.apollographql.apollo.rx2.Rx2Apollo

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ua.melrivel.app.GetApplyResumeQuery
import ua.melrivel.app.api.AplClient

class ResumeViewViewModel: ViewModel() {

    val applyLiveData = MutableLiveData<GetApplyResumeQuery.Apply>()
    var disposable: Disposable? = null

    fun getResume(applyId: String?) {
        // A null id returns early, so no query runs and nothing is posted.
        applyId?:return
        disposable = Rx2Apollo.from(
            AplClient.getProzoraApolloClient()
                .query(GetApplyResumeQuery.builder().applyId(applyId).build())
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({response ->
                applyLiveData.postValue(response.data?.apply())
            },{
                // errors post an empty value so observers are notified
                applyLiveData.postValue(null)
            })
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }



}
