/*
 * Shows a bottom sheet offering share and complain actions. It is opened through the companion
 * show, which sets the listener and the theme before adding the sheet. Once the view exists, each
 * button calls its listener method and then dismisses the sheet. It reads no arguments.
 */
package ua.melrivel.app.pages.search.vacancy.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.melrivel.app.R
import ua.melrivel.app.databinding.VacancyMoreBottomSheetBinding
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class VacancyMoreBottomSheet : BottomSheetDialogFragment() {

    var binding: VacancyMoreBottomSheetBinding? = null

    var listener: VacancyMoreBottomSheetListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = VacancyMoreBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is reached through a safe call, so when none is set a tap only closes the
        // sheet.
        binding?.shareButton?.setSingleOnClickListener {
            listener?.share()
            dismiss()
        }
        binding?.complainButton?.setSingleOnClickListener {
            listener?.complain()
            dismiss()
        }
    }

    interface VacancyMoreBottomSheetListener {
        fun share()
        fun complain()
    }

    companion object {
        fun show(fragmentManager: FragmentManager, listener: VacancyMoreBottomSheetListener) {
            VacancyMoreBottomSheet().apply {
                this.listener = listener
                // setStyle runs before show, so the theme is already set when the dialog is
                // created.
                setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
                show(fragmentManager, tag)
            }
        }
    }
}
