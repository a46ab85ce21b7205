/*
 * Forwards the screenshot bottom sheet's share and favorite actions to the fragment's view model,
 * which carries out each action.
 */
package ua.melrivel.app.pages.search.vacancy

import ua.melrivel.app.pages.search.vacancy.bottom_sheet.ScreenShotBottomSheet

class VacancyScreenShotListener(
    private val fragment: VacancyFragment
) : ScreenShotBottomSheet.ScreenShotBottomSheetListener {
    override fun shareVacancy() {
        fragment.viewModel.share()
    }

    override fun addToFavorite() {
        fragment.viewModel.pressFavorite()
    }
}
