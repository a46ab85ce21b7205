package ua.melrivel.app.ui.bottom_sheet.list_picker.model

/**
 * One row of the single-choice list picker: an id and the title it shows.
 */
abstract class ListItemUIModel(
    open val id: String,
    open val title: String
)
