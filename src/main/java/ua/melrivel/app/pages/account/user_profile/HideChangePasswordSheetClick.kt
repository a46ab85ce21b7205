/*
 * Starts hiding the change-password bottom sheet when clicked; the hide is a suspend call, so it
 * runs in a coroutine launched on the given scope.
 */
package ua.melrivel.app.pages.account.user_profile

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 *  Запуск приховування шторки
 */
class HideChangePasswordSheetClick(
    private val coroutineScope: CoroutineScope,
    private val changePasswordByPhoneState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { hideChangePasswordSheet(changePasswordByPhoneState) }
    }
}
