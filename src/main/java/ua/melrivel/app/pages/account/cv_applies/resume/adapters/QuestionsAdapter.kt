/*
 * Binds a list of questionnaire answers to rows that each show a running number, the question text
 * and the first given answer. ListAdapter diffs each submitted list with DiffCallback.
 * onCreateViewHolder inflates one row binding per holder, and onBindViewHolder passes the item and
 * its position to ViewHolder.bind. Because ViewHolder is an inner class, each bind also writes the
 * row's height into the adapter's itemSize.
 */
package ua.melrivel.app.pages.account.cv_applies.resume.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.GetApplyResumeQuery
import ua.melrivel.app.databinding.ApplyQuestionItemViewBinding

class QuestionsAdapter :
    ListAdapter<GetApplyResumeQuery.Answer, QuestionsAdapter.ViewHolder>(DiffCallback()) {

    class DiffCallback : DiffUtil.ItemCallback<GetApplyResumeQuery.Answer>() {
        override fun areContentsTheSame(
            oldItem: GetApplyResumeQuery.Answer,
            newItem: GetApplyResumeQuery.Answer
        ): Boolean {
            // Compares the string forms of the two question snapshots, not the snapshot objects
            // themselves.
            return oldItem.questionSnapshot().toString() == newItem.questionSnapshot().toString()
        }

        /**
         * Returns false for every pair, so DiffUtil never matches an old answer to a new one and
         * applies each new list as removals and insertions.
         */
        override fun areItemsTheSame(
            oldItem: GetApplyResumeQuery.Answer,
            newItem: GetApplyResumeQuery.Answer
        ): Boolean = false
    }

    /**
     * Holds the height of the row bound most recently; a row that has not been laid out yet
     * reports 0.
     */
    var itemSize: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ApplyQuestionItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, getItem(position))
    }


    inner class ViewHolder(
        val binding: ApplyQuestionItemViewBinding,
        val itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int, model: GetApplyResumeQuery.Answer) {
            itemSize = itemView.height
            // Numbers are one-based, so position 0 shows "1.".
            binding.numberText.text = "${position + 1}."

            // Each branch casts the snapshot to its concrete type to read question(). For any
            // other snapshot type, questionText keeps whatever a recycled row last held.
            when (model.questionSnapshot()) {
                is GetApplyResumeQuery.AsQuestionnaireEssayItem -> {
                    binding.questionText.text =
                        (model.questionSnapshot() as GetApplyResumeQuery.AsQuestionnaireEssayItem).question()
                }

                is GetApplyResumeQuery.AsQuestionnaireLanguageItem -> {
                    binding.questionText.text =
                        (model.questionSnapshot() as GetApplyResumeQuery.AsQuestionnaireLanguageItem).question()
                }

                is GetApplyResumeQuery.AsQuestionnaireExperienceItem -> {
                    binding.questionText.text =
                        (model.questionSnapshot() as GetApplyResumeQuery.AsQuestionnaireExperienceItem).question()
                }

                is GetApplyResumeQuery.AsQuestionnaireSelectItem -> {
                    binding.questionText.text =
                        (model.questionSnapshot() as GetApplyResumeQuery.AsQuestionnaireSelectItem).question()
                }
            }

            // Only the first given answer is shown. With none, answerText is cleared.
            if (model.givenAnswers().isNotEmpty()) {
                binding.answerText.text = model.givenAnswers()[0]
            } else {
                binding.answerText.text = ""
            }
        }

    }
}
