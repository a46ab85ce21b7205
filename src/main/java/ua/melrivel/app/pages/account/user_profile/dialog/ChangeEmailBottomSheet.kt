/*
 * Builds a modal bottom sheet where the user types a new email twice and their password, then
 * hands the change to the view model. Each field reads and writes a value held on the view model,
 * and shows an error flag and message that the view model sets. Typing in a field clears that
 * field's own error flag. The Next key moves focus from the first email field to the second, then
 * to the password field. Both the keyboard's Done action and the button clear focus, log an
 * analytics event and call validateEndChangeEmail, in that order.
 */
package ua.melrivel.app.pages.account.user_profile.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope

import ua.melrivel.app.R
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.PrimaryButton
import ua.melrivel.app.compose.view.text.ComposeInputLayout
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.user_profile.UserProfileSettingsViewModel
import ua.melrivel.app.utils.extencion.onClick

@Composable
fun ChangeEmailBottomSheet(
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
    viewModel: UserProfileSettingsViewModel,
    callbacks: Base.Callbacks,
) {
    // Only the top corners are rounded because the sheet rises from the bottom edge.
    val shape =
        RoundedCornerShape(
            topStart = 12.dp,
            topEnd = 12.dp,
        )
    // The layout's own content is empty, so this composable draws only the sheet. The caller's
    // modalSheetState decides whether the sheet is shown.
    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Both submit paths use this focus manager to clear focus before validating.
                val focusManager = LocalFocusManager.current

                Image(
                    painter = painterResource(id = R.drawable.ic_control),
                    contentDescription = "",
                )
                CustomStyledText(
                    modifier = Modifier.padding(top = 20.dp),
                    text = stringResource(id = R.string.user_profile_page_change_email),
                    style = ComposeTextStyle().h2Bold,
                )
                CustomStyledText(
                    modifier = Modifier.padding(top = 10.dp),
                    text =
                        stringResource(
                            id = R.string.user_profile_page_change_email_description,
                        ),
                    style = ComposeTextStyle().regular,
                )
                // remember keeps the view model's holder object itself, so later changes to its
                // value still appear. That value must always be a valid string resource id,
                // because stringResource resolves it on every recomposition, even while no error
                // is shown.
                val errorEmailTextState = remember { viewModel.errorEmailText }
                // This requester is attached to the second email field, not the first. Pressing
                // Next here therefore moves focus to the second field.
                val requester = remember { FocusRequester() }
                // Clearing errorEmail on each edit hides a stale message until the next validation
                // sets the flag again.
                ComposeInputLayout(
                    onTextChanged = {
                        viewModel.errorEmail.value = false
                    },
                    label = stringResource(id = R.string.user_profile_page_new_email_label),
                    keyboardActions = KeyboardActions(onNext = { requester.requestFocus() }),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    data = viewModel.newEmail,
                    isError = viewModel.errorEmail,
                    textError = stringResource(id = errorEmailTextState.value),
                )
                // This requester is attached to the password field, so Next on the second email
                // field jumps to the password.
                val requesterSecond = remember { FocusRequester() }
                // Unlike the first field, this field's error message is a fixed resource rather
                // than a value chosen by the view model.
                ComposeInputLayout(
                    onTextChanged = {
                        viewModel.errorSecontEmail.value = false
                    },
                    label = stringResource(id = R.string.user_profile_page_new_email_label_2),
                    keyboardActions = KeyboardActions(onNext = { requesterSecond.requestFocus() }),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    data = viewModel.newEmailSecont,
                    isError = viewModel.errorSecontEmail,
                    textError =
                        stringResource(
                            id = R.string.user_profile_page_new_email_error_2,
                        ),
                    focusRequester = Modifier.focusRequester(requester),
                )
                // The visibility toggle starts false, so the password is masked. It is plain
                // remember state, so it survives recomposition but resets when the sheet's content
                // leaves composition.
                var passwordVisible by remember { mutableStateOf(false) }

                // CenterEnd places the eye icon over the right end of the password field instead
                // of beside it.
                Box(
                    modifier = Modifier.padding(0.dp),
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    // The Done action repeats the button's steps in the same order: clear focus,
                    // log, validate. Keep the two in step when changing either. The analytics call
                    // passes viewModel.email.value, the current address, not the newly typed one.
                    ComposeInputLayout(
                        onTextChanged = {
                            viewModel.errorEmailPassword.value = false
                        },
                        label = stringResource(id = R.string.user_profile_page_password),
                        keyboardActions =
                            KeyboardActions(onDone = {
                                focusManager.clearFocus()
                                callbacks.analytics.firebaseBundle(
                                    "account_settings",
                                    "account_settings",
                                    "email_change",
                                    "try",
                                    viewModel.email.value,
                                )
                                viewModel.validateEndChangeEmail()
                            }),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        data = viewModel.newEmailPassword,
                        isError = viewModel.errorEmailPassword,
                        textError =
                            stringResource(
                                id = viewModel.errorEmailPasswordText.value,
                            ),
                        focusRequester = Modifier.focusRequester(requesterSecond),
                        transformation =
                            if (passwordVisible) {
                                // When visible, the text is drawn exactly as typed.
                                VisualTransformation.None
                            } else {
                                // When hidden, each character is drawn masked. Only the display
                                // changes; the stored value is unchanged.
                                PasswordVisualTransformation()
                            },
                    )
                    // Tapping the icon flips passwordVisible, which recomposes both this painter
                    // and the field's transformation. Example: starting hidden, one tap shows
                    // ic_show_eye_20 and unmasks the text.
                    Image(
                        painter =
                            if (passwordVisible) {
                                painterResource(id = R.drawable.ic_show_eye_20)
                            } else {
                                painterResource(id = R.drawable.ic_hide_eye_20)
                            },
                        contentDescription = null,
                        modifier =
                            Modifier
                                .padding(
                                    top = 20.dp,
                                    end = 13.dp,
                                ).onClick { passwordVisible = !passwordVisible },
                    )
                }
                // This button is the only way to submit if the user never presses Done on the
                // keyboard.
                PrimaryButton(
                    modifier = Modifier.padding(top = 20.dp),
                    text = stringResource(id = R.string.keyboard_done),
                    onClick = {
                        focusManager.clearFocus()
                        callbacks.analytics.firebaseBundle(
                            "account_settings",
                            "account_settings",
                            "email_change",
                            "try",
                            viewModel.email.value,
                        )
                        viewModel.validateEndChangeEmail()
                    },
                )
            }
        },
        sheetState = modalSheetState,
        sheetShape = shape,
        content = {},
    )
}
