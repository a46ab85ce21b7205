/*
 * Click handler object whose invoke ignores the view, for places that need a (View) -> Unit.
 */
package ua.melrivel.app.pages.cv.main

import android.view.View

internal object NoOpViewClick : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
