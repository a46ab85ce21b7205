/*
 * Declares a paired pair of interfaces for a recommended-vacancies list: View lists display
 * operations and Recommended24Presenter lists an initial load, paged loading and per-vacancy
 * favorite and dislike actions keyed by integer vacancy id.
 */
package ua.melrivel.app.pages.home.recomended.recommended_regular

import ua.melrivel.app.pages.home.recomended.models.Vacancy

interface Recommended24Contract {

    interface View {
        fun emptyRecommended(isLogged:Boolean)
        fun showSkeleton()
        fun hideSkeleton()
        fun showProgress()
        fun hideProgress()
        fun setDefaultPaginationRegularRecommended()
        /**
         * The list parameter is nullable, so an implementation has to handle null vacancies
         * alongside totalCount.
         */
        fun setRecommended(vacancies: List<Vacancy>?, totalCount: Int)
        fun updateVacancyAfterFavorite(vacancyId: Int)
        fun deleteVacancyAfterDisliked(vacancyId: Int)
        fun showInstantRecomPage(total: Int)
        fun setRecommendMomentCounter(recommendMomentCounter: Int)
    }

    interface Recommended24Presenter {
        fun initRecommended()
        fun getRecommended(page:Int)
        fun addVacancyToFavorites(vacancyId:Int)
        fun removeVacancyFromFavorites(vacancyId:Int)
        fun dislikeVacancy(vacancyId:Int)

    }
}
