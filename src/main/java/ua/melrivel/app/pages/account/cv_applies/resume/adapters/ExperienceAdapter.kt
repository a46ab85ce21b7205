/*
 * Shows a resume's work history as a recycled list, one row per GetApplyResumeQuery.Experience.
 * ListAdapter diffs each new list with DiffCallback, and onBindViewHolder passes the item at the
 * position to ViewHolder.bind. bind fills the title, the company, the branch name from the
 * branch.json dictionary, an optional HTML description, and two date texts. Lookup and parse
 * failures are caught inside bind, so a bad item never stops the row from binding.
 */
package ua.melrivel.app.pages.account.cv_applies.resume.adapters

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.GetApplyResumeQuery
import ua.melrivel.app.R
import ua.melrivel.app.databinding.CvExperienceItemViewBinding
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.utils.DateFormatter
import ua.melrivel.app.utils.DateUtils
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.show
import java.util.Date

class ExperienceAdapter : ListAdapter<GetApplyResumeQuery.Experience, ExperienceAdapter.ViewHolder>(DiffCallback()) {

    inner class ViewHolder(val binding: CvExperienceItemViewBinding, itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(experience: GetApplyResumeQuery.Experience) = with(binding) {

            editButton.gone()
            // The edit button is always hidden here, but its tag is set on every bind, so it holds
            // the item this row currently shows.
            editButton.tag = experience

            experienceTitleTextView.text = experience.position()
            companyNameTextView.text = experience.companyTitle()

            // A missing or non-numeric branch id becomes 0. For example, "12" gives 12 and null
            // gives 0. The check below passes for 0 as well, so only a negative id skips the
            // dictionary lookup.
            val branchId = experience.companyBranch()?.id()?.toIntOrNull() ?: 0
            if (branchId >= 0) {
                try {
                    // The branch name is looked up in branch.json by id, then by
                    // DictionaryUtils.getLanguage(). A null dictionary or any exception during the
                    // lookup leaves the scope text empty.
                    val dictionary = DictionaryUtils.getInstance(itemView.context, "branch.json")
                    if (dictionary == null) {
                        companyScopeTextView.text = ""
                    } else {
                        companyScopeTextView.text =
                                dictionary.value(branchId).get(DictionaryUtils.getLanguage()).asString
                    }
                } catch (exception: Exception) {
                    companyScopeTextView.text = ""
                    exception.printStackTrace()
                }
            } else {
                companyScopeTextView.text = ""
            }

            // Only a non-empty description is rendered as HTML and shown. Null or empty hides the
            // view, so a recycled row never shows an earlier item's text.
            if (!experience.description().isNullOrEmpty()) {
                experienceDescriptionTextView.setHtml(experience.description())
                experienceDescriptionTextView.show()
            } else {
                experienceDescriptionTextView.gone()
            }

            try {
                // Both dates are cast to String and parsed with SERVER_DATE_COMPACT; a missing end
                // date means a current job. Any cast or parse failure jumps to the catch, so
                // neither period text is set.
                val dateBeginItem = DateFormatter.SERVER_DATE_COMPACT.parse(experience.begin() as String)
                val dateEndItem = experience.end()?.let { DateFormatter.SERVER_DATE_COMPACT.parse(it as String) }

                val fullPeriod = DateFormat.format("MMMM yyyy", dateBeginItem)
                if (dateBeginItem != null) {
                    // The duration text comes from DateUtils.getPeriodYearsMonth. When there is no
                    // end date, it measures up to the current date.
                    termTitleTextView.text = DateUtils.getPeriodYearsMonth(itemView.context, dateBeginItem, dateEndItem ?: Date())
                }

                // An end date gives a text such as "March 2020 - May 2022". With no end date, the
                // R.string.current_time text follows the dash instead.
                if (experience.end() != null) {
                    val fullEnd = DateFormat.format("MMMM yyyy", dateEndItem)
                    termPeriodTextView.text = "$fullPeriod - $fullEnd"
                } else {
                    val now = itemView.context.getString(R.string.current_time)
                    termPeriodTextView.text = "$fullPeriod - $now"
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = CvExperienceItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding, viewBinding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class DiffCallback : DiffUtil.ItemCallback<GetApplyResumeQuery.Experience>() {
        override fun areItemsTheSame(oldItem: GetApplyResumeQuery.Experience, newItem: GetApplyResumeQuery.Experience): Boolean {
            // Rows count as the same item when their company branch is equal. The content check
            // compares only position, branch and description.
            return oldItem.companyBranch() == newItem.companyBranch()
        }

        override fun areContentsTheSame(oldItem: GetApplyResumeQuery.Experience, newItem: GetApplyResumeQuery.Experience): Boolean {
            return oldItem.position() == newItem.position()
                && oldItem.companyBranch() == newItem.companyBranch()
                && oldItem.description() == newItem.description()
        }
    }
}
