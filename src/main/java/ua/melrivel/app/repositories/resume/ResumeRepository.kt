/*
 * Builds an ApplyCvsModel from two API streams, profile CVs and attached CVs, and publishes it
 * through BehaviorSubjects. getResumes combines both streams on the IO scheduler, caches each
 * model it gets and emits it. Errors go to a BehaviorSubject, so a later subscriber still gets the
 * last error. removeResume completes and recreates both subjects, so old references only see
 * completion.
 */
package ua.melrivel.app.repositories.resume

import io.reactivex.subjects.BehaviorSubject
import rx.Observable
import rx.functions.Func2
import rx.schedulers.Schedulers
import ua.melrivel.app.api.Api
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvAttach
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvProf
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvsModel

object ResumeRepository {

    private var resumeList: ApplyCvsModel? = null

    var resumeSubject = BehaviorSubject.create<ApplyCvsModel>()
        private set

    var resumeErrorSubject = BehaviorSubject.create<Throwable>()
        private set

    fun isEmpty(): Boolean {
       // This is true only before the first model arrives or after removeResume; a model with
       // empty lists still counts as non-empty.
       return resumeList == null
    }

    fun getResumes() {
        val profs = Api.get().getProfCvsForApply()
        val attaches = Api.get().getAttachCvsForApply()

        // combineLatest waits until both sources have emitted, then builds a new model each time
        // either source emits again.
        Observable.combineLatest(profs, attaches, Func2 { cvProfList: List<ApplyCvProf>, attachList: List<ApplyCvAttach> ->

            val applyCvProfList = ArrayList<ApplyCvProf>()
            val uploadedCvArrayList = ArrayList<ApplyCvAttach>()

            val applyCvsModel = ApplyCvsModel()

            applyCvsModel.allProfs = cvProfList
            // The create option is hidden only at exactly five profile CVs: 5 gives false, while 4
            // or 6 give true.
            applyCvsModel.showCreateResume = cvProfList.size != 5

            for (element in cvProfList) applyCvProfList.add(element)
            // Only attachments that carry a last-send date are kept, so attachments that were
            // never sent are dropped.
            for (element in attachList) if (element!!.lastSendDateInDate != null) uploadedCvArrayList.add(element)

            applyCvsModel.applyCvProfs = applyCvProfList
            applyCvsModel.applyCvAttaches = uploadedCvArrayList
            return@Func2 applyCvsModel
        }).subscribeOn(Schedulers.io())?.subscribe(object : rx.Observer<ApplyCvsModel> {
            override fun onNext(model: ApplyCvsModel?) {
                model?.let {
                    resumeList = model
                    resumeSubject.onNext(it)
                }
            }

            override fun onCompleted() {
            }

            override fun onError(throwable: Throwable) {
                resumeErrorSubject.onNext(throwable)
            }
        })
    }

    fun removeResume() {
        //resume
        resumeList = null
        resumeSubject.onComplete()
        resumeSubject = BehaviorSubject.create()
        //error
        resumeErrorSubject.onComplete()
        resumeErrorSubject = BehaviorSubject.create()
    }

}
