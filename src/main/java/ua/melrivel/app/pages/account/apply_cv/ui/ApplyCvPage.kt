/*
 * Drives the application form for a single vacancy, which is rebuilt from the fragment arguments.
 * The user can apply with a built resume, a newly attached file, an earlier attachment, or only a
 * name and phone number. onViewCreated picks the mode, and the presenter then reports back through
 * the View callbacks, which set the chosen resume, build the questionnaire adapter and fill the
 * analytics fields. The send button runs one of two paths: sendCV, which builds the request in
 * createApplyModel, or the name-and-phone validation that showApplyWithoutCV installs. The two
 * paths replace each other's click listener as the form switches modes. Results from login, file
 * picking, resume building, phone confirmation and the thanks screen return through
 * onActivityResult, which branches on the request code.
 */
package ua.melrivel.app.pages.account.apply_cv.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.OnBalloonClickListener
import com.skydoves.balloon.OnBalloonOutsideTouchListener

import java.io.File
import java.util.Locale

import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.databinding.FragmentApplyCvBinding
import ua.melrivel.app.datamodel.ApplyProfRequest
import ua.melrivel.app.datamodel.ApplySuccessModelV2
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.datamodel.User
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.fragment.ApplyVacancyQuestionnaire
import ua.melrivel.app.interfaces.OnBackPressedListener
import ua.melrivel.app.pages.KeyboardObservableFragment
import ua.melrivel.app.pages.account.apply_cv.adapter.ApplyProfCvAdapter
import ua.melrivel.app.pages.account.apply_cv.adapter.ApplyQuestionAdapter
import ua.melrivel.app.pages.account.apply_cv.contract.ApplyCvPageContract
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvAttach
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvProf
import ua.melrivel.app.pages.account.apply_cv.model.ApplyModelV2
import ua.melrivel.app.pages.account.apply_cv.model.PickerExperienceItemUIModel
import ua.melrivel.app.pages.account.apply_cv.model.PickerLanguageItemUIModel
import ua.melrivel.app.pages.account.apply_cv.presenter.ApplyCvPagePresenterV2
import ua.melrivel.app.pages.search.vacancy.bottom_sheet.ApplyBottomSheet
import ua.melrivel.app.pages.search.vacancy.bottom_sheet.ApplyBottomSheetViewModel
import ua.melrivel.app.promote.FacebookAnalytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.ui.bottom_sheet.AttachOrCreateCvBottomSheet
import ua.melrivel.app.ui.bottom_sheet.list_picker.ListPickerViewModel
import ua.melrivel.app.ui.dialogs.ApplyLanguageSkillDialog
import ua.melrivel.app.ui.dialogs.experience_level_dialog.ExperienceLevelDialog
import ua.melrivel.app.utils.PhoneMask
import ua.melrivel.app.utils.SingleClickListener
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.utils.extencion.setTermsAndPrivacyPolicy
import ua.melrivel.app.utils.extencion.setVisible
import ua.melrivel.app.utils.extencion.show

