/*
 * View helpers: null-safe visibility setters, a ViewPager2 setup that lets neighbouring pages peek
 * in, and click and touch listeners that ignore events arriving within a throttle window of the
 * last accepted one.
 */
package ua.melrivel.app.utils.extencion

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

fun View?.gone() { this?.visibility = View.GONE }
fun View?.show() { this?.visibility = View.VISIBLE }
fun View?.hide() { this?.visibility = View.INVISIBLE }
/**
 * False maps to GONE, so the view also gives up its layout space.
 */
fun View?.setVisible(state: Boolean) { this?.visibility = if (state) View.VISIBLE else View.GONE }

fun ViewPager2.setShowSideItems(pageMarginPx: Int, offsetPx: Int) {
    clipToPadding = false
    clipChildren = false
    offscreenPageLimit = 3
    // Shifts each page toward the current one. With offsetPx 20, margin 10 and position 1, the
    // offset is -50 px, and RTL flips the sign.
    setPageTransformer { page, position ->
        val offset = position * -(2 * offsetPx + pageMarginPx)
        if (this.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                page.translationX = -offset
            } else {
                page.translationX = offset
            }
        } else {
            page.translationY = offset
        }
    }
}

fun View.setSingleOnClickListener(throttleTime: Long = 600, action: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // lastClickTime is stamped only after an accepted click, so the window counts from the
            // last time the action ran.
            if (SystemClock.elapsedRealtime() - lastClickTime < throttleTime) return
            else action.invoke(v)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

@SuppressLint("ClickableViewAccessibility")
fun View.setSingleTouchListener(throttleTime: Long = 600, action: (View, MotionEvent) -> Unit) {
    setOnTouchListener(object : View.OnTouchListener {
        private var lastClickTime: Long = 0

        override fun onTouch(v: View, ev: MotionEvent): Boolean {
            // Throttling applies to every touch event, and returning false leaves the event
            // unconsumed either way.
            if (SystemClock.elapsedRealtime() - lastClickTime < throttleTime) return false
            else action.invoke(v, ev)
            lastClickTime = SystemClock.elapsedRealtime()
            return false
        }
    })
}
