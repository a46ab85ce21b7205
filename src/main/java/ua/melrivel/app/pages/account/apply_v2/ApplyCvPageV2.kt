/*
 * A fragment that shows a Compose screen where the user picks how to reply to a vacancy: with an
 * existing CV, with an attached file, by creating a CV, or without a CV. In onCreate it reads the
 * vacancy from the fragment arguments into an ApplyViewModel scoped to the host activity.
 * Depending on the arguments and the vacancy, it then routes straight to the without-CV flow,
 * opens an external apply link, or loads the account and the vacancy questions. Tapping an option
 * card only writes viewModel.state, and the Continue button acts on that value. Screens launched
 * for a result report back through onActivityResult, matched by request code.
 */
package ua.melrivel.app.pages.account.apply_v2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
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
import ua.melrivel.app.compose.view.PrimaryButton
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.apply_cv.model.ApplyModelV2
import ua.melrivel.app.pages.account.apply_v2.views.AttachFileView
import ua.melrivel.app.pages.account.apply_v2.views.ContactsView
import ua.melrivel.app.pages.account.apply_v2.views.CvListView
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.utils.extencion.onClick

class ApplyCvPageV2 : Base() {

    /**
     * Set to true only when the page was opened for a without-resume apply while logged out.
     * onActivityResult checks it so that cancelling the login screen does not close this page in
     * that case.
     */
    private var isUnloginApplyWithoutResume = false
    /**
     * Scoped to the host activity, so the same instance is shared with other fragments in that
     * activity and keeps its values after this fragment is gone.
     */
    val viewModel: ApplyViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate, before onCreateView, so the view model already holds the vacancy and
        // the apply mode when Ui first composes.
        setVacancyData(arguments)

