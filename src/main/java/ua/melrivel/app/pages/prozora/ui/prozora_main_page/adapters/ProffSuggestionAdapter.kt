/*
 * Lists profession suggestion strings and sends a tapped one back to the page. This adapter only
 * creates the rows. Each holder sets its text and click handler in onBind.
 */
package ua.melrivel.app.pages.prozora.ui.prozora_main_page.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ua.melrivel.app.databinding.ItemProzoraProfSuggestBinding
import ua.melrivel.app.pages.prozora.ui.prozora_main_page.ProzoraPage
import ua.melrivel.app.ui.recycler.BaseAdapter
import ua.melrivel.app.ui.recycler.BaseViewHolder
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class ProffSuggestionAdapter
    (private var pageProzora: ProzoraPage) :
    BaseAdapter<String, BaseViewHolder<String>>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String> {

        val binding =
            ItemProzoraProfSuggestBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Each holder gets the same page, so a click on any row reaches it.
        return ProffSuggestHolder(binding, binding.root, pageProzora)

    }

    class ProffSuggestHolder(
        val binding: ItemProzoraProfSuggestBinding,
        itemView: View,
        var page: ProzoraPage

    ) : BaseViewHolder<String>(itemView) {
        /**
         * The click handler holds this item, so a tap passes this row's string to
         * page.setProffSuggest.
         */
        override fun onBind(item: String) {
            binding.itemProzoraProffSuggest.text = item
            itemView.setSingleOnClickListener {

                page.setProffSuggest(item)

            }
        }

    }
}
