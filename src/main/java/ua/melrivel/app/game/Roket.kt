/*
 * Models one falling enemy sprite. The constructor loads its bitmap, picks a random speed and a
 * random x at least playerWith from both edges, and places it just above the screen. Each update
 * call moves it down by speed. Once it falls past maxY plus its height, it respawns at the top
 * with a new speed and x. Each update ends by moving detectCollision so that hit tests use the
 * current bounds.
 */
package ua.melrivel.app.game

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import java.util.Random
import ua.melrivel.app.R

class Roket(
    context: Context,
    private val maxX: Int,
    private val maxY: Int,
    val playerWith: Int
) {
    var bitmap: Bitmap
    private val minX: Int
    private val minY: Int
    var speed = 10
    var randomSpeed = 6
    val detectCollision: Rect
    var x: Int
    var y: Int
    var context: Context
    var activity: Activity

    init {
        bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.enemy_roket)
        minX = playerWith
        minY = 0
        this.context = context
        this.activity = context as Activity

        val random = Random()
        // nextInt(6) gives 0..5, so with randomSpeed at 6 the first speed is 6..11.
        speed = random.nextInt(6) + randomSpeed
        // Pick a random x between playerWith and maxX - playerWith
        x = random.nextInt(maxX)
        // Draws again until x lies in [playerWith, maxX - playerWith], which needs maxX of at
        // least 2 * playerWith for any draw to qualify.
        while (x > maxX - playerWith  || x < minX) {
            x = random.nextInt(maxX)
        }
        y = -bitmap.height
        detectCollision = Rect(x, y, bitmap.width, bitmap.height)
    }

    val centerX: Int
        get() = x + bitmap.width / 2

    fun update() {
        y = y + speed
        if ((y > maxY + bitmap.height) || (x > maxX - playerWith)) {
            // Respawn at a random x just above the top of the screen
            val random = Random()
            // The bound comes from the current speed, so a speed of 9 becomes 6..14 after respawn.
            speed = random.nextInt(speed) + randomSpeed
            x = random.nextInt(maxX)
            while (x > maxX - playerWith || x < playerWith) {
                x = random.nextInt(maxX)
            }
            y = -bitmap.height
        }

        // Move the collision rectangle to the bitmap's current bounds
        detectCollision.left = x
        detectCollision.top = y
        detectCollision.right = x + bitmap.width
        detectCollision.bottom = y + bitmap.height
    }
}
