/*
 * Maps a lazy-list index to a content type using the item at that index.
 */
package ua.melrivel.app.pages.account.apply_v2

private class ItemsIndexedContentType(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.let { null }
}
