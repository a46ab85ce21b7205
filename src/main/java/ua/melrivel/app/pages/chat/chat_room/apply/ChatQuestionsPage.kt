/*
 * Shows a vacancy's screening questions in a Compose list and sends the application from a
 * fragment. Questions, answers, scroll requests and the apply model live in the activity-scoped
 * ChatApplyViewModel, so other pages of the same activity share them. Language and experience
 * answers are picked in bottom sheets, come back through ListPickerViewModel's picked-item
 * LiveData, and are written into the apply view model. Pressing send validates the answers, logs a
 * Firebase event and calls one of two apply methods on the view model, chosen by whether the apply
 * model is a professional CV.
 */
package ua.melrivel.app.pages.chat.chat_room.apply

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.getLightColors
import ua.melrivel.app.compose.view.PrimaryButton
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.apply_cv.model.PickerExperienceItemUIModel
import ua.melrivel.app.pages.account.apply_cv.model.PickerLanguageItemUIModel
import ua.melrivel.app.pages.account.apply_v2.extensions.QuestionType
import ua.melrivel.app.pages.account.apply_v2.extensions.getItemViewType
import ua.melrivel.app.pages.account.apply_v2.views.QuestionCheckboxItem
import ua.melrivel.app.pages.account.apply_v2.views.QuestionEssayItem
import ua.melrivel.app.pages.account.apply_v2.views.QuestionExpirienceItem
import ua.melrivel.app.pages.account.apply_v2.views.QuestionLanguageItem
import ua.melrivel.app.pages.account.apply_v2.views.QuestionRadioButtonItem
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.ui.bottom_sheet.list_picker.ListPickerViewModel

class ChatQuestionsPage : Base() {

    /**
     * Activity-scoped, so this instance and its question and answer state are shared with every
     * fragment of the host activity that asks for the same type.
     */
    private val viewModel: ChatApplyViewModel by activityViewModels()
    /**
     * Also activity-scoped, so a picker shown through childFragmentManager and this page observe
     * the same pickedItemLiveData.
     */
    private val listPickerViewModel: ListPickerViewModel by activityViewModels()

