/*
 * Carries a rubric's id, title and checked state into the checked-list picker by passing them to
 * the ListItemCheckedUIModel constructor.
 */
package ua.melrivel.app.pages.search.company.model

import ua.melrivel.app.ui.bottom_sheet.list_picker_checked.model.ListItemCheckedUIModel

class RubricUiModel(
    override val id: String,
    override val title: String,
    override val isChecked: Boolean
) : ListItemCheckedUIModel(id, title, isChecked)
