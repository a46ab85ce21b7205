/*
 * Shows a bottom sheet of schedules the user can select and returns the checked ones to the
 * fragment that opened it. The companion show method sets the arguments, the target fragment and
 * the style before showing the sheet. On view creation the full schedule list is parsed from the
 * cached dictionary, and entries whose ids appear in the SCHEDULES argument are pre-checked. The
 * dialog's show listener resizes and expands the sheet. The apply button sends the adapter's
 * checked schedules to the target's onActivityResult and then dismisses the sheet.
 */
package ua.melrivel.app.pages.search.filter_page.schedule_page

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import java.io.Serializable
import ua.melrivel.app.R
import ua.melrivel.app.databinding.ScheduleBottomSheetFragmentBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.pages.search.filter_page.adapters.ScheduleAdapter
import ua.melrivel.app.pages.search.filter_page.models.Schedule
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class ScheduleSelectionBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and dereferenced with !! from onViewCreated onward, so those steps need
     * the view to have been inflated first.
     */
    private var binding: ScheduleBottomSheetFragmentBinding? = null
    /**
     * Created in onViewCreated; apply reads its checkedSchedules, so apply only works after the
     * view exists.
     */
    private var scheduleAdapter: ScheduleAdapter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Resizing waits for the show event because the design_bottom_sheet container and the
        // content height are only available once the dialog is on screen.
        dialog.setOnShowListener { dialogInterface -> setupRatio(dialogInterface as BottomSheetDialog) }
        return dialog
    }

    /**
     * Sets the height of the bottom sheet to the content height (or 75% of the window height) and expands it
     */
    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        // If the Material container view is not found, the sheet keeps its default size and state.
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
                ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        // The 75% fallback is used only when binding or mainContainer is null. A laid-out
        // container's height is used as it is, even when it is 0.
        layoutParams?.height = binding?.mainContainer?.height.takeIf { it != null }
            ?: (getBottomSheetDialogDefaultHeight())
        bottomSheet.layoutParams = layoutParams
        // Expanding the sheet shows it at full height at once, instead of at the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun getBottomSheetDialogDefaultHeight(): Int {
        // Multiplying before dividing keeps integer precision; for example, a 2000 px window gives
        // 2000 * 75 / 100 = 1500 px.
        return getWindowHeight() * 75 / 100
    }

    private fun getWindowHeight(): Int {
        // Calculate window height from the hosting activity's display
        val displayMetrics = DisplayMetrics()
        (getContext() as Activity?)?.windowManager?.getDefaultDisplay()?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.schedule_bottom_sheet_fragment,
            container, false
        )
        return binding?.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // The previous selection arrives as a Serializable list under SCHEDULES; without arguments
        // or that key, nothing is pre-checked.
        val selectedSchedules =
            if (arguments != null && arguments!!.containsKey(SCHEDULES)) arguments!!.getSerializable(
                SCHEDULES
            ) as List<Schedule?>? else null

        binding!!.scheduleList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        scheduleAdapter = ScheduleAdapter()
        binding!!.scheduleList.adapter = scheduleAdapter
        // Parses the string form of the cached dictionary's values as a JSON array of Schedule.
        val scheduleDictionary =
            DictionaryUtils.getInstance(context, "schedule.json").values(6)
        val scheduleTypeToken = ScheduleListType().type
        val schedulesList = Gson().fromJson<List<Schedule>>(
            scheduleDictionary.toString(),
            scheduleTypeToken
        )
        // Matches by id with a nested loop, so each list entry is compared against every selected
        // entry, and null selected entries are skipped. For example, if the selected ids are [2,
        // 5], schedules 2 and 5 are checked.
        if (selectedSchedules != null) {
            for (schedule in schedulesList) {
                for (selectedSchedule in selectedSchedules) {
                    if (selectedSchedule != null && selectedSchedule.id == schedule.id) {
                        schedule.isChecked = true
                    }
                }
            }
        }
        // The adapter receives the list only after the checked flags are set, so the first render
        // already shows the previous selection.
        scheduleAdapter!!.setScheduleList(schedulesList)

        binding!!.cancel.setSingleOnClickListener { dismiss() }
        binding!!.apply.setSingleOnClickListener { apply() }
    }

    private fun apply() {
        val bundle = Bundle()
        // When nothing is checked, the SCHEDULES key is left out entirely, so the receiver sees a
        // missing key rather than an empty list.
        if (!scheduleAdapter!!.checkedSchedules.isEmpty()) {
            bundle.putSerializable(SCHEDULES, scheduleAdapter!!.checkedSchedules as Serializable)
        }
        val intent = Intent()
        intent.putExtras(bundle)
        // The request code is the one set in show. Without a target fragment nothing is delivered,
        // but the sheet is still dismissed.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        dismiss()
    }

    companion object {

        const val SCHEDULES = "schedules"
        const val ID = "id"

        /**
         * Use this method to show the bottom sheet.
         */
        fun show(fragmentManager: FragmentManager?, fragment: Fragment, arg: Bundle) {
            val bottomSheet = ScheduleSelectionBottomSheet()
            bottomSheet.arguments = arg
            // The target fragment tells this result apart from its other results by
            // Const.SCHEDULE_TIME_REQUEST_CODE.
            bottomSheet.setTargetFragment(fragment, Const.SCHEDULE_TIME_REQUEST_CODE)
            bottomSheet.setStyle(
                STYLE_NORMAL,
                R.style.AppBottomSheetDialogTheme
            )
            // With a null FragmentManager the sheet is built but never shown.
            fragmentManager?.let { bottomSheet.show(it, bottomSheet.tag) }
        }
    }
}
