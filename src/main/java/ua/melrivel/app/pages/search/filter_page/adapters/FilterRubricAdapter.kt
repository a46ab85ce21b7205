/*
 * Shows the selected rubrics and their subrubrics as one flat list in which tapping a row removes
 * it. setSubrubRics flattens rubric/subrubric pairs into subRubricList, and that list's setter
 * redraws everything. getItemViewType picks the header layout or the subrubric layout from each
 * element's runtime type. The click handlers edit subRubricList in place and report each removal
 * to filtersPage. Once the list is empty they also call setNullRubric.
 */
package ua.melrivel.app.pages.search.filter_page.adapters

import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.io.Serializable

import ua.melrivel.app.R
import ua.melrivel.app.pages.search.filter_page.FiltersPage
import ua.melrivel.app.pages.search.filter_page.models.Rubric
import ua.melrivel.app.pages.search.filter_page.models.Subrubric
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class FilterRubricAdapter(private val filtersPage: FiltersPage?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds Rubric and Subrubric objects mixed in display order, and each element's class decides
     * its row type. Assigning a new list triggers a full redraw.
     */
    var subRubricList: MutableList<out Any?>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setSubrubRics(subRubricList: List<Pair<Rubric, ArrayList<Subrubric>>>?) {
        this.subRubricList = buildList(subRubricList)
    }

    // Flattens rubrics and their subrubrics into a single list of rows
    private fun buildList(subRubricList: List<Pair<Rubric, ArrayList<Subrubric>>>?): ArrayList<Serializable> {
        // Each Rubric is followed directly by its own non-null subrubrics. For example, the pairs
        // (A,[a1,a2]) and (B,[]) give A,a1,a2,B. Null rubrics and null lists are skipped, and a
        // null input gives an empty list.
        val linkedList = ArrayList<Serializable>()
        if (subRubricList != null) {
            for (next in subRubricList) {
                val first = next.first
                if (first != null) {
                    linkedList.add(first)
                }
                val second = next.second
                if (second != null) {
                    for (next2 in second) {
                        if (next2 != null) {
                            linkedList.add(next2)
                        }
                    }
                }
            }
        }
        return linkedList
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 is a rubric header and 1 is any other element; onCreateViewHolder and
        // onBindViewHolder rely on exactly these two values.
        return if (subRubricList?.get(position) is Rubric) 0 else 1
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return if (i == 0) {
            RubricHeaderHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_filter_rubric_v2, viewGroup, false)
            )
        } else SubRubricHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_filter_sub_rubric_v2, viewGroup, false)
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        if (viewHolder is RubricHeaderHolder) {
            // The cast holds because only Rubric elements get type 0 and therefore a
            // RubricHeaderHolder.
            viewHolder.onBind(subRubricList!![i] as Rubric)
        } else {
            (viewHolder as SubRubricHolder).onBind(subRubricList!![i] as Subrubric)
        }
    }

    override fun getItemCount(): Int {
        return itemsCount()
    }

    private fun itemsCount(): Int {
        // A null list counts as empty.
        return if (subRubricList == null) 0 else subRubricList!!.size
    }

    inner class RubricHeaderHolder(view: View?) : RecyclerView.ViewHolder(
        view!!
    ) {
        var title: TextView

        init {
            title = UiUtils.findView(view, R.id.title)
        }

        fun onBind(rubric: Rubric) {
            title.text = rubric.rubricName
            title.visibility = View.VISIBLE
            if (filtersPage != null) {
                title.setSingleOnClickListener {
                    // Remove the rubric itself and all of its subrubrics
                    if (subRubricList != null) {
                        // An explicit iterator is used so elements can be removed during the walk.
                        // A Rubric matches by id, and a Subrubric matches when its parentId equals
                        // the tapped rubric's id.
                        val itemSerializable = subRubricList!!
                            .iterator()
                        while (itemSerializable.hasNext()) {
                            val obj = itemSerializable.next()
                            val rubricItem: Rubric? = if (obj is Rubric) obj else null
                            if (rubricItem != null && rubricItem.id == rubric.id) {
                                itemSerializable.remove()
                            }
                            val subrubric: Subrubric? = if (obj is Subrubric) obj else null
                            if (subrubric != null && subrubric.parentId == rubric.id) {
                                itemSerializable.remove()
                            }
                        }
                    }
                    // filtersPage is told about the removal after the local list is cleaned. If
                    // nothing remains, setNullRubric is also called before the redraw.
                    filtersPage.deleteRubricItem(rubric)
                    if (subRubricList!!.size == 0) {
                        filtersPage.setNullRubric()
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }

    inner class SubRubricHolder(view: View?) : RecyclerView.ViewHolder(
        view!!
    ) {
        var title: TextView

        init {
            title = UiUtils.findView(view, R.id.title)
        }

        fun onBind(subrubric: Subrubric) {
            title.text = subrubric.subrubricName
            title.visibility = View.VISIBLE
            title.setSingleOnClickListener {
                // The row is hidden at once, and onBind makes it visible again when the holder is
                // reused for another item.
                title.visibility = View.GONE
                if (filtersPage != null) {
                    val subRubricList = subRubricList!!
                    // Only this subrubric is removed, so its parent header stays in the list even
                    // when it has no subrubrics left.
                    subRubricList.remove(subrubric)
                    filtersPage.deleteSubrubricItem(subrubric)
                    if (subRubricList.size == 0) {
                        filtersPage.setNullRubric()
                    }
                }
                // The redraw runs whether or not filtersPage is present.
                notifyDataSetChanged()
            }
        }
    }
}
