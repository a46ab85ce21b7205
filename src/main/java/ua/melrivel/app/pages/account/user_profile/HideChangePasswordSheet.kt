package ua.melrivel.app.pages.account.user_profile

import androidx.compose.material.ModalBottomSheetState

/**
 * Функция приховування шторки
 * changePasswordByPhoneState - об'єкт шторки
 */
suspend fun hideChangePasswordSheet(changePasswordByPhoneState: ModalBottomSheetState) {
    // Suspends until the sheet is hidden, so it must be called from a coroutine.
    changePasswordByPhoneState.hide()
}
