package ua.melrivel.app.pages.search.company.ui

// Default content type for every vacancy item: none
object NoItemContentType : Function1<Any?, Any?> {
   /**
    * Returning null gives every vacancy item the same content type.
    */
   override fun invoke(item: Any?): Any? {
      return null
   }
}
