/*
 * Builds the screen's Compose Scaffold. Its top bar's back action pops or closes through the
 * fragment's router. Its suggest action opens NewSuggestBottomSheet with an eventContent of
 * "thanks_for_apply". The body switches between the fragment's loading view and its main UI
 * according to the view model's isLoading flag.
 */
package ua.melrivel.app.pages.account.tnx_for_apply

import android.os.Bundle

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import ua.melrivel.app.compose.view.SuggestTopAppBar
import ua.melrivel.app.pages.search.filter_v2.dialogs.NewSuggestBottomSheet

internal class ThanksForApplyScaffold(
    private val fragment: ThanksForApplyFragment
) {

    @Composable
    operator fun invoke() {
        // The isLoading holder is captured once with remember and kept across recompositions. Its
        // value is read again on every composition of the body, so the branch follows the current
        // loading state.
        Scaffold(
            topBar = {
                SuggestTopAppBar(
                    onClickBack = {
                        fragment.callbacks.router.popOrClose()
                    },
                    onClickSuggest = {
                        val bundle = Bundle()
                        val eventSuggest = "thanks_for_apply"
                        bundle.putString("eventContent", eventSuggest)
                        NewSuggestBottomSheet
                            .show(
                                fragment.parentFragmentManager,
                                fragment,
                                296,
                                bundle
                            )
                    }
                )
            },
            content = {
                val padding = it.calculateTopPadding()
                val isLoading = remember { fragment.viewModel.isLoading }
                if (isLoading.value) {
                    // While loading, only the loading view is shown and the vacancy list UI is not
                    // composed.
                    fragment.ShowLoading()
                } else {
                    fragment.Ui(fragment.viewModel)
                }
            }
        )
    }
}
