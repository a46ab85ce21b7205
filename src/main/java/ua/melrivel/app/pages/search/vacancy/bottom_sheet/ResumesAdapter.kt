/*
 * Lists ApplyCvProf and ApplyCvAttach items together in one row layout. getItemViewType maps each
 * item's class to a view type, onCreateViewHolder builds the matching holder, and onBindViewHolder
 * casts the item back by holder class. Each holder puts its item in the row's tag and installs the
 * one click listener given to the adapter, so that listener learns the clicked item from the tag.
 * Items compare by equals for both identity and contents.
 */
package ua.melrivel.app.pages.search.vacancy.bottom_sheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.databinding.ApplyBottomSheetResumeItemBinding
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvAttach
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvProf

class ResumesAdapter(val onClickListener: View.OnClickListener)  : ListAdapter<Any, ResumesAdapter.BaseViewHolder>(DiffCallback()) {

    companion object {
        /**
         * View type codes from getItemViewType; ATTACH marks an ApplyCvAttach item, RESUME any
         * other item.
         */
        const val ATTACH = 0
        const val RESUME = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        var holder: BaseViewHolder

        // Both holder types use this same layout and differ only in which fields fill the two text
        // views.
        val binding:ApplyBottomSheetResumeItemBinding = ApplyBottomSheetResumeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        when(viewType) {

            ATTACH -> {
                holder = AttachHolder(binding, binding.root)
            }
            RESUME -> {
                holder = ResumeHolder(binding, binding.root)
            }
            else -> {
                holder = AttachHolder(binding, binding.root)
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        when (holder) {

            is AttachHolder -> {
                holder.bind(getItem(position) as ApplyCvAttach)
            }
            is ResumeHolder -> {
                // An ApplyCvProf item always lands here, since getItemViewType maps it to RESUME.
                holder.bind(getItem(position) as ApplyCvProf)
            }
        }
    }

    inner class ResumeHolder(val binding: ApplyBottomSheetResumeItemBinding, itemView: View) : BaseViewHolder(itemView) {

        fun bind(resume: ApplyCvProf) {
            // The tag hands the bound item to the shared click listener.
            itemView.tag = resume
            binding.resumeNameTextView.text = resume.speciality
            binding.resumeCreateDateTextView.text = resume.addDateHM
            itemView.setOnClickListener(onClickListener)
        }

    }

    inner class AttachHolder(val binding: ApplyBottomSheetResumeItemBinding,itemView: View) : BaseViewHolder(itemView) {

        fun bind(resume: ApplyCvAttach) {
            itemView.tag = resume
            binding.resumeNameTextView.text = resume.fileName
            binding.resumeCreateDateTextView.text = resume.lastSentDateHM
            itemView.setOnClickListener(onClickListener)
        }

    }

    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun getItemView() : View = itemView
    }

    override fun getItemViewType(position: Int): Int {

        return when (getItem(position)) {

            is ApplyCvProf -> {
                RESUME
            }
            is ApplyCvAttach -> {
                ATTACH
            }
            else -> {
                // Items of any other class also get RESUME.
                RESUME
            }
        }
    }

    /**
     * An old and new item match only when equals is true, so an edited item is treated as removed
     * and inserted rather than changed in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<Any>() {

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }


        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

    }

}
