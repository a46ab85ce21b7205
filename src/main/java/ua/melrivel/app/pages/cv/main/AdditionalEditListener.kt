/*
 * Acts on the edit sheet's two choices for one additional-info entry. onEdit reopens that entry
 * through the fragment. onRemove hands the fragment's removal dialog a RemoveAdditionalAction
 * holding the same entry and resume; nothing is removed until that action is invoked.
 */
package ua.melrivel.app.pages.cv.main

import ua.melrivel.app.pages.cv.main.bottom_sheet.EditCVItemBottomSheet
import ua.melrivel.app.pages.cv.model.Additional
import ua.melrivel.app.pages.cv.model.ResumeUI

internal class AdditionalEditListener(
    private val fragment: CVMainFragment,
    private val additional: Additional?,
    private val resume : ResumeUI?
) : EditCVItemBottomSheet.EditCVItemBottomSheetListener {
    override fun onEdit() {
        fragment.openAdditionalInfo(additional)
    }

    override fun onRemove() {
        fragment.openRemoveItemDialog(
            RemoveAdditionalAction(
                fragment,
                additional,
                resume
            )
        )
    }
}
