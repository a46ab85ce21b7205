package ua.melrivel.app.ui.tagadapter

import android.view.View

/**
 * Lays the tags of a TagAdapter out in rows of 52 spans: each bound row view is measured at its
 * natural width, the width is turned into spans of the recycler's width / 52 and the tag goes into
 * the first row with room (TagRowManager). Once every tag is measured the adapter is told
 * (measuringDone), and items and spans give the packed order and each tag's span count.
 */
class MeasureHelper(private val adapter: TagAdapter, private val count: Int) {

    private val rows = TagRowManager()
    private var baseCell = 0f
    private var measured = 0

    val items: MutableList<Tag>
        get() = rows.getSortedTags().toMutableList()

    val spans: List<Int>
        get() = rows.getSortedSpans()

    fun measureBaseCell(width: Int) {
        baseCell = width / 52f
    }

    fun shouldMeasure() = measured < count

    fun measure(holder: TagAdapter.ViewHolder, tag: Tag) {
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        holder.itemView.measure(unspecified, unspecified)
        // Without a width yet, a tag takes a whole row.
        val spansRequired = if (baseCell > 0) holder.itemView.measuredWidth / baseCell else 51f
        rows.add(spansRequired, tag)
        measured++
        if (!shouldMeasure()) adapter.measuringDone = true
    }
}
