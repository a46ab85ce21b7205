/*
 * Binds CVItem rows for the CV bottom sheet, showing each item's title and formatted date and
 * storing the item itself as the row's view tag. One View.OnClickListener from the owner is
 * attached to every row, so the owner reads the clicked view's tag to learn which CV was picked.
 * DiffCallback lets submitList work out row changes.
 */
package ua.melrivel.app.pages.home.my_cvs.dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.databinding.ApplyBottomSheetResumeItemBinding
import ua.melrivel.app.datamodel.CVItem

class ResumesAdapter(
    val onClickListener: View.OnClickListener
) : ListAdapter<CVItem, ResumesAdapter.ResumeHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResumeHolder {
        val binding = ApplyBottomSheetResumeItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        // The inflated root is passed separately and becomes the ViewHolder's itemView.
        return ResumeHolder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: ResumeHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ResumeHolder(
        val binding: ApplyBottomSheetResumeItemBinding,
        val itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(resume: CVItem) {
            // Set before the click listener is attached so the shared handler can read the CVItem
            // back from the clicked view.
            itemView.tag = resume

            binding.resumeNameTextView.text = resume.cvTitle
            binding.resumeCreateDateTextView.text = resume.getStringDate()

            itemView.setOnClickListener(onClickListener)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<CVItem>() {
        /**
         * DiffUtil calls areContentsTheSame only for pairs this method accepts.
         */
        override fun areItemsTheSame(oldItem: CVItem, newItem: CVItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CVItem, newItem: CVItem): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
