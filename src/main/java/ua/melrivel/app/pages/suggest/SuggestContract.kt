/*
 * Declares the two interfaces that connect the suggestion screen to its presenter: the presenter
 * takes keywords and cleanup calls, and it sends suggestion results and progress state back to the
 * view.
 */
package ua.melrivel.app.pages.suggest

import ua.melrivel.app.VacancySearchSuggestsQuery
import ua.melrivel.app.datamodel.search_filters.SearchFilters
import ua.melrivel.app.pages.suggest.models.Suggest
import ua.melrivel.app.pages.suggest.models.VacancySearchSuggestsItem

/**
 * Specifies the contract between the view and the presenter.
 */
interface SuggestContract {

    interface View {
        fun setSuggests(suggests: List<VacancySearchSuggestsItem>)
        fun setSuggest(suggest: VacancySearchSuggestsQuery.Suggest, eventLabel: Suggest.SuggestType)
        fun emptySuggests()
        fun setLastSearch(searchFilters: SearchFilters)
        fun showProgress()
        fun hideProgress()
    }
    interface SuggestPresenter {
        fun getSuggest(keyword: String)
        /**
         * Releases the request subscriptions the presenter is holding, so their callbacks stop
         * reaching the view.
         */
        fun clearDisposable()
    }
}
