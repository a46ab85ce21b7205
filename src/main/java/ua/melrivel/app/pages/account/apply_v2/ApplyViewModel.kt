/*
 * Drives a vacancy apply screen: it holds Compose state and one-shot SingleLiveEvent signals, and
 * calls REST and GraphQL endpoints to send an application. getAccount reads the stored account. It
 * then either signals registration or calls getCvs, which merges professional and attached CVs
 * into resumeList and preselects the first one. A questionnaire loaded by getVacancyQuestionsGraph
 * fills questions, which the picker setters and checkQuestionsErrors update. The "WithQuestions"
 * apply variants post those answers through sendVacancyAnswersGraph, but only after their apply
 * call succeeds. The attach variants read applyModel, and applyWithAttach also needs attachBody,
 * which AttachFileManager builds through the createAttachBody callback.
 */
package ua.melrivel.app.pages.account.apply_v2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.android.schedulers.AndroidSchedulers as Rx2AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers as Rx2Schedulers
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import ua.melrivel.app.GetApplyVacancyQuestionnaireInfoQuery
import ua.melrivel.app.GiveAnswersToVacancyQuestionnaireMutation
import ua.melrivel.app.api.Api
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.datamodel.ApplyAttachRepeatedRequest
import ua.melrivel.app.datamodel.ApplyNoCvRequest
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
import ua.melrivel.app.pages.chat_wizard.datamodel.ChatWizardItemModel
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
 * Implements AttachFileManager.FileManagerListener, so the AttachFileManager created in
 * makeAttachFile reports the picked file, format problems and upload errors back through the
 * override methods below.
 */
class ApplyViewModel : ViewModel(), AttachFileManager.FileManagerListener {
    /**
     * Store for the account and auth token: getAccount reads the account from it and refresh
     * writes a new token into it.
     */
    var paperDB: SharedPreferencesPaperDB = SharedPreferencesPaperDB
    /**
     * Must be set before any attach apply method runs, since those read vacancyId, letter, cvId
     * and isAddAlert from it; getCvs writes cvId and isProfCv into it when it preselects a CV.
     */
    var applyModel: ApplyModelV2? = null
    /**
     * Stays empty unless getCvs finds no attached CVs, in which case it becomes "hasResume".
     */
    var analyticEventContentCv: String = ""
    /**
     * Becomes "Logged" only in getAccount, and only when the stored user has a positive userId.
     */
    var analyticEventContentLoggedStatus: String = ""

    /**
     * Backing field for the compositeDisposable getter, which recreates it when it is null or
     * disposed.
     */
    private var disposables: CompositeDisposable? = null

    var user: User? = null
    val isLogged = mutableStateOf(false)

    /**
     * Current apply mode; setState clears every CV check before changing it, while
     * createAttachBody sets it directly.
     */
    val state = mutableStateOf<Menu?>(null)
    /**
     * Built inside the combiner of getCvs; getProfCvsForApply dereferences it with !!, so getCvs
     * must have emitted first.
     */
    private var applyCvsModel: ApplyCvsModel? = null
    val isFromWothoutCv = mutableStateOf(false)
    val showContactPhoneContainer = mutableStateOf(false)

