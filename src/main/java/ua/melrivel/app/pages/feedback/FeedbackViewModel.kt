/*
 * Holds the state of a feedback form for Compose UI, validates it and submits it as a GraphQL
 * mutation, then uploads any attached images under the key the server returns. send() checks the
 * description, name and email, locks the button and shows progress, then picks the vacancy report
 * mutation when vacancyId is set or the general feedback mutation otherwise. A successful response
 * with a key leads to sendPhotos and then onSuccess. Attachments come in through makeAttachFile,
 * which turns file and content URIs into local File objects and keeps filesList and filesMap in
 * step. One-shot events carry toast messages and analytics keys to the screen, and onCleared
 * releases both network subscriptions.
 */
package ua.melrivel.app.pages.feedback

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import java.util.regex.Pattern
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import timber.log.Timber
import ua.melrivel.app.R
import ua.melrivel.app.ReportMutation
import ua.melrivel.app.ReportVacancyMutation
import ua.melrivel.app.api.Api
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.type.FeedbackInput
import ua.melrivel.app.type.FeedbackReporterInput
import ua.melrivel.app.type.FeedbackReporterTypeEnum
import ua.melrivel.app.type.VacancyReportInput
import ua.melrivel.app.utils.EmailValidator
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.SingleLiveEvent

class FeedbackViewModel : ViewModel() {

    /**
     * When non-null, send() files a vacancy report for this id instead of general feedback; it is
     * set from outside the class.
     */
    var vacancyId: Int? = null
    /**
     * Name of the attachment being processed; getFileInfo writes it for content URIs and
     * makeAttachFile reads it right after, so it is shared between the two calls.
     */
    var fileName: String? = null
    /**
     * Ordered names shown in the UI; each entry has a matching File in filesMap under the same
     * name.
     */
    var filesList: SnapshotStateList<String> = mutableStateListOf()
    var description = mutableStateOf("")
    var name = mutableStateOf("")
    var number = mutableStateOf("")
    var email = mutableStateOf("")
    /**
     * The error flags are recomputed on every send() call, so each clears once its field becomes
     * valid.
     */
    var errorDescription = mutableStateOf(false)
    var errorName = mutableStateOf(false)
    var errorEmail = mutableStateOf(false)

    /**
     * Cache copy of the latest content URI attachment, reassigned for each such attachment.
     */
    private var attachFile: File? = null
    var filesMap: HashMap<String, File> = HashMap()

    /**
     * Carries string resource ids for toasts.
     */
    val toastLiveData = SingleLiveEvent<Int>()
    /**
     * Carries a short key naming the field or step that failed: text, name, email or photo.
     */
    val analyticsErrorEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val analyticsSuccessEvent: SingleLiveEvent<Pair<String, String>> = SingleLiveEvent()

    /**
     * progressState and enabledButton move together: true and false while a request runs, false
     * and true once it ends. result turns true only in onSuccess.
     */
    val progressState = mutableStateOf(false)
    val result = mutableStateOf(false)
    val enabledButton = mutableStateOf(true)


    private var compositeDisposable = CompositeDisposable()
    /**
     * The upload uses an RxJava 1 call, so it is kept apart from the RxJava 2 disposables and
     * released on its own in onCleared.
     */
    private var uploadSubscription: rx.Subscription? = null

    private fun setFileError() {
        analyticsErrorEvent.value = "photo"
        toastLiveData.value = R.string.file_loading_error
    }

    /**
     * Names act as keys, so a second file with a name already in the map is ignored and the first
     * one added stays.
     */
    private fun addFile(name: String, file: File) {
        if (!filesMap.containsKey(name)) {
            filesList.add(name)
            filesMap[name] = file
        }
    }

    /**
     * Removes the name from both collections so the list and the map keep the same keys.
     */
    fun removeFile(name: String) {
        filesList.remove(name)
        filesMap.remove(name)
    }

    val preferencesPaperDB: SharedPreferencesPaperDB


