/*
 * Lists the suggestions of one group as rows of the shared suggest layout. The group's type is
 * fixed for each adapter by suggestType. Each row shows the name, highlighted when highlight
 * symbols are set, an icon or company logo chosen by suggestType, and a formatted vacancy count.
 * setSuggests replaces the list and refreshes it, while setHighlightSymbols affects only later
 * binds. A tap passes the suggestion and this adapter's type to the page's setSuggest.
 */
package ua.melrivel.app.pages.suggest.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ua.melrivel.app.R
import ua.melrivel.app.VacancySearchSuggestsQuery
import ua.melrivel.app.databinding.ItemSuggestBinding
import ua.melrivel.app.pages.prozora.utils.makeSpaceOnNumber
import ua.melrivel.app.pages.suggest.SuggestContract
import ua.melrivel.app.pages.suggest.models.Suggest
import ua.melrivel.app.utils.SingleClickListener
import ua.melrivel.app.utils.UiUtils

class SuggestItemAdapter(
    context: Context,
    private val page: SuggestContract.View,
    private val suggestType: Suggest.SuggestType
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setSuggests runs. getItemCount is then 0, so the non-null assertion in
     * onBindViewHolder is not reached.
     */
    private var suggests: List<VacancySearchSuggestsQuery.Suggest>? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var highlightSymbols: String? = null

    fun setHighlightSymbols(highlightSymbols: String?) {
        this.highlightSymbols = highlightSymbols
    }

    /**
     * All rows share one layout and one view type; only suggestType changes how they look.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SuggestHolder(
            inflater.inflate(
                R.layout.item_suggest,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SuggestHolder).onBind(suggests!![position]);
    }

    override fun getItemCount(): Int = suggests?.size ?: 0

    fun setSuggests(suggests: List<VacancySearchSuggestsQuery.Suggest>?) {
        this.suggests = suggests
        notifyDataSetChanged()
    }

    inner class SuggestHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {

        private val binding: ItemSuggestBinding? = DataBindingUtil.bind(inflate)

        fun onBind(suggest: VacancySearchSuggestsQuery.Suggest) {
            checkHighlightTextOrRegular(suggest)
            setImageSuggestType(suggest)
            // The count row is hidden when vacancyCount is null or zero.
            // makeSpaceOnNumber receives the count's string form.
            if (suggest.vacancyCount() != null && suggest.vacancyCount() != 0) {
                binding!!.countContainer.visibility = View.VISIBLE
                binding.count.text = makeSpaceOnNumber(suggest.vacancyCount().toString())
            } else
                binding!!.countContainer.visibility = View.GONE
            // The listener is replaced on every bind, so a recycled row reports its current
            // suggestion rather than an earlier one.
            binding.suggestContainer.setOnClickListener(object : SingleClickListener() {
                override fun onClicked(v: View) {
                    page.setSuggest(suggest, suggestType)
                }
            })
        }

        /**
         * Null or empty symbols fall back to the plain name. Otherwise the primary color, the name
         * and the symbols go to UiUtils.getHighLightedText.
         */
        private fun checkHighlightTextOrRegular(suggest: VacancySearchSuggestsQuery.Suggest) {
            if (!TextUtils.isEmpty(highlightSymbols))
                binding!!.suggest.text = UiUtils.getHighLightedText(
                    itemView.context.resources.getColor(R.color.colorPrimary),
                    suggest.name(),
                    highlightSymbols
                )
            else {
                binding!!.suggest.text = suggest.name()
            }
        }

        /**
         * Each listed branch sets both image views explicitly, because holders are recycled
         * between rows of the same adapter.
         */
        private fun setImageSuggestType(suggest: VacancySearchSuggestsQuery.Suggest) {
            when (suggestType) {
                Suggest.SuggestType.PROFESSION -> {
                    binding!!.simpleItemImage.visibility = View.VISIBLE
                    binding.logoCompany.visibility = View.GONE
                    binding.simpleItemImage.setImageResource(R.drawable.ic_black_search)
                }
                Suggest.SuggestType.COMPANY -> {
                    binding!!.simpleItemImage.visibility = View.GONE
                    binding.logoCompany.visibility = View.VISIBLE
                    // An empty or null logo URL shows the placeholder drawable. Otherwise Glide
                    // loads the URL into the logo view.
                    if (TextUtils.isEmpty(suggest.logo()))
                        binding.logoCompany.setImageResource(R.drawable.ic_company_small_placeholder)
                    else
                        Glide.with(itemView.context).load(suggest.logo()).into(binding.logoCompany)
                }
                Suggest.SuggestType.SKILL -> {
                    binding!!.simpleItemImage.visibility = View.VISIBLE
                    binding.logoCompany.visibility = View.GONE
                    binding.simpleItemImage.setImageResource(R.drawable.ic_number_sign)
                }
                else -> {}
            }
        }
    }
}
