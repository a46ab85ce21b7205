/*
 * Turns a file the user picks into a saved resume. AttachFileManager reads the file and reports
 * back through the FileManagerListener methods: its errors show the generic error, and a readable
 * file reaches createAttachBody. createAttachBody uploads the file bytes for parsing, and
 * createResume asks the server for an empty resume and takes its id. saveData then sends every
 * parsed section for that id. Control passes through these steps in that order and ends in openCV.
 * fileName and isShowProgressDialog are the state shared across the chain, and failures are sent
 * to analytics through sendAnalFileLoadingError.
 */
package ua.melrivel.app.pages.cv.adam

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri

import androidx.lifecycle.ViewModel

import com.facebook.FacebookSdk
import com.google.gson.JsonObject

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

import ua.melrivel.app.api.Api
import ua.melrivel.app.pages.cv.model.request.ResumeResponse
import ua.melrivel.app.pages.cv.position.api.model.PersonalRequest
import ua.melrivel.app.pages.cv.position.api.model.PositionRequest
import ua.melrivel.app.pages.cv.position.pickers.rubric.model.Subrubric
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.SingleLiveEvent
import ua.melrivel.app.utils.file_utils.AttachFileManager

open class AdamViewModel : ViewModel(), AttachFileManager.FileManagerListener {

    /**
     * Set when a file is accepted for upload and emitted together with the resume id through
     * openCV once saveData completes; it stays null until createAttachBody runs.
     */
    var fileName: String? = null

    /**
     * Carries the uploaded file name and the created resume id, taken from cv.resumeId after
     * createResume has set it.
     */
    val openCV = SingleLiveEvent<Pair<String?, Int?>>()
    val showError = SingleLiveEvent<Boolean>()
    val isShowProgressDialog = SingleLiveEvent<Boolean>()

    /**
     * Also lowers the progress flag, so any failing step hides the loading indicator as well as
     * raising the error.
     */
    private fun showError() {
        showError.value = true
        isShowProgressDialog.value = false
    }

    private fun showLoading() {
        isShowProgressDialog.value = true
    }

    private fun hideLoading() {
        isShowProgressDialog.value = false
    }

    /**
     * Passes this view model as the listener, so the result comes back through attachFileError,
     * attachFileIncorrectFormatWarning or createAttachBody.
     */
    fun makeDigitizationFile(context: Context, data: Uri) {
        AttachFileManager(context, this, 1999999).makeAttachFile(data)
    }

    /**
     * Both listener failures lead to the same generic error, and the file name is ignored.
     */
    override fun attachFileError(fileName: String) {
        showError()
    }

    override fun attachFileIncorrectFormatWarning(fileName: String) {
        showError()
    }

