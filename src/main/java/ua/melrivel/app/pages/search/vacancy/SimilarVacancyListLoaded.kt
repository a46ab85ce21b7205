/*
 * Stores the similar-vacancy result as recommendedVacancies on the view model, with null when
 * nothing loaded, and sets isSimilarLoaded. It then calls buildVacancyList, just as
 * HotVacancyListLoaded does after setting its own loaded flag.
 */
package ua.melrivel.app.pages.search.vacancy

import timber.log.Timber
import ua.melrivel.app.datamodel.VacancyList

internal class SimilarVacancyListLoaded(private val vacancyId: Int, private val viewModel: VacancyViewModel) : (VacancyList?) -> Unit {
    override fun invoke(vacancyListLoaded: VacancyList?) {
        Timber.d("AAA similar$vacancyId")
        if (vacancyListLoaded != null) {
            viewModel.recommendedVacancies = vacancyListLoaded
        } else {
            viewModel.recommendedVacancies = null
        }
        viewModel.isSimilarLoaded = true
        viewModel.buildVacancyList()
    }
}
