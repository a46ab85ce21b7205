/*
 * Shows a modal bottom sheet where the user types a confirmation code to continue a password
 * change by phone. The sheet reads everything it shows from UserProfileSettingsViewModel: the
 * email, the code input, the error flag, the timer flag and the timer value. It sends each user
 * action back to that view model. Pressing the keyboard Go key or the primary button calls
 * confirmPhoneChangePassword, and the resend text calls requestChangePasswordByPhone. Each action
 * first logs an event through callbacks.analytics and only then calls the view model.
 */
package ua.melrivel.app.pages.account.user_profile.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.PrimaryButton
import ua.melrivel.app.compose.view.text.ComposeInputLayout
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.compose.view.text.SpannebleText
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.user_profile.UserProfileSettingsViewModel
import ua.melrivel.app.utils.extencion.onClick

/**
 * The caller owns modalSheetState and opens or closes the sheet through it; this function only
 * passes it to the layout and never changes it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ConfirmChangePasswordByPhoneBottomSheet(
    viewModel: UserProfileSettingsViewModel,
    modalSheetState: ModalBottomSheetState,
    callbacks: Base.Callbacks
) {

    // Both submit paths use this to clear focus from the code field after the code is sent.
    val focusManager = LocalFocusManager.current

    // Only the top corners are rounded, by 12 dp, since the sheet rises from the bottom edge.
    val bottomSheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)

    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This inner column centres the header image, while the outer column keeps the
                // rest of the content start-aligned.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_control),
                        contentDescription = ""
                    )
                }
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    CustomStyledText(
                        text = stringResource(id = R.string.user_profile_page_code_title),
                        style = ComposeTextStyle().h3Bold
                    )

                    // remember with no keys keeps the object that viewModel.email returns the
                    // first time, for as long as this composition lives. If the view model later
                    // exposed a different object, the sheet would keep reading the old one.
                    val email = remember {
                        viewModel.email
                    }

                    email.value.split("@").apply {
                        if (isNotEmpty()) {
                            SpannebleText(
                                R.string.user_profile_page_code,
                                first(),
                                modifier = Modifier.padding(top = 10.dp),
                                style = ComposeTextStyle().regular
                            )
                        }
                    }


                    // The field is bound directly to viewModel.confirmCode and
                    // viewModel.errorCode. The view model therefore holds the typed code and
                    // decides when the empty-input warning appears. Tapping the trailing icon only
                    // clears the error flag. The numeric keyboard with the Go action makes the Go
                    // key a second submit path.
                    ComposeInputLayout(
                        onFiledTrailingIconClick = {
                            viewModel.errorCode.value = false
                        },
                        placeholder = stringResource(id = R.string.user_profile_page_code_placeholder),
                        keyboardAction = KeyboardActions(
                            onGo = {
                                callbacks.analytics.firebaseBundle(
                                    "account_settings",
                                    "account_settings",
                                    "password_change_phone",
                                    "next",
                                    ""
                                )

                                viewModel.confirmPhoneChangePassword()
                                focusManager.clearFocus()
                            }
                        ),
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Go,
                            keyboardType = KeyboardType.Number
                        ),
                        value = viewModel.confirmCode,
                        isError = viewModel.errorCode,
                        errorMessage = stringResource(id = R.string.empty_input_warning_msg)
                    )

                    // This runs the same steps as the keyboard Go action: log the "next" event,
                    // ask the view model to confirm the code, then clear focus. Keep the two in
                    // step when changing either one.
                    PrimaryButton(
                        text = stringResource(id = R.string.user_profile_page_next),
                        onClick = {
                            callbacks.analytics.firebaseBundle(
                                "account_settings",
                                "account_settings",
                                "password_change_phone",
                                "next",
                                ""
                            )

                            viewModel.confirmPhoneChangePassword()
                            focusManager.clearFocus()
                        }
                    )

                    // Like email, these remember the view model's objects themselves, and what the
                    // column below shows depends on their .value at each composition.
                    val showTimer = remember {
                        viewModel.isShowTimer
                    }

                    val timerState = remember {
                        viewModel.timerState
                    }

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // While the timer flag is set, a countdown line shows the current timer
                        // value and no resend action is offered. Once the flag is cleared, the
                        // clickable resend text takes its place.
                        if (showTimer.value) {
                            CustomStyledText(
                                text = "Надіслати повторно через ${timerState.value}",
                                style = ComposeTextStyle().regular,
                                color = MelrivelColors.colorControlNormal,
                            )
                        } else {
                            CustomStyledText(
                                modifier = Modifier.onClick {
                                    // This event uses the action "send_again", which separates a
                                    // resend from the "next" submits in the same account_settings
                                    // / password_change_phone event.
                                    callbacks.analytics.firebaseBundle(
                                        "account_settings",
                                        "account_settings",
                                        "password_change_phone",
                                        "send_again",
                                        ""
                                    )

                                    // Resending goes through requestChangePasswordByPhone. Nothing
                                    // in this sheet sets isShowTimer, so whether the countdown
                                    // reappears depends on the view model.
                                    viewModel.requestChangePasswordByPhone()
                                },
                                text = stringResource(id = R.string.retry_send_phone_number),
                                style = ComposeTextStyle().regularBold,
                                color = MelrivelColors.colorControlNormal,
                            )
                        }
                    }
                }
            }
        },
        sheetState = modalSheetState,
        sheetShape = bottomSheetShape,
        content = {

        }
    )
}
