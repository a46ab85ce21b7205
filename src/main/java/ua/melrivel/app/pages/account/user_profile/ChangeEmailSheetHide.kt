/*
 * A no-argument callback that hides the change-email bottom sheet, launching the suspending hide()
 * on the given scope so callers return at once.
 */
package ua.melrivel.app.pages.account.user_profile

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class ChangeEmailSheetHide(
    private val coroutineScope: CoroutineScope,
    private val changeEmailSheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        coroutineScope.launch { changeEmailSheetState.hide() }
    }
}
