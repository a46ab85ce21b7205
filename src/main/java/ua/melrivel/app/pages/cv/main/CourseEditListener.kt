/*
 * Acts on the edit sheet's choices for one Training entry. onEdit reopens it through
 * openCoursesOrCert. onRemove passes a RemoveCourseAction, built from the same entry and resume,
 * to the fragment's removal dialog.
 */
package ua.melrivel.app.pages.cv.main

import ua.melrivel.app.pages.cv.main.bottom_sheet.EditCVItemBottomSheet
import ua.melrivel.app.pages.cv.model.ResumeUI
import ua.melrivel.app.pages.cv.model.Training

internal class CourseEditListener(
    private val fragment: CVMainFragment,
    private val course: Training?,
    private val resume : ResumeUI?
) : EditCVItemBottomSheet.EditCVItemBottomSheetListener {
    override fun onEdit() {
        fragment.openCoursesOrCert(course)
    }

    override fun onRemove() {
        fragment.openRemoveItemDialog(
            RemoveCourseAction(
                fragment,
                course,
                resume
            )
        )
    }
}
