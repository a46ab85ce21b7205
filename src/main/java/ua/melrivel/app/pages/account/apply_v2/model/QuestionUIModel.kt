/*
 * State for one question on the apply form: its id, which may be null, the raw question, an
 * observable answer list and an error flag that starts false. Instances are built by toUI.
 */
package ua.melrivel.app.pages.account.apply_v2.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import ua.melrivel.app.fragment.ApplyVacancyQuestionnaire
import ua.melrivel.app.pages.account.apply_cv.model.AnswerModel

class QuestionUIModel(
    val id: String?,
    val question: ApplyVacancyQuestionnaire.Question,
    var answers: SnapshotStateList<AnswerModel>,
    val isError: MutableState<Boolean> = mutableStateOf(false),
)
