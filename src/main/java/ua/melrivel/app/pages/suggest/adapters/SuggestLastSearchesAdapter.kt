/*
 * Shows the user's last searches in a RecyclerView and hands a tapped search back to the page
 * through setLastSearch. Each row shows the search keywords as its title. Below that it can show
 * up to three tag names in the current dictionary language. setLastSearches replaces the whole
 * list and redraws every row. Until a list is set, the adapter reports zero rows.
 */
package ua.melrivel.app.pages.suggest.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import ua.melrivel.app.R
import ua.melrivel.app.databinding.ItemSuggestLastSearchesBinding
import ua.melrivel.app.datamodel.search_filters.SearchFilters
import ua.melrivel.app.pages.suggest.SuggestContract
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.utils.SingleClickListener

class SuggestLastSearchesAdapter(context: Context, private val page: SuggestContract.View) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * A null list means no rows, because getItemCount then returns 0, so the !! in
     * onBindViewHolder is only reached once a list is set.
     */
    private var lastSearches: List<SearchFilters>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LastSearchesHolder(
            inflater.inflate(R.layout.item_suggest_last_searches, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LastSearchesHolder).onBind(lastSearches!![position])
    }

    override fun getItemCount(): Int {
        return lastSearches?.size ?: 0
    }

    fun setLastSearches(lastSearches: List<SearchFilters>?) {
        this.lastSearches = lastSearches
        notifyDataSetChanged()
    }

    internal inner class LastSearchesHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val binding: ItemSuggestLastSearchesBinding? = DataBindingUtil.bind(itemView)

        fun onBind(searchFilters: SearchFilters) {
            binding!!.lastSearchTitle.text = searchFilters.keywords
            var subtitle = StringBuilder()
            // The subtitle is hidden first because holders are recycled, and a previous row may
            // have left it visible.
            binding.subtitle.visibility = View.GONE
            if (!searchFilters.tags().isJsonNull) {
                // Shows at most three tag names
                var i = 0
                for (region in searchFilters.tags()) {
                    // Entries are counted whether they are null, failed or added, so at most three
                    // tag entries are examined.
                    if (i == 3) {
                        break
                    }
                    try {
                        if (!region.isJsonNull) {
                            val name = region.asJsonObject[DictionaryUtils.getLanguage()].asString
                            if (subtitle.isNotEmpty()) subtitle.append(", ")
                            subtitle.append(name)
                        } else {
                            // A null tag entry discards the names gathered so far, e.g. tags [A,
                            // null, B] give the subtitle "B".
                            subtitle = StringBuilder()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    i++
                }
                if (subtitle.isEmpty()) binding.subtitle.visibility = View.GONE
                else {
                    binding.subtitle.visibility = View.VISIBLE
                    // The ellipsis depends on searchFilters.count, not on how many names were
                    // shown, e.g. count 5 with names A, B, C shows "A, B, C...".
                    if (searchFilters.count > 3)
                        binding.subtitle.text = "$subtitle..."
                    else
                        binding.subtitle.text = subtitle.toString()
                }
            }

            // The listener is set again on every bind, so a recycled row reports the filters it
            // currently shows.
            binding.lastSearchContainer.setOnClickListener(object : SingleClickListener() {
                override fun onClicked(v: View) {
                    page.setLastSearch(searchFilters)
                }
            })
        }
    }
}
