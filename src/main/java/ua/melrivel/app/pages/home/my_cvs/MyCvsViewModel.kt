/*
 * Loads the seeker's resumes from the shared repository and exposes them, a progress flag and
 * one-shot errors as LiveData. The constructor subscribes to the repository's result and error
 * subjects. getResumes only triggers a load and turns progress on, and whichever subject emits
 * next turns it off. Both subscriptions are disposed in onCleared.
 */
package ua.melrivel.app.pages.home.my_cvs

import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Comparator
import ua.melrivel.app.pages.cv.adam.AdamViewModel
import ua.melrivel.app.repositories.resume.ResumeGraphRepository
import ua.melrivel.app.resume.SeekerResumesQuery.SeekerResume
import ua.melrivel.app.type.ResumeActiveStateEnum
import ua.melrivel.app.utils.DateUtils
import ua.melrivel.app.utils.extencion.SingleLiveEvent

class MyCvsViewModel : AdamViewModel() {

    var disposable: Disposable? = null

    private var errorDisposable: Disposable? = null

    val resumeList = MutableLiveData<List<SeekerResume>>()

    val isShowProgress = MutableLiveData<Boolean>()

    val errors = SingleLiveEvent<Throwable>()

    /**
     * Points at the repository object itself, so its subjects are shared with anything else that
     * uses it.
     */
    val cvRepository: ResumeGraphRepository = ResumeGraphRepository

    init {
        observeResumes()
        observeError()
    }

    fun getResumes() {
        cvRepository.getResumes()
        isShowProgress.value = true
    }

    /**
     * Orders active resumes first and all others after, each group newest update first; for
     * example, active A (older), inactive B (newest) and active C (newer) become C, A, B.
     */
    private fun observeResumes() {
        disposable = cvRepository.resumeSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val list = mutableListOf<SeekerResume>()
                val activeList = it.filter {
                    it.state().state() == ResumeActiveStateEnum.ACTIVE
                }
                val inactiveList = it.filter {
                    it.state().state() != ResumeActiveStateEnum.ACTIVE
                }
                if (activeList.isNotEmpty()) {
                    list.addAll(activeList.sortedWith(lastChangeDateComparator()))
                }
                if (inactiveList.isNotEmpty()) {
                    list.addAll(inactiveList.sortedWith(lastChangeDateComparator()))
                }
                resumeList.value = list.toList()
                isShowProgress.value = false
            }
    }

    private fun observeError() {
        // On an error the list is replaced with an empty one so the screen shows no stale resumes,
        // and progress stops.
        errorDisposable = cvRepository.resumeErrorSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                errors.value = it
                resumeList.value = listOf()
                isShowProgress.value = false
            }
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
        errorDisposable?.dispose()
    }

    // Puts more recently updated resumes first
    private fun lastChangeDateComparator(): Comparator<SeekerResume> =
        Comparator { o1, o2 -> if (DateUtils.parseDate(o1?.updateDate().toString())?.before(DateUtils.parseDate(o2?.updateDate().toString())) == true) 1
        else if (DateUtils.parseDate(o1?.updateDate().toString())?.after(DateUtils.parseDate(o2?.updateDate().toString())) == true) -1 else 0 }

}
