/*
 * Holds observable screen state: loading flags and a displayed count as LiveData, plus one-shot
 * events through SingleLiveEvent. Each setter writes `.value` directly, so callers must be on the
 * main thread.
 */
package ua.melrivel.app.pages.home.recomended

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ua.melrivel.app.utils.extencion.SingleLiveEvent

class RecommendedViewModel : ViewModel() {
    val isFirstLoading = MutableLiveData<Boolean>()
    val isShowSkeleton = MutableLiveData<Boolean>()
    val isShowProgressBar = MutableLiveData<Boolean>()
    val vacancyCount = MutableLiveData<Int>()
    val isRegularLoaded = SingleLiveEvent<Boolean>()
    val isHaveTags = SingleLiveEvent<Boolean>()
    val openAll = SingleLiveEvent<Boolean>()
    /**
     * Keeps the last total passed to setAllTabCount. setCount can overwrite vacancyCount
     * afterwards, and showAllTab publishes this stored total again to restore it.
     */
    private var allTabCount =0

    fun setIsFirstLoading(isLoading: Boolean){
        isFirstLoading.value = isLoading
    }

    fun setIsShowSkeleton(isLoading: Boolean){
        isShowSkeleton.value = isLoading
    }

    fun setLoading(isLoading: Boolean){
        this.isShowProgressBar.value = isLoading
    }

    fun setCount(count: Int){
        vacancyCount.value = count
    }

    fun setAllTabCount(count: Int){
        allTabCount = count
        vacancyCount.value = count
    }

    fun showAllTab(){
        openAll.value = true
        vacancyCount.value = allTabCount
    }

}
