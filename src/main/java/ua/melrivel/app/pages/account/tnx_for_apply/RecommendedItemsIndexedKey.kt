/*
 * Key provider for the recommended list that passes each index and its vacancy to the supplied key
 * function.
 */
package ua.melrivel.app.pages.account.tnx_for_apply

import ua.melrivel.app.datamodel.Vacancy

class RecommendedItemsIndexedKey(private val key: (p1: Int, p2: Vacancy) -> Any, private val items: List<Vacancy>) :
    (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return key.invoke(p1, items[p1])
    }
}
