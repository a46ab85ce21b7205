/*
 * A fragment for the second step of a vacancy application: it shows the question list held in an
 * activity-scoped ApplyViewModel as a Compose screen with Back and Continue buttons. Continue
 * validates the answers, copies form values into the view model's apply model and picks one of six
 * send calls, based on the menu state and on whether there are questions. Results come back as
 * LiveData observed in onViewCreated. Success handlers log analytics and open a thanks screen with
 * request code 107, and onActivityResult then closes the flow. Choices made in the list picker
 * bottom sheet reach the answers through the shared ListPickerViewModel.
 */
package ua.melrivel.app.pages.account.apply_v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import ua.melrivel.app.R
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.getLightColors
import ua.melrivel.app.compose.view.PrimaryButton
import ua.melrivel.app.datamodel.ApplyProfRequest
import ua.melrivel.app.datamodel.ApplySuccessModelV2
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.apply_cv.model.PickerExperienceItemUIModel
import ua.melrivel.app.pages.account.apply_cv.model.PickerLanguageItemUIModel
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.ui.bottom_sheet.list_picker.ListPickerViewModel

class ApplyCvSecondStepPage : Base() {

    /**
     * Both view models come from the activity scope, so the earlier step and the picker sheet
     * share these instances; vacancy, applyModel and questions set elsewhere are read here.
     */
    val viewModel: ApplyViewModel by activityViewModels()
    val listPickerViewModel: ListPickerViewModel by activityViewModels()

