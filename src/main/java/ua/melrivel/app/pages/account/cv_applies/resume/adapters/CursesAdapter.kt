/*
 * Lists the additional education courses of a resume as read-only rows with institution,
 * description, city and graduation year. DiffUtil matches items by hash code and rebinds a row
 * when its institution title or description differs.
 */
package ua.melrivel.app.pages.account.cv_applies.resume.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ua.melrivel.app.GetApplyResumeQuery.AdditionalEducation
import ua.melrivel.app.databinding.CvCourseItemViewBinding
import ua.melrivel.app.utils.extencion.gone

class CursesAdapter: ListAdapter<AdditionalEducation, CursesAdapter.ViewHolder>(DiffCallback()) {

    inner class ViewHolder(
        val binding: CvCourseItemViewBinding, val itemView: View
    ): RecyclerView.ViewHolder(itemView){

        fun bind(model: AdditionalEducation) {
            binding.courseEditButton.gone()
            // The edit button is hidden but still carries the model as its tag.
            binding.courseEditButton.tag = model
            binding.courseTitleTextView.text = model.institutionTitle()
            // A null description or location falls back to an empty string.
            binding.courseDescription.text = model.description()?:""
            binding.courseCityTextView.text = model.location()?:""
            binding.courseDateTextView.text = model.yearOfGraduation().toString()
        }
    }

    class DiffCallback: DiffUtil.ItemCallback<AdditionalEducation>() {
        override fun areItemsTheSame(oldItem: AdditionalEducation, newItem: AdditionalEducation): Boolean {
            // Identity rests on hashCode only; when it changes the row is replaced, and when it
            // stays equal areContentsTheSame decides whether to rebind.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: AdditionalEducation, newItem: AdditionalEducation): Boolean {
            // Only title and description are compared, so a change in location or year alone does
            // not rebind the row.
            return oldItem.institutionTitle() == newItem.institutionTitle()
                    && oldItem.description() == newItem.description()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CvCourseItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        holder.bind(model)
    }
}
