/*
 * Stores the hot-vacancy result on the view model, with null when nothing loaded, and sets
 * isHotloaded. It then calls buildVacancyList, just as SimilarVacancyListLoaded does after setting
 * its own loaded flag.
 */
package ua.melrivel.app.pages.search.vacancy

import timber.log.Timber
import ua.melrivel.app.datamodel.VacancyList

internal class HotVacancyListLoaded(private val vacancyId: Int, private val viewModel: VacancyViewModel) : (VacancyList?) -> Unit {
    override fun invoke(vacancyListLoaded: VacancyList?) {
        Timber.d("AAA recom hot$vacancyId")
        if (vacancyListLoaded != null) {
            viewModel.hotVacancyList = vacancyListLoaded
        } else {
            viewModel.hotVacancyList = null
        }
        viewModel.isHotloaded = true
        viewModel.buildVacancyList()
    }
}
