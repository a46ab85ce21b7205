/*
 * Shows a vacancy questionnaire in a RecyclerView, one row per question, with a view holder for
 * each kind of answer: multi-choice checkboxes, single-choice radio buttons, language and
 * experience pickers opened in a bottom sheet, and free-text essays. Answers are collected in
 * answersMap, keyed by question id. Row holders write into it directly, while picker choices come
 * back through setLanguageAnswer and setExperienceAnswer. checkErrors fills answerIsShowErrorsMap
 * with a flag for each question and redraws the list; after that first call, each answer change
 * re-validates, so errors appear or clear as the user answers. The answers property turns the map
 * into GiveAnswerInput objects for sending.
 */
package ua.melrivel.app.pages.account.apply_cv.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.R
import ua.melrivel.app.databinding.ItemQuestionEssayBinding
import ua.melrivel.app.databinding.ItemQuestionExperienceBinding
import ua.melrivel.app.databinding.ItemQuestionLanguageBinding
import ua.melrivel.app.databinding.ItemQuestionSelectBinding
import ua.melrivel.app.fragment.ApplyVacancyQuestionnaire
import ua.melrivel.app.pages.account.apply_cv.model.AnswerModel
import ua.melrivel.app.pages.account.apply_cv.model.PickerExperienceItemUIModel
import ua.melrivel.app.pages.account.apply_cv.model.PickerLanguageItemUIModel
import ua.melrivel.app.type.ApplicableAnswerTypeEnum
import ua.melrivel.app.type.GiveAnswerInput
import ua.melrivel.app.ui.bottom_sheet.list_picker.ListPickerBottomSheet
import ua.melrivel.app.ui.bottom_sheet.list_picker.ListPickerViewModel
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.utils.extencion.setVisible

/**
 * The adapter owns both the answer state and the error state, so every row is redrawn from these
 * maps on bind rather than from its own widgets. viewModel and fragmentManager are used only by
 * the picker rows to fill and open the shared list bottom sheet.
 */
