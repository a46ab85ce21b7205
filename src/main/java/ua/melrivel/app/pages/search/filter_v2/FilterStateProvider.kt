/*
 * Function object that reads the view model's current filter state; the cast throws if it holds
 * null or another type.
 */
package ua.melrivel.app.pages.search.filter_v2

internal class FilterStateProvider(private val viewModel: NewFilterViewModel) :
    () -> NewFilterViewModel.FilterStates {
    override fun invoke(): NewFilterViewModel.FilterStates {
        return viewModel.state.value as NewFilterViewModel.FilterStates
    }
}