        // Called only when a context is available at this point.
        context?.let {
            viewModel.setLocalBroadcastManager(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With ADJUST_PAN, the window pans to keep a focused field visible instead of being
        // resized when the soft keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        observe()
    }

    /**
     * The observer is bound to viewLifecycleOwner, so it is removed with the view. Each emission
     * of showRegistration opens the login modal, whose result returns under REQUEST_SIGN_IN.
     */
    private fun observe() {
        viewModel.showRegistration.observe(viewLifecycleOwner) {
            openLoginPage()
        }
    }

    /**
     * Chooses the entry path. If "without_resume" is present and a token is stored, the user is
     * marked logged in, the account is loaded with the flag true, and the page routes to
     * /apply_without_cv. If the key is present but there is no token, it routes to the same screen
     * without loading anything and sets isUnloginApplyWithoutResume. If the key is absent,
     * initWithResume(false) runs.
     */
    private fun setVacancyData(arguments: Bundle?) {
        if (arguments != null) {
            viewModel.vacancy.value = (Vacancy(context, arguments))
        }

        // A new ApplyModelV2 is assigned on every onCreate, so a model left in the activity-scoped
        // view model from an earlier page is not reused.
        viewModel.applyModel = ApplyModelV2()

        // Only the presence of the key matters here. Its value is never read.
        if (arguments != null && arguments.containsKey("without_resume")) {
            // A null token and an empty token are both treated as logged out.
            if (!SharedPreferencesPaperDB.getAuthToken().isNullOrEmpty()) {
                viewModel.isLogged.value = true
                viewModel.analyticEventContentLoggedStatus = "Logged"
                initWithResume(true)
                viewModel.state.value = ApplyViewModel.Menu.WITHOUT_CV
                // The original arguments bundle is forwarded unchanged to the without-CV screen.
                callbacks.router.open(NoBarActivity::class.java, "/apply_without_cv", arguments)
            }
            else {
                viewModel.isLogged.value = false
                viewModel.state.value = ApplyViewModel.Menu.WITHOUT_CV
                callbacks.router.open(NoBarActivity::class.java, "/apply_without_cv", arguments)

                isUnloginApplyWithoutResume = true
            }

            // Set in both without-resume branches, whatever the login status.
            viewModel.isFromWothoutCv.value = true
        }
        else {
            isUnloginApplyWithoutResume = false
            initWithResume(false)
        }
    }

    /**
     * Sends the apply event. It then takes one of two paths. If the vacancy has an apply URL, it
     * shows the thanks page, logs the external apply, and opens the URL. If not, it loads the
     * account and the vacancy questions. Both paths then check whether the contact block should be
     * shown.
     */
    private fun initWithResume(isInitWithoutResume: Boolean) {
        // Sent before the branch, so it is logged for external and internal vacancies alike, but
        // only when a vacancy id is known.
        viewModel.vacancy.value?.id?.let {
            viewModel.vacancyApplyEvent(it)
        }

        // TextUtils.isEmpty is true for a null string and for an empty string. A missing vacancy
        // or a missing applyUrl therefore falls to the else branch.
        if (!TextUtils.isEmpty(viewModel.vacancy.value?.applyUrl)) {
            // External vacancy: show the thanks page and open the employer's apply link
            val bundle = Bundle()
            viewModel.vacancy.value?.let { bundle.putInt("vacancy_id", it.id) }
            bundle.putString("vacancy_name", viewModel.vacancy.value?.name)
            viewModel.vacancy.value?.let { bundle.putInt("city_id", it.cityId) }
            // The result of the thanks page comes back to onActivityResult under request code 107.
            modalActivity(NoBarActivity::class.java, "/thanks_for_apply", bundle, 107)

            // When there is no vacancy, the label here is the string "null".
            trackEvent("apply_form", "apply_external", viewModel.vacancy.value?.id.toString())

            // The same bundle is used for the Firebase event. At the time logEvent is called it
            // holds vacancy_id, vacancy_name and city_id from above, plus eventCategory, vacancyId
            // and notebookId.
            bundle.putString("eventCategory", "external_apply")
            viewModel.vacancy.value?.let { bundle.putInt("vacancyId", it.id) }
            viewModel.vacancy.value?.let { bundle.putInt("notebookId", it.companyId) }
            callbacks.analytics.firebase().logEvent("external_apply", bundle)

            val link = viewModel.vacancy.value?.applyUrl
            // An ACTION_VIEW intent opens the link in whichever app handles that URI, so the apply
            // continues outside this app.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            startActivity(browserIntent)
        }
        else {
            // The boolean is passed straight through. It is true only on the logged-in
            // without-resume path.
            viewModel.getAccount(isInitWithoutResume)
            viewModel.vacancy.value?.id?.let {
                viewModel.getVacancyQuestionsGraph(it)
            }
        }

        // Reads the fragment's own arguments property, and does so on both the external path and
        // the internal path.
        checkIfNeedShowPhoneContainer(arguments)
    }

    override fun onResume() {
        super.onResume()

        // The screen name carries the vacancy id. For example, id 42 gives "apply_form/42".
        callbacks.analytics.screen("apply_form/${viewModel.vacancy.value?.id}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView is created with the fragment's context. Ui reads every displayed value
        // from the shared view model rather than from fragment fields.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme(
                    colors = lightColors,
                ) {
                    Ui(viewModel)
                }
            }
        }
    }

    /**
     * A white full-size box with a centred progress spinner.
     */
    @Composable
    internal fun ShowLoading() {
        Box(
            modifier = Modifier
                .background(MelrivelColors.white)
                .fillMaxHeight()
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }

    /**
     * Builds two stacked parts. The first is a scrolling column of option cards, weighted to take
     * the remaining height. The second is a fixed row holding the Continue button. Which cards
     * appear depends on the resume list, the attachment, isShowCreateResume and the vacancy's
     * isNoCvApply().
     */
    @Composable
    internal fun Ui(
        model: ApplyViewModel
    )
    {
        Column(
            modifier = Modifier
                .background(MelrivelColors.white)
                .fillMaxHeight()
                .padding(start = 20.dp, end = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // remember keeps the same holder object across recompositions. Its current value is
            // read at each use, so the card borders follow later changes to the selection.
            val state = remember {
                model.state
            }

            val attach = remember {
                model.attach
            }

            // weight(1f) gives this column only the space the button row leaves over. The options
            // scroll while Continue stays in place below them.
            Column(
                modifier = Modifier
                    .background(MelrivelColors.white)
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CustomStyledText(
                    modifier = Modifier
                        .padding(top = 20.dp),
                    text = "Відгук на вакансію",
                    compositionStyle = ComposeTextStyle().h3Bold,
                    compositionColor = MelrivelColors.black
                )

                val showContactPhoneContainer = remember { model.showContactPhoneContainer }
                // The contact block appears only after checkIfNeedShowPhoneContainer has turned
                // this flag on.
                if (showContactPhoneContainer.value) {
                    ContactsView(
                        viewModel = model
                    )
                }

                CustomStyledText(
                    modifier = Modifier
                        .padding(top = 4.dp),
                    text = "Оберіть спосіб відгуку",
                    compositionStyle = ComposeTextStyle().large,
                    compositionColor = MelrivelColors.black
                )

                Spacer(Modifier.height(20.dp))

                val resumeList = remember { model.resumeList }
                // The CV list is drawn only when the list has at least one entry.
                if (resumeList.isNotEmpty()) {
                    CvListView(
                        viewModel = model,
                        cvList = resumeList
                    )
                }

                // When an attachment exists, the file card is drawn for it here, and further down
                // the "change" option replaces the "attach" option.
                attach.value?.let {
                    Spacer(Modifier.height(20.dp))

                    Spacer(Modifier.height(20.dp))

                    AttachFileView(
                        viewModel = model,
                        attach = it
                    )
                }

                val isShowCreateResume = remember { model.isShowCreateResume }

                // Selecting this card sets state to CREATE. That outlines the card in dark grey,
                // and Continue then opens the CV builder.
                if (isShowCreateResume.value) {

                    Spacer(Modifier.height(20.dp))

                    // Clicking an option only selects it; the button below acts on the selection
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(
                                1.dp,
                                if (state.value == ApplyViewModel.Menu.CREATE) Color(0xFF212527) else Color.Transparent,
                                RoundedCornerShape(5.dp)
                            )
                            .background(Color(0xFFF2F5F8), RoundedCornerShape(5.dp))
                            .padding(20.dp)
                            .onClick { model.state.value = ApplyViewModel.Menu.CREATE }
                    ) {
                        Row {
                            Image(
                                painter = painterResource(id = R.drawable.ic_plus_red_oval),
                                contentDescription = "",
                                colorFilter = ColorFilter.tint(MelrivelColors.colorControlNormal)
                            )

                            CustomStyledText(
                                modifier = Modifier
                                    .padding(start = 10.dp),
                                text = "Створити резюме",
                                compositionStyle = ComposeTextStyle().regular,
                                compositionColor = MelrivelColors.black
                            )
                        }
                    }
                }

                // This card and the one at the next attach check are exclusive. With no attachment
                // the user sees "attach" (state ATTACH). With an attachment the user sees "change"
                // (state ATTACH_CHANGE). Both open the file picker.
                if (attach.value == null) {
                    Spacer(Modifier.height(20.dp))

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(
                                1.dp,
                                if (state.value == ApplyViewModel.Menu.ATTACH) Color(0xFF212527) else Color.Transparent,
                                RoundedCornerShape(5.dp)
                            )
                            .background(Color(0xFFF2F5F8), RoundedCornerShape(5.dp))
                            .padding(20.dp)
                            .onClick { model.state.value = ApplyViewModel.Menu.ATTACH },
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Image(
                            painter = painterResource(id = R.drawable.ic_apply_attach),
                            contentDescription = "",
                            colorFilter = ColorFilter.tint(MelrivelColors.colorControlNormal)
                        )

                        Column {
                            CustomStyledText(
                                modifier = Modifier
                                    .padding(start = 10.dp),
                                text = stringResource(R.string.two_step_builder_added_file),
                                compositionStyle = ComposeTextStyle().regular,
                                compositionColor = MelrivelColors.black
                            )

                            CustomStyledText(
                                modifier = Modifier
                                    .padding(start = 10.dp),
                                text = stringResource(R.string.attach_cv_formats),
                                compositionStyle = ComposeTextStyle().additional,
                                compositionColor = MelrivelColors.black
                            )
                        }
                    }
                }

                // The border is dark only when state equals ATTACH_CHANGE. For example, tapping
                // this card after choosing CREATE moves the outline from the create card to this
                // one.
                if (attach.value != null) {
                    Spacer(Modifier.height(20.dp))

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(
                                1.dp,
                                if (state.value == ApplyViewModel.Menu.ATTACH_CHANGE) Color(0xFF212527) else Color.Transparent,
                                RoundedCornerShape(5.dp)
                            )
                            .background(Color(0xFFF2F5F8), RoundedCornerShape(5.dp))
                            .padding(20.dp)
                            .onClick { model.state.value = ApplyViewModel.Menu.ATTACH_CHANGE }
                    ) {

                        Image(
                            painter = painterResource(id = R.drawable.ic_apply_attach),
                            contentDescription = "",
                            colorFilter = ColorFilter.tint(MelrivelColors.colorControlNormal)
                        )

                        Column {
                            CustomStyledText(
                                modifier = Modifier
                                    .padding(start = 10.dp),
                                text = stringResource(R.string.apply_cv_attach_change_title),
                                compositionStyle = ComposeTextStyle().regular,
                                compositionColor = MelrivelColors.black
                            )

                            CustomStyledText(
                                modifier = Modifier
                                    .padding(start = 10.dp),
                                text = stringResource(R.string.attach_cv_formats),
                                compositionStyle = ComposeTextStyle().additional,
                                compositionColor = MelrivelColors.black
                            )
                        }
                    }
                }

                // The same remember pattern as above: the holder is cached and its value is read
                // below.
                val vacancy = remember { model.vacancy }

                // The comparison with true makes a missing vacancy, and a null result, hide this
                // option.
                if (vacancy.value?.isNoCvApply() == true) {
                    Spacer(Modifier.height(20.dp))

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(
                                1.dp,
                                if (state.value == ApplyViewModel.Menu.WITHOUT_CV) Color(0xFF212527) else Color.Transparent,
                                RoundedCornerShape(5.dp)
                            )
                            .background(Color(0xFFF2F5F8), RoundedCornerShape(5.dp))
                            .padding(20.dp)
                            .onClick { model.state.value = ApplyViewModel.Menu.WITHOUT_CV }
                    ) {
                        Row {
                            Image(
                                painter = painterResource(id = R.drawable.ic_without_cv),
                                contentDescription = "",
                                colorFilter = ColorFilter.tint(MelrivelColors.colorControlNormal)
                            )

                            Column {
                                CustomStyledText(
                                    modifier = Modifier
                                        .padding(start = 10.dp),
                                    text = "Відгукнутись без резюме",
                                    compositionStyle = ComposeTextStyle().regular,
                                    compositionColor = MelrivelColors.black
                                )
                            }

                        }
                    }
                }
            }

            // This row sits outside the scrolling column, so the button is not scrolled away with
            // the options.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 20.dp, bottom = 20.dp)
                    .background(MelrivelColors.white)
            ) {
                // Disabled while no option is selected. On click it acts on the selected value:
                // CREATE opens the CV builder; CV and ATTACH_FILE open /apply_second_step with no
                // arguments; ATTACH and ATTACH_CHANGE open the file picker; WITHOUT_CV opens
                // /apply_without_cv with this page's arguments. Any other value does nothing.
                PrimaryButton(
                    modifier = Modifier
                        .height(60.dp),
                    text = "Продовжити",
                    onClick =
                    {
                        when(state.value) {
                            ApplyViewModel.Menu.CREATE -> {
                                val bundle = Bundle()
                                bundle.putString("previousScreen", "apply_form")

                                // The builder result returns under REQUEST_TWO_STEP_CHAT_WIZARD.
                                // On success it reloads the CVs, and on failure it closes the
                                // page.
                                modalActivity(NoBarActivity::class.java, "/two_step_builder", bundle, Const.REQUEST_TWO_STEP_CHAT_WIZARD)
                            }

                            ApplyViewModel.Menu.CV -> {
                                callbacks.router.open(NoBarActivity::class.java, "/apply_second_step", null)
                            }

                            ApplyViewModel.Menu.ATTACH -> {
                                openFolder()
                            }

                            ApplyViewModel.Menu.ATTACH_FILE -> {
                                callbacks.router.open(NoBarActivity::class.java, "/apply_second_step", null)
                            }

                            ApplyViewModel.Menu.ATTACH_CHANGE -> {
                                openFolder()
                            }

                            ApplyViewModel.Menu.WITHOUT_CV -> {
                                callbacks.router.open(NoBarActivity::class.java, "/apply_without_cv", arguments)
                            }

                            else -> {}
                        }
                    },
                    enable = state.value != null
                )
            }
        }
    }

    /**
     * An empty title is returned for this page.
     */
    override fun getTitle(): String = ""

    /**
     * Runs only when "needShowPhoneContainer" is present and true. Each missing key, or a key
     * whose value is null, becomes an empty string. For example, arguments holding only "contact"
     * and the flag give that name with an empty phone, photo and telegram.
     */
    private fun checkIfNeedShowPhoneContainer(arguments: Bundle?) {
        if (arguments != null && arguments.containsKey("needShowPhoneContainer") && arguments.getBoolean("needShowPhoneContainer")) {
            val contactName = if (arguments.containsKey("contact")) arguments.getString("contact") else ""
            val contactPhone = if (arguments.containsKey("phone")) arguments.getString("phone") else ""
            val contactPhoto = if (arguments.containsKey("contactPhoto")) arguments.getString("contactPhoto") else ""
            val telegram = if (arguments.containsKey("telegram")) arguments.getString("telegram") else ""

            viewModel.contactPhoto.value = contactPhoto ?: ""
            viewModel.telegram.value = telegram ?: ""
            viewModel.contactName.value = contactName ?: ""

            viewModel.contactPhone.value = contactPhone ?: ""

            // The flag is set after the four contact values are written, so they are already
            // filled when the contact block appears.
            viewModel.showContactPhoneContainer?.run { value = true }
        }
    }

    /**
     * Dispatches on the request code. Each branch either refreshes data in the view model, opens a
     * follow-up screen, or closes this page through the router.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Login result. On RESULT_OK the account is reloaded with the default argument and the
            // login is logged. On cancel, the page closes unless it is on the logged-out
            // without-resume path. Any other result code does nothing.
            Const.REQUEST_SIGN_IN -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.getAccount()

                    callbacks.analytics.firebaseBundle("apply_apply-login-user", "apply", "apply-login-user", "", makeAnalyticEventContent())
                } else if (resultCode == Activity.RESULT_CANCELED && !isUnloginApplyWithoutResume)
                    callbacks?.router?.popOrClose()
            }
            // On RESULT_OK the CV list for the apply is reloaded. Any other result closes this
            // page.
            Const.REQUEST_TWO_STEP_CHAT_WIZARD -> {
                if (resultCode == Activity.RESULT_OK)
                    viewModel.getProfCvsForApply()
                else
                    callbacks?.router?.popOrClose()
            }
            // Acts only on RESULT_OK, by the "type" extra: "attach" opens the file picker and
            // "create_cv" opens the CV builder. Any other type, or missing data, does nothing.
            310 -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data?.getStringExtra("type") == "attach")
                        openFolder()
                    if (data?.getStringExtra("type") == "create_cv") {
                        val bundle = Bundle()
                        bundle.putString("previousScreen", "apply_form")

                        modalActivity(NoBarActivity::class.java, "/two_step_builder", bundle, Const.REQUEST_TWO_STEP_CHAT_WIZARD)
                    }
                }
            }
            // Only a successful pick that returns data is turned into an attachment, built from
            // the returned URI.
            Const.REQUEST_CHOOSE_DOCUMENTS -> {
                if (resultCode == Activity.RESULT_OK && data != null)
                    viewModel.makeAttachFile(data.data!!, context)
            }
            // Thanks-page result. The decision rests on the "apply" extra, not on resultCode. If
            // it is true, the page closes with RESULT_OK. Missing data or a false value just pops
            // the page.
            107 -> {
                if (data?.getBooleanExtra("apply", false) == true)
                    callbacks.router.closeWithResult(Activity.RESULT_OK, null)
                else
                    callbacks.router.popOrClose()
            }
            // On RESULT_OK the page is popped. Other results leave it open.
            315 -> {
                if (resultCode == Activity.RESULT_OK)
                    callbacks?.router?.popOrClose()
            }
            else -> {
                // Request codes not matched above are passed on to the base implementation.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    private fun openFolder() {
        sendAnalytics("applyForm_attach_cv", "applyForm", "attach_cv", null, makeAnalyticEventContent())
        val intent = Intent()
        intent.type = "*/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, ""), Const.REQUEST_CHOOSE_DOCUMENTS)
    }

    /**
     * Opens the login and registration screen as a modal with apply-form context. Its result is
     * handled under REQUEST_SIGN_IN.
     */
    private fun openLoginPage() {
        val bundle = Bundle()
        bundle.putString("previousScreen", "apply_form")
        bundle.putString("login", "login")
        bundle.putBoolean("isFromChatWizard", true)

        modalActivity(NoBarActivity::class.java, "/login_register_main_page", bundle, Const.REQUEST_SIGN_IN)
    }

    /**
     * Joins the login status and the CV marker with " | ". For example, "Logged" and a CV value of
     * "cv" give "Logged | cv".
     */
    private fun makeAnalyticEventContent(): String {
        return viewModel.analyticEventContentLoggedStatus + " | " + viewModel.analyticEventContentCv
    }

    /**
     * Builds a Firebase bundle with category and action. The label and content are added only when
     * they are not null, and vacancyId only when the vacancy has an id. The safe calls skip
     * logging if callbacks or analytics are null.
     */
    fun sendAnalytics(
        logEvent: String,
        eventCategory: String,
        eventAction: String,
        eventLabel: String?,
        eventContent: String? = null
    ) {
        val bundle = Bundle()
        bundle.putString("eventCategory", eventCategory)
        bundle.putString("eventAction", eventAction)
        if (eventLabel != null) bundle.putString("eventLabel", eventLabel)

        viewModel.vacancy.value?.id?.let {
            bundle.putInt("vacancyId", it)
        }

        if (eventContent != null)
            bundle.putString("eventContent", eventContent)

        callbacks?.analytics?.firebase()?.logEvent(logEvent, bundle)
    }

    /**
     * Returns the route string held in LINK.
     */
    override fun deeplink(): String? {
        return LINK
    }

    companion object {
        const val LINK = "/apply_v2"
    }
}
