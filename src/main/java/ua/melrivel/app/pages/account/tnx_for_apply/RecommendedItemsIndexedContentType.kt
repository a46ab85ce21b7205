/*
 * Content-type lookup for the recommended vacancy list; every index maps to null, so all items
 * share one type.
 */
package ua.melrivel.app.pages.account.tnx_for_apply

import ua.melrivel.app.datamodel.Vacancy

class RecommendedItemsIndexedContentType(private val items: List<Vacancy>) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        items[p1]
        // Items have no content type
        return null
    }
}
