package ua.melrivel.app.pages.search.company.ui

// Maps an item index to the content type of the item at that index
class ItemContentTypeAtIndex (
   private val contentType: Function1<Any?, Any?>, private val items: List<Any?>
) : Function1<Int, Any?> {
   /**
    * The index must stay below items.size, or get throws IndexOutOfBoundsException.
    */
   public override fun invoke(index: Int): Any? {
      return contentType.invoke(items.get(index))
   }
}
