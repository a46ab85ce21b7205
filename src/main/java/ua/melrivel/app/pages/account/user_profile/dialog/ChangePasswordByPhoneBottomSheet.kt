/*
 * Shows a modal bottom sheet for changing the password by phone. It displays an icon, a title, a
 * description that embeds the part of the user's e-mail before "@", and a send button. Tapping the
 * button logs an analytics event and then asks the view model to start the change. The caller owns
 * the sheet state, and with it whether the sheet is open.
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

/**
 * The modalSheetState passed in controls visibility, and callbacks supplies the analytics logger
 * used by the button.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChangePasswordByPhoneBottomSheet(
    viewModel: UserProfileSettingsViewModel,
    modalSheetState: ModalBottomSheetState,
    callbacks: Base.Callbacks
) {

    // The layout's main content lambda at the end is empty, so only the sheet and its scrim are
    // drawn over whatever the caller renders behind.
    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 20.dp,
                        end = 20.dp,
                        top = 10.dp,
                        bottom = 20.dp,
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(painter = painterResource(id = R.drawable.ic_control), contentDescription = "")
                CustomStyledText(
                    text = stringResource(id = R.string.user_profile_page_change_password_title),
                    textStyle = ComposeTextStyle().h3Bold
                )
                // remember keeps the email reference taken on first composition, so a later
                // replacement of viewModel.email is not picked up while this stays composed.
                val email = remember { viewModel.email }
                // The description shows only the part of the e-mail before "@"
                email.value.split("@").let { list ->
                    if (list.isNotEmpty()) {
                        SpannebleText(
                            rawString = R.string.user_profile_page_change_password_by_phone_description,
                            spannebleText = list[0],
                            textStyle = ComposeTextStyle().regular
                        )
                    }
                }
                // The third positional argument is the click handler.
                PrimaryButton(
                    modifier = Modifier.padding(top = 15.dp),
                    text = stringResource(id = R.string.user_profile_page_change_password_send_sms),
                    {
                        // The event is logged before the request, so it is recorded even if the
                        // request then fails.
                        callbacks.analytics.firebaseBundle(
                            logEvent = "account_settings",
                            eventCategory = "account_settings",
                            eventAction = "password_change_phone",
                            eventLabel = "send_code",
                            eventContent = ""
                        )
                        // Nothing in this handler hides the sheet.
                        viewModel.requestChangePasswordByPhone()
                    }
                )
            }
        },
        sheetState = modalSheetState,
        sheetShape = RoundedCornerShape(
            topStart = 12.dp,
            topEnd = 12.dp,
        )
    ) {

    }
}
