/*
 * Renders a vertical summary of the salary and experience ranges held in a RangeUiModel. Each
 * section gets a bold title, a RangeView drawn from its range, and up to three percentage lines
 * for the start, midle and end values. The two sections follow the same pattern in order, salary
 * first and then experience. A null model still shows both titles but no range or percentage
 * lines, and any value of zero or below is hidden.
 */
package ua.melrivel.app.pages.account.tnx_for_apply.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.RangeView
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.pages.account.tnx_for_apply.model.ui.RangeUiModel

@Composable
fun SalaryQuizDataView(model: RangeUiModel?) {
    // The column fills the width and stacks its children from the top left, with 20dp above and
    // below the whole block.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        CustomStyledText(modifier = Modifier.padding(bottom = 10.dp),
            text = stringResource(R.string.thanks_for_apply_salary_title),
            textStyle = ComposeTextStyle().regularBold)

        // The RangeView is drawn only when both the model and its salary range are present;
        // otherwise the title stands alone.
        model?.salaryRange?.let {
            RangeView(range = it)
        }

        // The 0 fallback turns a null model or range into the hidden case, so a line shows only
        // for a strictly positive value: start 15 yields "15 % " followed by the start string,
        // while start 0 or a null model shows nothing.
        if ((model?.salaryRange?.start ?: 0) > 0) {
            CustomStyledText(modifier = Modifier.padding(8.dp),
                text = "${model?.salaryRange?.start} % ${stringResource(R.string.thanks_for_apply_salary_start)}",
                textStyle = ComposeTextStyle().regular,
                color = MelrivelColors.colorControlNormal)
        }
        // The midle line is set apart from the start and end lines by bold text and the primary
        // color instead of colorControlNormal.
        if ((model?.salaryRange?.midle ?: 0) > 0) {
            CustomStyledText(modifier = Modifier.padding(8.dp),
                text = "${model?.salaryRange?.midle} % ${stringResource(R.string.thanks_for_apply_salary_midle)}",
                textStyle = ComposeTextStyle().regularBold,
                color = MelrivelColors.primary)
        }
        if ((model?.salaryRange?.end ?: 0) > 0) {
            CustomStyledText(modifier = Modifier.padding(8.dp),
                text = "${model?.salaryRange?.end} % ${stringResource(R.string.thanks_for_apply_salary_end)}",
                textStyle = ComposeTextStyle().regular,
                color = MelrivelColors.colorControlNormal)
        }
        // The experience title is always drawn, even with no model, so both headings stay on
        // screen.
        CustomStyledText(modifier = Modifier.padding(vertical = 10.dp),
            text = stringResource(R.string.thanks_for_apply_experience_title),
            textStyle = ComposeTextStyle().regularBold)

        model?.experienceRange?.let {
            RangeView(range = it)
        }

        // The experience lines keep the same rule as the salary lines, showing a value only when
        // it is above zero, but read from experienceRange.
        if ((model?.experienceRange?.start ?: 0) > 0) {
            CustomStyledText(modifier = Modifier.padding(8.dp),
                text = "${model?.experienceRange?.start} % ${stringResource(R.string.thanks_for_apply_experience_start)}",
                textStyle = ComposeTextStyle().regular,
                color = MelrivelColors.colorControlNormal)
        }
        if ((model?.experienceRange?.midle ?: 0) > 0) {
            CustomStyledText(modifier = Modifier.padding(8.dp),
                text = "${model?.experienceRange?.midle} % ${stringResource(R.string.thanks_for_apply_experience_midle)}",
                textStyle = ComposeTextStyle().regularBold,
                color = MelrivelColors.primary)
        }
        if ((model?.experienceRange?.end ?: 0) > 0) {
            CustomStyledText(modifier = Modifier.padding(8.dp),
                text = "${model?.experienceRange?.end} % ${stringResource(R.string.thanks_for_apply_experience_end)}",
                textStyle = ComposeTextStyle().regular,
                color = MelrivelColors.colorControlNormal)
        }
    }
}
