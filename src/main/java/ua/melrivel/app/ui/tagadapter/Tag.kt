/*
 * Tag shown in the grid: a title plus an optional id.
 */
package ua.melrivel.app.ui.tagadapter

class Tag(val title: String, val id: String? = null)
