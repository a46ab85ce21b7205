/*
 * Hosts the rubric picker as a bottom sheet that is sized to 75% of the window height and expanded
 * when shown. The sheet stacks a rubric list fragment and subrubric fragments in its child
 * fragment manager. It shares a RubricBottomSheetViewModel scoped to the activity, so parentId and
 * the events outlive the sheet itself. Choosing a rubric stores its id as parentId and pushes the
 * subrubric list. The view model's back event pops the child back stack, and its dismiss event
 * closes the sheet.
 */
package ua.melrivel.app.pages.cv.position.pickers.rubric

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonElement
import ua.melrivel.app.R
import ua.melrivel.app.databinding.BottomSheetRubricSelectionBinding
import ua.melrivel.app.storage.cache.OnChooseListener

class RubricSelectionBottomSheet : BottomSheetDialogFragment() {

    companion object {

        fun show(fragmentManager: FragmentManager?, fragment: Fragment) {
            val bottomSheet = RubricSelectionBottomSheet()
            bottomSheet.setTargetFragment(fragment, 280)
            bottomSheet.setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            fragmentManager?.let { bottomSheet.show(it, bottomSheet.tag) }
        }
    }

    private var binding: BottomSheetRubricSelectionBinding? = null
    /**
     * Scoped to the activity rather than to this fragment, so the child fragments and the opening
     * screen can get the same instance. It is null when no activity is attached.
     */
    private val viewModel by lazy {
        activity?.let {
            ViewModelProvider(it, ViewModelProvider.NewInstanceFactory()).get(
                RubricBottomSheetViewModel::class.java
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_rubric_selection,
            container,
            false
        )
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            // Runs on show so the dialog's design_bottom_sheet frame can be looked up; if that
            // frame is not found, setupRatio returns without changing the sheet.
            setupRatio(it as BottomSheetDialog)
        }
        return dialog
    }

    /**
     * Sets the BottomSheet height to a share of the window height and expands it.
     */
    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        layoutParams?.height = bottomSheetDialogDefaultHeight
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * get default height for BottomSheetDialog.
     */
    private val bottomSheetDialogDefaultHeight: Int
        get() = windowHeight * 75 / 100

    /**
     * get the height of the screen in pixels.
     */
    private val windowHeight: Int
        get() {
            val displayMetrics = DisplayMetrics()
            (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            // If context is null the metrics are never filled, so 0 is returned.
            return displayMetrics.heightPixels
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only on first creation: after recreation the child fragment manager restores the stacked
        // fragments itself, and adding them again would duplicate them.
        if (savedInstanceState == null) {
            replaceDragmentRubric()
        }

        observe()
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // Restored list fragments do not keep the listener set in replaceDragmentRubric, so it is
        // set again here each time one attaches.
        if (childFragment is RubricSelectionFragment) {
            childFragment.listener = object : OnChooseListener {
                override fun onChoose(item: JsonElement) {
                    choose(item)
                }
            }
        }
    }

    private fun replaceDragmentRubric() {
                val args = Bundle()
                val fragment = RubricSelectionFragment()
                fragment.listener = object : OnChooseListener {
                    override fun onChoose(item: JsonElement) {
                        choose(item)
                    }

                }
                fragment.arguments = args
                val transaction = childFragmentManager.beginTransaction()
                transaction.addToBackStack(fragment.tag)
                transaction.setCustomAnimations(
                    R.anim.right_enter,
                    R.anim.left_exit,
                    R.anim.left_enter,
                    R.anim.right_exit
                )
                // With no stored parentId only the rubric list is shown. Otherwise the list is
                // added and the subrubric screen for that parentId is pushed in a second
                // transaction, so going back from it returns to the list.
                if (viewModel?.parentId.isNullOrEmpty()) {
                    transaction.replace(R.id.container, fragment)
                    transaction.commit()
                } else {
                    // Reopen the previously chosen rubric's subrubrics on top of the rubric list
                    val argsSub = Bundle()
                    argsSub.putString("parentId", viewModel?.parentId)
                    val fragmentSub = SubrubricSelectionFragment()
                    fragmentSub.arguments = argsSub
                    transaction.add(R.id.container, fragment)
                    transaction.commit()
                    val transaction1 = childFragmentManager.beginTransaction()
                    transaction1.addToBackStack(fragmentSub.tag)
                    transaction1.add(R.id.container, fragmentSub).commit()
                }

    }

    private fun observe() {
        viewModel?.isBackPressed?.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                // Pops one level, for example from the subrubrics back to the rubric list.
                childFragmentManager.popBackStack()
            }

        })

        viewModel?.dismiss?.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                // Allowing state loss lets the sheet close even if the event arrives after its
                // state has been saved.
                dismissAllowingStateLoss()
            }

        })
    }

    fun choose(item: JsonElement) {


                    // Stored in the shared view model so the next opening of the sheet starts at
                    // this rubric's subrubrics. Gson's toString gives the element's JSON text, so
                    // a string element keeps its quotes.
                    viewModel?.parentId = item.toString()

        val args = Bundle()
        args.putString("parentId", item.toString())
        val fragment = SubrubricSelectionFragment()
        fragment.arguments = args
        val transaction = childFragmentManager.beginTransaction()
        transaction.addToBackStack(fragment.tag)
        transaction.setCustomAnimations(
            R.anim.right_enter,
            R.anim.left_exit,
            R.anim.left_enter,
            R.anim.right_exit
        )
        // replace swaps the list out of the container, and the back stack entry lets back restore
        // it with the reverse animations.
        transaction.replace(R.id.container, fragment).commitAllowingStateLoss()
    }
}