    /**
     * Pre-fills name and email from the stored account when the user is logged in; a missing
     * account or field leaves an empty string.
     */
    init {
        preferencesPaperDB = SharedPreferencesPaperDB
        if (preferencesPaperDB.isLogged()) {
            val account = preferencesPaperDB.account
            name.value = account?.name() ?: ""
            email.value = account?.userEmail() ?: ""
        }
    }


    /**
     * Only space characters are removed before the check, so "   " is invalid, while a string
     * holding only a tab or a newline counts as filled.
     */
    private fun isValidDescription(): Boolean {
        return description.value.toString().replace(" ", "").isNotEmpty()
    }

    private fun isValidName(): Boolean {
        return name.value.toString().replace(" ", "").isNotEmpty()
    }

    fun isValidEmail(): Boolean {
        return EmailValidator.validate(email.value)
    }

    /**
     * Each failing check posts its own analytics key, in the order text, name, email, and then all
     * three error flags are set; the request starts only when all three checks pass.
     */
    fun send() {
        if (!isValidDescription()) {
            analyticsErrorEvent.value = "text"
        }
        if (!isValidName()) {
            analyticsErrorEvent.value = "name"
        }
        if (!isValidEmail()) {
            analyticsErrorEvent.value = "email"
        }
        errorDescription.value = !isValidDescription()
        errorName.value = !isValidName()
        errorEmail.value = !isValidEmail()
        if (isValidDescription() && isValidName() && isValidEmail()) {
            progressState.value = true
            enabledButton.value = false
            if (vacancyId != null) {
                sendFilesEndVacancyFeedback()
            } else {
                sendFilesEndFeedback()
            }
        }
    }

    /**
     * Sends a vacancy report with the form fields and the reporter typed as SEEKER; vacancyId goes
     * as its string form, so 42 becomes "42". The work runs on the io scheduler and the answer is
     * handled on the main thread, where the Compose state can be written.
     */
    private fun sendFilesEndVacancyFeedback() {
        compositeDisposable.add(
            Rx2Apollo.from(
                AplClient.getProzoraApolloClient().mutate(
                    ReportVacancyMutation.builder().input(VacancyReportInput.builder()
                        .description(description.value)
                        .vacancyId(vacancyId.toString())
                        .reporter(FeedbackReporterInput.builder().email(email.value).name(name.value).phone(number.value).type(
                            FeedbackReporterTypeEnum.SEEKER).build()).build()
                    ).build()
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { response ->
                        if (response.data?.feedback()?.reportVacancy()?.isSuccessful == true) {
                            // The key returned by the server links the uploaded files to this
                            // report.
                            response.data?.feedback()?.reportVacancy()?.key()?.let {
                                sendPhotos(it)
                            }
                        } else {
                            // An unsuccessful response unlocks the form without setting result.
                            progressState.value = false
                            enabledButton.value = true
                        }
                    },
                    {
                        progressState.value = false
                        enabledButton.value = true
                        Api.parseErrorSilent(it)
                    }
                )
        )
    }


    /**
     * Follows the same flow as the vacancy report, but sends no vacancy id and reads the give()
     * field of the response.
     */
    private fun sendFilesEndFeedback() {
        compositeDisposable.add(
            Rx2Apollo.from(
                AplClient.getProzoraApolloClient().mutate(
                    ReportMutation.builder().input(FeedbackInput.builder()
                        .description(description.value)
                        .reporter(FeedbackReporterInput.builder().email(email.value).name(name.value).phone(number.value).type(
                            FeedbackReporterTypeEnum.SEEKER).build()).build()
                    ).build()
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { response ->
                        if (response.data?.feedback()?.give()?.isSuccessful == true) {
                            response.data?.feedback()?.give()?.key()?.let {
                                sendPhotos(it)
                            }
                        } else {
                            progressState.value = false
                            enabledButton.value = true
                        }
                    },
                    {
                        progressState.value = false
                        enabledButton.value = true
                        Api.parseErrorSilent(it)
                    }
                )
        )
    }

    private fun prepareFilePart(file: File): MultipartBody.Part {
        val requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        return MultipartBody.Part.createFormData("formFiles", file.name, requestFile)
    }

    /**
     * With no attachments the feedback is finished at once. Otherwise all files go in one
     * multipart request under the report key, and only that request's success counts as overall
     * success.
     */
    private fun sendPhotos(key: String) {
        if (filesMap.isEmpty()) {
            onSuccess()
            return
        }
        val parts = ArrayList<MultipartBody.Part>()
        filesMap.values.forEach {
            parts.add(prepareFilePart(it))
        }
        uploadSubscription = Api.getFeedbackApi()
            .uploadFeedbackFiles(key, parts)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                onSuccess()
            }, {
                progressState.value = false
                enabledButton.value = true
                Api.parseErrorSilent(it)
            })
    }


