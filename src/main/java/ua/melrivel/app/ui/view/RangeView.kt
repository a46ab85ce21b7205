/*
 * Draws a labelled horizontal range bar: a coloured indicator inside a full-width track, with a
 * title text above it. Because sizes depend on the measured width, init does nothing but register
 * a one-shot global layout listener. That listener turns the Range percentages into pixel margin
 * and width, then builds the label and bar. A second one-shot listener on the label waits for the
 * label's own width, then moves it to sit centred over the indicator without running past the
 * track's end.
 */
package ua.melrivel.app.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import ua.melrivel.app.R

class RangeView : LinearLayout {
    /**
     * Set from a bold font resource in both constructors and applied to the label in init.
     */
    var tfLight: Typeface?

    constructor(context: Context) : super(context) {
        tfLight = ResourcesCompat.getFont(getContext(), R.font.graphik_bold_desktop)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        tfLight = ResourcesCompat.getFont(getContext(), R.font.graphik_bold_desktop)
    }

    /**
     * Clearing children first stops repeated calls from stacking old labels and bars.
     */
    fun init(range: Range) {
        removeAllViews()
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Unregistering at once makes the build run a single time per init call.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The view's width is in pixels and start and midle are percentages. For example,
                // width 400 with start 25 and midle 30 gives a 100px start margin and a 120px
                // indicator. The next line reads the view's width before the local name shadows
                // it.
                val widthMinus = (width / 100f) * range.start
                val width = (width / 100f) * range.midle
                // Vertical stacking puts the label, added first, above the track.
                orientation = VERTICAL
                val rangeText = TextView(context)
                rangeText.setTypeface(tfLight, Typeface.BOLD)
                rangeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                rangeText.text = range.title
                rangeText.setTextColor(ContextCompat.getColor(context, R.color.red))
                val layoutParams =
                    LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.range_view_text_margin)
                rangeText.layoutParams = layoutParams

                // add main linear
                val holder = LinearLayout(context)
                holder.background = ContextCompat.getDrawable(context, R.drawable.range_view_indicator_backgroud)
                holder.layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelSize(R.dimen.range_indicator_height)
                )

                // add range indicator
                val rangeIndicator = LinearLayout(context)
                // The start check comes first, so a range with both start and end at 0 takes the
                // start-side drawable.
                if (range.start == 0) {
                    rangeIndicator.background = ContextCompat.getDrawable(context, R.drawable.range_view_r_left_indicator)
                } else if (range.end == 0) {
                    rangeIndicator.background = ContextCompat.getDrawable(context, R.drawable.range_view_r_right_indicator)
                } else {
                    rangeIndicator.background = ContextCompat.getDrawable(context, R.drawable.range_view_indicator)
                }
                val layoutParams1 = LayoutParams(
                    width.toInt(),
                    resources.getDimensionPixelSize(R.dimen.range_indicator_height)
                )
                // A start margin rather than a left margin, so the offset runs from the right edge
                // under RTL layout.
                layoutParams1.marginStart = widthMinus.toInt()
                rangeIndicator.layoutParams = layoutParams1
                addView(rangeText)
                holder.addView(rangeIndicator)
                // center the label over the indicator, kept inside the bar once its width is known
                rangeText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        rangeText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Example: margin 100, indicator 120, text 80 gives col = 100 + 60 - 40 =
                        // 120, using integer halves. If col is 0 or less, the label keeps no start
                        // margin and stays at the edge.
                        val textTestWidth = rangeText.width
                        val rangeIndicatorWidth = layoutParams1.width
                        val col = (widthMinus + (rangeIndicatorWidth / 2) - (textTestWidth / 2)).toInt()
                        if (col > 0) {
                            // This is the largest margin that keeps the label inside the track.
                            // For example, a 400px track and 80px text cap col at 320.
                            val top = holder.width - textTestWidth
                            if (col < top) {
                                layoutParams.setMarginStart(col)
                            } else {
                                layoutParams.setMarginStart(top)
                            }
                        }
                        // Reassigning the params makes the changed margin take effect in the next
                        // layout.
                        rangeText.layoutParams = layoutParams
                        rangeText.invalidate()
                    }
                })
                // The track is added after the label so it renders below it.
                addView(holder)
            }
        })
    }

    /**
     * start and midle are read as percentages of the view width. end is only checked against zero
     * to pick the indicator drawable.
     */
    class Range(
        var start: Int = 0,
        var midle: Int = 0,
        var end: Int = 0,
        var title: String = "25-40 тыс грн"
    )
}
