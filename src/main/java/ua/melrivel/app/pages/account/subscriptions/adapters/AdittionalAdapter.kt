/*
 * Shows a fixed list of SeekerSubscriptions as rows with a title and a togle, picking each title
 * from the subscription type. onCreateViewHolder inflates SubscriptionRecomItemViewBinding, and
 * ViewHolder.bind fills the row and attaches the adapter-wide onClickListener to the togle and the
 * subtitle. bind reads that listener at bind time, so it has to be assigned before rows are bound.
 */
package ua.melrivel.app.pages.account.subscriptions.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.R
import ua.melrivel.app.databinding.SubscriptionRecomItemViewBinding
import ua.melrivel.app.fragment.SeekerSubscriptions
import ua.melrivel.app.type.SubscriptionTypeEnum
import ua.melrivel.app.utils.extencion.setVisible

class AdittionalAdapter(val adittionalList: List<SeekerSubscriptions>): RecyclerView.Adapter<AdittionalAdapter.ViewHolder>() {

    var onClickListener: View.OnClickListener? = null

    inner class ViewHolder(
        val binding: SubscriptionRecomItemViewBinding,
        itemView: View
    ): RecyclerView.ViewHolder(itemView) {
        fun bind(model: SeekerSubscriptions) {
            // Only CAREER_ALERT and LAST_MINUTE get a string resource; any other type leaves the
            // title empty.
            binding.titleTextView.text = when(model.type()) {
                SubscriptionTypeEnum.CAREER_ALERT -> itemView.context.getString(R.string.subscriptions_best_invoise_by_profession)
                SubscriptionTypeEnum.LAST_MINUTE -> itemView.context.getString(R.string.subscriptions_soon_closed)
                else -> ""
            }

            binding.togle.isChecked = model.isActive

            // The subtitle is hidden in this adapter but still gets a tag and the listener.
            binding.subTitleTextView.setVisible(false)
            // Both clickable views carry the model as their tag, so the shared listener can tell
            // which subscription the clicked view belongs to.
            binding.subTitleTextView.tag = model
            binding.togle.tag = model

            binding.togle.setOnClickListener(onClickListener)
            binding.subTitleTextView.setOnClickListener(onClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SubscriptionRecomItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(adittionalList[position])
    }

    override fun getItemCount(): Int = adittionalList.size


}
