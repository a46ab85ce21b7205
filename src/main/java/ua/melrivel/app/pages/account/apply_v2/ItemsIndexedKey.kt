package ua.melrivel.app.pages.account.apply_v2

/**
 * Key selector for itemsIndexed: passes the index together with the item at that index.
 */
private class ItemsIndexedKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    /**
     * index must be within items; otherwise the list lookup throws.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
