/*
 * Lists SeekerSubscriptions as rows with a togle, an edit control and a delete control. bind
 * builds the title from the manualProfile fragment's company name, keywords and city. It then
 * stores the subscription as the tag of all three controls, which share the adapter-wide
 * onClickListener. The listener is read when a row is bound, so it must be set before binding.
 */
package ua.melrivel.app.pages.account.subscriptions.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.databinding.SubscribtionItemViewBinding
import ua.melrivel.app.fragment.SeekerSubscriptions

class SubscribtionAdapter(val subscriptions: List<SeekerSubscriptions>) :
    RecyclerView.Adapter<SubscribtionAdapter.ViewHolder>() {

    var onClickListener: View.OnClickListener? = null

    inner class ViewHolder(
        val binding: SubscribtionItemViewBinding,
        itemView: View
    ): RecyclerView.ViewHolder(itemView) {
        fun bind(subscriptions: SeekerSubscriptions) {
            // A ", " separator is added only when the builder already holds text. Company "C",
            // keywords "K1" and "K2" and city "X" give "C, K1, K2, X". Without a company this
            // becomes "K1, K2, X", with no leading comma.
            val builder = StringBuilder()
            subscriptions.profile()?.fragments()?.manualProfile()?.company()?.name()?.also {
                builder.append(it)
            }

            subscriptions.profile()?.fragments()?.manualProfile()?.keywords()?.let { keywords ->
                keywords.forEach {
                    if (builder.isNotEmpty()) {
                        builder.append(", ")
                    }
                    builder.append(it.name())
                }
            }

            subscriptions.profile()?.fragments()?.manualProfile()?.city()?.name()?.let {
                if (builder.isNotEmpty()) {
                    builder.append(", ")
                }
                builder.append(it)
            }

            // The togle only mirrors isActive; reacting to a change is left to the listener.
            binding.togle.isChecked = subscriptions.isActive

            // The same tag on all three controls lets the listener get the subscription from
            // whichever view was clicked.
            binding.togle.tag = subscriptions
            binding.edit.tag = subscriptions
            binding.delete.tag = subscriptions

            binding.togle.setOnClickListener(onClickListener)
            binding.edit.setOnClickListener(onClickListener)
            binding.delete.setOnClickListener(onClickListener)

            binding.titleTextView.text = builder.toString()

        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SubscribtionItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(subscriptions[position])
    }

    override fun getItemCount(): Int {
        return subscriptions.size
    }
}
