/*
 * Reruns the vacancy count lookup, then the count calculation, on every call.
 */
package ua.melrivel.app.pages.search.filter_v2

internal suspend fun NewFilterViewModel.refreshCount(value: Boolean) {
    getVacancyCount()
    calculateCount()
}
