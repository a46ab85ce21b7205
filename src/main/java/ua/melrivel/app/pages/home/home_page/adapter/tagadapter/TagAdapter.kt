/*
 * Shows tags as a grid in two phases. First, the RecyclerView is hidden and reports no items until
 * its first layout. Then the width is handed to measureHelper and binding starts, with each bind
 * asking measureHelper whether to measure the holder. When measuringDone is set true, update()
 * shows the list, takes measureHelper's items and installs a 52-span grid sized by measureHelper's
 * spans.
 */
package ua.melrivel.app.pages.home.home_page.adapter.tagadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import kotlin.properties.Delegates

import ua.melrivel.app.databinding.HomTabTagItemViewBinding
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class TagAdapter(tags: List<Tag>, private val onClickListener: OnClickListener? = null) :
    RecyclerView.Adapter<TagAdapter.ViewHolder>() {

    private var tagList = tags
    internal val measureHelper = MeasureHelper(this, tagList.size)
    /**
     * Gates getItemCount: while false the adapter reports zero items, so nothing is bound before a
     * width exists.
     */
    internal var ready = false

    private var recyclerView: RecyclerView? = null

    /**
     * The observer runs on every assignment, so each set to true calls update() again, while false
     * does nothing.
     */
    var measuringDone: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (newValue) {
            update()
        }
    }

    internal fun update() {
        // Returns silently until an adapter has been attached, since recyclerView is assigned only
        // in onAttachedToRecyclerView.
        val recyclerView = this.recyclerView ?: return
        recyclerView.isVisible = true
        // Items and spans both come from measureHelper, so position N in tagList lines up with
        // entry N in the layout manager's span list.
        tagList = measureHelper.items
        // The 52 total matches the 52 free spans a TagRow starts with.
        recyclerView.layoutManager =
            MultipleSpanGridLayoutManager(recyclerView.context, 52, measureHelper.spans)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept hidden until the first layout pass gives a width to measure against.
        recyclerView.isInvisible = true
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Unregistered first so this body runs only on the first layout pass.
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                measureHelper.measureBaseCell(recyclerView.width)
                ready = true
                // With ready now true, the item count jumps from 0 to the full list and binding
                // begins.
                notifyDataSetChanged()
            }
        })
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding =
            HomTabTagItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TagViewHolder(binding, binding.root)
    }

    /**
     * Before the first layout this reports 0 even when tags is non-empty.
     */
    override fun getItemCount() = if (ready) tagList.size else 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tag = tagList[position]
        val shouldMeasure = measureHelper.shouldMeasure()
        holder.setData(tag, shouldMeasure)
        if (shouldMeasure) measureHelper.measure(holder, tag)
    }

    /**
     * The base setData does nothing, so subclasses decide what binding shows.
     */
    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun setData(tag: Tag, shouldMeasure: Boolean) {}
    }

    inner class TagViewHolder(val binding: HomTabTagItemViewBinding, itemView: View) :
        ViewHolder(itemView) {

        override fun setData(tag: Tag, shouldMeasure: Boolean) {
            binding.apply {
                textLabel.text = tag.title

                // Reassigned on each bind so a recycled holder reports its current tag's id and
                // title.
                itemView.setSingleOnClickListener {
                    onClickListener?.onClick(tag.id, tag.title)
                }

                textLabel.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

                // Outside measuring, the label stretches to its cell. While measuring, the width
                // is left as inflated.
                if (!shouldMeasure) {
                    textLabel.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    interface OnClickListener {
        fun onClick(id: String?, title: String)
    }
}