    val contactPhone = mutableStateOf("")
    val contactName = mutableStateOf("")
    val contactPhoto = mutableStateOf("")
    val telegram = mutableStateOf("")
    val description = mutableStateOf("")
    val essy = mutableStateOf("")
    val errorDescription = mutableStateOf(false)
    val vacancy = mutableStateOf<Vacancy?>(null)
    /**
     * Prof CVs come first, then attached CVs, in the order getCvs and ApplyCvsModel.allResumes
     * supply them.
     */
    val resumeList = mutableStateListOf<ApplyCvItem>()
    val attach = mutableStateOf<ApplyCvAttach?>(null)
    val isShowLoading = mutableStateOf(false)
    val isShowCreateResume = mutableStateOf(false)
    val isShowApplyWithoutCv = mutableStateOf(false)
    val showPublishBusinessCardCheck = mutableStateOf(false)
    val isCreateBusnessCardCv = mutableStateOf(true)
    val showRegistration = SingleLiveEvent<Boolean>()
    val regularApplySuccess = SingleLiveEvent<kotlin.Pair<ApplySuccessModelV2, Boolean>>()
    val showWarningMsg = SingleLiveEvent<Boolean>()
    val attachFileError = SingleLiveEvent<String>()
    val attachApplySuccess = SingleLiveEvent<kotlin.Pair<ApplySuccessModelV2, Boolean>>()
    /**
     * Index into questions of the first question that checkQuestionsErrors flagged, or null until
     * an error is found.
     */
    val scrollTo = mutableStateOf<Int?>(null)
    val isValidPhone = mutableStateOf(false)
    /**
     * Starts with the four-character prefix "+380", so validatePhone fails until nine more
     * characters are typed.
     */
    val phone = mutableStateOf(TextFieldValue("+380"))
    val name = mutableStateOf("")
    /**
     * fName and lName are written only by splitUserName and read by createCvWithNameAndPhone.
     */
    var fName = ""
    var lName = ""
    val nameError = mutableStateOf(false)
    val isOpenDesription = mutableStateOf(false)
    val applySubscribeSimilarCheckBox = mutableStateOf(true)
    val gaEcommerceTransaction = SingleLiveEvent<ApplySuccessModelV2>()
    val applyWitNoCVAnalytics = SingleLiveEvent<Boolean>()
    /**
     * Questionnaire items in the order they came from the GraphQL query; their answers' isChecked
     * and isError states are mutated in place.
     */
    val questions = mutableStateListOf<QuestionUIModel>()
    /**
     * Holds the questionnaire id, not the id of a single question; it is sent as questionnaireId
     * in sendVacancyAnswersGraph.
     */
    var questionId: String = ""
    /**
     * Null until createAttachBody builds the multipart "file" part; applyWithAttach and
     * applyWithAttachWithQuestions send whatever it holds.
     */
    private var attachBody: MultipartBody.Part? = null
    /**
     * Id given to the ApplyCvAttach built for a freshly picked local file in createAttachBody.
     */
    private val cvAttachId = -1
    var localBroadcastManager: LocalBroadcastManager? = null

    /**
     * Must be called before refresh succeeds, since refresh dereferences localBroadcastManager
     * with !!.
     */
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
     * Clearing all checks first means a mode switch never leaves an earlier CV selected.
     */
    fun setState(state: Menu) {
        uncheckedAllCv()
        this.state.value = state
    }

    fun uncheckedAllCv() {
        resumeList.forEach { it?.isChecked?.value = false }
    }

    /**
     * Builds one GiveAnswerInput per question. For a question with options A checked and B
     * unchecked, options is [A's answerId]. An essay item always contributes its typed text, even
     * when empty. A question without an id is sent with the questionId "".
     */
    private fun getAnswers(): ArrayList<GiveAnswerInput> {
        val answers = arrayListOf<GiveAnswerInput>()
        questions.forEach {
            val list = arrayListOf<String>()
            it.answers.forEach { answer ->
                if (answer.isChecked.value || answer.questionType == AnswerModel.AnswerType.ESSAY_ITEM) {
                    list.add(if (answer.questionType == AnswerModel.AnswerType.ESSAY_ITEM) answer.answer else answer.answerId)
                }
            }
            answers.add(GiveAnswerInput.builder().options(list).questionId(it.id.orEmpty()).build())
        }
        return answers
    }

    /**
     * Replaces questions only when screening is enabled and a questionnaire exists; otherwise the
     * current list and questionId stay as they are. Errors are only logged, and this subscription
     * is not added to compositeDisposable.
     */
    fun getVacancyQuestionsGraph(vacancyId: Int) {
        val call = AplClient.getProzoraApolloClient().query(GetApplyVacancyQuestionnaireInfoQuery(vacancyId.toString()))
        val observable = Rx2Apollo.from(call).subscribeOn(Rx2Schedulers.io()).observeOn(Rx2AndroidSchedulers.mainThread())
        observable.subscribe(
            { response ->
                response.data?.let { data ->
                    val questionnaire = data.vacancy()?.candidatesScreening()
                        ?.fragments()?.applyVacancyQuestionnaireInfo()
                        ?.questionnaire()?.fragments()?.applyVacancyQuestionnaire()
                    // Comparing the nullable chain with == true turns any missing link into false.
                    val isEnabled = data.vacancy()?.candidatesScreening()
                        ?.fragments()?.applyVacancyQuestionnaireInfo()?.isEnabled() == true
                    if (isEnabled && questionnaire != null) {
                        questionId = questionnaire.id()
                        // Clearing first keeps a repeated load from appending duplicate questions.
                        questions.clear()
                        questions.addAll(questionnaire.toUI())
                    }
                }
            },
            { Timber.e(it) }
        )
    }

