/*
 * Renders one multiple-choice question as a numbered heading, a clickable row with a checkbox and
 * label for each answer, and an optional red error line. The checked flags and the error flag are
 * MutableState objects owned by the QuestionUIModel and its answers. Toggles made here are
 * therefore written straight into the model, where any holder of it sees them. A click on any row
 * clears the question's error flag, which hides the error line.
 */
package ua.melrivel.app.pages.account.apply_v2.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.pages.account.apply_v2.model.QuestionUIModel

@Composable
fun QuestionCheckboxItem(
    index: Int,
    question: QuestionUIModel
) {
    val selectItem = question.question.fragments().applyVacancyQuestionnaireSelectItem()
    // With index 3 and a missing select-item fragment the heading reads "3. ", because the
    // question text falls back to an empty string.
    val questionText = "${index}. ${selectItem?.question() ?: ""}"
    CustomStyledText(
        modifier = Modifier.padding(top = 20.dp, bottom = 2.dp),
        text = questionText,
        textStyle = ComposeTextStyle().regular
    )

    question.answers.forEach {
        // Keeps the answer's own state object, so reading value.value subscribes this row to it
        // and a click writing it.isChecked recomposes the checkbox.
        val value = remember {
            it.isChecked
        }
        Row(
            modifier = Modifier
                .clickable {
                    it.isChecked.value = !value.value
                    question.isError.value = false
                }
                .padding(top = 8.dp, bottom = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The whole row handles clicks, so the checkbox itself has no callback
            Checkbox(
                checked = value.value,
                onCheckedChange = null,
                colors = CheckboxDefaults.colors(
                    checkedColor = MelrivelColors.black,
                    uncheckedColor = MelrivelColors.tooltip_text_color
                )
            )
            CustomStyledText(
                modifier = Modifier.padding(start = 10.dp),
                text = it.answer,
                textStyle = ComposeTextStyle().regular
            )
        }
    }

    val isError = remember {
        question.isError
    }

    // The message stays visible until a row click sets the model's flag back to false.
    if (isError.value) {
        CustomStyledText(
            modifier = Modifier.padding(top = 10.dp),
            text = stringResource(id = R.string.apply_question_error),
            textStyle = ComposeTextStyle().additional,
            color = MelrivelColors.red
        )
    }
}
