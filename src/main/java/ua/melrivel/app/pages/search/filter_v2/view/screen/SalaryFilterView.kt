/*
 * Renders the salary section of the search filter as one vertically scrolling column, reading all
 * its state from the NewFilterViewModel it is given. Tapping a salary option calls changeSalary
 * with that option, and the list is redrawn from viewModel.salaryList. A numeric "from" field
 * appears only while isShowCustomSalary is set. A switch bound to withoutSalary follows.
 */
package ua.melrivel.app.pages.search.filter_v2.view.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import ua.melrivel.app.R
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.ComposeSwitch
import ua.melrivel.app.compose.view.text.ComposeInputLayout
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.pages.search.filter_v2.NewFilterViewModel
import ua.melrivel.app.pages.search.filter_v2.view.view.CheckedText
import ua.melrivel.app.pages.search.filter_v2.view.view.SubFilterHeader
import ua.melrivel.app.utils.extencion.onClick

@Composable
fun SalaryFilterView(viewModel: NewFilterViewModel) {
    // Padding comes before the scroll modifiers, so it stays fixed around the scrolling area.
    // nestedScroll is placed ahead of verticalScroll so the interop connection receives this
    // column's scroll deltas and can pass them to an enclosing View-based nested-scrolling parent.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp, 10.dp, 20.dp, 20.dp)
            .nestedScroll(rememberNestedScrollInteropConnection())
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Read once per composition so the keyboard Done action below can clear focus from the
        // input.
        val focusManager = LocalFocusManager.current

        SubFilterHeader(viewModel = viewModel, R.string.filters_salary_label)
        // A Spacer has no content, so its 10dp top padding is its whole height.
        Spacer(modifier = Modifier.padding(top = 10.dp))

        // Each option's checked state comes from the view model, so a tap only shows up after
        // changeSalary updates the list.
        viewModel.salaryList.forEach { ui ->
            CheckedText(
                title = stringResource(ui.title),
                checked = ui.isChecked,
                modifier = Modifier
                    .padding(top = 10.dp, bottom = 10.dp)
                    .onClick { viewModel.changeSalary(ui) }
            )
        }

        // remember keeps the same holder across recompositions, and the check below reads its
        // current value on each pass.
        val isShowCustomValue = remember { viewModel.isShowCustomSalary }
        if (isShowCustomValue.value) {
            // The decimal keyboard and maxLength of 9 limit the input, and Done only drops focus
            // from the field.
            ComposeInputLayout(
                value = viewModel.salary,
                hint = stringResource(R.string.filters_salary_from),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                    }
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done
                ),
                maxLength = 9,
                onValueChange = {}
            )
        }

        Row(
            modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val textStyle = ComposeTextStyle()
            // weight(1f) gives the text all the row width left after the switch, which pushes the
            // switch to the end.
            CustomStyledText(
                modifier = Modifier.weight(1f),
                title = "Приховати вакансії без зарплати",
                style = textStyle.regular
            )

            ComposeSwitch(checked = viewModel.withoutSalary)
        }
    }

}
