/*
 * Lists filter clusters, one row per Cluster. Each row shows the cluster name and a nested
 * FilterClusterTagAdapter for the cluster's tags. Assigning clusterList redraws the whole list.
 * Every row's add button forwards its click to the shared onAddClickListener, with the row's
 * Cluster stored on the button's view tag. Tag deletion goes through the FiltersPage handed to the
 * nested adapters.
 */
package ua.melrivel.app.pages.search.filter_page.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.databinding.FilterClusterItemViewBinding
import ua.melrivel.app.datamodel.Cluster
import ua.melrivel.app.datamodel.ClusterTag
import ua.melrivel.app.pages.search.filter_page.FiltersPage
import ua.melrivel.app.utils.extencion.isNotNullOrEmpty
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.utils.extencion.setVisible

class FilterClusterAdapter(val filtersPage: FiltersPage) :
    RecyclerView.Adapter<FilterClusterAdapter.ClusterViewHolder>() {

    /**
     * A single listener for every row. It finds the chosen cluster by reading the clicked view's
     * tag.
     */
    var onAddClickListener: View.OnClickListener? = null

    var clusterList: List<Cluster> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class ClusterViewHolder(val binding: FilterClusterItemViewBinding, itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(cluster: Cluster) {
            binding.apply {
                title.text = cluster.clusterName
                titleLite.text = cluster.clusterName

                // Exactly one of the two title views is visible: titleLite when the cluster has
                // tags, title when it has none.
                titleLite.setVisible(cluster.tags.isNotNullOrEmpty())
                title.setVisible(!cluster.tags.isNotNullOrEmpty())

                if (cluster.tags.isNotNullOrEmpty()) {
                    // The cast requires tags to be an ArrayList at runtime. The nested adapter
                    // gets the same list object, so a tag it removes also leaves cluster.tags.
                    filterScheduleList.adapter = FilterClusterTagAdapter(filtersPage, cluster.tags as ArrayList<ClusterTag>)
                } else {
                    // Clears the nested list so a recycled row does not keep showing the previous
                    // cluster's tags.
                    filterScheduleList.adapter = null
                }
                // Stores the bound cluster on the button so onAddClickListener can recover it from
                // the view it receives.
                filterAddCluster.tag = cluster
                filterAddCluster.setSingleOnClickListener {
                    onAddClickListener?.onClick(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClusterViewHolder {
        val binding = FilterClusterItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClusterViewHolder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: ClusterViewHolder, position: Int) {
        val cluster = clusterList[position]
        holder.bind(cluster)
    }

    override fun getItemCount(): Int = clusterList.size

}
