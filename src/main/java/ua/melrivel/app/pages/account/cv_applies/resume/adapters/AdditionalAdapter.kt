/*
 * Shows a resume's additional info entries in a RecyclerView: each Info item fills a title and
 * description row with its edit button hidden, and DiffUtil decides updates by comparing hash
 * codes.
 */
package ua.melrivel.app.pages.account.cv_applies.resume.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ua.melrivel.app.GetApplyResumeQuery.Info
import ua.melrivel.app.databinding.CvAdditionalItemViewBinding
import ua.melrivel.app.utils.extencion.gone

class AdditionalAdapter: ListAdapter<Info, AdditionalAdapter.ViewHolder>(DiffCallback()) {

    inner class ViewHolder(
        val binding: CvAdditionalItemViewBinding, val itemView: View
    ): RecyclerView.ViewHolder(itemView){

        fun bind(model: Info) {
            // Rows are read-only here, yet the model is still stored as the hidden button's tag.
            binding.additionalEditButton.gone()
            binding.additionalEditButton.tag = model
            binding.additionalTitleTextView.text = model.title()
            binding.additionalTextView.text = model.description()
        }
    }

    class DiffCallback: DiffUtil.ItemCallback<Info>() {
        override fun areItemsTheSame(oldItem: Info, newItem: Info): Boolean {
            // Identity is decided by hashCode alone: items with different hash codes are treated
            // as separate rows, removed and inserted rather than updated in place.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: Info, newItem: Info): Boolean {
            // Same rule as above, so any item that passes the identity check is also treated as
            // unchanged and never rebinds.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CvAdditionalItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        holder.bind(model)
    }
}
