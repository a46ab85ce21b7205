/*
 * Routes user actions on similar vacancy items to the fragment. Favorite, unfavorite and dislike
 * go to the view model, and favoriting and disliking also report analytics. Opening a vacancy logs
 * a view event, packs it into a Bundle and navigates. A non-empty similarVacancies list is saved
 * through preferencesPaperDB for the paged viewer; otherwise the single vacancy screen opens.
 */
package ua.melrivel.app.pages.search.vacancy

import android.os.Bundle

import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.BarActivityForVacancy
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.interfaces.VacancyItemsClickListener

class VacancyItemsListenerSimilar(
    private val fragment: VacancyFragment
) : VacancyItemsClickListener {
    override fun addVacancyFavorite(vacancyId: Int) {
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
        fragment.trackEvent("view_similar")
        val bundle = Bundle()
        try {
            vacancy?.saveTo(bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        bundle.putString("parentScreen", "vacancy_similar")
        bundle.putBoolean("is_enable_pagin", false)
        // A null list skips the paged route, and so does an empty one. For example, zero similar
        // items opens /vacancy with just the saved vacancy and the screen flags.
        if (fragment.viewModel.similarVacancies != null && fragment.viewModel.similarVacancies!!.count() > 0) {
            fragment.preferencesPaperDB.setVacancyList(fragment.viewModel.similarVacancies)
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
