/*
 * Shows the page where the user types the code sent by SMS, as a fragment whose Compose content
 * reads and writes an OTPViewModel scoped to the activity. When the page is created, its arguments
 * seed the view model with the phone number and the name. When the view is created, the page
 * starts the phone timer and subscribes to view-model events that close the page, open account
 * selection, show the name sheet, log analytics or show an error toast. The Compose UI binds four
 * one-character cells to the view model's code states and moves focus between them. It switches
 * between a countdown and a resend link and lays a progress spinner over the screen while work is
 * running.
 */
package ua.melrivel.app.pages.account.auth.otp

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewmodel.compose.viewModel
import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.lightColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.PrimaryButton
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.compose.view.text.OutlinedTextField2
import ua.melrivel.app.pages.Base
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.promote.AnalyticsModel
import ua.melrivel.app.utils.extencion.onClick

/**
 * Fragment page built on Base. Every fragment of the same activity that asks for OTPViewModel
 * through activityViewModels gets the same instance, so its state outlives this page's view.
 */
class OTPInputPage : Base() {
    val viewModel by activityViewModels<OTPViewModel>()

    /**
     * Only arguments that are present overwrite the view model, so a missing phone or name leaves
     * whatever the shared view model already holds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString(PHONE)?.let {
            viewModel.phoneNumber.value = it
        }
        arguments?.getString(NAME)?.let {
            viewModel.name.value = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTopMenu()

        activity?.let { Analytics(it).screen("login_confirm_phone") }

        // This runs on every view creation, so coming back to this page from the back stack calls
        // initPhoneTimer again.
        viewModel.initPhoneTimer()
        // observe has to run after the view exists because it binds to viewLifecycleOwner, which
        // throws if it is read before onCreateView has returned.
        observe()
    }

    /**
     * Each observer is tied to the view lifecycle, so its subscription ends when the view is
     * destroyed and is made again on the next onViewCreated.
     */
    private fun observe() {
        viewModel.close.observe(viewLifecycleOwner) {
            // Finishes the page with RESULT_OK and no data, ignoring the emitted value.
            callbacks.router.closeWithResult(RESULT_OK, null)
        }

        viewModel.showEnterNameDialog.observe(viewLifecycleOwner) {
            SetNameBottomSheet.show(childFragmentManager)
        }

        viewModel.isShowAccount.observe(viewLifecycleOwner) {
            val bundle = Bundle()
            // The key is written as a literal but is the same string as PHONE, and the number is
            // read from the view model at the moment the event arrives.
            bundle.putString("phone", viewModel.phoneNumber.value)
            // Opened in this page's own activity, whose view model holds the accounts the page lists.
            callbacks.router.open(requireActivity().javaClass, "/login_select_account", bundle)
        }
        viewModel.sendAnalytics.observe(viewLifecycleOwner) {
            sendAnalytics(it)
        }
        viewModel.showError.observe(viewLifecycleOwner) {
            // Shows one generic error toast and does not use the emitted value.
            Toast.makeText(context, R.string.error_occurred, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole UI is Compose hosted in a ComposeView under the light colour set, and
        // OTPInputPageContent receives this page instance.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme(lightColors) {
                    OTPInputPageContent(this@OTPInputPage)
                }
            }
        }
    }

    /**
     * Stacks the title, phone line, code cells, wrong-code text and timer or resend line in a
     * column, then places the button at the bottom of the Box. The progress overlay is added last,
     * so it is drawn above everything else.
     */
    @Composable
    fun Ui(viewModel: OTPViewModel = viewModel()) {
        Box(
            modifier = Modifier.background(MelrivelColors.lightBG),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .background(MelrivelColors.white)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CustomStyledText(
                    text = "Введіть пароль з SMS",
                    style = ComposeTextStyle().h3Bold,
                    modifier = Modifier.padding(top = 20.dp),
                )
                Row(
                    modifier = Modifier.padding(start = 20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CustomStyledText(
                            text = "SMS має прийти на номер:",
                            modifier = Modifier.padding(top = 20.dp),
                            style = ComposeTextStyle().regular
                        )
                        // remember keeps the same MutableState object across recompositions, and
                        // reading its value here makes the text follow phone changes. The stored
                        // number gets a "+" in front before formatting, so "123" is passed in as
                        // "+123".
                        CustomStyledText(
                            text = remember { viewModel.phoneNumber }.let { viewModel.formatPhoneNumber("+${it.value}") },
                            style = ComposeTextStyle().regular
                        )
                    }
                    // The pencil leaves this page through the router's popOrClose.
                    Image(
                        painterResource(R.drawable.ic_gray_edit_pencil),
                        "",
                        modifier = Modifier.onClick { callbacks.router.popOrClose() }
                    )
                }

                SplitEditText(viewModel)

                // As with the phone, remember only caches the state objects, and the UI recomposes
                // when their values change.
                val timerState = remember { viewModel.timerState }
                val isShowTimer = remember { viewModel.isShowTimer }
                val isWrongOTP = remember { viewModel.isWrongOTP }
                // Shown only while isWrongOTP is true, and OtpChar clears that flag on any edit of
                // any cell.
                if (isWrongOTP.value) {
                    CustomStyledText(
                        text = "Невірний пароль. Будь ласка, перевірте його та спробуйте ввести ще раз.",
                        modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp),
                        style = ComposeTextStyle().regular,
                        color = MelrivelColors.red,
                        align = TextAlign.Center
                    )
                }

                // While isShowTimer is true, the countdown text shows timerState as it is.
                // Otherwise a red clickable line runs the click handler that SendCodeAction builds
                // from the view model.
                if (isShowTimer.value) {
                    CustomStyledText(
                        modifier = Modifier.padding(
                            start = 35.dp,
                            top = 30.dp,
                            end = 35.dp,
                            bottom = 30.dp
                        ),
                        text = "Відправити SMS повторно через ${timerState.value}",
                        style = ComposeTextStyle().regular,

                        color = MelrivelColors.colorControlNormal,
                        align = TextAlign.Center
                    )
                } else {
                    CustomStyledText(
                        modifier = Modifier
                            .padding(
                                start = 35.dp,
                                top = 30.dp,
                                end = 35.dp,
                                bottom = 30.dp
                            )
                            .onClick(SendCodeAction(viewModel)),
                        text = "Запросити SMS повторно",
                        style = ComposeTextStyle().h3Bold,

                        color = MelrivelColors.red,
                        align = TextAlign.Center
                    )
                }
            }
            val isShowEnterNameDialog = remember { viewModel.isShowEnterNameDialog }

            // The label shows the registration text while isShowEnterNameDialog is true and the
            // confirm text otherwise. A click always goes to SendConfirmAction with the same view
            // model.
            PrimaryButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
                text = if (isShowEnterNameDialog.value) "Зареєструватися" else "Підтвердити",
                click = SendConfirmAction(viewModel)
            )
            // Progress sits last inside the Box, so its full-size overlay covers the content and
            // the button.
            Progress()
        }
    }

    /**
     * Reads progressState from the page's activity-scoped viewModel field rather than from a
     * parameter. It fills the whole Box with a centred spinner while the flag is true and draws
     * nothing when it is false.
     */
    @Composable
    private fun Progress() {
        val progressState = remember { viewModel.progressState }
        if (progressState.value) {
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

    /**
     * Chains the four cells through focus properties, where each next points at the following cell
     * and each previous at the one before. The first cell's previous and the last cell's next
     * point back at themselves, so focus stays in the row at both ends.
     */
    @Composable
    fun SplitEditText(viewModel: OTPViewModel) {
        val (focusRef1, focusRef2, focusRef3, focusRef4) = FocusRequester.createRefs()
        Row(
            modifier = Modifier.padding(top = 25.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // LaunchedEffect(Unit) runs once when this branch enters composition. The first cell
            // is therefore focused on opening only when it is empty, and if code1 already holds a
            // character no cell is focused here.
            if (viewModel.code1.value.isEmpty()) {
                LaunchedEffect(Unit) {
                    focusRef1.requestFocus()
                }
            }
            OtpChar(
                modifier = Modifier
                    .focusRequester(focusRef1)
                    .focusProperties {
                        next = focusRef2
                        previous = focusRef1
                    }
                    .padding(end = 10.dp),
                text = viewModel.code1
            )
            OtpChar(
                modifier = Modifier
                    .focusRequester(focusRef2)
                    .focusProperties {
                        next = focusRef3
                        previous = focusRef1
                    }
                    .padding(end = 10.dp),
                text = viewModel.code2
            )
            OtpChar(
                modifier = Modifier
                    .focusRequester(focusRef3)
                    .focusProperties {
                        next = focusRef4
                        previous = focusRef2
                    }
                    .padding(end = 10.dp),
                text = viewModel.code3
            )
            OtpChar(
                modifier = Modifier
                    .focusRequester(focusRef4)
                    .focusProperties {
                        previous = focusRef3
                        next = focusRef4
                    },
                text = viewModel.code4,
                isLast = true
            )
        }
    }

    /**
     * One cell bound straight to a view-model MutableState, so setCode writes into that state
     * (code1 to code4). The error border comes from the page's viewModel field.
     */
    @Composable
    fun OtpChar(modifier: Modifier = Modifier, text: MutableState<String>, isLast: Boolean = false) {
        // Matches any text that contains no tab character, so together with the length check below
        // a cell holds either nothing or one non-tab character.
        val regex = remember { Regex("^[^\\t]*$") }
        // Destructuring a MutableState gives its current value and a setter that writes back to
        // the same state.
        val (code, setCode) = remember { text }
        val currentFocus = LocalFocusManager.current

        // A filled cell passes focus on to the next one
        LaunchedEffect(code) {
            // The effect is keyed on code, so it restarts on every change. Clearing a cell changes
            // code but moves nothing, and in the last cell next is the cell itself, so focus stays
            // there.
            if (code.isNotEmpty()) {
                currentFocus.moveFocus(FocusDirection.Next)
            }
        }

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val isErrorOTP = remember { viewModel.isErrorOTP }
            OutlinedTextField2(
                value = TextFieldValue(code, selection = TextRange(code.length)),
                onValueChange = {
                    viewModel.isErrorOTP.value = false
                    viewModel.isWrongOTP.value = false

                    if (it.text.length <= 1) {
                        // Both error flags have already been reset by this point, even when the
                        // edit is then dropped. Text longer than one character is ignored, so
                        // typing "7" into a cell holding "5" gives "57" and is rejected, and the
                        // cell must be emptied first. An empty result is always accepted, which
                        // lets deletion work.
                        if (it.text.isEmpty() || regex.matches(it.text)) {
                            // Writes into the view-model state, and the field is then rebuilt from
                            // code with the cursor after its last character.
                            setCode(it.text)
                        }
                    }
                },
                modifier.width(72.dp).onKeyEvent {
                    // Backspace on an empty cell goes back to the previous one
                    if (it.key == Key.Backspace && code.isEmpty()) {
                        currentFocus.moveFocus(FocusDirection.Previous)
                        // Returning true consumes the key so the empty field does not handle the
                        // same Backspace as well.
                        true
                    } else {
                        false
                    }
                },
                textStyle = ComposeTextStyle().regular.copy(
                    textAlign = TextAlign.Center
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = if (isLast) ImeAction.Done else ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onDone = {
                    currentFocus.clearFocus()
                }),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = MelrivelColors.colorControlNormal,
                    errorBorderColor = MelrivelColors.red,
                    focusedLabelColor = MelrivelColors.colorControlNormal,
                    unfocusedLabelColor = MelrivelColors.colorControlNormal,
                ),
                isError = isErrorOTP.value,
            )
        }
    }

    /**
     * Category, action and label are always put into the bundle, while content and context are
     * added only when they are non-null. Nothing is logged when logEvent is null. Otherwise
     * logEvent is used as the Firebase event name with the bundle as its parameters.
     */
    fun sendAnalytics(model: AnalyticsModel) {
        val bundle = Bundle().apply {
            putString("eventCategory", model.eventCategory)
            putString("eventAction", model.eventAction)
            putString("eventLabel", model.eventLabel)
            model.eventContent?.let { value ->
                putString("eventContent", value)
            }
            model.eventContext?.let { value ->
                putString("eventContext", value)
            }
        }
        model.logEvent?.let { value ->
            callbacks.analytics.firebase().logEvent(value, bundle)
        }
    }

    /**
     * The route of this page, whose arguments are read under the PHONE and NAME keys.
     */
    override fun deeplink(): String = LINK

    override fun getTitle(): String {
        return "Авторизація"
    }

    /**
     * PHONE and NAME are the argument keys that onCreate reads. LINK is the route that deeplink
     * returns.
     */
    companion object {
        const val LINK = "/login_confirm_phone"
        const val PHONE = "phone"
        const val NAME = "name"
    }
}
