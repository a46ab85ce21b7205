/*
 * Refreshes the vacancy counts only when the state becomes MAIN_VIEW; other states change nothing.
 */
package ua.melrivel.app.pages.search.filter_v2

internal suspend fun NewFilterViewModel.onFilterStateChanged(
    states: NewFilterViewModel.FilterStates
) {
    if (states == NewFilterViewModel.FilterStates.MAIN_VIEW) {
        getVacancyCount()
        calculateCount()
    }
}
