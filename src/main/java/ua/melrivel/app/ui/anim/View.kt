/*
 * Animates a view open or shut by changing its layout height on every animation frame. `expand`
 * measures the view's full content height at its parent's width, then grows from 1 pixel to that
 * height and ends on WRAP_CONTENT. `collapse` shrinks from the last measured height and sets the
 * view to GONE on the final frame. Both set the duration to the height in density-independent
 * pixels, read as milliseconds.
 */
package ua.melrivel.app.ui.anim

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

fun View.expand() {
    // Measures at the parent's exact width with unspecified height, so measuredHeight is the full
    // content height; the parent must be a View or the cast throws.
    val widthSpec = View.MeasureSpec.makeMeasureSpec((this.parent as View).width, View.MeasureSpec.EXACTLY)
    this.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    val actualHeight = this.measuredHeight
    this.layoutParams.height = 1
    this.visibility = View.VISIBLE
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // The final frame switches to WRAP_CONTENT rather than a fixed pixel height, so the
            // view can still resize when its content changes later.
            this@expand.layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else
                (actualHeight * interpolatedTime).toInt()
            this@expand.requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    // Float division then truncation: 300 px at density 2.0 gives 150 ms.
    animation.duration = (actualHeight / this.context.resources.displayMetrics.density).toLong()
    this.startAnimation(animation)
}

fun View.collapse() {
    // Relies on an earlier layout pass; an unmeasured view gives 0 here, and so a zero duration.
    val actualHeight = this.measuredHeight
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime == 1f) {
                this@collapse.visibility = View.GONE
            } else {
                this@collapse.layoutParams.height = actualHeight - (actualHeight * interpolatedTime).toInt()
                this@collapse.requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    animation.duration = (actualHeight / this.context.resources.displayMetrics.density).toLong()
    this.startAnimation(animation)
}
