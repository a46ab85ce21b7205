/*
 * Four overloads each map their own parameters onto one private InputLayout: text, change
 * callback, label, error flag and message. InputLayout filters and length-checks every edit before
 * the callback stores it. The caller owns the text state, and the field shows only what that state
 * holds, so an edit InputLayout refuses never reaches the state and the field keeps its old text.
 * inputColors supplies the app's colours wherever a caller passes none.
 */
package ua.melrivel.app.compose.view.text

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The app's outlined input: a label, the text kept in a MutableState that the field writes, and an
 * error message under the field while the error flag is set. The screens name the same inputs
 * differently, so the first form takes each under every name its callers use (only one of each
 * group is passed); the others serve the phone field that keeps a TextFieldValue and the CV
 * builder's experience and education steps.
 */

@Composable
fun ComposeInputLayout(
    modifier: Modifier = Modifier,
    value: MutableState<String>? = null,
    inputState: MutableState<String>? = null,
    inputValue: MutableState<String>? = null,
    valueText: MutableState<String>? = null,
    data: MutableState<String>? = null,
    textField: MutableState<String>? = null,
    state: MutableState<String>? = null,
    hint: String? = null,
    inputLabel: String? = null,
    hintText: String? = null,
    label: String? = null,
    labelTextId: String? = null,
    placeholder: String? = null,
    isErrorInput: MutableState<Boolean>? = null,
    isWarringShowed: MutableState<Boolean>? = null,
    isError: MutableState<Boolean>? = null,
    errorState: MutableState<Boolean>? = null,
    errorFlag: MutableState<Boolean>? = null,
    errorHint: String? = null,
    inputWarning: String? = null,
    errorText: String? = null,
    textError: String? = null,
    helperText: String? = null,
    errorMessage: String? = null,
    onValueChange: ((String) -> Unit)? = null,
    onValueChanged: ((String) -> Unit)? = null,
    onTextChanged: ((String) -> Unit)? = null,
    onTextChange: ((String) -> Unit)? = null,
    setError: ((String) -> Unit)? = null,
    onFiledTrailingIconClick: ((String) -> Unit)? = null,
    keyboardActions: KeyboardActions? = null,
    keyBoardActions: KeyboardActions? = null,
    keyActions: KeyboardActions? = null,
    keyboardAction: KeyboardActions? = null,
    keyboardOptions: KeyboardOptions? = null,
    keyBoardOptions: KeyboardOptions? = null,
    keyboardType: KeyboardOptions? = null,
    keyBoard: KeyboardOptions? = null,
    visualTransformation: VisualTransformation? = null,
    transformation: VisualTransformation? = null,
    maskVisualTransformation: VisualTransformation? = null,
    focusRequester: Modifier = Modifier,
    textFieldModifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    outlinedTextFieldColors: TextFieldColors? = null,
    maxLength: Int? = null,
    maxLines: Int? = null,
    leadingText: String? = null,
    text: String? = null,
    amendmentText: String? = null,
    allowList: String? = null,
) {
    // Remembered so that text typed with no state passed survives recomposition. That text stays
    // inside this composable, and no caller can read it.
    val fallback = remember { mutableStateOf("") }
    // The first non-null of the seven states wins. If a caller passes both `value` and `state`,
    // only `value` is read and written, and `state` never changes.
    val textState = value ?: inputState ?: inputValue ?: valueText ?: data ?: textField ?: state ?: fallback
    // The callback runs after the state write, with the accepted text. setError and
    // onFiledTrailingIconClick sit in the same chain, so whichever of them is chosen also receives
    // every new text.
    val onChanged = onValueChange ?: onValueChanged ?: onTextChanged ?: onTextChange ?: setError
        ?: onFiledTrailingIconClick
    // When no flag is passed, this stays null, isError becomes false, and no error message is ever
    // shown.
    val errorFlagState = isErrorInput ?: isWarringShowed ?: isError ?: errorState ?: errorFlag
    // Each argument takes the first non-null value of its group. maxLines feeds the character
    // limit, not a line count. focusRequester is chained after textFieldModifier, so both act on
    // the inner field. A null label leaves the label slot empty.
    InputLayout(
        text = textState.value,
        onTextChange = { textState.value = it; onChanged?.invoke(it) },
        label = hint ?: inputLabel ?: hintText ?: label ?: labelTextId ?: placeholder,
        isError = errorFlagState?.value == true,
        errorText = errorHint ?: inputWarning ?: errorText ?: textError ?: helperText ?: errorMessage,
        modifier = modifier,
        textFieldModifier = textFieldModifier.then(focusRequester),
        enabled = isEnabled,
        keyboardOptions = keyboardOptions ?: keyBoardOptions ?: keyboardType ?: keyBoard ?: KeyboardOptions.Default,
        keyboardActions = keyboardActions ?: keyBoardActions ?: keyActions ?: keyboardAction ?: KeyboardActions(),
        visualTransformation = visualTransformation ?: transformation ?: maskVisualTransformation
            ?: VisualTransformation.None,
        colors = outlinedTextFieldColors ?: inputColors(),
        maxLength = maxLength ?: maxLines,
        allowedChars = amendmentText ?: allowList,
        leadingText = leadingText ?: text,
    )
}