    /**
     * Single-choice selection: it finds the question whose language item id equals
     * language.questionId, clears its error flag and checks only the answer with the matching id.
     * If no question matches, nothing changes.
     */
    fun setLanguageAnswer(language: PickerLanguageItemUIModel) {
        val updatedItem = questions.find {
            it.question.fragments().applyVacancyQuestionnaireLanguageItem()?.id() == language.questionId
        }
        updatedItem?.let {
            it.isError.value = false
        }
        updatedItem?.answers?.forEach {
            it.isChecked.value = it.answerId == language.id
        }
    }

    /**
     * Same single-choice update as setLanguageAnswer, but it matches on the experience item id of
     * the question.
     */
    fun setExperienceAnswer(experienceItemUIModel: PickerExperienceItemUIModel) {
        val updatedItem = questions.find {
            it.question.fragments().applyVacancyQuestionnaireExperienceItem()?.id() == experienceItemUIModel.questionId
        }
        updatedItem?.let {
            it.isError.value = false
        }
        updatedItem?.answers?.forEach {
            it.isChecked.value = it.answerId == experienceItemUIModel.id
        }
    }

    /**
     * Only a stored job seeker who is not a guest gets to load CVs. A userId of zero or less still
     * loads CVs but leaves isLogged false and the name empty. Any other case emits
     * showRegistration and hides the progress indicator.
     */
    fun getAccount(isShowApplyWithoutResume: Boolean) {
        showProgress()
        user = paperDB.account
        if (user != null && user!!.isJobsearcher && !user!!.isGuest) {
            if (user!!.userId > 0) {
                isLogged.value = true
                name.value = user?.name() ?: ""
                analyticEventContentLoggedStatus = "Logged"
            }
            getCvs(isShowApplyWithoutResume)
        } else {
            showRegistration.value = true
            hideProgress()
        }
    }

    /**
     * Loads CVs without asking for the apply-without-resume option.
     */
    fun getAccount() {
        getAccount(false)
    }

