/*
 * Holds one answer option: its id, editable text, a type that defaults to OTHER, and a Compose
 * checked flag starting false.
 */
package ua.melrivel.app.pages.account.apply_cv.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class AnswerModel(
    val answerId: String,
    var answer: String,
    val questionType: AnswerType? = AnswerType.OTHER,
    val isChecked: MutableState<Boolean> = mutableStateOf(false)
) {

    enum class AnswerType { ESSAY_ITEM, OTHER }
}
