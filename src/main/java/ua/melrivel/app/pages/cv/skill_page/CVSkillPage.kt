/*
 * Shows and edits the resume's key-skills text in a rich HTML editor, with three formatting
 * toggles and a two-column grid of tags suggested for the resume's position. The resume is never
 * cached: it is read from the shared viewModel's LiveData at each use. onViewCreated sets up the
 * grid adapter, fills the editor, starts the tag request and binds the info and save buttons. The
 * adapter calls back into setSkillItem. save sends the editor's trimmed HTML to the server and, on
 * success, writes it into the resume, republishes the resume and leaves the page.
 */
package ua.melrivel.app.pages.cv.skill_page

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import ua.melrivel.app.R
import ua.melrivel.app.api.Api
import ua.melrivel.app.databinding.PageEditcvSkillBinding
import ua.melrivel.app.pages.cv.BaseCVFragment
import ua.melrivel.app.pages.cv.main.bottom_sheet.SuccessInputInfoBottomSheet
import ua.melrivel.app.pages.cv.main.bottom_sheet.SuccessInputInfoViewModel
import ua.melrivel.app.pages.cv.model.ResumeUI
import ua.melrivel.app.pages.cv.model.Skill
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

/**
 * Key skills of the resume: free text in the rich editor, plus skill tags suggested for the
 * desired position, each added to the text with a tap.
 */
class CVSkillPage : BaseCVFragment() {

    /**
     * Set in onCreateView, and every later access is null-safe, so a call that arrives after the
     * view is gone does nothing.
     */
    private var binding: PageEditcvSkillBinding? = null
    private var skillPositionAdapter: SkillPositionAdapter? = null
    /**
     * These three flags flip on each tap only to choose an icon. They are not taken from the
     * editor's content, so they start false whatever the loaded text already holds.
     */
    private var boldButtonPressed = false
    private var numericListButtonPressed = false
    private var bulletListButtonPressed = false

    /**
     * Scoped to the host activity, so the bottom sheet shown from infoButton can reach the same
     * instance. Being lazy, the activity is first looked up inside the click handler. The value is
     * null while there is no activity.
     */
    private val dialogViewModel: SuccessInputInfoViewModel? by lazy {
        activity?.run {
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[SuccessInputInfoViewModel::class.java]
        }
    }

    /**
     * Each read goes to the LiveData, so save and the click handlers see the resume current at
     * that moment. It is null when viewModel or its value is null.
     */
    private val resume: ResumeUI?
        get() = viewModel?.resume?.value

    override fun getTitle(): String = getString(R.string.apply_keys_title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PageEditcvSkillBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two vertical staggered columns let tags of different widths pack without a fixed row
        // height.
        binding?.skillClustersList?.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The fragment itself is handed to the adapter, which is how a tapped tag reaches
        // setSkillItem.
        skillPositionAdapter = SkillPositionAdapter(requireContext(), this)
        binding?.skillClustersList?.adapter = skillPositionAdapter
        initEditor()
        loadSuggestedTags(resume?.position?.position)
        binding?.infoButton?.setSingleOnClickListener {
            // The sheet is given a snapshot of the current, possibly unsaved, editor text and the
            // resume id. It is set before show, so it is in place when the sheet opens.
            dialogViewModel?.resumeData?.value = Skill(getEditorText(), resume?.resumeId)
            SuccessInputInfoBottomSheet.show(childFragmentManager)
        }
        binding?.save?.setSingleOnClickListener { save() }
    }

