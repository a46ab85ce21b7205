/*
 * Builds the outer suggestion list: an optional first row holding the recent searches, followed by
 * one row per suggestion group, each with its own nested RecyclerView. getItemViewType picks a
 * view type from the group's type, and onCreateViewHolder inflates the matching layout. Binding
 * builds a fresh SuggestItemAdapter or LastSearchItemAdapter for the nested list and passes it the
 * page and the current highlight symbols. setSuggests replaces both lists together and redraws
 * everything. The one-row offset for recent searches is applied the same way in getItemCount,
 * getItemViewType and onBindViewHolder, so these three must change together.
 */
package ua.melrivel.app.pages.suggest.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.R
import ua.melrivel.app.databinding.ItemSuggestCompanyBinding
import ua.melrivel.app.databinding.ItemSuggestLastSearchBinding
import ua.melrivel.app.databinding.ItemSuggestProfessionBinding
import ua.melrivel.app.databinding.ItemSuggestSkillBinding
import ua.melrivel.app.datamodel.search_filters.SearchFilters
import ua.melrivel.app.pages.suggest.SuggestContract
import ua.melrivel.app.pages.suggest.models.Suggest
import ua.melrivel.app.pages.suggest.models.VacancySearchSuggestsItem
import ua.melrivel.app.utils.extencion.isNotNullOrEmpty

