package ua.melrivel.app.pages.cv.main

import ua.melrivel.app.pages.cv.model.Language
import ua.melrivel.app.pages.cv.model.ResumeUI

/**
 * Languages match on languageId rather than id, then are removed from the passed resume's list.
 */
internal class RemoveLanguageAction(
    private val fragment: CVMainFragment,
    private val language: Language?,
    private val resume : ResumeUI?
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel?.removeLanguage(language)

        // last entry with the same language id, or the first entry if none matches
        var removeAt = 0
        resume?.languages?.forEachIndexed { index, item ->
            if (item.languageId == language?.languageId) removeAt = index
        }

        // The size check stops removeAt(0) from throwing on an empty list.
        if ((resume?.languages?.size ?: 0) > 0)
            resume?.languages?.removeAt(removeAt)
    }
}
