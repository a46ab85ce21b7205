/*
 * Shows portfolio links as a recycled list of icons, one per PortfolioUiModel. Each bind sets the
 * icon from model.drawable. It also sets a click handler that opens model.value with an
 * ACTION_VIEW intent through the context given to the adapter. DiffCallback identifies rows by
 * type and compares them by value.
 */
package ua.melrivel.app.pages.account.cv_applies.resume.adapters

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

/**
 * The context is nullable and is used only to start the link intent. When it is null, clicks do
 * nothing.
 */
class PortfolioAdapter(val context: Context?) : ListAdapter<PortfolioUiModel, PortfolioAdapter.ViewHolder>(DiffCallback()) {

    class DiffCallback : DiffUtil.ItemCallback<PortfolioUiModel>() {
        /**
         * Two rows count as the same item when their type matches. The content check then compares
         * value, the link the click opens.
         */
        override fun areItemsTheSame(oldItem: PortfolioUiModel, newItem: PortfolioUiModel): Boolean {
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(oldItem: PortfolioUiModel, newItem: PortfolioUiModel): Boolean {
            return oldItem.value == newItem.value
        }
    }

    inner class ViewHolder(val binding: MainPortfolioItemViewBinding, val itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(model: PortfolioUiModel) = with(binding) {
            itemView.setSingleOnClickListener {
                try {
                    // model.value is parsed as a URI for ACTION_VIEW. Any throwable, such as no
                    // activity handling the intent, is caught and printed, so the click has no
                    // effect.
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(model.value))
                    context?.startActivity(browserIntent)
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }

            // The icon resource is resolved through the row's own view context, not the adapter's
            // context, so it works even when that context is null.
            imageView.setImageDrawable(ContextCompat.getDrawable(itemView.context, model.drawable))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = MainPortfolioItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding, viewBinding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
