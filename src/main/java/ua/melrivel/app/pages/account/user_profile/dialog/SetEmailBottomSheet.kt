/*
 * Shows a modal bottom sheet where the user enters a new email, a password and the password again,
 * with every field's text, error flag and error message held in UserProfileSettingsViewModel.
 * Typing in a field clears only that field's error flag, so a shown error stays until its own
 * field is edited. The keyboard's Next action moves focus from email to password to the repeat
 * field, and Done clears focus. The save button clears focus and then calls validateEndSetEmail,
 * and the fields show whatever error state the view model holds afterwards. The caller owns
 * modalSheetState and so decides when the sheet opens or closes.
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
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import ua.melrivel.app.R
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.PrimaryButton
import ua.melrivel.app.compose.view.text.ComposeInputLayout
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.pages.account.user_profile.UserProfileSettingsViewModel

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SetEmailBottomSheet(modalSheetState: ModalBottomSheetState, viewModel: UserProfileSettingsViewModel) {
    // Only the top corners are rounded, since the sheet rises from the bottom edge of the screen.
    val shape = RoundedCornerShape(
        topStart = 12.dp,
        topEnd = 12.dp,
    )
    // The trailing content lambda is empty, so this layout draws nothing beneath the sheet and
    // serves only to host it.
    ModalBottomSheetLayout(
        sheetState = modalSheetState,
        sheetShape = shape,
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,

            ) {
                // Captured once here so both the Done action and the save button can clear focus,
                // which also closes the soft keyboard.
                val focusManager = LocalFocusManager.current
                // The empty contentDescription marks the image as decorative. It is centered on
                // its own, while the texts below keep the column's start alignment.
                Image(
                    painter = painterResource(id = R.drawable.ic_control),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                )
                CustomStyledText(
                    text = stringResource(id = R.string.user_profile_set_email_dialog_title),
                    textStyle = ComposeTextStyle().h2Bold,
                    modifier = Modifier
                        .padding(top = 20.dp),
                )
                CustomStyledText(
                    text = stringResource(id = R.string.user_profile_page_change_email_description),
                    textStyle = ComposeTextStyle().regular,
                    modifier = Modifier
                        .padding(top = 10.dp),
                )
                // remember keeps the same state object across recompositions, and the by delegate
                // reads its current value, so a new resource id set by the view model is shown on
                // the next recomposition. The value must always be a valid string resource id,
                // because stringResource reads it even when no error is flagged.
                val errorSetEmailText by remember { viewModel.errorSetEmailText }
                // This requester is attached to the password field, not the email field, so the
                // email field's Next action jumps to the password.
                val focusRequester = remember { FocusRequester() }
                ComposeInputLayout(
                    hint = stringResource(id = R.string.user_profile_set_email_email_label),
                    textField = viewModel.setEmail,
                    errorFlag = viewModel.setEmailIsError,
                    errorText = stringResource(id = errorSetEmailText),
                    keyboardActions = KeyboardActions(onNext = { focusRequester.requestFocus() }),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    onTextChanged = { viewModel.setEmailIsError.value = false }
                )
                // Attached to the repeat field, so the password field's Next action moves focus
                // there.
                val focusRequesterPassword = remember { FocusRequester() }
                // One flag drives the masking of both password fields, so they are masked or
                // revealed together. It starts false, which masks both.
                val passwordVisibility = remember { mutableStateOf(false) }
                // onTextChanged resets only setEmailPasswordIsError. The repeat field keeps its
                // own error until its text changes.
                ComposeInputLayout(
                    hint = stringResource(id = R.string.new_password_hint),
                    textField = viewModel.setEmailPassword,
                    errorFlag = viewModel.setEmailPasswordIsError,
                    errorText = stringResource(id = viewModel.errorSetEmailPasswordText.value),
                    modifier = Modifier.focusRequester(focusRequester),
                    keyboardActions = KeyboardActions(onNext = { focusRequesterPassword.requestFocus() }),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    onTextChanged = { viewModel.setEmailPasswordIsError.value = false },
                    visualTransformation = if (passwordVisibility.value) VisualTransformation.None else PasswordVisualTransformation()
                )
                // The Box aligns its child to the end and centers it vertically, and with zero
                // padding it adds no space around the repeat field.
                Box(
                    modifier = Modifier.padding(0.dp),
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    // Done here only clears focus and does not submit, so saving always needs the
                    // button.
                    ComposeInputLayout(
                        hint = stringResource(id = R.string.user_profile_page_password_repeat),
                        textField = viewModel.setEmailPasswordSecond,
                        errorFlag = viewModel.setEmailPasswordSecondIsError,
                        errorText = stringResource(id = viewModel.errorSetEmailSecondPasswordText.value),
                        modifier = Modifier.focusRequester(focusRequesterPassword),
                        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        onTextChanged = { viewModel.setEmailPasswordSecondIsError.value = false },
                        visualTransformation = if (passwordVisibility.value) VisualTransformation.None else PasswordVisualTransformation()
                    )
                }
                // Focus is cleared first, closing the keyboard, and then validateEndSetEmail runs
                // on the values the view model's field states hold at that moment.
                PrimaryButton(
                    modifier = Modifier
                        .padding(top = 20.dp),
                    text = stringResource(id = R.string.save_title),
                    onButtonClicked = {
                        focusManager.clearFocus()
                        viewModel.validateEndSetEmail()
                    })
            }
        },
    ) {
    }
}
