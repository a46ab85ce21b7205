/*
 * Shows a cluster's tags as a list of tappable titles, where tapping a title removes that tag. The
 * adapter works directly on the list it is given. A removal takes the tag out of that list and
 * then hands the row position and the tag to FiltersPage.deleteClusterTag.
 */
package ua.melrivel.app.pages.search.filter_page.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.databinding.FilterClusterTagItemViewBinding
import ua.melrivel.app.datamodel.ClusterTag
import ua.melrivel.app.pages.search.filter_page.FiltersPage
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

/**
 * clusterTagList is the caller's list, not a copy, so removals here change the caller's data.
 */
class FilterClusterTagAdapter(val filtersPage: FiltersPage, var clusterTagList: ArrayList<ClusterTag>) :
    RecyclerView.Adapter<FilterClusterTagAdapter.ClusterTagViewHolder>() {

    inner class ClusterTagViewHolder(val binding: FilterClusterTagItemViewBinding, itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(clusterTag: ClusterTag) {
            binding.apply {
                title.text = clusterTag.tagName
                title.setSingleOnClickListener {
                    // Runs before deleteClusterTag, so that call sees the list with the tag
                    // already gone. The adapter does not notify itself of the change here.
                    clusterTagList.remove(clusterTag)
                    // adapterPosition is still the removed tag's old row index, because the
                    // adapter has not been notified yet.
                    filtersPage.deleteClusterTag(adapterPosition, clusterTag)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClusterTagViewHolder {
        val binding = FilterClusterTagItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClusterTagViewHolder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: ClusterTagViewHolder, position: Int) {
        val clusterTag = clusterTagList[position]
        holder.bind(clusterTag)
    }

    override fun getItemCount(): Int = clusterTagList.size

}
