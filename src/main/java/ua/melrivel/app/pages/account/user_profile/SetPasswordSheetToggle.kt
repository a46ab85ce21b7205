/*
 * A Boolean callback that shows the set-password bottom sheet on true and hides it on false,
 * launching the suspending call on the given scope so the caller is not blocked.
 */
package ua.melrivel.app.pages.account.user_profile

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class SetPasswordSheetToggle(
    private val coroutineScope: CoroutineScope,
    private val setPasswordSheetState: ModalBottomSheetState,
) : (Boolean) -> Unit {

    override fun invoke(show: Boolean) {
        // The call returns before the animation ends.
        coroutineScope.launch {
            if (show) {
                setPasswordSheetState.show()
            } else {
                setPasswordSheetState.hide()
            }
        }
    }
}
