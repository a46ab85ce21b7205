/*
 * Tracks a sprite's on-screen position and collision box. The constructor loads the sprite, scales
 * it to dimension resources and centres it horizontally. setMoveX and setMoveY store steps; each
 * update call adds them, clamps to the screen and realigns detectCollision.
 */
package ua.melrivel.app.game

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import ua.melrivel.app.R

class Player(context: Context, screenX: Int, screenY: Int) {

    private val GRAVITY = -10
    private val MIN_SPEED = 1
    private val MAX_SPEED = 20
    private val maxX: Int
    private val minX: Int
    private val maxY: Int
    private val minY: Int
    private var moveX = 0
    private var moveY = 0

    var x: Int
    var y: Int
    var speed: Int
    var bitmap: Bitmap
    private val boosting: Boolean
    val detectCollision: Rect

    val centerX: Int
        get() = x + (bitmap.width / 2)

    init {

        bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.player)

        val maxWithScreen = context.resources.getDimensionPixelSize(R.dimen.player_size_with)
        val maxHeightScreen = context.resources.getDimensionPixelSize(R.dimen.player_size_height)
        bitmap = Bitmap.createScaledBitmap(bitmap, maxWithScreen, maxHeightScreen, false)

        x = (screenX / 2) - (bitmap.width / 2)
        // Top edge sits two sprite heights above the bottom, leaving one height of gap.
        y = screenY - (bitmap.height)*2

        speed = 1

        // Right-most x that keeps the whole sprite visible; screenX 1080 and width 200 give 880.
        maxX = screenX - bitmap.width
        minX = 0

        maxY = screenY - bitmap.height
        minY = 0

        boosting = false

        detectCollision = Rect(x, y, x + bitmap.width, y + bitmap.height)
    }

    fun update() {

        x += moveX
        y += moveY

        if (x < minX)
            x = minX

        // Example: x 870 with moveX 20 becomes 890, then clamps to 880.
        if (x > maxX)
            x = maxX

        if (y < minY)
            y = minY

        if (y > maxY)
            y = maxY

        // Updated in place after clamping, so collision checks see the final position.
        detectCollision.left = x
        detectCollision.top = y
        detectCollision.right = x + bitmap.width
        detectCollision.bottom = y + bitmap.height

    }

    /**
     * The step persists, and update keeps applying it until set again, such as to 0.
     */
    fun setMoveX(moveX: Int) {
        this.moveX = moveX
    }

    fun setMoveY(moveY: Int) {
        this.moveY = moveY
    }
}
