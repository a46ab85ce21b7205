/*
 * Click callback bound to one city that removes it from the wizard view model's city list and then
 * from the page's cities view model.
 */
package ua.melrivel.app.pages.chat_wizard_new.ui

import ua.melrivel.app.pages.chat_wizard_new.TwoStepBuilderPage
import ua.melrivel.app.pages.chat_wizard_new.TwoStepBuilderViewModel
import ua.melrivel.app.pages.cv.trainigs_page.City

class RemoveCity(private val viewModel: TwoStepBuilderViewModel, private val city: City, private val page: TwoStepBuilderPage) : Function0<Unit> {
    override fun invoke() {
        viewModel.cityList.remove(city)
        page.citiesViewModel.deleteCity(city)
    }
}
