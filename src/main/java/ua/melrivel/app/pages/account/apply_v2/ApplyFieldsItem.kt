/*
 * Renders the application form's input block inside a lazy list item: a heading, a name field, a
 * phone field and a free-text description box. Every value and error flag comes from the shared
 * ApplyViewModel, and edits go through small callback classes in this package, most of which write
 * back to it. Keyboard actions move focus from name to phone to description with Next, and Done on
 * the description clears focus, so this chain depends on the fields staying in this order.
 */
package ua.melrivel.app.pages.account.apply_v2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.ComposeInputLayout
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.pages.chat_wizard.utils.PhoneUtils

/**
 * Holds the view model that the fields below read from and that their callbacks update.
 */
class ApplyFieldsItem(private val viewModel: ApplyViewModel) {
    /**
     * Declared as a LazyItemScope extension, so it can only be called from inside a lazy list item
     * block.
     */
    @Composable
    fun LazyItemScope.ApplyFields() {
        CustomStyledText(
            stringId = "Відгук на вакансію",
            textStyle = ComposeTextStyle().h3Bold,
            color = MelrivelColors.black
        )

        Spacer(Modifier.height(20.dp))

        // Read once per composition and shared by all three keyboard-action callbacks, which move
        // or clear focus through it.
        val focusManager = LocalFocusManager.current

        // The pair is built only to be destructured; both values are passed straight to the input
        // layout.
        val (name, nameError) = viewModel.name to viewModel.nameError

        ComposeInputLayout(
            inputState = name,
            isErrorInput = nameError,
            hint = stringResource(R.string.apply_without_cv_name_hint),
            errorHint = stringResource(R.string.empty_input_warning_msg),
            onValueChange = IgnoreNameChange,
            keyBoardActions = KeyboardActions(
                onNext = MoveFocusDownOnNameDone(focusManager)
            ),
            keyBoardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            amendmentText = stringResource(R.string.user_name_allow_charters),
        )

        // This field's error flag is the view model's phone-validity state, which
        // ResetPhoneValidity sets to false on every edit.
        val (phone, phoneError) = viewModel.phone to viewModel.isValidPhone

        // Input is limited to 13 characters after a fixed +380 prefix; the visual transformation
        // changes only how the digits are shown, not the stored value.
        ComposeInputLayout(
            inputState = phone,
            isErrorInput = phoneError,
            hint = stringResource(R.string.apply_without_cv_phone_hint),
            errorHint = stringResource(R.string.empty_input_warning_msg),
            onValueChange = ResetPhoneValidity(viewModel),
            keyBoardActions = KeyboardActions(
                onNext = MoveFocusDownOnPhoneDone(focusManager)
            ),
            keyBoardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
            maxLength = 13,
            leadingText = "+380",
            visualTransformation = PhoneUtils.MaskVisualTransformation("### (###) ###-##-##")
        )

        // remember keeps the view model's own state objects across recompositions, so edits made
        // through UpdateDescriptionInput land in the view model's description state.
        val description = remember { viewModel.description }
        val errorDescription = remember { viewModel.errorDescription }

        // Each edit clears the error flag before the text is stored; heightIn gives the box a
        // minimum height of 170 dp.
        OutlinedTextField(
            value = description.value,
            onValueChange = UpdateDescriptionInput(viewModel, description),
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()
                .heightIn(170.dp),
            placeholder = { Text(text = stringResource(R.string.apply_without_cv_description_hint)) },
            shape = MaterialTheme.shapes.small,
            isError = errorDescription.value,
            colors = TextFieldDefaults.outlinedTextFieldColors(focusedBorderColor = MelrivelColors.colorControlNormal),
            keyboardActions = KeyboardActions(
                onDone = ClearFocusOnDone(focusManager)
            ),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
        )

    }
}
