/*
 * Shows keyword suggestions in a RecyclerView and sends a tapped keyword back to the page. The
 * page hands in a new list through setKeywordList, which replaces the old one and redraws every
 * row. Each holder shows one string and calls page.setKeyword with it on click.
 */
package ua.melrivel.app.pages.prozora.ui.keyword_autocomplete.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.databinding.ItemAutocompleteBinding
import ua.melrivel.app.pages.prozora.ui.keyword_autocomplete.ProzoraKeywordAutocompletePage
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class ProzoraAutocompleteKeywordAdapter(
    private var page: ProzoraKeywordAutocompletePage
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setKeywordList is first called; getItemCount reports 0 while it is null, so no
     * row is bound before then.
     */
    private var keywordList: List<String>? = null

    fun setKeywordList(keywordList: List<String>) {
        this.keywordList = keywordList
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAutocompleteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemAutocompleteHolder(binding, binding.root, page)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding is skipped when the holder's current adapter position differs from the position
        // asked for.
        if (position != holder.adapterPosition) return
        // A position at or past the end is skipped; for example, position 3 with a 3-item list
        // binds nothing.
        if (keywordList!!.size <= position) return
        if (holder is ItemAutocompleteHolder) {
            holder.onBind(keywordList!![position])
        }
    }

    override fun getItemCount(): Int {
        return if (keywordList == null) 0 else keywordList!!.size
    }


    class ItemAutocompleteHolder(

        val binding: ItemAutocompleteBinding,
        itemView: View,
        var page: ProzoraKeywordAutocompletePage

    ) : RecyclerView.ViewHolder(itemView) {


        fun onBind(keyword: String) {

            binding.title.text = keyword
            // The handler holds the keyword bound here, so a tap sends that row's text to the
            // page.
            itemView.setSingleOnClickListener {
                page.setKeyword(keyword)
            }



        }

    }
}
