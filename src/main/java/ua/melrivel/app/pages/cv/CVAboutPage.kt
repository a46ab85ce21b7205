/*
 * Edits the personal part of a resume (first, last and middle name, birth date, gender and photo)
 * held in the shared viewModel.resume. onViewCreated wires the views and fills them from
 * viewModel.resume.value. The gender buttons and the date and photo picker results update local
 * state (isMale, photo) or the resume's personal object, and record labels in analyticsList.
 * save() validates the fields, copies names and gender into the resume, sends analytics, then
 * sends one GraphQL mutation and leaves the page on success. removePhoto deletes the photo through
 * a REST call and clears it locally once the call succeeds.
 */
package ua.melrivel.app.pages.cv

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber
import com.apollographql.apollo.rx2.Rx2Apollo
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.api.Api
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.databinding.PageEditcvAboutBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.pages.cv.main.bottom_sheet.SuccessInputInfoBottomSheet
import ua.melrivel.app.pages.cv.main.bottom_sheet.SuccessInputInfoViewModel
import ua.melrivel.app.pages.cv.model.Personal
import ua.melrivel.app.resume.UpdateSeekerProfResumePersonalMutation
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.type.Gender
import ua.melrivel.app.type.ProfResumeBirthDateInput
import ua.melrivel.app.type.ProfResumeFullNameInput
import ua.melrivel.app.type.ProfResumeGenderInput
import ua.melrivel.app.ui.bottom_sheet.BirthDayPickerBottomSheet
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.utils.extencion.show

class CVAboutPage : BaseCVFragment() {

  /**
   * Set in onCreateView; every later use goes through safe calls, so code that runs before
   * inflation does nothing.
   */
  var binding: PageEditcvAboutBinding? = null
  private var firstName: EditText? = null
  private var lastName: EditText? = null
  private var middleName: EditText? = null
  private var birthDay: TextView? = null
  /**
   * Image loads below use avatar!!, so they require the view to have been found in onViewCreated.
   */
  var avatar: ImageView? = null
  /**
   * URI string of a photo picked in this session; it takes precedence over the resume's photo when
   * building the info-sheet data, and removePhoto resets it to null.
   */
  private var photo: String? = null
  /**
   * Holds the save subscription so onDestroyView can dispose it, which stops the result callbacks
   * from running after the view is gone.
   */
  private var saveDisposable: Disposable? = null

  override fun onDestroyView() {
    saveDisposable?.dispose()
    super.onDestroyView()
  }

  /**
   * Scoped to the activity so the bottom sheet shown from this fragment reads the same resumeData
   * instance; it stays null if there is no activity when first accessed.
   */
  private val dialogViewModel: SuccessInputInfoViewModel? by lazy {
    activity?.run {
      ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
        .get(SuccessInputInfoViewModel::class.java)
    }
  }

  init {
    // Hands this page's layout to the base fragment through layout_2.
    layout_2 = R.layout.page_editcv_about
  }

