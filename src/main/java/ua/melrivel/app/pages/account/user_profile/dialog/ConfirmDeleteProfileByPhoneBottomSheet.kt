/*
 * Renders a modal bottom sheet where the user types a numeric confirmation code to finish deleting
 * the profile. Every value it shows and every action it triggers goes through
 * UserProfileSettingsViewModel. The Go key and the primary button both call deleteProfileConfirm
 * with the callbacks and then clear focus. A countdown line stands in place of the resend link
 * while the view model's timer flag is set. Once the flag is cleared, tapping the link calls
 * deleteProfile again.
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

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ConfirmDeleteProfileByPhoneBottomSheet(viewModel: UserProfileSettingsViewModel,
                                            modalSheetState: ModalBottomSheetState,
                                            callbacks: Base.Callbacks) {
    // Captured so that the two submit paths below can drop focus after submitting the code.
    val focusManager = LocalFocusManager.current
    // Only the top corners are rounded, so the sheet's lower edge stays square.
    val shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
    // The trailing content lambda is empty, so this composable adds nothing except the sheet
    // itself, and modalSheetState alone decides whether the sheet is shown.
    ModalBottomSheetLayout(
        sheetContent =  {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, top = 10.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // This image is decorative, so its content description is empty.
                    Image(
                        painter = painterResource(id = R.drawable.ic_control),
                        contentDescription = ""
                    )
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {

                    CustomStyledText(
                        text = stringResource(id = R.string.user_profile_page_code_title),
                        textStyle = ComposeTextStyle().h3Bold
                    )
                    // Calling remember with no keys keeps the holder object taken on the first
                    // composition, while .value is read again on every recomposition.
                    val phone = remember {viewModel.phone}
                    // When the phone value is empty, the line quoting the number is left out and
                    // only the title stays above the input.
                    if (phone.value.isNotEmpty()) {
                        SpannebleText(
                            titleId = R.string.user_profile_page_code,
                            argument = phone.value,
                            modifier = Modifier.padding(top = 10.dp),
                            textStyle = ComposeTextStyle().regular
                        )
                    }

                    // The value held here is a string resource id passed straight to
                    // stringResource, so it must always be a valid id, even while no error is
                    // shown.
                    val errorCodeError = remember { viewModel.errorCodeError }
                    // The setError lambda resets viewModel.errorCode to false. The same errorCode
                    // flag is passed as isError, so calling this lambda takes the field out of its
                    // error state.
                    ComposeInputLayout(
                        setError = { viewModel.errorCode.value = false },
                        hintText = stringResource(id = R.string.user_profile_page_code_placeholder),
                        valueText = viewModel.confirmCode,
                        isError = viewModel.errorCode,
                        errorText = stringResource(id = errorCodeError.value),
                        keyBoard = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Go
                        ),
                        keyActions = KeyboardActions(
                            onGo = {
                                viewModel.deleteProfileConfirm(callbacks)
                                focusManager.clearFocus()
                            }
                        )
                    )

                    // The button is disabled while progressState is true, which blocks repeated
                    // taps during a pending confirmation.
                    val progressState = remember {viewModel.progressState}
                    // This button runs the same confirm-then-clear-focus sequence as the
                    // keyboard's Go action.
                    PrimaryButton(
                        text = stringResource(id = R.string.user_profile_page_next),
                        enable = !progressState.value,
                        onClick = {
                            viewModel.deleteProfileConfirm(callbacks)
                            focusManager.clearFocus()
                        }
                    )
                    // These two values drive the block below. isShowTimer picks which line is
                    // shown, and timerState supplies the text appended to the countdown.
                    val isShowTimer = remember { viewModel.isShowTimer }
                    val timerState = remember { viewModel.timerState }
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The countdown text is the fixed prefix plus timerState.value as-is. For
                        // example, a value of 30 makes the line end in "30". Nothing is clickable
                        // in this branch.
                        if (isShowTimer.value) {
                            CustomStyledText(
                                text = "Надіслати повторно через " + timerState.value,
                                textStyle = ComposeTextStyle().regular,
                                textColor = MelrivelColors.colorControlNormal
                            )
                        } else {
                            // Tapping this link calls viewModel.deleteProfile rather than
                            // deleteProfileConfirm. It is only composed when isShowTimer is false.
                            CustomStyledText(
                                modifier = Modifier.onClick { viewModel.deleteProfile(callbacks) },
                                text = stringResource(id = R.string.retry_send_phone_number),
                                textStyle = ComposeTextStyle().regularBold,
                                textColor = MelrivelColors.colorControlNormal
                            )
                        }
                    }

                }
            }
        },
        sheetShape = shape,
        sheetState = modalSheetState
    ) {}
}
