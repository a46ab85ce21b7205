package ua.melrivel.app.pages.home.home_page.adapter.tagadapter

internal class TagRowManager {
    private val rowList = mutableListOf(TagRow())

    // Puts the tag into the first row with room for it, appending a new row when the last one is full.
    fun add(spansRequired: Float, tag: Tag) {
        // The range is fixed at entry. A tag needing 52 or more spans fits no row and is not
        // placed.
        insert@for (i in 0..rowList.size) {
            if (rowList[i].addTag(spansRequired, tag)) {
                break@insert
            } else if (i == rowList.lastIndex) {
                rowList.add(TagRow())
            }
        }

    }

    /**
     * Flattened in the same row order as sortedTags, so index i pairs them.
     */
    val sortedSpans: MutableList<Int>
        get() = rowList.flatMap { it.spanList }.toCollection(mutableListOf())

    val sortedTags: MutableList<Tag>
        get() = rowList.flatMap { it.tagList }.toCollection(mutableListOf())
}
