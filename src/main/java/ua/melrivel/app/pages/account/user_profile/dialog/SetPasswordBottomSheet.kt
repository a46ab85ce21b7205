/*
 * Shows a modal bottom sheet where the user types a new password and repeats it, then submits both
 * through the view model. Both input fields read their text, error flags and error message ids
 * from the view model. Editing a field clears that field's error flag. Each field has an eye icon
 * that switches between masked and plain text using a flag kept only in this composable. The Done
 * button logs an analytics attempt and then hands control to the view model's setPassword with the
 * callbacks.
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope

import ua.melrivel.app.R
import ua.melrivel.app.compose.view.PrimaryButton
import ua.melrivel.app.compose.view.text.ComposeInputLayout
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.user_profile.UserProfileSettingsViewModel
import ua.melrivel.app.utils.extencion.onClick

/**
 * ModalBottomSheetLayout and ModalBottomSheetState are experimental Material APIs, so this opt-in
 * is needed. The caller owns modalSheetState, and showing or hiding the sheet goes through that
 * state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SetPasswordBottomSheet(viewModel: UserProfileSettingsViewModel, coroutineScope: CoroutineScope, modalSheetState: ModalBottomSheetState, callbacks: Base.Callbacks) {
    // Captured here so the keyboard actions below can move focus to the next field or clear it.
    val focusManager = LocalFocusManager.current
    // Only the top corners are rounded, so the sheet's bottom edge meets the screen edge squarely.
    val shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
    // content is empty, so nothing of this composable sits behind the sheet. Only the sheet and
    // its scrim are drawn.
    ModalBottomSheetLayout(
        sheetState = modalSheetState,
        sheetContent = {
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, top = 10.dp, bottom = 20.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                Image(
                    painter = painterResource(id = R.drawable.ic_control), contentDescription = ""
                )
                // Each visibility flag lives in the sheet content's composition and starts masked
                // (false). Leaving composition resets it to masked.
                var passwordVisible by remember { mutableStateOf(false) }
                // remember keeps the object read on first composition. Its value is a string
                // resource id that stringResource resolves into the helper text on every
                // recomposition.
                val newPasswordError = remember { viewModel.errorNewPasswordError }
                val newPasswordSecondError = remember { viewModel.errorNewPasswordSecondError }
                // CenterEnd alignment overlays the eye icon on the trailing end of the input
                // field. The zero padding changes nothing.
                Box(modifier = Modifier.padding(0.dp), contentAlignment = Alignment.CenterEnd){
                    // The Next IME action moves focus down to the confirmation field. Any text
                    // change resets errorNewPassword so the error styling clears as soon as the
                    // user edits.
                    ComposeInputLayout(
                        inputValue = viewModel.newPassword,
                        labelTextId = stringResource(id = R.string.new_password_hint),
                        keyboardActions = KeyboardActions(
                            onNext = { focusManager.moveFocus(FocusDirection.Down) },
                        ),
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Next
                        ),
                        errorState = viewModel.errorNewPassword,
                        helperText = stringResource(id = newPasswordError.value),
                        visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                        onTextChange = {
                            viewModel.errorNewPassword.value = false
                        }
                    )
                    // Shows the open-eye icon while the text is visible and the closed-eye icon
                    // while it is masked. The 20dp top padding pushes the icon down within the
                    // Box.
                    Image(
                         painter =  painterResource(id = if (passwordVisible) R.drawable.ic_show_eye_20 else R.drawable.ic_hide_eye_20),
                         contentDescription =  null,
                         modifier = Modifier
                             .padding(top = 20.dp, end = 13.dp
                             ).onClick {
                                 // Flipping the flag recomposes the field with
                                 // VisualTransformation.None or PasswordVisualTransformation. For
                                 // example, false becomes true and the password shows as plain
                                 // text.
                                 passwordVisible = !passwordVisible
                             })
                }
                // This flag is separate from passwordVisible, so the two fields can be revealed
                // independently.
                var passwordSecondVisible by remember { mutableStateOf(false) }
                Box(modifier = Modifier.padding(0.dp), contentAlignment = Alignment.CenterEnd){
                    // The Go IME action only clears focus. It does not submit, so in this file
                    // setPassword is called only from the Done button.
                    ComposeInputLayout(
                        inputValue = viewModel.newPasswordSecond,
                        labelTextId = stringResource(id = R.string.confirm_password_hint),
                        keyboardActions = KeyboardActions(
                            onGo = { focusManager.clearFocus() },
                        ),
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Go
                        ),
                        errorState = viewModel.errorNewPasswordSecond,
                        helperText = stringResource(id = newPasswordSecondError.value),
                        visualTransformation = if (passwordSecondVisible) VisualTransformation.None else PasswordVisualTransformation(),
                        onTextChange = {
                            viewModel.errorNewPasswordSecond.value = false
                        }
                    )
                    Image(
                        painter =  painterResource(id = if (passwordSecondVisible) R.drawable.ic_show_eye_20 else R.drawable.ic_hide_eye_20),
                        contentDescription =  null,
                        modifier = Modifier
                            .padding(top = 20.dp, end = 13.dp
                            ).onClick {
                                passwordSecondVisible = !passwordSecondVisible
                            })
                }
                // isHavePhone picks the event name, password_change_phone or password_change. The
                // "try" event is logged before setPassword runs, so every press is recorded
                // whatever the outcome.
                PrimaryButton(
                    text = stringResource(id = R.string.keyboard_done),
                    onClick = {
                         if(viewModel.isHavePhone()) callbacks.analytics.firebaseBundle("account_settings","account_settings","password_change_phone","try","")
                         else callbacks.analytics.firebaseBundle("account_settings","account_settings","password_change","try","")

                        viewModel.setPassword(callbacks)
                    },
                    modifier = Modifier.padding(top = 20.dp)
                )
            }
                  },
        sheetShape = shape,
        content = {}
    )
}
