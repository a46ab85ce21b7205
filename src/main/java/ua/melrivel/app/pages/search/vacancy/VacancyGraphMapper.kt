/*
 * Maps the combined vacancy-and-questionnaire query response to a pair. The first element is the
 * published vacancy, converted by graphResponseToVacancy with the view model's current vacancy.
 * The second is the raw questionnaire vacancy. Each element is null when the response lacks that
 * part, so callers may receive (null, null).
 */
package ua.melrivel.app.pages.search.vacancy

import android.content.Context
import com.apollographql.apollo.api.Response
import kotlin.Pair
import ua.melrivel.app.GetVacancyAndVacancyQuestionnaireQuery
import ua.melrivel.app.datamodel.VacancyExtended
import ua.melrivel.app.pages.search.vacancy.mapper.graphResponseToVacancy

internal class VacancyGraphMapper(private val context: Context, private val viewModel: VacancyViewModel
) : (Response<GetVacancyAndVacancyQuestionnaireQuery.Data>) -> Pair<VacancyExtended?, GetVacancyAndVacancyQuestionnaireQuery.Vacancy?> {

    override fun invoke(response: Response<GetVacancyAndVacancyQuestionnaireQuery.Data>): Pair<VacancyExtended?, GetVacancyAndVacancyQuestionnaireQuery.Vacancy?>{
        val publishedVacancy: GetVacancyAndVacancyQuestionnaireQuery.PublishedVacancy? = response.data?.publishedVacancy()
        val v = if (response.data != null && publishedVacancy != null) {
            graphResponseToVacancy(publishedVacancy, context, viewModel.vacancy)
        } else{
            null
        }
        // This is read separately from the published part, so the questionnaire can be present
        // while the first element is null.
        val q = response.data?.vacancy()
        return Pair(v, q)
    }
}
