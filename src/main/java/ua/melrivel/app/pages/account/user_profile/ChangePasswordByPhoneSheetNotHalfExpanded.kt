/*
 * Tests a modal bottom sheet value and answers false only for HalfExpanded, so Hidden and Expanded
 * both pass.
 */
package ua.melrivel.app.pages.account.user_profile

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

@OptIn(ExperimentalMaterialApi::class)
internal object ChangePasswordByPhoneSheetNotHalfExpanded : (ModalBottomSheetValue) -> Boolean {
    /**
     * A single stateless object serves every caller.
     */
    override fun invoke(sheetValue: ModalBottomSheetValue) =
        sheetValue != ModalBottomSheetValue.HalfExpanded
}