    /**
     * Marks the form as sent, unlocks it and emits the email and description for analytics.
     */
    private fun onSuccess() {
        result.value = true
        progressState.value = false
        enabledButton.value = true
        analyticsSuccessEvent.value = Pair(email.value, description.value)
    }


    fun makeAttachFile(context: Context, uri: Uri?) {
        if (uri != null) {
            // Strip encoded spaces, spaces or percent signs from the uri string
            var sfile = uri.toString()
            if (sfile.contains("%20")) {
                sfile = sfile.replace("%20", "")
            } else if (sfile.contains(" ")) {
                sfile = sfile.replace(" ", "")
            } else if (sfile.contains("%")) {
                sfile = sfile.replace("%", "")
            }

            if (sfile.startsWith("file://")) {
                val attacheFilePath = uri.path ?: sfile.substring(7)
                val file = File(attacheFilePath)
                fileName = file.name
                // Only all lower-case or all upper-case extensions pass: photo.jpg and photo.JPG
                // match, while photo.Jpg and scan.pdf do not.
                val p = Pattern.compile(".+\\.(jpg|jpeg|png|PNG|JPG|JPEG)")
                val m = p.matcher(fileName!!)
                if (m.find()) {
                    if (file.length() == 0L) {
                        setFileError()
                    } else {
                        if (file.length() >= 50_000_000) {
                            setFileError()
                        } else {
                            addFile(fileName!!, file)
                        }
                    }
                } else {
                    setFileError()
                }
            } else if (sfile.startsWith("content://")) {
                // getFileInfo fills fileName from the provider and checks its extension first;
                // when it returns false nothing is copied.
                if (getFileInfo(context, uri)) {
                    try {
                        val inputStream = context.contentResolver.openInputStream(uri)
                        if (inputStream != null) {
                            // The copy is written into the app cache directory under the display
                            // name.
                            attachFile = File(
                                context.cacheDir,
                                File(
                                    fileName?.substring(0, fileName!!.length - 4) + fileName?.substring(
                                        fileName!!.length - 4
                                    )
                                ).name
                            )
                            attachFile = Utils.copyInputStreamToFile(inputStream, attachFile!!)
                            if (attachFile!!.length() == 0L) {
                                setFileError()
                            } else {
                                if (attachFile!!.length() >= 50_000_000) {
                                    setFileError()
                                } else {
                                    addFile(fileName!!, attachFile!!)
                                }
                            }
                        }
                    } catch (e: FileNotFoundException) {
                        Timber.e("makeAttachFile %s", e.message)
                    }
                }
            }
        }
    }

    /**
     * Reads DISPLAY_NAME from the first row of the provider query into fileName. It returns true
     * only when that name matches the image pattern, and a name that does not match also triggers
     * setFileError.
     */
    private fun getFileInfo(context: Context, uri: Uri): Boolean {
        val cursor = context.contentResolver.query(uri, null, null, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                fileName =
                    it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            }
        }
        // When the query gives no cursor or no rows, fileName keeps the value it already had.
        fileName?.let {
            val p = Pattern.compile(".+\\.(jpg|jpeg|png|PNG|JPG|JPEG)")
            val m = p.matcher(it)
            if (m.find()) {
                return true
            } else {
                setFileError()
            }
        }
        return false
    }

    /**
     * Resets the attachments, description and result for another report while keeping name, number
     * and email.
     */
    fun newFeedback() {
        filesList.clear()
        filesMap.clear()
        description.value = ""
        result.value = false
    }

    /**
     * Cancels any request still running, so no callback writes state after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
        uploadSubscription?.unsubscribe()
    }

}
