/*
 * Builds a modal bottom sheet that lets the user request a password change link by email, showing
 * an icon, a title, a description with the user's email filled in, and a send button. The caller
 * owns the ModalBottomSheetState, so it decides when the sheet opens or closes; this function only
 * renders it. Pressing the button logs an analytics event through the callbacks and then asks the
 * view model to send the request.
 */
package ua.melrivel.app.pages.account.user_profile.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.melrivel.app.R
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.PrimaryButton
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.compose.view.text.SpannebleText
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.user_profile.UserProfileSettingsViewModel

@ExperimentalMaterialApi
@Composable
fun ChangePasswordByEmailBottomSheet(
    viewModel: UserProfileSettingsViewModel,
    modalSheetState: ModalBottomSheetState,
    callbacks: Base.Callbacks
) {
    // Only the top corners are rounded, because the sheet rises from the bottom edge.
    val sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)

    ModalBottomSheetLayout(
        sheetState = modalSheetState,
        sheetShape = sheetShape,
        sheetContent = {
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally) {

                Image(
                    painter = painterResource(id = R.drawable.ic_control),
                    contentDescription = ""
                )

                // The inner column groups the title, description and button so they stay centred
                // as one block under the icon.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CustomStyledText(
                        text = stringResource(id = R.string.user_profile_page_change_password_title),
                        textStyle = ComposeTextStyle().h3Bold
                    )

                    // remember keeps the view model's email holder captured when this enters
                    // composition, so later recompositions reuse that same object and read its
                    // current value below.
                    val userEmail = remember { viewModel.email }

                    // The email is passed as the format argument of the description string
                    // resource.
                    SpannebleText(
                        resId = R.string.user_profile_page_change_password_description,
                        formatText = userEmail.value,
                        textStyle = ComposeTextStyle().regular
                    )

                    // On each tap the analytics event is logged before the view model request
                    // starts.
                    PrimaryButton(
                        modifier = Modifier.padding(top = 10.dp),
                        text = stringResource(id = R.string.user_profile_page_change_password_send),
                        callback = {
                            callbacks.analytics
                                .firebaseBundle(
                                    "account_settings", "account_settings", "password_change", "send_link", ""
                                )
                            viewModel.requestChangePasswordByEmail()
                        }
                    )
                }
            }
        }
    ) {}
}
