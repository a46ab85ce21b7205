/*
 * A fragment that shows a Compose form for applying to a vacancy without a CV. On creation it
 * loads the activity-scoped ApplyViewModel from the fragment arguments and requests the account if
 * none is loaded. The UI reads the questions, scroll target and loading flag from that model. The
 * send button validates input and then picks one of four paths: create a CV, open phone
 * confirmation for guests, apply with question answers, or apply without them. The view model
 * reports results through LiveData observed in onViewCreated, and onActivityResult handles the
 * modal pages by request code.
 */
package ua.melrivel.app.pages.account.apply_v2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.lightColors
import ua.melrivel.app.compose.view.PrimaryButton
import ua.melrivel.app.datamodel.ApplySuccessModelV2
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.apply_cv.model.ApplyModelV2
import ua.melrivel.app.pages.account.apply_cv.model.PickerExperienceItemUIModel
import ua.melrivel.app.pages.account.apply_cv.model.PickerLanguageItemUIModel
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.promote.FacebookAnalytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.ui.bottom_sheet.list_picker.ListPickerViewModel

class ApplyWithoutCvPageV2 : Base() {

    companion object {
        /**
         * Path returned by deeplink() for this page.
         */
        const val LINK = "/apply_without_cv"
    }

    /**
     * Both models use activityViewModels, so they are shared with other fragments of the same
     * activity. That is how answers picked in a bottom-sheet picker reach this page.
     */
    val viewModel: ApplyViewModel by activityViewModels()
    val listPickerViewModel: ListPickerViewModel by activityViewModels()

    override fun onStop() {
        super.onStop()
        // Hides the soft keyboard from this view's window whenever the fragment stops.
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun deeplink(): String {
        return LINK
    }

    override fun getTitle(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let { viewModel.setLocalBroadcastManager(it) }
        // Arguments are applied only on a fresh start or when the shared model has lost its
        // vacancy. After recreation the model keeps its answers, and re-applying would replace
        // applyModel and reset the state.
        if (savedInstanceState == null || viewModel.vacancy.value == null) {
            setVacancyData(arguments)
        }

        // The account is requested only when no user is loaded; applyClick later reads
        // viewModel.user to choose a branch.
        if (viewModel.user == null) {
            viewModel.getAccount(true)
        }
    }

    private fun setVacancyData(args: Bundle?) {
        // Without the "without_resume" key nothing is written, and the model keeps whatever
        // vacancy it already holds.
        if (args != null && args.containsKey("without_resume")) {
            viewModel.vacancy.value = Vacancy(context, args)
            viewModel.applyModel = ApplyModelV2()
            // Fresh ApplyModelV2 and state set before the questions request, which uses the id of
            // the vacancy just built from the bundle.
            viewModel.state.value = ApplyViewModel.Menu.WITHOUT_CV
            viewModel.vacancy.value?.let { viewModel.getVacancyQuestionsGraph(it.id) }
            // Setting isFromWothoutCv hides the cancel button in Ui. Setting
            // showPublishBusinessCardCheck enables the two business-card branches of applyClick.
            viewModel.isFromWothoutCv.value = true
            viewModel.showPublishBusinessCardCheck.value = true
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered here rather than in onCreate because they are bound to
        // viewLifecycleOwner, which exists only once the view does.
        observe()
    }


    private fun observe() {
        // Picked items are routed by runtime type; items of any other type are ignored.
        listPickerViewModel.pickedItemLiveData.observe(viewLifecycleOwner, { model ->
            if (model is PickerLanguageItemUIModel) {
                viewModel.setLanguageAnswer(model)
            }
            if (model is PickerExperienceItemUIModel) {
                viewModel.setExperienceAnswer(model)
            }


        })

        // Each emission runs the post-apply flow: result, analytics, thanks page, and finishing
        // the activity.
        viewModel.gaEcommerceTransaction.observe(viewLifecycleOwner) {
            gaEcommerceTransaction(
                it
            )
        }

        // The emitted Boolean is passed as isAddAlert.
        viewModel.applyWitNoCVAnalytics.observe(viewLifecycleOwner) { it ->
            applyWitNoCVAnalytics(it)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Every screen element is drawn inside the lightColors theme.
                MaterialTheme(colors = lightColors) {
                    Ui(viewModel, listPickerViewModel)
                }
            }
        }
    }


    @Composable
    internal fun Ui(
        model: ApplyViewModel,
        listPickerViewModel: ListPickerViewModel,
    ) {
        // One value in dp is used for the side and bottom padding of the page and the top padding
        // of the list.
        val pageHorizontalPadding = 20f

        Column(
            modifier = Modifier
                .background(color = MelrivelColors.white)
                .fillMaxHeight()
                .padding(
                    start = pageHorizontalPadding.dp,
                    end = pageHorizontalPadding.dp,
                    bottom = pageHorizontalPadding.dp
                )
        ) {

            val listState = rememberLazyListState()

            // Keyed on the scroll target, so the effect restarts and cancels its previous run
            // whenever that value changes. The built ScrollToSelectedItem is invoked at once by
            // the trailing call.
            LaunchedEffect(model.scrollTo.value) {
                ScrollToSelectedItem(
                    viewModel = model,
                    scrollTo = model.scrollTo,
                    scrollState = listState
                )()
            }

            // remember without keys keeps the reference taken on first composition. Later changes
            // reach the list only if they happen inside that same object.
            val questions = remember { model.questions }


            // weight(1f) gives the list the height left over in the Column, which keeps the button
            // row at the bottom.
            LazyColumn(
                state = listState,
                modifier = Modifier
                    .background(color = MelrivelColors.white)
                    .fillMaxHeight()
                    .weight(1f)
                    .padding(top = pageHorizontalPadding.dp),
                content = LazyColumnContent(
                    questions = questions,
                    page = this@ApplyWithoutCvPageV2,
                    viewModel = model,
                    listPickerViewModel = listPickerViewModel
                )
            )


                Row(
                    modifier = Modifier
                        .background(MelrivelColors.white)
                ){
                    val showForm = remember { model.isFromWothoutCv }
                    // The cancel button appears only when isFromWothoutCv is false; it pops the
                    // page or closes it through the router.
                    if(!showForm.value){
                        Button(
                            onClick = { callbacks.router.popOrClose() },
                            modifier = Modifier
                                .height(60.dp)
                                .padding(end = 10.dp),
                            elevation = null,
                            border = BorderStroke(
                                width = 2.dp, color = MelrivelColors.primary
                            ),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = MelrivelColors.transparentWhite25
                            ),
                            content = {
                                Text(
                                    text = "Скасувати",
                                    color = MelrivelColors.darkText,
                                    style = MaterialTheme.typography.body2
                                )
                            }
                        )
                    }

                    // Sends the form through applyClick.
                    PrimaryButton(
                        text = "Надіслати відгук",
                        onClick = {
                            applyClick()
                        },
                        modifier = Modifier
                            .height(60.dp)
                    )
                }
        }

        // Drawn after the Column as a centred spinner while isShowLoading is true.
        val showLoading = remember { model.isShowLoading }
        if (showLoading.value) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    }

