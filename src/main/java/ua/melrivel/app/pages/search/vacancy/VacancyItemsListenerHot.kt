/*
 * Handles taps on hot vacancy items by logging a view event, packing the vacancy into a Bundle and
 * routing to a vacancy screen. When the view model's similarVacancies list is non-empty, that list
 * is stored through preferencesPaperDB and the paged viewer opens at the tapped id. Otherwise the
 * single vacancy screen opens.
 */
package ua.melrivel.app.pages.search.vacancy

import android.os.Bundle

import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.BarActivityForVacancy
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.interfaces.VacancyItemsClickListener

class VacancyItemsListenerHot(
    private val fragment: VacancyFragment
) : VacancyItemsClickListener {
    override fun openVacancy(vacancy: Vacancy?, type: Int) {
        fragment.trackEvent("view_hot")
        val bundle = Bundle()
        try {
            // A failing saveTo is only printed, and navigation continues with whatever the bundle
            // already holds.
            vacancy?.saveTo(bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        bundle.putString("parentScreen", "recom_vacancy_hot")
        bundle.putBoolean("is_enable_pagin", false)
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
