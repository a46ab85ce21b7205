/*
 * Advances through the image's frame grid column by column, then row by row; call update before
 * each draw, and nothing is drawn once isFinish is set.
 */
package ua.melrivel.app.game

import android.graphics.Bitmap
import android.graphics.Canvas

class Explosion(image: Bitmap, x: Int, y: Int) :
    GameObject(image, 5, 5, x, y) {
    var isFinish = false
        private set
    private var rowIndex = 0
    /**
     * Starts at -1 so the first update selects row 0, column 0.
     */
    private var colIndex = -1
    fun update() {
        colIndex++
        if (colIndex >= colCount) {
            colIndex = 0
            rowIndex++
            if (rowIndex >= rowCount) {
                isFinish = true
            }
        }
    }

    fun draw(canvas: Canvas) {
        if (!isFinish) {
            canvas.drawBitmap(
                createSubImageAt(rowIndex, colIndex), x.toFloat(), y.toFloat(), null
            )
        }
    }
}
