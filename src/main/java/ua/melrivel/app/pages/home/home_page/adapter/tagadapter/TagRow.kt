/*
 * Fills one row of a 52-span grid, accepting tags in order only while each one still fits.
 */
package ua.melrivel.app.pages.home.home_page.adapter.tagadapter

import kotlin.math.ceil

internal class TagRow {

    var freeSpans = 52
    val tagList = mutableListOf<Tag>()
    val spanList = mutableListOf<Int>()

    fun addTag(spanRequired: Float, tag: Tag): Boolean {
        if ((spanRequired) < freeSpans && tagList.add(tag)) {
            // The check uses the fractional value, but the row is charged the rounded-up count:
            // for example, 10.2 spans takes 11, leaving 41 of 52.
            val spans = ceil(spanRequired).toInt()
            spanList.add(spans)
            freeSpans -= spans
            return true
        }
        return false
    }
}
