package ua.melrivel.app.ui.bottom_sheet.list_picker_checked.model

/**
 * One row of the checked list picker: an id, the title it shows and whether it is the picked one.
 */
abstract class ListItemCheckedUIModel(
    open val id: String,
    open val title: String,
    open val isChecked: Boolean
)
