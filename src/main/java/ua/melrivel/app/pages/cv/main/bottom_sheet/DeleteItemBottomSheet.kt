/*
 * Asks the user to confirm a deletion in a themed bottom sheet. show stores the single callback
 * and adds the sheet; onViewCreated wires cancel to a plain dismiss and delete to the callback
 * followed by dismiss, so the callback runs only when deletion is confirmed.
 */
package ua.melrivel.app.pages.cv.main.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.melrivel.app.R
import ua.melrivel.app.databinding.CvDeleteItemBottomSheetBinding
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class DeleteItemBottomSheet : BottomSheetDialogFragment() {
    private var binding: CvDeleteItemBottomSheetBinding? = null
    /**
     * Held only in memory and set by show; nothing here writes it to saved state.
     */
    var listener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CvDeleteItemBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.cancelButton?.setSingleOnClickListener { dismiss() }
        binding?.deleteButton?.setSingleOnClickListener {
            listener?.invoke()
            dismiss()
        }
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            listener: () -> Unit
        ) {
            val bottomSheet = DeleteItemBottomSheet().apply {
                this.listener = listener
                setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            }
            // The tag is still null at this point because the fragment has not been added yet, so
            // the sheet is shown without a tag.
            bottomSheet.show(fragmentManager, bottomSheet.tag)
        }
    }
}
