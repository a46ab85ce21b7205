/*
 * Declares the two interfaces a screen and its presenter share: the presenter takes load,
 * location, favorite and dislike requests, and answers through the view's progress, list,
 * empty-state and per-vacancy callbacks.
 */
package ua.melrivel.app.pages.home.recomended.recommended_near

import ua.melrivel.app.datamodel.VacancyList

interface RecommendedNearContract {
    interface View{
        fun showProgress()
        fun hideProgress()
        /**
         * The list parameter is nullable, so any implementation must handle a null result.
         */
        fun setRecommendedNearList(recommendedNearList: VacancyList?)
        fun emptyNearRecommended()
        fun emptyAddress()
        fun updateVacancyAfterFavorite(vacancyId: Int)
        fun deleteVacancyAfterDisliked(vacancyId: Int)
    }
    interface RecommendedNearPresenter{
        fun getRecommendedNear()
        fun getLocationAddress(latitude: Double, longitude: Double)

        fun addVacancyToFavorites(vacancyId: Int)
        fun removeVacancyFromFavorites(vacancyId: Int)
        fun dislikeVacancy(vacancyId: Int)
    }
}
