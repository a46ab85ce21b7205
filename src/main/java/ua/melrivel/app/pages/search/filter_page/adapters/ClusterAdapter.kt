/*
 * Shows cluster tags as a list of checkboxes and keeps each box's checked state in its ClusterTag
 * object. The caller passes a list to setClusterTagList, taps flip isChecked on the model, and
 * getCheckedClusterTags then collects the tags whose flag is set. Because the flags live on the
 * models, the caller's list objects carry the selection.
 */
package ua.melrivel.app.pages.search.filter_page.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.R
import ua.melrivel.app.datamodel.ClusterTag
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class ClusterAdapter : RecyclerView.Adapter<ClusterAdapter.StationItemHolder>() {

    /**
     * Stays null until setClusterTagList is called, and getItemCount reports 0 while it is null.
     */
    private var clusterList: List<ClusterTag>? = null

    fun setClusterTagList(clusterList: List<ClusterTag>?) {
        this.clusterList = clusterList
        notifyDataSetChanged()
    }

    inner class StationItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val cluster: CheckBox

        init {
            cluster = itemView.findViewById(R.id.itemClusterTag)
        }

        fun onBind(clusterModel: ClusterTag) {
            cluster.text = clusterModel.tagName
            cluster.isChecked = clusterModel.isChecked
            cluster.setSingleOnClickListener {
                // Flips the model's flag instead of reading the checkbox, so a recycled row
                // rebinds from the model. getCheckedClusterTags reads these same flags.
                clusterModel.isChecked = !clusterModel.isChecked
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationItemHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_cluster_selection, parent, false)
        return StationItemHolder(inflate)
    }

    override fun onBindViewHolder(holder: StationItemHolder, position: Int) {
        // Skips binding when the holder's current adapter position differs from the requested one.
        if (position != holder.adapterPosition) return
        // Skips positions past the end of the list; for example, position 3 with 3 items returns
        // without binding.
        if (clusterList!!.size <= position) return
        holder.onBind(clusterList!![position])
    }

    override fun getItemCount(): Int {
        return if (clusterList == null) 0 else clusterList!!.size
    }

    /**
     * Needs setClusterTagList to have been called with a non-null list, because the !! on a null
     * list throws. Returns a new list in the original order.
     */
    fun getCheckedClusterTags(): ArrayList<ClusterTag> {
        val list: ArrayList<ClusterTag> = arrayListOf()
        clusterList!!.forEach {
            if (it.isChecked) list.add(it)
        }
        return list
    }
}
