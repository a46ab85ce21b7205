/*
 * Lists Education entries as rows with a school, a speciality, a location and a year, plus an edit
 * button. Submitted lists are diffed by DiffCallback, and changed rows go through ViewHolder.bind.
 * The edit button is tagged with its Education and shares the adapter's one listener, which reads
 * the tag to find the entry.
 */
package ua.melrivel.app.pages.cv.main.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ua.melrivel.app.databinding.CvEducationItemViewBinding
import ua.melrivel.app.pages.cv.model.Education

class EducationAdapter(val onClickListener: View.OnClickListener) : ListAdapter<Education, EducationAdapter.ViewHolder>(DiffCallback()) {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CvEducationItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, binding.root)
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
    
    /**
     * itemView is a plain constructor parameter, passed only to the base ViewHolder.
     */
    inner class ViewHolder(val binding: CvEducationItemViewBinding, itemView: View) : RecyclerView.ViewHolder(itemView) {
        
        fun bind(education: Education) = with(binding) {
            educationTitleTextView.text = education.schoolName?: ""
            educationNameTextView.text = education.speciality?: ""
            educationCityTextView.text = education.location?: ""
            // The year is converted with toString, and a null year gives an empty date. The level
            // field is not shown in the row.
            educationDateTextView.text = education.year?.toString()?: ""
            editButton.tag = education
            editButton.setOnClickListener(onClickListener)
        }
    }
    
    class DiffCallback : DiffUtil.ItemCallback<Education>() {
        /**
         * Both callbacks compare the same six fields, including level, which the row does not
         * display. A change to any of them makes DiffUtil treat the entry as a new item instead of
         * rebinding it.
         */
        override fun areItemsTheSame(oldItem: Education, newItem: Education): Boolean =
                oldItem.id == newItem.id && oldItem.schoolName == newItem.schoolName && oldItem.level == newItem.level
                        && oldItem.location == newItem.location && oldItem.speciality == newItem.speciality && oldItem.year == newItem.year
        
        override fun areContentsTheSame(oldItem: Education, newItem: Education): Boolean =
                oldItem.id == newItem.id && oldItem.schoolName == newItem.schoolName && oldItem.level == newItem.level
                        && oldItem.location == newItem.location && oldItem.speciality == newItem.speciality && oldItem.year == newItem.year
    }
}
