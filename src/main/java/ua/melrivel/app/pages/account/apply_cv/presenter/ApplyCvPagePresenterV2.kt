/*
 * Presenter for the page where a job seeker applies to a vacancy. It loads the account and the
 * seeker's CV lists, and it sends an application by one of three routes: a profile CV, an attached
 * file (newly uploaded or reused), or a name and phone with no CV. Each route has an overload
 * that, after the application succeeds, also sends questionnaire answers through the Apollo
 * GraphQL client. REST calls go through Api as RxJava 1 Observables, while Apollo calls are RxJava
 * 2 streams kept in a CompositeDisposable, and all results come back to the view on the main
 * thread. State is shared across calls: getCvs fills applyCvsModel, createAttachBody builds
 * attachBody before applyWithAttach sends it, and splitUserName sets fName and lName before
 * createCvWithNameAndPhone reads them.
 */
package ua.melrivel.app.pages.account.apply_cv.presenter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.rx2.Rx2Apollo
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import ua.melrivel.app.GetApplyVacancyQuestionnaireInfoQuery
import ua.melrivel.app.GiveAnswersToVacancyQuestionnaireMutation
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.api.Api
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.datamodel.ApplyAttachRepeatedRequest
import ua.melrivel.app.datamodel.ApplyNoCvRequest
import ua.melrivel.app.datamodel.ApplyProfRequest
import ua.melrivel.app.datamodel.ApplySuccessModelV2
import ua.melrivel.app.datamodel.ChangeVisibilityCv
import ua.melrivel.app.datamodel.RegisterErrorModel
import ua.melrivel.app.datamodel.RegistrationUserModel
import ua.melrivel.app.datamodel.User
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.pages.account.apply_cv.contract.ApplyCvPageContract
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvAttach
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvProf
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvsModel
import ua.melrivel.app.pages.account.apply_cv.model.ApplyModelV2
import ua.melrivel.app.pages.chat_wizard.datamodel.ChatWizardItemModel
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.type.GiveAnswerInput
import ua.melrivel.app.type.QuestionnaireGiveAnswersInput
import ua.melrivel.app.utils.DateFormatter
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.createPartFromString
import ua.melrivel.app.utils.file_utils.AttachFileManager
import ua.melrivel.app.utils.file_utils.OpenFileUtils
import rx.Observable

/**
 * Also passes itself to AttachFileManager in makeAttachFile, so the results of picking a file come
 * back through createAttachBody, attachFileError and the other file callbacks below.
 */
