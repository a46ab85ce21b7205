/*
 * Shows the email bottom sheet if it is hidden and hides it if it is visible, suspending while the
 * sheet animates.
 */
package ua.melrivel.app.pages.account.user_profile

import androidx.compose.material.ModalBottomSheetState

suspend fun toggleEmailSheet(changeEmailSheetState: ModalBottomSheetState) {
    if (changeEmailSheetState.isVisible)
        changeEmailSheetState.hide()
    else
        changeEmailSheetState.show()
}
