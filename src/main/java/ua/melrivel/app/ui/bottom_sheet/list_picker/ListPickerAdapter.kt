/*
 * Shows ListItemUIModel rows in a RecyclerView, each row showing the item's title, and passes a
 * tapped row's item to the OnItemClickListener given to the constructor. ListAdapter compares each
 * submitted list with the previous one through DiffCallback, so only changed rows are rebound.
 * onBindViewHolder hands the position to the holder, which reads the item with getItem.
 */
package ua.melrivel.app.ui.bottom_sheet.list_picker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.databinding.ItemListPickerBinding
import ua.melrivel.app.ui.bottom_sheet.list_picker.model.ListItemUIModel
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class ListPickerAdapter(val listener: OnItemClickListener) :
    ListAdapter<ListItemUIModel, ListPickerAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemListPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The inflated root is passed as itemView, so the click listener set in bind covers the
        // whole row.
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
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: ListItemUIModel)
    }

    private class DiffCallback : DiffUtil.ItemCallback<ListItemUIModel>() {
        /**
         * Rows with equal id count as the same row, so a title change rebinds that row in place
         * instead of removing and inserting it.
         */
        override fun areItemsTheSame(
            oldItem: ListItemUIModel,
            newItem: ListItemUIModel
        ) = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: ListItemUIModel,
            newItem: ListItemUIModel
        ) = oldItem.title == newItem.title
    }
}
