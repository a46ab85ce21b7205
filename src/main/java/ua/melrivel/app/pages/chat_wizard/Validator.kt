/*
 * Extension checks on TwoStepBuilderViewModel, one per form field, each reading the field's
 * current value and returning whether it passes. Most require only a non-empty string, so any
 * content, spaces included, is accepted. Name, phone, city and email apply their own rules, and
 * description and salary always pass.
 */
package ua.melrivel.app.pages.chat_wizard

import ua.melrivel.app.utils.EmailValidator

fun TwoStepBuilderViewModel.isValidName(): Boolean {
    // Counts parts split on single spaces, not words: "Ann Lee" passes, while "Ann" fails, and so
    // does "Ann  Lee" with two spaces.
    return name.value.length > 0 && (name.value.split(" ").size == 2)
}

fun TwoStepBuilderViewModel.isValidPosition(): Boolean {
    return position.value.length > 0
}

fun TwoStepBuilderViewModel.isValidPhone(): Boolean {
    // Requires exactly 13 characters in the field's text, counting any formatting characters.
    return phone.value.text.length == 13
}

fun TwoStepBuilderViewModel.isValidCity(): Boolean {
    // Checks only that a city was chosen and does not inspect its content.
    return city.value != null
}

fun TwoStepBuilderViewModel.isValidBithday(): Boolean {
    return birthDay.value.length > 0
}

fun TwoStepBuilderViewModel.isValidExpiriencePosition(): Boolean {
    return expiriencePosition.value.length > 0
}

fun TwoStepBuilderViewModel.isValidExpirienceCompany(): Boolean {
    return company.value.length > 0
}

fun TwoStepBuilderViewModel.isValidExpirienceSphare(): Boolean {
    return companySphare.value.length > 0
}

fun TwoStepBuilderViewModel.isValidStartWork(): Boolean {
    return startDate.value.length > 0
}

fun TwoStepBuilderViewModel.isValidEndWork(): Boolean {
    return endDate.value.length > 0
}

fun TwoStepBuilderViewModel.isValidEducationLvl(): Boolean {
    return educationType.value.length > 0
}

fun TwoStepBuilderViewModel.isValidEducationUnivercity(): Boolean {
    return university.value.length > 0
}

fun TwoStepBuilderViewModel.isValidEducationFacultet(): Boolean {
    return educationFaculty.value.length > 0
}

fun TwoStepBuilderViewModel.isValidEducationDate(): Boolean {
    return educationDate.value.length > 0
}

fun TwoStepBuilderViewModel.isValidEducationCity(): Boolean {
    return educationCity.value.length > 0
}

fun TwoStepBuilderViewModel.isValidEmail(): Boolean {
    return EmailValidator.validate(email.value)
}

fun TwoStepBuilderViewModel.isValidDescription():Boolean = true
fun TwoStepBuilderViewModel.isValidSalary():Boolean = true
