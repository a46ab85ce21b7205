/*
 * Lists Recomend items as rows whose togle is on when either the recomended or the jobInstant
 * subscription is active. The constructor counts such rows into checkedCount. The togle's click
 * handler compares that count with maxChecked and refuses once the limit is reached, showing a
 * toast and switching the togle back off. Otherwise the click goes to the adapter-wide
 * onClickListener, which finds the row's Recomend through the view tags set in bind.
 */
package ua.melrivel.app.pages.account.subscriptions.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.R
import ua.melrivel.app.databinding.SubscriptionRecomItemViewBinding
import ua.melrivel.app.fragment.SeekerRecommendation
import ua.melrivel.app.fragment.SeekerSubscriptions
import ua.melrivel.app.pages.account.subscriptions.model.Recomend
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.utils.extencion.setVisible

class RecomendetAdapter(
    val recomList: List<Recomend>
): RecyclerView.Adapter<RecomendetAdapter.ViewHolder>() {

    companion object {
        /**
         * Limit checked against checkedCount: with 5 rows counted, turning on another row is
         * refused.
         */
        const val maxChecked = 5
    }

    var checkedCount: Int = 0

    // Count items that have at least one active subscription
    init {
        for (recomend in recomList) {
            // A row counts once even when both of its subscriptions are active.
            if (recomend.recomended?.isActive == true || recomend.jobInstant?.isActive == true) {
                checkedCount++
            }
        }
    }
    var onClickListener: View.OnClickListener? = null

    inner class ViewHolder(
        val binding: SubscriptionRecomItemViewBinding,
        itemView: View
    ): RecyclerView.ViewHolder(itemView) {
        fun bind(model: Recomend) {
            val recomended = model.recomended
            val recommendation = recomended?.profile()?.fragments()?.seekerRecommendation()
            val buffer = StringBuffer()
            // Each city is prefixed with a comma, so name "N" with cities "A" and "B" gives the
            // title "N, A, B".
            recommendation?.cities()?.let {
                for (city in it) {
                    buffer.append(", ")
                    buffer.append(city.name())
                }
            }

            binding.titleTextView.text = "${recommendation?.name() ?: ""}$buffer"

            // A row is on if either subscription is active, matching the rule used for
            // checkedCount in init.
            val checked = ((model.recomended?.isActive == true) ||
                (model.jobInstant?.isActive) == true)
            binding.togle.isChecked = checked

            // The subtitle listing the active kinds appears only on rows that are on.
            binding.subTitleTextView.setVisible(checked)
            binding.subTitleTextView.text = getEnableDescription(model)

            binding.subTitleTextView.tag = model
            binding.togle.tag = model

            binding.togle.setSingleOnClickListener {
                // Refuse to enable more than maxChecked recommendations
                if (binding.togle.isChecked && checkedCount >= maxChecked) {
                    // The togle is reverted and onClickListener is not called, so outside code
                    // never sees the refused click.
                    binding.togle.isChecked = false
                    Toast.makeText(itemView.context, R.string.subscriptions_max_message, Toast.LENGTH_SHORT).show()
                } else {
                    onClickListener?.onClick(it)
                }
            }
            // A subtitle click goes straight to the listener without the maxChecked check.
            binding.subTitleTextView.setOnClickListener(onClickListener)
        }

        /**
         * Joins the active kinds. Both active gives the two strings separated by ", ", one active
         * gives that string alone, and neither gives an empty string.
         */
        private fun getEnableDescription(model: Recomend): String {
            val builder = StringBuilder()
            if (model.recomended?.isActive == true) {
                builder.append(itemView.context.getString(R.string.subscriptions_recomended_enabled))
            }
            if (model.recomended?.isActive == true && (model.jobInstant?.isActive == true)) {
                builder.append(", ")
            }
            if (model.jobInstant?.isActive == true) {
                builder.append(itemView.context.getString(R.string.subscriptions_best_vacancy_enabled))
            }
            return builder.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SubscriptionRecomItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(recomList[position])
    }

    override fun getItemCount(): Int = recomList.size

}
