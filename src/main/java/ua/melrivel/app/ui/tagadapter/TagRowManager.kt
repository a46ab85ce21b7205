/*
 * Packs tags first-fit into TagRow rows and flattens them row by row into matching tag and span
 * lists.
 */
package ua.melrivel.app.ui.tagadapter

class TagRowManager {

    private val rowList = mutableListOf<TagRow>(TagRow())

    fun add(spanRequired: Float, tag: Tag) {
        rowList.size.let {
            var i = 0
            // A new row is appended when the last row fails; the loop stops at the entry row
            // count, so a tag needing 52 or more spans lands in no row.
            while (!rowList[i].addTag(spanRequired, tag)) {
                if (i == rowList.lastIndex) {
                    rowList.add(TagRow())
                }
                if (i == it) {
                    break
                }
                i++
            }
        }
    }

    fun getSortedSpans(): List<Int> {
        return mutableListOf<Int>().apply {
            rowList.forEach { row -> addAll(row.spanList) }
        }
    }

    fun getSortedTags(): List<Tag> {
        return mutableListOf<Tag>().apply {
            rowList.forEach { row -> addAll(row.tagList) }
        }
    }
}
