/*
 * Declares presenter and view interfaces: the presenter loads favourites and deletes them by
 * vacancy ids; the view shows the list, progress, logged-out, empty and deleted states.
 */
package ua.melrivel.app.pages.account.favorites_vacancies

import ua.melrivel.app.datamodel.VacancyList

interface FavoritesContract {
    interface FavoritesPresenter {
        fun getFavoritesGraphList()

        fun deleteFavorite(vacancyIdList: List<Int>)
    }

    interface View {
        fun setVacancies(vacancies: VacancyList)

        fun showProgress()

        fun hideProgress()

        fun userNotLogged()

        fun showNoContent()

        fun deleteFavoritesVacancy(vacancyIds: List<Int>)
    }
}
