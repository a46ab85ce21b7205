/*
 * Lays out the second application step: a white top bar titled with the vacancy name and a back
 * action, above the question form body.
 */
package ua.melrivel.app.pages.account.apply_v2

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import ua.melrivel.app.compose.view.TopAppBarWhite

 @Composable
 internal inline fun ApplyCvSecondStepPage.ApplyCvSecondStepPageScaffold() {
    Scaffold(
        topBar = {
            val vacancy by remember { viewModel.vacancy }
            TopAppBarWhite(
                vacancy?.name.orEmpty(),
                {callbacks.router.popOrClose()})
        },
        content = {
            it.calculateTopPadding()
            Ui(viewModel = viewModel, listPickerViewModel = listPickerViewModel)
        }
    )
   }
