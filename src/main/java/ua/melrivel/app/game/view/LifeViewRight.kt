/*
 * Draws a vertical bar image with a cursor image laid over it, anchored to the end edge, and moves
 * that cursor among ten steps. updatePosition sends a Position through getUiPosition, which
 * returns a pixel offset and a cursor drawable. It then shifts the cursor's top margin and swaps
 * its image. The colour order runs opposite to the left-hand view: low steps are green and high
 * steps turn red.
 */
package ua.melrivel.app.game.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import ua.melrivel.app.R

class LifeViewRight : FrameLayout {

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
     * Reads all nine dimensions on every call but returns only the requested one, paired with a
     * colour: POS_0–4 green, POS_5–7 orange, POS_8–9 red. For example, if position_8 were 80px,
     * POS_8 would give offset 80 and the red cursor.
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
            Position.POS_0 -> PositionUiModel(0, R.drawable.ic_cursor_green_right)
            Position.POS_1 -> PositionUiModel(position1, R.drawable.ic_cursor_green_right)
            Position.POS_2 -> PositionUiModel(position2, R.drawable.ic_cursor_green_right)
            Position.POS_3 -> PositionUiModel(position3, R.drawable.ic_cursor_green_right)
            Position.POS_4 -> PositionUiModel(position4, R.drawable.ic_cursor_green_right)
            Position.POS_5 -> PositionUiModel(position5, R.drawable.ic_cursor_orange_right)
            Position.POS_6 -> PositionUiModel(position6, R.drawable.ic_cursor_orange_right)
            Position.POS_7 -> PositionUiModel(position7, R.drawable.ic_cursor_orange_right)
            Position.POS_8 -> PositionUiModel(position8, R.drawable.ic_cursor_red_right)
            Position.POS_9 -> PositionUiModel(position9, R.drawable.ic_cursor_red_right)
        }
    }

    private fun init() {
        // Used as the cursor's end margin, keeping it off the right edge.
        val margin = context.resources.getDimensionPixelSize(R.dimen.margin_5)
        // The bar is added first, so the cursor added after it draws on top.
        ImageView(context).apply {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.right_progress_bar_drawable))
        }.also {
            addView(it)
        }

        cursorImageView = ImageView(context).apply {
            // The cursor shows green until the first updatePosition call.
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cursor_green_right))
        }
        val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Gravity.END pins the cursor to the end side of the frame, so marginEnd rather than
        // marginStart spaces it.
        params.gravity = Gravity.END
        params.marginEnd = margin
        // The base top margin here is margin_3, not margin_5, and updatePosition builds on the
        // same base.
        params.topMargin = context.resources.getDimensionPixelSize(R.dimen.margin_3)
        cursorImageView?.layoutParams = params
        addView(cursorImageView)
    }

    fun updatePosition(position: Position) {
        val uiPosition = getUiPosition(position)
        // Reuses the params set in init, so the gravity and end margin are kept.
        val params = cursorImageView?.layoutParams as LayoutParams
        // For example, an offset of 80px with a 3px margin_3 gives a topMargin of 83px; POS_0
        // restores the initial margin_3.
        params.topMargin = uiPosition.position + context.resources.getDimensionPixelSize(R.dimen.margin_3)
        // Assigning the params again makes the view lay out anew, so the new margin takes effect.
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
