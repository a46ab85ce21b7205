/*
 * Models a player projectile whose bitmap is scaled to the roket_size dimension resources. While y
 * is non-negative, each update moves it up by speed; otherwise update hides it. Update then moves
 * detectCollision to the shot's bounds. A hidden shot is reused through shot(), which only
 * relaunches it after hide has cleared isEnable.
 */
package ua.melrivel.app.game

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import ua.melrivel.app.R

class Shot(
    private val maxX: Int,
    private val maxY: Int,
    context: Context,
    var x: Int,
    var y: Int
) {

    var bitmap: Bitmap
    /**
     * Pixels per update call. Starting from y 250 the shot goes to 150, 50 and -50, and the next
     * update hides it.
     */
    private val speed: Int = 100
    private val minX: Int
    private val minY: Int
    val detectCollision: Rect
    var isEnable: Boolean = true
        private set

    val width: Int
        get() = bitmap.width

    val height: Int
        get() = bitmap.height

    init {
        minX = 0
        minY = 0
        bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.roket_2)
        val widthPx = context.resources.getDimensionPixelSize(R.dimen.roket_size_with)
        val heightPx = context.resources.getDimensionPixelSize(R.dimen.roket_size_height)
        bitmap = Bitmap.createScaledBitmap(bitmap, widthPx, heightPx, false)
        detectCollision = Rect(x, y, bitmap.width, bitmap.height)
    }

    /**
     * This does nothing while the shot is enabled. isEnable starts true, so the shot must first
     * pass the top and be hidden before this relaunches it.
     */
    fun shot(startX: Int, startY: Int) {
        if (!this.isEnable) {
            this.x = startX
            this.y = startY
            this.isEnable = true
        }
    }

    fun hide() {
        // Moves the shot far past the screen width so it no longer overlaps targets; y keeps its
        // value.
        x = 100000
        this.isEnable = false
    }

    fun update() {
        if (y >= 0) {
            y -= speed
        } else {
            hide()
        }
        detectCollision.left = x
        detectCollision.top = y
        detectCollision.right = x + width
        detectCollision.bottom = y + height
    }

    companion object {
        fun getShotWith(context: Context): Int{
            return context.resources.getDimensionPixelSize(R.dimen.roket_size_with)
        }
    }
}
