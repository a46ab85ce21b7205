/*
 * Shows a screen, before a chat with an employer opens, that asks the user to share a resume. It
 * lists saved resumes when there are any, and otherwise offers to build one or attach a file. On
 * creation the vacancy from the arguments is put into an activity-scoped view model, which also
 * starts the apply event and the question request. The Compose UI reads that shared model, and the
 * share button either shows questions or calls an apply method depending on the resume type.
 * Results from login, the resume builder, the choice screen and the file picker return through
 * onActivityResult and update the same model.
 */
package ua.melrivel.app.pages.chat.chat_room.apply

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import ua.melrivel.app.R
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.lightColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.PrimaryBorderButton
import ua.melrivel.app.compose.view.PrimaryButton
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.apply_cv.model.ApplyModelV2
import ua.melrivel.app.pages.chat.chat_room.apply.view.AttachFileView
import ua.melrivel.app.pages.chat.chat_room.apply.view.CvListView
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.utils.extencion.onClick

class ChatApplyPage() : Base() {

    companion object {

        /**
         * Returned from deeplink() as this page's path.
         */
        const val LINK = "/chat_apply"
    }
    /**
     * activityViewModels scopes the model to the host activity, so vacancy, applyModel and attach
     * outlive this fragment and are shared with other fragments of that activity.
     */
    private val viewModel: ChatApplyViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before any view exists, so the vacancy and applyModel are in place
        // when Ui first reads them.
        setVacancyData(arguments)
        // Skipped when the fragment has no context yet.
        context?.let { viewModel.setLocalBroadcastManager(it) }
    }

    override fun getTitle() = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.run {
            // The window pans instead of resizing when the keyboard opens.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        observe()
    }

    private fun observe() {
        // Bound to viewLifecycleOwner, so the observer is dropped with the view; each emission
        // opens the login page.
        viewModel.showRegistration.observe(viewLifecycleOwner) { openLoginPage() }
    }

    private fun setVacancyData(bundle: Bundle?) {
        if (bundle != null) {
            // Without arguments the vacancy already held by the shared model is kept.
            viewModel.vacancy.value = Vacancy(context, bundle)
        }

        // A new ApplyModelV2 is created on every onCreate, so an earlier choice of resume or
        // attachment is dropped.
        viewModel.applyModel = ApplyModelV2()
        initWithResume()
    }

    private fun initWithResume() {
        // With no vacancy nothing is requested and applyModel.vacancyId stays at its default.
        viewModel.vacancy.value?.let {
            val vacancyId = it.id
            viewModel.applyModel?.vacancyId = vacancyId
            viewModel.vacancyApplyEvent(vacancyId)
            viewModel.getVacancyQuestionsGraph(vacancyId)
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen event is logged only while the fragment is visible.
        if (isVisible) {
            callbacks.analytics.screen("share_resume_before_chat")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme(colors = lightColors) {
                    // Ui is composed only when isShowLoading is exactly false; null (no value yet)
                    // and true both leave the screen empty.
                    if (viewModel.isShowLoading.observeAsState().value == false) {
                        Ui(viewModel)
                    }
                }
            }
        }
    }

    @Composable
    fun Ui(model: ChatApplyViewModel) {
        // remember keeps the same attach object across recompositions; its value is read further
        // down to pick between the attached-file view and the attach tile.
        val attach = remember { model.attach }
        Column(
            Modifier
                .background(MelrivelColors.white)
                .fillMaxHeight()
                .padding(start = 20.dp, end = 20.dp)
        ) {
            // weight(1f) gives this scrollable column the height left over by the button column
            // below, and Arrangement.Bottom pushes short content toward the buttons.
            Column(
                Modifier
                    .background(MelrivelColors.white)
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
            , verticalArrangement = Arrangement.Bottom){
                CustomStyledText(
                    text = "Розкажіть про себе",
                    style = ComposeTextStyle().h3Bold,
                    modifier = Modifier.padding(top = 20.dp),
                    color = MelrivelColors.black
                )

                CustomStyledText(
                    text = "Поділіться інформацією про себе, щоб розпочати чат з роботодавцем.",
                    style = ComposeTextStyle().secondaryRegular,
                    modifier = Modifier.padding(top = 4.dp),
                    color = MelrivelColors.black
                )

                Spacer(Modifier.height(20.dp))
                // remember has no key, so if model.resumeList is later reassigned, this
                // composition keeps showing the list it first captured.
                val cvList = remember { model.resumeList }

                // A non-empty list shows only the saved resumes; the create and attach options
                // appear only when there are none.
                if (cvList.isNotEmpty()) {
                    CvListView(viewModel = model, cvList = cvList)
                } else {

                    CustomStyledText(
                        text = "Оберіть один із способів",
                        style = ComposeTextStyle().secondaryBold,
                        color = MelrivelColors.black
                    )

                    Spacer(Modifier.height(20.dp))

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                Color(0xFFF2F5F8),
                                RoundedCornerShape(5.dp)
                            )
                            .padding(20.dp)
                            .onClick {
                                // The builder gets previousScreen "start_chat" and
                                // REQUEST_TWO_STEP_CHAT_WIZARD, so its result is handled by the
                                // matching branch of onActivityResult.
                                val bundle = Bundle()
                                bundle.putString(
                                    "previousScreen",
                                    "start_chat"
                                )
                                modalActivity(
                                    NoBarActivity::class.java,
                                    "/two_step_builder",
                                    bundle,
                                    Const.REQUEST_TWO_STEP_CHAT_WIZARD
                                )
                            }) {
                        Row {
                            Image(
                                painter = painterResource(id = R.drawable.ic_plus_red_oval),
                                contentDescription = "",
                                colorFilter = ColorFilter.tint(MelrivelColors.colorControlNormal)
                            )
                            CustomStyledText(
                                text = "Створити резюме",
                                style = ComposeTextStyle().regular,
                                modifier = Modifier.padding(start = 10.dp),
                                color = MelrivelColors.black
                            )
                        }

                    }

                    // Only one of the two blocks is shown: AttachFileView when a file is attached,
                    // the attach tile when attach.value is null.
                    attach.value?.let {
                        Spacer(Modifier.height(20.dp))
                        AttachFileView(model, attach.value) { openFolder() }
                    }
                    if (attach.value == null) {
                        Spacer(Modifier.height(20.dp))

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    Color(0xFFF2F5F8),
                                    RoundedCornerShape(5.dp)
                                )
                                .padding(20.dp)
                                .onClick { openFolder() },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_apply_attach),
                                contentDescription = "",
                                colorFilter = ColorFilter.tint(MelrivelColors.colorControlNormal)
                            )
                            Column {
                                CustomStyledText(
                                    text = stringResource(R.string.two_step_builder_added_file),
                                    style = ComposeTextStyle().regular,
                                    modifier = Modifier.padding(start = 10.dp),
                                    color = MelrivelColors.black
                                )
                                CustomStyledText(
                                    text = stringResource(R.string.attach_cv_formats),
                                    style = ComposeTextStyle().additional,
                                    modifier = Modifier.padding(start = 10.dp),
                                    color = MelrivelColors.black
                                )
                            }
                        }
                    }

                }
            }
            Column(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 20.dp, bottom = 20.dp)
                    .background(MelrivelColors.white)
            ) {
                PrimaryButton(
                    Modifier.height(40.dp),
                    title = "Поділитись",
                    onClick = { createApplyModel() })

                val vacancy = remember { model.vacancy }
                // The skip button is hidden when there is no vacancy or when the vacancy has
                // isChatWithApply set, which leaves sharing as the only action.
                vacancy.value?.let { vacancyProp ->
                    if (!vacancyProp.isChatWithApply) {
                        // Order on skip: log the skip event and the chat screen, remove this
                        // fragment, then set isShowApplyButton on the shared model.
                        PrimaryBorderButton(
                            Modifier
                                .padding(top = 10.dp)
                                .height(40.dp),
                            title = "Пропустити",
                            onClick = {
                                callbacks.analytics.firebaseBundle(
                                    "chat_events",
                                    "share_resume_before_chat",
                                    "vacancy_chat",
                                    "skip",
                                    ""
                                )
                                callbacks.analytics.screen("chat")
                                closeFragment()
                                model.isShowApplyButton.value = true
                            })
                    }
                }
            }
        }
    }

    private fun closeFragment() {
        // The flag is set before the removal; commit() schedules the transaction instead of
        // running it at once.
        viewModel.openChatFromVacancyAnalytics.value = true
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    private fun createApplyModel() {
        // The stored account user id is converted to a string.
        viewModel.applyModel?.clientId = SharedPreferencesPaperDB.accountUserId.toString()
        // This needs a loaded vacancy, because the id is unwrapped with !!.
        viewModel.applyModel?.vacancyId = viewModel.vacancy.value?.id!!
        // Only isProfCv == true takes the profile-resume branch; false, null, or a null applyModel
        // falls through to the attachment branch.
        if (viewModel.applyModel?.isProfCv == true) {
            sendAnalytics(
                "apply_applied_cv",
                "apply",
                "applied_cv",
                viewModel.vacancy.value?.id.toString(),
                makeAnalyticEventContent()
            )
            // When the vacancy has questions, the questions are shown and no apply call is made
            // here.
            if (viewModel.questions.isNotEmpty()) {
                viewModel.showQuestions?.value = ChatApplyViewModel.ShowQuestions(true)
            } else {
                viewModel.applyProfCv(true)
            }
        } else {
            sendAnalytics(
                "apply_applied_cv_attach",
                "apply",
                "applied_cv_attach",
                viewModel.vacancy.value?.id.toString(),
                makeAnalyticEventContent()
            )
            if (viewModel.questions.isNotEmpty()) {
                viewModel.showQuestions?.value = ChatApplyViewModel.ShowQuestions(true)
            } else {
                // Without questions, the attachment is sent again with the current applyModel.
                viewModel.applyWithRepeatedAttach(true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each request code matches a screen started from this fragment; unknown codes go to the
        // base class.
        when (requestCode) {
            // login / registration
            Const.REQUEST_SIGN_IN -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // A successful login reloads the account before the login event is logged.
                        viewModel.getAccount()
                        callbacks.analytics.firebaseBundle(
                            "apply_apply-login-user",
                            "apply",
                            "apply-login-user",
                            "",
                            makeAnalyticEventContent()
                        )
                    }
                    // A cancelled login pops or closes the page; other result codes are ignored.
                    Activity.RESULT_CANCELED -> callbacks?.router?.popOrClose()
                }
            }
            // resume created in the builder
            Const.REQUEST_TWO_STEP_CHAT_WIZARD -> {
                if (resultCode == Activity.RESULT_OK) {
                    // id is null only when the result has no extras; with extras but no "id" key,
                    // getInt gives 0.
                    val id = data?.extras?.getInt("id")
                    viewModel.applyModel?.run {
                        // The vacancy id comes from this fragment's arguments when they carry it;
                        // otherwise the id already set is kept.
                        // cvId comes from the builder's "id" extra and is 0 when the extra is
                        // absent.
                        vacancyId = arguments?.takeIf { it.containsKey("vacancyId") }
                            ?.getInt("vacancyId") ?: vacancyId
                    }
                    viewModel.applyModel?.run {
                        cvId = id ?: 0
                    }
                    // Applies at once with the built resume, without the question check that
                    // createApplyModel makes.
                    viewModel.applyProfCv(true)
                }
            }
            // choice between attaching a file and creating a resume
            Const.REQUEST_ATTACH_OR_CREATE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Only the "attach" and "create_cv" types lead anywhere; a missing or other
                    // type does nothing.
                    if (data?.getStringExtra("type") == "attach")
                        openFolder()
                    if (data?.getStringExtra("type") == "create_cv") {
                        val bundle = Bundle()
                        bundle.putString(
                            "previousScreen",
                            "start_chat"
                        )
                        modalActivity(
                            NoBarActivity::class.java,
                            "/two_step_builder",
                            bundle,
                            Const.REQUEST_TWO_STEP_CHAT_WIZARD
                        )
                    }
                }
            }

            // file picked
            Const.REQUEST_CHOOSE_DOCUMENTS -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.let {
                        // The file is added to the model before applyWithAttach is called, so the
                        // apply call can use it.
                        viewModel.makeAttachFile(data.data!!, context)
                    }
                    // This is called even when data is null and no file was added.
                    viewModel.applyWithAttach()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun openFolder() {
        // The attach event is logged without a label each time the picker opens.
        sendAnalytics(
            "applyForm_attach_cv",
            "applyForm",
            "attach_cv",
            null,
            makeAnalyticEventContent()
        )
        val intent = Intent()
        intent.type = "*/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, ""), Const.REQUEST_CHOOSE_DOCUMENTS)
    }

    private fun openLoginPage() {
        // The login page is told it was opened from the chat wizard, and its result comes back as
        // REQUEST_SIGN_IN.
        val bundle = Bundle()
        bundle.putString(
            "previousScreen",
            "start_chat"
        )
        bundle.putString(
            "login",
            "login"
        )
        bundle.putBoolean("isFromChatWizard", true)
        modalActivity(
            NoBarActivity::class.java,
            "/login_register_main_page", bundle,
            Const.REQUEST_SIGN_IN
        )
    }

    private fun makeAnalyticEventContent(): String {
        // Joins the two parts with " | ", for example "A" and "B" become "A | B".
        return viewModel.analyticEventContentLoggedStatus + " | " + viewModel.analyticEventContentCv
    }

    fun sendAnalytics(
        logEvent: String,
        eventCategory: String,
        eventAction: String,
        eventLabel: String?,
        eventContent: String? = null,
    ) {
        // Optional keys are added only when present: eventLabel and eventContent when not null,
        // vacancyId when a vacancy is loaded.
        val bundle = Bundle()
        bundle.putString("eventCategory", eventCategory)
        bundle.putString("eventAction", eventAction)
        if (eventLabel != null) bundle.putString("eventLabel", eventLabel)
        val vacancy = viewModel.vacancy.value
        if (vacancy != null) bundle.putInt("vacancyId", vacancy.id)
        if (eventContent != null) {
            bundle.putString("eventContent", eventContent)
        }
        // If callbacks, analytics or firebase() is null, the safe-call chain skips logging without
        // an error.
        callbacks?.analytics?.firebase()?.logEvent(logEvent, bundle)
    }

    override fun deeplink() = LINK
}
