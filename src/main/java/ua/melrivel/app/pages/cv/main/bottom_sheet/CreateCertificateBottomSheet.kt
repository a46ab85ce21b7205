/*
 * Offers two choices in a themed bottom sheet, each running its own caller-supplied callback
 * before the sheet closes. The companion show builds the fragment, stores both callbacks in its
 * fields, sets the style and adds it through the given FragmentManager; onCreateView inflates the
 * binding, and onViewCreated then wires both buttons to the stored callbacks.
 */
package ua.melrivel.app.pages.cv.main.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.melrivel.app.R
import ua.melrivel.app.databinding.CvCreateCertBottomSheetBinding
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class CreateCertificateBottomSheet : BottomSheetDialogFragment() {
    private var binding: CvCreateCertBottomSheetBinding? = null
    var diaClickListener: (() -> Unit)? = null
    var certificateClickListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CvCreateCertBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback runs first and the sheet then dismisses itself, so callers need not close
        // it; a null callback leaves just the dismiss.
        binding?.createDiaCert?.setSingleOnClickListener {
            diaClickListener?.invoke()
            dismiss()
        }

        binding?.createCert?.setSingleOnClickListener {
            certificateClickListener?.invoke()
            dismiss()
        }
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            diaClickListener: () -> Unit,
            certificateClickListener: () -> Unit
        ) {
            val bottomSheet = CreateCertificateBottomSheet().apply {
                this.diaClickListener = diaClickListener
                this.certificateClickListener = certificateClickListener
                // setStyle is applied here, before show, because the style must be set before the
                // dialog is created.
                setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            }
            bottomSheet.show(fragmentManager, bottomSheet.tag)
        }
    }
}