class ApplyCvPage : KeyboardObservableFragment(),
    ApplyCvPageContract.View,
    OnBackPressedListener, OnBalloonClickListener, OnBalloonOutsideTouchListener,
    ApplyQuestionAdapter.OnClick, ApplyProfCvAdapter.ApplyPageInterface {

    /**
     * Set in onCreateView. Every view access goes through it with safe calls, so a call that
     * arrives before inflation changes nothing on screen.
     */
    private var binding: FragmentApplyCvBinding? = null
    /**
     * Created in onViewCreated. initWithoutResume replaces it with a new instance, so any state
     * held by the first presenter is dropped in the logged-out no-resume path.
     */
    private var presenter: ApplyCvPageContract.ApplyCvPageNewPresenter? = null
    private var vacancy: Vacancy? = null
    private var applyBottomSheetViewModel: ApplyBottomSheetViewModel? = null
    /**
     * True only when the form was opened with KEY_WITHOUT_RESUME and no auth token was stored. It
     * stops a cancelled login from closing the page, so the user can stay on the name-and-phone
     * form.
     */
    private var isUnloginApplyWithoutResume = false
    /**
     * Set when the phone field loses focus while empty or shorter than 19 characters, and cleared
     * when the field gains focus again. While it is true, validatePhone fails without re-checking
     * the text.
     */
    private var isHaveError = false
    private var user: User? = null
    /**
     * Decides whether the business card checkbox container appears in the no-resume form.
     * showPublishBusinessCardCheckBox sets it, and so does initWithoutResume. When it is false,
     * the send button never takes the business card branches.
     */
    private var isShowPublishBusinessCardCheckbox = false
    /**
     * First half of the string built by makeAnalyticEventContent. It becomes "Logged" once the tab
     * view shows or a resume is built.
     */
    private var analyticEventContentLoggedStatus: String? = null
    /**
     * Second half of that string, set by hasResume, hasAttachedCv, hasResumeAttachedCv or
     * withoutCv to describe which resumes the user has.
     */
    private var analyticEventContentCv: String? = null
    /**
     * Holds the resume choice (cvId, isProfCv, isAddedFile) and the error flag between user
     * actions. createApplyModel reads it on send, after filling in the letter, alert flag, client
     * id and vacancy id.
     */
    private var applyModel: ApplyModelV2? = null
    private var listPickerViewModel: ListPickerViewModel? = null
    /**
     * Non-null only after a non-empty question list arrives. Its presence makes sendCV validate
     * answers first, and makes every apply call pass the questionnaire id and answers.
     */
    private var questionLanguageAdapter: ApplyQuestionAdapter? = null
    /**
     * Read by hideApplyWithoutCV to show the question container again when the form leaves
     * no-resume mode.
     */
    private var isHasQuestions = false
    /**
     * Written before setFirebaseAnalytic runs, because that method reads the transaction id from
     * this field and not from a parameter.
     */
    private var applySuccessModel: ApplySuccessModelV2? = null
    private var tooltipPublish: Balloon? = null
    private var tooltipCreateBusinessCard: Balloon? = null
    private var languageItemPosition = 0
    private var experienceItemPosition = 0
    /**
     * True whenever KEY_WITHOUT_RESUME was passed, logged in or not. It picks the screen name in
     * onResume and stops withoutCv from opening the attach-or-create sheet.
     */
    private var isWithoutResume = false
    /**
     * Remembers that the user opened the cover letter input, so hideApplyWithoutCV shows the input
     * again and not the add button.
     */
    private var isHowInputMessage = false
    private var selectedTab = 1

    companion object {
        const val VACANCY_ID = "vacancy_id"
        /**
         * Returned by deeplink() as this page's route.
         */
        const val LINK = "/apply_form"
        const val KEY_PHONE = "userPhone"
        const val KEY_USER_NAME_AND_LAST_NAME = "userNameAndLastName"
        const val PREVIOUS_SCREEN = "previousScreen"
        const val VACANCY_NAME = "vacancy_name"
        const val CITY_ID = "city_id"
        /**
         * MIME pattern that accepts any file type in the document chooser opened by openFolder.
         */
        const val ALL_TYPE_FOR_CHOOSE_DOCUMENTS = "*/*"
        /**
         * Only whether this key is present in the arguments matters; its value is never read.
         */
        const val KEY_WITHOUT_RESUME = "without_resume"
        const val IS_FROM_CHAT_WIZARD = "isFromChatWizard"
    }

    init {
        // Points the base class's layout_2 at the same layout that onCreateView inflates through
        // data binding.
        layout_2 = R.layout.fragment_apply_cv
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, so the fragment framework adds the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_apply_cv, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        if (isWithoutResume)
            // Both screen names end with the vacancy id. Before a vacancy exists, the string
            // template prints "null" in its place.
            callbacks.analytics.screen("apply_form_nocv/${vacancy?.id}")
        else
            callbacks.analytics.screen("apply_form/${vacancy?.id}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the keyboard-observing base class the window's root view group to watch.
        setRootContainer(this.view?.rootView as ViewGroup)

        // The presenter must exist before setVacancyData, which passes the vacancy's no-resume
        // flag to it.
        presenter = ApplyCvPagePresenterV2(context, this)

        setVacancyData(arguments)

        binding?.toolbar?.setNavigationOnClickListener {
            // Toolbar close sends no event content, unlike onBackPressed, which adds
            // makeAnalyticEventContent.
            sendAnalytics("applyForm", "applyForm", "close", null)
            callbacks.router.popOrClose()
        }

        callbacks.titler.setIcon(R.drawable.clear_white)
        callbacks.titler.setTitle(getString(R.string.apply_cv_title))

        binding?.applyDontSubscribeSimilarCheckBox?.setSingleOnClickListener {
            sendAnalytics(
                "dont_subscribe_me",
                "applyForm",
                "dont_subscribe_me",
                null
            )
        }

        binding?.publishBusinessCardIcon?.setSingleOnClickListener {
            // The !! throws if the binding is gone. The listener only runs while the view exists.
            showTooltipCreateBusinessCard(binding?.publishBusinessCardIcon!!)
        }

        initTooltipCreateBusinessCard()

        // Scoped to the activity, so ApplyBottomSheet gets the same instance and can read the
        // resumes that openChooseResume puts into it.
        applyBottomSheetViewModel =
            ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
                ApplyBottomSheetViewModel::class.java
            )

        // Let the letter input scroll inside the page while it is being touched
        binding?.applyLetterInput?.setOnTouchListener { v, event ->
            if (v.id == R.id.applyLetterInput) {
                // Stops the scrolling parent from taking the gesture, so the multi-line input can
                // scroll its own text. ACTION_UP hands control back to the parent.
                v.parent.requestDisallowInterceptTouchEvent(true)
                when ((event.action and MotionEvent.ACTION_MASK)) {
                    MotionEvent.ACTION_UP ->
                        v.parent.requestDisallowInterceptTouchEvent(
                            false
                        )
                }
            }
            // Returning false lets the EditText still handle the touch normally, for focus, cursor
            // and selection.
            false
        }

        initTooltipPublish()

        binding?.addApplyMessage?.setSingleOnClickListener {
            // Reveals the letter input. The flag below keeps it visible after later mode switches
            // through hideApplyWithoutCV.
            binding?.applyLetterInputContainer?.show()
            binding?.addApplyMessage?.gone()
            isHowInputMessage = true
            sendAnalytics("cover_letter_add", "applyForm", "cover_letter_add", null)
        }

        // Starts with a fresh model on every view creation, so no resume choice survives from an
        // earlier view.
        applyModel = ApplyModelV2()

        // Three starting modes. Logged out with KEY_WITHOUT_RESUME gives the name-and-phone form
        // plus a login-only dropdown. Logged in with the key loads the account, then switches to
        // the no-resume form. Without the key, the normal resume flow loads.
        if (arguments != null && arguments!!.containsKey(KEY_WITHOUT_RESUME)) {
            if (SharedPreferencesPaperDB.authToken.isNullOrEmpty()) {
                initWithoutResume()
                isUnloginApplyWithoutResume = true
            } else {
                initWithResume(isInitWithoutResume = true)
                // Must follow initWithResume, because it replaces the send button listener that
                // initWithResume just set to sendCV.
                showApplyWithoutCV()
            }
            isWithoutResume = true
        } else {
            isUnloginApplyWithoutResume = false
            initWithResume(false)
        }

        binding?.termsOfUseAndPravicyPolicyTextView?.setTermsAndPrivacyPolicy(
            R.string.apply_you_agree_terms_and_pravicy_all_text,
            callbacks,
            requireContext()
        )
    }

    private fun initWithoutResume() {
        // Set before showApplyWithoutCV below, so the business card checkbox container is shown at
        // once.
        isShowPublishBusinessCardCheckbox = true
        presenter = ApplyCvPagePresenterV2(context, this)
        presenter?.isShowApplyWithoutResume(vacancy?.isNoCvApply ?: false)

        vacancy?.id?.let {
            presenter?.vacancyApplyEvent(it)
        }

        // While logged out, the resume dropdown leads to login. A successful sign-in rebinds it to
        // openChooseResume in onActivityResult.
        binding?.applyResumeDropDown?.setSingleOnClickListener {
            openLoginPage()
        }

        showApplyWithoutCV()
    }

    private fun initWithResume(isInitWithoutResume: Boolean) {
        vacancy?.id?.let {
            presenter?.vacancyApplyEvent(it)
        }

        // A vacancy with an external apply URL skips the in-app form. The thanks screen opens with
        // request code 107, and then the browser opens the URL. The account and questions are
        // never loaded in that case.
        if (!TextUtils.isEmpty(vacancy?.applyUrl)) {
            val bundle = Bundle()
            vacancy?.let { bundle.putInt(VACANCY_ID, it.id) }
            bundle.putString(VACANCY_NAME, vacancy?.name)
            vacancy?.let { bundle.putInt(CITY_ID, it.cityId) }
            modalActivity(NoBarActivity::class.java, "/thanks_for_apply", bundle, 107)
            trackEvent("apply_form", "apply_external", vacancy?.id.toString())
            // These keys go into the same bundle already passed to modalActivity. They are added
            // only for the external_apply event below.
            bundle.putString("eventCategory", "external_apply")
            vacancy?.let { bundle.putInt("vacancyId", it.id) }
            vacancy?.let { bundle.putInt("notebookId", it.companyId) }
            callbacks.analytics.firebase().logEvent("external_apply", bundle)
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse(vacancy?.applyUrl)
            startActivity(browserIntent)
        } else {
            // The flag goes to the presenter, which later responds through callbacks such as
            // setUserModel, hasResume or withoutCv.
            presenter?.getAccount(isInitWithoutResume)
            vacancy?.let {
                presenter?.getVacancyQuestionsGraph(it.id)
            }
        }

        // The send button defaults to sendCV here. showApplyWithoutCV and hideApplyWithoutCV
        // replace it as the mode changes.
        binding?.applySendCv?.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                sendCV()
            }
        })

        // The contact block is driven only by the arguments, so it is set up even when the vacancy
        // has an external URL.
        checkIfNeedShowPhoneContainer(arguments)

        binding?.applyResumeDropDown?.setSingleOnClickListener {
            openChooseResume()
        }
    }

    override fun showPublishBusinessCardCheckBox() {
        isShowPublishBusinessCardCheckbox = true
        // The flag is always set, but the container appears now only if the no-resume form is
        // already visible. Otherwise showApplyWithoutCV shows it later.
        if (binding?.dataWithoutCVContainer?.visibility == View.VISIBLE && isShowPublishBusinessCardCheckbox)
            binding?.publishBusinessCardCheckBoxContainer?.show()
    }

    private fun sendAnalytics(
        logEvent: String,
        eventCategory: String,
        eventAction: String,
        eventLabel: String?,
        eventContent: String? = null
    ) {
        // Every event shares this bundle layout. The label and content are added only when
        // non-null, and the vacancy id only when a vacancy exists. For example,
        // sendAnalytics("another_cv", "applyForm", "another_cv", null) logs just the category, the
        // action and vacancyId.
        val bundle = Bundle()
        bundle.putString("eventCategory", eventCategory)
        bundle.putString("eventAction", eventAction)
        eventLabel?.let { bundle.putString("eventLabel", it) }
        vacancy?.let { bundle.putInt("vacancyId", it.id) }
        eventContent?.let { bundle.putString("eventContent", it) }
        callbacks.analytics.firebase().logEvent(logEvent, bundle)
    }

    override fun applyWitNoCVAnalytics(isAddAlert: Boolean) {
        if (isAddAlert)
            // The subscription event is logged before the no-resume apply event, and only when the
            // user left the don't-subscribe box unchecked.
            sendAnalytics("subscription_ja", "subscription_ja", "vacancy", null)

        sendAnalytics(
            "apply_no_cv_apply_without_cv",
            "apply_no_cv",
            "apply_no_cv",
            null,
            eventContent = makeAnalyticEventContent()
        )
    }

    private fun setIsError(isError: Boolean) {
        // Storing the flag in applyModel makes createApplyModel return early, so a failed
        // attachment cannot be sent until setResume clears it.
        applyModel?.isError = isError
        binding?.dropDownResumeName?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isError) R.color.red else R.color.text
            )
        )
        binding?.applyResumeDropDown?.setBackgroundResource(if (isError) R.drawable.dropdown_background_error_r5 else R.drawable.dropdown_background_r5)
    }

    override fun openLanguageLevelDialog(languageItemPosition: Int) {
        // Stores which question row opened the dialog before showing it. The dialog is bound to
        // this fragment with target request code 129.
        this.languageItemPosition = languageItemPosition
        ApplyLanguageSkillDialog().apply {
            setStyle(
                DialogFragment.STYLE_NO_TITLE,
                0
            )
            setTargetFragment(this@ApplyCvPage, 129)
            show(this@ApplyCvPage.fragmentManager!!, "ua.melrivel.app.ui.dialogs.APPLY_LANGUAGE_DIALOG_ARG")
        }
    }

    override fun openExperienceLevelDialog(experienceItemPosition: Int) {
        // Same pattern as the language dialog, using target request code 270 and storing the row
        // position first.
        this.experienceItemPosition = experienceItemPosition
        ExperienceLevelDialog().apply {
            setStyle(DialogFragment.STYLE_NO_TITLE, 0)
            setTargetFragment(
                this@ApplyCvPage,
                270
            )
            show(
                this@ApplyCvPage.fragmentManager!!,
                "ua.melrivel.app.ui.dialogs.experience_level_dialog.ExperienceLevelDialog"
            )
        }
    }

    private fun openChooseResume() {
        sendAnalytics(
            "another_cv",
            "applyForm", "another_cv", null
        )
        // The bottom sheet opens only when at least one resume exists. With a null or empty list,
        // the user gets the attach-or-create sheet.
        val listOfCv = presenter?.getCVList()?.allResumes

        if (listOfCv != null && listOfCv.isNotEmpty()) {
            // Published through the shared view model so that the sheet can list the resumes.
            applyBottomSheetViewModel?.resumes?.value =
                presenter?.getCVList()?.allResumes
            ApplyBottomSheet.show(
                childFragmentManager, object : ApplyBottomSheet.ApplyBottomSheetListener {
                    override fun onCreateResume() {
                        Bundle().apply {
                            putString("previousScreen", "apply_form")
                            modalActivity(
                                NoBarActivity::class.java,
                                "/two_step_builder",
                                this, Const.REQUEST_TWO_STEP_CHAT_WIZARD
                            )
                        }
                    }

                    override fun onAttachResume() {
                        openFolder()
                    }

                    override fun applyWithoutResume() {
                        showApplyWithoutCV()
                    }

                    override fun onItemClick(any: Any) {
                        setResume(any)
                    }
                }, presenter?.isShowCreateResume()!!, presenter?.isShowApplyWithoutResume()!!
            )
        } else {
            Bundle().apply {
                putString("previousScreen", "apply_form")
                // Passes this fragment to the sheet together with the previousScreen bundle.
                AttachOrCreateCvBottomSheet.show(fragmentManager, this@ApplyCvPage, this)
            }
        }
    }

    /**
     * Variant used by the presenter. When isShowApplyWithoutResume is true, the model is still
     * updated, but the label keeps its no-resume text and the no-resume form stays open.
     */
    override fun setResume(isShowApplyWithoutResume: Boolean, any: Any?) {
        setIsError(false)
        if (any is ApplyCvProf) {
            applyModel?.cvId = any.resumeId
            applyModel?.isProfCv = true
            if (!isShowApplyWithoutResume) {
                binding?.dropDownResumeName?.text =
                    "Резюме \"${any.speciality}\""
            }
        }

        if (any is ApplyCvAttach) {
            // An id of -1 marks a file attached in this session. isAddedFile routes the send to
            // applyWithAttach, and cvId is left as it was. Any other id is an earlier attachment,
            // sent through applyWithRepeatedAttach using that id.
            if (any.id == -1) {
                applyModel?.isProfCv = false
                applyModel?.isAddedFile = true
            } else {
                applyModel?.isProfCv = false
                applyModel?.isAddedFile = false
                applyModel?.cvId = any.id
            }

            if (!isShowApplyWithoutResume)
                binding?.dropDownResumeName?.text =
                    "Резюме \"${any.fileName}\""
        }

        // Arguments that are neither resume type only clear the error and switch the form back to
        // resume mode.
        if (!isShowApplyWithoutResume) {
            hideApplyWithoutCV()
        }
    }

    /**
     * User-driven variant, from the resume sheet or a finished attachment. It always shows the
     * chosen name and leaves the no-resume form.
     */
    override fun setResume(any: Any?) {
        setIsError(false)
        if (any is ApplyCvProf) {
            applyModel?.cvId = any.resumeId
            applyModel?.isProfCv = true
            binding?.dropDownResumeName?.text =
                "Резюме \"${any.speciality}\""
        }

        if (any is ApplyCvAttach) {
            if (any.id == -1) {
                applyModel?.isProfCv = false
                applyModel?.isAddedFile = true
            } else {
                applyModel?.isProfCv = false
                applyModel?.isAddedFile = false
                applyModel?.cvId = any.id
            }
            binding?.dropDownResumeName?.text = "Резюме \"${any.fileName}\""
        }

        hideApplyWithoutCV()
    }

    private fun observe() {
        // Picks from the list picker are routed to the adapter by type. Language and experience
        // answers are the only kinds handled, and any other item is ignored.
        listPickerViewModel?.pickedItemLiveData?.observe(
            this,
            Observer<Any> { spinnerItem ->
                when (spinnerItem) {
                    is PickerLanguageItemUIModel -> {
                        questionLanguageAdapter?.setLanguageAnswer(spinnerItem)
                    }
                    is PickerExperienceItemUIModel -> {
                        questionLanguageAdapter?.setExperienceAnswer(spinnerItem)
                    }
                }
            })
    }

    private fun createApplyModel() {
        // A flagged attachment error stops the send silently. attachFileError has already shown a
        // toast and the red dropdown.
        if (applyModel?.isError == true) return

        // The alert flag is the inverse of the don't-subscribe box. For example, a checked box
        // gives isAddAlert false, and an unchecked or missing box gives true.
        applyModel?.isAddAlert = !(binding?.applyDontSubscribeSimilarCheckBox?.isChecked ?: false)

        applyModel?.clientId =
            SharedPreferencesPaperDB.accountUserId.toString()

        applyModel?.letter = binding?.applyLetterInput?.text?.toString()

        // The !! throws when no vacancy was built from the arguments.
        applyModel?.vacancyId = vacancy?.id!!

        // Three paths. A built resume goes through applyProfCv. A newly attached file goes through
        // applyWithAttach. Anything else is treated as an earlier attachment and goes through
        // applyWithRepeatedAttach. Each path adds questionnaire answers when the adapter exists.
        if (applyModel?.isProfCv == true) {

            sendAnalytics(
                "apply_applied_cv",
                "apply",
                "applied_cv",
                vacancy?.id.toString(),
                makeAnalyticEventContent()
            )

            if (questionLanguageAdapter != null) {
                val almostApplyModel = ApplyProfRequest(
                    applyModel?.cvId,
                    applyModel?.vacancyId,
                    applyModel?.isAddAlert,
                    applyModel?.letter
                )
                // The questionnaire id and answers are read with !!, so the adapter must already
                // hold both.
                presenter?.applyProfCv(
                    almostApplyModel, questionLanguageAdapter?.questionnaireId!!,
                    questionLanguageAdapter?.answers!!
                )
            } else {
                val almostApplyModel = ApplyProfRequest(
                    applyModel?.cvId,
                    applyModel?.vacancyId,
                    applyModel?.isAddAlert,
                    applyModel?.letter
                )
                presenter?.applyProfCv(almostApplyModel)
            }
        } else if (applyModel?.isAddedFile == true) {

            sendAnalytics(
                "apply_applied_cv_attach",
                "apply",
                "applied_cv_attach",
                vacancy?.id.toString(),
                makeAnalyticEventContent()
            )

            if (questionLanguageAdapter != null) {
                presenter?.applyWithAttach(
                    applyModel!!, questionLanguageAdapter
                        ?.questionnaireId!!,
                    questionLanguageAdapter?.answers!!
                )
            } else {
                presenter?.applyWithAttach(applyModel!!)
            }
        } else {

            // This path logs the same event as the new-attachment path, so analytics cannot tell
            // the two attachment kinds apart.
            sendAnalytics(
                "apply_applied_cv_attach",
                "apply",
                "applied_cv_attach",
                vacancy?.id.toString(),
                makeAnalyticEventContent()
            )

            if (questionLanguageAdapter != null) {
                presenter?.applyWithRepeatedAttach(
                    applyModel, questionLanguageAdapter
                        ?.questionnaireId!!,
                    questionLanguageAdapter
                        ?.answers!!
                )
            } else {
                presenter?.applyWithRepeatedAttach(applyModel)
            }
        }
    }

    private fun setVacancyData(arguments: Bundle?) {
        if (arguments != null) {
            // The Vacancy is rebuilt from the argument bundle. When there are no arguments,
            // vacancy stays null and later !! uses of it throw.
            vacancy =
                Vacancy(context, arguments)
            binding?.toolbar?.title = vacancy?.name ?: ""

            presenter?.isShowApplyWithoutResume(vacancy?.isNoCvApply ?: false)
        }
        // Logged on every call, even without arguments, in which case the id prints as "null".
        callbacks.analytics.screen("apply_form/${vacancy?.id}")
    }

    /**
     * Проверяем есть ли в аргументах
     * данные для отображения данных для связи с HR
     *
     */
    private fun checkIfNeedShowPhoneContainer(arguments: Bundle?) {

        // Contact details appear only when the flag key is present and true. Each of contact,
        // phone, contactPhoto and telegram falls back to an empty string when its key is absent.
        if (arguments != null && arguments.containsKey("needShowPhoneContainer")) {

            val needShowPhoneContainer = arguments.getBoolean("needShowPhoneContainer")

            if (needShowPhoneContainer) {

                val contactName = if (arguments.containsKey("contact"))
                    arguments.getString("contact") else ""

                val contactPhone = if (arguments.containsKey("phone"))
                    arguments.getString("phone") else ""

                val contactPhotoImage = if (arguments.containsKey("contactPhoto"))
                    arguments.getString("contactPhoto") else ""

                val contactTelegram = if (arguments.containsKey("telegram"))
                    arguments.getString("telegram") else ""

                if (TextUtils.isEmpty(contactPhotoImage)) {
                    binding?.contactPhoto?.gone()
                } else {
                    binding?.contactPhoto?.show()
                    binding?.contactPhoto?.let {
                        // clearOnDetach lets Glide release the request when the image view is
                        // detached.
                        Glide.with(context!!).load(contactPhotoImage).into(it).clearOnDetach()
                    }
                }

                if (TextUtils.isEmpty(contactTelegram)) {
                    binding?.telegram?.gone()
                } else {
                    binding?.telegram?.show()
                    binding?.telegram?.text = contactTelegram
                }

                if (!TextUtils.isEmpty(contactName)) {
                    binding?.contact?.visibility = View.VISIBLE
                    binding?.contact?.text = contactName
                } else {
                    binding?.contact?.visibility = View.GONE
                }

                if (!TextUtils.isEmpty(contactPhone)) {
                    binding?.phone?.visibility = View.VISIBLE
                    binding?.phone?.text = contactPhone
                } else {
                    binding?.phone?.visibility = View.GONE
                }

                // The container is shown even if all four values turned out empty and every child
                // is hidden.
                binding?.contactPhoneContainer?.visibility = View.VISIBLE
            }
        }
    }

    override fun showProgress() {
        binding?.progress?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding?.progress?.visibility = View.GONE
    }

    override fun showRegistration() {
        openLoginPage()
    }

    override fun showTabView() {
        // The user counts as logged in for analytics from here on, so makeAnalyticEventContent
        // starts with "Logged".
        analyticEventContentLoggedStatus = "Logged"
        binding?.applySendCv?.visibility = View.VISIBLE
        binding?.applyAdditionalInfo?.visibility = View.VISIBLE
    }

    override fun selectProfCvTab() {
        selectedTab = 1
    }

    override fun selectAttachCv() {
        selectedTab = 2
    }

    override fun setUserModel(user: User) {
        // Kept for showApplyWithoutCV, which creates a business card resume directly only for a
        // non-guest user and otherwise sends the user to phone confirmation.
        this.user = user
        if (!user.isGuest)
            callbacks.analytics.let {
                it.firebaseBundle(
                    "apply_apply-logged-user",
                    "apply",
                    "apply-logged-user",
                    "",
                    makeAnalyticEventContent()
                )
            }
    }

    override fun emailWasRegisteredBefore() {
    }

    override fun successRegistration() {
        callbacks.analytics.firebaseBundle(
            "apply_reg_email",
            "apply", "reg_email", "", makeAnalyticEventContent()
        )
        // Reloads the account after registration so that the presenter can report resumes and user
        // state again.
        presenter?.getAccount()
    }

    override fun setAdditionalQuestionListGraf(
        id: String,
        questions: List<ApplyVacancyQuestionnaire.Question>
    ) {
        // An empty list leaves the adapter null, so sending skips question validation and sends no
        // answers.
        if (questions.isNotEmpty()) {
            isHasQuestions = true

            binding?.applyAdditionalQuestionContainer?.visibility = View.VISIBLE
            binding?.applyAdditionalQuestionList?.visibility = View.VISIBLE
            binding?.questionTitle?.setText(R.string.apply_question_title)

            // Returns only when the context and the fragment manager are both missing, after the
            // containers have already been made visible.
            if (context == null && fragmentManager == null) return

            // Activity scope lets the picker dialogs and this page share one ListPickerViewModel.
            listPickerViewModel = activity?.let {
                ViewModelProvider(it, ViewModelProvider.NewInstanceFactory()).get(
                    ListPickerViewModel::class.java
                )
            }

            // The id is passed to the adapter, which exposes it as questionnaireId for the apply
            // calls.
            questionLanguageAdapter = ApplyQuestionAdapter(
                context!!, fragmentManager!!,
                listPickerViewModel!!, this, id
            )
            binding?.applyAdditionalQuestionList
                ?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding?.applyAdditionalQuestionList
                ?.adapter = questionLanguageAdapter
            questionLanguageAdapter?.setQuestionsList(questions)
            // Registered after the adapter exists, so every pick reaches the adapter now attached
            // to the list.
            observe()

        }
    }

    override fun showWarningMsg() {
    }

    override fun setWarningMessageFirstName() {
    }

    override fun setWarningMessageLastName() {
    }

    override fun setWarningMessageEmail() {
    }

    override fun showProfCvList() {
    }

    override fun showAttachCvList() {
    }

    override fun setProfCvs(profCvs: List<ApplyCvProf>) {
    }

    override fun setAttachCvs(attachCvs: List<ApplyCvAttach>) {
    }

    override fun addCvProfItem(cvProf: ApplyCvProf) {
    }

    override fun attachItemPerformClickLong(position: Int) {
    }

    override fun cvItemPerformClickLong(position: Int) {
    }

    override fun deeplink(): String {
        return LINK
    }

    fun setButtonVisibility(visibility: Boolean) {
    }

    override fun regularApplySuccess(applySuccessModel: ApplySuccessModelV2, isAddAlert: Boolean) {
        // Must be stored before setFirebaseAnalytic, which reads the transaction id from the
        // field.
        this.applySuccessModel = applySuccessModel
        setFirebaseAnalytic(ApplySuccessModelV2.ApplyType.PROF)

        // A first-ever apply logs an extra event. It tags the action "CV" and adds the transaction
        // id for the resume apply type.
        if (applySuccessModel.isFirstApply) {
            val bundle = Bundle().apply {
                putString("eventCategory", "isFirstApply")
                putString("eventAction", "CV")
                putString(
                    "transactionId",
                    applySuccessModel.getTransactionId(ApplySuccessModelV2.ApplyType.PROF)
                )
                putString("eventContent", makeAnalyticEventContent())
            }
            callbacks.analytics.firebase().logEvent("isFirstApply", bundle)
        }

        if (isAddAlert)
            sendAnalytics("subscription_ja", "subscription_ja", "vacancy", null)
        val bundle = Bundle()
        vacancy?.let { bundle.putInt(VACANCY_ID, it.id) }
        bundle.putString(VACANCY_NAME, vacancy?.name)
        applySuccessModel.applyId?.let { bundle.putInt("apply_id", it) }
        vacancy?.let { bundle.putInt(CITY_ID, it.cityId) }

        // The thanks screen opens with request code 107. Its result decides in onActivityResult
        // whether this page closes with RESULT_OK.
        modalActivity(NoBarActivity::class.java, "/thanks_for_apply", bundle, 107)
    }

    /**
     * Mirrors regularApplySuccess for attachments. It uses the ATTACH type and action "CV_A", and
     * also passes parentId as attach_id to the thanks screen.
     */
    override fun attachApplySuccess(applySuccessModel: ApplySuccessModelV2, addAlert: Boolean) {
        this.applySuccessModel = applySuccessModel
        setFirebaseAnalytic(ApplySuccessModelV2.ApplyType.ATTACH)

        if (applySuccessModel.isFirstApply) {
            val bundle = Bundle().apply {
                putString("eventCategory", "isFirstApply")
                putString("eventAction", "CV_A")
                putString(
                    "transactionId",
                    applySuccessModel.getTransactionId(ApplySuccessModelV2.ApplyType.ATTACH)
                )
                putString("eventContent", makeAnalyticEventContent())
            }
            callbacks.analytics.firebase().logEvent("isFirstApply", bundle)
        }

        if (addAlert)
            sendAnalytics("subscription_ja", "subscription_ja", "vacancy", null)

        val bundle = Bundle()
        vacancy?.let { bundle.putInt(VACANCY_ID, it.id) }
        bundle.putString(VACANCY_NAME, vacancy?.name)
        applySuccessModel.applyId?.let { bundle.putInt("apply_id", it) }
        vacancy?.let { bundle.putInt(CITY_ID, it.cityId) }
        applySuccessModel.parentId?.let { bundle.putInt("attach_id", it) }
        modalActivity(NoBarActivity::class.java, "/thanks_for_apply", bundle, 107)
    }

    private fun setFirebaseAnalytic(applyType: ApplySuccessModelV2.ApplyType) {
        // An empty string stands in for the transaction id when no success model is stored.
        callbacks.analytics.getEcommerceTransaction(
            vacancy, applySuccessModel?.getTransactionId(applyType) ?: "", applyType
        )
        val bundl = Bundle()
        bundl.putString("screenName", "/apply_form")
        vacancy?.let { bundl.putInt("vacancyId", it.id) }
        bundl.putString("vacancyName", vacancy?.name)
        vacancy?.let { bundl.putInt("cityId", it.cityId) }
        bundl.putString("userId", SharedPreferencesPaperDB.accountUserId.toString())
        bundl.putString("transactionId", applySuccessModel?.getTransactionId(applyType))
        // fast_apply is always false for applies made from this form.
        bundl.putBoolean("fast_apply", false)
        callbacks.analytics.firebase().logEvent("apply_click", bundl)
    }

    override fun hasResume() {
        // Only sets the resume segment of the event content. For example, with a logged-in user
        // the content becomes "Logged | hasResume".
        this.analyticEventContentCv = "hasResume"
    }

    override fun hasAttachedCv() {
        this.analyticEventContentCv = "attachedCV"
    }

    override fun hasResumeAttachedCv() {
        this.analyticEventContentCv = "hasResume + attachedCV"
        // This combined case also logs an applyFunnel event, with empty category, action and label
        // and only the content filled.
        callbacks.analytics.firebaseBundle(
            "applyFunnel",
            "",
            "",
            "",
            makeAnalyticEventContent()
        )
    }

    override fun withoutCv() {
        this.analyticEventContentCv = "withoutCV"

        // Whenever the phone-contact flag key was passed, the page stays on the form and opens no
        // sheet.
        if (arguments != null && (arguments!!.containsKey("needShowPhoneContainer")
                    || arguments!!.getBoolean("needShowPhoneContainer"))
        ) {
            return
        }

        // In the normal resume flow, a user with no resumes is sent straight to the
        // attach-or-create sheet.
        if (!isWithoutResume) {
            openChatWizard(isShowAttach = false)
        }
    }

    override fun gaEcommerceTransaction(applySuccessModel: ApplySuccessModelV2?) {
        this.applySuccessModel = applySuccessModel
        // Without a vacancy, the activity is finished instead of showing the thanks screen.
        if (vacancy != null && callbacks != null) {
            // The trimmed name and phone are saved to preferences before leaving. Trimming with it
            // <= ' ' strips spaces and control characters from both ends.
            SharedPreferencesPaperDB.setNoCvName(
                binding?.nameEditText?.text.toString().trim { it <= ' ' })
            SharedPreferencesPaperDB.setNoCvPhone(
                binding?.phonreNumberEditText?.text.toString().trim { it <= ' ' })
            Bundle().apply {
                putInt(VACANCY_ID, vacancy!!.id)
                putString(VACANCY_NAME, vacancy!!.name)
                // apply_id falls back to 0 when the success model or its id is missing.
                putInt("apply_id", applySuccessModel?.applyId ?: 0)
                // Runs after applySuccessModel was stored above, so the NO_CV transaction id is
                // available to the analytics call.
                setFirebaseAnalytic(ApplySuccessModelV2.ApplyType.NO_CV)
                FacebookAnalytics(context).facebookLogger().logEvent("apply_no_cv")
                modalActivity(NoBarActivity::class.java, "/thanks_for_apply", this, 107)
            }
        } else {
            activity?.finish()
        }
    }

    override fun codeNotValid() {
        binding?.codeSmsLayout?.isErrorEnabled = true
        binding?.codeSmsLayout?.error =
            getString(R.string.code_not_valid_retry_title)
    }

    override fun getVacancy(): Vacancy? {
        return vacancy
    }

    override fun getEnterPhone(): String {
        // Returns the raw text without trimming, unlike the private getTextFromEditText.
        return binding?.phonreNumberEditText?.text.toString()
    }

    override fun getEnterName(): String {
        return binding?.nameEditText?.text.toString()
    }

    override fun addAttachFileToList(cvAttach: ApplyCvAttach) {
        // A file reported by the presenter becomes the selected resume. An id of -1 marks it as a
        // new attachment for createApplyModel.
        setResume(cvAttach)
    }

    override fun attachFileError(fileName: String) {
        // Sets the error before the label, so the failed file name appears in red and blocks
        // sending until another resume is picked.
        setIsError(true)
        binding?.dropDownResumeName?.text =
            "Резюме \"${fileName}\""
        Toast.makeText(context, getString(R.string.file_loading_error), Toast.LENGTH_LONG)
            .show()
    }

    override fun openChatWizard(isShowAttach: Boolean) {
        // The sheet opens the same way as in openChooseResume's empty-list case.
        Bundle().apply {
            putString("previousScreen", "apply_form")
            AttachOrCreateCvBottomSheet.show(fragmentManager, this@ApplyCvPage, this)
        }
    }

    override fun getTitle(): String {
        return getString(R.string.apply_cv_title)
    }

    private fun openLoginPage() {
        val bundle = Bundle()
        bundle.putString(PREVIOUS_SCREEN, "apply_form")
        bundle.putString("login", "login")
        // The login screen is told it was opened from the chat wizard. Its result comes back under
        // Const.REQUEST_SIGN_IN.
        bundle.putBoolean(IS_FROM_CHAT_WIZARD, true)
        modalActivity(
            NoBarActivity::class.java,
            "/login_register_main_page",
            bundle,
            Const.REQUEST_SIGN_IN
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Result code 260 arrives in three shapes: a ready success model, a file to attach, or
            // a plain OK meaning a resume was built. Any non-OK result closes the page.
            260 -> {
                if (resultCode == Activity.RESULT_OK) {

                    if (data != null && data.hasExtra("apply_success_model")) {
                        val applySuccessModelV2 =
                            data.getSerializableExtra("apply_success_model") as ApplySuccessModelV2?
                        applySuccessModelV2?.let {
                            // Here a missing checkbox yields isAddAlert false, because the null
                            // falls back to true before negation.
                            regularApplySuccess(
                                it,
                                isAddAlert = !(binding?.applyDontSubscribeSimilarCheckBox?.isChecked
                                    ?: true)
                            )
                        }

                    } else if (data != null && data.hasExtra("attach_file_name")) {

                        val fileName = data.getStringExtra("attach_file_name")
                        // Android 13 and later use the typed getSerializableExtra overload. Older
                        // versions use the untyped one, and the result is cast to File below.
                        val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            data.getSerializableExtra("attach_file", File::class.java)
                        else
                            data.getSerializableExtra("attach_file")

                        if (fileName != null && file != null)
                            presenter?.createAttachBody(fileName, file as File, requireContext())
                    } else {
                        callbacks.analytics.let {
                            it.firebaseBundle(
                                "apply_apply-create-cv",
                                "apply",
                                "apply-create-cv",
                                "",
                                makeAnalyticEventContent()
                            )
                        }
                        analyticEventContentLoggedStatus = "Logged"
                        // A plain OK means the user now has a built resume, so the list is fetched
                        // again for the chooser.
                        presenter?.getProfCvsForApply()
                    }
                } else {
                    callbacks?.router?.popOrClose()
                }
            }
            Const.REQUEST_CHOOSE_DOCUMENTS -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The !! throws if the picker returns OK with no URI.
                    presenter?.makeAttachFile(data.data!!)
                }
            }
            Const.REQUEST_SIGN_IN -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter?.getAccount()
                    showTabView()
                    callbacks.analytics.let {
                        it.firebaseBundle(
                            "apply_apply-login-user",
                            "apply",
                            "apply-login-user",
                            "",
                            makeAnalyticEventContent()
                        )
                    }
                    // Rebinds the dropdown, which initWithoutResume had pointed at login, to the
                    // resume chooser. The business card checkbox is hidden for the now logged-in
                    // user.
                    binding?.applyResumeDropDown?.setSingleOnClickListener {
                        openChooseResume()
                    }
                    binding?.publishBusinessCardCheckBoxContainer?.gone()

                } else if (resultCode == Activity.RESULT_CANCELED && !isUnloginApplyWithoutResume) {
                    callbacks?.router?.popOrClose()
                }
            }
            // Result code 294 comes from the phone confirmation screen opened by
            // showApplyWithoutCV. OK closes the page. Otherwise a limit_sms extra marks the phone
            // field with an error.
            294 -> {
                if (resultCode == Activity.RESULT_OK) {
                    callbacks?.router?.popOrClose()
                } else {
                    if (data != null) {
                        if (data.getBooleanExtra("limit_sms", false)) {
                            showLimitOfSms()
                        }
                    }
                }
            }
            107 -> {
                // The result code is not checked here. Only an apply extra set to true closes the
                // page with RESULT_OK, and anything else just pops.
                if (data != null && data.getBooleanExtra("apply", false)) {
                    callbacks.router.closeWithResult(Activity.RESULT_OK, null)
                } else {
                    callbacks.router.popOrClose()
                }
            }
            Const.REQUEST_TWO_STEP_CHAT_WIZARD -> {
                if (resultCode == Activity.RESULT_OK)
                    presenter?.getProfCvsForApply()
                else
                    callbacks?.router?.popOrClose()
            }
            310 -> {
                if (resultCode == Activity.RESULT_OK) {

                    // The type extra picks the next step: "attach" opens the file chooser, and
                    // "create_cv" opens the resume builder, whose result returns under
                    // REQUEST_TWO_STEP_CHAT_WIZARD.
                    if (data?.getStringExtra("type") == "attach") {
                        openFolder()
                    }

                    if (data?.getStringExtra("type") == "create_cv") {
                        Bundle().apply {
                            putString("previousScreen", "apply_form")
                            modalActivity(
                                NoBarActivity::class.java,
                                "/two_step_builder",
                                this, Const.REQUEST_TWO_STEP_CHAT_WIZARD
                            )
                        }
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun showLimitOfSms() {
        binding?.pageApplyNoCvPhoneLayout?.isErrorEnabled = true
        binding?.pageApplyNoCvPhoneLayout?.error =
            getString(R.string.check_phone_error_msg_limit_sms_code)
    }

    override fun onBackPressed() {
        // Unlike the toolbar close, this passes an empty label and the event content, and returns
        // RESULT_CANCELED to the caller.
        sendAnalytics("applyForm", "applyForm", "close", "", eventContent = makeAnalyticEventContent())
        callbacks.router.closeWithResult(Activity.RESULT_CANCELED, null)
    }

    private fun makeAnalyticEventContent(): String {
        // Kotlin prints unset fields as "null". Before any callback the result is "null | null",
        // and after login with a resume it is "Logged | hasResume".
        return "$analyticEventContentLoggedStatus | $analyticEventContentCv"
    }

    private fun initTooltipPublish() {
        // Both tooltips use this fragment as click and outside-touch listener and as lifecycle
        // owner, so the library can dismiss them with the fragment's lifecycle.
        this.tooltipPublish = Balloon.Builder(context!!)
            .setLayout(R.layout.tooltip_cv_publish)
            .setIsVisibleArrow(true)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setArrowSize(15)
            .setArrowPosition(0.5f)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setOnBalloonClickListener(this)
            .setOnBalloonOutsideTouchListener(this)
            .setLifecycleOwner(this)
            .setRtlSupports(isRtlLayout())
            .build()
    }

    private fun initTooltipCreateBusinessCard() {
        this.tooltipCreateBusinessCard = Balloon.Builder(requireContext())
            .setLayout(R.layout.tooltip_create_business_card)
            .setIsVisibleArrow(true)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setArrowSize(15)
            .setArrowPosition(0.5f)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setOnBalloonClickListener(this)
            .setOnBalloonOutsideTouchListener(this)
            .setLifecycleOwner(this)
            .setRtlSupports(isRtlLayout())
            .build()
    }

    private fun isRtlLayout(): Boolean {
        // The direction comes from the default locale, not from the view's resolved layout
        // direction.
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL
    }

    override fun onBalloonClick(view: View) {
        // One handler serves both balloons, so any click closes whichever tooltip is open.
        tooltipPublish?.dismiss()
        tooltipCreateBusinessCard?.dismiss()
    }

    override fun onBalloonOutsideTouch(view: View, motionEvent: MotionEvent) {
        tooltipPublish?.dismiss()
        tooltipCreateBusinessCard?.dismiss()
    }

    override fun checkNeedShowTooltip(view: View) {
        // Called through the resume adapter's interface. A second tap on the same anchor closes
        // the tooltip instead of showing it again.
        if (tooltipPublish != null && tooltipPublish!!.isShowing) {
            tooltipPublish?.dismiss()
        } else {
            tooltipPublish?.showAlignBottom(view)
        }
    }

    fun showTooltipCreateBusinessCard(view: View) {
        // Toggles like checkNeedShowTooltip, anchored below the business card icon.
        if (tooltipCreateBusinessCard != null && tooltipCreateBusinessCard!!.isShowing) {
            tooltipCreateBusinessCard?.dismiss()
        } else {
            tooltipCreateBusinessCard?.showAlignBottom(view)
        }
    }

    override fun openFolder() {
        sendAnalytics(
            "applyForm_attach_cv",
            "applyForm",
            "attach_cv",
            null,
            eventContent = makeAnalyticEventContent()
        )
        val intent = Intent().apply {
            type = (ALL_TYPE_FOR_CHOOSE_DOCUMENTS)
            action = (Intent.ACTION_GET_CONTENT)
        }
        startActivityForResult(Intent.createChooser(intent, ""), Const.REQUEST_CHOOSE_DOCUMENTS)
    }

    override fun setUpdateCv(resumeId: Int) {
        presenter?.setUpdateCv(resumeId)
    }

    override fun toPublish(resumeId: Int) {
        presenter?.setPublishCv(resumeId)
    }

    override fun click(position: Int) {

        // Posting waits for the list to lay out. getChildAt counts only the children currently
        // laid out, and a missing child adds 0.
        binding?.applyAdditionalQuestionList?.post {

            val currentYPosition = (binding?.applyAdditionalQuestionList?.y ?: 0.0f) +
                    (binding?.applyAdditionalQuestionList?.getChildAt(position)?.y ?: 0.0f)

            // Scrolls 200 ms later to the row's offset plus a fixed 600. For example, a list at y
            // 400 with the row at y 150 scrolls to 1150.
            Handler().postDelayed({
                binding?.nestedScrollView?.smoothScrollTo(
                    0,
                    (currentYPosition.toInt() + 600)
                )
            }, 200)
        }

    }

    private fun showApplyWithoutCV() {
        // Switching to no-resume mode hides the questions, the letter and the add-letter button,
        // and shows the name and phone fields, the terms text and the no-resume labels.
        if (isShowPublishBusinessCardCheckbox)
            binding?.publishBusinessCardCheckBoxContainer?.show()
        else
            binding?.publishBusinessCardCheckBoxContainer?.gone()

        binding?.applyAdditionalQuestionContainer?.gone()
        binding?.addApplyMessage?.gone()
        binding?.applyLetterInputContainer?.gone()
        binding?.dataWithoutCVContainer?.show()
        binding?.termsOfUseAndPravicyPolicyTextView?.show()
        binding?.applySendCvTextView?.text = getText(R.string.send_apply_title)
        binding?.dropDownResumeName?.text = getText(R.string.apply_no_cv_button_title)
        binding?.dropDownResumeName?.setTextColor(ContextCompat.getColor(context!!, R.color.text))

        binding?.applySendCv?.setSingleOnClickListener {
            // Called once before the check so that the phone error is displayed. It runs again
            // inside the condition to get its result.
            validatePhone()

            if (!TextUtils.isEmpty(getTextFromEditText(binding?.nameEditText))
                && !TextUtils.isEmpty(getTextFromEditText(binding?.phonreNumberEditText))
                && validatePhone()
            ) {

                // With the business card box checked, a logged-in non-guest user gets a resume
                // created from the name and phone. Anyone else goes to phone confirmation with
                // request code 294. Without the box, the no-resume apply is sent, with answers
                // when questions exist.
                if (isShowPublishBusinessCardCheckbox && binding?.publishBusinessCardCheckBox?.isChecked == true && user != null && !user!!.isGuest) {
                    presenter?.createCvWithNameAndPhone(
                        getTextFromEditText(binding?.nameEditText),
                        getTextFromEditText(binding?.phonreNumberEditText),
                        binding?.applyDontSubscribeSimilarCheckBox?.isChecked?.not() ?: false,
                        vacancy
                    )
                } else if (isShowPublishBusinessCardCheckbox && binding?.publishBusinessCardCheckBox?.isChecked == true) {
                    val bundle = Bundle()
                    // The vacancy is written into the bundle so that the confirmation screen can
                    // rebuild it together with the name and phone.
                    vacancy?.saveTo(bundle)
                    bundle.putString(
                        KEY_USER_NAME_AND_LAST_NAME,
                        getTextFromEditText(binding?.nameEditText)
                    )
                    bundle.putString(KEY_PHONE, getTextFromEditText(binding?.phonreNumberEditText))
                    modalActivity(
                        BarActivity::class.java,
                        "/apply_no_cv_phone_confirm",
                        bundle, 294
                    )
                } else if (questionLanguageAdapter != null) {
                    presenter?.applyWitNoCv(
                        getTextFromEditText(binding?.nameEditText),
                        getTextFromEditText(binding?.phonreNumberEditText),
                        binding?.applyDontSubscribeSimilarCheckBox?.isChecked?.not() ?: false,
                        vacancy, questionLanguageAdapter?.questionnaireId,
                        questionLanguageAdapter?.answers
                    )
                } else {
                    presenter?.applyWitNoCv(
                        getTextFromEditText(binding?.nameEditText),
                        getTextFromEditText(binding?.phonreNumberEditText),
                        binding?.applyDontSubscribeSimilarCheckBox?.isChecked?.not() ?: false,
                        vacancy
                    )
                }
            } else {
                // Failing the check marks only empty fields. A phone error from validatePhone is
                // already on screen.
                checkEmptyInput()
            }
        }
        // Installs the focus validators each time the form switches to no-resume mode, replacing
        // any earlier listeners.
        inlineValidation()
    }

    private fun hideApplyWithoutCV() {
        binding?.publishBusinessCardCheckBoxContainer?.gone()
        // Restores the letter area as the user last left it: the open input if they added a
        // letter, otherwise the add button.
        if (isHowInputMessage) {
            binding?.addApplyMessage?.gone()
            binding?.applyLetterInputContainer?.show()
        } else {
            binding?.addApplyMessage?.show()
            binding?.applyLetterInputContainer?.gone()
        }
        binding?.applyDontSubscribeSimilarCheckBox?.show()
        // Questions return only if a non-empty list has loaded.
        binding?.applyAdditionalQuestionContainer?.setVisible(isHasQuestions)
        binding?.dataWithoutCVContainer?.gone()
        binding?.termsOfUseAndPravicyPolicyTextView?.gone()
        binding?.applySendCvTextView?.text = getText(R.string.apply_cv_title)

        // Puts back the resume send path, replacing the no-resume listener from
        // showApplyWithoutCV.
        binding?.applySendCv?.setSingleOnClickListener {
            sendCV()
        }
    }

    private fun sendCV() {
        if (questionLanguageAdapter != null) {
            // checkErrors marks invalid answers first, and isHasErrors then gates the send. The !!
            // throws if the adapter is cleared in between.
            questionLanguageAdapter?.checkErrors()
            if (!questionLanguageAdapter?.isHasErrors()!!) {
                createApplyModel()
            }
        } else {
            createApplyModel()
        }
    }

    private fun inlineValidation() {

        binding?.nameEditText
            ?.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Gaining focus clears the name error. Losing focus while the trimmed text is
                    // empty shows the empty-field error.
                    binding?.pageApplyNoCvNameLayout?.isErrorEnabled = false
                    binding?.pageApplyNoCvNameLayout?.error =
                        null
                } else {
                    if (TextUtils.isEmpty(getTextFromEditText(binding?.nameEditText))) {
                        binding?.pageApplyNoCvNameLayout?.isErrorEnabled = true
                        binding?.pageApplyNoCvNameLayout?.error =
                            getString(R.string.warning_message_empty_field)
                    }
                }
            }

        // The phone mask listener is attached again on every call to inlineValidation.
        PhoneMask().maskListener(binding?.phonreNumberEditText)
        binding?.phonreNumberEditText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.pageApplyNoCvPhoneLayout?.isErrorEnabled = false
                binding?.pageApplyNoCvPhoneLayout?.error =
                    null
                isHaveError = false
                // An empty field is prefilled with the "+38 (" prefix, and the cursor moves to the
                // end so typing continues after it.
                if (binding?.phonreNumberEditText?.text?.isEmpty() == true)
                    binding?.phonreNumberEditText?.setText("+38 (")
                val length = binding?.phonreNumberEditText!!.length()
                Selection.setSelection(
                    binding?.phonreNumberEditText!!.text as Spannable, length
                )
            } else {
                // Losing focus checks the trimmed text for emptiness, then the raw length. Text
                // shorter than 19 characters gets the short-number error, and either error sets
                // isHaveError.
                val phoneStringBuilder = getTextFromEditText(binding?.phonreNumberEditText)
                if (TextUtils.isEmpty(phoneStringBuilder)) {
                    binding?.pageApplyNoCvPhoneLayout?.isErrorEnabled = true
                    binding?.pageApplyNoCvPhoneLayout?.error =
                        getString(R.string.warning_message_empty_field)
                    isHaveError = true
                } else if (binding?.phonreNumberEditText?.text?.length!! < 19) {
                    binding?.pageApplyNoCvPhoneLayout?.isErrorEnabled = true
                    binding?.pageApplyNoCvPhoneLayout?.error =
                        getString(R.string.warning_message_short_number)
                    isHaveError = true
                }
            }
        }
    }

    private fun validatePhone(): Boolean {
        // A focus-loss error set earlier fails at once with no new message, until the field is
        // focused again and isHaveError clears.
        if (!isHaveError) {
            if (!TextUtils.isEmpty(getTextFromEditText(binding?.phonreNumberEditText))) {
                val phoneStringBuilder =
                    getTextFromEditText(binding?.phonreNumberEditText)
                // Text equal to the inserted prefix counts as empty. For example, focusing the
                // field and leaving it untouched leaves "+38 (", which fails here.
                if (phoneStringBuilder == "+38 (") {
                    binding?.pageApplyNoCvPhoneLayout?.isErrorEnabled = true
                    binding?.pageApplyNoCvPhoneLayout?.error =
                        getString(R.string.warning_message_empty_field)
                    return false
                } else {
                    binding?.pageApplyNoCvPhoneLayout?.isErrorEnabled = false
                    binding?.pageApplyNoCvPhoneLayout?.error =
                        null
                }
            } else {
                binding?.pageApplyNoCvPhoneLayout?.isErrorEnabled = true
                binding?.pageApplyNoCvPhoneLayout?.error =
                    getString(R.string.warning_message_empty_field)
                return false
            }
        } else return false
        return true
    }

    private fun checkEmptyInput() {
        // Each field is checked on its own, so correct input clears its error while the other
        // field may still show one.
        if (TextUtils.isEmpty(getTextFromEditText(binding?.nameEditText))) {
            binding?.pageApplyNoCvNameLayout?.isErrorEnabled = true
            binding?.pageApplyNoCvNameLayout?.error =
                getString(R.string.warning_message_empty_field)
        } else {
            binding?.pageApplyNoCvNameLayout?.isErrorEnabled = false
            binding?.pageApplyNoCvNameLayout?.error =
                null
        }

        if (TextUtils.isEmpty(getTextFromEditText(binding?.phonreNumberEditText))) {
            binding?.pageApplyNoCvPhoneLayout?.isErrorEnabled = true
            binding?.pageApplyNoCvPhoneLayout?.error =
                getString(R.string.warning_message_empty_field)
        } else {
            binding?.pageApplyNoCvPhoneLayout?.isErrorEnabled = false
            binding?.pageApplyNoCvPhoneLayout?.error =
                null
        }
    }

    private fun getTextFromEditText(text: EditText?): String {
        // The predicate it <= ' ' trims spaces and control characters from both ends, not only
        // whitespace.
        return text?.text.toString().trim { it <= ' ' }
    }
}
