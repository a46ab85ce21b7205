/*
 * Chooses the row layout for a questionnaire question by checking its fragments in a fixed
 * priority order, and the toUI mapper then branches on the result.
 */
package ua.melrivel.app.pages.account.apply_v2.extensions

import ua.melrivel.app.fragment.ApplyVacancyQuestionnaire
import ua.melrivel.app.type.ApplicableAnswerTypeEnum

fun ApplyVacancyQuestionnaire.Question.getItemViewType(): QuestionType {
    // Select items are split by answer type: MULTI_CHOICE is tested before SINGLE_CHOICE, and both
    // come before the language, experience and essay fragments.
    return if (fragments().applyVacancyQuestionnaireSelectItem()?.answerType() == ApplicableAnswerTypeEnum.MULTI_CHOICE) {
        QuestionType.VIEW_TYPE_CHECKBOX_ITEM
    } else if (fragments().applyVacancyQuestionnaireSelectItem()?.answerType() == ApplicableAnswerTypeEnum.SINGLE_CHOICE) {
        QuestionType.VIEW_TYPE_RADIO_ITEM
    } else if (fragments().applyVacancyQuestionnaireLanguageItem() != null) {
        QuestionType.VIEW_TYPE_LANGUAGE_ITEM
    } else if (fragments().applyVacancyQuestionnaireExperienceItem() != null) {
        QuestionType.VIEW_TYPE_EXPERIENCE_ITEM
    } else if (fragments().applyVacancyQuestionnaireEssayItem() != null) {
        QuestionType.VIEW_TYPE_ESSAY_ITEM
    } else {
        // A question with none of these fragments, or a select item with any other answer type,
        // falls back to the checkbox layout.
        QuestionType.VIEW_TYPE_CHECKBOX_ITEM
    }
}
