/*
 * Holds a tag's display title and an optional id reported on click.
 */
package ua.melrivel.app.pages.home.home_page.adapter.tagadapter

class Tag(val title: String,  open val id: String? = null) {
}
