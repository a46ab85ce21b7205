package ua.melrivel.app.pages.search.vacancy.mapper

import android.content.Context
import ua.melrivel.app.GetVacancyAndVacancyQuestionnaireQuery
import ua.melrivel.app.datamodel.VacancyExtended

/**
 * The call form graphResponseToVacancy(publishedVacancy, context, vacancy) of the PublishedVacancy
 * extension in GraphToVacancyMapper.kt.
 */
fun graphResponseToVacancy(
    publishedVacancy: GetVacancyAndVacancyQuestionnaireQuery.PublishedVacancy?,
    context: Context,
    vacancy: VacancyExtended?,
): VacancyExtended? = publishedVacancy.graphResponseToVacancy(context, vacancy)
