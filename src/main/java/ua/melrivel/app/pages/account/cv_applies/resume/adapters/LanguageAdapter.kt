/*
 * Shows a resume's language skills as a recycled list, one row per
 * GetApplyResumeQuery.LanguageSkill. bind names the language from the language.json dictionary, or
 * from the item's own name when that fails. It then maps the level id to a string-array entry and
 * toggles the interview and certificate views. DiffCallback decides which rows ListAdapter rebinds
 * when a new list arrives.
 */
package ua.melrivel.app.pages.account.cv_applies.resume.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.GetApplyResumeQuery
import ua.melrivel.app.R
import ua.melrivel.app.databinding.CvLanguageItemViewBinding
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.setVisible
import ua.melrivel.app.utils.extencion.show

class LanguageAdapter : ListAdapter<GetApplyResumeQuery.LanguageSkill, LanguageAdapter.ViewHolder>(DiffCallback()) {

    inner class ViewHolder(val binding: CvLanguageItemViewBinding, val itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(model: GetApplyResumeQuery.LanguageSkill) = with(binding) {
            languageEditButton.gone()
            languageEditButton.tag = model

            try {
                val dictionary = DictionaryUtils.getInstance(itemView.context, "language.json")
                // The dictionary is used only when it loaded and the language id is non-null. If
                // toInt throws on a non-numeric id, the catch below falls back to the name the
                // server sent.
                if (dictionary != null && model.language().id() != null) {
                    languageTitleTextView.text = dictionary.value(model.language().id().toInt())
                        .get(DictionaryUtils.getLanguage())
                        .asString
                } else languageTitleTextView.text = model.language().name()

            } catch (ex: Exception) {
                languageTitleTextView.text = model.language().name()
            }

            // The interview label is visible exactly when canPassInterview() is true.
            readyForInterviewTextView.setVisible(model.canPassInterview())
            // A non-numeric level id becomes 0, which matches no case below, so the level text is
            // set to null.
            languageLevelTextView.text = getAndSetLanguage(model.level().id().toIntOrNull() ?: 0, itemView.context)

            // The certificate view is shown only for a non-empty certificate. Otherwise it is
            // hidden, clearing any text left from a recycled row.
            if (model.certificate().isNullOrEmpty()) {
                certificateTextView.gone()
            } else {
                certificateTextView.text = model.certificate()
                certificateTextView.show()
            }
        }

        // Maps a language level id to its entry in R.array.language_skill_array
        private fun getAndSetLanguage(languageSkillId: Int, context: Context): String? {
            val lang = context.resources.getStringArray(R.array.language_skill_array)
            // Ids do not follow array order. Ids 1 to 3 take indexes 0 to 2, and ids 4 and 5 keep
            // indexes 4 and 5. Id 6 takes index 3 and id 7 takes index 6, so level 6 reads
            // lang[3]. Any other id gives null.
            return when (languageSkillId) {
                1 -> lang[0]
                2 -> lang[1]
                3 -> lang[2]
                4 -> lang[4]
                5 -> lang[5]
                6 -> lang[3]
                7 -> lang[6]
                else -> null
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = CvLanguageItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding, viewBinding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class DiffCallback : DiffUtil.ItemCallback<GetApplyResumeQuery.LanguageSkill>() {
        override fun areItemsTheSame(oldItem: GetApplyResumeQuery.LanguageSkill, newItem: GetApplyResumeQuery.LanguageSkill): Boolean {
            // Item identity compares the hashCode of the two items, so equal hashes count as the
            // same row.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: GetApplyResumeQuery.LanguageSkill, newItem: GetApplyResumeQuery.LanguageSkill): Boolean {
            // The content check looks only at the language id and the level id. Changes to other
            // fields are not treated as a content change.
            return oldItem.language().id() == newItem.language().id()
                    && oldItem.level().id() == newItem.level().id()
        }
    }
}