class SuggestAdapter(context: Context, private val page: SuggestContract.View) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null makes the whole list empty, even when recent searches exist; see getItemCount.
     */
    private var suggests: List<VacancySearchSuggestsItem>? = null
    /**
     * When non-empty, it fills position 0 as a single row and shifts every suggestion group down
     * by one position.
     */
    private var lastSearchItems: List<SearchFilters>? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var highlightSymbols: String? = null

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder;
     * LAST_RESULT_TYPE is not matched there and falls to the else branch.
     */
    companion object {
        const val PROFESSION_TYPE: Int = 0;
        const val COMPANY_TYPE: Int = 1;
        const val SKILL_TYPE: Int = 2;
        const val LAST_RESULT_TYPE: Int = 3;
        const val LAST_RESULT: Int = 1;
    }

    /**
     * Does not refresh. The value reaches nested adapters only when an outer row is bound next,
     * for example after setSuggests.
     */
    fun setHighlightSymbols(highlightSymbols: String?) {
        this.highlightSymbols = highlightSymbols
    }

    /**
     * Any view type other than the three suggestion codes, including LAST_RESULT_TYPE, gets the
     * recent-search layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            PROFESSION_TYPE -> ProfessionHolder(
                inflater.inflate(
                    R.layout.item_suggest_profession,
                    parent,
                    false
                )
            )
            COMPANY_TYPE -> CompanyHolder(
                inflater.inflate(
                    R.layout.item_suggest_company,
                    parent,
                    false
                )
            )
            SKILL_TYPE -> SkillHolder(
                inflater.inflate(
                    R.layout.item_suggest_skill,
                    parent,
                    false
                )
            )
            else -> LastSearchHolder(
                inflater.inflate(
                    R.layout.item_suggest_last_search,
                    parent,
                    false
                )
            )
        }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips binding when the holder's current adapter position differs from the position
        // RecyclerView asked for.
        if (position != holder.adapterPosition)
            return
        if (itemCount <= position) return
        // Converts the list position to a suggests index. With recent searches present and 3
        // groups, position 1 maps to suggests[0] and position 3 to suggests[2]; without them,
        // positions map one to one.
        val i = position - if (lastSearchItems.isNotNullOrEmpty()) 1 else 0
        if (holder is ProfessionHolder)
            suggests?.get(i)?.let { holder.onBind(it) }
        if (holder is CompanyHolder)
            suggests?.get(i)?.let { holder.onBind(it) }
        if (holder is SkillHolder)
            suggests?.get(i)?.let { holder.onBind(it) }
        // The recent-search row needs no item because it reads lastSearchItems itself.
        if (holder is LastSearchHolder)
            holder.onBind()
    }

    /**
     * Example: 3 groups and a non-empty recent list give 4 rows. 3 groups and an empty or null
     * recent list give 3. Null suggests gives 0, whatever the recent list holds.
     */
    override fun getItemCount(): Int =
        if (suggests == null) {
            0
        } else {
            suggests!!.size + if (lastSearchItems.isNotNullOrEmpty()) 1 else 0
        }

    override fun getItemViewType(position: Int): Int {
        if (lastSearchItems.isNotNullOrEmpty() && position == 0)
            return LAST_RESULT_TYPE
        val i = position - if (lastSearchItems.isNotNullOrEmpty()) 1 else 0
        // PROFESSION, COMPANY and SKILL map to their own codes, and any other type falls back to
        // SKILL_TYPE.
        return if (suggests?.get(i)?.type == Suggest.SuggestType.PROFESSION)
            PROFESSION_TYPE
        else if (suggests?.get(i)?.type == Suggest.SuggestType.COMPANY)
            COMPANY_TYPE
        else if (suggests?.get(i)?.type == Suggest.SuggestType.SKILL)
            SKILL_TYPE
        else
            SKILL_TYPE
    }

    /**
     * Both lists are swapped before a single full refresh, so the count and the position offset
     * are always computed from the same pair.
     */
    fun setSuggests(suggests: List<VacancySearchSuggestsItem>?, lastSearchItems: List<SearchFilters>?) {
        this.suggests = suggests
        this.lastSearchItems = lastSearchItems
        notifyDataSetChanged()
    }

    private inner class ProfessionHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {

        private val binding: ItemSuggestProfessionBinding? = DataBindingUtil.bind(inflate)

        /**
         * Each bind makes a new nested adapter and layout manager, so a recycled holder never
         * keeps the previous group's rows.
         */
        fun onBind(vacancySearchSuggestsItem: VacancySearchSuggestsItem) {
            val adapter = SuggestItemAdapter(
                itemView.context,
                page,
                Suggest.SuggestType.PROFESSION
            )
            // Items are set before the symbols, but neither call binds anything until the adapter
            // is attached below, so the first bind sees both values.
            adapter.setSuggests(vacancySearchSuggestsItem.typedSuggests)
            adapter.setHighlightSymbols(highlightSymbols)
            binding!!.professionList.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            binding.professionList.adapter = adapter
        }
    }

    /**
     * Same pattern as ProfessionHolder, but the nested rows are typed COMPANY, which shows company
     * logos instead of an icon.
     */
    private inner class CompanyHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {
        private val binding: ItemSuggestCompanyBinding? = DataBindingUtil.bind(inflate)

        fun onBind(vacancySearchSuggestsItem: VacancySearchSuggestsItem) {
            val adapter = SuggestItemAdapter(
                itemView.context,
                page,
                Suggest.SuggestType.COMPANY
            )
            adapter.setSuggests(vacancySearchSuggestsItem.typedSuggests)
            adapter.setHighlightSymbols(highlightSymbols)
            binding!!.companyList.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            binding.companyList.adapter = adapter
        }
    }

    /**
     * Same pattern again, with nested rows typed SKILL.
     */
    private inner class SkillHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {
        private val binding: ItemSuggestSkillBinding? = DataBindingUtil.bind(inflate)

        fun onBind(vacancySearchSuggestsItem: VacancySearchSuggestsItem) {
            val adapter = SuggestItemAdapter(
                itemView.context,
                page,
                Suggest.SuggestType.SKILL
            )
            adapter.setSuggests(vacancySearchSuggestsItem.typedSuggests)
            adapter.setHighlightSymbols(highlightSymbols)
            binding!!.skillList.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            binding.skillList.adapter = adapter
        }
    }

    private inner class LastSearchHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {
        private val binding: ItemSuggestLastSearchBinding? = DataBindingUtil.bind(inflate)

        /**
         * Shows the whole lastSearchItems list inside this one outer row, with the same highlight
         * symbols as the suggestion groups.
         */
        fun onBind() {
            val adapter = LastSearchItemAdapter(itemView.context, page)
            adapter.setItems(lastSearchItems)
            adapter.setHighlightSymbols(highlightSymbols)
            binding!!.lastSearchList.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            binding.lastSearchList.adapter = adapter
        }
    }
}
