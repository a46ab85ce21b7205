/*
 * Shows a salary quiz screen: a white, padded column with a bold title, followed by one of three
 * sub-views chosen by the state that ThanksForApplyViewModel exposes as LiveData. Recomposition
 * follows that state, so the body switches whenever the view model posts a new value.
 */
package ua.melrivel.app.pages.account.tnx_for_apply.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager

import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.pages.account.tnx_for_apply.ThanksForApplyViewModel
import ua.melrivel.app.pages.account.tnx_for_apply.model.ui.RangeUiModel
import ua.melrivel.app.ui.bottom_sheet.list_picker_checked.ListPickerCheckedViewModel

/**
 * The model parameter only reaches the result view, and the picker view model and fragment manager
 * only reach the input view.
 */
@Composable
fun SalaryQuizView(
    viewModel: ThanksForApplyViewModel,
    pickerViewModel: ListPickerCheckedViewModel,
    model: RangeUiModel?,
    childFragmentManager: FragmentManager,
){
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MelrivelColors.white)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CustomStyledText(
                modifier = Modifier.padding(bottom = 10.dp),
                text = stringResource(id = R.string.thanks_for_apply_quiz_title),
                textStyle = ComposeTextStyle().regularBold
            )

            // observeAsState subscribes this composable to the LiveData, so each new state
            // triggers recomposition and a new choice of view.
            when(viewModel.getState().observeAsState().value) {
                ThanksForApplyViewModel.Companion.State.UI_STATE_EMPTY -> {
                    SalaryQuizEmtyView()
                }
                ThanksForApplyViewModel.Companion.State.UI_STATE_RESULT -> {
                    // The model may be null and is passed on unchanged.
                    SalaryQuizDataView(model)
                }
                else -> {
                    SalaryQuizInputView(viewModel, pickerViewModel, childFragmentManager)
                }
            }

        }
    }
}
