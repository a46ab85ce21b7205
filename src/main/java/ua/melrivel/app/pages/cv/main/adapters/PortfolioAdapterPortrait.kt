/*
 * Shows portfolio entries as icon-and-text rows, reusing the contact row layout. Each
 * PortfolioUiModel supplies a drawable resource id for the icon and a value for the text.
 * DiffCallback matches rows by type and rebinds them when their value changes.
 */
package ua.melrivel.app.pages.cv.main.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.databinding.MainContactItemViewBinding
import ua.melrivel.app.pages.cv.main.models.PortfolioUiModel
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class PortfolioAdapterPortrait
    : ListAdapter<PortfolioUiModel, PortfolioAdapterPortrait.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MainContactItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // Not inner, since it needs nothing from the adapter.
    class ViewHolder(
        val binding: MainContactItemViewBinding,
        val itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(model: PortfolioUiModel) {

            itemView.setSingleOnClickListener { }

            // model.drawable is passed as a drawable resource id and resolved against the row's
            // context.
            binding.iconImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    model.drawable
                )
            )

            binding.contactTextView.text = model.value
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<PortfolioUiModel>() {

        /**
         * Items are matched by type alone, and only a changed value makes DiffUtil rebind a
         * matched row; a changed drawable with the same value does not.
         */
        override fun areItemsTheSame(
            oldItem: PortfolioUiModel,
            newItem: PortfolioUiModel
        ): Boolean {
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(
            oldItem: PortfolioUiModel,
            newItem: PortfolioUiModel
        ): Boolean {
            return oldItem.value == newItem.value
        }
    }
}
