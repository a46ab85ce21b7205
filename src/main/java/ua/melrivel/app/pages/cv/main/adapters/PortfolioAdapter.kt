/*
 * Shows portfolio links as icons in a RecyclerView list. Submitted lists are diffed through
 * DiffCallback, and each row's icon comes from the model's drawable. Tapping a row asks the system
 * to open the model's value as a URI.
 */
package ua.melrivel.app.pages.cv.main.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.databinding.MainPortfolioItemViewBinding
import ua.melrivel.app.pages.cv.main.models.PortfolioUiModel
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class PortfolioAdapter(val context: Context?) :
    ListAdapter<PortfolioUiModel, PortfolioAdapter.ViewHolder>(DiffCallback()) {

    class DiffCallback : DiffUtil.ItemCallback<PortfolioUiModel>() {
        /**
         * Rows are matched by type, so two items with the same type in one list count as the same
         * row.
         */
        override fun areItemsTheSame(oldItem: PortfolioUiModel, newItem: PortfolioUiModel): Boolean {
            return oldItem.type == newItem.type
        }

        /**
         * Only value is compared, so an item whose drawable alone changed is not rebound.
         */
        override fun areContentsTheSame(oldItem: PortfolioUiModel, newItem: PortfolioUiModel): Boolean {
            return oldItem.value == newItem.value
        }
    }

    /**
     * Inner so that bind can reach the adapter's context to start the activity.
     */
    inner class ViewHolder(val binding: MainPortfolioItemViewBinding, val itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(model: PortfolioUiModel) {
            itemView.setSingleOnClickListener {
                try {
                    // Any Throwable here, such as no app being able to open the value, is printed
                    // and swallowed. A null context makes the tap do nothing.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(model.value))
                    context?.startActivity(intent)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            binding.imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    model.drawable
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = MainPortfolioItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        with(holder) {
            bind(model)
        }
    }

}
