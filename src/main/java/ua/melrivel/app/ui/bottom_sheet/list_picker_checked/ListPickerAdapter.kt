/*
 * Checked variant of the list picker adapter. A row whose isChecked is true is drawn in bold with
 * the ic_done_red drawable after its text; other rows are plain with no drawable. Taps go to the
 * OnItemClickListener. DiffCallback also compares isChecked, so flipping only the checked flag on
 * an item rebinds that row.
 */
package ua.melrivel.app.ui.bottom_sheet.list_picker_checked

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.R
import ua.melrivel.app.databinding.ItemListPickerBinding
import ua.melrivel.app.ui.bottom_sheet.list_picker_checked.model.ListItemCheckedUIModel
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class ListPickerAdapter(val listener: OnItemClickListener) :
    ListAdapter<ListItemCheckedUIModel, ListPickerAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemListPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(
        val binding: ItemListPickerBinding,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(position: Int) {
            binding.textView.text = getItem(position).title
            itemView.setSingleOnClickListener {
                listener.onItemClick(getItem(position))
            }

            // Both branches set the style and the drawable explicitly because holders are
            // recycled. Otherwise a holder last bound to a checked row would keep the bold text
            // and ic_done_red when it is reused for an unchecked one.
            changeTextStyle(getItem(position).isChecked)
            if (getItem(position).isChecked) {
                // The arguments are left, top, right and bottom, so only the right slot gets the
                // drawable, sized to its intrinsic bounds.
                binding.textView.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(itemView.context,
                        R.drawable.ic_done_red), null)
            } else {
                binding.textView.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null)
            }
        }

        private fun changeTextStyle(isChecked: Boolean) {
            if (isChecked) {
                binding.textView.setTypeface(null, Typeface.BOLD)
            } else {
                binding.textView.setTypeface(null, Typeface.NORMAL)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: ListItemCheckedUIModel)
    }

    /**
     * Rows are matched by id and compared by title and checked state.
     */
    private class DiffCallback : DiffUtil.ItemCallback<ListItemCheckedUIModel>() {
        override fun areItemsTheSame(
            oldItem: ListItemCheckedUIModel,
            newItem: ListItemCheckedUIModel
        ) = oldItem.id == newItem.id

        /**
         * Example: old {id 3, title A, unchecked} and new {id 3, title A, checked} match by id but
         * differ in contents, so row 3 is rebound and becomes bold.
         */
        override fun areContentsTheSame(
            oldItem: ListItemCheckedUIModel,
            newItem: ListItemCheckedUIModel
        ) = oldItem.title == newItem.title && oldItem.isChecked == newItem.isChecked
    }
}