  /**
   * Current gender choice; true until the resume is loaded or a button is tapped. save maps it to
   * 1/0 on the resume and to Gender.MALE/FEMALE in the mutation.
   */
  private var isMale = true

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = PageEditcvAboutBinding.inflate(inflater, container, false)
    return binding?.root
  }

  companion object {

    const val LINK = "/cv_about"
    const val EVENT_LABEL_FIRST_NAME = "first name"
    const val EVENT_LABEL_LAST_NAME = "last name"
    const val EVENT_LABEL_FATHER_NAME = "father name"
    const val EVENT_LABEL_BIRTHDAY = "birthday"
    const val EVENT_LABEL_GENDER = "gender"
    const val EVENT_LABEL_PHOTO = "photo"
  }

  /**
   * Labels of fields changed through buttons or pickers; being a set, repeated changes of one
   * field are sent once per save.
   */
  val analyticsList: HashSet<String> = HashSet()

  fun setChangeValue(key: String) {
    analyticsList.add(key)
  }

  override fun onCreateOptionsMenu(
    menu: Menu,
    inflater: MenuInflater
  ) {
    // The check item calls save() and the home item pops the page (see onOptionsItemSelected).
    inflater.inflate(R.menu.white_check, menu)
  }

  override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
    return when (menuItem.itemId) {
      R.id.menu_check -> {
        save()
        true
      }
      android.R.id.home -> {
        callbacks.router.popPage()
        true
      }
      else -> super.onOptionsItemSelected(menuItem)
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // The fragment itself is the click listener for these panels; onClick dispatches on the view
    // id.
    view.findViewById<View>(R.id.birthday_panel).setOnClickListener(this)
    view.findViewById<View>(R.id.cv_photo_panel).setOnClickListener(this)
    view.findViewById<View>(R.id.removePhotoButton).setOnClickListener(this)

    binding?.let {
      it?.cancel?.setSingleOnClickListener {
        callbacks.router.popOrClose()
      }
    }

    binding?.let {
      it?.save?.setSingleOnClickListener {
        save()
      }
    }

    birthDay = UiUtils.findView(view, R.id.birthday)

    firstName = UiUtils.findView(view, R.id.first_name)
    // On focus the error is cleared; on leaving a blank or whitespace-only field the empty-field
    // error is shown. It applies the same rule as validateFirstName, but only on blur.
    firstName?.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        binding?.firstNameContainer?.error = null
        binding?.firstNameContainer?.isErrorEnabled = false
      } else {
        if (firstName?.text.toString()
            .trim().isEmpty()
        ) {
          binding?.firstNameContainer?.error = getString(R.string.empty_field_error)
          binding?.firstNameContainer?.isErrorEnabled = true
        }
      }
    }

    lastName = UiUtils.findView(view, R.id.last_name)
    lastName?.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        binding?.lastNameContainer?.error = null
        binding?.lastNameContainer?.isErrorEnabled = false
      } else {
        if (lastName?.text.toString()
            .trim().isEmpty()
        ) {
          binding?.lastNameContainer?.error = getString(R.string.empty_field_error)
          binding?.lastNameContainer?.isErrorEnabled = true
        }
      }
    }

    middleName = UiUtils.findView(view, R.id.middleName)
    avatar = UiUtils.findView(view, R.id.avatar)
    // Builds a Personal snapshot from what is currently typed and hands it to the info bottom
    // sheet through dialogViewModel.resumeData.
    binding?.infoButton?.setSingleOnClickListener {
      var date: Date? = null
      try {
        val simpleDateFormat =
          SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
        // If the shown text does not parse as "dd MMMM yyyy" in the default locale, date stays
        // null and the sheet gets no date.
        date = simpleDateFormat.parse(birthDay?.text.toString())
      } catch (e: Exception) {
      }
      // A newly picked photo wins over the resume's photo. The fixed URL below is treated as no
      // photo and becomes an empty string.
      val localPhoto = photo ?: viewModel.resume.value?.photo
      dialogViewModel?.resumeData?.value = Personal(
        firstName?.text.toString(),
        middleName?.text.toString(),
        lastName?.text.toString(),
        date,
        if (isMale) 1 else 0,
        0,
        null,
        null,
        0,
        (if (localPhoto == "https://cv-photos.example/non-photo.png") null else localPhoto) ?: ""
      )
      SuccessInputInfoBottomSheet.show(childFragmentManager)
    }
    // Fields are filled only when the resume is already loaded; otherwise they keep their layout
    // contents.
    if (viewModel.resume.value != null) {
      if (viewModel.resume.value
          ?.personal?.dateBirth != null
      ) {
        val dobTime =
          viewModel.resume.value?.personal?.dateBirth!!
        val nowTime = Calendar.getInstance()
        nowTime.time = Date()
        val dobTimeMDY = Calendar.getInstance()
        dobTimeMDY.time = dobTime
        // Only calendar years are compared, not month and day. A birth year 15 years before the
        // current one gives 15 and the date is shown; 14 or less leaves the field's layout text.
        val dYears = nowTime[Calendar.YEAR] - dobTimeMDY[Calendar.YEAR]
        if (dYears > 14) {
          birthDay?.text = UiUtils.formatDate(dobTime)
        }
      }
      // Assumes a loaded resume always has a personal object; a null one throws here.
      if (viewModel.resume.value
          ?.personal!!.isMale()
      ) {
        setMale()
      } else {
        setFemale()
      }
      if (firstName != null) {
        firstName?.setText(viewModel.resume.value?.personal!!.name)
      }
      if (lastName != null) {
        lastName?.setText(viewModel.resume.value?.personal!!.surName)
      }
      if (middleName != null) {
        middleName?.setText(viewModel.resume.value?.personal!!.middleName)
      }

      // A non-empty photo is loaded with Glide, and the remove button appears only when it is not
      // the fixed URL, which counts as no real photo. Otherwise the placeholder drawable is shown
      // and the button hidden.
      if (viewModel.resume.value?.photo
          .isNullOrEmpty().not() && context != null
      ) {
        Glide.with(requireContext())
          .load(viewModel.resume.value?.photo)
          .into(avatar!!)
        if (viewModel.resume.value?.photo != "https://cv-photos.example/non-photo.png") {
          binding?.removePhotoButton?.show()
        }
      } else {
        binding?.removePhotoButton?.gone()
        avatar?.setImageResource(R.drawable.ic_photo_avatar)
      }
    }
    // Needed for onCreateOptionsMenu to be called for this fragment.
    setHasOptionsMenu(true)

    // Tapping records the gender label even when the choice does not change. save also sends the
    // label when the choice differs from the resume.
    binding?.male?.setSingleOnClickListener {
      setMale()
      setChangeValue(EVENT_LABEL_GENDER)
    }
    binding?.female?.setSingleOnClickListener {
      setFemale()
      setChangeValue(EVENT_LABEL_GENDER)
    }
  }

  /**
   * The selected half gets the black rounded background and white text, the other half a
   * transparent background and the normal text colour. Only isMale is read by save.
   */
  private fun setFemale() {
    isMale = false
    binding?.apply {
      male.setBackgroundColor(
        ContextCompat.getColor(
          requireContext(),
          R.color.transparent
        )
      )
      female.setBackgroundResource(R.drawable.black_rounded_button_top_right_bottom_right)

      male.setTextColor(
        ContextCompat.getColor(
          requireContext(),
          R.color.text
        )
      )
      female.setTextColor(
        ContextCompat.getColor(
          requireContext(),
          R.color.white
        )
      )
    }
  }

  private fun setMale() {
    isMale = true
    binding?.apply {
      male.setBackgroundResource(R.drawable.black_rounded_button_top_left_bottom_left)
      female.setBackgroundColor(
        ContextCompat.getColor(
          requireContext(),
          R.color.transparent
        )
      )

      male.setTextColor(
        ContextCompat.getColor(
          requireContext(),
          R.color.white
        )
      )
      female.setTextColor(
        ContextCompat.getColor(
          requireContext(),
          R.color.text
        )
      )
    }
  }

  /**
   * The picker is seeded with the resume's birth date under "date_key" when one exists. Request
   * code 289 must match the branch in onActivityResult, and fragmentManager!! requires the
   * fragment to be attached.
   */
  private fun openDatePicker() {
    val picker = BirthDayPickerBottomSheet()
    val bundle = Bundle()
    if (viewModel.resume.value
        ?.personal?.dateBirth !== null
    ) {
      bundle.putSerializable(
        "date_key",
        viewModel.resume.value?.personal?.dateBirth
      )
    }
    picker.arguments = bundle
    picker.setTargetFragment(this, 289)
    picker.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    picker.show(fragmentManager!!, picker.tag)
  }

  override fun onClick(v: View) {
    when (v.id) {
      R.id.removePhotoButton -> {
        removePhoto()
      }
      R.id.cv_photo_panel -> {
        val bundle = Bundle()
        bundle.putInt("resumeId", viewModel.resume.value?.resumeId ?: 0)
        // resumeId falls back to 0 when no resume is loaded; the chosen image returns in
        // onActivityResult under Const.REQUEST_CHOOSE_PHOTO.
        modalActivity(BarActivity::class.java, "/photogallery", bundle, Const.REQUEST_CHOOSE_PHOTO)
      }
      R.id.birthday_panel, R.id.birthday -> openDatePicker()
      else -> super.onClick(v)
    }
  }

  override fun getTitle(): String {
    return getString(R.string.cv_about_title)
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    when (requestCode) {
      // The extras are padded into "dd.MM.yyyy". For example, day 5 and month 3 give "05.03."
      // followed by the year. That string feeds both the shown text and the stored date.
      289 -> {
        if (resultCode == Activity.RESULT_OK && data?.extras != null) {
          val day = data.extras!!.getInt("days")
          val month = data.extras!!.getInt("month")
          val year = data.extras!!.getInt("year")
          val result = "${if (day < 10) "0$day" else day}.${if (month < 10) "0$month" else month}.$year"
          birthDay?.text = UiUtils.niceDateFormatter(result)
          birthDay?.error = null
          try {
            // Locale.US keeps the numeric pattern independent of the device locale. A successful
            // parse replaces the resume's dateBirth, which save later sends; a failed one leaves
            // the old date.
            val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.US)
            viewModel.resume.value?.personal?.run {
              dateBirth = sdf.parse(result)
            }
          } catch (ex: ParseException) {
          }
          setChangeValue(EVENT_LABEL_BIRTHDAY)
        }
      }
      Const.REQUEST_CHOOSE_PHOTO -> {
        if (resultCode == Activity.RESULT_OK) {
          // Assumes a RESULT_OK result always carries an Intent with "image_uri".
          val uri = data!!.getParcelableExtra<Uri>("image_uri")
          Timber.e("uri $uri")
          photo = uri.toString()
          Glide.with(requireContext())
            .load(uri)
            .into(avatar!!)
          // When a locally stored avatar URI exists, it replaces the image just loaded and the
          // remove button is shown; otherwise the button keeps its current visibility.
          if (!TextUtils.isEmpty(SharedPreferencesPaperDB.getLocalAvatarUri())) {
            Glide.with(requireContext())
              .load(SharedPreferencesPaperDB.getLocalAvatarUri())
              .into(avatar!!)
            binding?.removePhotoButton?.show()
          }
          setChangeValue(EVENT_LABEL_PHOTO)
        }
      }
      else ->
        super.onActivityResult(requestCode, resultCode, data)
    }
  }

  private fun save() {
    validateFirstName()
    validateLastName()
    validateBirthDay()
    // Each validate call sets or clears its own field's error. A not-yet-loaded resume also stops
    // the save, since the mutation needs its resumeId.
    if (!validateFirstName() || !validateLastName() || !validateBirthDay() || viewModel.resume.value == null) {
      return
    }
    // Trimmed input is compared with the resume before the assignments below overwrite it, so
    // these events fire only for values that really differ.
    if (firstName?.text.toString().trim() != viewModel.resume.value
        ?.personal?.name
    ) {
      sendAnalytics(
        "cv_builder",
        "cv_builder",
        "general data",
        EVENT_LABEL_FIRST_NAME,
        null, null
      )
    }
    if (lastName?.text.toString().trim() != viewModel.resume.value
        ?.personal?.surName
    ) {
      sendAnalytics(
        "cv_builder",
        "cv_builder",
        "general data",
        EVENT_LABEL_LAST_NAME,
        null, null
      )
    }
    if (middleName?.text.toString().trim() != viewModel.resume.value
        ?.personal?.middleName
    ) {
      sendAnalytics(
        "cv_builder",
        "cv_builder",
        "general data",
        EVENT_LABEL_FATHER_NAME,
        null, null
      )
    }
    if (viewModel.resume.value?.personal?.isMale() != isMale) {
      sendAnalytics(
        "cv_builder",
        "cv_builder",
        "general data",
        EVENT_LABEL_GENDER,
        null, null
      )
    }
    // The shared resume is updated before the network call, so it keeps the new values even if the
    // mutation fails.
    viewModel.resume.value?.personal?.gender = if (isMale) 1 else 0

    viewModel.resume
      .value?.personal?.name = firstName?.text.toString().trim()

    viewModel.resume
      .value?.personal?.middleName = middleName?.text.toString().trim()

    viewModel.resume
      .value?.personal?.surName = lastName?.text.toString().trim()

    // Also sends labels recorded by the gender buttons and the pickers, which can repeat labels
    // already sent above.
    for (change in analyticsList) {
      sendAnalytics(
        "cv_builder",
        "cv_builder",
        "general data",
        change,
        null, null
      )
    }

    // With no stored birth date, the current time is formatted and sent instead.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    binding?.progress?.show()
    // resume was checked for null above, and the same id string is set on all three inputs.
    val resumeId = "${viewModel.resume.value!!.resumeId}"
    // One mutation carries the name, birth date and gender inputs; it runs on the io scheduler and
    // reports back on the main thread.
    saveDisposable = Rx2Apollo.from(
      AplClient.getProzoraApolloClient()
        .mutate(
          UpdateSeekerProfResumePersonalMutation.builder()
            .updateSeekerProfResumeFullNameInput(
              ProfResumeFullNameInput
                .builder()
                .firstName(firstName?.text.toString().trim())
                .surname(lastName?.text.toString().trim())
                .fatherName(middleName?.text.toString().trim())
                .resumeId(resumeId)
                .build()
            )
            .updateSeekerProfResumeBirthDateInput(
              ProfResumeBirthDateInput
                .builder()
                .birthDate(dateFormat.format(viewModel.resume.value?.personal?.dateBirth ?: Date()) ?: "")
                .resumeId(resumeId)
                .build()
            )
            .updateSeekerProfResumeGenderInput(
              ProfResumeGenderInput
                .builder()
                .gender(
                  if (isMale) Gender.MALE
                  else Gender.FEMALE
                )
                .resumeId(resumeId)
                .build()
            )
            .build()
        )
    )
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        // On success the spinner hides and the page closes. On error the failure is only logged
        // and the spinner hidden, so the page stays open with the edits kept.
        binding?.progress?.gone()
        if (callbacks != null) {
          callbacks.router.popOrClose()
        }
      }) { throwable: Throwable ->
        Timber.e("UpdateSeekerProfResumePersonal throwable ${throwable.message}")
        binding?.progress?.gone()
      }
  }

  /**
   * The UI, photo and resume.photo are cleared only inside onSuccess, so nothing changes locally
   * if the delete does not succeed; resume!! requires a loaded resume.
   */
  private fun removePhoto() {
    Api.get()
      .deleteResumePhoto("${viewModel.resume.value!!.resumeId}")
      .enqueue(object : RetryCallback<ResponseBody?>() {
        override fun onSuccess(response: Response<ResponseBody?>) {
          binding?.removePhotoButton?.gone()
          avatar?.setImageDrawable(context?.getDrawable(R.drawable.ic_photo_avatar))
          photo = null
          viewModel.resume.value?.photo = null
        }
      })
  }

  /**
   * Blank or whitespace-only text fails and shows the error; a missing view makes the check not
   * equal to true, so it passes.
   */
  private fun validateFirstName(): Boolean {
    if (firstName?.text?.toString()?.trim()?.isEmpty() == true) {
      binding?.firstNameContainer?.error = getString(R.string.empty_field_error)
      binding?.firstNameContainer?.isErrorEnabled = true
      return false
    } else {
      binding?.firstNameContainer?.error = null
      binding?.firstNameContainer?.isErrorEnabled = false
      return true
    }
  }

  private fun validateLastName(): Boolean {
    if (lastName?.text?.toString()?.trim()?.isEmpty() == true) {
      binding?.lastNameContainer?.error = getString(R.string.empty_field_error)
      binding?.lastNameContainer?.isErrorEnabled = true
      return false
    } else {
      binding?.lastNameContainer?.error = null
      binding?.lastNameContainer?.isErrorEnabled = false
      return true
    }
  }

  /**
   * Fails on blank text or on one fixed literal text; the error is set on the TextView itself, and
   * no age check is done here.
   */
  private fun validateBirthDay(): Boolean {
    if (birthDay?.text?.toString()?.trim()?.isEmpty() == true ||
      birthDay?.text?.toString() == "Вказати дату народження"
    ) {
      birthDay?.error = getString(R.string.warning_message_empty_field)
      return false
    }
    birthDay?.error = null
    return true
  }

  /**
   * Returns the route constant for this page.
   */
  override fun deeplink(): String = LINK
}
