package ua.melrivel.app.pages.account.apply_v2.extensions

import ua.melrivel.app.fragment.ApplyVacancyQuestionnaire

/**
 * The call form getItemViewType(question) of the Question extension in QuestionExtension.kt.
 */
fun getItemViewType(question: ApplyVacancyQuestionnaire.Question): QuestionType = question.getItemViewType()
