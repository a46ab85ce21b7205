/*
 * Renders one free-text question as a numbered heading, a multi-line outlined field, and a red
 * error line when the model's error flag is set. The text lives in two places: the caller's essy
 * state and the first answer of the model. Each keystroke writes both and clears the error flag.
 * The field shows essy, which is reloaded from the stored answer on every recomposition.
 */
package ua.melrivel.app.pages.account.apply_v2.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.pages.account.apply_v2.model.QuestionUIModel

@Composable
fun QuestionEssayItem(index: Int, essy: MutableState<String>, questionUIModel: QuestionUIModel) {
    Spacer(modifier = Modifier.height(20.dp))
    val id = questionUIModel.question.fragments()
        .applyVacancyQuestionnaireEssayItem()?.id()

    // The heading is drawn only when the essay fragment exists and has an id; otherwise only the
    // spacer and the field appear.
    id?.let {
        val questionText =
            questionUIModel.question.fragments().applyVacancyQuestionnaireEssayItem()
                ?.question() ?: ""
        CustomStyledText(
            text = "${index}. ${questionText}",
            textStyle = ComposeTextStyle().regular
        )
    }

    // Only the first answer is read and updated; with an empty answers list, typed text is kept in
    // essy alone.
    val answer = questionUIModel.answers.firstOrNull()
    // This runs on every recomposition and resets essy from the stored answer, when there is
    // one. Because onValueChange writes the answer first, typed text survives the reset.
    if (answer != null) essy.value = answer.answer ?: ""
    // Remembers the first state object passed in, so a later call with a different essy still
    // reads the original one.
    val essayValue = remember {
        essy
    }
    val isError = remember {
        questionUIModel.isError
    }

    // Setting the error flag to false in onValueChange also removes the field's error border and
    // the message below.
    OutlinedTextField(
        value = essayValue.value,
        onValueChange = {
            answer?.answer = it
            essy.value = it
            questionUIModel.isError.value = false
        },
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .heightIn(min = 170.dp),
        placeholder = {
            Text(text = "")
        },
        isError = isError.value,
        shape = MaterialTheme.shapes.small,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = MelrivelColors.colorControlNormal,
            errorBorderColor = MelrivelColors.red
        )
    )

    if (isError.value) {
        CustomStyledText(
            modifier = Modifier.padding(top = 10.dp),
            text = stringResource(id = R.string.apply_question_error),
            textStyle = ComposeTextStyle().additional,
            color = MelrivelColors.red
        )
    }
}
