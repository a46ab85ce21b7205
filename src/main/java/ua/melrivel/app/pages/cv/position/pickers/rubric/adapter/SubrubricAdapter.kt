/*
 * Binds sub-rubrics to checkbox rows and caps how many can be checked at once at MAX_CHECKED.
 * countCheched is recomputed from the data whenever a new list is set, then moved by one on each
 * click. Once it equals the cap, isDisableUnchecked greys out and disables every unchecked row
 * until some box is unchecked again. Each click also writes the new state into the Subrubric item
 * and reports that item to the listener. The disable and enable paths redraw the list only when
 * the flag actually flips.
 */
package ua.melrivel.app.pages.cv.position.pickers.rubric.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.R
import ua.melrivel.app.pages.cv.position.pickers.rubric.model.Subrubric
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class SubrubricAdapter(val listener: OnItemStateChangeListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setSubrubRics is called; itemsCount treats null as an empty list.
     */
    private var subRubricList: List<Subrubric>? = null
    var isDisableUnchecked = false
    private var rubricName: String? = null
    /**
     * Running count of checked items, reset from the data on each setSubrubRics and adjusted on
     * each click.
     */
    var countCheched = 0
    fun setSubrubRics(subRubricList: List<Subrubric>?) {
        this.subRubricList = subRubricList
        setChechedCount()
        notifyDataSetChanged()
    }

    private fun setChechedCount() {
        countCheched = 0
        subRubricList?.forEach {
            if (it.isChecked) {
                countCheched++
            }
        }
        // For example, a list that arrives with two checked items sets the flag at once, so the
        // remaining rows bind as disabled.
        isDisableUnchecked = countCheched==MAX_CHECKED
    }

    /**
     * Guarded so that repeated calls while already at the cap do not rebind the whole list.
     */
    fun disableUnchecked() {
        if (!isDisableUnchecked) {
            isDisableUnchecked = true
            notifyDataSetChanged()
        }
    }

    fun enableUnchecked() {
        if (isDisableUnchecked) {
            isDisableUnchecked = false
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SubRubricHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_subrubric,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SubRubricHolder).onBind(subRubricList?.get(position))
    }

    override fun getItemCount(): Int {
        return itemsCount()
    }

    private fun itemsCount(): Int {
        return if (subRubricList == null) {
            0
        } else {
            subRubricList?.size ?: 0
        }
    }

    fun setRubricName(rubricName: String?) {
        this.rubricName = rubricName
    }

    inner class SubRubricHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var subRubric: CheckBox = view.findViewById(R.id.subRubric)
        fun onBind(subrubric: Subrubric?) {
            subRubric.text = subrubric?.subrubricName
            subRubric.isChecked = subrubric?.isChecked == true
            if (subRubric.isChecked) {
                subRubric.setTypeface(null, Typeface.BOLD)
            } else {
                subRubric.setTypeface(null, Typeface.NORMAL)
            }
            // At the cap only unchecked rows are locked; checked rows stay clickable so the user
            // can free a slot.
            if (subrubric?.isChecked != true && isDisableUnchecked) {
                subRubric.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.tooltip_text_color
                    )
                )
                subRubric.isEnabled = false
                // Clearing the listener ensures a recycled holder keeps no click handler from an
                // earlier binding.
                subRubric.setOnClickListener(null)
            } else {
                subRubric.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.color_grays_212527
                    )
                )
                subRubric.isEnabled = true
                // A CheckBox toggles itself before its click listeners fire, so the isChecked read
                // here is already the new state, and it is copied into the model item.
                subRubric.setSingleOnClickListener {
                    val isChecked = subRubric.isChecked
                    subRubric.isChecked = isChecked
                    subrubric?.isChecked = isChecked

                    if (isChecked) {
                        subRubric.setTypeface(null, Typeface.BOLD)
                    } else {
                        subRubric.setTypeface(null, Typeface.NORMAL)
                    }
                    listener.onItemChange(subrubric)
                    // With MAX_CHECKED at 2 and one box checked, checking another makes
                    // countCheched 2 and disables the rest; unchecking either box drops it to 1
                    // and re-enables them.
                    if (isChecked) {
                        countCheched++
                    } else {
                        countCheched--
                    }
                    if (countCheched==MAX_CHECKED) {
                        disableUnchecked()
                    } else {
                        enableUnchecked()
                    }
                }

            }
        }
    }

    interface OnItemStateChangeListener {
        fun onItemChange(rubric: Subrubric?)
    }

    companion object {
        /**
         * The maximum number of sub-rubrics that can be checked at the same time.
         */
        const val MAX_CHECKED = 2
    }
}
