/*
 * One 52-span row; addTag accepts a tag only when its need is below the free spans, rounding it
 * up, so 10.2 takes 11.
 */
package ua.melrivel.app.ui.tagadapter

import kotlin.math.ceil

class TagRow {
    var freeSpans = 52
    val tagList = mutableListOf<Tag>()
    val spanList = mutableListOf<Int>()

    fun addTag(spanRequired: Float, tag: Tag): Boolean {
        return if (spanRequired < freeSpans && tagList.add(tag)) {
            val spaces = ceil(spanRequired).toInt()
            spanList.add(spaces)
            freeSpans -= spaces
            true
        } else {
            false
        }
    }
}
