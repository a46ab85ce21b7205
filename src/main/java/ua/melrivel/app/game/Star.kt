/*
 * Models a background star that moves down by its own speed plus the player's speed. Once it
 * passes maxY it wraps to the top with a new random x and speed.
 */
package ua.melrivel.app.game

import java.util.Random

class Star(private val maxX: Int, private val maxY: Int) {
    private var minX: Int = 0
    private var minY: Int = 0
    private var speed: Int

    var x: Int
        private set
    var y: Int
        private set

    init {
        val random = Random()
        // The first speed is 0..9, while each wrap picks 0..14.
        speed = random.nextInt(10)

        x = random.nextInt(maxX)
        y = random.nextInt(maxY)
    }

    fun update(playerSpeed: Int) {
        y += playerSpeed + speed
        if (y > maxY) {
            // Set to the top of the screen
            // at a random x position
            y = 0
            val random = Random()
            x = random.nextInt(maxX)
            // Set a random speed from
            // 0 to 14
            speed = random.nextInt(15)
        }
    }

    val starWidth: Float
        get() {
            // Each read returns a new random width in [1, 4) rather than a stored value.
            val minX = 1f
            val maxX = 4f

            val rand = Random()
            return rand.nextFloat() * (maxX - minX) + minX
        }
}
