/*
 * Builds the apply form's lazy column: a fields item, then a header and one numbered row per
 * question only when questions exist, then a closing item. Each question row is drawn by a
 * composable chosen from that question's view type. The questions list is Compose snapshot state,
 * so changes to it show up in the rows. Experience and language rows share the list picker view
 * model and the page's child fragment manager for their pickers.
 */
package ua.melrivel.app.pages.account.apply_v2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.snapshots.SnapshotStateList
import ua.melrivel.app.pages.account.apply_v2.extensions.QuestionType
import ua.melrivel.app.pages.account.apply_v2.extensions.getItemViewType
import ua.melrivel.app.pages.account.apply_v2.model.QuestionUIModel
import ua.melrivel.app.pages.account.apply_v2.views.QuestionCheckboxItem
import ua.melrivel.app.pages.account.apply_v2.views.QuestionEssayItem
import ua.melrivel.app.pages.account.apply_v2.views.QuestionExpirienceItem
import ua.melrivel.app.pages.account.apply_v2.views.QuestionLanguageItem
import ua.melrivel.app.pages.account.apply_v2.views.QuestionRadioButtonItem
import ua.melrivel.app.ui.bottom_sheet.list_picker.ListPickerViewModel

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class LazyColumnContent(
    private val questions: SnapshotStateList<QuestionUIModel>,
    private val viewModel: ApplyViewModel,
    private val listPickerViewModel: ListPickerViewModel,
    private val page: ApplyWithoutCvPageV2
): (LazyListScope) -> Unit {

    /**
     * LazyColumn calls this with its scope, and items appear on screen in the order they are added
     * here.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            with(ApplyFieldsItem(viewModel)) { ApplyFields() }
        }

        // With no questions, neither the header nor any question row is emitted, so the fields
        // item is followed directly by the closing item.
        if (!questions.isEmpty()) {
            lazyColumn.item {
                CustomQuestions()
            }

            // Questions are numbered starting from 1
            lazyColumn.itemsIndexed(
                items = questions,
                key = null,
            ) { index, item ->
                when (questions[index].question.getItemViewType()) {

                    // The type is read from questions[index], the same element as item, and the
                    // third question (index 2) is shown as number 3.
                    QuestionType.VIEW_TYPE_CHECKBOX_ITEM -> QuestionCheckboxItem(index + 1, item)

                    QuestionType.VIEW_TYPE_RADIO_ITEM -> QuestionRadioButtonItem(index + 1, item)

                    // Experience and language rows get the picker view model and child fragment
                    // manager so their pickers open inside this page.
                    QuestionType.VIEW_TYPE_EXPERIENCE_ITEM -> QuestionExpirienceItem(
                        index + 1,
                        item,
                        listPickerViewModel,
                        page.childFragmentManager
                    )

                    // Essay rows also receive viewModel.essy, which the other row types do not
                    // get.
                    QuestionType.VIEW_TYPE_ESSAY_ITEM -> QuestionEssayItem(index + 1, viewModel.essy, item)

                    // Any view type not listed here draws nothing, although its row still takes a
                    // slot in the list.
                    QuestionType.VIEW_TYPE_LANGUAGE_ITEM -> QuestionLanguageItem(
                        index + 1,
                        item,
                        listPickerViewModel,
                        page.childFragmentManager
                    )

                    else -> {}
                }
            }
        }

        // Added last, so the closing item always follows every question row.
        lazyColumn.item {
            ApplyWithoutCvItem(page, viewModel).invoke(this)
        }
    }
}
