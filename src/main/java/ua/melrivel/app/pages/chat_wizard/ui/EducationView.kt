/*
 * Draws the education step of a two-step builder wizard: a scrollable card of education fields and
 * a footer card holding the forward and back buttons. Field values and their error flags are read
 * from TwoStepBuilderViewModel, so this composable holds no state of its own beyond the focus
 * manager and scroll state. Most fields are filled by tapping them, which opens a bottom sheet or
 * a year picker on the page, rather than by typing. The footer moves the wizard with nextStep or
 * prevoiseStep and logs an analytics event only when going back.
 */
package ua.melrivel.app.pages.chat_wizard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.ComposeSwitch
import ua.melrivel.app.compose.view.PrimaryBorderButton
import ua.melrivel.app.compose.view.PrimaryButton
import ua.melrivel.app.compose.view.text.ComposeInputLayout
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderPage
import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderViewModel
import ua.melrivel.app.utils.extencion.onClick

/**
 * As an extension on TwoStepBuilderPage, the body gets that page as an implicit receiver, so
 * unqualified calls such as openEducationLevelBottomSheet and sendAnalytics can resolve against it
 * without being passed in.
 */
@Composable
fun TwoStepBuilderPage.EducationView(viewModel: TwoStepBuilderViewModel) {

    // One focus manager is shared by the background tap handler and every keyboard action below,
    // so clearing or moving focus acts on the same focus tree.
    val focusManager  = LocalFocusManager.current

    // The outer column stacks the weighted scroll area above the footer card, which keeps the
    // buttons at the bottom while the fields scroll.
    Column {
        // The weight of 1f with fill = true gives the scroll area all height left after the footer
        // is measured. The clickable has no indication and uses its own remembered interaction
        // source, so a tap on empty space clears focus, and with it the keyboard, without showing
        // a ripple.
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .weight(weight = 1f, fill = true)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { focusManager.clearFocus() }) {
            StepView(true)
            // The form sits in one card inset 10.dp from the screen edges, with 5.dp rounded
            // corners.
            Card(
                Modifier
                    .padding(10.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(5.dp)
            ) {
                Column(Modifier.padding(20.dp)) {
                    // Top alignment keeps the label, the second text and the switch lined up at
                    // their tops when the label wraps onto several lines.
                    Row(Modifier.padding(top = 20.dp), verticalAlignment = Alignment.Top) {
                        // Weight 1f lets the label take the width left over, which pushes the
                        // second text and the switch to the end of the row.
                        CustomStyledText(
                            modifier = Modifier.weight(1f),
                            text = stringResource(R.string.two_step_builder_experience_label),
                        )
                        CustomStyledText(
                            modifier = Modifier.padding(end = 10.dp),
                            text = stringResource(R.string.two_step_builder_dont_have)
                        )
                        // The switch only shows viewModel.isHaveExpirience; no change callback is
                        // passed from here.
                        ComposeSwitch(checked = viewModel.isHaveExpirience)
                    }

                    CustomStyledText(
                        modifier = Modifier.padding(top = 20.dp),
                        text = stringResource(id = R.string.two_step_builder_education_title),
                        style = ComposeTextStyle().h3Bold
                    )

                    // The change callback here only resets errorEducationType to false, so a shown
                    // error goes away once ComposeInputLayout reports a change. Tapping the field
                    // opens the education level bottom sheet, and the Next key moves focus down to
                    // the following field.
                    ComposeInputLayout(
                        value = viewModel.educationType,
                        onValueChange = { viewModel.errorEducationType.value = false },
                        label = stringResource(R.string.two_step_builder_education_level_hint),
                        isError = viewModel.errorEducationType,
                        error = stringResource(R.string.two_step_builder_education_level_error),
                        modifier = Modifier.onClick {  openEducationLevelBottomSheet() },
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            disabledLabelColor = MelrivelColors.colorControlNormal,
                            disabledTextColor = MelrivelColors.colorTextPrimary,
                            focusedBorderColor = MelrivelColors.colorControlNormal,
                            focusedLabelColor = MelrivelColors.colorControlNormal,
                            errorBorderColor = MelrivelColors.red
                        ),
                        keyboardActions = KeyboardActions(onNext = {
                            focusManager.moveFocus(FocusDirection.Down)
                        }),
                        singleLine = false,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    )

                    // Because enabled is false, the university value can't be typed here. It is
                    // chosen through the bottom sheet opened by the tap modifier. Unlike the level
                    // field, no change callback is passed, so nothing in this view clears
                    // errorUniversity.
                    ComposeInputLayout(
                        value = viewModel.university,
                        label = stringResource(R.string.two_step_builder_education_university_name),
                        isError = viewModel.errorUniversity,
                        error = stringResource(R.string.two_step_builder_education_university_name_error),
                        modifier = Modifier.onClick {  openEducationNameBottomSheet() },
                        enabled = false,
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            disabledLabelColor = MelrivelColors.colorControlNormal,
                            disabledTextColor = MelrivelColors.colorTextPrimary,
                            focusedBorderColor = MelrivelColors.colorControlNormal,
                            focusedLabelColor = MelrivelColors.colorControlNormal,
                            errorBorderColor = MelrivelColors.red
                        ),
                        keyboardActions = KeyboardActions(onNext = {
                            focusManager.moveFocus(FocusDirection.Down)
                        }),
                        singleLine = false
                    )

                    // This is the only field with no tap handler and no custom colors. Its Next
                    // action clears focus instead of moving down, which ends keyboard navigation
                    // at this field.
                    ComposeInputLayout(
                        value = viewModel.educationFaculty,
                        onValueChange = { viewModel.errorFaculty.value = false },
                        label = stringResource(R.string.two_step_builder_education_faculty),
                        isError = viewModel.errorFaculty,
                        error = stringResource(R.string.two_step_builder_education_faculty_error),
                        enabled = false,
                        keyboardActions = KeyboardActions(onNext = { focusManager.clearFocus() }),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                    )

                    // The end year is chosen through openEducationYearPicker on tap.
                    // errorEducationDate is only read here; nothing in this view resets it.
                    ComposeInputLayout(
                        value = viewModel.educationDate,
                        label = stringResource(R.string.two_step_builder_education_end_ear),
                        isError = viewModel.errorEducationDate,
                        error = stringResource(R.string.two_step_builder_education_end_ear_error),
                        modifier = Modifier.onClick {  openEducationYearPicker() },
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            disabledLabelColor = MelrivelColors.colorControlNormal,
                            disabledTextColor = MelrivelColors.colorTextPrimary,
                            focusedBorderColor = MelrivelColors.colorControlNormal,
                            focusedLabelColor = MelrivelColors.colorControlNormal,
                            errorBorderColor = MelrivelColors.red
                        ),
                        keyboardActions = KeyboardActions(onNext = {
                            focusManager.moveFocus(FocusDirection.Down)
                        }),
                        singleLine = false
                    )

                    // The city is picked from a bottom sheet on tap. It uses the same color set as
                    // the level, university and year fields, and its Next action moves focus down.
                    ComposeInputLayout(
                        value = viewModel.educationCity,
                        label = stringResource(R.string.two_step_builder_education_city),
                        isError = viewModel.errorEducationCity,
                        error = stringResource(R.string.two_step_builder_education_city_error),
                        modifier = Modifier.onClick {  openEducationCityBottomSheet() },
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            disabledLabelColor = MelrivelColors.colorControlNormal,
                            disabledTextColor = MelrivelColors.colorTextPrimary,
                            focusedBorderColor = MelrivelColors.colorControlNormal,
                            focusedLabelColor = MelrivelColors.colorControlNormal,
                            errorBorderColor = MelrivelColors.red
                        ),
                        keyboardActions = KeyboardActions(onNext = {
                            focusManager.moveFocus(FocusDirection.Down)
                        }),
                        singleLine = false
                    )
                }
            }
        }

        // Zero corner rounding and 20.dp elevation make the footer a flat bar that casts a shadow
        // over the scrolled content.
        Card(shape = RoundedCornerShape(0), elevation = 20.dp ) {
            Column(Modifier
                .background(MelrivelColors.white)
                .padding(20.dp)) {
                // Forward navigation goes entirely through viewModel.nextStep; this view runs no
                // check on the fields before calling it.
                PrimaryButton(
                    text = stringResource(R.string.two_step_builder_end_button),
                    onClick = {
                        viewModel.nextStep()
                    }
                )
                // The analytics event, with the step name "education", is sent before prevoiseStep
                // so that it is recorded while the wizard is still on this step.
                PrimaryBorderButton(
                    modifier = Modifier.padding(top = 5.dp),
                    text = stringResource(R.string.two_step_builder_back_button),
                    onClick = {
                        sendAnalytics("cvStepWizzard", "cvStepWizzard_go_back",  "education")
                        viewModel.prevoiseStep() })
            }
        }
    }
}
