/*
 * Routes user actions on recommended vacancy items to the fragment. Favorite, unfavorite and
 * dislike go to the view model, and favoriting and disliking also send analytics. Opening a
 * vacancy logs a view event, builds a Bundle and navigates. When recommendedVacancies is non-empty
 * it is saved through preferencesPaperDB and the paged viewer opens; otherwise the single vacancy
 * screen opens.
 */
package ua.melrivel.app.pages.search.vacancy

import android.os.Bundle

import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.BarActivityForVacancy
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.interfaces.VacancyItemsClickListener

class VacancyItemsListenerRecommended(
    private val fragment: VacancyFragment
) : VacancyItemsClickListener {

    override fun addVacancyFavorite(vacancyId: Int) {
        // Favoriting runs only while the fragment has a context; when it has none, the tap is
        // dropped with no view model call and no analytics.
        if (fragment.context !== null) {
            fragment.viewModel.addListVacancyToFavorites(vacancyId)
            fragment.callbacks.analytics.sendAddToFavoriteAnalytics(vacancyId, "click")
        }
    }

    override fun removeVacancyFromFavorites(vacancyId: Int) {
        fragment.viewModel.removeListVacancyFavorite(vacancyId)
    }

    override fun dislikeVacancy(vacancyId: Int) {
        fragment.viewModel.dislikeListVacancy(vacancyId)
        fragment.sendAnalytics("vacancy_dislike", "vacancy", "dislike", vacancyId.toString(), "click")
    }

    override fun openVacancy(vacancy: Vacancy?, type: Int) {
        fragment.trackEvent("view_recommend")
        val bundle = Bundle()
        try {
            vacancy?.saveTo(bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        bundle.putString("parentScreen", "vacancy_recommend")
        bundle.putBoolean("is_enable_pagin", false)
        if (fragment.viewModel.recommendedVacancies != null && fragment.viewModel.recommendedVacancies!!.count() > 0) {
            fragment.preferencesPaperDB.setVacancyList(fragment.viewModel.recommendedVacancies)
            // A null vacancy puts id 0, which the paged viewer receives together with the stored
            // list.
            bundle.putInt("id", vacancy?.id ?: 0)
            fragment.callbacks.router.open(
                BarActivityForVacancy::class.java,
                "/vacancy_page_view",
                bundle
            )
        } else {
            fragment.callbacks.router.open(
                BarActivity::class.java,
                "/vacancy",
                bundle
            )
        }
    }
}
