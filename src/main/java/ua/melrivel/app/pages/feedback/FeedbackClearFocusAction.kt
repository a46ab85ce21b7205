package ua.melrivel.app.pages.feedback

import androidx.compose.ui.focus.FocusManager

/** Снимает фокус с полей ввода. */
class FeedbackClearFocusAction(private val focusManager: FocusManager) : () -> Unit {
    /**
     * Removes focus from whichever input holds it; takes no arguments, so it fits a plain click
     * slot.
     */
    override fun invoke() = focusManager.clearFocus()
}