    private fun makeAnalyticEventContent(): String {
        // Joins the logged status and the CV value with " | ", for example "A | B".
        return "${viewModel.analyticEventContentLoggedStatus} | ${viewModel.analyticEventContentCv}"
    }

    private fun applyClick() {
        // The question check runs first so isHasErrors reflects the current answers. Phone and
        // name are stored in vals before the test, so both validators run even if one of them
        // fails.
        viewModel.checkQuestionsErrors()
        val phoneValid = viewModel.validatePhone()
        val nameValid = viewModel.validateName()

        // Any validation error or an empty name stops the submit with no request.
        if (!nameValid || !phoneValid || viewModel.isHasErrors() || viewModel.name.value.length <= 0)
            return
        else
            if (viewModel.isCreateBusnessCardCv.value && viewModel.showPublishBusinessCardCheck.value && viewModel.user != null && !viewModel.user!!.isGuest) {
                context?.let { viewModel.createCvWithNameAndPhone(it) }
            } else
                if (viewModel.isCreateBusnessCardCv.value && viewModel.showPublishBusinessCardCheck.value && (viewModel.user == null || viewModel.user!!.isGuest)) {
                    val data = Bundle()
                    if (viewModel.vacancy.value != null) {
                        viewModel.vacancy.value!!.saveTo(data)
                    }
                    data.putString("userNameAndLastName", viewModel.name.value)
                    data.putString("userPhone", viewModel.phone.value.text)
                    modalActivity(
                        NoBarActivity::class.java,
                        "/apply_no_cv_phone_confirm_v2",
                        data,
                        294
                    )
                } else
                    if (viewModel.questions.isNotEmpty()) {
                        context?.let { viewModel.applyWitNoCvQuestions(it) }
                    } else {
                        context?.let { viewModel.applyWitNoCv(it) }
                    }

    }

