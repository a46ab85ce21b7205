/*
 * Renders one single-choice questionnaire question as a numbered prompt, then a row per answer
 * with a radio button, then an optional error line. Selection is held in each answer's isChecked
 * state and the question's isError state. A row click writes them, and the radio buttons and error
 * text read them, so a tap redraws the list. This code only clears isError, on any selection.
 */
package ua.melrivel.app.pages.account.apply_v2.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.fragment.ApplyVacancyQuestionnaireSelectItem
import ua.melrivel.app.pages.account.apply_v2.model.QuestionUIModel

/**
 * index is printed as given, so 3 yields "3. " before the question text.
 */
@Composable
fun QuestionRadioButtonItem(index: Int, question: QuestionUIModel) {
    // If the select-item fragment is absent, q is null and only the number prefix is shown.
    val q: ApplyVacancyQuestionnaireSelectItem? =
        question.question.fragments().applyVacancyQuestionnaireSelectItem()
    val text: String = q?.question() ?: ""
    CustomStyledText(
        modifier = Modifier.padding(0.dp, 20.dp, 0.dp, 2.dp),
        text = "$index. $text",
        style = ComposeTextStyle().regular
    )
    // One row per answer, and the whole row is the tap target.
    question.answers.forEach { answer ->
        Row(
            modifier = Modifier
                .clickable(
                    onClick = {
                        question.answers.forEach {
                            // Unchecking every answer before checking the tapped one keeps at most
                            // one answer selected, and any selection clears the error.
                            it.isChecked.value = false
                            question.isError.value = false
                        }
                        answer.isChecked.value = true
                    }
                )
                .padding(0.dp, 8.dp, 0.dp, 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // remember keeps the answer's state object across recompositions, and reading it
            // through the delegate recomposes this row when isChecked changes.
            val checked by remember { answer.isChecked }
            // A null onClick leaves the radio button itself non-interactive, so taps are handled
            // by the Row's clickable.
            RadioButton(
                selected = checked,
                onClick = null,
                colors = RadioButtonDefaults.colors(
                    selectedColor = MelrivelColors.black,
                    unselectedColor = MelrivelColors.tooltip_text_color
                )
            )
            CustomStyledText(
                modifier = Modifier
                    .padding(start = 10.dp),
                style = ComposeTextStyle().regular,
                text = answer.answer
            )
        }
    }
    // As with checked, the error text shows or hides as question.isError changes.
    val isError by remember { question.isError }
    if (isError) {
        CustomStyledText(
            modifier = Modifier.padding(top = 10.dp),
            style = ComposeTextStyle().additional,
            text = stringResource(id = R.string.apply_question_error),
            color = MelrivelColors.red
        )
    }
}
