/*
 * Language picker list item that also records, through questionId, which question it answers.
 */
package ua.melrivel.app.pages.account.apply_cv.model

import ua.melrivel.app.ui.bottom_sheet.list_picker.model.ListItemUIModel

class PickerLanguageItemUIModel(
    override val id: String,
    val questionId: String,
    override val title: String
) : ListItemUIModel(id, title)
