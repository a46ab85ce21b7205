/*
 * Error callback that clears the view model's loading flag and leaves every other value unchanged.
 */
package ua.melrivel.app.pages.search.filter_v2

internal class VacancyCountErrorHandler(private val viewModel: NewFilterViewModel) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.isShowLoading.value = false
    }
}