    private fun gaEcommerceTransaction(
        applySuccessModel: ApplySuccessModelV2?,
    ) {
        // RESULT_OK is set before the early return, so the caller sees success even when the
        // thanks page is skipped.
        activity?.setResult(Activity.RESULT_OK)
        // Without a vacancy or callbacks, the analytics and the thanks page cannot run, so the
        // activity just finishes.
        if (viewModel.vacancy.value == null
            || callbacks == null
        ) {
            if (activity != null) {
                activity!!.finish()
            }
            return
        }
        // The name and phone are stored in shared preferences.
        SharedPreferencesPaperDB.setNoCvName(viewModel.name.value)
        SharedPreferencesPaperDB.setNoCvPhone(viewModel.phone.value.text)
        val extras = Bundle()

        extras.putInt("vacancy_id", viewModel.vacancy.value!!.id)
        extras.putString("vacancy_name", viewModel.vacancy.value!!.name)

        // Sends the ecommerce transaction and the "apply_click" event.
        setFirebaseAnalytic(applySuccessModel, ApplySuccessModelV2.ApplyType.NO_CV)

        val melrivelUaFirebaseAnalytics = Analytics(context!!)

        melrivelUaFirebaseAnalytics.firebaseBundle(
            "login_logged_phone",
            "login",
            "logged_phone_apply"
        )
        FacebookAnalytics(context).facebookLogger().logEvent("apply_no_cv")

        // Opens the thanks page with request code 107 and then finishes the hosting activity.
        modalActivity(
            NoBarActivity::class.java,
            "/thanks_for_apply",
            extras,
            107
        )
        if (activity != null) {
            activity!!.finish()
        }
    }

    private fun setFirebaseAnalytic(
        applySuccessModel: ApplySuccessModelV2?,
        applyNoCv: ApplySuccessModelV2.ApplyType,
    ) {
        callbacks.analytics.getEcommerceTransaction(
            viewModel.vacancy.value,
            applySuccessModel?.getTransactionId(applyNoCv) ?: "",
            applyNoCv
        )

        val bundle = Bundle()
        bundle.putString("screenName", "/apply_form")

        if (viewModel.vacancy.value != null)
            bundle.putInt("vacancyId", viewModel.vacancy.value!!.id)

        // putString accepts null, so vacancyName is written even without a vacancy, while the int
        // keys are skipped.
        bundle.putString("vacancyName", viewModel.vacancy.value?.name)

        if (viewModel.vacancy.value != null)
            bundle.putInt("cityId", viewModel.vacancy.value!!.cityId)

        bundle.putString(
            "userId",
            "${SharedPreferencesPaperDB.getAccountUserId()}"
        )
        bundle.putString(
            "transactionId",
            applySuccessModel!!.getTransactionId(applyNoCv)
        )

        bundle.putBoolean("fast_apply", false)
        callbacks.analytics.firebase().logEvent("apply_click", bundle)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // phone confirmation page
            294 -> {
                // The page closes only when confirmation returned RESULT_OK; otherwise the form
                // stays open.
                if (resultCode == Activity.RESULT_OK) {
                    callbacks?.router?.popOrClose()
                }
            }
            // thanks-for-apply page
            107 -> {
                // The "apply" extra set to true closes with RESULT_OK; a missing extra or no data
                // only pops the page.
                if (data != null && data.getBooleanExtra("apply", false))
                    callbacks.router.closeWithResult(Activity.RESULT_OK, null)
                else callbacks.router.popOrClose()
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }


    fun applyWitNoCVAnalytics(isAddAlert: Boolean) {
        // The subscription event is sent only when an alert was added, and always before the apply
        // event, which is sent every time.
        if(isAddAlert){
            sendAnalytics(
                logEvent = "subscription_ja",
                eventCategory = "subscription_ja",
                eventAction = "vacancy",
                eventLabel = null
            )
        }
             sendAnalytics(
                logEvent = "apply_no_cv_apply_without_cv",
                eventCategory = "apply_no_cv",
                eventAction = "apply_no_cv",
                eventLabel = null,
                eventContent = makeAnalyticEventContent()
            )

    }


    /**
     * Builds one Firebase event. Label and content are added only when non-null, and vacancyId
     * only while a vacancy is loaded, for example ("apply_no_cv", "apply_no_cv", null) plus id 5
     * gives three keys.
     */
    private fun sendAnalytics(
        logEvent: String,
        eventCategory: String,
        eventAction: String,
        eventLabel: String?,
        eventContent: String? = null
    ) {
        val bundle = Bundle()
        bundle.putString("eventCategory", eventCategory)
        bundle.putString("eventAction", eventAction)
        eventLabel?.let { bundle.putString("eventLabel", it) }
        viewModel.vacancy.value?.let { bundle.putInt("vacancyId", it.id) }
        eventContent?.let { bundle.putString("eventContent", it) }
        callbacks.analytics.firebase().logEvent(logEvent, bundle)
    }

}
