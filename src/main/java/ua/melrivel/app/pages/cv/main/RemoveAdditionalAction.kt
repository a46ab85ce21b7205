/*
 * Removes one additional-info entry in two places. It first calls the view model, then drops an
 * entry from the additionals list of the ResumeUI given to this action, matched by id.
 */
package ua.melrivel.app.pages.cv.main

import ua.melrivel.app.pages.cv.model.Additional
import ua.melrivel.app.pages.cv.model.ResumeUI

internal class RemoveAdditionalAction(
    private val fragment: CVMainFragment,
    private val additional : Additional?,
    private val resume : ResumeUI?
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel?.removeAdditional(additional)

        // last entry with the same id, or the first entry if none matches
        var removeAt = 0
        resume?.additionals?.forEachIndexed { index, item ->
            if (item.id == additional?.id) removeAt = index
        }

        // This step is skipped for a null or empty list, where removeAt(0) would throw.
        if ((resume?.additionals?.size ?: 0) > 0)
            resume?.additionals?.removeAt(removeAt)
    }
}
