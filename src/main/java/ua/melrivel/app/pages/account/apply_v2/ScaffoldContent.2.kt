package ua.melrivel.app.pages.account.apply_v2

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import ua.melrivel.app.compose.view.TopAppBarWhite

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class ScaffoldContent(private val page: ApplyWithoutCvPageV2) {

    @Composable
    operator fun invoke() {
        // The top bar title follows page.viewModel.vacancy and is empty while there is no vacancy.
        // Back navigation goes through the page router's popOrClose.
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
