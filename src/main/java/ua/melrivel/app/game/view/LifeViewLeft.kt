/*
 * Draws a vertical bar image with a cursor image stacked over it, and moves that cursor among ten
 * steps. updatePosition sends a Position through getUiPosition, which returns a pixel offset and a
 * cursor drawable. It then shifts the cursor's top margin by that offset and swaps its image.
 * Lower steps use red and orange cursors, and higher steps use green.
 */
package ua.melrivel.app.game.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import ua.melrivel.app.R

class LifeViewLeft : FrameLayout {

    private var cursorImageView: ImageView? = null

    private val positions = HashMap<Position, Int>()

    /**
     * Ten ordered steps; POS_1 to POS_9 each read their own dimension resource, while POS_0 has
     * zero offset.
     */
    enum class Position {
        POS_0,
        POS_1,
        POS_2,
        POS_3,
        POS_4,
        POS_5,
        POS_6,
        POS_7,
        POS_8,
        POS_9,
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * Reads all nine dimensions on every call but returns only the one for the requested step,
     * paired with a colour: POS_0–1 red, POS_2–4 orange, POS_5–9 green. For example, if position_3
     * were 30px, POS_3 would give offset 30 and the orange cursor.
     */
    private fun getUiPosition(position: Position): PositionUiModel {
        val position1 = context.resources.getDimensionPixelSize(R.dimen.position_1)
        val position2 = context.resources.getDimensionPixelSize(R.dimen.position_2)
        val position3 = context.resources.getDimensionPixelSize(R.dimen.position_3)
        val position4 = context.resources.getDimensionPixelSize(R.dimen.position_4)
        val position5 = context.resources.getDimensionPixelSize(R.dimen.position_5)
        val position6 = context.resources.getDimensionPixelSize(R.dimen.position_6)
        val position7 = context.resources.getDimensionPixelSize(R.dimen.position_7)
        val position8 = context.resources.getDimensionPixelSize(R.dimen.position_8)
        val position9 = context.resources.getDimensionPixelSize(R.dimen.position_9)

        return when (position) {
            Position.POS_0 -> PositionUiModel(0, R.drawable.ic_cursor_red_left)
            Position.POS_1 -> PositionUiModel(position1, R.drawable.ic_cursor_red_left)
            Position.POS_2 -> PositionUiModel(position2, R.drawable.ic_cursor_orange_left)
            Position.POS_3 -> PositionUiModel(position3, R.drawable.ic_cursor_orange_left)
            Position.POS_4 -> PositionUiModel(position4, R.drawable.ic_cursor_orange_left)
            Position.POS_5 -> PositionUiModel(position5, R.drawable.ic_cursor_green_left)
            Position.POS_6 -> PositionUiModel(position6, R.drawable.ic_cursor_green_left)
            Position.POS_7 -> PositionUiModel(position7, R.drawable.ic_cursor_green_left)
            Position.POS_8 -> PositionUiModel(position8, R.drawable.ic_cursor_green_left)
            Position.POS_9 -> PositionUiModel(position9, R.drawable.ic_cursor_green_left)
        }
    }

    private fun init() {
        // Used as the cursor's start margin; margin_5 is read again below as its base top margin.
        val margin = context.resources.getDimensionPixelSize(R.dimen.margin_5)
        // The bar is added first, so the cursor added after it draws on top.
        ImageView(context).apply {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.left_progress_bar_drawable))
        }.also {
            addView(it)
        }

        cursorImageView = ImageView(context).apply {
            // The cursor shows green until the first updatePosition call.
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cursor_green_left))
        }
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.marginStart = margin
        params.topMargin = context.resources.getDimensionPixelSize(R.dimen.margin_5)
        cursorImageView?.layoutParams = params
        addView(cursorImageView)
    }

    fun updatePosition(position: Position) {
        val uiPosition = getUiPosition(position)
        // Reuses the params set in init, so the start margin set there is kept.
        val params = cursorImageView?.layoutParams as LayoutParams
        // The offset is added to the same margin_5 base used in init, so POS_0 returns the cursor
        // to its starting place. For example, an offset of 30px with a 5px margin_5 gives a
        // topMargin of 35px.
        params.topMargin = uiPosition.position + context.resources.getDimensionPixelSize(R.dimen.margin_5)
        // Assigning the params again makes the view lay out anew, so the changed margin takes
        // effect.
        cursorImageView?.layoutParams = params
        cursorImageView?.setImageDrawable(ContextCompat.getDrawable(context, uiPosition.drawable))
        invalidate()
    }


    /**
     * Holds one step's pixel offset from the base top margin and the cursor drawable shown at that
     * step.
     */
    private class PositionUiModel(
        val position: Int,
        @DrawableRes val drawable: Int,
    )
}