    override fun onStop() {
        super.onStop()
        // Hide the soft keyboard when leaving the page
        val manager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The whole page is one ComposeView; both view models are passed into Ui explicitly rather
        // than read inside it.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme(colors = getLightColors()) {
                    Ui(viewModel, listPickerViewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so picks stop arriving once the view is destroyed; a picked
        // item of any other type is ignored.
        listPickerViewModel.pickedItemLiveData.observe(viewLifecycleOwner) {
            if (it is PickerLanguageItemUIModel) {
                viewModel.setLanguageAnswer(it)
            }
            if (it is PickerExperienceItemUIModel) {
                viewModel.setExperienceAnswer(it)
            }
        }
        // The emitted value is not read; every emission shows the same generic file-loading toast.
        viewModel.attachFileError.observe(viewLifecycleOwner) {
            Toast.makeText(
                context,
                getString(R.string.file_loading_error),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    @Composable
    fun Ui(viewModel: ChatApplyViewModel, listPickerViewModel: ListPickerViewModel) {
        Box(Modifier.background(MelrivelColors.white).fillMaxHeight()) {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = 20.dp, end = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                val scrollState = rememberLazyListState()
                val scrollTo = viewModel.scrollTo
                // Keyed on the requested index, so the effect reruns each time the view model sets
                // a new value. Resetting it to null afterwards means a later request for the same
                // index still changes the key. Lazy indices count the header item, so a value of 3
                // lands on list element 2 when questions exist.
                LaunchedEffect(scrollTo.value) {
                    scrollTo.value?.also { index ->
                        scrollState.animateScrollToItem(index, 1)
                    }
                    viewModel.scrollTo.value = null
                }
                // remember with no keys keeps the list reference taken at first composition for as
                // long as this composition lives.
                val list = remember { viewModel.questions }

                LazyColumn(
                    modifier = Modifier
                        .background(MelrivelColors.white)
                        .fillMaxHeight()
                        .weight(1f),
                    state = scrollState
                ) {
                    // With no questions, neither the header text nor any question is emitted, and
                    // only the send button shows.
                    if (list.isNotEmpty()) {
                        item {
                            Text(
                                modifier = Modifier.padding(
                                    top = 18.dp,
                                    bottom = 8.dp
                                ),
                                text = "Завантаження файлів з гугл диска не підтримується",
                                style = TextStyle(
                                    color = MelrivelColors.black,
                                    fontSize = 14.sp, fontWeight = FontWeight.Normal,
                                ),
                            )
                        }

                        // Positions are 1-based and come from the list index, e.g. index 0 is
                        // numbered 1.
                        itemsIndexed(list) { index, questionWithError ->
                            val questionPosition = index + 1
                            // A type outside the five handled cases renders nothing, yet still
                            // uses up its number, so after an unknown type at index 1 the next
                            // question shows 3.
                            when (questionWithError.question.getItemViewType()) {
                                QuestionType.VIEW_TYPE_CHECKBOX_ITEM -> {
                                    QuestionCheckboxItem(questionPosition, questionWithError)
                                }
                                QuestionType.VIEW_TYPE_RADIO_ITEM -> {
                                    QuestionRadioButtonItem(questionPosition, questionWithError)
                                }
                                QuestionType.VIEW_TYPE_LANGUAGE_ITEM -> {
                                    // Language and experience items get childFragmentManager to
                                    // open the picker; the chosen value returns through the
                                    // observer set up in onViewCreated.
                                    QuestionLanguageItem(
                                        questionPosition,
                                        questionWithError,
                                        listPickerViewModel,
                                        childFragmentManager
                                    )
                                }
                                QuestionType.VIEW_TYPE_EXPERIENCE_ITEM -> {
                                    QuestionExpirienceItem(
                                        questionPosition,
                                        questionWithError,
                                        listPickerViewModel,
                                        childFragmentManager
                                    )
                                }
                                QuestionType.VIEW_TYPE_ESSAY_ITEM -> {
                                    // The essay item also receives viewModel.essy, which lives in
                                    // the shared view model rather than in the row.
                                    QuestionEssayItem(
                                        questionPosition,
                                        viewModel.essy,
                                        questionWithError
                                    )
                                }
                                else -> {}
                            }
                        }
                    }

                }
                Row(
                    modifier = Modifier.padding(top = 20.dp, bottom = 20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Sending goes through applyOnVacancy, which validates before anything is
                    // submitted.
                    PrimaryButton(
                        modifier = Modifier.height(40.dp),
                        title = "Відправити",
                        onClick = { applyOnVacancy() }
                    )
                }
            }
        }
    }


    /**
     * Validation runs here and again in sendCV, so a non-empty question list is checked twice
     * before submitting.
     */
    private fun applyOnVacancy() {
        viewModel.checkQuestionsErrors()
        if (!viewModel.isHasErrors()) {
            sendCV(context)
        }
    }

    /**
     * Joins the logged-status part and the CV part with " | " into the eventContent value of the
     * analytics bundle.
     */
    private fun makeAnalyticEventContent(): String {
        return viewModel.analyticEventContentLoggedStatus + " | " + viewModel.analyticEventContentCv
    }

    /**
     * An empty question list skips validation; a null context sends nothing and gives no feedback.
     */
    private fun sendCV(context: Context?) {
        if (!viewModel.questions.isEmpty()) {
            viewModel.checkQuestionsErrors()
            if (!viewModel.isHasErrors()) {
                if (context != null) {
                    createApplyModel(context)
                }
            }
        } else {
            if (context != null) {
                createApplyModel(context)
            }
        }
    }

    private fun createApplyModel(context: Context) {
        // The safe call sets clientId only when applyModel exists; the user id is stored as its
        // string form.
        viewModel.applyModel?.clientId = SharedPreferencesPaperDB.getAccountUserId().toString()
        // A null applyModel falls through to the else branch, so it is logged as an attachment
        // apply and applyWithRepeatedAttachWithQuestions is called.
        if (viewModel.applyModel != null && viewModel.applyModel!!.isProfCv) {
            sendAnalytics(
                "apply_applied_cv", "apply",
                "applied_cv", viewModel.vacancy.value?.id.toString(),
                makeAnalyticEventContent()
            )
            viewModel.applyProfCvWithQuestions(context)
        } else {
            sendAnalytics(
                "apply_applied_cv_attach", "apply",
                "applied_cv_attach", viewModel.vacancy.value?.id.toString(),
                makeAnalyticEventContent()
            )
            viewModel.applyWithRepeatedAttachWithQuestions(context)
        }
    }

    private fun sendAnalytics(
        logEvent: String,
        eventCategory: String,
        eventAction: String,
        eventLabel: String?,
        eventContent: String? = null
    ) {
        // Keys whose values are null are left out rather than written as null. vacancyId is read
        // again from the live vacancy value, not from eventLabel.
        val bundle = Bundle()
        bundle.putString("eventCategory", eventCategory)
        bundle.putString("eventAction", eventAction)
        if (eventLabel != null) bundle.putString("eventLabel", eventLabel)
        if (viewModel.vacancy.value != null) {
            bundle.putInt("vacancyId", viewModel.vacancy.value!!.id)
        }
        if (eventContent != null) {
            bundle.putString("eventContent", eventContent)
        }
        // The bundle is logged under logEvent through the analytics object on callbacks, which
        // this class inherits from Base.
        callbacks.analytics.firebase().logEvent(logEvent, bundle)
    }

    /**
     * An empty title is returned for this page.
     */
    override fun getTitle() = ""
    override fun deeplink() = LINK

    companion object {
        /**
         * Deeplink path returned by deeplink() for this page.
         */
        const val LINK = "/chat_question_step"
    }
}
