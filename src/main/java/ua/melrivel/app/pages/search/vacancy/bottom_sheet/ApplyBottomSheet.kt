/*
 * Offers the ways to apply in a bottom sheet: pick a listed item, attach a resume, create one or
 * apply without one. The companion show() sets the listener and two visibility flags on a new
 * instance before showing it. onViewCreated then subscribes to the list and wires the buttons, in
 * that order. The list comes from a view model scoped to the host activity, so whatever is posted
 * to its resumes appears here, and every choice reports to the listener and then dismisses the
 * sheet.
 */
package ua.melrivel.app.pages.search.vacancy.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.melrivel.app.R
import ua.melrivel.app.databinding.ApplyBottomSheetBinding
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.utils.extencion.setVisible

class ApplyBottomSheet : BottomSheetDialogFragment() {

    companion object {

        fun show(
            fragmentManager: FragmentManager?,
            listener: ApplyBottomSheetListener,
            isShowCreateResume: Boolean,
            isShowApplyWithoutResume: Boolean,
        ) {
            // The listener and flags live only in fields, not in arguments. A sheet the system
            // recreates starts with them null, so it closes itself in onViewCreated rather than
            // show buttons that reach no listener.
            ApplyBottomSheet().apply {
                this.isShowCreateResume = isShowCreateResume
                this.isShowApplyWithoutResume = isShowApplyWithoutResume
                this.setStyle(
                    STYLE_NORMAL, R.style.AppBottomSheetDialogTheme
                )
                this.listener = listener
            }.also { if (fragmentManager != null) it.show(fragmentManager, it.tag) }
        }
    }

    /**
     * Obtained through activityViewModels, so the sheet reads the same resumes data the host
     * activity sets.
     */
    val viewModel: ApplyBottomSheetViewModel by activityViewModels()

    /**
     * Set in onCreateView and not cleared here, so every access goes through safe calls.
     */
    var binding: ApplyBottomSheetBinding? = null

    var listener: ApplyBottomSheetListener? = null

    /**
     * Null acts like false, because initUi shows a button only when its flag equals true.
     */
    var isShowCreateResume: Boolean? = null
    var isShowApplyWithoutResume: Boolean? = null

    interface ApplyBottomSheetListener {
        fun onItemClick(any: Any)
        fun onAttachResume()
        fun onCreateResume()
        fun applyWithoutResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ApplyBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismiss returns Unit, so this closes the sheet and skips observing and wiring.
        if (listener == null) return dismiss()
        observe()
        initUi()
    }

    private fun observe() {
        // Each new list builds a new adapter, so rows are rebuilt rather than diffed against the
        // previous list.
        viewModel.resumes.observe(viewLifecycleOwner) {resumes ->
            val adapter = ResumesAdapter { view ->
                listener?.onItemClick(view.tag)
                dismiss()
            }
            binding?.cvsList?.adapter = adapter
            adapter.submitList(resumes)
        }
    }

    private fun initUi() {
        binding?.attachResumeButton?.setSingleOnClickListener {
            listener?.onAttachResume()
            dismiss()
        }
        // A second attach button with the same effect as the first.
        binding?.attachResumeButtonTwo?.setSingleOnClickListener {
            listener?.onAttachResume()
            dismiss()
        }
        binding?.createResumeButton?.setSingleOnClickListener {
            listener?.onCreateResume()
            dismiss()
        }
        binding?.applyWithoutResumeButton?.setSingleOnClickListener {
            listener?.applyWithoutResume()
            dismiss()
        }

        binding?.createResumeButton.setVisible(isShowCreateResume == true)
        binding?.applyWithoutResumeButton.setVisible(isShowApplyWithoutResume == true)

        binding?.cvsList?.layoutManager = LinearLayoutManager(context)
    }


}
