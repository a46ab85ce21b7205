/*
 * Loads the seeker's resumes with an Apollo GraphQL query and shares them through a replaying
 * subject, with failures sent on a separate subject. getResumes runs the query on the IO
 * scheduler, delivers on the main thread, caches the list and emits it. removeResume clears the
 * cache, then completes and replaces both subjects, so subscribers must re-read the properties and
 * subscribe again.
 */
package ua.melrivel.app.repositories.resume

import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.resume.SeekerResumesQuery
import ua.melrivel.app.resume.SeekerResumesQuery.SeekerResume

object ResumeGraphRepository {

    var resumeList: List<SeekerResume>? = null

    var resumeSubject = BehaviorSubject.create<List<SeekerResume>>()
        private set

    var resumeErrorSubject = PublishSubject.create<Throwable>()
        private set

    /**
     * Returns false before any load, because the list is still null; it returns true only for a
     * loaded list that is empty.
     */
    fun isEmpty(): Boolean {
        return if (resumeList != null) {
            resumeList!!.isEmpty()
        } else false
    }

    fun getResumes() {
        val seekerResumesQuery = Rx2Apollo.from(AplClient.getProzoraApolloClient().query(SeekerResumesQuery.builder().build()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

            seekerResumesQuery.map {
                it.data?.seekerResumes()
            }
            .subscribe({result ->
                    resumeList = result
                    resumeSubject.onNext(result)
            },{ error ->
                    resumeErrorSubject.onNext(error)
            })
    }

    fun removeResume() {
        //resume
        resumeList = null
        resumeSubject.onComplete()
        // The fresh subject holds no value, so later subscribers do not receive the list that was
        // just cleared.
        resumeSubject = BehaviorSubject.create()
        //error
        resumeErrorSubject.onComplete()
        resumeErrorSubject = PublishSubject.create()
    }

}
