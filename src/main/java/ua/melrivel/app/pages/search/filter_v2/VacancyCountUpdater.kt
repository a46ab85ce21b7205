/*
 * Success callback that stores the GraphQL total vacancy count as text and then clears the loading
 * flag.
 */
package ua.melrivel.app.pages.search.filter_v2

import com.apollographql.apollo.api.Response

import ua.melrivel.app.GetVacanciesTotalQuery

internal class VacancyCountUpdater(private val viewModel: NewFilterViewModel) :
    (Response<GetVacanciesTotalQuery.Data>) -> Unit {
    override fun invoke(response: Response<GetVacanciesTotalQuery.Data>) {
        // The safe calls make a missing data or vacancies result become the text "null".
        viewModel.vacancyCount.value =
            response.data?.publishedVacancies()?.totalCount().toString()
        viewModel.isShowLoading.value = false
    }
}
