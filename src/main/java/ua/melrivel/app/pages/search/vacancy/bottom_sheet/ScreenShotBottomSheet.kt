/*
 * Shows a bottom sheet with share and add-to-favorite actions. The companion show stores the
 * favorite flag in arguments, applies the theme, attaches a listener and adds the sheet. After
 * inflation, initUi reads the flag back and calls gone() on the favorite button when it is true.
 * It then wires both buttons so each calls its listener method and then dismisses the sheet.
 */
package ua.melrivel.app.pages.search.vacancy.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.melrivel.app.R
import ua.melrivel.app.databinding.ScreenshotBottomSheetBinding
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class ScreenShotBottomSheet : BottomSheetDialogFragment() {

    var binding: ScreenshotBottomSheetBinding? = null

    var listener: ScreenShotBottomSheetListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ScreenshotBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        // A null arguments bundle gives null here and a bundle without the key gives false, so in
        // both cases gone() is not called.
        val isFavorite = arguments?.getBoolean(IS_FAVORITE_KEY)
        if (isFavorite == true) binding?.addToFavoriteButton.gone()
        binding?.shareButton?.setSingleOnClickListener {
            listener?.shareVacancy()
            dismiss()
        }
        binding?.addToFavoriteButton?.setSingleOnClickListener {
            listener?.addToFavorite()
            dismiss()
        }
    }

    interface ScreenShotBottomSheetListener {
        fun shareVacancy()
        fun addToFavorite()
    }

    companion object {
        const val IS_FAVORITE_KEY = "isFavorite"
        /**
         * With a null fragmentManager the sheet is built but never shown.
         */
        fun show(fragmentManager: FragmentManager?, listener: ScreenShotBottomSheetListener, isFavorite: Boolean) {
            ScreenShotBottomSheet().apply {
                val bd = Bundle()
                bd.putBoolean(IS_FAVORITE_KEY, isFavorite)
                this.arguments = bd
                setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
                this.listener = listener
                // The fragment's tag is still null before it is added, so the sheet is shown
                // without a tag.
                fragmentManager?.let { show(it, tag) }
            }
        }
    }
}
