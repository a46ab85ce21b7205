/*
 * Renders one experience-type questionnaire question as a numbered title, a bordered picker row
 * and, when flagged, an error line. Tapping the row turns the question's answer options into
 * picker items, passes them to the shared ListPickerViewModel and then opens ListPickerBottomSheet
 * through the given FragmentManager. This function never writes the chosen answer: the row shows
 * whichever entry in questionUi.answers has isChecked set, and questionUi.isError switches the red
 * styling.
 */
package ua.melrivel.app.pages.account.apply_v2.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.pages.account.apply_cv.model.PickerExperienceItemUIModel
import ua.melrivel.app.pages.account.apply_v2.model.QuestionUIModel
import ua.melrivel.app.ui.bottom_sheet.list_picker.ListPickerBottomSheet
import ua.melrivel.app.ui.bottom_sheet.list_picker.ListPickerViewModel
import ua.melrivel.app.utils.extencion.onClick

@Composable
fun QuestionExpirienceItem(index: Int, questionUi: QuestionUIModel, listPickerViewModel: ListPickerViewModel, fragmentManager: FragmentManager) {
    val questionUI = questionUi.question.fragments().applyVacancyQuestionnaireExperienceItem()
    // Remembered without a key, so the first isError object is kept across recompositions. Its
    // value drives the border, text colour, arrow tint and error message together.
    val error = remember { questionUi.isError }

    // With index 3 and no experience fragment the title reads "3. " followed by nothing.
    CustomStyledText(
        text = "${index}. ${questionUI?.question() ?: ""}",
        style = ComposeTextStyle().regular,
        modifier = Modifier.padding(top = 20.dp, bottom = 10.dp)
    )

    Row(modifier = Modifier
        .border(
            1.dp,
            if (error.value) MelrivelColors.red else MelrivelColors.colorTextPrimary,
            RoundedCornerShape(5.dp)
        )
        .height(40.dp)
        .fillMaxWidth()
        .background(
            MelrivelColors.white, RoundedCornerShape(5.dp)
        )
        .onClick {
            // Fill the picker with the question's answer options and open it
            val values: ArrayList<PickerExperienceItemUIModel> = arrayListOf()
            // Each option becomes one picker item holding the answer id, the question id (or ""
            // when the fragment is null) and the answer text. With no fragment or no options, an
            // empty list reaches the picker.
            questionUI?.answerOptions()?.forEach {
                val answer = it.fragments().applyVacancyQuestionnaireAnswer()
                values.add(
                    PickerExperienceItemUIModel(
                        answer.id(),
                        questionUI?.id() ?: "",
                        answer.text()
                    )
                )
            }
            // The list is set before the sheet is shown, so the sheet opens with this question's
            // options.
            listPickerViewModel.setList(values)
            ListPickerBottomSheet.show(fragmentManager)
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically

    ) {
        // Remembered without a key, like the error state.
        val answers = remember { questionUi.answers }
        // The first checked answer wins; with none checked, the hint string is shown.
        CustomStyledText(
            text = answers.firstOrNull { it.isChecked.value }?.answer
                ?: run {
                    stringResource(R.string.apply_question_eqperience_hint)
                },
            modifier = Modifier
                .weight(1f)
                .padding(start = 20.dp, end = 20.dp),

            style = ComposeTextStyle().regular,
            color = if (error.value) MelrivelColors.red else if (answers.isEmpty()) MelrivelColors.colorControlNormal else MelrivelColors.black
        )
        Image(
            painter = painterResource(R.drawable.ic_arrow_right_black),
            contentDescription = "",
            colorFilter = ColorFilter.tint(if (error.value) MelrivelColors.red else MelrivelColors.colorControlNormal)
        )
    }
    // Shown only while the error flag is set, below the row.
    if (error.value) {
        CustomStyledText(text = stringResource(R.string.apply_question_exp_error),
            style = ComposeTextStyle().additional,
            color = MelrivelColors.red,
            modifier = Modifier.padding(top = 10.dp)
        )
    }
}
