/*
 * A grid layout manager in which the item at each adapter position takes the span count stored at
 * that index of spanList, so spanList must cover every position.
 */
package ua.melrivel.app.pages.home.home_page.adapter.tagadapter

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

class MultipleSpanGridLayoutManager(context: Context, spanCount: Int, spanList: List<Int>): GridLayoutManager(context, spanCount) {

    init {
        this.spanSizeLookup = object: SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return spanList[position]
            }
        }
    }
}
