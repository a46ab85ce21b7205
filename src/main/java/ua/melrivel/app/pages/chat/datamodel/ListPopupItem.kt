package ua.melrivel.app.pages.chat.datamodel

/**
 * One row of a message's popup menu: its title and icon.
 */
data class ListPopupItem(val title: String, val imageRes: Int)
