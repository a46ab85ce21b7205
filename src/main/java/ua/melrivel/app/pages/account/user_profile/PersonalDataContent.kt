/*
 * Builds the personal data form as a column padded 20 dp on every side, holding a bold title, a
 * name field, a last-name field and a save button. The name field's Next key is handled by
 * MoveFocusDownAction, and the last-name field's Go key is handled by ClearFocusAndSubmitAction.
 * The button uses SubmitUserDataAction, so the form has two separate submit paths. Both fields
 * read their text and warning flag from view model state, and each passes every edit to its own
 * per-field action.
 */
package ua.melrivel.app.pages.account.user_profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import ua.melrivel.app.R
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.PrimaryBorderButton
import ua.melrivel.app.compose.view.text.ComposeInputLayout
import ua.melrivel.app.compose.view.text.CustomStyledText

@Composable
fun PersonalDataContent(viewModel: UserProfileSettingsViewModel, focusManager:FocusManager, page: UserProfileSettingsPage) {
    Column(
        modifier = Modifier
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        val inputLabel = stringResource(id = R.string.user_profile_page_name_label)
        CustomStyledText(stringText = stringResource(id = R.string.user_profile_settings_personal_data_title),
            txtStyle = ComposeTextStyle().regularBold
        )
        ComposeInputLayout(
            onValueChange = ClearErrorNameAction(viewModel),
            inputLabel = inputLabel,
            keyboardActions = KeyboardActions(
                onNext = MoveFocusDownAction(focusManager)
            ),
            keyboardType = KeyboardOptions(
                imeAction = ImeAction.Next
            ),
            inputValue = viewModel.name,
            isWarringShowed = viewModel.errorName,
            inputWarning = stringResource(id = R.string.empty_input_warning_msg),
        )

        val inputLastNameLabel = stringResource(id = R.string.user_profile_page_sure_name)
        ComposeInputLayout(
            onValueChange = ClearErrorLastNameAction(viewModel),
            inputLabel = inputLastNameLabel,
            keyboardActions = KeyboardActions(
                onGo = ClearFocusAndSubmitAction(focusManager, viewModel, page)
            ),
            keyboardType = KeyboardOptions(
                imeAction = ImeAction.Go
            ),
            inputValue = viewModel.lastName,
            isWarringShowed = viewModel.errorLastName,
            inputWarning = stringResource(id = R.string.empty_input_warning_msg),
        )
        PrimaryBorderButton(
            modifier = Modifier
                .height(60.dp)
                .padding(top = 20.dp),
            title = stringResource(id = R.string.user_profile_page_save_button),
            onClick = SubmitUserDataAction(viewModel, page)
        )

    }
}
