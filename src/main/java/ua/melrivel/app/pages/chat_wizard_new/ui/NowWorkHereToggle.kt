/*
 * Checkbox callback that stores the checked state in the view model and calls setNowWorkHere only
 * when checked.
 */
package ua.melrivel.app.pages.chat_wizard_new.ui

import ua.melrivel.app.pages.chat_wizard_new.TwoStepBuilderViewModel

/**
 * Переключатель «сейчас тут работаю».
 */
internal class NowWorkHereToggle(
    private val viewModel: TwoStepBuilderViewModel
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        viewModel.isNowWorkHere.value = checked
        // Unchecking runs no extra step.
        if (checked) {
            viewModel.setNowWorkHere()
        }
    }
}
