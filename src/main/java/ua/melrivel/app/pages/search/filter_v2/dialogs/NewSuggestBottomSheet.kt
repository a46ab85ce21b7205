package ua.melrivel.app.pages.search.filter_v2.dialogs

import android.app.Activity
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentManager
import ua.melrivel.app.pages.search.filter_v2.NewFilterViewModel
import ua.melrivel.app.pages.search.filter_v2.view.screen.CityFilterView
import ua.melrivel.app.pages.search.filter_v2.view.screen.EmploementTypeFilterView
import ua.melrivel.app.pages.search.filter_v2.view.screen.LastFiltersView
import ua.melrivel.app.pages.search.filter_v2.view.screen.MainFilterView
import ua.melrivel.app.pages.search.filter_v2.view.screen.PartOfCityFilterView
import ua.melrivel.app.pages.search.filter_v2.view.screen.PublicationTimeFilterView
import ua.melrivel.app.pages.search.filter_v2.view.screen.RadiusOfLocationView
import ua.melrivel.app.pages.search.filter_v2.view.screen.RubricsFilterView
import ua.melrivel.app.pages.search.filter_v2.view.screen.SalaryFilterView
import ua.melrivel.app.pages.search.filter_v2.view.screen.SpecialFiltersView
import ua.melrivel.app.pages.search.filter_v2.view.screen.SpecialProfessionFilterView
import ua.melrivel.app.pages.search.filter_v2.view.screen.SuggestFilterView

@Composable
fun CrossSlide(viewModel: NewFilterViewModel, fragmentManager: FragmentManager, bundle: Bundle?, activity: Activity){
    // The state holder is remembered once; reading state.value below makes a state change
    // recompose and switch screens.
    val state = remember{ viewModel.state }
    CrossSlide(
        itemKey = state.value,
        reversAnimation = viewModel.reversAnimation,
        content = { screen ->
            when(screen) {
                // MAIN_VIEW is the only branch that sets reversAnimation to false; every other
                // screen sets it to true. The value left here is what CrossSlide sees on the next
                // state change.
                NewFilterViewModel.FilterStates.MAIN_VIEW -> {
                    MainFilterView(viewModel)
                    viewModel.reversAnimation.value = false
                    // Removes every fragment held by fragmentManager, one commit() per fragment.
                    // commit() is asynchronous, and this runs again on each recomposition of the
                    // main branch.
                    fragmentManager.fragments.forEach {
                        fragmentManager.beginTransaction().remove(it).commit()
                    }
                }
                NewFilterViewModel.FilterStates.LAST_REQUESTS -> {
                    LastFiltersView(viewModel)
                    viewModel.reversAnimation.value = true
                }
                NewFilterViewModel.FilterStates.RADIUS_VIEW -> {
                    RadiusOfLocationView(viewModel, activity)
                    viewModel.reversAnimation.value = true
                    // Opening the radius screen also raises checkGeolocation.
                    viewModel.checkGeolocation.value = true
                }
                NewFilterViewModel.FilterStates.POSITION_VIEW -> {
                    // Only the position screen receives the incoming bundle.
                    SuggestFilterView(viewModel, fragmentManager, arg = bundle)
                    viewModel.reversAnimation.value = true
                }
                NewFilterViewModel.FilterStates.CITY_VIEW -> {
                    CityFilterView(viewModel, fragmentManager)
                    viewModel.reversAnimation.value = true
                }
                NewFilterViewModel.FilterStates.SPECIAL_SETTINGS_VIEW -> {
                    SpecialProfessionFilterView(viewModel)
                    viewModel.reversAnimation.value = true
                }
                NewFilterViewModel.FilterStates.SALARY_VIEW -> {
                    SalaryFilterView(viewModel)
                    viewModel.reversAnimation.value = true
                }
                NewFilterViewModel.FilterStates.EMPLOYMENT_VIEW -> {
                    EmploementTypeFilterView(viewModel)
                    viewModel.reversAnimation.value = true
                }
                NewFilterViewModel.FilterStates.PROFESSIONAL_SPARE_VIEW -> {
                    RubricsFilterView(viewModel)
                    viewModel.reversAnimation.value = true
                }
                NewFilterViewModel.FilterStates.REGION_VIEW -> {
                    PartOfCityFilterView(viewModel)
                    viewModel.reversAnimation.value = true
                }
                NewFilterViewModel.FilterStates.PUBLISH_TIME_VIEW -> {
                    PublicationTimeFilterView(viewModel)
                    viewModel.reversAnimation.value = true
                }
                NewFilterViewModel.FilterStates.SPECIONAL_VIEW -> {
                    SpecialFiltersView(viewModel)
                    viewModel.reversAnimation.value = true
                }
                else -> {

                }
            }
        }
    )
}
