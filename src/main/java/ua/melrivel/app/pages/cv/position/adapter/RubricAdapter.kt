/*
 * Lists a rubric header at position 0, followed by one row per subrubric, so adapter position n
 * shows subRubricList[n-1]. The header text comes from rubricName, and the rows come from
 * subRubricList, which is set through setSubrubRics. isShowDelete is recomputed each time the list
 * changes and decides whether rows show a clear icon and accept taps. A tap removes that subrubric
 * from the stored list, reports it to RubricListener, and refreshes all rows.
 */
package ua.melrivel.app.pages.cv.position.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.R
import ua.melrivel.app.pages.cv.position.pickers.rubric.model.Subrubric
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class RubricAdapter(val listener: RubricListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var rubricName: String? = null

    /**
     * The list passed to setSubrubRics is stored as is, so a deletion tap also removes the item
     * from the caller's list.
     */
    var subRubricList: ArrayList<Subrubric>? = null

    /**
     * False only when exactly one subrubric is left, which keeps the last one from being removed
     * by a tap.
     */
    var isShowDelete = true

    /**
     * isShowDelete must be updated before notifyDataSetChanged so the rebound rows see the new
     * value.
     */
    fun setSubrubRics(subRubricList: ArrayList<Subrubric>?) {
        this.subRubricList = subRubricList
        checkIsShowDelete()
        notifyDataSetChanged()
    }

    /**
     * Does not notify the adapter, so the header shows the new name only after the next rebind,
     * such as the one setSubrubRics triggers.
     */
    fun setRubricName(rubricName: String?) {
        this.rubricName = rubricName
    }

    interface RubricListener {
        fun deleteSubrubricItem(subrubric: Subrubric)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) RubricHeaderHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_cv_rubric, parent, false))
        else SubRubricHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_cv_sub_rubric, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips the bind when the holder's adapter position differs from the requested position.
        if (position != holder.adapterPosition) return
        // Guards against positions beyond header plus list: with 3 subrubrics, positions 0..3 are
        // valid and 4 returns early.
        if (itemsCount() + 1 <= position) return
        // The header is position 0, so subrubric rows read index position - 1, and position 1
        // shows subRubricList[0].
        if (holder is RubricHeaderHolder) holder.onBind()
        else (holder as SubRubricHolder).onBind(subRubricList!![position - 1], position)
    }

    override fun getItemCount(): Int {
        // The extra 1 is the header, so a null or empty list still yields one row.
        return itemsCount() + 1
    }

    private fun itemsCount(): Int {
        return if (subRubricList == null) 0
        else subRubricList!!.size
    }

    fun checkIsShowDelete() {
        // Traced: null gives true, size 0 gives true, size 1 gives false, size 3 gives true.
        isShowDelete = subRubricList?.let { list -> list.size != 1} ?: true
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0)
            0
        else
            1
    }

    inner class SubRubricHolder(val view: View?) : RecyclerView.ViewHolder(view!!) {

        var title = UiUtils.findView<TextView>(view, R.id.title)

        fun onBind(subrubric: Subrubric, position: Int) {
            title.text = subrubric.subrubricName
            title.visibility = View.VISIBLE
            if (isShowDelete) {
                val drawableRight = view?.context?.let { ContextCompat.getDrawable(it,R.drawable.clear_tag) }
                title.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null)

                // Hides the row at once, shrinks the shared list, then recomputes isShowDelete
                // before the full refresh; going from 2 to 1 item strips the remaining row of its
                // icon and handler.
                title.setSingleOnClickListener {
                    title.visibility = View.GONE
                    subRubricList?.remove(subrubric)
                    listener?.deleteSubrubricItem(subrubric)
                    notifyItemRemoved(position)
                    checkIsShowDelete()
                    notifyDataSetChanged()
                }
            } else {
                // A recycled holder may still carry a handler and icon from an earlier bind, so
                // both are cleared when deletion is off.
                title.setOnClickListener(null)
                title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null )
            }
        }
    }

    private inner class RubricHeaderHolder(view: View?) : RecyclerView.ViewHolder(view!!) {

        var title = UiUtils.findView<TextView>(view, R.id.title)

        fun onBind() {
            // A null or empty rubricName hides the header instead of showing a blank line.
            if (!TextUtils.isEmpty(rubricName)) {
                title.text = rubricName
                title.visibility = View.VISIBLE
            } else title.visibility = View.GONE
        }

    }

}
