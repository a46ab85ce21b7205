/*
 * Base sheet that opens fully expanded at a height capped to 75% of the window. When the dialog is
 * shown, setupRatio finds the Material bottom sheet container and sets its height. The height is
 * the subclass's getMainContainerHeight(), clamped to the default. Subclasses only override that
 * method to ask for a smaller height.
 */
package ua.melrivel.app.ui.bottom_sheet

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.widget.FrameLayout

abstract class OpenedBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * Cap as a percentage of the window height.
         */
        private const val MAIN_CONTAINER_HEIGHT_PERCENTS: Int = 75
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing runs once the dialog is shown, when the design_bottom_sheet container is looked
        // up.
        dialog.setOnShowListener {
            setupRatio(it as BottomSheetDialog)
        }
        return dialog
    }

    /**
     * Задаёт высоту шторки, не больше высоты по умолчанию, и раскрывает её
     */
    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet: FrameLayout? = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        // Without the container nothing is resized or expanded.
        if (bottomSheet == null) return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        // Evaluates as (requested ?: default) > default, because elvis binds tighter than
        // comparison. With a 2000 px window the default is 1500. A request of 1800 gives 1500, 900
        // stays 900, and null gives 1500.
        if (getMainContainerHeight() ?: bottomSheetDialogDefaultHeight > bottomSheetDialogDefaultHeight) {
            layoutParams?.height = bottomSheetDialogDefaultHeight
        } else {
            layoutParams?.height = getMainContainerHeight() ?: bottomSheetDialogDefaultHeight
        }
        bottomSheet.layoutParams = layoutParams
        // Opens expanded instead of at the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Желаемая высота основного контейнера
     */
    open fun getMainContainerHeight(): Int? {
        return bottomSheetDialogDefaultHeight
    }

    /**
     * Высота основного контейнера по умолчанию
     */
    private val bottomSheetDialogDefaultHeight: Int
        get() {
            // Integer math, multiplying before dividing: 2000 * 75 / 100 = 1500.
            return windowHeight * MAIN_CONTAINER_HEIGHT_PERCENTS / 100
        }

    private val windowHeight: Int
        get() {
            val displayMetrics = DisplayMetrics()
            // Reads the display metrics from the hosting activity's window manager.
            val activity = context as Activity?
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }
}
