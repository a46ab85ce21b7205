/*
 * Shows a bottom sheet listing the CVs from the activity-scoped ApplyBottomSheetViewModel and
 * reports the one the user taps. show builds the dialog and attaches a listener, and onViewCreated
 * wires up the list. Each emission of resumes installs a new adapter; tapping a row hands that
 * row's tag to the listener and closes the sheet.
 */
package ua.melrivel.app.pages.home.my_cvs.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.melrivel.app.R
import ua.melrivel.app.databinding.CvListBottomSheetBinding
import ua.melrivel.app.datamodel.CVItem
import ua.melrivel.app.pages.search.vacancy.bottom_sheet.ApplyBottomSheetViewModel

class CvListBottomSheet : BottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so the sheet reads the same resumes data as other fragments of
     * that activity.
     */
    val viewModel: ApplyBottomSheetViewModel by activityViewModels()

    /**
     * Null before onCreateView, so every access goes through safe calls.
     */
    var binding: CvListBottomSheetBinding? = null
    var listener: CvListBottomSheetListener? = null

    interface CvListBottomSheetListener {
        /**
         * Receives the tapped row's tag, which ResumesAdapter sets to that row's CVItem.
         */
        fun onItemClick(item: Any)
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager?,
            listener: CvListBottomSheetListener
        ) {
            val dialog = CvListBottomSheet()
            dialog.setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            dialog.listener = listener
            // With a null fragmentManager the function returns here and nothing is shown.
            dialog.show(fragmentManager ?: return, dialog.tag)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CvListBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe()
        initUi()
    }

    private fun observe() {
        // Observing with viewLifecycleOwner ties the observer to the view, so emissions stop once
        // the view is destroyed.
        viewModel.resumes.observe(viewLifecycleOwner, { resumes ->
            val adapter = ResumesAdapter { resumesView ->
                listener?.onItemClick(resumesView.tag)
                // Dismissed after the listener is notified, so one tap picks one CV and closes the
                // sheet.
                dismiss()
            }
            // Each emission replaces the adapter and its click handler rather than updating the
            // existing one.
            binding?.cvsList?.adapter = adapter
            adapter.submitList(resumes as MutableList<CVItem>)
        })
    }

    private fun initUi() {
        binding?.cvsList?.layoutManager = LinearLayoutManager(context)
    }
}
