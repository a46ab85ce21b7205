/*
 * Runs the apply-to-vacancy flow shown in chat: it reads the stored account, loads the user's
 * profile CVs and previously sent attachments, and lets the screen pick one or attach a new file.
 * The choice goes into applyModel through setResume, and the apply methods then post it over REST.
 * The "WithQuestions" variants then send the screening answers through a GraphQL mutation, which
 * needs getVacancyQuestionsGraph to have filled questions and questionId first. A new file comes
 * back from AttachFileManager through the listener callbacks, which set attachBody for
 * applyWithAttach. Results reach the UI through Compose state, LiveData and one-shot
 * SingleLiveEvent fields.
 */
package ua.melrivel.app.pages.chat.chat_room.apply

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import ua.melrivel.app.GetApplyVacancyQuestionnaireInfoQuery
import ua.melrivel.app.GiveAnswersToVacancyQuestionnaireMutation
import ua.melrivel.app.api.Api
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.datamodel.ApplyAttachRepeatedRequest
import ua.melrivel.app.datamodel.ApplyProfRequest
import ua.melrivel.app.datamodel.ApplySuccessModelV2
import ua.melrivel.app.datamodel.User
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.pages.account.apply_cv.model.AnswerModel
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvAttach
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvProf
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvsModel
import ua.melrivel.app.pages.account.apply_cv.model.ApplyModelV2
import ua.melrivel.app.pages.account.apply_cv.model.PickerExperienceItemUIModel
import ua.melrivel.app.pages.account.apply_cv.model.PickerLanguageItemUIModel
import ua.melrivel.app.pages.account.apply_v2.extensions.QuestionType
import ua.melrivel.app.pages.account.apply_v2.extensions.getItemViewType
import ua.melrivel.app.pages.account.apply_v2.mapper.toUI
import ua.melrivel.app.pages.account.apply_v2.model.ApplyCvItem
import ua.melrivel.app.pages.account.apply_v2.model.QuestionUIModel
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.type.GiveAnswerInput
import ua.melrivel.app.type.QuestionnaireGiveAnswersInput
import ua.melrivel.app.utils.DateFormatter
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.SingleLiveEvent
import ua.melrivel.app.utils.extencion.createPartFromString
import ua.melrivel.app.utils.file_utils.AttachFileManager

/**
 * Lint's CheckResult warning is suppressed because most subscribe calls here discard the returned
 * subscription; only the questionnaire mutation is added to the composite disposable.
 */
@SuppressLint("CheckResult")
class ChatApplyViewModel : ViewModel(), AttachFileManager.FileManagerListener {

    /**
     * The flag chooses between the "start_chat" and "chat" labels in both attach-file analytics
     * events.
     */
    fun setIsFromVacancy(isFromVacancy: Boolean) {
        this.isFromVacancy = isFromVacancy
    }

    /**
     * Picks the suffix in getApplyIdByType and which success event sendVacancyAnswersGraph emits
     * after the answers are sent.
     */
    enum class ApplyType { PROF, ATTACH, EMPTY_RESUME }

    /**
     * Created lazily by getCompositeDisposable and disposed in onCleared.
     */
    private var disposables: CompositeDisposable? = null
    var isFromVacancy: Boolean = false
    var localBroadcastManager: LocalBroadcastManager? = null

    var user: User? = null
    /**
     * Holds the request fields (cvId, vacancyId, isAddAlert, letter) that every apply method
     * reads; setResume writes cvId and the isProfCv/isAddedFile flags.
     */
    var applyModel: ApplyModelV2 = ApplyModelV2()
    /**
     * Placeholder id given to a newly attached file; setResume treats -1 as "new file, no server
     * CV id".
     */
    private val cvAttachId = -1
    /**
     * Stays null until createAttachBody builds the multipart part; applyWithAttach sends whatever
     * it holds at call time.
     */
    private var attachBody: MultipartBody.Part? = null
    var applyCvsModel: ApplyCvsModel? = null

    var analyticEventContentCv: String = ""
    var analyticEventContentLoggedStatus: String = ""

    val isLogged = mutableStateOf(false)

    val vacancy: MutableState<Vacancy?> = mutableStateOf(null)

    /**
     * Filled by getCvs with profile CVs first, then attachments; the first entry is pre-checked.
     */
    val resumeList = mutableStateListOf<ApplyCvItem>()
    val attach: MutableState<ApplyCvAttach?> = mutableStateOf(null)

