/*
 * Shows an edit form for one education entry of a resume and sends it to a GraphQL API through
 * Apollo's RxJava2 adapter. An Education passed in the arguments under "target_education" switches
 * the page to edit mode and prefills the form; otherwise a blank Education is created. Each picker
 * field opens a bottom sheet with this fragment as target, and onActivityResult routes each result
 * by request code into the form, the pending educationLevel and the education object. save() runs
 * all five validators, sends analytics events for changed fields and copies the form into
 * education. It then issues an add mutation when the entry has no id or an update mutation when it
 * has one, and on success leaves the page.
 */
package ua.melrivel.app.pages.cv

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import ua.melrivel.app.R
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.databinding.PageEditcvEducationBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.pages.cv.main.bottom_sheet.SuccessInputInfoBottomSheet
import ua.melrivel.app.pages.cv.main.bottom_sheet.SuccessInputInfoViewModel
import ua.melrivel.app.pages.cv.model.Education
import ua.melrivel.app.pages.cv.trainigs_page.City
import ua.melrivel.app.resume.AddResumeEducationMutation
import ua.melrivel.app.resume.DeleteResumeEducationMutation
import ua.melrivel.app.resume.UpdateResumeEducationMutation
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.type.EducationLevelEnum
import ua.melrivel.app.type.ProfResumeAddEducationsInput
import ua.melrivel.app.type.ProfResumeDeleteEducationsInput
import ua.melrivel.app.type.ProfResumeEducationInput
import ua.melrivel.app.type.ProfResumeUpdateEducationInput
import ua.melrivel.app.ui.bottom_sheet.SearchCityBottomSheet
import ua.melrivel.app.ui.bottom_sheet.YearPickerBottomSheet
import ua.melrivel.app.ui.bottom_sheet.education_level.EducationLevel
import ua.melrivel.app.ui.bottom_sheet.education_level.EducationLevelBottomSheet
import ua.melrivel.app.ui.bottom_sheet.education_name.EducationNameBottomSheet
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.utils.extencion.show

/**
 * Screen for adding or editing a single resume education entry; it reads the current resume from
 * the inherited viewModel and navigates through callbacks.router.
 */
class CVEducationPage : BaseCVFragment() {

    /**
     * View binding created in onCreateView; every view access goes through it with safe calls, so
     * code that runs before inflation does nothing to the UI.
     */
    private var binding: PageEditcvEducationBinding? = null
    /**
     * Entry being edited; it stays null only until onViewCreated, which either reads it from the
     * arguments or creates an empty Education.
     */
    private var education: Education? = null
    /**
     * Level chosen in the picker but not yet stored; save() copies it into education.level only
     * after the analytics comparison, so that comparison can detect a change.
     */
    private var educationLevel: EducationLevelEnum? = null
    /**
     * True when an existing entry came in through the arguments; a new entry (false) additionally
     * sends the add-education analytics event on save.
     */
    private var isEdit: Boolean = false
    /**
     * Set once a year is picked in this session, and makes save() send the end-date analytics
     * event.
     */
    private var isChnageDate:Boolean = false
    private var sharedPreferencesPaperDB: SharedPreferencesPaperDB? = null

