/*
 * Declares a View and RecommendedRegularPresenter pair that mirror Recommended24Contract member
 * for member, differing only in the init, page-loading and list-setting method names.
 */
package ua.melrivel.app.pages.home.recomended.recommended_regular

import ua.melrivel.app.pages.home.recomended.models.Vacancy

interface RecommendedRegularContract {

    interface View {
        fun emptyRecommended(isLogged:Boolean)
        fun showSkeleton()
        fun hideSkeleton()
        fun showProgress()
        fun hideProgress()
        fun setDefaultPaginationRegularRecommended()
        /**
         * Vacancies may be null while totalCount is still supplied, so implementations cannot
         * assume a list is present.
         */
        fun setRegularRecommended(vacancies: List<Vacancy>?, totalCount: Int)
        fun updateVacancyAfterFavorite(vacancyId: Int)
        fun deleteVacancyAfterDisliked(vacancyId: Int)
        fun showInstantRecomPage(total: Int)
        fun setRecommendMomentCounter(recommendMomentCounter: Int)
    }

    interface RecommendedRegularPresenter {
        fun initRecommendedRegular()
        /**
         * The page number is a plain Int with no declared base or range.
         */
        fun getRecommendedRegular(page:Int)
        fun addVacancyToFavorites(vacancyId:Int)
        fun removeVacancyFromFavorites(vacancyId:Int)
        fun dislikeVacancy(vacancyId:Int)

    }
}
