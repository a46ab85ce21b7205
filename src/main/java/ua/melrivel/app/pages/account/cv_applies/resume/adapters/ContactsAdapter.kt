/*
 * Renders a list of contact entries as icon and text rows, marking confirmed ones with an approve
 * icon and colouring website entries; DiffUtil matches rows by contact type and rebinds when the
 * value, icon or confirmation changes.
 */
package ua.melrivel.app.pages.account.cv_applies.resume.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ua.melrivel.app.R
import ua.melrivel.app.databinding.MainContactItemViewBinding
import ua.melrivel.app.pages.cv.main.models.ContactUiModel
import ua.melrivel.app.utils.extencion.setVisible

class ContactsAdapter: ListAdapter<ContactUiModel, ContactsAdapter.ViewHolder>(DiffCallback()) {

    class DiffCallback: DiffUtil.ItemCallback<ContactUiModel>() {
        override fun areItemsTheSame(oldItem: ContactUiModel, newItem: ContactUiModel): Boolean {
            // Type is the row identity, so two entries of the same type in one list count as the
            // same row to DiffUtil.
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(oldItem: ContactUiModel, newItem: ContactUiModel): Boolean {
            // Value, icon and confirmation are compared, so a change of any of them rebinds the row.
            return oldItem.value == newItem.value &&
                oldItem.drawable == newItem.drawable &&
                oldItem.isConfirmed == newItem.isConfirmed
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MainContactItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        val binding: MainContactItemViewBinding,
        val itemView: View
    ): RecyclerView.ViewHolder(itemView) {

        /**
         * Captured once when the holder is built, before any bind has changed the colour, so it
         * holds the layout's own colours; holders are reused, so without it a row that once showed
         * a SITE entry would keep the primary colour.
         */
        private val defaultTextColors = binding.contactTextView.textColors

        fun bind(model: ContactUiModel) {
            // model.drawable is used as a drawable resource id.
            binding.iconImageView.setImageDrawable(ContextCompat.getDrawable(itemView.context, model.drawable))
            when(model.type) {
                // Only SITE entries set the primary colour. Other types get the view's original
                // text colour back.
                ContactUiModel.Companion.ContactType.SITE -> {
                    binding.contactTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
                }
                else -> {
                    binding.contactTextView.setTextColor(defaultTextColors)
                }
            }
            binding.contactTextView.text = model.value
            // A null isConfirmed counts as not confirmed, hiding the approve icon.
            binding.approveImageView.setVisible(model.isConfirmed == true)
        }
    }
}
