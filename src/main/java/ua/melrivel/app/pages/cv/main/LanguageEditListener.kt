/*
 * Acts on the edit sheet's choices for one language entry. onEdit reopens it through openLanguage,
 * and onRemove wraps it with the resume in a RemoveLanguageAction for the fragment's removal
 * dialog. The entry may be null and is passed on unchanged.
 */
package ua.melrivel.app.pages.cv.main

import ua.melrivel.app.pages.cv.main.bottom_sheet.EditCVItemBottomSheet
import ua.melrivel.app.pages.cv.model.Language
import ua.melrivel.app.pages.cv.model.ResumeUI

internal class LanguageEditListener(
    private val fragment: CVMainFragment,
    private val language: Language?,
    private val resume : ResumeUI?
) : EditCVItemBottomSheet.EditCVItemBottomSheetListener {
    override fun onEdit() {
        fragment.openLanguage(language)
    }

    override fun onRemove() {
        fragment.openRemoveItemDialog(
            RemoveLanguageAction(
                fragment,
                language,
                resume
            )
        )
    }
}
