/*
 * Wraps one salary option as a checked list item, passing id, title and checked flag straight to
 * ListItemCheckedUIModel.
 */
package ua.melrivel.app.pages.account.tnx_for_apply.model.ui

import ua.melrivel.app.ui.bottom_sheet.list_picker_checked.model.ListItemCheckedUIModel

class SalaryListItemUIModel(override val id: String,
                            override val title: String,
                            override val isChecked: Boolean) : ListItemCheckedUIModel(id, title, isChecked)
