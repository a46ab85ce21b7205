/*
 * Turns a key function taking index and item into an index-only one by reading items[index].
 */
package ua.melrivel.app.pages.notifications

import ua.melrivel.app.ui.recycler.ListItem

internal class NotificationsPageListWithHeaderKey(
    private val key: (Int, Any) -> Any,
    private val items: List<ListItem>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
