/*
 * Edits one language entry of the user's resume: a language and a skill level are picked through
 * bottom sheets, a certificate and an interview toggle are typed in, and the whole language list
 * is sent to the server. A "target_language" argument puts the page in edit mode and pre-fills the
 * form; without it a blank Language is built. Picker results come back through onActivityResult,
 * which updates lang and languageSkillId and refreshes the views through setLanguage and
 * getAndSetLanguage. Saving validates both fields, merges lang into the resume's list from the
 * shared viewModel and sends UpdateResumeLanguageMutation, whose success closes the page.
 */
package ua.melrivel.app.pages.cv

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.widget.AppCompatToggleButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.apollographql.apollo.rx2.Rx2Apollo
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import ua.melrivel.app.R
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.databinding.PageEditcvLanguageBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.pages.cv.main.bottom_sheet.SuccessInputInfoBottomSheet
import ua.melrivel.app.pages.cv.main.bottom_sheet.SuccessInputInfoViewModel
import ua.melrivel.app.pages.cv.model.Language
import ua.melrivel.app.resume.DeleteResumeLanguageMutation
import ua.melrivel.app.resume.UpdateResumeLanguageMutation
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.type.LanguageLevelEnum
import ua.melrivel.app.type.ProfResumeDeleteLanguageSkillsInput
import ua.melrivel.app.type.ProfResumeLanguageSkillInput
import ua.melrivel.app.type.ProfResumeUpdateLanguageSkillsInput
import ua.melrivel.app.ui.bottom_sheet.LanguageSkillBottomSheet
import ua.melrivel.app.ui.bottom_sheet.language.LanguageModel
import ua.melrivel.app.ui.bottom_sheet.language.LanguagePickerPage
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class CVLanguagePage : BaseCVFragment() {
    /**
     * Set in onCreateView and read only through safe calls, so view updates made while no view
     * exists do nothing.
     */
    private var binding: PageEditcvLanguageBinding? = null

    private var languagePanel: View? = null
    /**
     * The entry being edited; after onViewCreated it is never null, because it is either the
     * argument or a new Language, and onClick and setLanguage rely on that with !!.
     */
    private var lang: Language? = null
    /**
     * Copied from lang only by the no-argument setLanguage, so it keeps the id loaded when the
     * page opened even after the picker changes lang; addNewLanguage and deleteCVLanguage use it
     * to reach that original entry.
     */
    private var languageId = -1
    /**
     * -1 means no level chosen; validateLevel rejects only that value.
     */
    private var languageSkillId = -1
    private var certificate: EditText? = null
    private var canInterview: AppCompatToggleButton? = null
    private var isEditLanguage: Boolean = false

    /**
     * Scoped to the activity, so SuccessInputInfoBottomSheet reads the same resumeData; lazy keeps
     * whatever the first read returns, including null when no activity is attached.
     */
    private val dialogViewModel: SuccessInputInfoViewModel? by lazy {
        activity?.run {
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(SuccessInputInfoViewModel::class.java)
        }
    }

    /**
     * Runs at construction, before any lifecycle call, so the base fragment sees layout_2 from the
     * start.
     */
    init {
        layout_2 = R.layout.page_editcv_language
    }

    override fun getTitle(): String {
        return getString(R.string.language_title)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_check -> {
                save()
                return true
            }
            android.R.id.home -> {
                // callbacks is dereferenced with !!, so this throws if no callbacks are set.
                callbacks!!.router.popPage()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.white_check, menu)
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PageEditcvLanguageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.infoButton?.apply {
            setSingleOnClickListener {
                // Posts a snapshot of the unsaved form (shown name, certificate, toggle, level and
                // resume id) before the sheet opens, so the sheet sees the current input rather
                // than the saved entry.
                dialogViewModel?.resumeData?.value = Language(
                    0,
                    languageSkillId,
                    binding?.language?.text.toString(),
                    certificate?.text.toString(),
                    canInterview?.isChecked == true,
                    viewModel.resume.value?.resumeId,
                )
                SuccessInputInfoBottomSheet.show(childFragmentManager)
            }

        }

        // Both panels pass this fragment as the listener, so their taps reach onClick below.
        languagePanel = UiUtils.findView(view, R.id.language_panel)
        languagePanel?.setOnClickListener(this)
        UiUtils.findView<View>(view, R.id.level_panel).setOnClickListener(this)
        // Save runs the same save() as the menu check item.
        binding?.save?.apply { setSingleOnClickListener { save() } }
        binding?.cancel?.apply { setSingleOnClickListener { callbacks?.router?.popOrClose() } }
        certificate = UiUtils.findView(view, R.id.certificate)
        canInterview = UiUtils.findView(view, R.id.can_interview)

        // A serialized Language under "target_language" switches the page to edit mode; any other
        // arguments leave it in add mode.
        val arguments = arguments
        arguments?.let {
            if (it.containsKey("target_language")) {
                lang = it.getSerializable("target_language") as Language?
            }
        }
        if (lang == null) {
            lang = Language()
            isEditLanguage = false
        } else {
            isEditLanguage = true
            fillData()
        }
        // Without this call onCreateOptionsMenu is never called and the check item does not
        // appear.
        setHasOptionsMenu(true)
    }

    /**
     * Copies lang into the widgets; a level of 1 or 2 hides the interview toggle, the same rule
     * onActivityResult applies to a new pick.
     */
    private fun fillData() {
        if (lang?.skillsLevel != null) {
            languageSkillId = lang?.skillsLevel ?: -1
            if ((lang?.skillsLevel ?: -1) == 1 || (lang?.skillsLevel ?: -1) == 2) binding?.canInterviewContainer?.visibility = View.GONE
        }

        setLanguage()
        setLevel()
        certificate?.setText(lang?.certificate)
        canInterview?.isChecked = lang?.isCanBeInterviewed == true
    }

    override fun onClick(view: View) {
        if (view.id == R.id.language_panel) {
            val bundle = Bundle()
            // The current id goes to the picker under "id" only when lang has one.
            if (lang!!.languageId != null) {
                bundle.putInt("id", lang!!.languageId ?: -1)
            }
            val popup = LanguagePickerPage()
            popup.arguments = bundle
            // The target fragment and request code route the picker's result back to
            // onActivityResult.
            popup.setTargetFragment(this, Const.REQUEST_OPEN_LANGUAGE_BOTTOM_SHEET)
            popup.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            // fragmentManager!! throws if the fragment is detached when the panel is tapped.
            popup.show(fragmentManager!!, popup.tag)
        } else if (view.id == R.id.level_panel) {
            val bundle = Bundle()
            // Flags the level sheet as opened from this page.
            bundle.putBoolean("cv_language_page", true)
            val popup2 = LanguageSkillBottomSheet()
            popup2.arguments = bundle
            popup2.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            popup2.setTargetFragment(this, Const.REQUEST_LANGUAGE_SKILL_DIALOG)
            popup2.show(fragmentManager!!, "ua.melrivel.app.ui.dialogs.LANGUAGE_DIALOG_ARG")
        } else {
            super.onClick(view)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            Const.REQUEST_OPEN_LANGUAGE_BOTTOM_SHEET -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    try {
                        // A missing extra or a wrong type is caught and printed and lang stays
                        // unchanged; a null model clears lang's id and name, so setLanguage shows
                        // the chooser again.
                        val language = data.extras!!.getSerializable("language") as LanguageModel?
                        lang?.languageId = language?.id
                        lang?.languageName = language?.languageName
                        binding?.languageWarning?.visibility = View.GONE
                        setLanguage(language)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            Const.REQUEST_LANGUAGE_SKILL_DIALOG -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // An absent extra reads as 0, which passes validateLevel. For example, 2 hides
                    // the interview container and 3 shows it.
                    languageSkillId = data.getIntExtra("language_skill_id", 0)
                    if (languageSkillId == 1 || languageSkillId == 2) binding?.canInterviewContainer?.visibility = View.GONE
                    else binding?.canInterviewContainer?.visibility = View.VISIBLE

                    binding?.levelWarning?.visibility = View.GONE
                    getAndSetLanguage(languageSkillId)
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    binding?.levelChoose?.text = getString(R.string.choose_level_language_hint)
                    languageSkillId = lang?.skillsLevel ?: -1
                    setLevel()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Shows the dictionary name for languageId, looked up by the key DictionaryUtils.getLanguage()
     * returns; if the dictionary is missing or the lookup throws, lang.languageName is shown
     * instead.
     */
    private fun setLanguage() {
        if (lang!!.languageName != null) {
            binding?.languageChoose?.visibility = View.GONE
            binding?.languageContainer?.visibility = View.VISIBLE
            lang!!.languageId?.let { languageId = it }
            try {
                val languageDictionary = DictionaryUtils.getInstance(context, "language.json")
                if (languageDictionary != null) {
                    val value = languageDictionary.value(languageId)
                    val languageName = value[DictionaryUtils.getLanguage()].asString
                    binding?.language?.text = languageName
                } else binding?.language?.text = lang?.languageName
            } catch (e: Exception) {
                binding?.language?.text = lang?.languageName
            }
            // Done after the name is set, so the flag sits beside the text already shown.
            hasImageFlag()
        } else {
            binding?.languageContainer?.visibility = View.GONE
            binding?.languageChoose?.visibility = View.VISIBLE
        }
    }

    /**
     * Shows lang.languageName as given by the picker, with no dictionary lookup, and takes the
     * flag from the returned model.
     */
    private fun setLanguage(language: LanguageModel?) {
        if (lang!!.languageName != null) {
            binding?.language?.text = lang?.languageName
            if (language != null) {
                setLanguageFlag(language)
            }
            binding?.languageChoose?.visibility = View.GONE
            binding?.languageContainer?.visibility = View.VISIBLE
        } else {
            binding?.languageContainer?.visibility = View.GONE
            binding?.languageChoose?.visibility = View.VISIBLE
        }
    }

    /**
     * Reads the dictionary through values(-1), parses it into LanguageModel objects and matches
     * one by exact equality with lang.languageName; no match, no dictionary or an empty list
     * leaves the flag unchanged.
     */
    private fun hasImageFlag() {
        if (lang?.languageName == null) return
        val json = DictionaryUtils.getInstance(context, "language.json")
            ?.values(-1)?.toString() ?: return

        val languageModels: List<LanguageModel>? =
            Gson().fromJson(json, object : TypeToken<List<LanguageModel>>() {}.type)

        val modelLanguage = lang?.languageName
        if (CollectionUtils.isEmpty(languageModels)) return

        val languageModel = languageModels!!.find {
            it.languageName == modelLanguage
        }

        languageModel?.apply {
            // Flags exist only for these dictionary language ids
            when (id) {
                1 -> image = R.drawable.ic_flag_english
                2 -> image = R.drawable.ic_flag_german
                3 -> image = R.drawable.ic_flag_french
                130 -> image = R.drawable.ic_flag_polish
                133 -> image = R.drawable.ic_flag_russian
                145 -> image = R.drawable.ic_flag_ukraine
            }
            // Ids outside the list above keep the image parsed from the dictionary, which
            // setLanguageFlag clears unless it is above 0.
            setLanguageFlag(this)

        }
    }

    /**
     * image is treated as a drawable resource only when positive; otherwise any existing left
     * drawable is removed.
     */
    private fun setLanguageFlag(language: LanguageModel) {
        if (language.image > 0) {
            binding?.language?.setCompoundDrawablesWithIntrinsicBounds(language.image, 0, 0, 0)
        } else binding?.language?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    /**
     * Draws the level saved in lang; a null level shows the chooser instead.
     */
    private fun setLevel() {
        if (lang?.skillsLevel != null) {
            getAndSetLanguage(lang?.skillsLevel!!)
            binding?.levelChoose?.visibility = View.GONE
            binding?.levelContainer?.visibility = View.VISIBLE
        } else {
            binding?.levelContainer?.visibility = View.GONE
            binding?.levelChoose?.visibility = View.VISIBLE
        }
    }

    /**
     * A null or empty name shows the chooser; otherwise it shows the name in the level container.
     */
    private fun setLevel(skillName: String?) {
        if (skillName.isNullOrEmpty()) {
            binding?.levelContainer?.visibility = View.GONE
            binding?.levelChoose?.visibility = View.VISIBLE
        } else {
            binding?.level?.text = skillName
            binding?.levelChoose?.visibility = View.GONE
            binding?.levelContainer?.visibility = View.VISIBLE
        }
    }

    /**
     * Maps a level id to an entry of language_skill_array, and the order is not index = id − 1:
     * for example 6 shows skills[3] and 4 shows skills[4], which addNewLanguage sends as
     * UPPER_INTERMEDIATE and ADVANCED. Ids outside 0..7 leave the views unchanged.
     */
    private fun getAndSetLanguage(skillId: Int) {
        val skills = resources.getStringArray(R.array.language_skill_array)
        when (skillId) {
            0 -> {
                setLevel(null)
            }
            1 -> {
                setLevel(skills[0])
            }
            2 -> {
                setLevel(skills[1])
            }
            3 -> {
                setLevel(skills[2])
            }
            4 -> {
                setLevel(skills[4])
            }
            5 -> {
                setLevel(skills[5])
            }
            6 -> {
                setLevel(skills[3])
            }
            7 -> {
                setLevel(skills[6])
            }
        }
    }

    /**
     * Checks the displayed name after trimming, not lang.languageId.
     */
    private fun validateLanguage(): Boolean {
        if (TextUtils.isEmpty(binding?.language?.text?.trim().toString())) {
            binding?.languageWarning?.visibility = View.VISIBLE
            return false
        }

        binding?.languageWarning?.visibility = View.GONE
        return true
    }

    private fun validateLevel(): Boolean {
        if (languageSkillId == -1) {
            binding?.levelWarning?.visibility = View.VISIBLE
            return false
        }

        binding?.levelWarning?.visibility = View.GONE
        return true
    }

    /**
     * Both validators run once without short-circuiting so both warnings can show together; the &&
     * check alone would skip validateLevel whenever the language is missing.
     */
    private fun save() {
        validateLanguage()
        validateLevel()

        if (validateLanguage() && validateLevel()) {
            addNewLanguage()
        }
    }

    /**
     * Writes the form into lang, then sends every language of the resume with lang in place of any
     * matching entry, not just this one entry.
     */
    private fun addNewLanguage() {
        lang?.certificate = certificate?.text.toString()
        lang?.isCanBeInterviewed = canInterview?.isChecked
        lang?.skillsLevel = languageSkillId
        lang?.resumeId = viewModel.resume.value?.resumeId

        val languages = arrayListOf<Language>()
        viewModel.resume.value?.languages?.let { languages.addAll(it) }

        // Example: the page opens on English (id 1) and the user picks German (id 2). This drops
        // any existing German entry, the next search drops the original English one through
        // languageId, and only the edited entry is added.
        languages.find {
            it.languageId == lang?.languageId
        }?.let {
            languages.remove(it)
        }

        languages.find {
            it.languageId == languageId
        }?.let {
            languages.remove(it)
        }

        lang?.let {
            languages.add(it)
        }

        // Every mutation here goes through the client AplClient.getProzoraApolloClient returns.
        val apolloClient = AplClient.getProzoraApolloClient()

        val mutationNew: Any =
            UpdateResumeLanguageMutation.builder()
                .input(
                    ProfResumeUpdateLanguageSkillsInput.builder()
                        .resumeId(viewModel.resume.value?.resumeId.toString())
                        .languageSkills(
                            languages.map {
                                // Each entry's stored level id is turned into the enum here; ids
                                // outside 1..7, including 0, are sent as $UNKNOWN.
                                ProfResumeLanguageSkillInput.builder()
                                    .languageId(it.languageId.toString())
                                    .level(
                                        when (it.skillsLevel) {
                                            1 -> LanguageLevelEnum.ELEMENTARY
                                            2 -> LanguageLevelEnum.LOWER_INTERMEDIATE
                                            3 -> LanguageLevelEnum.INTERMEDIATE
                                            4 -> LanguageLevelEnum.ADVANCED
                                            5 -> LanguageLevelEnum.FLUENT
                                            6 -> LanguageLevelEnum.UPPER_INTERMEDIATE
                                            7 -> LanguageLevelEnum.NATIVE
                                            else -> LanguageLevelEnum.`$UNKNOWN`
                                        }
                                    )
                                    .canPassInterview(it.isCanBeInterviewed == true)
                                    .certificate(it.certificate)
                                    .build()
                            }
                        ).build()
                ).build()

        // The request runs on the io scheduler and the result is handled on the main thread.
        // Success sends an analytics event and closes the page; an error is only logged, so the
        // page stays open with the form unchanged.
        Rx2Apollo.from(apolloClient.mutate(mutationNew as UpdateResumeLanguageMutation))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ value ->
                sendAnalytics("cv_builder", "cv_builder", "additional", "languages", null, null)
                callbacks?.router?.popOrClose()
            }, { throwable ->
                Timber.e("addNewLanguage " + throwable.message)
            })
    }

    /**
     * Removes the entry whose id was loaded when the page opened; both result handlers are empty,
     * so neither success nor failure changes the UI.
     */
    private fun deleteCVLanguage() {
        val apolloClient = AplClient.getProzoraApolloClient()

        val mutation: Any =
            DeleteResumeLanguageMutation.builder()
                .input(
                    ProfResumeDeleteLanguageSkillsInput.builder()
                        .resumeId(viewModel.resume.value?.resumeId.toString())
                        .languageIds(listOf(languageId.toString())).build()
                ).build()

        Rx2Apollo.from(apolloClient.mutate(mutation as DeleteResumeLanguageMutation))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ value -> }, { t -> })
    }

    /**
     * The deeplink key for this page is the constant below.
     */
    override fun deeplink(): String? {
        return LINK
    }

    companion object {
        const val LINK = "cv_lang"
    }
}
