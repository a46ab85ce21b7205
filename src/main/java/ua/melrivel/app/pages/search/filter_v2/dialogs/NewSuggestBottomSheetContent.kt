package ua.melrivel.app.pages.search.filter_v2.dialogs

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import ua.melrivel.app.compose.lightColors
import ua.melrivel.app.pages.search.filter_v2.NewFilterViewModel
import ua.melrivel.app.pages.search.filter_v2.refreshCount

/**
 * The sheet's screens, in composeViewGroup (the sheet's view): the filter screen the view model's
 * state names, with the sheet's child fragments for the city and position screens.
 */
@Composable
fun NewSuggestBottomSheetContent(composeViewGroup: ComposeView, newSuggestBottomSheet: NewSuggestBottomSheet) {
    val viewModel = remember { filterViewModel(newSuggestBottomSheet) }
    MaterialTheme(colors = lightColors) {
        CrossSlide(
            viewModel,
            newSuggestBottomSheet.childFragmentManager,
            newSuggestBottomSheet.arguments,
            newSuggestBottomSheet.requireActivity()
        )
    }
}

/**
 * The sheet's view model: the activity's NewFilterViewModel, as the sheet's own activityViewModels.
 */
private fun filterViewModel(sheet: NewSuggestBottomSheet): NewFilterViewModel =
    ViewModelProvider(sheet.requireActivity())[NewFilterViewModel::class.java]

/*
 * Called when the clusters, the metro or the districts of the search have loaded: the checks they
 * bring change the vacancy count and the badge numbers.
 */

suspend fun loadSpecialSettingsBlock(sheet: NewSuggestBottomSheet) {
    filterViewModel(sheet).refreshCount(true)
}

suspend fun loadMetroBlock(sheet: NewSuggestBottomSheet) {
    filterViewModel(sheet).refreshCount(true)
}

suspend fun loadDistrictBlock(sheet: NewSuggestBottomSheet) {
    filterViewModel(sheet).refreshCount(true)
}
