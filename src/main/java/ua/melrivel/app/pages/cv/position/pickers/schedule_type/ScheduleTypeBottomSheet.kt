/*
 * Shows a schedule-type picker as a bottom sheet that opens fully expanded at three quarters of
 * the window height. On view creation it wires up the list and the done button, loads the schedule
 * dictionary from JSON into the activity-scoped view model, and then observes that model. The
 * schedule list feeds the adapter, the error flag toggles the error text, and the dismiss event
 * closes the sheet. Adapter callbacks for one item, all items and no items go straight to the view
 * model, which owns the checked state.
 */
package ua.melrivel.app.pages.cv.position.pickers.schedule_type

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import ua.melrivel.app.R
import ua.melrivel.app.databinding.CvScheduleBottomSheetFragmentBinding
import ua.melrivel.app.pages.cv.position.pickers.schedule_type.adapter.ScheduleTypeAdapter
import ua.melrivel.app.pages.search.filter_page.models.Schedule
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.utils.extencion.setVisible

class ScheduleTypeBottomSheet : BottomSheetDialogFragment(),
    ScheduleTypeAdapter.OnScheduleStateChangeListener {

    companion object {
        /**
         * Creates the sheet, sets the calling fragment as its target with request code 280,
         * applies the bottom sheet theme and shows it; with a null manager nothing is shown.
         */
        fun show(fragmentManager: FragmentManager?, fragment: Fragment) {
            val scheduleTypeBottomSheet = ScheduleTypeBottomSheet()
            scheduleTypeBottomSheet.setTargetFragment(
                fragment,
                280
            )
            scheduleTypeBottomSheet.setStyle(
                DialogFragment.STYLE_NORMAL,
                R.style.AppBottomSheetDialogTheme
            )
            fragmentManager?.let {
                scheduleTypeBottomSheet.show(it, scheduleTypeBottomSheet.tag)
            }

        }
    }

    private var binding: CvScheduleBottomSheetFragmentBinding? = null

    /**
     * Scoped to the host activity, so the same instance and its applied selection outlive this
     * sheet; it is null when no activity is attached, which turns every viewModel call into a
     * no-op.
     */
    private val viewModel by lazy {
        activity?.let {
            ViewModelProvider(it, ViewModelProvider.NewInstanceFactory())
                .get(ScheduleTypeBottomSheetViewModel::class.java)
        }
    }

    /**
     * Created on first access in initUI; requireContext throws if the fragment is not attached by
     * then.
     */
    val adapter by lazy {
        ScheduleTypeAdapter(requireContext(), this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CvScheduleBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing waits for the show callback so the sheet container can be looked up inside the
        // shown dialog.
        dialog.setOnShowListener {
            setupRatio(it as BottomSheetDialog)
        }
        return dialog
    }

    /**
     * Sets the sheet's height to the default and opens it fully expanded; if the
     * design_bottom_sheet container is missing, the dialog is left as it is.
     */
    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        layoutParams?.height = getBottomSheetDialogDefaultHeight()
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Integer percentage, e.g. a 2000 px window gives 2000 * 75 / 100 = 1500 px.
     */
    private fun getBottomSheetDialogDefaultHeight(): Int {
        return getWindowHeight() * 75 / 100
    }

    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before observe starts delivering lists, and initData seeds the
        // view model before observation begins.
        initUI()
        initData()
        observe()
    }

    private fun observe() {
        viewModel?.schedules?.observe(viewLifecycleOwner, Observer {
            adapter.setList(it)
        })
        viewModel?.isError?.observe(viewLifecycleOwner, Observer {
            binding?.errorTextView.setVisible(it)
        })
        // Any emitted value closes the sheet; applyCheckedSchedules emits it only once at least
        // one item is checked.
        viewModel?.dismiss?.observe(viewLifecycleOwner, Observer {
            dismiss()
        })
    }

    private fun initData() {
        // Reads values(6) of the schedule.json dictionary as a JSON string and parses it into a
        // Schedule list through the type token.
        val jsonAsString = DictionaryUtils.getInstance(context, "schedule.json")
            .values(6)
            .toString()
        val schedules = Gson().fromJson<List<Schedule>>(
            jsonAsString,
            ScheduleListTypeToken().type
        )

        viewModel?.setAllSchedules(schedules)
    }

    private fun initUI() {
        // Done only asks the view model to apply the selection. The sheet closes through the
        // dismiss observer, and an empty selection shows the error instead.
        binding?.done?.setSingleOnClickListener {
            viewModel?.applyCheckedSchedules()
        }
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
    }

    override fun onChaduleChange(scheduleType: Schedule) {
        viewModel?.changeScheduleState(scheduleType)
    }

    override fun onCheckAll() {
        viewModel?.checkedAll()
    }

    override fun onUnCheckAll() {
        viewModel?.unCheckedAll()
    }
}
