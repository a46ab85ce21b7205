/*
 * Turns a fetched questionnaire into one QuestionUIModel per question, in the same order. Each
 * question is first classified by getItemViewType. The matching fragment then supplies the model's
 * id and its answer options, which are mapped to AnswerModel pairs of option id and text. The
 * answers end up in a Compose snapshot list, so the UI can observe later changes to it.
 */
package ua.melrivel.app.pages.account.apply_v2.mapper

import androidx.compose.runtime.mutableStateListOf
import ua.melrivel.app.fragment.ApplyVacancyQuestionnaire
import ua.melrivel.app.pages.account.apply_cv.model.AnswerModel
import ua.melrivel.app.pages.account.apply_v2.extensions.QuestionType
import ua.melrivel.app.pages.account.apply_v2.extensions.getItemViewType
import ua.melrivel.app.pages.account.apply_v2.model.QuestionUIModel

fun ApplyVacancyQuestionnaire.toUI(): List<QuestionUIModel> {
    return questions().map { q ->
        val itemType = q.getItemViewType()
        // Assigned inside each branch so that the same when both sets the id and yields the
        // answers.
        var id: String? = null
        val answers = when (itemType) {
            // This branch also catches the fallback case, so the select item may be absent; id and
            // answers are then both null.
            QuestionType.VIEW_TYPE_CHECKBOX_ITEM -> {
                id = q.fragments()?.applyVacancyQuestionnaireSelectItem()?.id()
                q.fragments().applyVacancyQuestionnaireSelectItem()?.answerOptions()?.map {
                    AnswerModel(
                        it.fragments().applyVacancyQuestionnaireAnswer().id(),
                        it.fragments().applyVacancyQuestionnaireAnswer().text()
                    )
                }
            }

            QuestionType.VIEW_TYPE_RADIO_ITEM -> {
                id = q.fragments().applyVacancyQuestionnaireSelectItem()?.id()
                q.fragments().applyVacancyQuestionnaireSelectItem()?.answerOptions()?.map {
                    AnswerModel(
                        it.fragments().applyVacancyQuestionnaireAnswer().id(),
                        it.fragments().applyVacancyQuestionnaireAnswer().text()
                    )
                }
            }

            // The language and experience branches differ from the select branches only in which
            // fragment they read the id and options from.
            QuestionType.VIEW_TYPE_LANGUAGE_ITEM -> {
                id = q.fragments().applyVacancyQuestionnaireLanguageItem()?.id()
                q.fragments().applyVacancyQuestionnaireLanguageItem()?.answerOptions()?.map {
                    AnswerModel(
                        it.fragments().applyVacancyQuestionnaireAnswer().id(),
                        it.fragments().applyVacancyQuestionnaireAnswer().text()
                    )
                }
            }

            QuestionType.VIEW_TYPE_EXPERIENCE_ITEM -> {
                id = q.fragments().applyVacancyQuestionnaireExperienceItem()?.id()
                q.fragments().applyVacancyQuestionnaireExperienceItem()?.answerOptions()?.map {
                    AnswerModel(
                        it.fragments().applyVacancyQuestionnaireAnswer().id(),
                        it.fragments().applyVacancyQuestionnaireAnswer().text()
                    )
                }
            }

            // An essay has no options, so it gets a single ESSAY_ITEM entry. That entry carries
            // the essay's question text, or an empty string if the fragment is missing, in the id
            // slot and an empty answer text.
            QuestionType.VIEW_TYPE_ESSAY_ITEM -> {
                id = q.fragments().applyVacancyQuestionnaireEssayItem()?.id()
                val essay = q.fragments().applyVacancyQuestionnaireEssayItem()
                listOf(
                    AnswerModel(
                        essay?.question().orEmpty(),
                        "",
                        AnswerModel.AnswerType.ESSAY_ITEM,
                    )
                )
            }
        }
        // The raw question is kept alongside the mapped answers, so the UI can still read fields
        // that were not copied over.
        QuestionUIModel(
            id = id,
            question = q,
            answers = mutableStateListOf<AnswerModel>().apply {
                // A null answers value, from a missing fragment or missing options, leaves the
                // state list empty rather than failing.
                answers?.let {
                    addAll(it)
                }
            },
        )
    }
}