/**
 * The phone field, whose text the view model keeps as a TextFieldValue.
 */
@Composable
fun ComposeInputLayout(
    inputState: MutableState<TextFieldValue>,
    isErrorInput: MutableState<Boolean>,
    hint: String,
    errorHint: String,
    onValueChange: (String) -> Unit = {},
    keyBoardActions: KeyboardActions = KeyboardActions(),
    keyBoardOptions: KeyboardOptions = KeyboardOptions.Default,
    maxLength: Int? = null,
    leadingText: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    // Each accepted edit rebuilds the TextFieldValue with the cursor at the end. For example,
    // "050" becomes selection TextRange(3). Any selection the state held before is replaced,
    // because InputLayout hands back only a String.
    InputLayout(
        text = inputState.value.text,
        onTextChange = {
            inputState.value = TextFieldValue(it, selection = TextRange(it.length))
            onValueChange(it)
        },
        label = hint,
        isError = isErrorInput.value,
        errorText = errorHint,
        keyboardOptions = keyBoardOptions,
        keyboardActions = keyBoardActions,
        visualTransformation = visualTransformation,
        maxLength = maxLength,
        leadingText = leadingText,
    )
}

/**
 * The CV builder's experience step: `text` is the label and `error` the error flag.
 */
@Composable
fun ComposeInputLayout(
    text: String,
    error: MutableState<Boolean>,
    value: MutableState<String>,
    errorText: String? = null,
    onValueChange: (String) -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    colors: TextFieldColors = inputColors(),
    modifier: Modifier = Modifier,
) {
    // The field is always enabled here, with no visual transformation, character limit or
    // character filter.
    InputLayout(
        text = value.value,
        onTextChange = { value.value = it; onValueChange(it) },
        label = text,
        isError = error.value,
        errorText = errorText,
        modifier = modifier,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        colors = colors,
    )
}

/**
 * The CV builder's education step: `label` is the label, `isError` the flag and `error` the
 * message.
 */
@Composable
fun ComposeInputLayout(
    value: MutableState<String>,
    label: String,
    isError: MutableState<Boolean>,
    error: String,
    onValueChange: (String) -> Unit = {},
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: TextFieldColors = inputColors(),
    keyboardActions: KeyboardActions = KeyboardActions(),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = true,
) {
    // Unlike the other overloads, this one passes singleLine through, so a caller can let the text
    // wrap.
    InputLayout(
        text = value.value,
        onTextChange = { value.value = it; onValueChange(it) },
        label = label,
        isError = isError.value,
        errorText = error,
        modifier = modifier,
        enabled = enabled,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        colors = colors,
        singleLine = singleLine,
    )
}

@Composable
private fun inputColors(): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
    textColor = MelrivelColors.colorTextPrimary,
    disabledTextColor = MelrivelColors.colorTextPrimary,
    cursorColor = MelrivelColors.colorControlNormal,
    focusedBorderColor = MelrivelColors.colorControlNormal,
    focusedLabelColor = MelrivelColors.colorControlNormal,
    errorBorderColor = MelrivelColors.red,
    errorLabelColor = MelrivelColors.red,
)

/**
 * An edit longer than maxLength is refused; characters outside allowedChars, when given, are
 * dropped. leadingText is shown in the empty field.
 */
@Composable
private fun InputLayout(
    text: String,
    onTextChange: (String) -> Unit,
    label: String?,
    isError: Boolean,
    errorText: String?,
    modifier: Modifier = Modifier,
    textFieldModifier: Modifier = Modifier,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    colors: TextFieldColors = inputColors(),
    singleLine: Boolean = true,
    maxLength: Int? = null,
    allowedChars: String? = null,
    leadingText: String? = null,
) {
    // fillMaxWidth and the 10 dp top padding are applied after the caller's modifier, so they
    // always hold.
    Column(modifier = modifier.fillMaxWidth().padding(top = 10.dp)) {
        // The edit is filtered first, and the length check then runs on the filtered text.
        // Example: allowedChars "0123456789", maxLength 3, and typing turns "12" into "12a3".
        // Filtering gives "123", whose length 3 passes. A later "1234" fails, and the field stays
        // "123". A too-long paste is refused whole, not truncated. An empty allowedChars counts as
        // no filter.
        OutlinedTextField(
            value = text,
            onValueChange = { input ->
                val accepted = if (allowedChars.isNullOrEmpty()) input else input.filter { it in allowedChars }
                if (maxLength == null || accepted.length <= maxLength) {
                    // This is the only path by which text leaves the field. The field displays
                    // `text`, so nothing changes on screen unless the caller stores the value.
                    onTextChange(accepted)
                }
            },
            modifier = textFieldModifier.fillMaxWidth(),
            enabled = enabled,
            singleLine = singleLine,
            label = label?.let { { Text(text = it) } },
            placeholder = leadingText?.let { { Text(text = it) } },
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            colors = colors,
        )
        // An error flag with a null or empty message only turns the border and label red. The line
        // below appears only when both are present.
        if (isError && !errorText.isNullOrEmpty()) {
            // The message is drawn in red at 12 sp, 16 dp in from the start and 4 dp under the
            // field.
            Text(
                text = errorText,
                color = MelrivelColors.red,
                fontSize = 12.sp,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp)
            )
        }
    }
}
