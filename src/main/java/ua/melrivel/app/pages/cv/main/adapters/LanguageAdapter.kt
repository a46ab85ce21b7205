/*
 * Lists the languages of a CV, binding each Language to a row with its name, level, certificate
 * and interview flag. ViewHolder.bind resolves the name through the language.json dictionary and
 * falls back to the stored languageName, then maps the numeric skill level to a label from a
 * string array. Each row's edit button shares the adapter's listener and carries its Language in
 * the tag.
 */
package ua.melrivel.app.pages.cv.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.R
import ua.melrivel.app.databinding.CvLanguageItemViewBinding
import ua.melrivel.app.pages.cv.model.Language
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.setVisible
import ua.melrivel.app.utils.extencion.show

class LanguageAdapter(val onClickListener: View.OnClickListener) :
    ListAdapter<Language, LanguageAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CvLanguageItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Inner so that bind can reach onClickListener.
     */
    inner class ViewHolder(
        val binding: CvLanguageItemViewBinding,
        val itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(model: Language) {

            with(binding) {

                languageEditButton.tag = model
                languageEditButton.setOnClickListener(onClickListener)

                // The name comes from the dictionary only when it loads and languageId is set;
                // otherwise, or if the lookup throws, languageName is shown, or an empty string
                // when that is null too.
                try {
                    val instance = DictionaryUtils.getInstance(
                        itemView.context,
                        "language.json"
                    )

                    if (instance == null || model.languageId == null) {
                        languageTitleTextView.text = model.languageName ?: ""
                    } else {

                        languageTitleTextView.text = instance.value(
                            model.languageId!!
                        ).get(DictionaryUtils.getLanguage()).asString
                    }
                } catch (e: Exception) {
                    languageTitleTextView.text = model.languageName ?: ""
                }

                // Shown only when isCanBeInterviewed is exactly true; null hides it.
                readyForInterviewTextView.setVisible(model.isCanBeInterviewed == true)

                // A null skillsLevel becomes 0, which matches no case in getAndSetLanguage, so the
                // level text is set to null.
                languageLevelTextView.text =
                    getAndSetLanguage(model.skillsLevel ?: 0, itemView.context)

                // Both branches set visibility, so a recycled row doesn't keep the last item's
                // certificate.
                if (model.certificate.isNullOrEmpty()) {
                    certificateTextView.gone()
                } else {
                    certificateTextView.text = model.certificate
                    certificateTextView.show()
                }
            }
        }

        // Skill ids don't follow the order of language_skill_array
        fun getAndSetLanguage(languageSkillId: Int, context: Context): String? {
            // Maps ids 1 to 7 onto the array; for example, id 4 gives index 4 and id 6 gives index
            // 3, so the array needs at least seven entries. Any other id returns null.
            val languageArray: Array<String> =
                context.resources.getStringArray(R.array.language_skill_array)
            val str: String? = when (languageSkillId) {
                1 -> languageArray[0]
                2 -> languageArray[1]
                3 -> languageArray[2]
                4 -> languageArray[4]
                5 -> languageArray[5]
                6 -> languageArray[3]
                7 -> languageArray[6]
                else -> null
            }
            return str
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Language>() {

        override fun areItemsTheSame(oldItem: Language, newItem: Language): Boolean {
            // Identity and contents use the same four fields; languageName is not compared, so a
            // change to it alone does not rebind the row.
            return oldItem.languageId == newItem.languageId &&
                    oldItem.certificate == newItem.certificate &&
                    oldItem.skillsLevel == newItem.skillsLevel &&
                    oldItem.isCanBeInterviewed == newItem.isCanBeInterviewed
        }

        override fun areContentsTheSame(oldItem: Language, newItem: Language): Boolean {
            return oldItem.languageId == newItem.languageId &&
                    oldItem.certificate == newItem.certificate &&
                    oldItem.skillsLevel == newItem.skillsLevel &&
                    oldItem.isCanBeInterviewed == newItem.isCanBeInterviewed
        }
    }
}
