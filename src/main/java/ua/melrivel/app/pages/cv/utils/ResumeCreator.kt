/*
 * Creates or updates a resume on the server in two stages. createResume first settles the resume
 * id: it uses the one it was given, or asks the API for a new empty resume and reads the "id" from
 * the reply. saveData then sends one request per section of the ResumeResponse under that id and
 * merges them into one stream that reports back on the main thread. The implementing class
 * supplies onSuccess and the two showError overloads, which are the only ways a result is
 * reported.
 */
package ua.melrivel.app.pages.cv.utils

import com.google.gson.JsonObject
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import ua.melrivel.app.api.Api
import ua.melrivel.app.pages.cv.model.request.ResumeResponse
import ua.melrivel.app.pages.cv.position.api.model.PersonalRequest
import ua.melrivel.app.pages.cv.position.api.model.PositionRequest
import ua.melrivel.app.pages.cv.position.pickers.rubric.model.Subrubric
import ua.melrivel.app.storage.SharedPreferencesPaperDB

interface ResumeCreator {

    fun createResume(
            cv: ResumeResponse?, resumeId: Int? = null
    ) {
        // A null cv returns silently, and no success or error callback runs.
        if (cv == null)
            return

        if (resumeId != null) {
            // cv.resumeId must be set before saveData, because each section loop copies
            // cv.resumeId into its items rather than using the resumeId parameter.
            cv.resumeId = resumeId
            saveData(resumeId, cv)
        }
        else
            Api.get()
                    .createEmptyResume()
                    .enqueue(object : Callback<JsonObject> {
                        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                            // Only a successful body containing "id" goes on to saveData; any
                            // other response is reported through showError.
                            if (response.isSuccessful
                                    && response.body()?.has("id") == true) {
                                val id = response.body()?.get("id")?.asInt
                                if (id != null) {
                                    cv.resumeId = id

                                    saveData(id, cv)
                                } else showError(response)
                            } else showError(response)
                        }

                        // Network and conversion failures of the empty-resume call arrive here and
                        // go to the Throwable overload of showError.
                        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                            showError(t)
                        }
                    })
    }

    /**
     * The id is passed to every endpoint as a string in the path and also set inside each request
     * body, so both carry the same value.
     */
    private fun saveData(resumeId: Int, cv: ResumeResponse) {
        val requests = mutableListOf<Single<Response<Void>>>()

        // Formats birth dates as year-month-day, for example 1990-05-03.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        // Personal and position sections are always sent, even when the resume has none
        val personal = cv.personal
        // With no personal section, the name and surname fall back to the stored account's first
        // and last name, and the middle name falls back to an empty string.
        val personalRequest = PersonalRequest(
                name = personal?.name ?: SharedPreferencesPaperDB.account?.firstName,
                middleName = personal?.middleName ?: "",
                surName = personal?.surName ?: SharedPreferencesPaperDB.account?.lastName,
                dateBirth = personal?.dateBirth?.let { sdf.format(it) },
                gender = personal?.gender,
                cityId = personal?.cityId,
                moving = personal?.moving,
                districtIds = personal?.districtIds,
                resumeId = resumeId)

        requests.add(Api.get()
                .resumePersonal(resumeId.toString(), personalRequest))

        val position = cv.position
        val positionRequest = PositionRequest(
                position = position?.position,
                scheduleIds = position?.scheduleIds,
                salary = position?.salary,
                currencyId = position?.currencyId,
                rubrics = position?.rubrics?.map {
                    Subrubric().apply {
                        // Only the rubric id is sent, and a rubric with no id is sent as 0.
                        id = it.id ?: 0
                    }
                },
                resumeId = resumeId)

        requests.add(Api.get()
                .resumePosition(resumeId.toString(), positionRequest))

        // Section items are changed in place, so the caller's cv objects end up holding the resume
        // id.
        cv.experiences?.forEach {
            it.resumeId = cv.resumeId

            requests.add(Api.get()
                    .saveResumeExperience(resumeId.toString(), it)
                    .subscribeOn(Schedulers.io()))
        }
        cv.educations?.forEach {
            it.resumeId = cv.resumeId

            requests.add(Api.get()
                    .saveResumeEducation(resumeId.toString(), it)
                    .subscribeOn(Schedulers.io()))
        }
        cv.additionals?.forEach {
            it.resumeId = cv.resumeId

            requests.add(Api.get()
                    .saveResumeAdditional(resumeId.toString(), it)
                    .subscribeOn(Schedulers.io()))
        }
        cv.languages?.forEach {
            it.resumeId = cv.resumeId

            requests.add(Api.get()
                    .saveResumeLanguage(resumeId.toString(), it)
                    .subscribeOn(Schedulers.io()))
        }
        cv.trainings?.forEach {
            it.resumeId = cv.resumeId

            requests.add(Api.get()
                    .saveResumeTraining(resumeId.toString(), it)
                    .subscribeOn(Schedulers.io()))
        }
        // Skill and contact are single objects, so each adds at most one request. A resume with
        // two experiences and a contact produces five requests in total.
        cv.skill?.apply {
            this.resumeId = cv.resumeId

            requests.add(Api.get()
                    .saveResumeSkill(resumeId.toString(), this)
                    .subscribeOn(Schedulers.io()))
        }
        cv.contact?.apply {
            this.resumeId = cv.resumeId

            requests.add(Api.get()
                    .saveResumeContact(resumeId.toString(), this)
                    .subscribeOn(Schedulers.io()))
        }

        // merge subscribes to all the requests together. The first failure ends the stream, and
        // completion comes only after every request has emitted.
        Single.merge(requests)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // A non-2xx response is thrown, so it ends the stream like an error:
                            // showError runs once and onSuccess does not.
                            if (!it.isSuccessful)
                                throw HttpException(it)
                        },
                        {
                            // Runs on the main thread for both transport errors and the
                            // HttpException thrown above.
                            showError(it)
                        },
                        {
                            // Reached only when no request failed or returned a non-2xx status.
                            onSuccess(resumeId)
                        }
                )

    }

    /**
     * Called on the main thread once every section request has succeeded.
     */
    fun onSuccess(id: Int)

    /**
     * Receives saveData failures, including non-2xx section responses wrapped as HttpException.
     */
    fun showError(throwable: Throwable)

    /**
     * Receives only empty-resume responses that were unsuccessful or lacked an "id".
     */
    fun showError(response: Response<*>)

}