    @SuppressLint("CheckResult")
    override fun createAttachBody(fileName: String, attachFile: File, context: Context?) {
        // Stored before the upload starts so that saveData can emit it when the whole chain
        // finishes.
        this.fileName = fileName
        val mimeType = Utils.getMimeTypeNew(attachFile)
        val mediaType = mimeType.toMediaTypeOrNull()
        try {
            // The whole file is held in memory, with its length converted from Long to Int to size
            // the buffer.
            val size = attachFile.length().toInt()
            val bytes = ByteArray(size)
            try {
                val buf = BufferedInputStream(FileInputStream(attachFile))
                buf.read(bytes, 0, bytes.size)
                buf.close()
            } catch (e: FileNotFoundException) {
                // Read failures are labelled SYSTEM and carry no URL, request or response, and the
                // return comes before showLoading, so no indicator was raised.
                sendAnalFileLoadingError(SYSTEM, context = context)
                e.printStackTrace()
                return
            } catch (e: IOException) {
                sendAnalFileLoadingError(SYSTEM, context = context)
                e.printStackTrace()
                return
            }
            // The indicator is raised only after the bytes are in memory and stays up until
            // saveData completes or showError runs.
            showLoading()
            // The upload runs on the IO scheduler and its result is handled on the main thread,
            // which lets the callbacks set LiveData values directly.
            Api.getAdamApi()
                    .uploadBinaryFile(bytes.toRequestBody(mediaType))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.isSuccessful && response.body() != null) {
                            // Only a successful response with a body is parsed, and the parsed
                            // resume goes on to createResume.
                            val parser = ResumeParser()
                            val cv = parser.parsResume(response.body()!!)
                            createResume(cv, context)
                        } else {
                            showError()
                        }
                    }) { error ->
                        if (error is HttpException) {
                            // Only an HttpException carries a response, so only then are the
                            // query, request body text and message reported; every error is still
                            // logged and shown.
                            sendAnalFileLoadingError(
                                API,
                                error.response()?.raw()?.request?.url?.query,
                                error.response()?.raw()?.request?.body.toString(),
                                error.response()?.message(),
                                context
                            )
                        }
                        Timber.e(error)
                        showError()
                    }
        } catch (e: Exception) {
            // Catches anything thrown synchronously in this block outside the two read handlers;
            // it is reported as SYSTEM and logged.
            sendAnalFileLoadingError(SYSTEM, context = context)
            Timber.e(e.message)
        }
    }

    private fun createResume(cv: ResumeResponse?, context: Context?) {
        cv?.let {
            // Asynchronous Retrofit call. The "id" it returns becomes the target of every section
            // request in saveData.
            Api.get().createEmptyResume().enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        response.body()?.let { body ->
                            if (body.has("id")) {
                                // A body without "id" shows the error and no resume is saved.
                                response.body()?.get("id")?.asInt?.let { resumeId ->
                                    Analytics(FacebookSdk.getApplicationContext()).firebaseBundle(
                                            "create_cv",
                                            "create_cv",
                                            "digitization",
                                            Pair("resumeId", resumeId.toString())
                                        )
                                    // Written onto cv so saveData can copy it into each section
                                    // item and emit it through openCV.
                                    cv.resumeId = resumeId
                                    saveData(resumeId, cv, context)
                                } ?: run {
                                    showError()
                                }
                            } else {
                                showError()
                            }
                        } ?: run {
                            showError()
                        }
                    } else {
                        showError()
                    }
                }

                // Transport failures follow the same rule as the upload: analytics details only
                // for an HttpException, and an error shown in every case.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    if (t is HttpException) {
                        sendAnalFileLoadingError(
                            API,
                            t.response()?.raw()?.request?.url?.query,
                            t.response()?.raw()?.request?.body.toString(),
                            t.response()?.message(),
                            context
                        )
                    }
                    showError()
                }
            })
        }
    }

    @SuppressLint("CheckResult")
    fun saveData(resumeId: Int, cv: ResumeResponse, context: Context?) {

        // One Single per request; they are merged at the end, and the section requests each carry
        // their own subscribeOn(io).
        val observers = mutableListOf<Single<Response<Void>>>()
        // Birth dates go out as year-month-day, for example 1990-04-07, and the US locale fixes
        // the digits used.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        // A missing parsed first or last name falls back to the stored account, and a missing
        // middle name becomes an empty string.
        observers.add(
            Api.get().resumePersonal(
                resumeId.toString(),
                PersonalRequest(
                    cv.personal?.name ?: SharedPreferencesPaperDB.getAccount()?.firstName,
                    cv.personal?.middleName ?: "",
                    cv.personal?.surName ?: SharedPreferencesPaperDB.getAccount()?.lastName,
                    cv.personal?.dateBirth?.let { sdf.format(it) },
                    cv.personal?.gender,
                    cv.personal?.cityId,
                    cv.personal?.moving,
                    null,
                    resumeId
                )
            )
        )

        // Rubrics are sent as bare Subrubric objects holding only the id, with 0 standing in when
        // a parsed id is null.
        observers.add(Api.get().resumePosition(resumeId.toString(),
            PositionRequest(cv.position?.position,
                cv.position?.scheduleIds,
                cv.position?.salary,
                cv.position?.currencyId,
                cv.position?.rubrics?.map { Subrubric().apply { id = it.id ?: 0 } },
                resumeId)))
        // Each item is stamped with the resume id before it is sent, and a null list adds nothing.
        // For example, two experiences and one education add three requests to the personal and
        // position ones.
        cv.experiences?.forEach {
            it.resumeId = cv.resumeId
            observers.add(Api.get().saveResumeExperience(resumeId.toString(), it).subscribeOn(Schedulers.io()))
        }
        cv.educations?.forEach {
            it.resumeId = cv.resumeId
            observers.add(Api.get().saveResumeEducation(resumeId.toString(), it).subscribeOn(Schedulers.io()))
        }
        cv.additionals?.forEach {
            it.resumeId = cv.resumeId
            observers.add(Api.get().saveResumeAdditional(resumeId.toString(), it).subscribeOn(Schedulers.io()))
        }
        cv.languages?.forEach {
            it.resumeId = cv.resumeId
            observers.add(Api.get().saveResumeLanguage(resumeId.toString(), it).subscribeOn(Schedulers.io()))
        }
        cv.trainings?.forEach {
            it.resumeId = cv.resumeId
            observers.add(Api.get().saveResumeTraining(resumeId.toString(), it).subscribeOn(Schedulers.io()))
        }
        // Skill and contact are single objects, so each adds at most one request.
        cv.skill?.let {
            it.resumeId = cv.resumeId
            observers.add(Api.get().saveResumeSkill(resumeId.toString(), it).subscribeOn(Schedulers.io()))
        }
        cv.contact?.let {
            it.resumeId = cv.resumeId
            observers.add(Api.get().saveResumeContact(resumeId.toString(), it).subscribeOn(Schedulers.io()))
        }
        // merge emits every response as it arrives, so the first callback runs once per request.
        Single.merge(observers)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A non-successful response is only reported to analytics; it neither stops the
                // other requests nor shows an error.
                if (!it.isSuccessful) {
                    sendAnalFileLoadingError(
                        API,
                        it.raw().request.url.query,
                        it.raw().request.body.toString(),
                        it.message(),
                        context
                    )
                }
            }, {
                if (it is HttpException) {
                    sendAnalFileLoadingError(
                        API,
                        it.response()?.raw()?.request?.url?.query,
                        it.response()?.raw()?.request?.body.toString(),
                        it.response()?.message(),
                        context
                    )
                }
                // An error ends the merged stream, so the completion block never runs and openCV
                // does not fire.
                showError()
            }, {
                // Runs only after every merged request has emitted. It then hands the file name
                // and resume id to the screen.
                hideLoading()
                openCV.postValue(Pair(fileName, cv.resumeId))
            })
    }

    override fun sendAnalFileLoadingError(eventLabelTypeError: String, url: String?, request: String?, response: String?, context: Context?) {
        // The label always comes first; url, request and response are added only when non-null,
        // and request and response are shortened first.
        val eventParams = mutableListOf(Pair("eventLabel", eventLabelTypeError))
        url?.let {
            eventParams.add(Pair("api_url", it))
        }
        request?.let {
            eventParams.add(Pair("request", cutLongAnal(it)))
        }
        response?.let {
            eventParams.add(Pair("response", cutLongAnal(it)))
        }

        // Without a context nothing is sent.
        context?.let { c ->
            Analytics(c).firebaseBundle(
                "attach_cv_error",
                "attach_cv_error",
                "digitization",
                "api_error",
                "",
                *eventParams.toTypedArray()
            )
        }
    }

    // Keeps at most the first 99 characters of an analytics value
    private fun cutLongAnal(text: String): String {
        // A 150-character value comes back as its characters 0 to 98, and one of 99 characters or
        // fewer is returned unchanged.
        return if (text.length > 99) text.substring(0, 99) else text
    }

    /**
     * API and SYSTEM are the labels this class passes as eventLabelTypeError.
     */
    companion object {
        const val API = "api_error"
        const val SYSTEM = "system"
        const val SIZE = "size"
        const val FORMAT = "format"
    }

}
