/*
 * Shows the user's previous searches as rows of the shared suggest layout, each with a clock icon,
 * its keywords text and no count row. setItems stores the list and refreshes every row, and
 * setHighlightSymbols sets the text to highlight on rows bound from then on. SuggestAdapter's
 * recent-search row calls both methods before attaching this adapter. Tapping a row hands that
 * SearchFilters back to the page through setLastSearch.
 */
package ua.melrivel.app.pages.suggest.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.R
import ua.melrivel.app.databinding.ItemSuggestBinding
import ua.melrivel.app.datamodel.search_filters.SearchFilters
import ua.melrivel.app.pages.suggest.SuggestContract
import ua.melrivel.app.utils.SingleClickListener
import ua.melrivel.app.utils.UiUtils

class LastSearchItemAdapter(context: Context, private val page: SuggestContract.View) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setItems runs. getItemCount then reports 0, so the non-null assertion in
     * onBindViewHolder is never reached for an empty adapter.
     */
    private var items: List<SearchFilters>? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Read only at bind time. The setter does not refresh, so rows already on screen keep the old
     * highlighting until they are bound again.
     */
    private var highlightSymbols: String? = null

    fun setHighlightSymbols(highlightSymbols: String?) {
        this.highlightSymbols = highlightSymbols
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SuggestHolder(
            inflater.inflate(
                R.layout.item_suggest,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SuggestHolder).onBind(items!![position]);
    }

    override fun getItemCount(): Int = items?.size ?: 0

    fun setItems(items: List<SearchFilters>?) {
        this.items = items
        notifyDataSetChanged()
    }

    inner class SuggestHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {

        private val binding: ItemSuggestBinding? = DataBindingUtil.bind(inflate)

        /**
         * The count row is always hidden because this adapter shows no vacancy count, unlike the
         * rows of SuggestItemAdapter.
         */
        fun onBind(item: SearchFilters) {
            checkHighlightTextOrRegular(item)
            setImageSuggestType()
            binding!!.countContainer.visibility = View.GONE
            binding.suggestContainer.setOnClickListener(object : SingleClickListener() {
                override fun onClicked(v: View) {
                    page.setLastSearch(item)
                }
            })
        }

        /**
         * Null or empty highlight symbols show the keywords as plain text. Otherwise
         * UiUtils.getHighLightedText receives the primary color, the keywords and the symbols.
         */
        private fun checkHighlightTextOrRegular(item: SearchFilters) {
            if (!TextUtils.isEmpty(highlightSymbols))
                binding!!.suggest.text = UiUtils.getHighLightedText(
                    itemView.context.resources.getColor(R.color.colorPrimary),
                    item.keywords,
                    highlightSymbols
                )
            else {
                binding!!.suggest.text = item.keywords
            }
        }

        /**
         * Both image views are set on every bind because holders are recycled, and the company
         * logo view stays hidden here.
         */
        private fun setImageSuggestType() {
            binding!!.simpleItemImage.visibility = View.VISIBLE
            binding.logoCompany.visibility = View.GONE
            binding.simpleItemImage.setImageResource(R.drawable.ic_icon_time)
        }
    }
}
