/*
 * Shows Additional entries as rows with a title, a description and an edit button. ListAdapter
 * diffs each submitted list with DiffCallback and binds changed rows through ViewHolder.bind.
 * Every edit button carries its item as its tag and shares the listener passed in.
 */
package ua.melrivel.app.pages.cv.main.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ua.melrivel.app.databinding.CvAdditionalItemViewBinding
import ua.melrivel.app.pages.cv.model.Additional

class AdditionalAdapter(val onClickListener: View.OnClickListener) : ListAdapter<Additional, AdditionalAdapter.ViewHolder>(DiffCallback()) {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CvAdditionalItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, binding.root)
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
    
    /**
     * Inner, so bind can reach the adapter's onClickListener.
     */
    inner class ViewHolder(val binding: CvAdditionalItemViewBinding, val itemView: View) : RecyclerView.ViewHolder(itemView) {
        
        fun bind(model: Additional) = with(binding) {
            // Reset on every bind, so a recycled holder's button carries this row's item.
            additionalEditButton.tag = model
            additionalEditButton.setOnClickListener(onClickListener)
            additionalTitleTextView.text = model.title?: ""
            additionalTextView.text = model.description?: ""
        }
    }
    
    class DiffCallback : DiffUtil.ItemCallback<Additional>() {
        /**
         * Both callbacks compare the same three fields, so an edited title or description makes
         * DiffUtil remove and insert the row rather than rebind it.
         */
        override fun areItemsTheSame(oldItem: Additional, newItem: Additional): Boolean =
                oldItem.id == newItem.id &&
                        oldItem.title == newItem.title &&
                        oldItem.description == newItem.description
        
        override fun areContentsTheSame(oldItem: Additional, newItem: Additional): Boolean =
                oldItem.id == newItem.id &&
                        oldItem.title == newItem.title &&
                        oldItem.description == newItem.description
    }
}