    /**
     * combineLatest emits only after both endpoints have delivered a list. The combiner copies
     * every prof CV, keeps only attached CVs whose lastSendDateInDate is non-null, and overwrites
     * the applyCvsModel field each time it runs. The progress indicator is hidden on next, on
     * error and on completion.
     */
    fun getCvs(isShowApplyWithoutResume: Boolean) {
        showProgress()
        val observable: Observable<ApplyCvsModel?> = Observable.combineLatest(Api.get().getProfCvsForApply(), Api.get().getAttachCvsForApply()) { cesListCv: List<ApplyCvProf>, resumeListStuff: List<ApplyCvAttach> ->
            val cesApplyCvList: MutableList<ApplyCvProf> = java.util.ArrayList()
            val resumeStuffList: MutableList<ApplyCvAttach> = java.util.ArrayList()
            applyCvsModel = ApplyCvsModel()
            for (ces in cesListCv) {
                cesApplyCvList.add(ces)
            }
            for (resumeStuff in resumeListStuff) {
                // Attached CVs without a parsed last-send date are dropped and never appear in
                // resumeList.
                if (resumeStuff.lastSendDateInDate != null) {
                    resumeStuffList.add(resumeStuff)
                }
            }
            applyCvsModel!!.applyCvProfs = cesApplyCvList
            applyCvsModel!!.applyCvAttaches = resumeStuffList
            applyCvsModel
        }
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            { applyCvsModel ->
                applyCvsModel?.let { apCvM ->
                    val listResumeGroup = mutableListOf<ApplyCvItem>()
                    // With three prof CVs isShowCreateResume is true; with exactly five it is
                    // false.
                    if (apCvM.applyCvProfs.isNotEmpty()) {
                        listResumeGroup.addAll(apCvM.applyCvProfs)
                        isShowCreateResume.value = listResumeGroup.size != 5
                    } else {
                        // With no prof CVs, the create-resume option and the business-card check
                        // are both shown.
                        isShowCreateResume.value = true
                        showPublishBusinessCardCheck.value = true
                    }
                    if (apCvM.applyCvAttaches.isNotEmpty()) {
                        listResumeGroup.addAll(apCvM.applyCvAttaches)
                    } else {
                        analyticEventContentCv = "hasResume"
                    }

                    // An empty combined list leaves resumeList and state unchanged. Otherwise the
                    // first item is preselected, and because prof CVs are added first, a prof CV
                    // is chosen whenever one exists.
                    if (listResumeGroup.isNotEmpty()) {
                        resumeList.clear()
                        resumeList.addAll(listResumeGroup)
                        setState(Menu.CV)
                        val applyCvItem = resumeList[0]
                        if (applyCvItem is ApplyCvAttach) {
                    // setState clears every check, so it has to run before the chosen item is
                    // marked checked.
                    setState(Menu.CV)
                            applyCvItem.isChecked.value = true
                            // An attached CV is identified by id, a prof CV by resumeId, and
                            // isProfCv records which one is used.
                            applyModel?.cvId = applyCvItem.id
                            applyModel?.isProfCv = false
                        }
                        if (applyCvItem is ApplyCvProf) {
                    setState(Menu.CV)
                            applyCvItem.isChecked.value = true
                            applyModel?.cvId = applyCvItem.resumeId
                            applyModel?.isProfCv = true
                        }
                    }
                }
                hideProgress()
            }, { throwable: Throwable ->
                Timber.e("getCvs %s", throwable.message)
                hideProgress()
            }
        ) {
            hideProgress()
        }
    }

    /**
     * Refreshes only the prof CV part of applyCvsModel and rebuilds resumeList from allResumes; an
     * empty result leaves the list as it was. Progress is hidden on error or completion.
     */
    fun getProfCvsForApply() {
        showProgress()
        Api.get().getProfCvsForApply().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
            { cvs ->
                    if (cvs.isNotEmpty()) {
                        applyCvsModel!!.applyCvProfs = cvs
                        resumeList.clear()
                        resumeList.addAll(applyCvsModel!!.allResumes)
                    }
            }, { throwable: Throwable ->
                    Timber.e("getProfCvsForApply %s", throwable.message)
                    hideProgress()
            }
        ) {
            hideProgress()
        }
    }

    /**
     * Recreates the container when needed, because RxJava disposes any Disposable added to a
     * CompositeDisposable that is already disposed.
     */
    private val compositeDisposable: CompositeDisposable
        get() {
            if (disposables == null || disposables!!.isDisposed) {
                disposables = CompositeDisposable()
            }
            return disposables!!
        }

    /**
     * Sets each question's isError from its answers and points scrollTo at the first flagged
     * index. For example, questions [valid, invalid, invalid] give scrollTo 1, and a fully valid
     * list leaves scrollTo untouched.
     */
    fun checkQuestionsErrors() {
        var isFirstError = false
        questions.forEachIndexed { index, it ->
            it.isError.value = when {
                 it.answers.isEmpty() -> true
                 // A choice-type question needs at least one checked answer.
                 getItemViewType(it.question) != QuestionType.VIEW_TYPE_ESSAY_ITEM && it.answers.none { it.isChecked.value } -> true
                 // An essay question fails if any of its answers has empty text.
                 getItemViewType(it.question) == QuestionType.VIEW_TYPE_ESSAY_ITEM && it.answers.any { it.answer.isEmpty() } -> true
                else -> false
            }
            if (!isFirstError && it.isError.value) {
                scrollTo.value = index
                isFirstError = true
            }
        }

    }

    /**
     * Only reads the flags set by checkQuestionsErrors or cleared by the picker setters, so
     * checkQuestionsErrors must run first for the result to reflect the current answers.
     */
    fun isHasErrors(): Boolean {
        questions.forEach {
            if (it.isError.value) {
                return true
            }
        }
        return false
    }

    /**
     * Posts the questionnaire answers after an apply has already succeeded. The success event for
     * cvMode fires once the mutation returns; a failed mutation is logged and, as the apply itself
     * went through, still reported as a success.
     */
    private fun sendVacancyAnswersGraph(context: Context, body: ApplySuccessModelV2?, bodyEmpty: ApplySuccessModelV2?, applyId: String, vacancyId: String, questionnaireId: String,
                                        answersModelList: List<GiveAnswerInput>, cvMode: ApplyType, addAlert: Boolean) {
        // Binds the answers to the questionnaire, the apply id built by getApplyIdByType and the
        // vacancy.
        val input = QuestionnaireGiveAnswersInput.builder().answers(answersModelList)
            .questionnaireId(questionnaireId).applyId(applyId).vacancyId(vacancyId).build()
        val mutationCall = AplClient.getProzoraApolloClient().mutate(GiveAnswersToVacancyQuestionnaireMutation(input))
        val success = {
            when (cvMode) {
                ApplyType.PROF -> body?.let { regularApplySuccess.value = Pair(it, addAlert) }
                ApplyType.ATTACH -> body?.let { attachApplySuccess.value = Pair(it, addAlert) }
                // No-CV applies use bodyEmpty instead of body, and addAlert carries the
                // subscription checkbox value to applyWitNoCVAnalytics.
                ApplyType.EMPTY_RESUME -> {
                    applyWitNoCVAnalytics.value = addAlert
                    if (bodyEmpty != null && bodyEmpty.isFirstApply) {
                        val bundle = Bundle()
                        bundle.putString("eventCategory", "isFirstApply")
                        bundle.putString("eventAction", "NO_CV")
                        bundle.putString("transactionId", bodyEmpty.getTransactionId(ApplySuccessModelV2.ApplyType.NO_CV))
                        Analytics(context).firebase().logEvent("isFirstApply", bundle)
                    }
                    gaEcommerceTransaction.value = bodyEmpty
                }
            }
        }
        // Kept in compositeDisposable, unlike the RxJava 1 apply calls in this class.
        compositeDisposable.add(
            Rx2Apollo.from(mutationCall)
                .subscribeOn(Rx2Schedulers.io())
                .observeOn(Rx2AndroidSchedulers.mainThread())
                .subscribe({ success() }, { Timber.e(it); success() })
        )
    }

    /**
     * Applies with a prof CV and then sends the questionnaire answers. Those answers are read from
     * questions when the response arrives, not when this is called. A 400 response emits
     * showWarningMsg, and other non-success codes emit nothing. Progress is hidden only on error
     * or completion.
     */
    fun applyProfCvWithQuestions(context: Context, applyModel: ApplyProfRequest) {
        showProgress()
        Api.getApplyApi().applyProf(applyModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            { response ->
                if (response.isSuccessful) {
                    // Assumes a successful response has a body with a non-null applyId; applyId 42
                    // becomes "42-prof".
                    sendVacancyAnswersGraph(context, response.body(), null, getApplyIdByType(ApplyType.PROF, response.body()!!.applyId!!),
                        applyModel.vacancyId.toString(), questionId, getAnswers(), ApplyType.PROF, applyModel.addAlert == true)
                } else {
                    if (response.code() == 400) showWarningMsg.value = true
                }
            }, { throwable: Throwable ->
                Timber.e("getVacancyQuestions %s", throwable.message)
                hideProgress()
            }
        ) {
            hideProgress()
        }
    }

    /**
     * Same prof apply without a questionnaire: a successful body is emitted directly through
     * regularApplySuccess.
     */
    fun applyProfCv(applyModel: ApplyProfRequest) {
        showProgress()
        Api.getApplyApi().applyProf(applyModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.isSuccessful) {
                        response.body()?.let {
                            regularApplySuccess.value = Pair(it,  applyModel.addAlert == true)
                        }
                    } else {
                        if (response.code() == 400) showWarningMsg.value = true
                    }
                }, { throwable: Throwable ->
                    Timber.e("getVacancyQuestions %s", throwable.message)
            hideProgress()
        }
            ) {
            hideProgress()
        }
    }

    /**
     * Sends a multipart request: text parts vacancyId, letter (only when non-null) and addAlert,
     * plus attachBody as the file part. Success emits attachApplySuccess, and a 400 response emits
     * showWarningMsg.
     */
    fun applyWithAttach() {
        showProgress()
        val requestBodyMap = HashMap<String, RequestBody>()
        requestBodyMap["vacancyId"] = createPartFromString(applyModel?.vacancyId.toString())
        applyModel?.letter?.let {
            requestBodyMap["letter"] = createPartFromString(it)
        }
        requestBodyMap["addAlert"] = createPartFromString(applyModel?.isAddAlert.toString())

        Api.getApplyApi().applyWithAttach(requestBodyMap, attachBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                        if (response.isSuccessful) {
                            response.body()?.let {
                                attachApplySuccess.value = Pair(it,  applyModel?.isAddAlert == true)
                            }
                            Timber.e("response " + response.message() + " " + response.code() + " " + response.body().toString())
                        } else {
                            if (response.code() == 400) showWarningMsg.value = true
                        }
                },
                { throwable: Throwable ->
                    Timber.e("applyWithAttach %s", throwable.message)
                    hideProgress()
                }
            ) {
                hideProgress()
            }
    }

    /**
     * Same multipart apply as applyWithAttach. On success it passes an apply id such as
     * "42-attach" to sendVacancyAnswersGraph instead of emitting attachApplySuccess directly.
     */
    fun applyWithAttachWithQuestions(context: Context) {
        showProgress()
        val requestBodyMap = HashMap<String, RequestBody>()
        requestBodyMap["vacancyId"] = createPartFromString(applyModel?.vacancyId.toString())
        applyModel?.letter?.let {
            requestBodyMap["letter"] = createPartFromString(it)
        }
        requestBodyMap["addAlert"] = createPartFromString(applyModel?.isAddAlert.toString())

        Api.getApplyApi().applyWithAttach(requestBodyMap, attachBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.isSuccessful) {
                        Timber.e("response " + response.message() + " " + response.code() + " " + response.body().toString())
                        sendVacancyAnswersGraph(context, response.body(), null, getApplyIdByType(ApplyType.ATTACH, response.body()!!.applyId!!),
                            applyModel?.vacancyId.toString(), questionId, getAnswers(), ApplyType.ATTACH, applyModel?.isAddAlert == true)
                    } else {
                        if (response.code() == 400) showWarningMsg.value = true
                    }
                },
                { throwable: Throwable ->
                    Timber.e("applyWithAttach %s", throwable.message)
                    hideProgress()
                }
            ) {
                hideProgress()
            }
    }

    /**
     * Applies with an already uploaded attachment, identified by applyModel.cvId, through a plain
     * request object instead of multipart parts.
     */
    fun applyWithRepeatedAttach() {
        showProgress()
        val applyAttachRepeatedRequest = ApplyAttachRepeatedRequest(applyModel?.cvId, applyModel?.vacancyId, applyModel?.isAddAlert, applyModel?.letter)

        Api.getApplyApi().applyWithAttachRepeated(applyAttachRepeatedRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                        if (response.isSuccessful) {
                            response.body()?.let {
                                attachApplySuccess.value = Pair(it,  applyModel?.isAddAlert == true)
                            }
                            Timber.e("response " + response.message() + " " + response.code() + " " + response.body().toString())
                        } else {
                            if (response.code() == 400) showWarningMsg.value = true
                        }
                },
                { throwable: Throwable ->
                    Timber.e("applyWithAttach %s", throwable.message)
                    hideProgress()
                }
            ) {
                hideProgress()
            }
    }

    /**
     * Both this and attachFileIncorrectFormatWarning report only the file name through the same
     * event.
     */
    override fun attachFileError(fileName: String) {
        attachFileError.value = fileName
    }

    override fun attachFileIncorrectFormatWarning(fileName: String) {
        attachFileError.value = fileName
    }


    /**
     * Repeated-attach apply followed by the questionnaire answers, using the "-attach" apply id
     * suffix.
     */
    fun applyWithRepeatedAttachWithQuestions(context: Context) {
        showProgress()
        val applyAttachRepeatedRequest = ApplyAttachRepeatedRequest(applyModel?.cvId, applyModel?.vacancyId, applyModel?.isAddAlert, applyModel?.letter)
        Api.getApplyApi().applyWithAttachRepeated(applyAttachRepeatedRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.isSuccessful) {
                        sendVacancyAnswersGraph(context, response.body(), null, getApplyIdByType(ApplyType.ATTACH, response.body()!!.applyId!!),
                            applyModel?.vacancyId.toString(), questionId, getAnswers(), ApplyType.ATTACH, applyModel?.isAddAlert == true)
                    } else {
                            if (response.code() == 400) showWarningMsg.value = true
                    }
                },
                { throwable: Throwable ->
                    Timber.e("applyWithAttach %s", throwable.message)
                    hideProgress()
                }
            ) {
                hideProgress()
            }

    }

    /**
     * A null context does nothing; otherwise AttachFileManager reports back through this class's
     * listener overrides.
     */
    fun makeAttachFile(uri: Uri, context: Context?) {
        context?.apply {
            AttachFileManager(this, this@ApplyViewModel, 4999999).makeAttachFile(uri)
        }
    }

    /**
     * Stores the token only when the response succeeds with a non-empty body, then broadcasts a
     * login intent through localBroadcastManager. Failures are only logged.
     */
    private fun refresh() {
        val observable = Api.getApiDevMelrivelWithToken().refresh().debounce(500, TimeUnit.MILLISECONDS)
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.isSuccessful && !TextUtils.isEmpty(response.body())) {
                        paperDB.setAuthToken(response.body())
                        localBroadcastManager!!.sendBroadcast(Intent("this.rua.service.ACTION_LOGIN"))
                    }
                }
            ) { throwable: Throwable ->
                Timber.e("refresh %s", throwable.message)
            }
    }

    /**
     * Builds a local ApplyCvAttach so the UI can show the picked file before anything is uploaded.
     * Its path holds only the file name, and its lastSentDate is the current time in the server
     * date format. The state switches to ATTACH_FILE before the multipart part is built.
     */
    override fun createAttachBody(fileName: String, attachFile: File, context: Context?) {
        val cvAttach = ApplyCvAttach()
        cvAttach.id = cvAttachId
        cvAttach.fileName = fileName
        cvAttach.path = fileName
        cvAttach.lastSentDate = DateFormatter.SERVER_DATE.format(Date())
        attach.value = cvAttach
        state.value = Menu.ATTACH_FILE
        context?.let { sendAnalyticsAddFile(it) }
        val mimeType: String = Utils.getMimeType(attachFile)
        val mediaType = mimeType.toMediaTypeOrNull()
        try {
            URLEncoder.encode(attachFile.name, "utf-8")
            // The part is sent under the form field name "file", using the MIME type from
            // Utils.getMimeType; if that MIME type cannot be parsed, the media type is null.
            attachBody = MultipartBody.Part.createFormData(
                "file", attachFile.name,
                attachFile.asRequestBody(mediaType)
            )
            Timber.e(
                """mimeType $mimeType attachFile ${attachFile.name}
${attachFile.absolutePath}
 exists() ${attachFile.exists()} isFile ${attachFile.isFile} isDirectory ${attachFile.isDirectory}"""
            )
        } catch (e: UnsupportedEncodingException) {
            Timber.e("createAttachBody %s", e.message)
        }
    }

    /**
     * Always sends eventLabel, and adds api_url, request and response only when they are non-null,
     * with the last two shortened by cutLongAnal. Nothing is logged without a context.
     */
    override fun sendAnalFileLoadingError(eventLabelTypeError: String, url: String?, request: String?, response: String?, context: Context?) {
        val list = arrayListOf<Pair<String, String>>().apply {
            add("eventLabel" to eventLabelTypeError)
        }
        url?.apply {
            list.add(("api_url" to this))
        }
        request?.apply {
            list.add(("request" to cutLongAnal(this)))
        }
        response?.apply {
            list.add(("response" to cutLongAnal(this)))
        }

        context?.apply {
            Analytics(this).firebaseBundle("attach_cv_error", "attach_cv_error", "apply", list.toTypedArray())
        }
    }

    /**
     * Text of up to 199 characters is returned unchanged; a 250-character text is cut to its first
     * 195 characters.
     */
    private fun cutLongAnal(text: String): String {
        var newTer = text

        if (text.length > 199) {
            newTer = text.substring(0, 195)
        }
        return newTer
    }

    private fun sendAnalyticsAddFile(context: Context) {
        val bundle = Bundle()
        bundle.putString("eventCategory", "attach_cv_added")
        bundle.putString("eventAction", "apply")
        val firebaseAnalytics = Analytics(context).firebase()
        firebaseAnalytics.logEvent("attach_cv_added", bundle)
    }

    /**
     * Fire-and-forget vacancy event: both the subscription and the observation run on the io
     * scheduler, and errors go to Api.parseErrorSilent.
     */
    fun vacancyApplyEvent(vacancyId: Int) {
        val single = Api.get().openVacancyEvent(vacancyId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
        single.subscribe({ }, { e: Throwable -> Api.parseErrorSilent(e) })
    }

    /**
     * Suffixes the numeric apply id by type, so applyId 42 gives "42-empty", "42-attach" or
     * "42-prof".
     */
    fun getApplyIdByType(type: ApplyType, applyId: Int): String {
        return when (type) {
            ApplyType.EMPTY_RESUME -> "$applyId-empty"
            ApplyType.ATTACH -> "$applyId-attach"
            ApplyType.PROF -> "$applyId-prof"
            else -> ""
        }
    }

    /**
     * Applies without a CV using the typed name, phone and description, with the subscription
     * checkbox sent as a request field. On success it emits applyWitNoCVAnalytics and
     * gaEcommerceTransaction, and logs isFirstApply to Firebase only when the body reports a first
     * apply. A non-success response is only logged.
     */
    fun applyWitNoCv(context: Context) {
        showProgress()
        val applyNoCvRequest = ApplyNoCvRequest(name.value, phone.value.text, vacancy.value?.id, applySubscribeSimilarCheckBox.value, description.value)
        Api.getApplyApi().applyNoCv(applyNoCvRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            { response ->
                if (response.isSuccessful) {
                    applyWitNoCVAnalytics.value = applySubscribeSimilarCheckBox.value
                    if (response.body() != null && response.body()!!.isFirstApply) {
                        val bundle = Bundle()
                        bundle.putString("eventCategory", "isFirstApply")
                        bundle.putString("eventAction", "NO_CV")
                        bundle.putString("transactionId", response.body()!!.getTransactionId(ApplySuccessModelV2.ApplyType.NO_CV))
                        Analytics(context).firebase().logEvent("isFirstApply", bundle)
                    }
                    gaEcommerceTransaction.value = response.body()
                } else {
                    Timber.e("response " + response.errorBody() + " " + response.code() + " " + response.message())
                }
            }, { throwable: Throwable ->
                    Timber.e("applyWitNoCv %s", throwable.message)
                    hideProgress()
            }
        ) { hideProgress() }
    }

    /**
     * Sends false as the subscription field. The checkbox value is used instead to log a
     * subscription_ja event and is passed to sendVacancyAnswersGraph as addAlert, where the
     * EMPTY_RESUME branch emits the no-CV events.
     */
    fun applyWitNoCvQuestions(context: Context) {
        showProgress()
        val applyNoCvRequest = ApplyNoCvRequest(name.value, phone.value.text, vacancy.value?.id, false, description.value)
        Api.getApplyApi().applyNoCv(applyNoCvRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            { response ->
                if (response.isSuccessful) {
                    if (applySubscribeSimilarCheckBox.value)
                        Analytics(context).setUpFbAnalytic(
                            "subscription_ja",
                            "subscription_ja",
                            "vacancy",
                            null,
                            null,
                            vacancy.value?.id ?: 0
                        )

                    // Without a body the answers are still posted, with an empty apply id.
                    sendVacancyAnswersGraph(context, null, response.body(), if(response.body() != null) getApplyIdByType(ApplyType.EMPTY_RESUME, response.body()!!.applyId!!) else "",
                        vacancy.value?.id.toString(), questionId, getAnswers(), ApplyType.EMPTY_RESUME, applySubscribeSimilarCheckBox.value)
                } else {
                    Timber.e("response " + response.errorBody() + " " + response.code() + " " + response.message())
                }
            }, { throwable: Throwable ->
                    Timber.e("applyWitNoCv %s", throwable.message)
                    hideProgress()
            }
        ) { hideProgress() }
    }

    /**
     * Creates a CV from the typed name and phone, using the vacancy's city (0 when it is absent)
     * and the vacancy name as the position. On success it refreshes the token and reloads CVs
     * through getCvs.
     */
    fun createCvWithNameAndPhone(context: Context) {
        showProgress()
        splitUserName(name.value)
        val chatWizardItemModel = ChatWizardItemModel()
        chatWizardItemModel.phone = phone.value.text
        chatWizardItemModel.firstName = fName
        chatWizardItemModel.lastName = lName
        chatWizardItemModel.searchCityId = vacancy.value?.cityId ?: 0
        chatWizardItemModel.position = vacancy.value?.name
        Api.get().createChatCv(chatWizardItemModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            { response ->
                    hideProgress()
                    // Progress was already hidden on this response, and getCvs shows it again
                    // while it loads.
                    if (response.isSuccessful) {
                        refresh()
                        getCvs(false)
                    }
            }, { throwable: Throwable ->
                    Timber.e("createCvWithNameAndPhone %s", throwable.message)
                    hideProgress()
            }
        )
    }

    fun validatePhone(): Boolean {
        // "+380" followed by nine digits
        return if (phone.value.text.length != 13) {
                isValidPhone.value = true
            false
        } else {
            isValidPhone.value = false
            true
        }
    }

    fun validateName(): Boolean {
        // Any non-empty value passes, including one made only of spaces.
        return if (name.value.isNotEmpty()) {
            nameError.value = false
            true
        } else {
            nameError.value = true
            false
        }
    }

    /**
     * Splits at the first space: "a b c" gives fName "a" and lName "b c". Without a space fName
     * is the whole name and lName is cleared.
     */
    private fun splitUserName(name: String) {
        try {
            if (name.contains(" ")) {
                // A leading space splits at index 0, so " b" gives an empty fName and lName "b".
                val indexSplit = name.indexOf(" ")
                fName = name.substring(0, indexSplit)
                lName = name.substring(indexSplit + 1)
            } else {
                fName = name
                lName = ""
            }
        } catch (exception: Exception) {
            Timber.e("fName lName %s", exception.message)
        }
    }

    /**
     * Apply modes stored in state; getCvs selects CV and createAttachBody selects ATTACH_FILE.
     */
    enum class Menu {
        CREATE, CV, ATTACH, ATTACH_FILE, ATTACH_CHANGE, WITHOUT_CV
    }

    /**
     * Chooses the apply id suffix in getApplyIdByType and which success event
     * sendVacancyAnswersGraph emits.
     */
    enum class ApplyType {
        PROF, ATTACH, EMPTY_RESUME
    }
}
