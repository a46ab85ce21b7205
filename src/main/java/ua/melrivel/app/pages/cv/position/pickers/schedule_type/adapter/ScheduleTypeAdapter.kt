/*
 * Shows a checkbox list of schedule types in a RecyclerView. Position 0 is an "all" header row,
 * and each later position maps to list index position - 1. setList copies the list and recomputes
 * whether every entry is checked, which sets the header's checked state and bold style. Item
 * toggles write isChecked straight into the shared Schedule objects and report them through
 * OnScheduleStateChangeListener. The header only reports check-all or uncheck-all, so the listener
 * must update the items and call setList again to refresh the header.
 */
package ua.melrivel.app.pages.cv.position.pickers.schedule_type.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.R
import ua.melrivel.app.databinding.CheckboxItemBinding
import ua.melrivel.app.pages.search.filter_page.models.Schedule
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class ScheduleTypeAdapter(context: Context, val scheduleStateChangeListener: OnScheduleStateChangeListener) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var scheduleTypeList : ArrayList<Schedule>? = null
    private var isAllChecked = true
    private var highlightSymbols: String? = null

    fun setList(scheduleTypeList : List<Schedule>) {
        // The new ArrayList copies only references, so toggling an item still changes the caller's
        // Schedule objects.
        this.scheduleTypeList = ArrayList(scheduleTypeList)
        checkIsAllChecked()
        notifyDataSetChanged()
    }

    private fun checkIsAllChecked() {
        // Starting from true means a null or empty list counts as all checked; for [checked,
        // unchecked] the loop stops at the second entry with false.
        isAllChecked = true
        scheduleTypeList?.let {
            for (schedule in it) {
                if (schedule != null && !schedule.isChecked) {
                    isAllChecked = false
                    break
                }
            }
        }
    }

    /**
     * No notify call here, so the new highlight shows only on rows bound after this call.
     */
    fun setHighlightSymbols(highlightSymbols: String?) {
        this.highlightSymbols = highlightSymbols
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CheckboxItemBinding.inflate(inflater, parent, false)
        return ScheduleHolder(binding, binding.root, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ScheduleHolder).onBind(position)
    }

    // One extra row for the "all" header
    override fun getItemCount(): Int {
        // A null list still yields one row for the header; three schedules give four rows.
        return if (null != scheduleTypeList) 1 + scheduleTypeList?.size!! else 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) HEADER else ITEM
    }

    inner class ScheduleHolder(val binding: CheckboxItemBinding,itemView: View, val viewType: Int) : RecyclerView.ViewHolder(itemView) {
        fun onBind(position: Int) {
            when (viewType) {
                HEADER -> {
                    // Both the header's style and checked state come from isAllChecked as computed
                    // by the last setList.
                    changeTextStyle(isAllChecked)
                    binding.checkbox.text = itemView.context.getText(R.string.schedule_type_all)
                    binding.checkbox.isChecked = isAllChecked
                    binding.checkbox.setSingleOnClickListener {
                        if (binding.checkbox.isChecked)
                            scheduleStateChangeListener.onCheckAll()
                        else
                            scheduleStateChangeListener.onUnCheckAll()
                    }
                }
                ITEM -> {
                    val schedule = scheduleTypeList?.get(position - 1)
                    val isChecked = schedule != null && schedule.isChecked
                    // Detaching the old listener first stops a recycled view from reporting the
                    // previous schedule when isChecked is set for the new one.
                    binding.checkbox?.setOnCheckedChangeListener(null)
                    binding.checkbox?.isChecked = isChecked
                    changeTextStyle(isChecked)
                    // Highlighting is used only when highlightSymbols is non-null and non-empty;
                    // otherwise the plain name is set.
                    if (!TextUtils.isEmpty(highlightSymbols)) {
                        UiUtils.setHighLightedText(binding.checkbox, schedule?.getScheduleName(), highlightSymbols)
                    } else {
                        binding.checkbox.text = schedule?.getScheduleName()
                    }
                    binding.checkbox?.setOnCheckedChangeListener { _, isChecked ->
                        schedule?.isChecked = isChecked
                        changeTextStyle(isChecked)
                        schedule?.let {
                            scheduleStateChangeListener.onChaduleChange(schedule)
                        }
                    }

                }
            }
        }
        /**
         * Checked rows are bold and unchecked rows normal, for both header and items.
         */
        private fun changeTextStyle(isChecked: Boolean) {
            if (isChecked) {
                binding.checkbox.setTypeface(null, Typeface.BOLD)
            }
            else
            {
                binding.checkbox.setTypeface(null, Typeface.NORMAL)
            }
        }

    }
    companion object {
        const val HEADER = 0
        const val ITEM = 1
    }

    interface OnScheduleStateChangeListener {
        fun onCheckAll()
        fun onUnCheckAll()
        fun onChaduleChange(schedule: Schedule)
    }
}