    val isShowLoading = MutableLiveData(false)
    val isShowCreateResume: MutableState<Boolean> = mutableStateOf(false)
    val showPublishBusinessCardCheck: MutableState<Boolean> = mutableStateOf(false)
    val showRegistration = SingleLiveEvent<Boolean>()
    val isCanShowApplyButton = MutableLiveData<Boolean>()
    val isShowApplyButton = MutableLiveData<Boolean>()
    /**
     * sendVacancyAnswersGraph reads the last posted value to decide whether to fire
     * openChatFromVacancyAnalytics.
     */
    val showQuestions = SingleLiveEvent<ShowQuestions>()

    val regularApplySuccess = SingleLiveEvent<ApplySuccessModelV2>()
    val showWarningMsg = SingleLiveEvent<Boolean>()

    val attachFileError = SingleLiveEvent<String>()
    val attachApplySuccess = SingleLiveEvent<ApplySuccessModelV2>()

    val essy: MutableState<String> = mutableStateOf("")
    var fName: String = ""
    var lName: String = ""
    val gaEcommerceTransaction = SingleLiveEvent<ApplySuccessModelV2>()
    /**
     * Index of the first question in error, set by checkQuestionsErrors so the list can scroll to
     * it.
     */
    val scrollTo: MutableState<Int?> = mutableStateOf(null)

    val applyWitNoCVAnalytics = SingleLiveEvent<Boolean>()
    val openChatFromVacancyAnalytics = SingleLiveEvent<Boolean>()
    var isGuest = true

    /**
     * Filled by getVacancyQuestionsGraph; questionId holds the questionnaire id later sent as
     * questionnaireId in the answers mutation.
     */
    val questions = mutableStateListOf<QuestionUIModel>()
    var questionId = ""

    var paperDB = SharedPreferencesPaperDB

    /**
     * Building the ViewModel reads the stored account at once. For a logged-in job seeker this
     * also starts loading CVs.
     */
    init {
        getAccount()
    }

    class ShowQuestions(
        val isFromVacancyApply: Boolean
    )

    fun setLocalBroadcastManager(context: Context) {
        localBroadcastManager = LocalBroadcastManager.getInstance(context)
    }

    fun showProgress() {
        isShowLoading.value = true
    }

    fun hideProgress() {
        isShowLoading.value = false
    }

    /**
     * Clears the visual check on every item; applyModel keeps the last resume set by setResume.
     */
    fun uncheckedAllCv() {
        resumeList.forEach {
            it.isChecked.value = false
        }
    }

    /**
     * Re-evaluates every question. A question is in error when it has no answers. An essay
     * question is also in error when any answer text is empty. Any other type is in error when
     * none of its answers is checked. Only the first error moves scrollTo: for flags [ok, error,
     * error] scrollTo becomes 1. With no errors, scrollTo keeps its previous value.
     */
    fun checkQuestionsErrors() {
        var scrollToExecuted = false
        questions.forEachIndexed { index, model ->
            model.isError.value = if (model.answers.isEmpty()) {
                true
            } else {
                when (getItemViewType(model.question)) {
                    QuestionType.VIEW_TYPE_ESSAY_ITEM -> checkEssay(model)

                    else -> {
                        // For choice types the error is "nothing checked"; checkEssay adds the
                        // empty-text rule only for essay types.
                        model.answers.firstOrNull { it.isChecked.value } == null || checkEssay(model)
                    }
                }
            }

            if (!scrollToExecuted) {
                if (model.isError.value) {
                    scrollTo.value = index
                    scrollToExecuted = true
                }
            }
        }
    }

    // An essay question is in error while any of its answers is empty
    private fun checkEssay(model: QuestionUIModel): Boolean = when (getItemViewType(model.question)) {
        QuestionType.VIEW_TYPE_ESSAY_ITEM -> {
            model.answers.firstOrNull { it.answer.isEmpty() } != null
        }

        else -> false
    }

    /**
     * Reads only the flags last set by checkQuestionsErrors or cleared by the picker setters; it
     * does not re-validate, so call checkQuestionsErrors first.
     */
    fun isHasErrors(): Boolean {
        questions.forEach {
            if (it.isError.value) return true
        }
        return false
    }