    override fun onStop() {
        super.onStop()
        // Hides the soft keyboard when the page stops, so it does not stay open over the next
        // screen.
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The view is a fresh ComposeView whose whole content is Ui under the light colour set.
        setContent {
            MaterialTheme(colors = getLightColors()) {
                Ui(viewModel, listPickerViewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The picked item's runtime type decides which answer setter gets it; items of any other
        // type are ignored.
        listPickerViewModel.pickedItemLiveData.observe(viewLifecycleOwner) {
            if (it is PickerLanguageItemUIModel) {
                viewModel.setLanguageAnswer(it)
            }
            if (it is PickerExperienceItemUIModel) {
                viewModel.setExperienceAnswer(it)
            }
        }

        // Each emission is a pair of the success model and the add-alert flag, passed straight to
        // the handler.
        viewModel.regularApplySuccess.observe(viewLifecycleOwner) {
            regularApplySuccess(it.first, it.second)
        }

        viewModel.attachApplySuccess.observe(viewLifecycleOwner) {
            attachApplySuccess(it.first, it.second)
        }

        // Any emission shows the toast; the emitted value itself is not read.
        viewModel.attachFileError.observe(viewLifecycleOwner) {
            Toast.makeText(context, getString(R.string.file_loading_error), Toast.LENGTH_LONG)
                .show()
        }
    }

    @Composable
    internal fun Ui(viewModel: ApplyViewModel, listPickerViewModel: ListPickerViewModel) {
        Box(
            modifier = Modifier
                .background(color = MelrivelColors.white)
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {

            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = 20.dp, end = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // One list state is shared by the scroll effect below and the LazyColumn, so the
                // effect can move the list.
                val state = rememberLazyListState()

                val scrollTo = viewModel.scrollTo

                // Restarts whenever scrollTo's value changes; null or values below one cause no
                // scroll. With scrollTo = 3 the target index is (3 - 1) * 2 = 4, with a scroll
                // offset of 100 * 3 = 300 pixels.
                LaunchedEffect(scrollTo.value) {
                    /**
                     * appearing of error can shrink full item size
                     * in this cause errors list is scrolled to previous position relative to the end
                     * full height of error message is unpredictable, since
                     * value of shrink depends by text size, so it is used average value
                     */
                    val errorAverageHeight = 100
                    val scrollToValue = scrollTo.value ?: 0
                    if (scrollToValue > 0) state.animateScrollToItem(
                        scrollToValue.minus(1).times(2),
                        errorAverageHeight.times(scrollToValue)
                    )
                }

                // remember keeps the list reference taken on first composition for later
                // recompositions.
                val items = remember { viewModel.questions }

                LazyColumn(
                    modifier = Modifier
                        .background(color = MelrivelColors.white)
                        .fillMaxHeight()
                        .weight(1f),
                    state = state
                ) {
                    // QuestionsListContent returns a LazyListScope builder, which is called at
                    // once with this scope; the fragment is passed in as well.
                    QuestionsListContent(items, viewModel, listPickerViewModel, this@ApplyCvSecondStepPage)(this)
                }

                Row(
                    modifier = Modifier.padding(top = 20.dp, bottom = 20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Button(
                        onClick = { callbacks.router.popOrClose() },
                        modifier = Modifier
                            .height(60.dp)
                            .padding(end = 10.dp),
                        elevation = null,
                        border = BorderStroke(2.dp, color = MelrivelColors.primary),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = MelrivelColors.transparentWhite25
                        )
                    ) {
                        Text(
                            text = stringResource(R.string.back),
                            color = MelrivelColors.primary,
                            fontWeight = FontWeight.W700,
                            fontSize = 15.sp
                        )
                    }

                    // Continue runs validation and, when there are no errors, sending.
                    PrimaryButton(
                        Modifier.height(60.dp),
                        "Продовжити",
                        onClick = { applyOnVacancy() }
                    )
                }
            }

            // The overlay is the Box's last child, so when loading is shown the spinner is drawn
            // over the list and buttons.
            val isShowLoading = remember { viewModel.isShowLoading }

            if (isShowLoading.value) {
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
    }

    private fun applyOnVacancy() {
        // Marks errors on the questions first, so isHasErrors reflects the current answers.
        viewModel.checkQuestionsErrors()
        if (viewModel.isHasErrors().not()) sendCV(context)
    }

    /**
     * Handles a successful apply with an attached file. It logs the transaction and apply click, a
     * first-apply event with action "CV_A", and a subscription event when an alert was added. It
     * then opens the thanks screen with vacancy, apply and attach ids.
     */
    private fun attachApplySuccess(applySuccessModel: ApplySuccessModelV2, addAlert: Boolean) {
        setFirebaseAnalytic(applySuccessModel, ApplySuccessModelV2.ApplyType.ATTACH)

        if (applySuccessModel.isFirstApply) {
            val bundle = Bundle()
            bundle.putString("eventCategory", "isFirstApply")
            bundle.putString("eventAction", "CV_A")
            bundle.putString(
                "transactionId",
                applySuccessModel.getTransactionId(ApplySuccessModelV2.ApplyType.ATTACH)
            )
            bundle.putString("eventContent", makeAnalyticEventContent())
            callbacks.analytics.firebase().logEvent("isFirstApply", bundle)
        }

        if (addAlert) {
            sendAnalytics("subscription_ja", "subscription_ja", "vacancy", null)
        }

        val bundle = Bundle()
        val vacancy = viewModel.vacancy.value
        // With no vacancy, vacancy_id and city_id are left out while vacancy_name is stored as
        // null.
        vacancy?.let { bundle.putInt("vacancy_id", it.id) }

        bundle.putString("vacancy_name", vacancy?.name)

        applySuccessModel.applyId?.let { applyId ->
            bundle.putInt("apply_id", applyId)
        }

        vacancy?.let { bundle.putInt("city_id", it.cityId) }

        // The success model's parentId is passed on under the attach_id key.
        applySuccessModel.parentId?.let { parentId ->
            bundle.putInt("attach_id", parentId)
        }

        // Request code 107 is the one onActivityResult matches to close the flow after the thanks
        // screen.
        modalActivity(NoBarActivity::class.java, "/thanks_for_apply", bundle, 107)
    }

    /**
     * Same sequence as attachApplySuccess but for the profile-CV type. The first-apply action is
     * "CV" and no attach_id is put in the bundle.
     */
    private fun regularApplySuccess(applySuccessModel: ApplySuccessModelV2, isAddAlert: Boolean) {
        setFirebaseAnalytic(applySuccessModel, ApplySuccessModelV2.ApplyType.PROF)

        if (applySuccessModel.isFirstApply) {
            val bundle = Bundle()
            bundle.putString("eventCategory", "isFirstApply")
            bundle.putString("eventAction", "CV")
            bundle.putString(
                "transactionId",
                applySuccessModel.getTransactionId(ApplySuccessModelV2.ApplyType.PROF)
            )
            bundle.putString("eventContent", makeAnalyticEventContent())
            callbacks.analytics.firebase().logEvent("isFirstApply", bundle)
        }
        if (isAddAlert) {
            sendAnalytics("subscription_ja", "subscription_ja", "vacancy", null)
        }

        val bundle = Bundle()
        val vacancy = viewModel.vacancy.value
        vacancy?.let { bundle.putInt("vacancy_id", it.id) }
        bundle.putString("vacancy_name", vacancy?.name)

        applySuccessModel.applyId?.let { applyId ->
            bundle.putInt("apply_id", applyId)
        }

        vacancy?.let { bundle.putInt("city_id", it.cityId) }

        modalActivity(NoBarActivity::class.java, "/thanks_for_apply", bundle, 107)
    }

    /**
     * Records the ecommerce transaction through the analytics helper, then logs an apply_click
     * event. When the model is null, the transaction id is an empty string for the ecommerce call
     * but null in the event bundle.
     */
    private fun setFirebaseAnalytic(
        applySuccessModel: ApplySuccessModelV2?,
        applyType: ApplySuccessModelV2.ApplyType
    ) {

        val analytics = callbacks.analytics

        val vacancy = viewModel.vacancy.value
        analytics.getEcommerceTransaction(
            vacancy,
            applySuccessModel?.getTransactionId(applyType) ?: "",
            applyType
        )

        val bundle = Bundle()
        bundle.putString("screenName", "/apply_form")

        vacancy?.let { bundle.putInt("vacancyId", it.id) }

        bundle.putString("vacancyName", vacancy?.name)

        vacancy?.let { bundle.putInt("cityId", it.cityId) }
        bundle.putString("userId", SharedPreferencesPaperDB.accountUserId.toString())
        bundle.putString("transactionId", applySuccessModel?.getTransactionId(applyType))
        // This path always reports a non-fast apply.
        bundle.putBoolean("fast_apply", false)

        callbacks.analytics.firebase().logEvent("apply_click", bundle)
    }

    /**
     * Yields "<logged status> | <cv>", for example "true | prof" if the two view model values are
     * true and prof.
     */
    private fun makeAnalyticEventContent(): String {
        val isLogged = viewModel.analyticEventContentLoggedStatus
        val cv = viewModel.analyticEventContentCv

        return "$isLogged | $cv"
    }

    private fun sendCV(context: Context?) {
        // With questions present, the send goes ahead only if validation passes; with none, it is
        // sent directly. A null context sends nothing in either case.
        if (viewModel.questions.isNotEmpty()) {
            viewModel.checkQuestionsErrors()
            if (viewModel.isHasErrors().not()) context?.let { createApplyModel(it) }
        } else {
            context?.let { createApplyModel(it) }
        }
    }

    /**
     * Fills the shared apply model from the current form state before choosing a send path. Safe
     * calls skip the setters when the model is null, but the vacancy must be loaded: a null
     * vacancy makes the !! throw.
     */
    private fun createApplyModel(context: Context) {
        val model = viewModel.applyModel
        model?.isAddAlert = viewModel.applySubscribeSimilarCheckBox.value
        model?.clientId = SharedPreferencesPaperDB.accountUserId.toString()
        model?.letter = viewModel.description.value
        model?.vacancyId = viewModel.vacancy.value?.id!!

        // CV with a profile CV sends an ApplyProfRequest; CV without one repeats an attach;
        // ATTACH_FILE sends the attached file. Any other state sends nothing.
        when (viewModel.state.value) {
            ApplyViewModel.Menu.CV -> {

                // A null model also fails this test, so it falls through to the repeated-attach
                // branch.
                if (model?.isProfCv == true) {
                    sendAnalytics(
                        "apply_applied_cv",
                        "apply",
                        "applied_cv",
                        "${viewModel.vacancy.value?.id}",
                        makeAnalyticEventContent()
                    )
                    // Builds the request from the model after the fields above were written, so it
                    // carries the current alert flag, letter and vacancy id.
                    val applyModel = ApplyProfRequest(
                        cvId = model.cvId,
                        vacancyId = model.vacancyId,
                        addAlert = model.isAddAlert,
                        letter = model.letter
                    )

                    if (viewModel.questions.isNotEmpty()) {
                        // The with-questions variants take the context; the others do not.
                        viewModel.applyProfCvWithQuestions(context, applyModel)
                    } else {
                        viewModel.applyProfCv(applyModel)
                    }
                } else {
                    sendAnalytics(
                        "apply_applied_cv_attach",
                        "apply",
                        "applied_cv_attach",
                        "${viewModel.vacancy.value?.id}",
                        makeAnalyticEventContent()
                    )
                    if (viewModel.questions.isNotEmpty()) {
                        viewModel.applyWithRepeatedAttachWithQuestions(context)
                    } else {
                        viewModel.applyWithRepeatedAttach()
                    }
                }
            }
            ApplyViewModel.Menu.ATTACH_FILE -> {
                sendAnalytics(
                    "apply_applied_cv_attach",
                    "apply",
                    "applied_cv_attach",
                    "${viewModel.vacancy.value?.id}",
                    makeAnalyticEventContent()
                )
                if (viewModel.questions.isNotEmpty()) {
                    viewModel.applyWithAttachWithQuestions(context)
                } else {
                    viewModel.applyWithAttach()
                }
            }
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result for request 107 ends the apply flow, whatever resultCode is.
        if (requestCode == 107) {
            val manager = activity?.supportFragmentManager

            // With exactly two back-stack entries, everything down to and including the first
            // entry is popped. Any other count finishes the whole activity.
            if (manager?.backStackEntryCount == 2) {
                manager.popBackStack(
                    manager.getBackStackEntryAt(0).id,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            } else {
                activity?.finish()
            }
        } else {
            // Results for other request codes go to the base handling.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Builds a Firebase event with category and action always set. Label and content are added
     * only when non-null, and vacancyId only when a vacancy is loaded.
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

    /**
     * The page is routed by LINK and shows an empty title.
     */
    override fun deeplink() = LINK
    override fun getTitle() = ""

    companion object {
        const val LINK = "/apply_second_step"
    }
}