    private fun initEditor() {
        binding?.richEditor?.run {
            setEditorHeight(100)
            setEditorFontSize(16)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.text))
            val text = resume?.skill?.text
            // Null or empty saved text shows the page title as a placeholder. Otherwise the text
            // is loaded as HTML, the same form save sends.
            if (TextUtils.isEmpty(text)) setPlaceholder(getString(R.string.apply_keys_title)) else setHtml(text)
        }
        binding?.boldButton?.setSingleOnClickListener {
            // The editor command runs first, then the flag flips and the icon follows it. For
            // example, two taps leave the flag false and the plain icon shown.
            binding?.richEditor?.setBold()
            boldButtonPressed = !boldButtonPressed
            setIcon(it as ImageView, boldButtonPressed, R.drawable.ic_bold_formatter_press_button, R.drawable.ic_bold_formatter_button)
        }
        binding?.numericList?.setSingleOnClickListener {
            binding?.richEditor?.setNumbers()
            numericListButtonPressed = !numericListButtonPressed
            setIcon(it as ImageView, numericListButtonPressed, R.drawable.ic_numeric_formatter_press_button, R.drawable.ic_numeric_formatter_button)
        }
        binding?.bulletList?.setSingleOnClickListener {
            binding?.richEditor?.setBullets()
            bulletListButtonPressed = !bulletListButtonPressed
            setIcon(it as ImageView, bulletListButtonPressed, R.drawable.ic_bullets_formatter_press_button, R.drawable.ic_bullets_formatter_button)
        }
    }

    private fun setIcon(imageView: ImageView, pressed: Boolean, pressedRes: Int, res: Int) {
        imageView.setImageResource(if (pressed) pressedRes else res)
    }

    /**
     * Tags suggested for the position; without a position the hint and the tags stay hidden.
     */
    private fun loadSuggestedTags(position: String?) {
        // With no position, no request is made and the adapter keeps whatever tags it already had.
        if (TextUtils.isEmpty(position)) {
            binding?.skillPositionClustersHint?.visibility = View.GONE
            return
        }
        binding?.skillPositionClustersHint?.text = getString(R.string.chat_wizard_position_skill_hint, position)
        binding?.skillPositionClustersHint?.visibility = View.VISIBLE
        // At most SUGGEST_LIMIT (20) tags are requested. The call runs on the io scheduler and is
        // observed on the main thread because it updates the adapter. A non-successful response
        // changes nothing, and a failure is only logged.
        Api.getApiTagsSuggester().getSuggestTags(position, SUGGEST_LIMIT)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccessful) skillPositionAdapter?.clusterTagList = response.body()
            }, { Timber.e("getSuggestTags %s", it.message) })
    }

    /**
     * Called by the tag adapter: the tag is appended to the text as its own bullet.
     */
    fun setSkillItem(skillTag: SkillTag) {
        // The tag is appended to the end of the whole HTML, not inserted at the cursor. For
        // example, '<p>Kotlin</p>' with tag 'Java' becomes '<p>Kotlin</p><ul><li>Java</li></ul>',
        // and an empty editor holds just the list.
        binding?.richEditor?.setHtml((binding?.richEditor?.html ?: "") + "<ul><li>" + skillTag.name + "</li></ul>")
        // Focus goes back to the editor so typing can continue after the tap.
        binding?.richEditor?.focusEditor()
    }

    /**
     * Gives an empty string when the view or the html is null; only leading and trailing
     * whitespace is removed.
     */
    private fun getEditorText(): String = binding?.richEditor?.html?.trim() ?: ""

    /**
     * Saves the text as the resume's skills; the CV screen shows it once saved.
     */
    private fun save() {
        // Without a resume or its id, nothing is sent and the page stays open.
        val resumeId = resume?.resumeId ?: return
        val text = getEditorText()
        // The request body uses the request-package Skill. The UI Skill of the same name is what
        // the resume keeps after success.
        Api.get().saveResumeSkill(resumeId.toString(), ua.melrivel.app.pages.cv.model.request.Skill(text, resumeId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccessful) {
                    // The text captured before the request is stored, so anything typed while the
                    // request was in flight is not included.
                    resume?.skill = Skill(text, resumeId)
                    // Setting the same object back into the LiveData notifies its observers of the
                    // new skill text.
                    viewModel?.resume?.value = resume
                    sendAnalytics("cv_builder", "cv_builder", "skill", "save", null, null)
                    // The page closes only after the resume has been updated and the event sent.
                    callbacks.router.popOrClose()
                }
            }, { Timber.e("saveResumeSkill %s", it.message) })
    }

    override fun deeplink(): String = LINK

    companion object {
        const val LINK = "cv_skill"
        private const val SUGGEST_LIMIT = 20
    }
}
