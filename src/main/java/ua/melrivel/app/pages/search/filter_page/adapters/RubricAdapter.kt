/*
 * Drives a two-level checkbox tree in which each group is a parent Subrubric paired with its child
 * Subrubrics. Check state lives on the model objects themselves: isChecked on each one, plus the
 * partial flag isCheckedSubRubric on the parent. Clicking a child recomputes the parent's full or
 * partial state, while clicking the parent pushes its state down to every child. Both handlers
 * then call notifyDataSetChanged so getGroupView redraws the tri-state box. allChecked gathers
 * every checked child across all groups.
 */
package ua.melrivel.app.pages.search.filter_page.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import kotlin.Pair

import ua.melrivel.app.R
import ua.melrivel.app.pages.search.filter_page.models.Subrubric
import ua.melrivel.app.ui.view.TreeStateCheckBox
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class RubricAdapter(val context: Context) : BaseExpandableListAdapter() {
    /**
     * Assigning this list does not refresh the view by itself.
     */
    var rubricList: List<Pair<Subrubric, List<Subrubric>>> = ArrayList()

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return rubricList[groupPosition].second[childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        // first is the parent rubric and second its children; the child's click handler updates
        // first from the state of second.
        val (first, second) = getGroup(groupPosition) as Pair<Subrubric, ArrayList<Subrubric>>
        val child = getChild(groupPosition, childPosition) as Subrubric

        var convert = convertView
        if (convert == null) {
            // A new row is inflated only when no recycled view is passed in.
            convert = LayoutInflater.from(context).inflate(R.layout.item_subrubric_checkbox, null)
        }

        val textView = convert!!.findViewById<CheckBox>(R.id.checkbox)
        textView.text = child.subrubricName
        textView.isChecked = child.isChecked
        textView.setSingleOnClickListener {
            child.isChecked = !child.isChecked

            // Example: with 3 children of which 2 are checked, checking the third makes
            // isCheckedAllSubRubric true, so the parent becomes fully checked and the partial flag
            // clears. Checking only 1 of 3 sets the partial flag instead.
            val hasChecked = child.isChecked
            if (hasChecked) {
                val checkedAll = isCheckedAllSubRubric(second)
                if (checkedAll) {
                    first.setisCheckedSubRubric(false)
                    first.isChecked = true
                } else {
                    first.setisCheckedSubRubric(true)
                }
            } else {
                // If other children are still checked, the flag keeps the parent partial, since
                // getGroupView gives the flag priority over isChecked. When none remain checked,
                // both the flag and the parent's check are cleared.
                val hasChild = isHasCheckedSubRubric(second)
                first.setisCheckedSubRubric(hasChild)
                first.isChecked = first.isChecked && hasChild
            }

            notifyDataSetChanged()
        }

        return convert
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return rubricList[groupPosition].second.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return rubricList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return rubricList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        val (first, second) = getGroup(groupPosition) as Pair<Subrubric, ArrayList<Subrubric>>

        var convert = convertView
        if (convert == null) {
            convert = LayoutInflater.from(context).inflate(R.layout.item_rubric_checkbox, null)
        }

        val tvTitle = convert!!.findViewById<TextView>(R.id.textView)
        val tvCheckBox = convert.findViewById<TreeStateCheckBox>(R.id.checkbox)
        val tvIndicator = convert.findViewById<ImageView>(R.id.indicator)

        tvTitle.text = first.subrubricName

        // -1 marks a partially checked rubric
        if (first.isCheckedSubRubric) {
            tvCheckBox.setState(-1)
        } else {
            // Otherwise the box shows 1 when the parent is checked and 0 when it is not.
            tvCheckBox.setState(if (first.isChecked) 1 else 0)
        }

        tvCheckBox.setSingleOnClickListener {
            // Clicking a partial parent only clears the flag and leaves isChecked unchanged, so
            // the children then take that old value. A partial parent with isChecked false
            // unchecks all its children, and one with isChecked true checks them all.
            if (first.isCheckedSubRubric) {
                first.setisCheckedSubRubric(false)
            } else {
                first.isChecked = !first.isChecked
            }

            for (model in second) {
                model.isChecked = first.isChecked
            }

            notifyDataSetChanged()
        }

        // The arrow points up while the group is expanded and down while it is collapsed.
        if (isExpanded) {
            tvIndicator.setImageResource(R.drawable.ic_arrow_up)
        } else {
            tvIndicator.setImageResource(R.drawable.ic_arrow_down)
        }

        return convert
    }

    internal fun isHasCheckedSubRubric(subrubrics: List<Subrubric>): Boolean {
        // Returns at the first checked child and gives false for an empty list.
        for (model in subrubrics) {
            if (model.isChecked) {
                return true
            }
        }
        return false
    }

    internal fun isCheckedAllSubRubric(subrubrics: ArrayList<Subrubric>): Boolean {
        // Counts the checked children and compares the count with the size, so an empty list
        // counts as all checked.
        var size = 0
        for (model in subrubrics) {
            if (model.isChecked) {
                size++
            }
        }
        return size == subrubrics.size
    }

    private fun uncheckedAllSubRubric() {
        // Clears the full and partial state on every parent and all children, then invalidates the
        // list so every row is rebuilt.
        for ((first, second) in rubricList) {
            first.isChecked = false
            first.setisCheckedSubRubric(false)
            for (model in second) {
                model.isChecked = false
            }
        }
        notifyDataSetInvalidated()
    }

    val allChecked: ArrayList<Subrubric>
        get() {
            // A new list is built on each read. It holds checked children only, so a fully checked
            // group adds its children but never its parent.
            val statements = ArrayList<Subrubric>()
            for ((_, second) in rubricList) {
                for (model in second) {
                    if (model.isChecked) {
                        statements.add(model)
                    }
                }
            }
            return statements
        }

    override fun hasStableIds(): Boolean {
        return true
    }

    /**
     * Every child reports as selectable; toggling its check is handled by the checkbox click
     * listener in getChildView.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