    /**
     * Only a non-guest job seeker goes on to load CVs; everyone else, including no stored account,
     * gets showRegistration and the spinner hidden. isLogged and the "Logged" analytics status
     * also need a positive userId.
     */
    fun getAccount() {
        user = paperDB.getAccount()
        isGuest = (user?.isGuest()) == true

        if (user != null && user?.isJobsearcher == true && !user!!.isGuest()) {
            if (user!!.userId > 0) {
                isLogged.value = true
                analyticEventContentLoggedStatus = "Logged"
            }
            getCvs()
        } else {
            showRegistration.value = true
            hideProgress()
        }
    }

    @JvmOverloads
    fun getCvs(isShowApplyWithoutResume: Boolean = false) {
        showProgress()
        // combineLatest waits until both requests have emitted, then runs the combiner on the
        // latest pair. Each run rebuilds applyCvsModel from scratch.
        Observable.combineLatest(
            Api.get().getProfCvsForApply(),
            Api.get().getAttachCvsForApply(),
            { cvProfList, attachList ->
                val applyCvProfs = arrayListOf<ApplyCvProf>()
                val applyCvAttaches = arrayListOf<ApplyCvAttach>()
                applyCvsModel = ApplyCvsModel()
                cvProfList?.forEach { applyCvProfs.add(it) }
                // Attachments with no last-send date are dropped, so only files that were sent
                // before are offered for reuse.
                attachList?.forEach {
                    if (it.lastSendDateInDate != null) {
                        applyCvAttaches.add(it)
                    }
                }
                applyCvsModel!!.setApplyCvProfs(applyCvProfs)
                applyCvsModel!!.setApplyCvAttaches(applyCvAttaches)
                return@combineLatest applyCvsModel
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cvsModel ->
                if (cvsModel != null) {
                    val cvs: MutableList<ApplyCvItem> = ArrayList()
                    // The create-resume option is hidden only when there are exactly 5 profile
                    // CVs: with 3 it is shown, with 5 it is hidden. With none, both create-resume
                    // and the publish-business-card check are shown.
                    if (applyCvsModel!!.applyCvProfs.isNotEmpty()) {
                        val applyCvProfList = applyCvsModel!!.applyCvProfs
                        cvs.addAll(applyCvProfList)
                        isShowCreateResume.value = !(cvs.size == 5)
                    } else {
                        isShowCreateResume.value = true
                        showPublishBusinessCardCheck.value = true
                    }

                    if (applyCvsModel!!.applyCvAttaches.isNotEmpty()) {
                        val applyCvAttachList = applyCvsModel!!.applyCvAttaches
                        cvs.addAll(applyCvAttachList)
                    } else {
                        // The content label is set only on the branch where there are no
                        // attachments.
                        analyticEventContentCv = "hasResume"
                    }

                    // The first item (a profile CV if any exists, else the first attachment) is
                    // checked and pushed into applyModel before the list is replaced. If both
                    // lists are empty, resumeList keeps its old contents.
                    if (cvs.isNotEmpty()) {
                        cvs[0].isChecked.value = true
                        setResume(cvs[0])
                        resumeList.clear()
                        resumeList.addAll(cvs)
                    }
                }

                hideProgress()
            }, { throwable: Throwable ->
                Timber.e("getCvs %s", throwable.message)
                hideProgress()
            }) { hideProgress() }
    }


    /**
     * Creates a fresh composite when none exists or the old one was disposed, so adding after
     * onCleared still works.
     */
    private fun getCompositeDisposable(): CompositeDisposable {
        if (disposables == null || disposables!!.isDisposed) {
            disposables = CompositeDisposable()
        }
        return disposables!!
    }

    /**
     * Disposes only the mutation subscriptions collected through getCompositeDisposable.
     */
    override fun onCleared() {
        disposables?.dispose()
        super.onCleared()
    }

