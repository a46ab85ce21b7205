/*
 * City row for the checked list picker, forwarding id, title and isChecked unchanged to
 * ListItemCheckedUIModel.
 */
package ua.melrivel.app.pages.search.company.model

import ua.melrivel.app.ui.bottom_sheet.list_picker_checked.model.ListItemCheckedUIModel

class CityUiModel(
    override val id: String,
    override val title: String,
    override val isChecked: Boolean
) : ListItemCheckedUIModel(id, title, isChecked)
