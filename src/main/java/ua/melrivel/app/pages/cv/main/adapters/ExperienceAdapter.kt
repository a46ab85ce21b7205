/*
 * Shows work experience entries in a RecyclerView, one row per Experience submitted to the
 * ListAdapter. onCreateViewHolder inflates a row binding, and onBindViewHolder passes the item at
 * that position to ViewHolder.bind, which fills in the position, company, branch scope,
 * description and work period. Every row's edit button shares the one listener given to the
 * adapter and carries its Experience in the view tag. DiffCallback decides which rows change when
 * a new list is submitted.
 */
package ua.melrivel.app.pages.cv.main.adapters

import android.annotation.SuppressLint
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.R
import ua.melrivel.app.databinding.CvExperienceItemViewBinding
import ua.melrivel.app.pages.cv.model.Experience
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.setVisible
import ua.melrivel.app.utils.extencion.show

/**
 * onClickListener is set on each row's edit button, and it can read the clicked Experience from
 * that button's tag.
 */
class ExperienceAdapter(val onClickListener: View.OnClickListener) :
    ListAdapter<Experience, ExperienceAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: CvExperienceItemViewBinding = CvExperienceItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return ViewHolder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Inner so that bind can reach the adapter's onClickListener.
     */
    inner class ViewHolder(
        val binding: CvExperienceItemViewBinding,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n")
        fun bind(experience: Experience) {
            with(binding) {

                // Rows are recycled, so the tag and listener are set again on every bind to point
                // at the current item.
                editButton.tag = experience
                editButton.setOnClickListener(onClickListener)

                experienceTitleTextView.text = experience.position

                companyNameTextView.text = experience.company

                // Hides the company line for a null or empty company, and shows it again on a
                // recycled row that had it hidden.
                companyNameTextView.setVisible(!experience.company.isNullOrEmpty())

                // Each branch sets the text, so a recycled row never keeps the previous item's
                // period title.
                if (experience.startWork != null)
                    termTitleTextView.text = experience.calculatePeriod(itemView.context)
                else
                    termTitleTextView.text = ""

                // A null branchId counts as 0 here and reaches the lookup, where the !! throws and
                // the catch leaves the scope empty; only negative ids skip the lookup.
                if ((experience.branchId ?: 0) >= 0 ) {

                    try {
                        // Loads the branch dictionary and reads the name for this id under the
                        // language key from DictionaryUtils.getLanguage().
                        val instance =
                            DictionaryUtils.getInstance(itemView.context, "branch.json")
                        if (instance == null) {
                            companyScopeTextView.text = ""

                        } else {

                            companyScopeTextView.text =
                                instance.value(experience.branchId!!)
                                    .get(DictionaryUtils.getLanguage()).asString
                        }
                    } catch (e: Exception) {
                        // Any failure of the lookup, such as a missing id or language key, ends
                        // with an empty scope instead of a crash.
                        e.printStackTrace()
                        companyScopeTextView.text = ""
                    }

                } else {
                    companyScopeTextView.text = ""

                }

                if (!experience.description.isNullOrEmpty()) {
                    experienceDescriptionTextView.setHtml(experience.description)
                    experienceDescriptionTextView.show()
                } else {
                    experienceDescriptionTextView.gone()
                }

                // Builds the period as month and year on both sides in the device locale; for
                // example, a start in March 2019 and an end in June 2021 give "March 2019 - June
                // 2021", and no end date puts the current_time string in its place.
                if (experience.startWork != null) {

                    if (experience.endWork == null) {
                        val start =
                            DateFormat.format("MMMM yyyy", experience.startWork)
                        termPeriodTextView.text =
                            "$start - ${itemView.context.getString(R.string.current_time)}"

                    } else {

                        val start =
                            DateFormat.format("MMMM yyyy", experience.startWork)
                        val end = DateFormat.format("MMMM yyyy", experience.endWork)
                        // An end date in 1900 is shown as the current time
                        if (end.toString().contains("1900")) {
                            termPeriodTextView.text =
                                "$start - ${itemView.context.getString(R.string.current_time)}"

                        } else {
                            termPeriodTextView.text = "$start - $end"
                        }
                    }
                } else {
                    termPeriodTextView.text = ""
                }
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Experience>() {

        /**
         * Both checks compare every field shown, so an edited entry counts as a different item and
         * is replaced instead of updated in place.
         */
        override fun areItemsTheSame(oldItem: Experience, newItem: Experience): Boolean =
            oldItem.position == newItem.position &&
                    oldItem.branchId == newItem.branchId &&
                    oldItem.company == newItem.company &&
                    oldItem.endWork == newItem.endWork &&
                    oldItem.startWork == newItem.startWork &&
                    oldItem.description == newItem.description

        override fun areContentsTheSame(oldItem: Experience, newItem: Experience): Boolean =
            oldItem.position == newItem.position &&
                    oldItem.branchId == newItem.branchId &&
                    oldItem.company == newItem.company &&
                    oldItem.endWork == newItem.endWork &&
                    oldItem.startWork == newItem.startWork &&
                    oldItem.description == newItem.description
    }
}
