/*
 * Builds the first wizard page, where the user enters their own data: name, position, salary with
 * currency, phone, main city with optional extra cities, birth date, and two publishing switches.
 * Next and Back buttons stay pinned below the scrolling form. The composable is an extension on
 * TwoStepBuilderPage, so it can call the page's sheet openers and citiesViewModel directly. Every
 * field reads and writes state holders on TwoStepBuilderViewModel through their value property.
 * Error flags such as errorName and errorCity are only read here, and which blocks appear depends
 * on whether city is null, whether birthDay is empty and whether isSearchInEnotherCity is on.
 */
package ua.melrivel.app.pages.chat_wizard.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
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
import ua.melrivel.app.compose.view.Tabs
import ua.melrivel.app.compose.view.text.ComposeInputLayout
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderPage
import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderViewModel
import ua.melrivel.app.pages.chat_wizard.utils.PhoneUtils
import ua.melrivel.app.utils.extencion.onClick

/**
 * The layout is an outer Column with two children: a weighted, scrollable form column and a bottom
 * card holding the buttons. Keeping the buttons outside the scrolling column keeps them visible
 * however long the form grows.
 */
@Composable
fun TwoStepBuilderPage.PersonalInfoView(viewModel: TwoStepBuilderViewModel) {
    // One focus manager serves the tap-outside handler and every keyboard action object built
    // below, so they all move or clear the same focus owner.
    val manager = LocalFocusManager.current
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The modifier order matters here. weight(1f) gives this column whatever height the bottom
        // button card leaves free, and verticalScroll then scrolls the form inside that space.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                // Tapping outside of the inputs hides the keyboard
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // Setting indication to null and remembering the interaction source keeps the
                    // whole form free of a ripple on tap, and the same source survives
                    // recompositions.
                    manager.clearFocus()
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            StepView()
            CustomStyledText(
                modifier = Modifier.padding(start = 20.dp, top = 10.dp),
                text = stringResource(id = R.string.two_step_builder_title),
                fontStyle = ComposeTextStyle().h2Bold
            )
            // This first card holds the personal fields, and the second card below it holds the
            // anonymity option.
            Card(
                modifier = Modifier
                    .padding(20.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(5.dp)
            ) {
                Column(
                    modifier = Modifier.padding(20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    CustomStyledText(
                        text = stringResource(id = R.string.two_step_builder_own_info),
                        fontStyle = ComposeTextStyle().h3Bold
                    )
                    // The name field writes each edit straight into viewModel.name. When errorName
                    // is set, it shows the shared empty-input message, the same text used by the
                    // position, salary and phone fields.
                    ComposeInputLayout(
                        hint = stringResource(id = R.string.two_step_builder_name_hint),
                        state = viewModel.name,
                        onValueChanged = {
                            viewModel.name.value = it
                        },
                        isError = viewModel.errorName,
                        errorMessage = stringResource(id = R.string.empty_input_warning_msg),
                        keyboardAction = KeyboardActions(
                            onNext = MoveFocusDownAction(manager)
                        ),
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Next
                        ),
                        allowList = stringResource(R.string.user_name_allow_charters)
                    )
                    // The position field is not editable, a click opens the position selection
                    ComposeInputLayout(
                        hint = stringResource(id = R.string.two_step_builder_position_hint),
                        state = viewModel.position,
                        isError = viewModel.errorPosition,
                        errorMessage = stringResource(id = R.string.empty_input_warning_msg),
                        textFieldModifier = Modifier.onClick(onClick = { openPositionBottomSheet() }),
                        isEnabled = false,
                        outlinedTextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
                            disabledTextColor = MelrivelColors.colorTextPrimary,
                            focusedBorderColor = MelrivelColors.colorControlNormal,
                            errorBorderColor = MelrivelColors.red,
                            focusedLabelColor = MelrivelColors.colorControlNormal,
                            unfocusedLabelColor = MelrivelColors.colorControlNormal,
                            disabledLabelColor = MelrivelColors.colorControlNormal
                        )
                    )
                    // Inside this row, weight(1f) lets the salary field take all the width the
                    // currency tabs do not use.
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Salary is typed on a numeric keyboard and stored in viewModel.salery.
                        // The KeyboardActions set only onDone, built from the shared focus
                        // manager.
                        ComposeInputLayout(
                            hint = stringResource(id = R.string.two_step_builder_salary_hint),
                            state = viewModel.salery,
                            onValueChanged = {
                                viewModel.salery.value = it
                            },
                            isError = viewModel.errorSalery,
                            errorMessage = stringResource(id = R.string.empty_input_warning_msg),
                            modifier = Modifier.weight(1f),
                            keyboardAction = KeyboardActions(
                                onDone = ClearFocusOnDoneAction(manager)
                            ),
                            keyboardOptions = KeyboardOptions(
                                imeAction = ImeAction.Next,
                                keyboardType = KeyboardType.Number
                            ),
                            maxLines = 8
                        )
                        // The currency choice is rendered from viewModel.currency, so whatever the
                        // tabs change stays in the view model rather than in local state.
                        Tabs(
                            values = viewModel.currency,
                            modifier = Modifier.padding(start = 10.dp, top = 20.dp)
                        )
                    }
                    // The phone field uses a different set of ComposeInputLayout parameters
                    // (inputState, onValueChange, isErrorInput, errorHint). The "+380" prefix is
                    // shown as leading text and is not part of the typed value. The mask "###
                    // (###) ###-##-##" has 3+3+3+2+2 = 13 digit slots, which matches maxLength =
                    // 13. As a visual transformation, it changes only how the digits are
                    // displayed, not what is stored in viewModel.phone.
                    ComposeInputLayout(
                        leadingText = "+380",
                        hint = stringResource(id = R.string.two_step_builder_phone_hint),
                        inputState = viewModel.phone,
                        onValueChange = ClearPhoneErrorAction(viewModel),
                        isErrorInput = viewModel.errorPhone,
                        errorHint = stringResource(id = R.string.empty_input_warning_msg),
                        keyBoardActions = KeyboardActions(
                            onDone = ClearFocusOnSubmitAction(manager)
                        ),
                        keyBoardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Phone,
                            imeAction = ImeAction.Done
                        ),
                        maxLength = 13,
                        visualTransformation = PhoneUtils.MaskVisualTransformation("### (###) ###-##-##")
                    )
                    // remember caches the holder object from the first composition, but city.value
                    // is read again on every recomposition. That means a new city chosen in the
                    // sheet still switches the branches below.
                    val city = remember {
                        viewModel.city
                    }
                    val isStretchNeed = remember {
                        viewModel.isSearchInEnotherCity
                    }
                    // Additional cities are dropped once searching in other cities is switched off
                    if (!isStretchNeed.value) {
                        if (viewModel.cityList.isNotEmpty()) viewModel.cityList.clear()
                        citiesViewModel.deleteAllCity()
                    }
                    CustomStyledText(
                        modifier = Modifier.padding(top = 20.dp),
                        text = stringResource(id = R.string.two_step_builder_city_hint),
                        fontStyle = ComposeTextStyle().h3Bold
                    )
                    // With no main city, only the pencil "choose" row is offered, and its click
                    // goes to the page's city sheet action. The other-cities switch and the add
                    // row are hidden until a city exists.
                    if (city.value == null) {
                        Row(
                            modifier = Modifier
                                .onClick(onClick = OpenCitySheetAction(this@PersonalInfoView))
                                .padding(top = 10.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_red_pencil),
                                contentDescription = null
                            )
                            CustomStyledText(
                                modifier = Modifier.padding(start = 10.dp),
                                text = stringResource(id = R.string.two_step_builder_choose),
                                fontStyle = ComposeTextStyle().regularBold,
                                color = MelrivelColors.primary
                            )
                        }
                    }
                    // The city error text is independent of the city branches, so it can appear
                    // under either the "choose" row or the selected city, depending on errorCity.
                    val isCityError = remember {
                        viewModel.errorCity
                    }
                    if (isCityError.value)
                        CustomStyledText(
                            modifier = Modifier.padding(top = 10.dp),
                            text = stringResource(id = R.string.two_step_builder_city_error),
                            fontStyle = ComposeTextStyle().additional,
                            color = MelrivelColors.primary
                        )
                    // The non-null assertion depends on the null check just above, within the same
                    // composition pass. The item's callback sets city back to null, which on the
                    // next pass brings back the "choose" row and hides the switch and the add row.
                    if (city.value != null) {
                        CityItemView(city.value!!, false) {
                            viewModel.city.value = null
                        }
                        Row(
                            modifier = Modifier.padding(top = 20.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_ready_to_move),
                                contentDescription = null
                            )
                            CustomStyledText(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(start = 10.dp),
                                text = stringResource(id = R.string.two_step_builder_other_cities),
                            )
                            ComposeSwitch(isSelected = viewModel.isSearchInEnotherCity)
                        }
                    }
                    // Each extra city is removed from both the local cityList and citiesViewModel
                    // so the two stay in step. The removal runs later, from the item's click
                    // callback, so forEach never sees the list change while it iterates.
                    val cityList = viewModel.cityList
                    // The 10 dp spacer appears only when at least one extra city exists, so an
                    // empty list leaves no gap.
                    if (cityList.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(10.dp))
                    }
                    cityList.forEach {
                        CityItemView(it) {
                            viewModel.cityList.remove(it)
                            citiesViewModel.deleteCity(it)
                        }
                    }
                    // The add row needs both a main city and the switch turned on. For example,
                    // choosing Kyiv with the switch off shows no add row; turning the switch on
                    // shows it.
                    if (city.value != null && isStretchNeed.value) {
                        Row(
                            modifier = Modifier
                                .onClick(onClick = OpenAddedCitiesSheetAction(this@PersonalInfoView))
                                .padding(top = 10.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_add_color_primary),
                                contentDescription = null
                            )
                            CustomStyledText(
                                modifier = Modifier.padding(start = 10.dp),
                                text = stringResource(id = R.string.two_step_builder_add),
                                fontStyle = ComposeTextStyle().regularBold,
                                color = MelrivelColors.primary,
                            )
                        }
                    }
                    CustomStyledText(
                        modifier = Modifier.padding(top = 20.dp),
                        text = stringResource(id = R.string.two_step_builder_date_of_birth_hint),
                        fontStyle = ComposeTextStyle().h3Bold
                    )
                    // birthDay holds a String, and an empty string means no date has been set.
                    // That decides between the calendar "set" row and the row showing the date
                    // with its edit pencil.
                    val birthDay = remember {
                        viewModel.birthDay
                    }
                    if (birthDay.value.isEmpty()) {
                        Row(
                            modifier = Modifier
                                .onClick {
                                    // The action object is built and invoked on each click instead
                                    // of being passed in as the handler, unlike
                                    // OpenCitySheetAction above.
                                    OpenDatePickerAction(this@PersonalInfoView)()
                                }
                                .padding(top = 20.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_red_calendar),
                                contentDescription = null
                            )
                            CustomStyledText(
                                modifier = Modifier.padding(start = 10.dp),
                                text = stringResource(id = R.string.two_step_builder_set),
                                fontStyle = ComposeTextStyle().regularBold,
                                color = MelrivelColors.primary
                            )
                        }
                        // The birth-date error sits inside the empty-date branch, so once a date
                        // is set, the error text is no longer composed even if errorBirthDay is
                        // still true.
                        val isBirthDayError = remember {
                            viewModel.errorBirthDay
                        }
                        if (isBirthDayError.value)
                            CustomStyledText(
                                modifier = Modifier.padding(start = 10.dp, top = 10.dp),
                                text = stringResource(id = R.string.two_step_builder_date_of_birth_error),
                                fontStyle = ComposeTextStyle().additional,
                                color = MelrivelColors.primary
                            )
                    } else
                        Row(
                            modifier = Modifier.padding(top = 10.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_birth_cake),
                                contentDescription = null
                            )
                            CustomStyledText(
                                modifier = Modifier
                                    .padding(start = 10.dp)
                                    .weight(1f),
                                text = birthDay.value,
                                fontStyle = ComposeTextStyle().regular,
                                color = MelrivelColors.black
                            )
                            // Editing an existing date goes through OpenDatePickerAlternateAction,
                            // not the action used when no date is set.
                            Image(
                                painter = painterResource(id = R.drawable.ic_gray_edit_pencil),
                                contentDescription = null,
                                modifier = Modifier.onClick {
                                    OpenDatePickerAlternateAction(this@PersonalInfoView)()
                                }
                            )
                        }
                    // isCreateVisitka and isNeedCreateVisitka are separate holders. The switch
                    // writes isNeedCreateVisitka, while isCreateVisitka locks the switch and shows
                    // the published note once it becomes true.
                    val isCreateVisitka = remember {
                        viewModel.isCreateVisitka
                    }
                    Row(
                        modifier = Modifier.padding(top = 30.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        CustomStyledText(
                            modifier = Modifier.weight(1f),
                            text = stringResource(id = R.string.two_step_builder_publish_visitka),
                        )
                        // isEnabled is the negation of isCreateVisitka, so the user can toggle
                        // this switch only while isCreateVisitka is false.
                        ComposeSwitch(
                            isSelected = viewModel.isNeedCreateVisitka,
                            isEnabled = !isCreateVisitka.value
                        )
                    }
                    if (isCreateVisitka.value)
                        CustomStyledText(
                            modifier = Modifier.padding(top = 10.dp),
                            text = stringResource(id = R.string.two_step_builder_business_card_published),
                            fontStyle = ComposeTextStyle().additional,
                            color = MelrivelColors.colorControlNormal
                        )
                }
            }
            // The zero top padding keeps this card close to the first card, which already adds 20
            // dp on every side.
            Card(
                modifier = Modifier
                    .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 20.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(5.dp)
            ) {
                Column(
                    modifier = Modifier.padding(20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    CustomStyledText(
                        text = stringResource(id = R.string.anonymous_cv),
                        fontStyle = ComposeTextStyle().regularBold,
                        color = MelrivelColors.black
                    )
                    CustomStyledText(
                        text = stringResource(id = R.string.create_cv_anonim_cv_description),
                        fontStyle = ComposeTextStyle().secondaryRegular,
                        color = MelrivelColors.black
                    )
                    Row(
                        modifier = Modifier.padding(top = 20.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_anonim_gray),
                            contentDescription = null
                        )
                        CustomStyledText(
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 10.dp),
                            text = stringResource(id = R.string.anonymous_cv),
                        )
                        // The anonymity switch binds directly to viewModel.isAnonim, and nothing
                        // else in this page reads that flag.
                        ComposeSwitch(isSelected = viewModel.isAnonim)
                    }
                    CustomStyledText(
                        text = stringResource(id = R.string.create_cv_anonim_cv_button_description),
                        fontStyle = ComposeTextStyle().secondaryRegular,
                        color = MelrivelColors.colorControlNormal
                    )
                }
            }
        }
        // RoundedCornerShape(0) gives square corners, and the 20 dp elevation casts a shadow over
        // the scrolling form above it.
        Card(
            shape = RoundedCornerShape(0),
            elevation = 20.dp
        ) {
            Column(
                modifier = Modifier
                    .background(MelrivelColors.white)
                    .padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A new NextStepAction is created from the view model on each click and invoked at
                // once.
                PrimaryButton(
                    value = stringResource(id = R.string.two_step_builder_next_button),
                    onClickListener = { NextStepAction(viewModel).invoke() }
                )
                // GoBackAction is created once per composition and handed over directly as the
                // click listener, so a click invokes that same instance.
                PrimaryBorderButton(
                    modifier = Modifier.padding(top = 5.dp),
                    value = stringResource(id = R.string.two_step_builder_back_button),
                    onClickListener = GoBackAction(this@PersonalInfoView)
                )
            }
        }
    }
}
