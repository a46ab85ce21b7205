package ua.melrivel.app.pages.account.apply_v2

import ua.melrivel.app.pages.account.apply_v2.model.QuestionUIModel

/**
 * Key selector for itemsIndexed: passes the index together with the item at that index.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class ItemsIndexedKey(private val key: (index: Int, item: QuestionUIModel) -> Any, private val items: List<QuestionUIModel>): (Int) -> Any {

    /**
     * Throws IndexOutOfBoundsException when index is outside items, so items must be the list
     * being displayed.
     */
    override fun invoke(index: Int) = key(index, items[index])

}
