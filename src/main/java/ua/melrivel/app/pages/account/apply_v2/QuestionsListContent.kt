/*
 * Builds the lazy list for the question step: a description item, then, only when there are
 * questions, a divider and one numbered item per question chosen by its type, and last a subscribe
 * checkbox. The class is a function object that can be passed wherever a LazyListScope builder is
 * expected. The page supplies the child fragment manager that picker-based items need.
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

 internal class QuestionsListContent(
    private val questions: SnapshotStateList<QuestionUIModel>,
    private val viewModel: ApplyViewModel,
    private val listPickerViewModel: ListPickerViewModel,
    private val page: ApplyCvSecondStepPage,
  ) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
      scope.item(content = descriptionItem(viewModel))
      // With no questions, the description sits directly above the subscribe checkbox.
      if(questions.isNotEmpty()) {
          scope.item {
              QuestionsDivider()
          }
          // Because questions is a snapshot list, adding or removing entries recomposes these
          // items.
          scope.itemsIndexed(items = questions,
                  itemContent = { index, question ->
                      // Questions are numbered from 1
                      val position = index + 1
                      when (question.question.getItemViewType()) {
                          QuestionType.VIEW_TYPE_CHECKBOX_ITEM -> {
                              QuestionCheckboxItem(position,question)
                          }
                          QuestionType.VIEW_TYPE_RADIO_ITEM -> {
                              QuestionRadioButtonItem(position,question)
                          }
                          QuestionType.VIEW_TYPE_LANGUAGE_ITEM -> {
                              // Language and experience items also get the shared picker ViewModel
                              // and the page's child fragment manager.
                              QuestionLanguageItem(position,question,listPickerViewModel,page.childFragmentManager)
                          }
                          QuestionType.VIEW_TYPE_EXPERIENCE_ITEM -> {
                              QuestionExpirienceItem(position,question,listPickerViewModel,page.childFragmentManager)
                          }
                          QuestionType.VIEW_TYPE_ESSAY_ITEM -> {
                              // Essay items additionally receive the view model's essy value.
                              QuestionEssayItem(position,viewModel.essy,question)
                          }
                          else -> {
                          }
                      }

                  })
      }
      // The subscribe checkbox is always the final item.
      scope.item(content = subscribeCheckboxItem(viewModel))
    }
   }
