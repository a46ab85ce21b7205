/*
 * Renders one numbered language-level question from an application questionnaire: a title, a
 * bordered row showing the chosen level or a hint, and an error line. Tapping the row turns the
 * question's answer options into picker items and opens a bottom-sheet list picker. Selection and
 * error state come from the QuestionUIModel's observable values, so the row redraws when they
 * change.
 */
package ua.melrivel.app.pages.account.apply_v2.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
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
import ua.melrivel.app.pages.account.apply_cv.model.PickerLanguageItemUIModel
import ua.melrivel.app.pages.account.apply_v2.model.QuestionUIModel
import ua.melrivel.app.ui.bottom_sheet.list_picker.ListPickerBottomSheet
import ua.melrivel.app.ui.bottom_sheet.list_picker.ListPickerViewModel
import ua.melrivel.app.utils.extencion.onClick

/**
 * The index is shown as given before the question text. A missing language-item fragment yields a
 * title of just the index and an empty row whose tap offers no options.
 */
@Composable
fun QuestionLanguageItem(
    index: Int,
    questionUi: QuestionUIModel,
    listPickerViewModel: ListPickerViewModel,
    fragmentManager: FragmentManager
) {
    val question =
        questionUi.question.fragments().applyVacancyQuestionnaireLanguageItem()
    // remember keeps the same error state object across recompositions; reading its value still
    // triggers redraws when it changes.
    val showError = remember { questionUi.isError }
    CustomStyledText(
        modifier = Modifier.padding(top = 20.dp, bottom = 10.dp),
        text = "$index. ${question?.question().orEmpty()}",
        style = ComposeTextStyle().regular
    )
    Row(
        modifier = Modifier
            .border(
                1.dp,
                if (showError.value) MelrivelColors.red else MelrivelColors.colorControlNormal,
                RoundedCornerShape(5.dp)
            )
            .height(40.dp)
            .fillMaxWidth()
            .background(MelrivelColors.white, RoundedCornerShape(5.dp))
            .onClick {
                // A new list is built on every tap. If the question id is null, each item's
                // question id falls back to an empty string.
                val models = arrayListOf<PickerLanguageItemUIModel>()
                question?.answerOptions()?.forEach { option ->
                    val answer = option.fragments().applyVacancyQuestionnaireAnswer()
                    models.add(
                        PickerLanguageItemUIModel(
                            answer.id(),
                            question.id() ?: "",
                            answer.text()
                        )
                    )
                }
                // The options reach the sheet only through the shared listPickerViewModel, since
                // show() takes just the fragment manager, so the list is set before the sheet
                // opens.
                listPickerViewModel.setList(models)
                ListPickerBottomSheet.show(fragmentManager)
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val answers = remember { questionUi.answers }
        // The first checked answer's text is shown; with none checked, the hint string appears
        // instead.
        val text = answers.find { it.isChecked.value }?.answer ?: stringResource(R.string.choose_level_language_hint)
        CustomStyledText(
            modifier = Modifier
                .weight(1f)
                .padding(start = 20.dp, end = 20.dp),
            text = text,
            style = ComposeTextStyle().regular,
            color = when {
                // The error state outranks the empty-list case, so an erroring question shows red
                // text even with no answers.
                showError.value -> MelrivelColors.red
                answers.isEmpty() -> MelrivelColors.colorControlNormal
                else -> MelrivelColors.black
            }
        )
        Image(
            painter = painterResource(R.drawable.ic_arrow_right_black),
            contentDescription = "",
            colorFilter = ColorFilter.tint(
                if (showError.value) MelrivelColors.red else MelrivelColors.colorControlNormal
            )
        )
    }
    // The error message appears below the row only while the error state is true.
    if (showError.value) {
        CustomStyledText(
            modifier = Modifier.padding(top = 10.dp),
            text = stringResource(R.string.apply_question_lang_error),
            style = ComposeTextStyle().additional,
            color = MelrivelColors.red
        )
    }
}
