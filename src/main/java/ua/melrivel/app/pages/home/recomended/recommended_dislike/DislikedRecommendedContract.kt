/*
 * Declares the calls between the disliked-vacancies page and its presenter: the presenter loads
 * pages and restores vacancies, and the view shows progress, the list, the empty state and
 * removals.
 */
package ua.melrivel.app.pages.home.recomended.recommended_dislike

import ua.melrivel.app.datamodel.VacancyList

interface DislikedRecommendedContract {
    interface View {
        fun showProgress()
        fun hideProgress()
        fun setDislikedRecommendedList(vacancyList: VacancyList)
        fun showEmptyScreen()
        fun deleteItemWithToast(vacancyId: Int)
    }

    interface DislikedRecommendedPresenter {
        fun getDislikedRecommendedGraphList()
        fun restoreDislikedVacancy(vacancyId: Int)
    }
}
