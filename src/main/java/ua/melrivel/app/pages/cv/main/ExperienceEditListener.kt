/*
 * Acts on the edit sheet's choices for one work-experience entry. onEdit reopens it through
 * openExperience, and onRemove wraps it with the resume in a RemoveExperienceAction for the
 * fragment's removal dialog. The entry may be null and is passed on unchanged.
 */
package ua.melrivel.app.pages.cv.main

import ua.melrivel.app.pages.cv.main.bottom_sheet.EditCVItemBottomSheet
import ua.melrivel.app.pages.cv.model.Experience
import ua.melrivel.app.pages.cv.model.ResumeUI

internal class ExperienceEditListener(
    private val fragment: CVMainFragment,
    private val experience: Experience?,
    private val resume : ResumeUI?
) : EditCVItemBottomSheet.EditCVItemBottomSheetListener {
    override fun onEdit() {
        fragment.openExperience(experience)
    }

    override fun onRemove() {
        fragment.openRemoveItemDialog(
            RemoveExperienceAction(
                fragment,
                experience,
                resume
            )
        )
    }
}
