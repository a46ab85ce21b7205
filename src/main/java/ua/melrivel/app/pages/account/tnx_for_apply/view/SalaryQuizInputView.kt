/*
 * Shows a quiz with a subtitle, two tappable rows for picking salary and experience, and a submit
 * button. Tapping a row copies that row's list from ThanksForApplyViewModel into the shared
 * ListPickerCheckedViewModel and opens ListPickerCheckedBottomSheet on the given fragment manager.
 * Each row shows its picked item's title, or a hint when nothing is picked, coloured by the
 * matching error LiveData. The button hands validation and the request to validateAndRequest.
 */
package ua.melrivel.app.pages.account.tnx_for_apply.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.PrimaryBorderButton
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.pages.account.tnx_for_apply.ThanksForApplyViewModel
import ua.melrivel.app.ui.bottom_sheet.list_picker_checked.ListPickerCheckedBottomSheet
import ua.melrivel.app.ui.bottom_sheet.list_picker_checked.ListPickerCheckedViewModel
import ua.melrivel.app.utils.extencion.onClick

@Composable
fun SalaryQuizInputView(viewModel: ThanksForApplyViewModel, pickerViewModel: ListPickerCheckedViewModel, childFragmentManager: FragmentManager) {
    CustomStyledText(
        modifier = Modifier.padding(bottom = 20.dp),
        text = stringResource(id = R.string.thanks_for_apply_quiz_sub_title),
        textStyle = ComposeTextStyle().regular
    )
    Row(modifier = Modifier
        .border(1.dp, MelrivelColors.colorControlNormal, RoundedCornerShape(5.dp))
        .height(40.dp)
        .fillMaxWidth()
        .background(MelrivelColors.white, RoundedCornerShape(5.dp))
        .onClick {
            // If salaryList is null, setList is skipped but the sheet still opens, showing
            // whatever list the picker view model already held, such as the experience list from
            // an earlier tap.
            viewModel.salaryList?.let { pickerViewModel.setList(it) }
            ListPickerCheckedBottomSheet.show(childFragmentManager)

        }, verticalAlignment = Alignment.CenterVertically) {
        // remember keeps the pickedSalary object taken on first composition, and its value is read
        // each time this row is composed.
        val selectedSalary = remember { viewModel.pickedSalary }
        // observeAsState without an initial value gives null until the LiveData emits. Null is not
        // equal to true, so no error colour shows before then.
        val isErrorSalary = viewModel.isErrorSalary.observeAsState()
        CustomStyledText(modifier = Modifier
            .weight(1f)
            .padding(start = 20.dp, end = 20.dp), text = selectedSalary.value?.title
            ?: stringResource(id = R.string.thanks_for_apply_salary_dropdown_hint),
            textStyle = ComposeTextStyle().regular,
            fontColor = when {
                // Error wins over selection. With a salary picked and the error flag true, the
                // title is drawn red. With no pick and no error, the hint is drawn in
                // colorControlNormal.
                isErrorSalary.value == true -> MelrivelColors.red
                selectedSalary.value == null -> MelrivelColors.colorControlNormal
                else -> MelrivelColors.black
            })
        // The arrow is tinted only by the error flag, never by whether a salary has been picked.
        Image(modifier = Modifier.padding(end = 10.dp), painter = painterResource(id = R.drawable.ic_arrow_down), contentDescription = "", colorFilter = ColorFilter.tint(
            when {
                isErrorSalary.value == true -> MelrivelColors.red
                else -> MelrivelColors.colorControlNormal
            }
        ))
    }
    Spacer(modifier = Modifier.height(10.dp))
    Row(modifier = Modifier
        .border(1.dp, MelrivelColors.colorControlNormal, RoundedCornerShape(5.dp))
        .height(40.dp)
        .fillMaxWidth()
        .background(MelrivelColors.white, RoundedCornerShape(5.dp))
        .onClick {
            // Same flow as the salary row but with experienceList. A null list likewise leaves the
            // picker's previous list in place.
            viewModel.experienceList?.let { pickerViewModel.setList(it) }
            ListPickerCheckedBottomSheet.show(childFragmentManager)

        }, verticalAlignment = Alignment.CenterVertically) {
        // Holds the first pickedExperience object across recompositions, as the salary row does.
        val selectedExperience = remember { viewModel.pickedExperience }
        val isErrorExperience = viewModel.isErrorExperience.observeAsState()

        CustomStyledText(modifier = Modifier
            .weight(1f)
            .padding(start = 20.dp, end = 20.dp), text = selectedExperience.value?.title
            ?: stringResource(
                id = R.string.apply_question_eqperience_hint
            ), textStyle = ComposeTextStyle().regular,
            fontColor = when {
                isErrorExperience.value == true -> MelrivelColors.red
                selectedExperience.value == null -> MelrivelColors.colorControlNormal
                else -> MelrivelColors.black
            })
        Image(modifier = Modifier.padding(end = 10.dp), painter = painterResource(id = R.drawable.ic_arrow_down), contentDescription = "", colorFilter = ColorFilter.tint(
            when {
                isErrorExperience.value == true -> MelrivelColors.red
                else -> MelrivelColors.colorControlNormal
            }
        ))
    }
    Spacer(modifier = Modifier.height(10.dp))
    // Validation and the request both happen in validateAndRequest; this view only triggers it on
    // tap.
    PrimaryBorderButton(
        text = stringResource(id = R.string.thanks_for_apply_get_statistic_button)

    ) { viewModel.validateAndRequest() }
}
