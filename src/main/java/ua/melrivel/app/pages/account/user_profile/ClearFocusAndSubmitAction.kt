/*
 * Keyboard action that drops focus and then submits the user data through the view model, passing
 * the page's callbacks.
 */
package ua.melrivel.app.pages.account.user_profile

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class ClearFocusAndSubmitAction(
    private val focusManager: FocusManager,
    private val viewModel: UserProfileSettingsViewModel,
    private val page: UserProfileSettingsPage
) : (KeyboardActionScope) -> Unit {
    /**
     * The keyboard action scope argument is unused.
     */
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        viewModel.changeUserData(page.callbacks)
    }
}
