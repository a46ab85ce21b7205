/*
 * Removes one Training through the view model, then drops an entry from this action's ResumeUI
 * trainings list at an index found by id.
 */
package ua.melrivel.app.pages.cv.main

import ua.melrivel.app.pages.cv.model.ResumeUI
import ua.melrivel.app.pages.cv.model.Training

internal class RemoveCourseAction(
    private val fragment : CVMainFragment,
    private val course : Training?,
    private val resume : ResumeUI?
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.removeCourse(course)

        // last entry with the same id, or the first entry if none matches
        var removeAt = 0
        // The index is searched in the view model's current resume, not in the resume held here.
        fragment.viewModel.resume.value?.trainings?.forEachIndexed { index, item ->
            if (item.id == course?.id) removeAt = index
        }

        // The bound keeps the index inside this list; for example, index 3 against two trainings
        // removes nothing.
        if ((resume?.trainings?.size ?: 0) > removeAt)
            resume?.trainings?.removeAt(removeAt)
    }
}
