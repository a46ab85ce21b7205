/*
 * Removes the city bound at construction from two places, the wizard view model's cityList and the
 * page's citiesViewModel, so both stay in step; this works because each removal targets that same
 * city object.
 */
package ua.melrivel.app.pages.chat_wizard.ui

import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderPage
import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderViewModel
import ua.melrivel.app.pages.cv.trainigs_page.City

class RemoveCityAction(
    private val viewModel: TwoStepBuilderViewModel,
    private val city: City,
    private val page: TwoStepBuilderPage
) : () -> Unit {

    override fun invoke() {
        viewModel.cityList.remove(city)
        page.citiesViewModel.deleteCity(city)
    }
}
