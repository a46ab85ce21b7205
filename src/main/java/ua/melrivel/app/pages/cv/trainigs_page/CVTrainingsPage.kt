/*
 * Edits one training entry of a CV. It fills a form from a Training passed in the arguments under
 * "target_training" and sends the result to the server as a GraphQL mutation. Year and city are
 * picked in bottom sheets that use this fragment as their target, and their results come back
 * through onActivityResult under request codes 281 and 280. save validates the form, copies the
 * field text into the shared Training, and sends an update when the Training has an id or an add
 * otherwise. On success it leaves the page.
 */
package ua.melrivel.app.pages.cv.trainigs_page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

import ua.melrivel.app.R
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.databinding.PageEditcvTrainingsBinding
import ua.melrivel.app.pages.cv.BaseCVFragment
import ua.melrivel.app.pages.cv.main.bottom_sheet.SuccessInputInfoBottomSheet
import ua.melrivel.app.pages.cv.main.bottom_sheet.SuccessInputInfoViewModel
import ua.melrivel.app.pages.cv.model.Training
import ua.melrivel.app.resume.AddResumeTrainingMutation
import ua.melrivel.app.resume.UpdateResumeTrainingMutation
import ua.melrivel.app.type.ProfResumeAddAdditionalEducationsInput
import ua.melrivel.app.type.ProfResumeAdditionalEducationInput
import ua.melrivel.app.type.ProfResumeUpdateAdditionalEducationInput
import ua.melrivel.app.ui.bottom_sheet.SearchCityBottomSheet
import ua.melrivel.app.ui.bottom_sheet.YearPickerBottomSheet
import ua.melrivel.app.utils.FromHtml
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class CVTrainingsPage : BaseCVFragment(){

    /**
     * View references are looked up in onViewCreated, so they are null until then; the binding's
     * own fields reach some of the same views.
     */
    private var title : EditText? = null
    private var warningMessageEdCity : TextView? = null
    private var city : TextView? = null
    private var date : TextView? = null
    private var warningYear : TextView? = null
    private var description : EditText? = null
    /**
     * Holds the entry being edited. The year pickers, fillData and save all read or write it, and
     * it is replaced with an empty Training when no argument supplies one.
     */
    private var training: Training? = null

    private var binding : PageEditcvTrainingsBinding? = null

    /**
     * Holds the in-flight mutation subscriptions so they can be dropped when the view goes away.
     */
    private val disposables = CompositeDisposable()

    /**
     * Created on first access with the activity as owner, so other fragments of the same activity
     * asking for this class get the same instance. If the activity is missing at that moment, the
     * lazy value stays null.
     */
    private val dialogViewModel by lazy {
        activity?.let {
            ViewModelProvider(it, ViewModelProvider.NewInstanceFactory())
                .get(SuccessInputInfoViewModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle ?): View? {
        binding = PageEditcvTrainingsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // clear() rather than dispose() leaves the container usable if the view is created again
        // for this fragment.
        disposables.clear()
        super.onDestroyView()
    }

    override fun getTitle(): String {
        return getString(R.string.trainings_title)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.white_check, menu)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // The check item runs the same save path as the save button.
            R.id.menu_check-> {
                save()
                return true
            }
            android.R.id.home-> {
                callbacks.router.popPage()
                return true
            }
            else-> return super.onOptionsItemSelected(menuItem)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment itself is the click listener; onClick routes this panel to the year picker.
        UiUtils.findView<View>(view, R.id.date_panel).setOnClickListener(this)

        binding?.infoButton?.setSingleOnClickListener {
            // Publishes a snapshot of the current title, city, description and chosen year to the
            // activity-scoped view model before the sheet is shown, so the sheet can read it when
            // it opens.
            dialogViewModel?.resumeData?.value = Training(0,
                binding?.trainingTitle?.text.toString(),
                city?.text.toString(),
                description?.text.toString(),
                training?.year,0)

            SuccessInputInfoBottomSheet.show(childFragmentManager)
        }

        binding?.save?.setSingleOnClickListener { save() }
        binding?.cancel?.setSingleOnClickListener { callbacks.router.popOrClose() }

        title = UiUtils.findView(view, R.id.training_title)

        // Gaining focus hides any title error. Losing focus with an empty title shows the error at
        // once instead of waiting for save.
        title?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.trainingLayout?.error=null
                binding?.trainingLayout?.isErrorEnabled = false
            } else if (TextUtils.isEmpty(UiUtils.getTextFromEditText(title))) {
                validateTrainingTitle()
            }
        }

        UiUtils.findView<View>(view, R.id.cityAllContainer).setOnClickListener(this)
        city = UiUtils.findView(view, R.id.city)
        warningMessageEdCity = UiUtils.findView(view, R.id.city_warning_text)
        date = UiUtils.findView(view, R.id.date)
        warningYear = UiUtils.findView(view, R.id.training_year_of_warning_text)

        description = UiUtils.findView(view, R.id.description)
        // Keep the parent from intercepting touches so the description field can scroll
        description?.setOnTouchListener{ view, motionEvent ->
            if (view.id == R.id.description) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                when (motionEvent.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }

        // Arguments are read only after every view has been looked up, because fillData writes
        // into those views.
        arguments?.apply {
            if (containsKey("target_training")) {
                this@CVTrainingsPage.training =
                    getSerializable("target_training") as Training?
            }
        }

        // A fresh Training has nothing to show, so only an existing one is copied into the form.
        if (training == null) {
            training = Training()
        } else {
            fillData()
        }

        setHasOptionsMenu(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            // Result of the year picker opened with code 281. The year updates the Training and
            // the label, then the year warning is re-checked.
            281 -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (intent?.hasExtra("year") == true) {
                        val year = intent.getIntExtra("year", 1990)
                        onYearChosen(year)
                        validateEducationEndDate()
                    }
                }
            }
            // Result of the city search opened with code 280. hasExtra has just confirmed the
            // extra, so extras is non-null here.
            280 -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (intent?.hasExtra("city") == true) {
                        val cityItem : City? = intent.extras!!.getSerializable("city") as City?

                        if (cityItem != null) {
                            setCity(cityItem)
                            validateCity()
                        }
                    }
                }
            }
            else -> { super.onActivityResult(requestCode, resultCode, intent) }
        }
    }

    override fun onClick(view : View) {
        when (view.id) {
            R.id.date_panel -> openYearPicker()
            R.id.cityAllContainer -> openCityAutocomplete()
            else -> super.onClick(view)
        }
    }

    private fun openYearPicker() {
        val yearPickerBottomSheet = YearPickerBottomSheet()
        yearPickerBottomSheet.setTargetFragment(this, 281)
        yearPickerBottomSheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // Shown from the parent fragment manager with this fragment as target, which is how the
        // chosen year reaches onActivityResult.
        yearPickerBottomSheet.show(fragmentManager!!, yearPickerBottomSheet.tag)
    }

    private fun openCityAutocomplete() {
        val searchCityBottomSheet = SearchCityBottomSheet()
        searchCityBottomSheet.setTargetFragment(this, 280)
        searchCityBottomSheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        searchCityBottomSheet.show(fragmentManager!!, searchCityBottomSheet.tag)
    }

    /**
     * Keeps the Training and the form in step. For example, choosing 2015 sets training.year to
     * 2015, shows "2015" in the date label, and swaps the "choose" prompt for the filled year
     * container.
     */
    private fun onYearChosen(year : Int) {
        training?.year = year
        date?.text = year.toString()
        binding?.yearChoose?.visibility = View.GONE
        binding?.yearContainer?.visibility = View.VISIBLE
    }

    private fun fillData() {
        title?.setText(training?.name)
        // The stored description is passed through FromHtml before it is shown, while save writes
        // back the plain trimmed text.
        description?.setText(FromHtml.setText(training?.description))
        setCity(training?.location)
        // The year is applied only when one is stored, so a Training without a year keeps the
        // picker prompt visible.
        training?.year?.let { onYearChosen(it) }
    }

    internal fun save() {
        // Each validator runs once on its own so every field shows its warning together. The
        // combined check below stops at the first failure and would leave later warnings
        // unchanged.
        validateTrainingTitle()
        validateCity()
        validateEducationEndDate()

        if(validateTrainingTitle() && validateCity() && validateEducationEndDate()) {

            sendAnalytics("cv_builder",
                "cv_builder",
                "additional",
                EVENT_LABEL_CERTIFICATE,
                "own", null)

            // Field text is copied into the Training before the mutation is built from it.
            training?.name = title?.text.toString()
            training?.location = city?.text.toString()
            training?.description = description?.text.toString().trim()

            val resume = viewModel.resume.value
            training?.resumeId = resume?.resumeId

            // A Training with an id came from the arguments and is updated in place; one without
            // an id is added as a one-item list.
            if (training?.id != null) {
                Rx2Apollo.from(AplClient.getProzoraApolloClient().mutate(
                    UpdateResumeTrainingMutation.builder().input(
                        ProfResumeUpdateAdditionalEducationInput.builder()
                            .resumeId(resume?.resumeId.toString())
                            .educationId(training?.id.toString())
                            .education(
                                ProfResumeAdditionalEducationInput.builder()
                                    .description(training?.description)
                                    .location(binding?.city?.text.toString())
                                    .title(training?.name ?:"")
                                    .yearOfGraduation(training?.year ?: 0)
                                    .build()
                            ).build()
                    ).build()
                )).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { it.data()
                            // The result data is not used; success only closes the page.
                            callbacks.router.popOrClose()
                        },
                        { err ->
                            Timber.e("addNewLanguage " + err.message)
                        }).also { disposables.add(it) }
            } else {
                Rx2Apollo.from(AplClient.getProzoraApolloClient().mutate(
                    AddResumeTrainingMutation.builder().input(
                        ProfResumeAddAdditionalEducationsInput.builder()
                            .resumeId(resume?.resumeId.toString())
                            .educations(
                                listOf(
                                    ProfResumeAdditionalEducationInput.builder()
                                        .description(training?.description)
                                        .location(binding?.city?.text.toString())
                                        .title(training?.name ?: "")
                                        .yearOfGraduation(training?.year ?: 0)
                                    .build()
                                )
                            ).build()
                        ).build()
                )).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { it.data()
                            callbacks.router.popOrClose()
                        },
                        { err ->
                            Timber.e("addNewLanguage " + err.message)
                        }).also { disposables.add(it) }
            }
        }
    }

    /**
     * A city with id above zero is shown. Otherwise the prompt comes back and the previous city
     * text stays in the hidden label.
     */
    private fun setCity(cityItem : City) {
        if (cityItem.id > 0) {
            city?.text = cityItem.city
            binding?.cityChoose?.visibility = View.GONE
            binding?.cityContainer?.visibility = View.VISIBLE
        } else {
            binding?.cityChoose?.visibility = View.VISIBLE
            binding?.cityContainer?.visibility = View.GONE
        }
    }

    /**
     * Used when filling from a stored location. It always shows the city container, even for a
     * null name.
     */
    private fun setCity(cityName : String?) {
        city?.text = cityName
        binding?.cityChoose?.visibility = View.GONE
        binding?.cityContainer?.visibility = View.VISIBLE
    }

    private fun validateTrainingTitle(): Boolean {
        var valid = true
        // Trimming every character up to the space character means a title of only spaces, tabs or
        // newlines counts as empty.
        if (TextUtils.isEmpty("${title?.text}".trim { it <= ' ' })) {
            binding?.trainingLayout?.error=resources.getString(R.string.empty_input_warning_msg)
            binding?.trainingTitle?.hint=resources.getString(R.string.trainings_hint)
            binding?.trainingLayout?.isErrorEnabled = true

            valid = false
        } else {
            binding?.trainingLayout?.error=null
            binding?.trainingLayout?.isErrorEnabled = false
        }
        return valid
    }

    private fun validateEducationEndDate(): Boolean {
        var valid = true
        // Checks the date label rather than training.year. The label is set only by onYearChosen,
        // which also sets the year.
        if (TextUtils.isEmpty("${date?.text}".trim { it <= ' ' })) {
            warningYear?.visibility = View.VISIBLE
            valid = false
        } else {
            warningYear?.visibility = View.GONE
        }
        return valid
    }

    /**
     * Always returns true, so the city never blocks save.
     */
    private fun validateCity(): Boolean {
        var valid = true
        return valid
    }

    companion object{

        /**
         * The certificate label is the one sent with the analytics event in save.
         */
        const val EVENT_LABEL_CERTIFICATE = "certificate"
        const val EVENT_LABEL_ADD_OWN = "add_own"
        const val EVENT_LABEL_LANGUAGE = "languages"
        const val EVENT_LABEL_OWN_MORE = "own_more"

        const val LINK = "cv_trainings"
    }

    /**
     * The page answers deeplinks under the "cv_trainings" key.
     */
    override fun deeplink(): String { return LINK }
}
