/*
 * Renders contact rows, each with an icon, a value text and a confirmed mark, from ContactUiModel
 * items submitted to the ListAdapter. DiffCallback treats the contact type as the row identity.
 * Rows carry no per-item callback. Bind sets every view it touches, so a reused holder keeps
 * nothing from its previous contact.
 */
package ua.melrivel.app.pages.cv.main.adapters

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
import ua.melrivel.app.pages.cv.main.models.ContactUiModel.Companion.ContactType
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.utils.extencion.setVisible

class ContactsAdapter : ListAdapter<ContactUiModel, ContactsAdapter.ViewHolder>(DiffCallback()) {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MainContactItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, binding.root)
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
    
    class ViewHolder(val binding: MainContactItemViewBinding, val itemView: View) : RecyclerView.ViewHolder(itemView) {
        
        /**
         * Read once from the freshly inflated layout, before any bind changes the colour. Non-SITE
         * rows can then restore the original colour after the holder has shown a SITE contact.
         */
        private val defaultTextColors = binding.contactTextView.textColors
        
        fun bind(model: ContactUiModel) = with(binding) {
            itemView.setSingleOnClickListener { }
            // model.drawable is used as a drawable resource id, resolved with the row's context.
            iconImageView.setImageDrawable(ContextCompat.getDrawable(itemView.context, model.drawable))
            when (model.type) {
                // Only SITE contacts get the primary colour here; other types get the layout's
                // default text colour back.
                ContactType.SITE -> {
                    contactTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
                }
                else -> {
                    contactTextView.setTextColor(defaultTextColors)
                }
            }
            contactTextView.text = model.value
            // Compared with true, so the mark shows only when isConfirmed is true.
            approveImageView.setVisible(model.isConfirmed == true)
        }
    }
    
    class DiffCallback : DiffUtil.ItemCallback<ContactUiModel>() {
        /**
         * Identity is the contact type alone, so two contacts of the same type in one list are
         * matched as the same row.
         */
        override fun areItemsTheSame(oldItem: ContactUiModel, newItem: ContactUiModel): Boolean =
                oldItem.type == newItem.type
        
        /**
         * Value and isConfirmed are compared, so a change to the icon alone does not rebind the
         * row.
         */
        override fun areContentsTheSame(oldItem: ContactUiModel, newItem: ContactUiModel): Boolean =
                oldItem.value == newItem.value && oldItem.isConfirmed == newItem.isConfirmed
        
    }
}
