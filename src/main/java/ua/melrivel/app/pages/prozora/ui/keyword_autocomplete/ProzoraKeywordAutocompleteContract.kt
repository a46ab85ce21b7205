/*
 * Pairs a view that shows progress and a keyword suggestion list with a presenter that looks
 * suggestions up for a keyword.
 */
package ua.melrivel.app.pages.prozora.ui.keyword_autocomplete

import kotlinx.coroutines.Job

interface ProzoraKeywordAutocompleteContract {
    interface View {
        fun showProgress()
        fun hideProgress()
        fun setKeywordList(keywordList: List<String>)
    }

    interface ProzoraKeywordAutocompletePresenter {
        /**
         * Returns the coroutine Job doing the lookup, so a caller can hold or cancel it.
         */
        fun getKeywordAutocomplete(keyword: String): Job
        fun onDestroy()
    }
}
