/*
 * Hosts a Compose feedback form in a fragment and keeps all its state in FeedbackViewModel: field
 * texts, error flags, attached files, progress, the sent flag and the send button's enabled state.
 * The UI redraws from that state. Taps and text changes go through small named handler objects
 * that receive the view model or this page. The view model reports back through three LiveData
 * streams, which this page turns into toasts and analytics events. File picking uses
 * startActivityForResult, and the returned Uri is passed to the view model. A vacancy report
 * stores the vacancy id on the view model and switches the subtitle and title texts.
 */
package ua.melrivel.app.pages.feedback

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.createViewModelLazy
import ua.melrivel.app.R
import ua.melrivel.app.compose.lightColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.PrimaryBorderButton
import ua.melrivel.app.compose.view.PrimaryButton
import ua.melrivel.app.compose.view.text.ComposeInputLayout
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.pages.Base

/**
 * Support feedback: a problem description, the sender's name, phone and e-mail, and image
 * attachments. Opened with "isFromVacancy" and "vacancyId" it reports that vacancy instead.
 */
class FeedbackPage : Base() {

    /**
     * Created on first access with a store, extras and factory built from this page. That first
     * access is onCreate for a vacancy report and onViewCreated otherwise.
     */
    internal val viewModel: FeedbackViewModel by createViewModelLazy(
        FeedbackViewModel::class,
        FeedbackActivityStore(this),
        FeedbackActivityExtras(null, this),
        FeedbackActivityFactory(this)
    )

