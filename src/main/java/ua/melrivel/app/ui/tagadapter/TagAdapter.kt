/*
 * Adapter that lays tags out in a grid of 52 spans, with a width for each tag. The list stays
 * invisible and empty until its first global layout. At that point the width is passed to
 * measureHelper and items are bound, and binding measures views for as long as measureHelper asks
 * for it. Once measuringDone becomes true, the helper's reordered tags and spans replace the local
 * ones and a new MultipleSpanGridLayoutManager is installed. In delete mode, tapping a tag removes
 * it and its span together.
 */
package ua.melrivel.app.ui.tagadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import ua.melrivel.app.databinding.RowTagBinding
import ua.melrivel.app.databinding.RowTagDeleteBinding
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class TagAdapter(
    private var tagList: MutableList<Tag>,
    private val isHasDelete: Boolean = false,
    private val deleteListener: DeleteListener? = null
)
    : RecyclerView.Adapter<TagAdapter.ViewHolder>() {

    /**
     * Keeps getItemCount at zero until the width is known, so nothing binds before measureBaseCell
     * runs.
     */
    private var ready = false
    private var recyclerView: RecyclerView? = null

    private val measureHelper = MeasureHelper(this, tagList.size)
    private var spans = mutableListOf<Int>()

    /**
     * Only a change to true applies results; setting it to false does nothing.
     */
    var measuringDone: Boolean by Delegates.observable(false) {_, _, done ->
        if (done) {
            update()
        }
    }

    private fun update() {
        if (recyclerView == null) return
        recyclerView?.let {
            it.visibility = View.VISIBLE
            // tagList and spans must stay the same length and order, since span sizes are looked
            // up by position.
            tagList = measureHelper.items
            spans = measureHelper.spans.toMutableList()
            // The layout manager keeps this same spans list, so removals in DeleteTagViewHolder
            // reach its lookup; 52 matches the free spans of a TagRow.
            it.layoutManager = MultipleSpanGridLayoutManager(it.context, 52, spans)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.visibility = View.INVISIBLE
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed at once so the width is measured a single time.
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                measureHelper.measureBaseCell(recyclerView.width)
                ready = true
                notifyDataSetChanged()
            }
        })

        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (isHasDelete) {
            val binding = RowTagDeleteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DeleteTagViewHolder(binding, binding.root)
        } else {
            val binding = RowTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TagViewHolder(binding, binding.root)
        }
    }

    override fun getItemCount() = if (ready) tagList.size else 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = tagList[position]
        val shouldMeasure = measureHelper.shouldMeasure()
        holder.setData(item, shouldMeasure)
        if (shouldMeasure) {
            measureHelper.measure(holder, item)
        }
    }

    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun setData(tag: Tag, shouldMeasure: Boolean) {
        }
    }

    class TagViewHolder(val binding: RowTagBinding, itemView: View) : ViewHolder(itemView) {
        override fun setData(tag: Tag, shouldMeasure: Boolean) {
            binding.rowTitle.apply {
                text = tag.title
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // While measuring, the width is left unforced so the title's own size is taken;
            // otherwise it fills the cell.
            if (!shouldMeasure) {
                binding.rowTitle.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * Inner so the click handler can edit the adapter's spans and tagList.
     */
    inner class DeleteTagViewHolder(val binding: RowTagDeleteBinding, itemView: View) : ViewHolder(itemView) {
        override fun setData(tag: Tag, shouldMeasure: Boolean) {
            itemView.setSingleOnClickListener { _ ->
                    spans.removeAt(tagList.indexOf(tag))
                    tagList.remove(tag)
                    deleteListener?.onDelete(tag.id)
                    notifyDataSetChanged()
            }

            binding.rowTitle.apply {
                text = tag.title
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            if (!shouldMeasure) {
                binding.rowTitle.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    interface DeleteListener {
        fun onDelete(id: String?)
    }
}
