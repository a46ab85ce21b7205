/*
 * Shows schedule filter options as check boxes grouped under two section headers in a
 * RecyclerView. setScheduleList rebuilds the backing list with Header rows inserted, and
 * getItemViewType uses that list to choose a header or check-box holder for each row. Check-box
 * clicks flip isChecked on the shared Schedule objects. setDefaultCheckbox clears those flags and
 * checkedSchedules reads them back, so both need setScheduleList to have run first.
 */
package ua.melrivel.app.pages.search.filter_page.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ua.melrivel.app.R
import ua.melrivel.app.pages.search.filter_page.models.Schedule
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class ScheduleAdapter : RecyclerView.Adapter<ScheduleAdapter.WH>() {
    /**
     * Null until setScheduleList runs; after that it holds Header rows mixed with the schedules,
     * in display order.
     */
    private var scheduleList: List<Schedule>? = null

    fun setScheduleList(scheduleList: List<Schedule>) {
        this.scheduleList = sortSchedulesAndAddHeader(scheduleList)
        notifyDataSetChanged()
    }

    // Groups schedules under two headers in a fixed order, skipping ids missing from the list
    private fun sortSchedulesAndAddHeader(list: List<Schedule>): List<Schedule> {

        // Both headers are added even when none of their ids are present. Schedules whose id is
        // not one of the six constants are dropped, and for a repeated id only the first match is
        // kept. For input ids [6, 1, 3] the result is header, 1, header, 3, 6.
        val sortedList = mutableListOf<Schedule>().apply {

            add(Header(R.string.filter_schedule_header_schedule_type))
            list.find { it.id == full }?.let { add(it) }
            list.find { it.id == nonFull }?.let { add(it) }
            list.find { it.id == project }?.let { add(it) }

            add(Header(R.string.filter_schedule_header_nature_of_work))
            list.find { it.id == remote }?.let { add(it) }
            list.find { it.id == practic }?.let { add(it) }
            list.find { it.id == season }?.let { add(it) }

        }

        return sortedList
    }

    /**
     * A title-only row whose title is a string resource id; being a Schedule lets it share the
     * list with the real options.
     */
    class Header(var title: Int) : Schedule()

    override fun getItemViewType(position: Int): Int {
        return if (scheduleList?.get(position) is Header) TYPE_HEADER else TYPE_SCHEDULE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WH {
        return if (viewType == TYPE_SCHEDULE) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_schedule_selection_v2, parent, false)
            StationItemHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_schedule_header, parent, false)
            HeaderViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: WH, position: Int) {
        // Skips binding when the holder's current adapter position no longer matches, or when the
        // position is past the end of the list.
        if (position != holder.adapterPosition) return
        if (scheduleList!!.size <= position
        ) return
        if (holder is StationItemHolder) {

            holder.onBind(scheduleList!![position])
        }
        if (holder is HeaderViewHolder) {
            val header = scheduleList!![position] as Header
            holder.onBind(header)

        }
    }

    override fun getItemCount(): Int {
        return scheduleList?.size ?: 0
    }

    open class WH(view: View) : RecyclerView.ViewHolder(view)
    inner class StationItemHolder(view: View) : WH(view) {
        private val schedule: CheckBox = view.findViewById(R.id.itemSchedule)

        fun onBind(scheduleModel: Schedule) {
            schedule.text = itemView.context.getString(scheduleModel.getABTestName())
            schedule.isChecked = scheduleModel.isChecked
            // The click only flips the model flag and notifies nothing, so checkedSchedules reads
            // the new state straight from the model.
            schedule.setSingleOnClickListener {
                scheduleModel.isChecked = !scheduleModel.isChecked
            }
        }

    }

    companion object {
        /**
         * Ids matched against Schedule.id when the list is ordered.
         */
        const val full = 1
        const val nonFull = 2
        const val remote = 3
        const val practic = 4
        const val project = 5
        const val season = 6

        private const val TYPE_HEADER = 1
        private const val TYPE_SCHEDULE = 2
    }

    inner class HeaderViewHolder(val view: View) : WH(view) {
        fun onBind(itemView: Header) {
            val titleView = view.findViewById<TextView>(R.id.title)
            titleView.setText(itemView.title)
        }
    }

    fun setDefaultCheckbox() {
        // Headers are Schedule objects too, so their flag is cleared as well; this throws if
        // setScheduleList was never called.
        for (schedule in scheduleList!!) {
            schedule.isChecked = false
        }
        notifyDataSetChanged()
    }

    val checkedSchedules: ArrayList<Schedule> get() {
        val checkedSchedules = ArrayList<Schedule>()
        // Collects items in display order, so results follow the header grouping rather than the
        // input order.
        for (schedule in scheduleList!!) {
            if (schedule.isChecked) {
                checkedSchedules.add(schedule)
            }
        }
        return checkedSchedules
    }


}
