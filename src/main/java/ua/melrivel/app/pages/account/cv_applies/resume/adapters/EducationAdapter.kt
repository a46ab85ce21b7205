/*
 * Lists a resume's general education entries as read-only rows with institution, speciality, city
 * and graduation year, using DiffUtil to match items by hash code and rebind when title or
 * speciality changes.
 */
package ua.melrivel.app.pages.account.cv_applies.resume.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ua.melrivel.app.GetApplyResumeQuery.GeneralEducation
import ua.melrivel.app.databinding.CvEducationItemViewBinding
import ua.melrivel.app.utils.extencion.gone

class EducationAdapter: ListAdapter<GeneralEducation, EducationAdapter.ViewHolder>(DiffCallback()) {

    inner class ViewHolder(
        val binding: CvEducationItemViewBinding, itemView: View
    ): RecyclerView.ViewHolder(itemView) {

        fun bind(education: GeneralEducation?) {
            binding.editButton.gone()
            binding.educationTitleTextView.text = education?.institutionTitle()?:""
            binding.educationNameTextView.text = education?.speciality()?:""
            binding.educationCityTextView.text = education?.location()?:""
            // Unlike the text fields above, a null education leaves the year as null, and Kotlin's
            // toString on a nullable value then gives the text null.
            binding.educationDateTextView.text = education?.yearOfGraduation().toString()
            binding.editButton.tag = education
        }
    }

    class DiffCallback: DiffUtil.ItemCallback<GeneralEducation>() {
        /**
         * Items whose hash codes differ are treated as different rows and replaced rather than
         * updated.
         */
        override fun areItemsTheSame(oldItem: GeneralEducation, newItem: GeneralEducation) = (oldItem).hashCode() == (newItem).hashCode()
        /**
         * Location and year are left out, so a change in only those fields keeps the old row on
         * screen.
         */
        override fun areContentsTheSame(oldItem: GeneralEducation, newItem: GeneralEducation) = oldItem.institutionTitle() == newItem.institutionTitle() && oldItem.speciality() == newItem.speciality()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CvEducationItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