class ApplyQuestionAdapter(
    val context: Context,
    val fragmentManager: FragmentManager,
    val viewModel: ListPickerViewModel,
    val click: OnClick,
    val questionnaireId: String,
) : RecyclerView.Adapter<ApplyQuestionAdapter.BaseQuestionViewHolder>() {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder. The
     * checkbox id 0 is also the fallback for questions that match no known kind.
     */
    companion object {
        const val VIEW_TYPE_CHECKBOX_ITEM = 0
        const val VIEW_TYPE_RADIO_ITEM = 1
        const val VIEW_TYPE_LANGUAGE_ITEM = 2
        const val VIEW_TYPE_EXPERIENCE_ITEM = 3
        const val VIEW_TYPE_ESSAY_ITEM = 4
    }

    /**
     * Replaced as a whole by setQuestionsList. Row positions index straight into it, so the bind
     * code and getItemViewType must see the same list.
     */
    private var questionsList: List<ApplyVacancyQuestionnaire.Question> = emptyList()
    /**
     * Question id to the chosen answers. Multi-choice questions can hold several entries. Radio,
     * language and experience questions hold one, because their setters replace the list. Essays
     * hold one entry whose answer field is the typed text.
     */
    var answersMap = HashMap<String, ArrayList<AnswerModel>>()
    /**
     * Question id to whether its error should be shown. It stays empty until checkErrors runs, and
     * that emptiness is what the live re-validation in checkErrorsIfHasErrors and in the essay
     * watcher tests for.
     */
    private var answerIsShowErrorsMap: HashMap<String, Boolean> = hashMapOf()
    fun setQuestionsList(list: List<ApplyVacancyQuestionnaire.Question>) {
        questionsList = list
        notifyDataSetChanged()
    }

    /**
     * Builds one GiveAnswerInput per map entry, including entries whose list has been emptied by
     * unchecking. Essay entries send their text as the option; all others send the option id. For
     * example, checkbox answers with ids a1 and a3 give options [a1, a3].
     */
    val answers: ArrayList<GiveAnswerInput> get() = answersMap.map {
        GiveAnswerInput.builder()
            .questionId(it.key)
            .options(it.value.map { answer ->
                if (answer.questionType == AnswerModel.AnswerType.ESSAY_ITEM)
                    answer.answer
                else answer.answerId
            })
            .build()
    }.toCollection(ArrayList())

    /**
     * True when at least one question is currently flagged. This reflects only the last
     * validation, so it reports false before checkErrors has ever run.
     */
    fun isHasErrors(): Boolean = answerIsShowErrorsMap
        .filter { it.value }
        .isNotEmpty()

    // Re-validates only once a full check has already been run
    fun checkErrorsIfHasErrors() {
        if (answerIsShowErrorsMap.isNotEmpty())
            checkErrors()
    }

    /**
     * Walks the questions in the same order of kind checks as getItemViewType, so each question is
     * judged by the same kind that picked its row layout. Select, language and experience
     * questions are in error when they have no answers; essays are in error when the first
     * answer's text is empty.
     */
    fun checkErrors() {
        for (item in questionsList) {
            if (item.fragments().applyVacancyQuestionnaireSelectItem()?.answerType() == ApplicableAnswerTypeEnum.MULTI_CHOICE) {
                item.fragments().applyVacancyQuestionnaireSelectItem()?.id()?.let {
                    setIsShowError(it)
                }
            } else
                if (item.fragments().applyVacancyQuestionnaireSelectItem()?.answerType() == ApplicableAnswerTypeEnum.SINGLE_CHOICE) {
                    item.fragments().applyVacancyQuestionnaireSelectItem()?.id()?.let {
                        setIsShowError(it)
                    }
                } else
                    if (item.fragments().applyVacancyQuestionnaireLanguageItem() != null) {
                        item.fragments().applyVacancyQuestionnaireLanguageItem()?.id()?.let {
                            setIsShowError(it)
                        }
                    } else
                        if (item.fragments().applyVacancyQuestionnaireExperienceItem() != null) {
                            item.fragments().applyVacancyQuestionnaireExperienceItem()?.id()?.let {
                                setIsShowError(it)
                            }
                        } else
                            if (item.fragments().applyVacancyQuestionnaireEssayItem() != null) {
                                item.fragments().applyVacancyQuestionnaireEssayItem()?.id()?.let {
                                    // An essay counts as answered only when its stored text is
                                    // non-empty. Clearing the field keeps the map entry but leaves
                                    // an empty string, which still fails this check.
                                    val isAnswerValid =
                                        answersMap.containsKey(it) && answersMap[it]?.get(0)?.answer?.isNotEmpty() == true
                                    answerIsShowErrorsMap[it] = !isAnswerValid
                                }
                            }
        }
        // Redraws every row so each holder picks up its new error flag on bind.
        notifyDataSetChanged()
    }

    /**
     * A missing key and an empty list both count as unanswered. The empty case matters because
     * removeAnswer leaves the list in the map after the last checkbox is unticked.
     */
    private fun setIsShowError(questionId: String) {
        val hasAnswers =
            answersMap.containsKey(questionId) && answersMap[questionId]?.isNotEmpty() == true
        answerIsShowErrorsMap[questionId] = !hasAnswers
    }

    /**
     * Receives a picker choice. The item's questionId says which question it answers, and any
     * earlier choice for that question is replaced. A full redraw follows so the row shows the new
     * text.
     */
    fun setLanguageAnswer(answer: PickerLanguageItemUIModel) {
        answersMap[answer.questionId] = arrayListOf(AnswerModel(answer.id, answer.title))
        checkErrorsIfHasErrors()
        notifyDataSetChanged()
    }

    /**
     * Same flow as setLanguageAnswer, but for experience picker items: one replacing answer,
     * re-validation once errors have been shown, then a full redraw.
     */
    fun setExperienceAnswer(answer: PickerExperienceItemUIModel) {
        answersMap[answer.questionId] = arrayListOf(AnswerModel(answer.id, answer.title))
        checkErrorsIfHasErrors()
        notifyDataSetChanged()
    }

    /**
     * Drops the first stored answer with the given option id. The list stays in the map even when
     * it becomes empty.
     */
    fun removeAnswer(questionId: String, answerId: String) {
        if (answersMap.containsKey(questionId)) {
            val index = answersMap[questionId]?.indexOfFirst { it.answerId == answerId } ?: -1
            answersMap[questionId]?.removeAt(index)
        }
    }

    /**
     * A single-choice answer always replaces the whole list, so at most one option is stored. No
     * redraw happens here, because the radio button already shows the change.
     */
    fun setAnswerRadio(questionId: String, answerId: String, answer: String) {
        answersMap[questionId] = arrayListOf(AnswerModel(answerId, answer))
    }

    /**
     * Appends without checking for an existing entry with the same option id. Only the checkbox
     * click path calls this, after the box has become checked.
     */
    fun setAnswerCheckBox(questionId: String, answerId: String, answer: String) {
        if (answersMap.containsKey(questionId)) {
            answersMap[questionId]?.add(
                AnswerModel(
                    answerId,
                    answer
                )
            )
        } else
            answersMap[questionId] = arrayListOf(AnswerModel(answerId, answer))
    }

    /**
     * Checkbox and radio rows inflate the same select layout. They differ only in which holder
     * fills its container with buttons.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseQuestionViewHolder {
        return when (viewType) {
            VIEW_TYPE_CHECKBOX_ITEM -> {
                val binding = ItemQuestionSelectBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                SelectItemCheckBoxViewHolder(binding, binding.root)
            }
            VIEW_TYPE_ESSAY_ITEM -> {
                val binding = ItemQuestionEssayBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                EssayItemViewHolder(binding, binding.root)
            }
            VIEW_TYPE_EXPERIENCE_ITEM -> {
                val binding = ItemQuestionExperienceBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                ExperienceItemViewHolder(binding, binding.root)
            }
            VIEW_TYPE_LANGUAGE_ITEM -> {
                val binding = ItemQuestionLanguageBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                LanguageItemViewHolder(binding, binding.root)
            }
            VIEW_TYPE_RADIO_ITEM -> {
                val binding = ItemQuestionSelectBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                SelectItemRadioViewHolder(binding, binding.root)
            }

            else -> {
                val binding = ItemQuestionSelectBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                SelectItemCheckBoxViewHolder(binding, binding.root)
            }
        }
    }

    /**
     * All row-specific work is in each holder's bind, which reads the question at this position
     * from questionsList.
     */
    override fun onBindViewHolder(holder: BaseQuestionViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = questionsList.size

    /**
     * The order of checks matters. A select item is tested for multi choice before single choice,
     * and language, experience and essay items come after. An unmatched question returns 0, the
     * checkbox type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = questionsList[position]
        return if (item.fragments().applyVacancyQuestionnaireSelectItem()?.answerType() == ApplicableAnswerTypeEnum.MULTI_CHOICE)
            VIEW_TYPE_CHECKBOX_ITEM
        else if (item.fragments().applyVacancyQuestionnaireSelectItem()?.answerType() == ApplicableAnswerTypeEnum.SINGLE_CHOICE)
            VIEW_TYPE_RADIO_ITEM
        else if (item.fragments().applyVacancyQuestionnaireLanguageItem() != null)
            VIEW_TYPE_LANGUAGE_ITEM
        else if (item.fragments().applyVacancyQuestionnaireExperienceItem() != null)
            VIEW_TYPE_EXPERIENCE_ITEM
        else if (item.fragments().applyVacancyQuestionnaireEssayItem() != null)
            VIEW_TYPE_ESSAY_ITEM
        else 0
    }


    /**
     * Base for all row holders so onBindViewHolder can call bind without knowing the concrete
     * type. The default bind draws nothing.
     */
    abstract class BaseQuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun bind(position: Int) {

        }
    }

    inner class SelectItemCheckBoxViewHolder(
        val binding: ItemQuestionSelectBinding,
        itemView: View,
    ) : BaseQuestionViewHolder(itemView) {
        /**
         * Rebuilds the checkboxes on every bind because a recycled holder may still hold another
         * question's buttons. The checked state is restored from answersMap rather than kept in
         * the views.
         */
        override fun bind(position: Int) {
            val item = questionsList[position].fragments().applyVacancyQuestionnaireSelectItem()
            binding.titleTextView.text = "${position + 1}. ${item?.question()}"
            binding.container.removeAllViews()
            val isError = answerIsShowErrorsMap[item?.id()]
            // Error visibility is changed only when a flag already exists for this question, which
            // means only after checkErrors has run.
            isError?.let { binding.errorTextView.setVisible(it) }

            item?.answerOptions()?.forEach { option ->
                val checkbox =
                    CheckBox(ContextThemeWrapper(itemView.context, R.style.BlackCheckBox))
                    .apply {
                        val answer = option.fragments().applyVacancyQuestionnaireAnswer()
                        setTextColor(ContextCompat.getColor(itemView.context, R.color.text))
                        text = option.fragments().applyVacancyQuestionnaireAnswer().text()
                        binding.container.addView(this)
                        // Ticks the box if any stored answer for this question has this option's
                        // id.
                        answersMap[item.id()]?.forEach { riddleAnswer ->
                            if (riddleAnswer.answerId == answer.id()) isChecked = true
                        }
                        // The checked state at click time decides whether the option is added or
                        // removed, and validation is rerun once errors have been shown.
                        setSingleOnClickListener {
                            if (this.isChecked) {
                                setAnswerCheckBox(item.id(), answer.id(), answer.text())
                            } else {
                                removeAnswer(item.id(), answer.id())
                            }
                            checkErrorsIfHasErrors()
                        }
                    }
            }
        }
    }

    inner class SelectItemRadioViewHolder(
        val binding: ItemQuestionSelectBinding,
        itemView: View,
    ) : BaseQuestionViewHolder(itemView) {
        /**
         * Creates a fresh RadioGroup on each bind so the buttons of one question are mutually
         * exclusive and none are carried over from a recycled row.
         */
        override fun bind(position: Int) {
            val item = questionsList[position].fragments().applyVacancyQuestionnaireSelectItem()
            binding.container.removeAllViews()
            val isError = answerIsShowErrorsMap[item?.id()]
            isError?.let { binding.errorTextView.setVisible(it) }
            binding.titleTextView.text = "${position + 1}. ${item?.question()}"
            val radioGroup = RadioGroup(itemView.context)
            binding.container.addView(radioGroup)

            item?.answerOptions()?.forEach { option ->
                val radio = RadioButton(ContextThemeWrapper(itemView.context, R.style.BlackRadioButton)).apply {
                    val answer = option.fragments().applyVacancyQuestionnaireAnswer()
                    setTextColor(ContextCompat.getColor(itemView.context, R.color.text))
                    text = answer.text()
                    // Each button gets a 10dp bottom margin and 10dp left padding, converted to
                    // pixels by Utils.dpToPx.
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply { setMargins(0, 0, 0, Utils.dpToPx(10)) }
                    setPadding(Utils.dpToPx(10), 0, 0, 0)
                    radioGroup.addView(this)

                    // Restores the selection from the single stored answer for this question.
                    answersMap[item.id()]?.forEach { riddleAnswer ->
                        if (riddleAnswer.answerId == answer.id()) this.isChecked = true
                    }

                    // Stores the answer only when the click leaves this button checked, replacing
                    // any earlier choice for the question.
                    setSingleOnClickListener {
                        if (this.isChecked) {
                            setAnswerRadio(item.id(), answer.id(), answer.text())
                            checkErrorsIfHasErrors()
                        }
                        checkErrorsIfHasErrors()
                    }
                }
            }
        }
    }

    inner class LanguageItemViewHolder(
        val binding: ItemQuestionLanguageBinding,
        itemView: View,
    ) : BaseQuestionViewHolder(itemView) {
        /**
         * Shows the chosen language as text. The field is cleared first so a recycled row never
         * shows the previous question's answer when this one has none.
         */
        override fun bind(position: Int) {
            val item = questionsList[position].fragments().applyVacancyQuestionnaireLanguageItem()
            binding.titleTextView.text = "${position + 1}. ${item?.question()}"

            binding.answerTextView.text = null
            answersMap[item?.id()]?.let {
                if (it.isNotEmpty())
                    binding.answerTextView.text = it[0].answer
            }

            val isError = answerIsShowErrorsMap[item?.id()]
            // Once validated, the dropdown background and answer text color switch between the
            // error style and the normal style.
            isError?.apply {
                binding.dropDownButton.background =
                    ContextCompat.getDrawable(
                        itemView.context,
                        if (this)
                            R.drawable.dropdown_background_error_r5
                        else
                            R.drawable.dropdown_background_r5
                    )

                binding.answerTextView.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (this) R.color.red
                        else R.color.text
                    )
                )
            }

            // Fills the shared picker view model with this question's options and then opens the
            // bottom sheet. Each item carries the question id, which setLanguageAnswer later uses
            // as the map key.
            binding.dropDownButton.setSingleOnClickListener { it ->
                viewModel.setList(ArrayList<PickerLanguageItemUIModel>().apply {
                    item?.answerOptions()?.forEach {
                        val answer = it.fragments().applyVacancyQuestionnaireAnswer()
                        add(
                            PickerLanguageItemUIModel(
                                answer.id(),
                                item.id(),
                                answer.text()
                            )
                        )
                    }
                })
                ListPickerBottomSheet.show(fragmentManager)
            }
        }
    }

    inner class ExperienceItemViewHolder(
        val binding: ItemQuestionExperienceBinding,
        itemView: View,
    ) : BaseQuestionViewHolder(itemView) {
        /**
         * Works like the language row but uses experience picker items. The choice comes back
         * through setExperienceAnswer.
         */
        override fun bind(position: Int) {
            val item = questionsList[position].fragments().applyVacancyQuestionnaireExperienceItem()
            binding.titleTextView.text = "${position + 1}. ${item?.question()}"

            binding.answerTextView.text = null
            answersMap[item?.id()]?.let {
                if (it.isNotEmpty())
                    binding.answerTextView.text = it[0].answer
            }

            val isError = answerIsShowErrorsMap[item?.id()]
            isError?.apply {
                binding.dropDownButton.background =
                    ContextCompat.getDrawable(
                        itemView.context,
                        if (this)
                            R.drawable.dropdown_background_error_r5
                        else
                            R.drawable.dropdown_background_r5
                    )

                binding.answerTextView.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (this) R.color.red
                        else R.color.text
                    )
                )
            }

            // Each built item pairs an option with this question's id, so the sheet's result can
            // be stored under the right question.
            binding.dropDownButton.setSingleOnClickListener { it ->
                viewModel.setList(ArrayList<PickerExperienceItemUIModel>().apply {
                    item?.answerOptions()?.forEach {
                        val answer = it.fragments().applyVacancyQuestionnaireAnswer()
                        add(
                            PickerExperienceItemUIModel(
                                answer.id(),
                                item.id(),
                                answer.text()
                            )
                        )
                    }
                })
                ListPickerBottomSheet.show(fragmentManager)
            }
        }
    }

    inner class EssayItemViewHolder(
        val binding: ItemQuestionEssayBinding,
        itemView: View,
    ) : BaseQuestionViewHolder(itemView) {
        /**
         * Holds the watcher added by the last bind so it can be removed before this holder is
         * reused. Without that, the old watcher would write into the previous question's answer.
         */
        private var textWatcher: TextWatcher? = null
        /**
         * Restores stored text and error state, then attaches a new watcher that writes edits back
         * into answersMap.
         */
        override fun bind(position: Int) {
            val item = questionsList[position].fragments().applyVacancyQuestionnaireEssayItem()
            binding.titleTextView.text = "${position + 1}. ${item?.question()}"

            val isError = answerIsShowErrorsMap[item?.id()]
            isError?.apply {
                binding.applyAnswerAssayLayout.isErrorEnabled = this
                // A single-space message turns the field's error state on without showing any
                // words.
                binding.applyAnswerAssayLayout.error = if (this) " " else null
            }

            // Notify the host when the essay field is touched
            binding.applyAnswerAssayEditText.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) click.click(position)
                // Returning false lets the EditText handle the touch as usual, so focus and the
                // cursor still work. The position passed to the host is the one captured at bind
                // time.
                false
            }
            // The old watcher must be removed before setText, or the restore would fire it with
            // the stored text.
            textWatcher?.let { binding.applyAnswerAssayEditText.removeTextChangedListener(it) }
            val storedText = answersMap[item?.id()]?.getOrNull(0)?.answer ?: ""
            // Skips setText when the text already matches, which avoids resetting the cursor on a
            // redraw while the user is typing.
            if (binding.applyAnswerAssayEditText.text.toString() != storedText)
                binding.applyAnswerAssayEditText.setText(storedText)
            textWatcher = object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {
                }
                // Updates the stored essay text on every keystroke, or creates the entry on first
                // input. The empty option id is ignored because the answers property sends the
                // text for essay entries.
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    if (item?.id() != null && answersMap.containsKey(item.id()))
                            answersMap[item.id()]?.get(0)?.answer = text.toString()

                    else if (item != null && item.id() != null)
                            // The entry is tagged as ESSAY_ITEM so the answers property sends its
                            // text rather than its option id.
                            answersMap[item.id()] = arrayListOf(
                                AnswerModel(
                                    "",
                                    text.toString(),
                                    AnswerModel.AnswerType.ESSAY_ITEM
                                ))
                    // Live validation only starts once checkErrors has filled the error map. From
                    // then on, an empty field sets this question's flag and a non-empty field
                    // clears it, without a full redraw.
                    if (answerIsShowErrorsMap.isNotEmpty() && item?.id() != null) {
                        val isShowError = text.isNullOrEmpty()
                        answerIsShowErrorsMap[item.id()] = isShowError
                        binding.applyAnswerAssayLayout.isErrorEnabled = isShowError
                        binding.applyAnswerAssayLayout.error = if (isShowError) " " else null
                    }
                }
            }
            binding.applyAnswerAssayEditText.addTextChangedListener(textWatcher)
        }
    }

    /**
     * Lets the host react when an essay field is touched. It receives the row's adapter position.
     */
    interface OnClick {
        fun click(position: Int)
    }
}