    /**
     * Built with the activity as owner, so every ViewModelProvider lookup scoped to the same
     * activity gets this instance; this is how the info bottom sheet can see the data written
     * here. It is null if the fragment has no activity when first read.
     */
    private val dialogViewModel: SuccessInputInfoViewModel? by lazy {
        activity?.run {
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
                SuccessInputInfoViewModel::class.java
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // root itself.
        binding = PageEditcvEducationBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun getTitle(): String = getString(R.string.cv_education)

    /**
     * Adds the check action to the toolbar; it only appears because onViewCreated calls
     * setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.white_check, menu)
    }

    /**
     * The check action saves just like the save button; the toolbar back arrow leaves without
     * saving.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_check -> {
                save()
                return true
            }
            android.R.id.home -> {
                callbacks.router.popPage()
                return true
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Wires every clickable field to its picker, reads the entry to edit from the arguments and
     * fills the form; the listeners use setSingleOnClickListener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sharedPreferencesPaperDB = SharedPreferencesPaperDB

        // The save button, the toolbar check and onClick all lead to the same save().
        binding?.save?.setSingleOnClickListener {
            save()
        }

        binding?.cancel?.setSingleOnClickListener {
            callbacks.router.popPage()
        }

        // Clears any earlier error on the institution field before opening the name picker, so the
        // message does not stay visible while the user chooses.
        binding?.university?.setSingleOnClickListener {
            binding?.universityContainer?.isErrorEnabled = false
            binding?.universityContainer?.error = null
            openEducationNameBottomSheet()

            binding?.university?.clearFocus()
        }

        // The empty placeholder and the filled container both open the level picker; the city and
        // year fields below use the same pair pattern.
        binding?.educationType?.setSingleOnClickListener {
            openEducationLevelBottomSheet()
        }

        binding?.educationLevelContainer?.setSingleOnClickListener {
            openEducationLevelBottomSheet()
        }

        binding?.cityContainer?.setSingleOnClickListener {
            openCityAutocomplete()
        }

        binding?.cityChoose?.setSingleOnClickListener {
            openCityAutocomplete()
        }

        binding?.yearContainer?.setSingleOnClickListener {
            openYearPicker()
        }

        binding?.yearChoose?.setSingleOnClickListener {
            openYearPicker()
        }

        // On API 33 and above the typed getSerializable overload is used and older versions cast
        // the result. If any step throws, education stays null and the page falls back to creating
        // a new entry.
        try {
            if (arguments != null && arguments!!.containsKey("target_education")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    education =
                        arguments!!.getSerializable("target_education", Education::class.java)
                } else {
                    education = arguments!!.getSerializable("target_education") as Education
                }
            }

            // The stored level seeds the pending choice, so saving an unchanged entry keeps its
            // level and sends no level event.
            educationLevel = education?.level
            isEdit = education != null

        } catch (ex: Exception) {
        }


        // A new entry gets an empty Education so later writes through education?. take effect;
        // only an existing entry prefills the form.
        if (education == null) {
            education = Education()
        } else {
            fillEducation()
        }

        // Sends a copy of the stored fields with resumeId 0 to the shared view model before
        // showing the info sheet. The copy carries the values held in education, not unsaved text
        // typed into the form.
        binding?.infoButton?.setSingleOnClickListener {
            dialogViewModel?.resumeData?.value = Education(
                id = education?.id,
                level = education?.level,
                schoolName = education?.schoolName,
                location = education?.location,
                speciality = education?.speciality,
                year = education?.year,
                resumeId = 0
            )
            SuccessInputInfoBottomSheet.show(childFragmentManager)
        }

        setHasOptionsMenu(true)
    }

    /**
     * Passes the current institution text, trimmed, to the name picker; the picker is shown only
     * when a fragment manager is available.
     */
    private fun openEducationNameBottomSheet() {
        fragmentManager?.let {
            EducationNameBottomSheet.show(
                it,
                this,
                binding?.university?.text.toString().trim()
            )
        }
    }

    private fun openEducationLevelBottomSheet() {
        val dialog = EducationLevelBottomSheet()
        // Request code 287 is matched in onActivityResult to take the picked level.
        dialog.setTargetFragment(this, 287)
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        dialog.show(fragmentManager!!, dialog.tag)
    }

    private fun openCityAutocomplete() {
        SearchCityBottomSheet.show(
            fragmentManager,
            this
        )
    }

    private fun openYearPicker() {
        val dialog = YearPickerBottomSheet()
        // Request code 281 is matched in onActivityResult to take the picked year.
        dialog.setTargetFragment(this, 281)
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        dialog.show(fragmentManager!!, dialog.tag)
    }

    /**
     * Dispatches picker and dialog results by request code; any code not listed goes to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 287: education level picker
        if (requestCode == 287) {
            // When the level sheet closes without an OK result or extras, the label is still
            // refreshed and validated, so the level warning appears if no level was ever chosen.
            if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                if (data.hasExtra("educationLevel")) {
                    val level =
                        data.extras!!.getSerializable("educationLevel") as EducationLevel?
                    val id = level?.id
                    // Maps the picker's numeric id to the API enum; for example, id 3 becomes
                    // SECONDARY_SPECIAL, which getAndSetEducation then shows as educationArray[3].
                    // Any other id, or a null level, gives $UNKNOWN, which leaves the shown label
                    // unchanged.
                    educationLevel = when (id) {
                        1 -> {
                            EducationLevelEnum.HIGHER
                        }
                        2 -> {
                            EducationLevelEnum.UNFINISHED_HIGHER
                        }
                        3 -> {
                            EducationLevelEnum.SECONDARY_SPECIAL
                        }
                        4 -> {
                            EducationLevelEnum.SECONDARY
                        }
                        5 -> {
                            EducationLevelEnum.MBA
                        }
                        else -> {
                            EducationLevelEnum.`$UNKNOWN`
                        }
                    }
                    // Refreshes the label before validating, because validateEducationLevel checks
                    // the shown text, not the enum.
                    getAndSetEducation()
                    validateEducationLevel()
                }
            } else {
                getAndSetEducation()
                validateEducationLevel()
            }
        // 281: graduation year picker
        } else if (requestCode == 281) {
            // The 1990 default is never used here, since the extra is checked first.
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("year")) {
                onYearChosen(data.getIntExtra("year", 1990))
                validateEducationEndDate()
            }
        // 288: education institution name picker
        } else if (requestCode == 288) {
            // Only the text is set here; the institution is copied into the entry during save().
            if (resultCode == Activity.RESULT_OK && data != null && data.extras != null && data.hasExtra(
                    "educationName"
                )
            ) {
                val educationName =
                    data.extras!!.getString("educationName")
                binding?.university?.setText("$educationName")
            }
        // 280: city picker
        } else if (requestCode == 280) {
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("city")) {
                val cityItem =
                    data.extras!!.getSerializable("city") as City?
                if (cityItem != null) {
                    // The city is validated only after setCity, because validateCity checks the
                    // shown label text.
                    setCity(cityItem)
                    validateCity()
                }
            }
        // 109: delete confirmation
        } else if (requestCode == Const.REQUEST_DELETE_CV_BLOCK) {
            // Runs the delete only after the confirmation dialog returns OK.
            if (resultCode == Activity.RESULT_OK) {
                deleteEducation()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.save -> save()
            else -> super.onClick(view)
        }
    }

    /**
     * Stores the year straight into education, shows it in the end-date label and switches from
     * the placeholder to the filled container.
     */
    private fun onYearChosen(year: Int) {
        education?.year = year
        binding?.periodEnd?.text = "$year"
        isChnageDate = true

        binding?.yearChoose?.visibility = View.GONE
        binding?.yearContainer?.visibility = View.VISIBLE
        validateEducationEndDate()
    }

    /**
     * Sends a delete mutation for this entry's id within the current resume; on success the page
     * closes through popOrClose.
     */
    private fun deleteEducation() {
        if ("${education?.id}".isNotEmpty() == true) {
            Rx2Apollo.from(
                AplClient.getProzoraApolloClient()
                    .mutate(
                        DeleteResumeEducationMutation
                            .builder()
                            .input(
                                ProfResumeDeleteEducationsInput
                                    .builder()
                                    .educationIds(listOf("${education?.id}"))
                                    .resumeId("${viewModel.resume.value?.resumeId}")
                                    .build()
                            ).build()
                    )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (_, data) ->
                        callbacks?.router?.popOrClose()

                    },
                    {

                    }
                )
        }
    }

    /**
     * Copies a stored entry into the form. A year of 0 or null and an empty or null location both
     * count as unset and show the placeholder views instead of the filled ones.
     */
    private fun fillEducation() {
        binding?.university?.setText(if (!TextUtils.isEmpty(education?.schoolName)) education?.schoolName else "")

        if (education?.year != null) {
            if (education?.year != 0) {
                binding?.periodEnd?.text = "${education?.year}"
                binding?.yearChoose?.visibility = View.GONE
                binding?.yearContainer?.visibility = View.VISIBLE
            } else {
                binding?.yearChoose?.visibility = View.VISIBLE
                binding?.yearContainer?.visibility = View.GONE
            }
        } else {
            binding?.yearChoose?.visibility = View.VISIBLE
            binding?.yearContainer?.visibility = View.GONE
        }

        // The faculty text is filled in only when the entry has a level; getAndSetEducation below
        // still makes the faculty views visible in every case.
        if (education?.level != null) {
            binding?.faculty?.setText(if (!TextUtils.isEmpty(education?.speciality)) education?.speciality else "")
            binding?.facultyContainer?.visibility = View.VISIBLE
            binding?.facultyTitle?.visibility = View.VISIBLE
        }

        // Shows the label for the level seeded from the entry in onViewCreated.
        getAndSetEducation()

        if (education?.location != null) {
            if (!TextUtils.isEmpty(education?.location)) {
                binding?.city?.text = "${education?.location}"
                binding?.cityChoose?.visibility = View.GONE
                binding?.cityChoosedContainer?.visibility = View.VISIBLE
            } else {
                binding?.cityChoose?.visibility = View.VISIBLE
                binding?.cityChoosedContainer?.visibility = View.GONE
            }
        } else {
            binding?.cityChoose?.visibility = View.VISIBLE
            binding?.cityChoosedContainer?.visibility = View.GONE
        }
    }

    /**
     * Validates, sends analytics for changes, writes the form into education and sends add or
     * update.
     */
    private fun save() {

        // Each validator is first called on its own so that every field's error is shown. The
        // combined check below stops at the first failing one, so it alone would leave later
        // errors hidden.
        validateEducationLevel()
        validateFaculty()
        validateUniversity()
        validateCity()
        validateEducationEndDate()

        if (validateFaculty() && validateEducationLevel() && validateUniversity() && validateCity() && validateEducationEndDate()) {
            // Each comparison runs before the form is copied into education, so it compares the
            // stored value against the form. For a new entry the stored fields are null, so every
            // one of these events fires.
            if (education?.level != educationLevel)
                sendAnalytics(
                    "cv_builder",
                    "cv_builder",
                    "education",
                    EVENT_LABEL_EDUCATION_LEVEL,
                    null,
                    null
                )
            if (education?.schoolName != "${binding?.university?.text}") sendAnalytics(
                "cv_builder",
                "cv_builder",
                "education",
                EVENT_LABEL_EDUCATION_NAME,
                null,
                null
            )
            if (education?.speciality != "${binding?.faculty?.text}") sendAnalytics(
                "cv_builder",
                "cv_builder",
                "education",
                EVENT_LABEL_EDUCATION_FACULTY,
                null,
                null
            )
            if (education?.location != "${binding?.city?.text}") sendAnalytics(
                "cv_builder",
                "cv_builder",
                "education",
                EVENT_LABEL_EDUCATION_CITY,
                null,
                null
            )
            if(isChnageDate) sendAnalytics(
                "cv_builder",
                "cv_builder",
                "education",
                EVENT_LABEL_EDUCATION_DATE_END,
                null,
                null
            )
            // For a new entry, the label depends on whether the resume's education list is empty:
            // an empty list sends EVENT_LABEL_EDUCATION_MORE and a non-empty one sends
            // EVENT_LABEL_ADD_EDUCATION.
            if (!isEdit) {
                sendAnalytics(
                    "cv_builder",
                    "cv_builder",
                    "education",
                    if (viewModel.resume.value?.educations?.isEmpty() == true) {
                        EVENT_LABEL_EDUCATION_MORE
                    } else {
                        EVENT_LABEL_ADD_EDUCATION
                    },
                    null,
                    null
                )
            }
            // Copies the form into the entry; a field whose text is null is stored as the text
            // "null" by toString().
            education?.level = educationLevel
            education?.speciality = binding?.faculty?.text.toString()
            education?.schoolName = binding?.university?.text.toString()
            education?.location = binding?.city?.text.toString()
            education?.resumeId = viewModel.resume.value?.resumeId


            // An entry without an id has never been stored on the server, so it is added; an entry
            // with an id is updated.
            if (education?.id == null) {
                Rx2Apollo.from(
                    AplClient.getProzoraApolloClient()
                        .mutate(
                            AddResumeEducationMutation
                                .builder()
                                .input(
                                    ProfResumeAddEducationsInput.builder()
                                        .resumeId("${viewModel.resume.value?.resumeId}")
                                        .educations(
                                            listOf(
                                                ProfResumeEducationInput
                                                    .builder()
                                                    .level(education?.level ?: EducationLevelEnum.`$UNKNOWN`)
                                                    .location("${binding?.city?.text}")
                                                    .speciality("${binding?.faculty?.text}")
                                                    .institutionTitle("${binding?.university?.text}")
                                                    .yearOfGraduation(education?.year ?: 0)
                                                    .build()
                                            )
                                        )
                                        .build()
                                )
                                .build()
                        )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { (_, data) ->
                            callbacks.router.popOrClose()
                        },
                        { Timber.e("addNewLanguage ${it.message}") }
                    )

            } else {
                // The update input is built from the current form text plus the stored level and
                // year; a missing level is sent as $UNKNOWN and a missing year as 0.
                Rx2Apollo.from(
                    AplClient.getProzoraApolloClient()
                        .mutate(
                            UpdateResumeEducationMutation
                                .builder()
                                .input(
                                    ProfResumeUpdateEducationInput.builder()
                                        .resumeId("${viewModel.resume.value?.resumeId}")
                                        .educationId("${education?.id}")
                                        .education(
                                            ProfResumeEducationInput.builder()
                                                .level(education?.level ?: EducationLevelEnum.`$UNKNOWN`)
                                                .location("${binding?.city?.text}")
                                                .speciality("${binding?.faculty?.text}")
                                                .institutionTitle("${binding?.university?.text}")
                                                .yearOfGraduation(education?.year ?: 0)
                                                .build()
                                        ).build()
                                ).build()
                        )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { (_, data) ->
                            callbacks.router.popOrClose()
                        },
                        { Timber.e("addNewLanguage ${it.message}") }
                    )
            }
        }

    }

    /**
     * Shows the label for the pending educationLevel from the education_array resource and always
     * makes the faculty views visible. $UNKNOWN and null match no branch and leave the label as it
     * was.
     */
    private fun getAndSetEducation() {
        val educationArray = resources
            .getStringArray(R.array.education_array)
        binding?.facultyContainer?.visibility = View.VISIBLE
        binding?.facultyTitle?.visibility = View.VISIBLE
        when (educationLevel) {
            EducationLevelEnum.HIGHER -> {
                educationLevel = EducationLevelEnum.HIGHER
                binding?.educationLevelContainer?.visibility = View.VISIBLE
                binding?.educationType?.visibility = View.GONE
                binding?.educationLevel?.text = educationArray[1]
            }

            EducationLevelEnum.UNFINISHED_HIGHER -> {
                educationLevel = EducationLevelEnum.UNFINISHED_HIGHER
                binding?.educationLevelContainer?.visibility = View.VISIBLE
                binding?.educationType?.visibility = View.GONE
                binding?.educationLevel?.text = educationArray[2]
            }

            EducationLevelEnum.SECONDARY_SPECIAL -> {
                educationLevel = EducationLevelEnum.SECONDARY_SPECIAL
                binding?.educationLevelContainer?.visibility = View.VISIBLE
                binding?.educationType?.visibility = View.GONE
                binding?.educationLevel?.text = educationArray[3]
            }

            EducationLevelEnum.SECONDARY -> {
                educationLevel = EducationLevelEnum.SECONDARY
                binding?.educationLevelContainer?.visibility = View.VISIBLE
                binding?.educationType?.visibility = View.GONE
                binding?.educationLevel?.text = educationArray[4]
            }
            // MBA uses index 0 of the array, while the other levels use indexes 1 to 4 in the
            // order of the branches above.
            EducationLevelEnum.MBA -> {
                educationLevel = EducationLevelEnum.MBA
                binding?.educationLevel?.text = educationArray[0]
                binding?.educationType?.visibility = View.GONE
                binding?.educationLevelContainer?.visibility = View.VISIBLE
            }

            else -> {}
        }
    }

    /**
     * A city id above 0 counts as a real choice and shows its name; any other id resets the field
     * to the empty placeholder.
     */
    private fun setCity(cityItem: City) {
        if (cityItem.id > 0) {
            // The chosen id is written to the resume's personal section, while the education entry
            // keeps only the city name taken from the label during save().
            viewModel.resume.value?.personal?.cityId = cityItem.id
            binding?.city?.text = cityItem.city

            binding?.cityChoose?.gone()
            binding?.cityChoosedContainer?.show()
        } else {
            binding?.cityChoose?.show()
            binding?.cityChoosedContainer?.gone()
        }
    }

    /**
     * Routes the page through the LINK path.
     */
    override fun deeplink(): String = LINK

    /**
     * Fails when the faculty text is empty after trimming characters up to space, for example a
     * field holding only spaces. It sets or clears the container's error message to match.
     */
    private fun validateFaculty(): Boolean {
        var isValidate = true

        val facultyText = binding?.faculty?.text.toString()
        if (TextUtils.isEmpty(facultyText.trim { it <= ' ' })) {
            binding?.facultyContainer?.error = getString(
                R.string.faculty_error
            )
            binding?.facultyContainer?.isErrorEnabled = true
            isValidate = false
        } else {
            binding?.facultyContainer?.error = ""
            binding?.facultyContainer?.isErrorEnabled = false
        }

        return isValidate
    }

    /**
     * Checks the shown level label, not the enum, so a $UNKNOWN choice with a label still set from
     * an earlier choice passes.
     */
    private fun validateEducationLevel(): Boolean {
        var isValidate = true

        val educationLevelText = binding?.educationLevel?.text.toString()
        if (TextUtils.isEmpty(educationLevelText.trim { it <= ' ' })) {
            binding?.educationLevelWarningText?.visibility = View.VISIBLE
            isValidate = false
        } else {
            binding?.educationLevelWarningText?.visibility = View.GONE
        }

        return isValidate
    }

    /**
     * Same trimmed-empty rule as the faculty check, using the institution error text.
     */
    private fun validateUniversity(): Boolean {
        var isValidate = true

        val universityText = binding?.university?.text.toString()
        if (TextUtils.isEmpty(universityText.trim { it <= ' ' })) {
            binding?.universityContainer?.error = getString(R.string.education_error)
            binding?.universityContainer?.isErrorEnabled = true
            isValidate = false
        } else {
            binding?.universityContainer?.isErrorEnabled = false
            binding?.universityContainer?.error = null
        }

        return isValidate
    }

    /**
     * Fails when the city label is blank and shows the separate city warning view instead of a
     * container error.
     */
    private fun validateCity(): Boolean {
        var isValidate = true

        val cityText = binding?.city?.text.toString()
        if (TextUtils.isEmpty(cityText.trim { it <= ' ' })) {
            binding?.educationCityWarningText?.visibility = View.VISIBLE
            isValidate = false
        } else {
            binding?.educationCityWarningText?.visibility = View.GONE
        }

        return isValidate
    }

    /**
     * Fails when the end-year label is blank, which is the case until a year is loaded or picked.
     */
    private fun validateEducationEndDate(): Boolean {
        var isValidate = true

        val periodEndText = binding?.periodEnd?.text.toString()
        if (TextUtils.isEmpty(periodEndText.trim { it <= ' ' })) {
            binding?.educationPeriodEndWarningText?.visibility = View.VISIBLE
            isValidate = false
        } else {
            binding?.educationPeriodEndWarningText?.visibility = View.GONE
        }

        return isValidate
    }

    /**
     * LINK is this page's deeplink path; the labels are passed to sendAnalytics in save().
     */
    companion object {
        const val LINK = "/cv_education"


        const val EVENT_LABEL_ADD_EDUCATION = "add_education"
        const val EVENT_LABEL_EDUCATION_MORE = "education_more"
        const val EVENT_LABEL_EDUCATION_LEVEL = "education_level"
        const val EVENT_LABEL_EDUCATION_NAME = "education_name"
        const val EVENT_LABEL_EDUCATION_FACULTY = "education_faculty"
        const val EVENT_LABEL_EDUCATION_CITY = "education_city"
        const val EVENT_LABEL_EDUCATION_DATE_END = "education_date_end"

    }
}
