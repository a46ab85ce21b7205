/*
 * Lists Training entries as course rows with a name, a description, a location, a year and an edit
 * button. ListAdapter diffs submitted lists with DiffCallback and binds changed rows through
 * ViewHolder.bind. Each edit button keeps its Training as its tag and sends clicks to the one
 * listener given to the adapter. That listener reads the tag to know which course was tapped.
 */
package ua.melrivel.app.pages.cv.main.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ua.melrivel.app.databinding.CvCourseItemViewBinding
import ua.melrivel.app.pages.cv.model.Training
import ua.melrivel.app.utils.extencion.setVisible

class CursesAdapter(val onClickListener: View.OnClickListener) : ListAdapter<Training, CursesAdapter.ViewHolder>(DiffCallback()) {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CvCourseItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, binding.root)
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
    
    /**
     * Inner, so bind can use the adapter's onClickListener.
     */
    inner class ViewHolder(val binding: CvCourseItemViewBinding, val itemView: View) : RecyclerView.ViewHolder(itemView) {
        
        fun bind(model: Training) = with(binding) {
            courseEditButton.tag = model
            courseEditButton.setOnClickListener(onClickListener)
            courseTitleTextView.text = model.name?: ""
            courseDescription.text = model.description?: ""
            // Hidden when the description is null or empty and shown again otherwise, so a
            // recycled row never keeps the previous course's visibility.
            courseDescription.setVisible(!model.description.isNullOrEmpty())
            courseCityTextView.text = model.location?: ""
            // The year is turned into text with toString, and a null year leaves the date empty.
            courseDateTextView.text = model.year?.toString()?: ""
        }
    }
    
    class DiffCallback : DiffUtil.ItemCallback<Training>() {
        /**
         * Items match on id and description; contents also compare name, location and year, so a
         * change to any shown field rebinds the row.
         */
        override fun areItemsTheSame(oldItem: Training, newItem: Training): Boolean =
                oldItem.id == newItem.id && oldItem.description == newItem.description
        
        override fun areContentsTheSame(oldItem: Training, newItem: Training): Boolean =
                oldItem.id == newItem.id && oldItem.description == newItem.description &&
                        oldItem.name == newItem.name && oldItem.location == newItem.location &&
                        oldItem.year == newItem.year
    }
}