    /**
     * Read from arguments on each use. It is false when there are no arguments or the key is
     * absent.
     */
    private val isFromVacancy: Boolean
        get() = arguments?.getBoolean("isFromVacancy") == true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set only for a report. getInt gives 0 when "vacancyId" is missing, and the whole
        // expression is null only when there are no arguments.
        if (isFromVacancy) viewModel.vacancyId = arguments?.getInt("vacancyId")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupTopMenu()
        return ComposeView(requireContext()).apply {
            setContent {
                // The whole screen uses the app's light Material colors.
                MaterialTheme(colors = lightColors) { Ui() }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops these toasts and events once the view is
        // destroyed. The toast stream carries a string resource id, which is cast to Int.
        viewModel.toastLiveData.observe(viewLifecycleOwner, FeedbackObserver {
            Toast.makeText(context, getString(it as Int), Toast.LENGTH_SHORT).show()
        })
        viewModel.analyticsErrorEvent.observe(viewLifecycleOwner, FeedbackObserver {
            // The error event passes the emitted value as an optional string argument.
            callbacks?.analytics?.firebaseBundle("feedback", "error", it as String?)
        })
        viewModel.analyticsSuccessEvent.observe(viewLifecycleOwner, FeedbackObserver {
            // The success event is expected to carry a Pair of two strings. They become the last
            // two arguments of the "send" event.
            @Suppress("UNCHECKED_CAST") val sent = it as Pair<String, String>
            callbacks?.analytics?.firebaseBundle("feedback", "feedback", "send", sent.first, sent.second)
        })
    }

    override fun onResume() {
        super.onResume()
        // The screen event is sent on every resume, including returns from the file picker.
        callbacks?.analytics?.screen("feedback")
    }

    /**
     * Opens the system picker for one image; the result comes back in onActivityResult.
     */
    fun tryOpenFiles() {
        // Any image type can be chosen. CATEGORY_OPENABLE limits the picker to items that can be
        // opened as a stream.
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        try {
            // When no app can handle the intent, a toast is shown instead of a crash.
            startActivityForResult(intent, REQUEST_FILE)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.file_loading_error, Toast.LENGTH_SHORT).show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for REQUEST_FILE is consumed; data?.data may still be null and is
        // passed on as is. Any other result goes to super.
        if (requestCode == REQUEST_FILE && resultCode == Activity.RESULT_OK) {
            viewModel.makeAttachFile(requireContext(), data?.data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Composable
    private fun Ui() {
        Box(modifier = Modifier.fillMaxSize()) {
            // The result flag swaps the form for the success screen. The spinner is drawn centred
            // over either screen while progressState is true.
            if (viewModel.result.value) Success() else Form()
            if (viewModel.progressState.value) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }

    @Composable
    private fun Form() {
        // Keyboard actions use this: Done clears focus and Next moves focus down.
        val focusManager = LocalFocusManager.current
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(20.dp)
        ) {
            CustomStyledText(
                text = stringResource(if (isFromVacancy) R.string.feedback_toolbar_subtitle_report else R.string.feedback_sub_title),
                style = ComposeTextStyle().regular
            )
            CustomStyledText(
                modifier = Modifier.padding(top = 20.dp),
                text = stringResource(R.string.feedback_description),
                style = ComposeTextStyle().regularBold
            )
            // The description is a bare BasicTextField. The border is drawn behind the area that
            // includes the last 12dp padding, so the text sits 12dp inside the line. Its value
            // comes from the view model state, and changes go to FeedbackNameChanged together with
            // that same state.
            BasicTextField(
                value = viewModel.description.value,
                onValueChange = FeedbackNameChanged(viewModel, viewModel.description),
                textStyle = ComposeTextStyle().regular,
                keyboardActions = KeyboardActions(onDone = FeedbackClearFocusKeyAction(focusManager)),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .heightIn(min = 120.dp)
                    .drawBehind(FeedbackCanvasBorder(Stroke(width = 2f)))
                    .padding(12.dp)
                    .onFocusChanged(FeedbackDescribeFocusListener(this@FeedbackPage))
            )
            // The warning under the description shows only while the view model's errorDescription
            // flag is true.
            if (viewModel.errorDescription.value) {
                CustomStyledText(
                    text = stringResource(R.string.empty_input_warning_msg),
                    style = ComposeTextStyle().small
                )
            }
            CustomStyledText(
                modifier = Modifier.padding(top = 20.dp),
                text = stringResource(R.string.feedback_contacts_label),
                style = ComposeTextStyle().regularBold
            )
            // The name and email fields receive the state objects themselves rather than their
            // values, together with an error state and a reset handler.
            ComposeInputLayout(
                value = viewModel.name,
                label = stringResource(R.string.feedback_name_placeholder),
                isError = viewModel.errorName,
                errorText = stringResource(R.string.empty_input_warning_msg),
                onValueChange = FeedbackErrorNameReset(viewModel),
                keyboardActions = KeyboardActions(onNext = FeedbackMoveDownAction(focusManager)),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
            )
            // The phone field has no error state or change handler; it only sets a phone keyboard
            // and Next.
            ComposeInputLayout(
                value = viewModel.number,
                label = stringResource(R.string.feedback_phone_placeholder),
                keyboardActions = KeyboardActions(onNext = FeedbackMoveDownAction(focusManager)),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next)
            )
            // Email is the last field, so its Done clears focus.
            ComposeInputLayout(
                value = viewModel.email,
                label = stringResource(R.string.feedback_email_placeholder),
                isError = viewModel.errorEmail,
                errorText = stringResource(R.string.warning_message_invalid_value),
                onValueChange = FeedbackErrorEmailReset(viewModel),
                keyboardActions = KeyboardActions(onDone = FeedbackClearFocusKeyAction(focusManager)),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done)
            )
            // The list content object is built with the file list, this page and a remove handler,
            // then invoked at once with () inside this column.
            FeedbackFilesListContent(viewModel.filesList, this@FeedbackPage, FeedbackFileRemove(viewModel))()
            // The attach handler receives this page rather than the view model, since starting
            // activities for a result belongs to the fragment.
            PrimaryBorderButton(
                modifier = Modifier.padding(top = 20.dp),
                text = stringResource(R.string.feedback_load_file_button),
                onClick = FeedbackAttachClick(this@FeedbackPage)
            )
            CustomStyledText(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(R.string.feedback_files_formats),
                style = ComposeTextStyle().small
            )
            // Send is enabled from the view model's enabledButton state, and the click goes to the
            // view model.
            PrimaryButton(
                modifier = Modifier.padding(top = 20.dp),
                text = stringResource(R.string.feedback_send_button),
                enable = viewModel.enabledButton.value,
                onClick = FeedbackSendClick(viewModel)
            )
        }
    }

    @Composable
    private fun Success() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CustomStyledText(
                text = stringResource(R.string.feedback_sucess_title),
                style = ComposeTextStyle().h2Bold
            )
            // The "new feedback" handler receives this page.
            PrimaryButton(
                modifier = Modifier.padding(top = 20.dp),
                text = stringResource(R.string.feedback_new_feedback_button),
                onClick = FeedbackNewFeedbackClick(this@FeedbackPage)
            )
        }
    }

    /**
     * One attached file: tapping the row or the cross hands its name to onClick.
     */
    @Composable
    fun FileItem(fileName: String, onClick: (String) -> Unit = FeedbackFileItemNoOp()) {
        // The whole row and the cross both call onClick with the file name, each through its own
        // handler object. The default onClick is FeedbackFileItemNoOp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .clickable(onClick = FeedbackFileItemClick(onClick, fileName)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CustomStyledText(
                modifier = Modifier.weight(1f),
                text = fileName,
                style = ComposeTextStyle().regular
            )
            CustomStyledText(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .clickable(onClick = FeedbackFileItemDelete(onClick, fileName)),
                text = "✕",
                style = ComposeTextStyle().regularBold
            )
        }
    }

    override fun deeplink(): String = LINK

    override fun getTitle(): String =
        getString(if (isFromVacancy) R.string.feedback_report else R.string.feedback_toolbar_title)

    companion object {
        const val LINK = "/feedbeck"
        // Used in onActivityResult to recognise the picker's result.
        private const val REQUEST_FILE = 113
    }
}
