/*
 * Renders the work-experience step of the two-step builder as one screen: a scrolling card with an
 * experience switch, three fields that open sheets on tap, start and end date rows that open
 * pickers, a "work here now" checkbox, a period error and a description box, with a fixed footer
 * of forward and back buttons below. All form state lives in state objects on
 * TwoStepBuilderViewModel. The view reads them through `remember` delegates and writes back
 * through `.value`, so the objects themselves are shared with whatever the actions do. Every tap
 * target builds a fresh action object from the page or the view model and invokes it at once.
 */
package ua.melrivel.app.pages.chat_wizard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.PrimaryBorderButton
import ua.melrivel.app.compose.view.PrimaryButton
import ua.melrivel.app.compose.view.ComposeSwitch
import ua.melrivel.app.compose.view.text.ComposeInputLayout
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderPage
import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderViewModel
import ua.melrivel.app.utils.extencion.onClick

/**
 * Extension on TwoStepBuilderPage so each action can receive the page as `this@ExpirienceView`.
 * NextStepAction gets only the view model, and PreviousStepAction gets both.
 */
@Composable
fun TwoStepBuilderPage.ExpirienceView(viewModel: TwoStepBuilderViewModel) {

    // Captured once and shared by the background tap, which clears focus, and by each field's IME
    // Next action, which moves focus down.
    val focusManager = LocalFocusManager.current

    // The outer column stacks the scrolling form and the footer. Because the form takes
    // weight(1f), it fills whatever height the footer card leaves, so the buttons stay on screen
    // while the fields scroll.
    Column {
        // Tapping anywhere outside the inputs drops the keyboard focus
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() }) {
                    // `indication = null` suppresses the press effect on this background tap. The
                    // interaction source is remembered so the same object survives recomposition.
                    focusManager.clearFocus()
                },
            horizontalAlignment = Alignment.Start
        ) {

            StepView(true)

            // The whole form sits in a single card with a 10dp outer margin and 5dp corners. The
            // inner column adds a further 20dp of padding on every side.
            Card(
                Modifier.padding(10.dp).fillMaxWidth(),
                RoundedCornerShape(5.dp)
            ) {
                Column(Modifier.padding(20.dp), horizontalAlignment = Alignment.Start) {

                    // The label takes weight(1f), so the "have" text and the switch are pushed to
                    // the row's end. The switch is bound straight to viewModel.isHaveExpirience.
                    // Nothing else in this view reads that state, so here it neither hides nor
                    // disables the fields below.
                    Row(Modifier.padding(top = 20.dp)) {

                        CustomStyledText(
                            modifier = Modifier.weight(1f),
                            text = stringResource(R.string.two_step_builder_experience_label)
                        )

                        CustomStyledText(
                            text = stringResource(R.string.two_step_builder_have),
                            modifier = Modifier.padding(end = 10.dp)
                        )

                        ComposeSwitch(checkedState = viewModel.isHaveExpirience)
                    }

                    CustomStyledText(
                        text = stringResource(R.string.two_step_builder_experience_title),
                        style = ComposeTextStyle().h3Bold,
                        modifier = Modifier.padding(top = 20.dp)
                    )

                    // Any value change clears the position error flag, and this is the only one of
                    // the three fields given onValueChange. The colour set covers disabled text
                    // and label as well as focus and error. The same five colours repeat on the
                    // company and sphere fields, so a palette change must be made in all three.
                    ComposeInputLayout(
                        onValueChange = { viewModel.errorExpiriencePosition.value = false },
                        text = stringResource(R.string.two_step_builder_experience_position_hint),
                        error = viewModel.errorExpiriencePosition,
                        errorText = stringResource(R.string.two_step_builder_position_error),
                        value = viewModel.expiriencePosition,
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            disabledTextColor = MelrivelColors.colorTextPrimary,
                            focusedBorderColor = MelrivelColors.colorControlNormal,
                            errorBorderColor = MelrivelColors.red,
                            focusedLabelColor = MelrivelColors.colorControlNormal,
                            disabledLabelColor = MelrivelColors.colorControlNormal
                        ),
                        modifier = Modifier.onClick(onClick = { OpenPositionSheetAction(this@ExpirienceView).invoke() })
                    )

                    // Same setup as the position field, but no onValueChange is passed, so this
                    // view itself never resets errorCompany. The tap opens the company sheet
                    // through OpenCompanySheetAction.
                    ComposeInputLayout(
                        text = stringResource(R.string.two_step_builder_experience_company_hint),
                        error = viewModel.errorCompany,
                        errorText = stringResource(R.string.two_step_builder_experience_company_error),
                        value = viewModel.company,
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),

                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            disabledTextColor = MelrivelColors.colorTextPrimary,
                            focusedBorderColor = MelrivelColors.colorControlNormal,
                            errorBorderColor = MelrivelColors.red,
                            focusedLabelColor = MelrivelColors.colorControlNormal,
                            disabledLabelColor = MelrivelColors.colorControlNormal
                        ),
                        modifier = Modifier.onClick(onClick = { OpenCompanySheetAction(this@ExpirienceView).invoke() })
                    )

                    // Bound to companySphare and errorCompanySphare. As with the company field,
                    // the error flag is only read here. The tap routes through
                    // OpenSphereSheetAction.
                    ComposeInputLayout(
                        text = stringResource(R.string.two_step_builder_experience_sfera_hint),
                        error = viewModel.errorCompanySphare,
                        errorText = stringResource(R.string.two_step_builder_experience_sfera_error),
                        value = viewModel.companySphare,
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),

                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            disabledTextColor = MelrivelColors.colorTextPrimary,
                            focusedBorderColor = MelrivelColors.colorControlNormal,
                            errorBorderColor = MelrivelColors.red,
                            focusedLabelColor = MelrivelColors.colorControlNormal,
                            disabledLabelColor = MelrivelColors.colorControlNormal
                        ),
                        modifier = Modifier.onClick(onClick = { OpenSphereSheetAction(this@ExpirienceView).invoke() })
                    )

                    CustomStyledText(
                        text = stringResource(R.string.two_step_builder_experience_period_title),
                        style = ComposeTextStyle().h3Bold,
                        modifier = Modifier.padding(top = 20.dp)
                    )

                    // The left column holds the "from" and "to" captions, joined by a short
                    // divider. The right column holds the two date rows. Their visual pairing
                    // depends on matched paddings: the captions use 15/5dp and 5dp, and the rows
                    // use 10dp and 20dp top padding, so changing one side shifts them out of line.
                    Row {

                        Column(
                            Modifier.padding(end = 12.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {

                            CustomStyledText(
                                text = stringResource(R.string.two_step_builder_experience_period_from),
                                style = ComposeTextStyle().small,
                                modifier = Modifier.padding(top = 15.dp, bottom = 5.dp)
                            )

                            // A height of 20dp and a width of 1dp turn the divider into a short
                            // vertical line between the two captions.
                            Divider(
                                Modifier.height(20.dp).width(1.dp).padding(0.dp),
                                color = MelrivelColors.colorControlOff
                            )

                            CustomStyledText(
                                text = stringResource(R.string.two_step_builder_experience_period_to),
                                style = ComposeTextStyle().small,
                                modifier = Modifier.padding(top = 5.dp)
                            )
                        }

                        Column {

                            // `remember` with no keys returns the same state object on every
                            // recomposition. Reading it through the delegate makes this scope
                            // recompose whenever the view model changes startDate.
                            val startDate by remember { viewModel.startDate }
                            Row(
                                Modifier.onClick(onClick = { OpenStartDatePicker(this@ExpirienceView).invoke() })
                                    .padding(top = 10.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // An empty string means the start date is unset. For example,
                                // while startDate is "" the row shows the red calendar and the
                                // bold primary-coloured "set" label. Once a picker stores a value,
                                // the row shows the black calendar, the date itself in regular
                                // black text, and the edit pencil.
                                Image(
                                    painterResource(
                                        if (startDate != "") R.drawable.ic_black_calendar else R.drawable.ic_red_calendar
                                    ), null
                                )

                                CustomStyledText(
                                    text = if (startDate != "") startDate else stringResource(R.string.two_step_builder_set),
                                    modifier = Modifier.padding(start = 10.dp).weight(1f),
                                    style = if (startDate != "") ComposeTextStyle().regular else ComposeTextStyle().regularBold,
                                    color = if (startDate != "") MelrivelColors.black else MelrivelColors.primary
                                )

                                // The pencil exists only when a start date is set. It carries its
                                // own click, which goes through OpenStartDatePickerFromEditIcon
                                // rather than the row's OpenStartDatePicker.
                                if (startDate != "") {
                                    Image(painterResource(R.drawable.ic_gray_edit_pencil),
                                        null,
                                        Modifier.onClick(onClick = { OpenStartDatePickerFromEditIcon(this@ExpirienceView).invoke() })
                                    )
                                }
                            }

                            Row(
                                Modifier.onClick(onClick = { OpenEndDatePicker(this@ExpirienceView).invoke() })
                                    .padding(top = 20.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                // These reads live inside the end row, so only this row recomposes
                                // when isNowWorkHere or endDate change. The checkbox below reads
                                // the same isNowWorkHere object.
                                val isNowWorkHere by remember { viewModel.isNowWorkHere }
                                val endDate by remember { viewModel.endDate }

                                // The end date counts as unset only when endDate is empty and the
                                // checkbox is off. Tracing the cases: "" with the checkbox off
                                // gives the red icon and "set". "" with it on gives the black
                                // icon, the work-now text and the pencil. A non-empty endDate
                                // shows the date whatever the checkbox says.
                                Image(
                                    painterResource(
                                        if (endDate == "" && !isNowWorkHere)
                                            R.drawable.ic_red_calendar
                                        else R.drawable.ic_black_calendar
                                    ), null
                                )

                                if (endDate == "" && !isNowWorkHere) {
                                    CustomStyledText(
                                        text = stringResource(R.string.two_step_builder_set),
                                        modifier = Modifier.padding(start = 10.dp),
                                        style = ComposeTextStyle().regularBold,
                                        color = MelrivelColors.primary
                                    )
                                } else {
                                    // weight(1f) pushes the pencil to the row's end. The "set"
                                    // branch above has no weight and no pencil, so it is the only
                                    // variant without an edit shortcut.
                                    CustomStyledText(
                                        text = if (endDate != "") endDate else stringResource(R.string.two_step_builder_experience_work_now_calendar),
                                        modifier = Modifier.weight(1f).padding(start = 10.dp),
                                        style = ComposeTextStyle().regular,
                                        color = MelrivelColors.black
                                    )

                                    Image(painterResource(R.drawable.ic_gray_edit_pencil),
                                        null,
                                        Modifier.onClick(onClick = { OpenEndDatePickerFromEditIcon(this@ExpirienceView).invoke() })
                                    )
                                }
                            }
                        }
                    }

                    // Toggling writes straight into viewModel.isNowWorkHere, which makes the
                    // end-date row above switch between its "set" and work-now appearance. The
                    // checkbox does not touch endDate.
                    Row(Modifier.padding(0.dp), verticalAlignment = Alignment.CenterVertically) {
                        val isNowWorkHere by remember { viewModel.isNowWorkHere }
                        Checkbox(
                            checked = isNowWorkHere,
                            onCheckedChange = { viewModel.isNowWorkHere.value = it },
                            modifier = Modifier.absoluteOffset(0.dp, 0.dp),
                            colors = CheckboxDefaults.colors(
                                checkedColor = MelrivelColors.black,
                                uncheckedColor = MelrivelColors.tooltip_text_color
                            )
                        )
                        CustomStyledText(
                            text = stringResource(R.string.two_step_builder_experience_work_now),
                            style = ComposeTextStyle().regular
                        )
                    }

                    // This view only reads the period error and shows the message while it is
                    // true. Nothing on this screen clears it when the dates or the checkbox
                    // change.
                    val errorStartEndWorkDate by remember { viewModel.errorStartEndWorkDate }
                    if (errorStartEndWorkDate) {
                        CustomStyledText(
                            text = stringResource(R.string.two_step_builder_experience_period_error),
                            modifier = Modifier.padding(start = 10.dp, top = 10.dp),
                            style = ComposeTextStyle().additional,
                            color = MelrivelColors.primary
                        )
                    }

                    // `var` delegation on the view model's state means the assignment in
                    // onValueChange writes viewModel.description directly. Each keystroke also
                    // clears errorDescription, so the error border disappears as soon as the user
                    // types.
                    var description by remember { viewModel.description }
                    val errorDescription by remember { viewModel.errorDescription }
                    // Unlike the three fields above, this is a plain OutlinedTextField with only
                    // the focused border colour overridden. heightIn(min = 170dp) keeps it at
                    // least that tall even when empty, while letting it grow with longer text.
                    OutlinedTextField(
                        value = description,
                        onValueChange = {
                            description = it
                            viewModel.errorDescription.value = false
                        },
                        Modifier.padding(top = 20.dp).fillMaxWidth().heightIn(min = 170.dp),
                        placeholder = {
                            CustomStyledText(
                                text = stringResource(R.string.two_step_builder_experience_description_hint)
                            )
                        },
                        isError = errorDescription,
                        shape = MaterialTheme.shapes.small,
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            focusedBorderColor = MelrivelColors.colorControlNormal
                        )
                    )
                }
            }
        }
        // The footer card sits outside the scrolling column with square corners
        // (RoundedCornerShape(0)) and a 20dp elevation. It therefore stays fixed and casts a
        // shadow over the form that scrolls beneath it.
        Card(
            shape = RoundedCornerShape(0),
            elevation = 20.dp,
        ) {
            Column(modifier = Modifier.background(MelrivelColors.white).padding(20.dp)) {

                // Each press builds a new NextStepAction from the view model alone and invokes it
                // immediately. No state is held between presses.
                PrimaryButton(
                    text = stringResource(R.string.two_step_builder_end_button),
                    onClick = { NextStepAction(viewModel).invoke() }
                )

                // Each back press builds PreviousStepAction from both the page and the view model,
                // then invokes it. The 5dp top padding separates it from the primary button.
                PrimaryBorderButton(
                    Modifier.padding(top = 5.dp),
                    stringResource(R.string.two_step_builder_back_button),
                    onClick = { PreviousStepAction(this@ExpirienceView, viewModel).invoke() }
                )
            }
        }
    }
}
