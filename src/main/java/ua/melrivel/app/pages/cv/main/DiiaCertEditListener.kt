/*
 * Acts on the edit sheet's choices for the Diia certificate, which has no item object. onEdit
 * routes to "/cv_dia_certificate" in BarActivity, and onRemove passes a RemoveDiiaCertAction to
 * the removal dialog.
 */
package ua.melrivel.app.pages.cv.main

import android.os.Bundle
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.pages.cv.main.bottom_sheet.EditCVItemBottomSheet

internal class DiiaCertEditListener(
    private val fragment: CVMainFragment
) : EditCVItemBottomSheet.EditCVItemBottomSheetListener {
    override fun onEdit() {
        // The bundle carries no extras, so only the route path is sent.
        val bundle = Bundle()
        fragment.callbacks.router.open(
            BarActivity::class.java,
            "/cv_dia_certificate",
            bundle
        )
    }

    override fun onRemove() {
        fragment.openRemoveItemDialog(
            RemoveDiiaCertAction(
                fragment
            )
        )
    }
}
