/*
 * Grid layout manager whose span size for each item is read from a list by adapter position, so
 * each item gets its own width.
 */
package ua.melrivel.app.ui.tagadapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class MultipleSpanGridLayoutManager(context: Context, spanCount: Int, spanList: List<Int>) : GridLayoutManager(context, spanCount) {
    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int) = spanList[position]
        }
    }
}
