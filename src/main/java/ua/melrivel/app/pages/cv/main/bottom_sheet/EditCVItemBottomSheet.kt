/*
 * Gives a CV item an edit and a remove action in a themed bottom sheet, reporting the choice
 * through a two-method listener interface instead of separate lambdas. show stores the listener
 * and adds the sheet; onViewCreated routes each button to its own listener method and then
 * dismisses the sheet.
 */
package ua.melrivel.app.pages.cv.main.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.melrivel.app.R
import ua.melrivel.app.databinding.CvItemEditBottomSheetBinding
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class EditCVItemBottomSheet : BottomSheetDialogFragment() {
    /**
     * Null until onCreateView inflates the layout, hence the safe calls in onViewCreated.
     */
    private var binding: CvItemEditBottomSheetBinding? = null
    var listener: EditCVItemBottomSheetListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CvItemEditBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.editButton?.setSingleOnClickListener {
            listener?.onEdit()
            dismiss()
        }

        binding?.removeButton?.setSingleOnClickListener {
            listener?.onRemove()
            dismiss()
        }
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            listener: EditCVItemBottomSheetListener
        ) {
            val bottomSheet = EditCVItemBottomSheet().apply {
                this.listener = listener
                setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            }
            bottomSheet.show(fragmentManager, bottomSheet.tag)
        }
    }

    /**
     * Nested, so callers implement it as EditCVItemBottomSheet.EditCVItemBottomSheetListener;
     * onEdit answers the edit button and onRemove the remove button.
     */
    interface EditCVItemBottomSheetListener {
        fun onEdit()
        fun onRemove()
    }
}
