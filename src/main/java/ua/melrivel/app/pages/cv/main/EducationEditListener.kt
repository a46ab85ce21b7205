/*
 * Acts on the edit sheet's choices for one education entry. onEdit reopens it through
 * openEducationInstitution, and onRemove wraps it with the resume in a RemoveEducationAction for
 * the fragment's removal dialog. The entry may be null and is passed on unchanged.
 */
package ua.melrivel.app.pages.cv.main

import ua.melrivel.app.pages.cv.main.bottom_sheet.EditCVItemBottomSheet
import ua.melrivel.app.pages.cv.model.Education
import ua.melrivel.app.pages.cv.model.ResumeUI

internal class EducationEditListener(
    private val fragment: CVMainFragment,
    private val education: Education?,
    private val resume : ResumeUI?
): EditCVItemBottomSheet.EditCVItemBottomSheetListener {
    override fun onEdit() {
        fragment.openEducationInstitution(education)
    }

    override fun onRemove() {
        fragment.openRemoveItemDialog(
            RemoveEducationAction(
                fragment,
                education,
                resume
            )
        )
    }
}
