/*
 * Removes one experience entry through the view model, then from the experiences list of the
 * ResumeUI given to this action, matched by id.
 */
package ua.melrivel.app.pages.cv.main

import ua.melrivel.app.pages.cv.model.Experience
import ua.melrivel.app.pages.cv.model.ResumeUI

internal class RemoveExperienceAction(
    private val fragment : CVMainFragment,
    private val experience : Experience?,
    private val resume : ResumeUI?
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.removeExperience(experience)

        // last entry with the same id, or the first entry if none matches
        var removeAt = 0
        // With ids [4, 9, 4] and a target id of 4, the scan ends with removeAt = 2, so the later
        // duplicate is removed.
        resume?.experiences?.forEachIndexed { index, item ->
            if (item.id == experience?.id) removeAt = index
        }

        // This step is skipped for a null or empty list, where removeAt(0) would throw.
        if ((resume?.experiences?.size ?: 0) > 0)
            resume?.experiences?.removeAt(removeAt)
    }
}