    /**
     * Posts the chosen profile CV with no questionnaire; a null isAddAlert becomes false. A
     * successful body is emitted as regularApplySuccess, with the chat-from-vacancy flag first
     * when requested. A 400 shows the warning; other failure codes emit nothing. The spinner hides
     * on completion or error.
     */
    fun applyProfCv(isFromVacancyApply: Boolean) {
        val applyProfRequest = ApplyProfRequest(
            applyModel?.cvId,
            applyModel?.vacancyId,
            if (applyModel?.isAddAlert == true) true else false,
            applyModel?.letter
        )
        showProgress()
        Api.getApplyApi().applyProf(applyProfRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: Response<ApplySuccessModelV2> ->
                    if (response.isSuccessful) {
                        if (isFromVacancyApply) {
                            openChatFromVacancyAnalytics.value = true
                        }
                        response.body()?.let { regularApplySuccess.value = it }
                    } else if (response.code() == 400) {
                        showWarningMsg.value = true
                    }
                },
                { throwable: Throwable ->
                    Timber.e("getVacancyQuestions %s", throwable.message)
                    hideProgress()
                }
            ) { hideProgress() }
    }

    /**
     * Same request as applyProfCv, but on success it sends the screening answers with an apply id
     * like "42-prof". The success event is emitted only after the mutation answers. The response
     * body and its applyId must be non-null here. The spinner hides when the REST call completes,
     * without waiting for the mutation.
     */
    fun applyProfCvWithQuestions(context: Context) {
        val applyProfRequest = ApplyProfRequest(
            applyModel?.cvId,
            applyModel?.vacancyId,
            if (applyModel?.isAddAlert == true) true else false,
            applyModel?.letter
        )
        showProgress()
        Api.getApplyApi().applyProf(applyProfRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: Response<ApplySuccessModelV2> ->
                    if (response.isSuccessful) {
                        sendVacancyAnswersGraph(
                            context,
                            response.body(),
                            null,
                            getApplyIdByType(ApplyType.PROF, response.body()!!.applyId!!),
                            applyModel?.vacancyId.toString(),
                            questionId,
                            getAnswers(),
                            ApplyType.PROF,
                            false
                        )
                    } else if (response.code() == 400) {
                        showWarningMsg.value = true
                    }
                },
                { throwable: Throwable ->
                    Timber.e("getVacancyQuestions %s", throwable.message)
                    hideProgress()
                }
            ) { hideProgress() }
    }

    /**
     * Builds a multipart form from vacancyId, an optional letter and addAlert, all as string
     * parts, plus attachBody as the file part. createAttachBody must have run first for a file to
     * be included.
     */
    fun applyWithAttach() {
        showProgress()
        val map = mutableMapOf<String, RequestBody>()
        map["vacancyId"] = createPartFromString(applyModel?.vacancyId.toString())
        applyModel?.letter?.let { map["letter"] = createPartFromString(it) }
        map["addAlert"] = createPartFromString(applyModel?.isAddAlert.toString())

        Api.getApplyApi().applyWithAttach(map, attachBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: Response<ApplySuccessModelV2> ->
                    if (response.isSuccessful) {
                        response.body()?.let { attachApplySuccess.value = it }
                        Timber.e("response ${response.message()} ${response.code()} ${response.body()}")
                    } else if (response.code() == 400) {
                        showWarningMsg.value = true
                    }
                },
                { throwable: Throwable ->
                    Timber.e("applyWithAttach %s", throwable.message)
                    hideProgress()
                }
            ) { hideProgress() }
    }

    /**
     * Reapplies with an already sent attachment, identified by applyModel.cvId, then sends the
     * answers with an id like "42-attach". The isAddAlert value passed on is used by
     * sendVacancyAnswersGraph only for EMPTY_RESUME.
     */
    fun applyWithRepeatedAttachWithQuestions(context: Context) {
        showProgress()
        val applyAttachRepeatedRequest = ApplyAttachRepeatedRequest(
            applyModel?.cvId,
            applyModel?.vacancyId,
            if (applyModel?.isAddAlert == true) true else false,
            applyModel?.letter
        )
        Api.getApplyApi().applyWithAttachRepeated(applyAttachRepeatedRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: Response<ApplySuccessModelV2> ->
                    if (response.isSuccessful) {
                        sendVacancyAnswersGraph(
                            context,
                            response.body(),
                            null,
                            getApplyIdByType(ApplyType.ATTACH, response.body()!!.applyId!!),
                            applyModel?.vacancyId.toString(),
                            questionId,
                            getAnswers(),
                            ApplyType.ATTACH,
                            applyModel?.isAddAlert == true
                        )
                    } else if (response.code() == 400) {
                        showWarningMsg.value = true
                    }
                },
                { throwable: Throwable ->
                    Timber.e("applyWithAttach %s", throwable.message)
                    hideProgress()
                }
            ) { hideProgress() }
    }

    /**
     * Sends the answers as one QuestionnaireGiveAnswersInput and, once the mutation responds,
     * fires the analytics flag and the success event chosen by applyType. PROF and ATTACH emit
     * body; EMPTY_RESUME emits bodyEmpty and addAlert instead. The handler does not inspect the
     * response content. On an error the failure is only logged, and no success event is emitted.
     */
    private fun sendVacancyAnswersGraph(
        context: Context,
        body: ApplySuccessModelV2?,
        bodyEmpty: ApplySuccessModelV2?,
        applyId: String,
        vacancyId: String,
        questionnaireId: String,
        answersModelList: List<GiveAnswerInput>,
        applyType: ApplyType,
        addAlert: Boolean
    ) {

        val questionnaireGiveAnswersInput = QuestionnaireGiveAnswersInput
            .builder()
            .answers(answersModelList)
            .questionnaireId(questionnaireId)
            .applyId(applyId)
            .vacancyId(vacancyId)
            .build()

        val prozoraApolloClient = AplClient.getProzoraApolloClient()

        val call = prozoraApolloClient
            .mutate(GiveAnswersToVacancyQuestionnaireMutation(questionnaireGiveAnswersInput))

        // Added to the composite so that onCleared cancels a pending mutation.
        getCompositeDisposable().add(
            Rx2Apollo.from(call)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { response: com.apollographql.apollo.api.Response<GiveAnswersToVacancyQuestionnaireMutation.Data> ->
                        if (showQuestions.value != null && showQuestions.value!!.isFromVacancyApply) {
                            openChatFromVacancyAnalytics.value = true
                        }

                        if (applyType == ApplyType.ATTACH) {
                            body?.let { attachApplySuccess.value = it }
                        } else if (applyType == ApplyType.PROF) {
                            body?.let { regularApplySuccess.value = it }
                        } else if (applyType == ApplyType.EMPTY_RESUME) {
                            applyWitNoCVAnalytics.value = addAlert
                            if (bodyEmpty?.isFirstApply == true) {
                                Analytics(context).event("firstApply", "NO_CV")
                            }
                            gaEcommerceTransaction.value = bodyEmpty
                        }
                    }
                ) { t -> Timber.e("getPopularPositionsFromCity ${t.message}") }
        )
    }

    /**
     * Reapplies with a previously sent attachment, without questions. The analytics flag and
     * attachApplySuccess fire only when the response has a body.
     */
    fun applyWithRepeatedAttach(isFromVacancyApply: Boolean) {
        showProgress()
        val applyAttachRepeatedRequest = ApplyAttachRepeatedRequest(
            applyModel?.cvId,
            applyModel?.vacancyId,
            if (applyModel?.isAddAlert == true) true else false,
            applyModel?.letter
        )
        Api.getApplyApi().applyWithAttachRepeated(applyAttachRepeatedRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: Response<ApplySuccessModelV2> ->
                    if (response.isSuccessful) {
                        response.body()?.let {
                            if (isFromVacancyApply) {
                                openChatFromVacancyAnalytics.value = true
                            }
                            attachApplySuccess.value = it
                        }
                        Timber.e("response ${response.message()} ${response.code()} ${response.body()}")
                    } else if (response.code() == 400) {
                        showWarningMsg.value = true
                    }
                },
                { throwable: Throwable ->
                    Timber.e("applyWithAttach %s", throwable.message)
                    hideProgress()
                }
            ) { hideProgress() }
    }

    /**
     * Both file callbacks post only the file name on the same event.
     */
    override fun attachFileError(fileName: String) {
        attachFileError.value = fileName
    }

    override fun attachFileIncorrectFormatWarning(fileName: String) {
        attachFileError.value = fileName
    }

    /**
     * Does nothing when context is null; otherwise AttachFileManager reports back through
     * createAttachBody or the error callbacks.
     */
    fun makeAttachFile(uri: Uri, context: Context?) {
        if (context != null) {
            val attachFileManager = AttachFileManager(
                context,
                this,
                4999999
            )
            attachFileManager.makeAttachFile(uri)
        }
    }

    /**
     * Builds the id the questionnaire mutation expects from the REST apply id: for 42 with PROF it
     * gives "42-prof", with ATTACH "42-attach", with EMPTY_RESUME "42-empty".
     */
    fun getApplyIdByType(type: ApplyType, applyId: Int): String =
        when (type) {
            ApplyType.PROF -> "$applyId-prof"
            ApplyType.ATTACH -> "${applyId}-attach"
            ApplyType.EMPTY_RESUME -> "${applyId}-empty"
            else -> ""
        }


    /**
     * Publishes a new ApplyCvAttach with id -1, the file name as both name and path, and today's
     * date as last-sent date, then logs the add-file event. It then builds the multipart "file"
     * part from the file and its detected MIME type.
     */
    override fun createAttachBody(fileName: String, attachFile: File, context: Context?) {
        val applyCvAttach = ApplyCvAttach()
        applyCvAttach.id = cvAttachId
        applyCvAttach.fileName = fileName
        applyCvAttach.path = fileName
        applyCvAttach.setLastSentDate(DateFormatter.SERVER_DATE.format(Date()))

        attach.value = applyCvAttach
        if (context != null) sendAnalyticsAddFile(context)

        val mimeType = Utils.getMimeType(attachFile)
        val mimeJConv = mimeType.toMediaTypeOrNull()
        // If URLEncoder.encode throws UnsupportedEncodingException, the part is not built and
        // attachBody keeps its previous value.
        try {
            URLEncoder.encode(attachFile.name, "utf-8")
            attachBody = MultipartBody.Part.createFormData(
                "file",
                attachFile.name,
                attachFile.asRequestBody(mimeJConv)
            )
            Timber.e(
                "mimeType ${mimeType} attachFile ${attachFile.name}\n${attachFile.absolutePath}\n" +
                        " exists() ${attachFile.exists()} isFile ${attachFile.isFile} isDirectory ${attachFile.isDirectory}"
            )
        } catch (e: UnsupportedEncodingException) {
            Timber.e("createAttachBody %s", e.message)
        }
    }

    /**
     * Sends the error label plus whichever of url, request and response are present, with request
     * and response shortened by cutLongAnal. Nothing is sent without a context.
     */
    override fun sendAnalFileLoadingError(
        eventLabelTypeError: String,
        url: String?,
        request: String?,
        response: String?,
        context: Context?
    ) {
        val params: ArrayList<Pair<String, String>> = arrayListOf(
            "eventLabel" to eventLabelTypeError
        )
        url?.let { params.add("api_url" to it) }
        request?.let { params.add("request" to cutLongAnal(it)) }
        response?.let { params.add("response" to cutLongAnal(it)) }

        if (context != null) {
            Analytics(context).firebaseBundle(
                "attach_cv_error",
                "attach_cv_error",
                if (isFromVacancy) "start_chat" else "chat",
                *params.toTypedArray()
            )
        }
    }

    /**
     * Texts longer than 199 characters are cut to their first 195. A 250-character text gives 195
     * characters, while a text of exactly 199 is kept whole.
     */
    private fun cutLongAnal(text: String): String {
        return if (text.length > 199) {
            text.substring(0, 195)
        } else {
            text
        }
    }


    /**
     * Logs the attach-file event directly through the Firebase instance, with the action chosen by
     * isFromVacancy.
     */
    private fun sendAnalyticsAddFile(context: Context) {
        val bundle = Bundle()
        bundle.putString("eventCategory", "attach_cv_added")
        bundle.putString("eventAction", if (isFromVacancy) "start_chat" else "chat")
        Analytics(context).firebase()
            .logEvent("attach_cv_added", bundle)
    }

    /**
     * Runs as a one-off call: both subscribe and observe run on the io scheduler, the result is
     * ignored and errors go to Api.parseErrorSilent.
     */
    fun vacancyApplyEvent(vacancyId: Int) {
        Api.get().openVacancyEvent(vacancyId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { },
                Api::parseErrorSilent
            )

    }


    /**
     * Builds one GiveAnswerInput for each question, in list order. For an essay answer the text is
     * always sent, even when empty. For other answers only checked ones are sent, by answerId. For
     * example, answers A (checked) and B give options [A's id]. A missing question id is sent as
     * "".
     */
    private fun getAnswers(): ArrayList<GiveAnswerInput> {
        val result = arrayListOf<GiveAnswerInput>()

        questions.forEach { questionUI ->
            val answers = arrayListOf<String>()
            questionUI.answers.forEach { answer ->
                if (answer.isChecked.value || answer.questionType == AnswerModel.AnswerType.ESSAY_ITEM) {
                    val answerIAd = if (answer.questionType == AnswerModel.AnswerType.ESSAY_ITEM)
                        answer.answer
                    else
                        answer.answerId
                    answers.add(answerIAd)
                }
            }

            result.add(
                GiveAnswerInput.builder()
                    .options(answers)
                    .questionId(questionUI.id ?: "")
                    .build()
            )
        }
        return result
    }

    /**
     * Loads the vacancy's screening questionnaire. The destructuring takes the response's data
     * component.
     */
    fun getVacancyQuestionsGraph(vacancyId: Int) {
        val getApplyVacancyQuestionnaireInfoQuery =
            GetApplyVacancyQuestionnaireInfoQuery(vacancyId.toString())

        val prozoraApolloClient = AplClient.getProzoraApolloClient()
        val call = prozoraApolloClient
            .query(getApplyVacancyQuestionnaireInfoQuery)

        Rx2Apollo.from(call)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { (_, data) ->
                    val candidatesScreeningQuestionnaire =
                        data
                            ?.vacancy()
                            ?.candidatesScreening()?.fragments()?.applyVacancyQuestionnaireInfo()
                            ?.questionnaire()?.fragments()?.applyVacancyQuestionnaire()

                    val curApplyVacancyQuestionnaireInfo =
                        data
                            ?.vacancy()
                            ?.candidatesScreening()?.fragments()?.applyVacancyQuestionnaireInfo()

                    val screeningEnabled =
                        curApplyVacancyQuestionnaireInfo != null && curApplyVacancyQuestionnaireInfo.isEnabled

                    // The questions and questionId are replaced only when screening is enabled and
                    // a questionnaire exists. Otherwise the previous questions and questionId stay
                    // as they were.
                    if (screeningEnabled && candidatesScreeningQuestionnaire != null) {
                        questionId = candidatesScreeningQuestionnaire.id()
                        questions.clear()
                        questions.addAll(candidatesScreeningQuestionnaire.toUI())
                    }
                }
            ) { t -> Timber.e("getVacancyQuestionsGraph ${t.message}") }
    }

    /**
     * Finds the language question whose id matches the picked item. It clears that question's
     * error and checks exactly the answer with the picked id, unchecking the rest. If no question
     * matches, nothing changes.
     */
    fun setLanguageAnswer(language: PickerLanguageItemUIModel) {
        questions.find { it.question.fragments().applyVacancyQuestionnaireLanguageItem()?.id() == language.questionId }
            ?.apply {
                isError.value = false
                answers.forEach { answersModel ->
                    answersModel.isChecked.value = answersModel.answerId == language.id
                }
            }
    }

    /**
     * Works like setLanguageAnswer, matching on the experience question id and the picked
     * experience item's id.
     */
    fun setExperienceAnswer(experienceItemUIModel: PickerExperienceItemUIModel) {
        questions.find { it.question.fragments().applyVacancyQuestionnaireExperienceItem()?.id() == experienceItemUIModel.questionId }
            ?.apply {
                isError.value = false
                answers.forEach { answersModel ->
                    answersModel.isChecked.value = answersModel.answerId == experienceItemUIModel.id
                }
            }
    }


    /**
     * Only ApplyCvProf and ApplyCvAttach change applyModel; other types are ignored. A profile CV
     * sets cvId to its resumeId. A new attachment (id -1) marks isAddedFile and leaves cvId
     * unchanged. A previously sent attachment uses its own id as cvId.
     */
    fun setResume(resume: Any) {
        if (resume is ApplyCvProf) {
            applyModel?.cvId = resume.resumeId
            applyModel?.isProfCv = true
        }
        if (resume is ApplyCvAttach) {
            val applyCvAttach = resume
            // A freshly attached file carries the placeholder id -1
            if (applyCvAttach.id == -1) {
                applyModel?.isProfCv = false; applyModel?.isAddedFile = true
            } else {
                applyModel?.isProfCv = false; applyModel?.isAddedFile = false; applyModel?.cvId =
                applyCvAttach.id
            }
        }
    }

    /**
     * Same as the nullable-context overload, but for callers that always have a context.
     */
    fun makeAttachFile(context: Context, data: Uri) {
        val attachFileManager = AttachFileManager(
            context,
            this,
            4999999
        )
        attachFileManager.makeAttachFile(data)
    }


}