class ApplyCvPagePresenterV2(
    val context: Context?,
    val view: ApplyCvPageContract.View
) : ApplyCvPageContract.ApplyCvPageNewPresenter, OpenFileUtils {
    /**
     * Refreshed from paperDB on each getAccount call and read only there.
     */
    private var user: User? = null
    /**
     * Null until the first getCvs emission. getProfCvsForApply dereferences it with !!, so it
     * needs a finished getCvs first. createAttachBody uses ?. here, so before the first load a new
     * attachment is shown but not stored in the list.
     */
    private var applyCvsModel: ApplyCvsModel? = null
    /**
     * Filled by the injection in init, like localBroadcastManager.
     */
    @Inject
    lateinit var paperDB: SharedPreferencesPaperDB

    /**
     * Changed only through the isShowApplyWithoutResume(state) setter. The getAccount and getCvs
     * parameters of the same name shadow it and never write it.
     */
    private var isShowApplyWithoutResume = false
    /**
     * Recomputed by every getCvs emission and also settable from outside through
     * isShowCreateResume(state).
     */
    private var isShowCreateResume = false

    /**
     * Holds only the Apollo (RxJava 2) subscriptions. The RxJava 1 subscriptions from Api are not
     * stored anywhere in this class.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * Multipart file part built by createAttachBody. It stays null until a file has been attached,
     * and both applyWithAttach overloads pass it on as it is.
     */
    private var attachBody: MultipartBody.Part? = null
    /**
     * Fixed at -1 and given as the id of the locally created attachment entry in createAttachBody.
     */
    private val cvAttachId: Int = -1

    @Inject
    lateinit var localBroadcastManager: LocalBroadcastManager
    /**
     * Last values written by splitUserName. They persist between calls: a null name leaves the
     * previous pair in place, and a name without a space sets lName to null.
     */
    private var fName: String? = null
    private var lName: String? = null

    /**
     * The lateinit fields are filled here, so every method can read paperDB and
     * localBroadcastManager once the constructor returns.
     */
    init {
        MelrivelApplication.get(context).getAppComponent().inject(this)
    }

    /**
     * Only a stored account that is a job seeker and not a guest gets the CV lists. A null
     * account, a guest or any other account is sent to registration. The flag is only forwarded to
     * getCvs and from there to view.setResume.
     */
    override fun getAccount(isShowApplyWithoutResume: Boolean) {
        user = paperDB.account
        if (user != null && user!!.isJobsearcher && !user!!.isGuest) {
            view.setUserModel(user!!)
            view.showProfCvList()
            view.showAttachCvList()
            view.showTabView()
            getCvs(isShowApplyWithoutResume)
        } else {
            // Нужно зарегистрироваться
            view.showRegistration()
        }
    }

    /**
     * Same as getAccount(true) except that the flag passed to view.setResume is false.
     */
    override fun getAccount() {
        getAccount(false)
    }

    /**
     * Used after renewing or publishing a CV to reload both lists with the flag set to false.
     */
    override fun getCvs() {
        getCvs(false)
    }

    /**
     * Loads profile CVs and attached CVs in parallel and merges them. combineLatest waits until
     * both sources have emitted, then runs the combiner on the io thread for each new pair. Every
     * run replaces the applyCvsModel field with a fresh model.
     */
    override fun getCvs(isShowApplyWithoutResume: Boolean) {
        view.showProgress()
        val profCvs = Api.get().getProfCvsForApply()
        val attachedCv = Api.get().getAttachCvsForApply()

        // The combiner returns the field itself, so the subscriber below reads the same model
        // through applyCvsModel!!.
        val observable = Observable.combineLatest(
            profCvs, attachedCv
        ) { cvProfList, cvAttachList ->
            val cvProfs: MutableList<ApplyCvProf> = ArrayList()
            val cvAttaches: MutableList<ApplyCvAttach?> = ArrayList()
            // A new model each time means an attachment added locally by createAttachBody
            // disappears after any reload.
            applyCvsModel = ApplyCvsModel()
            for (cvProf in cvProfList) {
                cvProfs.add(cvProf)
            }
            for (cvAttach in cvAttachList) {
                // Attachments with no last send date are dropped. Profile CVs are kept without
                // filtering.
                if (cvAttach.getLastSendDateInDate() != null) {
                    cvAttaches.add(cvAttach)
                }
            }

            applyCvsModel!!.setApplyCvProfs(cvProfs)
            applyCvsModel!!.setApplyCvAttaches(cvAttaches)

            applyCvsModel
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Progress is hidden only in the error and completion lambdas, so the spinner stays up
        // until the combined source completes or fails.
        observable.subscribe({ response ->
            if (response != null) {
                val allResumes = ArrayList<Any>()
                // With no profile CVs, creating a resume is offered and the business-card checkbox
                // is shown instead of hasResume.
                if (applyCvsModel!!.getApplyCvProfs().isEmpty()) { // если резюме юзера пусто
                    isShowCreateResume = true
                    view.showPublishBusinessCardCheckBox()
                } else {
                    allResumes.addAll(applyCvsModel!!.getApplyCvProfs())
                    // The count covers only profile CVs, because attachments are added later. For
                    // example, 3 profile CVs give true and exactly 5 give false.
                    isShowCreateResume = allResumes.size != 5
                    view.hasResume()
                }

                // view.hasAttachedCv() is called only when the filtered attachment list is empty.
                if (!applyCvsModel!!.getApplyCvAttaches().isEmpty()) { // если прикрепленные резюме не пусты
                    allResumes.addAll(applyCvsModel!!.getApplyCvAttaches())
                } else {
                    view.hasAttachedCv()
                }

                // The local list is only used to check that some resume exists. The resume
                // preselected is element 0 of the model's getAllResumes(), whose order
                // ApplyCvsModel defines.
                if (!allResumes.isEmpty()) {
                    view.setResume(isShowApplyWithoutResume, applyCvsModel!!.getAllResumes()[0])
                }

                // Checks both filtered lists again to choose between the no-CV layout and the
                // layout with resumes.
                if (applyCvsModel!!.getApplyCvProfs().isEmpty() && applyCvsModel!!.getApplyCvAttaches()
                        .isEmpty()
                ) {
                    view.withoutCv()
                } else {
                    view.hasResumeAttachedCv()
                }
            }
        }, { error ->
            Timber.e("getCvs %s", error.message)
            view.hideProgress()
        }) { view.hideProgress() }
    }

    /**
     * Reloads only the profile list. It swaps that list into the existing model and preselects the
     * first of all resumes. An empty response leaves the model and the selection unchanged.
     */
    override fun getProfCvsForApply() {
        view.showProgress()

        val observable = Api.get().getProfCvsForApply()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ response ->
            if (!response.isEmpty()) {
                applyCvsModel!!.setApplyCvProfs(response)
                val bm = applyCvsModel!!.allResumes[0]
                view.setResume(bm)
            }
        }, { error ->
            Timber.e("getProfCvsForApply %s", error.message)
            // As in getCvs, the spinner is hidden only on error or completion.
            view.hideProgress()
        }) { view.hideProgress() }
    }

    /**
     * Recreates the container after it has been disposed, so later Apollo calls can still be
     * tracked.
     */
    private fun getCompositeDisposable(): CompositeDisposable {
        if (disposables == null || disposables!!.isDisposed) {
            disposables = CompositeDisposable()
        }
        return disposables!!
    }

    /**
     * Fetches the vacancy's screening questionnaire and passes its id and questions to the view
     * only when screening is enabled. The questionnaire is read before the enabled check, so a
     * null vacancy or questionnaire throws at the !! even when screening is off. The RxJava 2
     * lambda subscriber then sends that exception to the error lambda, which only logs it.
     */
    override fun getVacancyQuestionsGraph(vacancyId: Int) {
        val response = AplClient.getProzoraApolloClient()
            .query(GetApplyVacancyQuestionnaireInfoQuery(vacancyId.toString()))
        getCompositeDisposable().add(
            Rx2Apollo.from<GetApplyVacancyQuestionnaireInfoQuery.Data>(response)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    // A response without data does nothing.
                    it.data?.let { data ->
                        val questionnaire =
                            data.vacancy()!!.candidatesScreening().fragments().applyVacancyQuestionnaireInfo().questionnaire()!!
                                .fragments().applyVacancyQuestionnaire()
                        val isQuestionnaireEnabled =
                            data.vacancy()!!.candidatesScreening().fragments()
                                .applyVacancyQuestionnaireInfo().isEnabled
                        if (isQuestionnaireEnabled) {
                            view.setAdditionalQuestionListGraf(
                                questionnaire.id(), questionnaire.questions()
                            )
                        }
                    }
                }, {
                    Timber.e("getVacancyQuestionsGraph " + it.message)
                })
        )
    }

    /**
     * Picks which view callback sendVacancyAnswersGraph ends with and which suffix
     * getApplyIdByType appends.
     */
    enum class ApplyType {
        PROF, ATTACH, EMPTY_RESUME
    }

    /**
     * Runs only after an application request has succeeded. It sends the answers mutation, and
     * whether the mutation succeeds or fails it reports the application to the view in the same
     * way. The four id and list arguments are forced with !!, so a null one throws while the input
     * is built, before any request. body is used for PROF and ATTACH and bodyEmpty for
     * EMPTY_RESUME, and callers pass null for the other.
     */
    fun sendVacancyAnswersGraph(
        body: ApplySuccessModelV2?,
        bodyEmpty: ApplySuccessModelV2?,
        applyId: String?,
        vacancyId: String?,
        questionnaireId: String?,
        answersModelList: List<GiveAnswerInput>?,
        applyType: ApplyType,
        addAlert: Boolean
    ) {
        val input: QuestionnaireGiveAnswersInput =
            QuestionnaireGiveAnswersInput.builder()
                .answers(answersModelList!!)
                .questionnaireId(questionnaireId!!)
                .applyId(applyId!!)
                .vacancyId(vacancyId!!).build()
        val response: ApolloCall<GiveAnswersToVacancyQuestionnaireMutation.Data> =
            AplClient
                .getProzoraApolloClient()
                .mutate(
                    GiveAnswersToVacancyQuestionnaireMutation(input)
                )

        getCompositeDisposable().add(
            Rx2Apollo.from<GiveAnswersToVacancyQuestionnaireMutation.Data>(response)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    when (applyType) {
                        ApplyType.ATTACH -> {
                            // A null body skips the success callback, with nothing else shown.
                            body?.let {
                                view.attachApplySuccess(it, addAlert)
                            }
                        }
                        ApplyType.PROF -> {
                            body?.let {
                                view.regularApplySuccess(it, addAlert)
                            }
                        }
                        ApplyType.EMPTY_RESUME -> {
                            view.applyWitNoCVAnalytics(addAlert)
                            // The first-apply event needs a non-null bodyEmpty whose isFirstApply
                            // is true.
                            if (bodyEmpty?.isFirstApply == true) {
                                Analytics(context!!).event(
                                    "firstApply",
                                    "NO_CV"
                                )
                            }
                            // Called even when bodyEmpty is null.
                            view.gaEcommerceTransaction(bodyEmpty)
                        }
                    }
                }, { it: Throwable? ->
                    Timber.e("getPopularPositionsFromCity " + it!!.message)
                    // The apply itself has already gone through, so it is still reported.
                    when (applyType) {
                        ApplyType.ATTACH -> body?.let { b -> view.attachApplySuccess(b, addAlert) }
                        ApplyType.PROF -> body?.let { b -> view.regularApplySuccess(b, addAlert) }
                        ApplyType.EMPTY_RESUME -> {
                            view.applyWitNoCVAnalytics(addAlert)
                            if (bodyEmpty?.isFirstApply == true) {
                                Analytics(context!!).event(
                                    "firstApply",
                                    "NO_CV"
                                )
                            }
                            view.gaEcommerceTransaction(bodyEmpty)
                        }
                    }
                })
        )
    }

    /**
     * Questionnaire variant of the profile-CV apply. On success, the server's applyId becomes the
     * answer key, for example 123 becomes "123-prof". Both the body and its applyId are forced
     * with !!. A 400 shows the already-applied warning, and any other failing status only ends
     * with the spinner hidden on completion.
     */
    override fun applyProfCv(
        applyModel: ApplyProfRequest,
        questionnaireId: String,
        answersModelList: List<GiveAnswerInput>
    ) {
        view.showProgress()
        // let only names applyModel as it. The null-safe alert check below turns a null addAlert
        // into false.
        applyModel.let {
            val observable = Api.getApplyApi().applyProf(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            observable.subscribe({ response ->
                if (response.isSuccessful) {
                    sendVacancyAnswersGraph(
                        response.body(), null, getApplyIdByType(
                            ApplyType.PROF, response.body()!!.applyId!!
                        ),
                        applyModel.vacancyId.toString(),
                        questionnaireId,
                        answersModelList,
                        ApplyType.PROF,
                        applyModel.addAlert == true
                    )
                } else if (response.code() == 400) {
                    // Вы уже откликались
                    view.showWarningMsg()
                }
            }, { error ->
                Timber.e("getVacancyQuestions %s", error.message)
                view.hideProgress()
            }) { view.hideProgress() }
        }
    }

    /**
     * Plain profile-CV apply that reports success directly, with no questionnaire step.
     */
    override fun applyProfCv(applyModel: ApplyProfRequest) {
        view.showProgress()
        applyModel.let {
            val observable = Api.getApplyApi().applyProf(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            observable.subscribe({ response ->
                if (response.isSuccessful) {
                    val body = response.body()
                    body?.let {
                        view.regularApplySuccess(
                            it,
                            applyModel.addAlert == true
                        )
                    }
                } else if (response.code() == 400) {
                    // Вы уже откликались
                    view.showWarningMsg()
                }
            }, { error ->
                Timber.e("getVacancyQuestions %s", error.message)
                view.hideProgress()
            }) { view.hideProgress() }
        }
    }

    /**
     * Sends the uploaded file as a multipart request. Text parts are vacancyId (for example 42 is
     * sent as "42"), letter only when it is non-null, and addAlert as "true" or "false". The file
     * part is the attachBody that createAttachBody prepared.
     */
    override fun applyWithAttach(applyModel: ApplyModelV2) {
        view.showProgress()
        val map = HashMap<String, RequestBody>()
        map["vacancyId"] = createPartFromString(applyModel.vacancyId.toString())

        applyModel.letter?.let {
            map["letter"] = createPartFromString(it)
        }
        map["addAlert"] = createPartFromString(applyModel.isAddAlert.toString())

        val observable = Api.getApplyApi().applyWithAttach(map, attachBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ response ->
            if (response.isSuccessful) {
                val body = response.body()
                body?.let {
                    view.attachApplySuccess(it, applyModel.isAddAlert)
                }
                // The success response is logged after the view has been told about it.
                Timber.e("response " + response.message() + " " + response.code() + " " + response.body())
            } else if (response.code() == 400) {
                // Вы уже откликались
                view.showWarningMsg()
            }
        }, { error ->
            Timber.e("applyWithAttach %s", error.message)
            view.hideProgress()
        }) { view.hideProgress() }
    }

    /**
     * Questionnaire variant of the file apply. The success check is done twice: first for the log
     * and the 400 warning, then to send the answers under "<applyId>-attach". The body and applyId
     * are forced with !!.
     */
    override fun applyWithAttach(
        applyModel: ApplyModelV2,
        questionnaireId: String,
        answersModelList: List<GiveAnswerInput>
    ) {
        view.showProgress()
        val map = HashMap<String, RequestBody>()
        map["vacancyId"] = createPartFromString(applyModel.vacancyId.toString())

        applyModel.letter?.let {
            map["letter"] = createPartFromString(it)
        }
        map["addAlert"] = createPartFromString(applyModel.isAddAlert.toString())

        val observable = Api.getApplyApi().applyWithAttach(map, attachBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ response ->
            if (response.isSuccessful) {
                Timber.e("response " + response.message() + " " + response.code() + " " + response.body())
            } else if (response.code() == 400) {
                // Вы уже откликались
                view.showWarningMsg()
            }

            if (response.isSuccessful) {
                sendVacancyAnswersGraph(
                    response.body(), null, getApplyIdByType(
                        ApplyType.ATTACH, response.body()!!.applyId!!
                    ),
                    applyModel.vacancyId.toString(),
                    questionnaireId,
                    answersModelList,
                    ApplyType.ATTACH,
                    applyModel.isAddAlert
                )
            }
        }, { error ->
            Timber.e("applyWithAttach %s", error.message)
            view.hideProgress()
        }) { view.hideProgress() }
    }

    /**
     * Reuses an attachment already on the server, identified by cvId, and sends a plain request
     * object instead of multipart. With a null applyModel every field of the request is null and
     * the alert flag reported to the view is false.
     */
    override fun applyWithRepeatedAttach(applyModel: ApplyModelV2?) {
        view.showProgress()
        val applyAttachRepeatedRequest = ApplyAttachRepeatedRequest(
            applyModel?.cvId, applyModel?.vacancyId, applyModel?.isAddAlert, applyModel?.letter
        )
        val observable =
            Api.getApplyApi().applyWithAttachRepeated(applyAttachRepeatedRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ response ->
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    view.attachApplySuccess(body, applyModel?.isAddAlert == true)
                }
                Timber.e("response " + response.message() + " " + response.code() + " " + response.body())
            } else if (response.code() == 400) {
                // Вы уже откликались
                view.showWarningMsg()
            }
        }, { error ->
            Timber.e("applyWithAttach %s", error.message)
            view.hideProgress()
        }) { view.hideProgress() }
    }

    /**
     * Reports the failed file by name through the view.
     */
    override fun attachFileError(fileName: String) {
        view.attachFileError(fileName)
    }

    /**
     * Uses the same view method as attachFileError, so a wrong format is shown the same way as any
     * other file error.
     */
    override fun attachFileIncorrectFormatWarning(fileName: String) {
        view.attachFileError(fileName)
    }

    /**
     * Questionnaire variant of the repeated-attachment apply. Answers go under "<applyId>-attach".
     */
    override fun applyWithRepeatedAttach(
        applyModel: ApplyModelV2?,
        questionnaireId: String,
        answersModelList: List<GiveAnswerInput>
    ) {
        view.showProgress()
        val applyAttachRepeatedRequest = ApplyAttachRepeatedRequest(
            applyModel?.cvId,
            applyModel?.vacancyId,
            applyModel?.isAddAlert,
            applyModel?.letter
        )
        val observable =
            Api.getApplyApi().applyWithAttachRepeated(applyAttachRepeatedRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ response ->
            if (response.isSuccessful) {
                Timber.e("response " + response.message() + " " + response.code() + " " + response.body())
            } else if (response.code() == 400) {
                // Вы уже откликались
                view.showWarningMsg()
            }

            if (response.isSuccessful) {
                // With a null applyModel, the vacancy id argument is the string "null", because
                // Kotlin's toString on null gives that.
                sendVacancyAnswersGraph(
                    response.body(), null, getApplyIdByType(
                        ApplyType.ATTACH, response.body()!!.applyId!!
                    ),
                    applyModel?.vacancyId.toString(),
                    questionnaireId,
                    answersModelList,
                    ApplyType.ATTACH,
                    applyModel?.isAddAlert == true
                )
            }
        }, { error ->
            Timber.e("applyWithAttach %s", error.message)
            view.hideProgress()
        }) { view.hideProgress() }
    }

    /**
     * Does nothing without a context. Otherwise AttachFileManager handles the Uri and reports back
     * to this presenter.
     */
    override fun makeAttachFile(uri: Uri) {
        if (context != null) {
            // maximum attachment size in bytes
            AttachFileManager(context, this, 4999999).makeAttachFile(uri)
        }
    }

    /**
     * Registers the user. On success it tells the view and then refreshes the auth token. A 400 is
     * broken down by parsingRegistryErrorBody, and other failing statuses only end with the
     * spinner hidden.
     */
    override fun userRegistry(registrationUserModel: RegistrationUserModel) {
        view.showProgress()
        val observable = Api.get().userRegistry(registrationUserModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ r ->
            if (r.isSuccessful) {
                view.successRegistration()
                refresh()
            } else if (r.code() == 400) {
                parsingRegistryErrorBody(r)
            }
        }, { error ->
            Timber.e("toUserRegistry %s", error.message)
            view.hideProgress()
        }) { view.hideProgress() }
    }

    /**
     * Reads the 400 body as RegisterErrorModel. A known duplicate-user message triggers the
     * already-registered warning, and each non-null field error in modelState triggers its own
     * warning, so several can show at once. Any exception, such as bad JSON or a null modelState,
     * is caught and printed.
     */
    private fun parsingRegistryErrorBody(r: Response<String>) {
        try {
            if (r.errorBody() != null) {
                val gson = Gson()
                val model =
                    gson.fromJson(r.errorBody()!!.string(), RegisterErrorModel::class.java)
                if (model != null) {
                    if (!TextUtils.isEmpty(model.message)) {
                        if (model.message.contains("Этот пользователь уже зарегистрирован")) {
                            view.emailWasRegisteredBefore()
                        }
                    }
                    if (model.modelState.modelFirstName != null) {
                        view.setWarningMessageFirstName()
                    }
                    if (model.modelState.modelLastName != null) {
                        view.setWarningMessageLastName()
                    }
                    if (model.modelState.modelEmail != null) {
                        view.setWarningMessageEmail()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches a new token after registration. Only a successful, non-empty body is stored as the
     * auth token, followed by a local login broadcast. debounce holds an emission for 500 ms and
     * drops it if another arrives within that window. Errors are only logged.
     */
    private fun refresh() {
        val observableAuth =
            Api.getApiDevMelrivelWithToken().refresh()
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observableAuth.subscribe({ response: Response<String?> ->
            if (response.isSuccessful && !TextUtils.isEmpty(
                    response.body()
                )
            ) {
                paperDB.authToken = response.body()
                localBroadcastManager.sendBroadcast(
                    Intent("this.rua.service.ACTION_LOGIN")
                )
            }
        }) { error -> Timber.e("refresh %s", error.message) }
    }

    /**
     * Called once a picked file is ready. It adds a placeholder entry (id -1, file name used as
     * both name and path, last-sent date set to now in SERVER_DATE format) to the loaded list and
     * preselects it. It then logs an analytics event and builds the "file" multipart part that
     * applyWithAttach sends. An unknown mime type gives a null media type.
     */
    override fun createAttachBody(
        fileName: String,
        attachFile: File,
        context: Context?
    ) {
        val newApplyCvAttach = ApplyCvAttach()
        newApplyCvAttach.id = cvAttachId
        newApplyCvAttach.fileName = fileName
        newApplyCvAttach.path = fileName
        newApplyCvAttach.setLastSentDate(DateFormatter.SERVER_DATE.format(Date()))
        // If applyCvsModel is still null, the entry is only shown and not stored.
        applyCvsModel?.applyCvAttaches?.add(newApplyCvAttach)
        applyCvsModel?.setApplyCvAttaches(applyCvsModel?.applyCvAttaches)
        view.setResume(newApplyCvAttach)
        // Uses the class's context field with !!, not this method's context parameter.
        sendAnalyticsAddFile()
        val mimeType = Utils.getMimeType(attachFile)
        val mediaType = mimeType.toMediaTypeOrNull()
        try {
            val unicodeFileName = URLEncoder.encode(attachFile.name, "utf-8")
            // Built after URLEncoder.encode, so if that throws, attachBody keeps its previous
            // value.
            attachBody = MultipartBody.Part.createFormData(
                "file",
                attachFile.name,
                RequestBody.create(mediaType, attachFile)
            )
            Timber.e(
                "mimeType " + mimeType
                        + " attachFile " + attachFile.name + "\n"
                        + attachFile.absolutePath + "\n"
                        + " exists() " + attachFile.exists()
                        + " isFile " + attachFile.isFile
                        + " isDirectory " + attachFile.isDirectory
            )
        } catch (e: UnsupportedEncodingException) {
            Timber.e("createAttachBody %s", e.message)
        }
    }

    /**
     * Sends one file-error analytics event. The label is always included; url, request and
     * response are added only when non-null, and the last two are trimmed by cutLongAnal. Nothing
     * is sent when the context parameter is null.
     */
    override fun sendAnalFileLoadingError(
        eventLabelTypeError: String,
        url: String?, request: String?,
        response: String?,
        context: Context?
    ) {
        val pairs = arrayListOf<Pair<String, String>>(
            Pair("eventLabel", eventLabelTypeError)
        )

        if (url != null) {
            pairs.add(Pair("api_url", url))
        }
        if (request != null) {
            pairs.add(Pair("request", cutLongAnal(request)))
        }
        if (response != null) {
            pairs.add(Pair("response", cutLongAnal(response)))
        }
        if (context != null) {
            Analytics(context).firebaseBundle(
                "attach_cv_error", "attach_cv_error", "apply", *pairs.toTypedArray()
            )
        }
    }

    /**
     * Strings of up to 199 characters pass unchanged, and longer ones are cut to their first 195.
     * For example, a 250-character string comes back as 195 characters and a 199-character one
     * stays whole.
     */
    private fun cutLongAnal(str: String): String {
        var res = str
        if (str.length > 199) {
            res = str.substring(0, 195)
        }
        return res
    }

    private fun sendAnalyticsAddFile() {
        val bundle = Bundle()
        bundle.putString("eventCategory", "attach_cv_added")
        bundle.putString("eventAction", "apply")
        // Throws if the presenter was built with a null context.
        Analytics(context!!).firebase().logEvent("attach_cv_added", bundle)
    }

    /**
     * Fire-and-forget event for an opened vacancy. It is observed on io because nothing touches
     * the view, and errors are passed to Api.parseErrorSilent.
     */
    override fun vacancyApplyEvent(vacancyId: Int) {
        val observable = Api.get().openVacancyEvent(vacancyId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
        observable.subscribe({
        }) { error: Throwable -> Api.parseErrorSilent(error) }
    }

    /**
     * Renews a CV, then reloads both lists through getCvs, which shows its own progress. A failing
     * status does nothing beyond hiding the spinner on completion.
     */
    override fun setUpdateCv(cvId: Int) {
        view.showProgress()
        val observable = Api.get().resumeRenewRx(cvId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ response ->
            if (response.isSuccessful) {
                getCvs()
            }
        }, { throwable ->
            Api.parseErrorSilent(throwable)
            view.hideProgress()
        }) { view.hideProgress() }
    }

    /**
     * Changes the CV's visibility with level "1", then reloads the lists the same way as
     * setUpdateCv.
     */
    override fun setPublishCv(cvId: Int) {
        val changeVisibilityCv = ChangeVisibilityCv()
        changeVisibilityCv.resumeId = cvId
        changeVisibilityCv.level = "1"
        view.showProgress()
        val observable =
            Api.get().resumeStateRx(cvId.toString(), changeVisibilityCv)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ response ->
            if (response.isSuccessful) {
                getCvs()
            }
        }, { throwable ->
            Api.parseErrorSilent(throwable)
            view.hideProgress()
        }) { view.hideProgress() }
    }

    override fun getCVList(): ApplyCvsModel? {
        return applyCvsModel
    }

    override fun isShowApplyWithoutResume(): Boolean {
        return isShowApplyWithoutResume
    }

    override fun isShowApplyWithoutResume(state: Boolean) {
        isShowApplyWithoutResume = state
    }

    override fun isShowCreateResume(): Boolean {
        return isShowCreateResume
    }

    override fun isShowCreateResume(state: Boolean) {
        isShowCreateResume = state
    }

    /**
     * No-CV apply with the alert flag sent to the server. On a first apply it logs a Firebase
     * event whose transaction id comes from the body for the NO_CV type. gaEcommerceTransaction is
     * called with the body even if it is null.
     */
    override fun applyWitNoCv(
        name: String?,
        phone: String?,
        isAddAlert: Boolean,
        vacancy: Vacancy?
    ) {
        view.showProgress()
        val applyNoCvRequest = ApplyNoCvRequest(
            name,
            phone,
            vacancy?.getId(),
            isAddAlert,
            null
        )
        val observable = Api.getApplyApi().applyNoCv(applyNoCvRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ response ->
            if (response.isSuccessful) {
                // отправка нажатия на отклик без резюме
                view.applyWitNoCVAnalytics(isAddAlert)
                if (response.body() != null && response.body()!!.isFirstApply) {
                    val ecommerceTransactionBundle = Bundle()
                    ecommerceTransactionBundle.putString("eventCategory", "isFirstApply")
                    ecommerceTransactionBundle.putString(
                        "eventAction", "NO_CV"
                    )
                    ecommerceTransactionBundle.putString(
                        "transactionId",
                        response.body()!!.getTransactionId(ApplySuccessModelV2.ApplyType.NO_CV)
                    )
                    // Throws if the presenter was built with a null context.
                    Analytics(context!!).firebase().logEvent("isFirstApply", ecommerceTransactionBundle)
                }
                view.gaEcommerceTransaction(response.body())
            } else {
                Timber.e("response " + response.errorBody() + " " + response.code() + " " + response.message())
            }
        }, { error ->
            Timber.e("applyWitNoCv %s", error.message)
            view.hideProgress()
        }) { view.hideProgress() }
    }

    /**
     * Questionnaire variant of the no-CV apply. The request always sends false for the alert, and
     * the subscription is only logged to analytics when isAddAlert is set, with vacancy id 0 when
     * the vacancy is null. Answers go under "<applyId>-empty", or "" when the body is null. The
     * vacancy id string is "null" for a null vacancy.
     */
    override fun applyWitNoCv(
        name: String?,
        phone: String?,
        isAddAlert: Boolean,
        vacancy: Vacancy?,
        questionnaireId: String?,
        answersModelList: List<GiveAnswerInput>?
    ) {
        view.showProgress()
        val applyNoCvRequest = ApplyNoCvRequest(
            name, phone, vacancy?.getId(), false, null
        )
        val observable = Api.getApplyApi().applyNoCv(applyNoCvRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ response ->
            if (response.isSuccessful) {
                if (isAddAlert) {
                    Analytics(context!!).setUpFbAnalytic(
                        "subscription_ja",
                        "subscription_ja",
                        "vacancy",
                        null,
                        null,
                        vacancy?.getId() ?: 0
                    )
                }
                sendVacancyAnswersGraph(
                    null,
                    response.body(),
                    if (response.body() != null)
                        getApplyIdByType(
                            ApplyType.EMPTY_RESUME, response.body()!!.applyId!!
                        )
                    else "",
                    vacancy?.getId().toString(),
                    questionnaireId,
                    answersModelList,
                    ApplyType.EMPTY_RESUME,
                    isAddAlert
                )
            } else {
                Timber.e("response " + response.errorBody() + " " + response.code() + " " + response.message())
            }
        }, { error ->
            Timber.e("applyWitNoCv %s", error.message)
            view.hideProgress()
        }) { view.hideProgress() }
    }

    /**
     * Creates a short CV from the name and phone, then applies without a CV using the plain
     * overload. City and position come from the view's vacancy, not from the vacancy parameter.
     * The city id is forced with !!, so the call throws if the view has no vacancy or city. A
     * network error skips the apply entirely.
     */
    override fun createCvWithNameAndPhone(
        name: String?,
        phone: String?,
        isAddAlert: Boolean,
        vacancy: Vacancy?
    ) {
        view.showProgress()
        if (name != null) {
            // For a null name, fName and lName keep whatever an earlier call left in them.
            splitUserName(name)
        }
        val resumeModel = ChatWizardItemModel()
        resumeModel.phone = phone
        resumeModel.firstName = fName
        resumeModel.lastName = lName
        resumeModel.setSearchCityId(view.getVacancy()?.getCityId()!!)
        resumeModel.position = view.getVacancy()?.getName()

        val observable = Api.get().createChatCv(resumeModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // This callback runs for every HTTP response, successful or not, so r.body() can be null
        // here. The analytics and the has-CV flag follow only a successful status; the no-CV
        // apply follows regardless of it.
        observable.subscribe({ r: Response<String> ->
            if (r.isSuccessful) {
                val ecommerceTransactionBundle = Bundle()
                ecommerceTransactionBundle.putString("eventCategory", "published_vizitka")
                ecommerceTransactionBundle.putString(
                    "resumeId", r.body()
                )
                Analytics(context!!).firebase().logEvent("published_vizitka", ecommerceTransactionBundle)
                SharedPreferencesPaperDB.setIsHaveCv(true)
                Analytics(context!!).firebase().setUserProperty("hasResume", "true")
            } else {
                Timber.e("createCvWithNameAndPhone " + r.code() + " " + r.message())
            }
            applyWitNoCv(name, phone, isAddAlert, vacancy)
            view.hideProgress()
        }) { t: Throwable? ->
            Timber.e("createCvWithNameAndPhone %s", t!!.message)
            view.hideProgress()
        }
    }

    /**
     * The name is split at the first space only: "Ann Marie Lee" gives fName "Ann" and lName
     * "Marie Lee". With no space, fName is the whole name and lName is cleared.
     */
    private fun splitUserName(name: String) {
        try {
            if (name.contains(" ")) {
                val indexSpace = name.indexOf(" ")
                fName = name.substring(0, indexSpace) //Name
                lName = name.substring(indexSpace + 1) // LastName
            } else {
                fName = name
                lName = null
            }
        } catch (e: Exception) {
            Timber.e("fName lName %s", e.message)
        }
    }

    /**
     * Builds the answer key from the numeric apply id and the route. For example, 17 with
     * EMPTY_RESUME gives "17-empty", with ATTACH "17-attach" and with PROF "17-prof".
     */
    fun getApplyIdByType(type: ApplyType, applyId: Int): String {
        return when (type) {
            ApplyType.EMPTY_RESUME -> {
                "${applyId}-empty"
            }

            ApplyType.ATTACH -> {
                "${applyId}-attach"
            }

            ApplyType.PROF -> {
                "${applyId}-prof"
            }

            else -> ""
        }
    }
}
