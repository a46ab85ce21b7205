/*
 * Header row for the notifications list, carrying only a title text.
 */
package ua.melrivel.app.pages.notifications.model

import ua.melrivel.app.ui.recycler.ListItem

class NotificationHeaderUiModel(
    val title: String = ""
) : ListItem
