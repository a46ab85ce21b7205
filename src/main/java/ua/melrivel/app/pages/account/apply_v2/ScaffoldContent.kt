/*
 * Builds the scaffolds for the two apply pages. Each has a white top bar titled with the vacancy
 * name, or an empty title when there is no vacancy. Its navigation action pops or closes through
 * the page router. The CV page shows a loading view or the form, depending on its view model's
 * flag. The no-CV page always shows the form.
 */
package ua.melrivel.app.pages.account.apply_v2

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

import ua.melrivel.app.compose.view.TopAppBarWhite

@Composable
fun ScaffoldContent(page: ApplyCvPageV2) {
    Scaffold(
            topBar = {
                val vacancyState = remember { page.viewModel.vacancy }
                val vacancy = vacancyState.value
                val name = vacancy?.name

                TopAppBarWhite(name ?: "") {
                    page.callbacks.router.popOrClose()
                }
            },

            content = {
                val scaffoldPadding = it.calculateTopPadding()
                val isShowLoading = remember { page.viewModel.isShowLoading }
                if (isShowLoading.value) {
                    page.ShowLoading()
                } else {
                    page.Ui(page.viewModel)
                }
            }
    )
}

/**
 * The no-CV variant is invoked as a composable and has no loading branch. It also passes the
 * list-picker view model to Ui.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class ScaffoldContent(private val page: ApplyWithoutCvPageV2) {

    @Composable
    operator fun invoke() {
        Scaffold(
            topBar = {
                val vacancy by remember { page.viewModel.vacancy }
                TopAppBarWhite(
                    title = vacancy?.name.orEmpty(),
                    navigateAction = {
                        page.callbacks.router.popOrClose()
                    }
                )
            },
            content = { innerPadding ->
                innerPadding.calculateTopPadding()
                page.Ui(page.viewModel, page.listPickerViewModel)
            }
        )
    }

}
