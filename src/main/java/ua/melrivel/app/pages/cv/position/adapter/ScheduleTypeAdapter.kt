/*
 * Displays Schedule entries in a ListAdapter, each row showing a time icon and the schedule name.
 * When isShowDelete is true, rows also show a clear icon, and tapping one passes its schedule to
 * ScheduleAdapterListener. submitList is overridden to hand the list to ListAdapter and then
 * recompute isShowDelete from its size. DiffCallback reports every pair of items as different, so
 * each submitted list replaces all rows.
 */
package ua.melrivel.app.pages.cv.position.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.R
import ua.melrivel.app.databinding.CvScheduleTypeItemViewBinding
import ua.melrivel.app.pages.search.filter_page.models.Schedule
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class ScheduleTypeAdapter(val listener: ScheduleAdapterListener) : ListAdapter<Schedule, ScheduleTypeAdapter.ScheduleTypeViewHolder>(DiffCallback()) {

    /**
     * Becomes false only when the last submitted list held exactly one schedule; a null list
     * counts as size 0 and leaves it true.
     */
    var isShowDelete = true

    inner class ScheduleTypeViewHolder(val binding: CvScheduleTypeItemViewBinding, itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(position: Int) {
            // Rows bound while this is false get no handler, so the only remaining schedule cannot
            // be deleted by tapping its row.
            if (isShowDelete) {
                binding.parameterTextView.setCompoundDrawablesWithIntrinsicBounds(itemView.context?.let { ContextCompat.getDrawable(it, R.drawable.ic_icon_time) }, null,
                    itemView.context?.let { ContextCompat.getDrawable(it, R.drawable.clear_tag) }, null)
                itemView.setSingleOnClickListener {
                    // Uses the position captured at bind time, so the item read is the one at that
                    // index when the row was last bound.
                    val schedule = getItem(position)
                    listener.deleteScheduleTypeItem(schedule)
                    notifyItemRemoved(position)
                    notifyItemRangeChanged(position, itemCount)
                    // The listener's change submits the new list, which sets isShowDelete; a full
                    // refresh then redraws every row with or without the clear icon.
                    notifyDataSetChanged()
                }
            } else {
                // Clears any handler a recycled holder kept from an earlier bind in which deletion
                // was shown.
                itemView.setOnClickListener(null)
                binding.parameterTextView.setCompoundDrawablesWithIntrinsicBounds(itemView.context?.let { ContextCompat.getDrawable(it, R.drawable.ic_icon_time) }, null, null, null)
            }
            binding.parameterTextView.text = getItem(position).getScheduleName()

        }
    }

    interface ScheduleAdapterListener {
        fun deleteScheduleTypeItem(schedule: Schedule)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleTypeViewHolder {
        val binding = CvScheduleTypeItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScheduleTypeViewHolder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: ScheduleTypeViewHolder, position: Int) {
        holder.bind(position)
    }

    private class DiffCallback : DiffUtil.ItemCallback<Schedule>() {
        /**
         * Returning false from both makes DiffUtil treat every old item as removed and every new
         * one as inserted, so each submission redraws all rows.
         */
        override fun areItemsTheSame(oldItem: Schedule, newItem: Schedule) = false

        override fun areContentsTheSame(oldItem: Schedule, newItem: Schedule) = false
    }

    fun checkIsShowDelete(size: Int) {
        isShowDelete = size != 1
    }

    override fun submitList(list: MutableList<Schedule>?) {
        super.submitList(list)
        // The flag is set right after the list is handed over, so rows bound afterwards use it;
        // submitting one schedule sets it false.
        checkIsShowDelete(list?.size ?: 0)
    }
}
