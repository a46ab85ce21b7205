/*
 * Edits the contact section of the resume held in the shared viewModel: main phone, email, an
 * optional additional phone, Viber, Telegram and Skype handles, a portfolio site link and a list
 * of portfolio social links. onViewCreated wires the listeners, then builds the adapter and the
 * two picker option lists before fillData copies the resume into the form, so options the resume
 * already has can be struck from the pickers. Picker and verification sheets report back through
 * onActivityResult, told apart by request code. A changed main phone is sent to the server for
 * checking. saveContact writes the form back into the resume and posts the contact request only
 * while the number counts as approved.
 */
package ua.melrivel.app.pages.cv.contact_page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import ua.melrivel.app.R
import ua.melrivel.app.api.Api
import ua.melrivel.app.databinding.PageEditcvContactsBinding
import ua.melrivel.app.pages.cv.BaseCVFragment
import ua.melrivel.app.pages.cv.main.bottom_sheet.SuccessInputInfoBottomSheet
import ua.melrivel.app.pages.cv.main.bottom_sheet.SuccessInputInfoViewModel
import ua.melrivel.app.pages.cv.model.Contact
import ua.melrivel.app.pages.cv.model.SocialNetwork
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.type.ContactInfoSubTypeEnum
import ua.melrivel.app.ui.bottom_sheet.DeleteDataBottomSheet
import ua.melrivel.app.ui.bottom_sheet.VerificationPhoneBottomSheet
import ua.melrivel.app.ui.bottom_sheet.cv_contact.CvContactBottomSheet
import ua.melrivel.app.utils.PhoneMask
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.utils.extencion.show
import java.util.ArrayList

/**
 * The resume model is edited in place. The delete buttons change it at once, and saveContact
 * changes it when validation passes. Cancel and the home button only pop the page and do not
 * restore anything.
 */
class CVContactsPage : BaseCVFragment() {

    private var binding: PageEditcvContactsBinding? = null
    private var portfolioAdapter: PortfolioAdapter? = null
    /**
     * Options offered by the contact picker sheet: an additional phone, Telegram, Viber and Skype.
     * An option is removed when its row is shown and added back when the row is deleted, so the
     * picker never offers a row that is already on screen.
     */
    private var contacts: MutableList<SocialNetwork>? = null
    /**
     * Options offered by the portfolio picker sheet: the site link plus nine social types. Items
     * move between this list and portFolioContacts as they are picked or removed.
     */
    private var portFolioBottomContacts: MutableList<SocialNetwork>? = null
    /**
     * Scoped to the activity rather than this fragment, so any code asking the same activity for
     * SuccessInputInfoViewModel gets this instance. It stays null if the first access happens
     * while the fragment has no activity.
     */
    private val dialogViewModel by lazy {
        activity?.let { ViewModelProvider(it, ViewModelProvider.NewInstanceFactory()).get(SuccessInputInfoViewModel::class.java) }
    }
    /**
     * Portfolio items shown by portfolioAdapter. fillData adds the resume's own SocialNetwork
     * objects here, not copies, so these entries are shared with viewModel.resume.
     */
    private val portFolioContacts = mutableListOf<SocialNetwork>()
    /**
     * True while the phone field is taken as verified. It starts true and is recomputed on each
     * focus loss by comparing the text with maskPhone. checkPhone sets it to false, and a
     * successful verification result sets it back to true. saveContact refuses to save while it is
     * false.
     */
    private var isApproveNumber: Boolean = true
    /**
     * Set only by the phone focus-loss checks for an empty or short number, and cleared when the
     * field regains focus. While it is set, saveContact stops.
     */
    private var isHaveError: Boolean = false
    /**
     * Formatted phone number taken as approved: the loaded phone, or the text present when
     * verification succeeded. It stays null when the resume had no phone, so any typed number then
     * counts as unapproved.
     */
    private var maskPhone: String? = null
    private var phoneMask: PhoneMask? = null
    /**
     * Set before the page is left, so the delayed phone check posted on focus loss does not fire
     * while the page is being torn down.
     */
    var isClosing = false

    companion object {
        const val LINK = "/cv_contacts"
        /**
         * Marks the additional-phone picker option. That option has no subType, so
         * checkSocialNetworkType recognises it by this type value.
         */
        const val PHONE_TYPE = 1

        /**
         * Labels passed to sendAnalytics by saveContact. Changes to Viber, Telegram, Skype and the
         * additional phone all use the additional label with a detail string.
         */
        const val EVENT_LABEL_EMAIL = "email"
        const val EVENT_LABEL_PHONE = "phone"
        const val EVENT_LABEL_ADDITIONAL = "additional"
        const val EVENT_LABEL_LINK = "links"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PageEditcvContactsBinding.inflate(inflater, container, false)
        binding?.let { return it.root }
        return null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.white_check, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The menu check item and the save button both run the same save path.
            R.id.menu_check -> {
                saveContact()
                return true
            }

            // isClosing must be set before popping, because leaving the page can take focus off
            // the phone field and post a delayed number check.
            android.R.id.home -> {
                isClosing = true
                callbacks.router.popPage()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun getTitle(): String {
        return getString(R.string.contact_info)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        phoneMask = PhoneMask()
        // CollectionUtils.isEmpty also covers a null list, which keeps the contacts!! in
        // openContactBottomSheet from being reached with null.
        binding?.addContact?.setSingleOnClickListener {
            if (!CollectionUtils.isEmpty(contacts)) openContactBottomSheet()
        }
        // Builds a Contact snapshot of the current form and passes it through the activity-scoped
        // view model before showing the info sheet. Only non-blank Viber, Telegram and Skype
        // values are included, each trimmed. The snapshot does not touch viewModel.resume.
        binding?.infoButton?.setSingleOnClickListener {
            val socialNetworks = ArrayList<SocialNetwork>()

            if (!TextUtils.isEmpty(binding?.viberInput?.text.toString().trim())) {
                socialNetworks.add(SocialNetwork().apply {
                    subType = ContactInfoSubTypeEnum.VIBER
                    text = binding?.viberInput?.text.toString().trim()
                })
            }

            if (!TextUtils.isEmpty(binding?.telegramInput?.text.toString().trim())) {
                socialNetworks.add(SocialNetwork().apply {
                    subType = ContactInfoSubTypeEnum.TELEGRAM
                    text = binding?.telegramInput?.text.toString().trim()
                })
            }

            if (!TextUtils.isEmpty(binding?.skype?.text.toString().trim())) {
                socialNetworks.add(SocialNetwork().apply {
                    subType = ContactInfoSubTypeEnum.SKYPE
                    text = binding?.skype?.text.toString().trim()
                })
            }

            // Runs only when dialogViewModel is not null and its resumeData is not null. Otherwise
            // the sheet is shown without a new value.
            dialogViewModel?.apply {
                resumeData?.value = Contact(
                    binding?.email?.text.toString(),
                    isApproveNumber,
                    binding?.phoneNumber?.text.toString(),
                    emptyList(),
                    ArrayList(),
                    socialNetworks,
                    0
                )
            }
            SuccessInputInfoBottomSheet.show(childFragmentManager)
        }

        binding?.addPortfolio?.setSingleOnClickListener {
            if (!CollectionUtils.isEmpty(portFolioBottomContacts)) openPortfolioBottomSheet()
        }
        // Clears the phone error and hides the resend button, then starts a new server check of
        // the trimmed number. checkPhone marks the number unapproved until a verification result
        // comes back.
        binding?.resendSmsButton?.setSingleOnClickListener {
            binding?.phoneContainer?.error = null
            binding?.phoneContainer?.isErrorEnabled = false
            binding?.resendSmsButton.gone()
            checkPhone(binding?.phoneNumber?.text.toString().trim())
            binding?.progress.show()
        }
        binding?.save?.setSingleOnClickListener { saveContact() }
        initMainPhone()
        // When the field gains focus, the container error is cleared. When it loses focus blank,
        // the error is set on the EditText itself, while validateEmail sets it on the container.
        binding?.email?.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                binding?.emailContainer?.error = null
                binding?.emailContainer?.isErrorEnabled = false
            } else if (binding?.email?.text.toString().trim().length == 0) {
                binding?.email?.error = getString(R.string.warning_message_empty_field)
                binding?.emailContainer?.isErrorEnabled = true
            }
        }
        // Each social delete button hides its row, clears the input and drops that subType from
        // the resume at once, then offers the option in the picker again.
        binding?.skypeDelete?.setSingleOnClickListener {
            binding?.skypeContainer?.visibility = View.GONE
            binding?.skype?.setText("")
            removeContact(ContactInfoSubTypeEnum.SKYPE)
            contacts?.add(SocialNetwork("Skype", ContactInfoSubTypeEnum.SKYPE, R.drawable.ic_skype))
        }
        // The additional phone is cleared in the resume directly, not through removeContact,
        // because it is stored in additionalPhones rather than socialNetworks.
        binding?.additionalPhoneDelete?.setSingleOnClickListener {
            binding?.additionalPhoneContainer?.visibility = View.GONE
            binding?.additionalPhoneInput?.setText("")
            viewModel.resume.value?.contact?.additionalPhones = null
            contacts?.add(SocialNetwork("Телефон", null, R.drawable.ic_phone_contact_grey, PHONE_TYPE))
        }
        binding?.viberDelete?.setSingleOnClickListener {
            binding?.viberContainer?.visibility = View.GONE
            binding?.viberInput?.setText("")
            removeContact(ContactInfoSubTypeEnum.VIBER)
            contacts?.add(SocialNetwork("Viber", ContactInfoSubTypeEnum.VIBER, R.drawable.ic_viber))
        }
        binding?.telegramDelete?.setSingleOnClickListener {
            binding?.telegramContainer?.visibility = View.GONE
            binding?.telegramInput?.setText("")
            removeContact(ContactInfoSubTypeEnum.TELEGRAM)
            contacts?.add(SocialNetwork("Telegram", ContactInfoSubTypeEnum.TELEGRAM, R.drawable.ic_telegram))
        }
        // Only the form and picker are reset here. The resume's portfolio list is overwritten
        // later by saveContact with the current link text, which is then empty.
        binding?.portfolioDelete?.setSingleOnClickListener {
            binding?.portfolioLink?.setText("")
            portFolioBottomContacts?.add(SocialNetwork(getString(R.string.resume_contacts_site), null, R.drawable.ic_my_web_site))
            binding?.portfolioContainer?.visibility = View.GONE
        }
        // Order matters. fillData fills the adapter and removes entries from contacts and
        // portFolioBottomContacts. If the adapter or those lists did not exist yet, the safe calls
        // would skip silently and the pickers would offer options the form already shows.
        initPortFolioAdapter()
        createContactList()
        createPortfolioList()
        fillData()
        binding?.cancel?.setSingleOnClickListener {
            isClosing = true
            callbacks.router.popOrClose()
        }
        setHasOptionsMenu(true)
    }

    /**
     * Removes every social entry of the given subType from the resume. A null subType removes
     * entries whose subType is null. Nothing happens when the resume, contact or list is null.
     */
    private fun removeContact(socialSubType: ContactInfoSubTypeEnum?) {
        viewModel.resume.value?.contact?.socialNetworks?.removeAll { it.subType == socialSubType }
    }

    /**
     * Returns the text of the first resume entry with the given subType, or of the first entry of
     * any kind when socialSubType is null, and an empty string when nothing matches. Example: with
     * entries VIBER "a" and SKYPE "b", SKYPE gives "b" and null gives "a".
     */
    private fun getContact(socialSubType: ContactInfoSubTypeEnum?): String {
        viewModel.resume.value?.contact?.socialNetworks?.forEach { if (it.subType == socialSubType || socialSubType == null) return it.text.orEmpty() }
        return ""
    }

    /**
     * Copies the resume into the form and trims the pickers. Nothing happens when the resume is
     * null. Telegram, Skype and Viber entries with text fill their rows and leave the contact
     * picker. Portfolio-type entries with text join portFolioContacts and leave the portfolio
     * picker.
     */
    private fun fillData() {
        if (viewModel.resume.value != null) {
            val socialNetworks = viewModel.resume.value?.contact?.socialNetworks
            val email = viewModel.resume.value?.contact?.email ?: ""
            if (!TextUtils.isEmpty(email)) {
                binding?.email?.setText(viewModel.resume.value?.contact?.email)
                binding?.emailContainer?.visibility = View.VISIBLE
            } else {
                binding?.emailContainer?.visibility = View.GONE
            }
            binding?.portfolioContainer?.visibility = View.GONE
            if (!viewModel.resume.value?.contact?.portfolio.isNullOrEmpty() && viewModel.resume.value?.contact?.portfolio?.get(0) != "http://") {
                binding?.portfolioLink?.setText(viewModel.resume.value?.contact?.portfolio?.get(0) ?: "")
                binding?.portfolioContainer?.visibility = View.VISIBLE
            }
            // Only the first additional phone is shown.
            initAdditionalPhone()
            if (!CollectionUtils.isEmpty(socialNetworks)) {
                socialNetworks?.forEach { contact ->
                    if (contact.subType == ContactInfoSubTypeEnum.TELEGRAM) {
                        if (!TextUtils.isEmpty(contact.text)) {
                            binding?.telegramInput?.setText(contact.text)
                            binding?.telegramContainer?.visibility = View.VISIBLE
                            contacts?.removeAll { it.subType == ContactInfoSubTypeEnum.TELEGRAM }
                        } else {
                            binding?.telegramContainer?.visibility = View.GONE
                        }
                    }
                    if (contact.subType == ContactInfoSubTypeEnum.SKYPE) {
                        if (!TextUtils.isEmpty(contact.text)) {
                            binding?.skype?.setText(contact.text)
                            binding?.skypeContainer?.visibility = View.VISIBLE
                            contacts?.removeAll { it.subType == ContactInfoSubTypeEnum.SKYPE }
                        } else {
                            binding?.skypeContainer?.visibility = View.GONE
                        }
                    }
                    if (contact.subType == ContactInfoSubTypeEnum.VIBER) {
                        if (!TextUtils.isEmpty(contact.text)) {
                            binding?.viberInput?.setText(contact.text)
                            binding?.viberContainer?.visibility = View.VISIBLE
                            contacts?.removeAll { it.subType == ContactInfoSubTypeEnum.VIBER }
                        } else {
                            binding?.viberContainer?.visibility = View.GONE
                        }
                    }
                    // Only these nine subTypes count as portfolio links. Any other subType falls
                    // through without action.
                    when (contact.subType) {
                        ContactInfoSubTypeEnum.LINKED_IN, ContactInfoSubTypeEnum.FACEBOOK, ContactInfoSubTypeEnum.INSTAGRAM, ContactInfoSubTypeEnum.TWITTER, ContactInfoSubTypeEnum.BEHANCE, ContactInfoSubTypeEnum.DRIBBBLE, ContactInfoSubTypeEnum.DEVIANT_ART, ContactInfoSubTypeEnum.ART_STATION, ContactInfoSubTypeEnum.GIT_HUB -> {
                            if (!TextUtils.isEmpty(contact.text)) {
                                portFolioContacts.add(contact)
                                portFolioBottomContacts?.removeAll { it.subType == contact.subType }
                            }
                        }
                        else -> {
                        }
                    }
                    // Runs for every social entry, so the shared resume objects get an icon and
                    // display name. Types outside the portfolio set get -1 and an empty name.
                    contact.srcImg = getImageByType(contact)
                    contact.name = getTextByType(contact)
                }
            }
            // Called even when the resume has no social entries, so the adapter always receives
            // the list, possibly empty.
            portfolioAdapter?.setPortfolioList(portFolioContacts)
        }
    }

    /**
     * Maps the nine portfolio subTypes to their icons. Any other subType, including null, gives
     * -1.
     */
    private fun getImageByType(social: SocialNetwork): Int {
        return when (social.subType) {
            ContactInfoSubTypeEnum.LINKED_IN -> R.drawable.ic_linkedin
            ContactInfoSubTypeEnum.FACEBOOK -> R.drawable.ic_fb
            ContactInfoSubTypeEnum.INSTAGRAM -> R.drawable.ic_instagram
            ContactInfoSubTypeEnum.TWITTER -> R.drawable.ic_twitter
            ContactInfoSubTypeEnum.BEHANCE -> R.drawable.ic_behance
            ContactInfoSubTypeEnum.DRIBBBLE -> R.drawable.ic_dribble
            ContactInfoSubTypeEnum.DEVIANT_ART -> R.drawable.ic_deviantart
            ContactInfoSubTypeEnum.ART_STATION -> R.drawable.ic_artstation
            ContactInfoSubTypeEnum.GIT_HUB -> R.drawable.ic_github
            else -> -1
        }
    }

    /**
     * Display names for the same nine subTypes, matching the labels used in createPortfolioList.
     * Any other subType gives an empty string.
     */
    private fun getTextByType(social: SocialNetwork): String {
        return when (social.subType) {
            ContactInfoSubTypeEnum.LINKED_IN -> "LinkedIn"
            ContactInfoSubTypeEnum.FACEBOOK -> "Facebook"
            ContactInfoSubTypeEnum.INSTAGRAM -> "Instagram"
            ContactInfoSubTypeEnum.TWITTER -> "Twitter"
            ContactInfoSubTypeEnum.BEHANCE -> "Behance"
            ContactInfoSubTypeEnum.DRIBBBLE -> "Dribbble"
            ContactInfoSubTypeEnum.DEVIANT_ART -> "Deviantart"
            ContactInfoSubTypeEnum.ART_STATION -> "Artstation"
            ContactInfoSubTypeEnum.GIT_HUB -> "GitHub"
            else -> ""
        }
    }

    /**
     * With a null or empty list, the row is left as the layout set it. A blank first entry clears
     * the input and hides the row.
     */
    private fun initAdditionalPhone() {
        val list = viewModel.resume.value?.contact?.additionalPhones
        if (list != null && list.isNotEmpty()) {
            if (!TextUtils.isEmpty(list[0])) {
                binding?.additionalPhoneInput?.setText(list[0])
                binding?.additionalPhoneContainer?.visibility = View.VISIBLE
            } else {
                binding?.additionalPhoneInput?.setText(null)
                binding?.additionalPhoneContainer?.visibility = View.GONE
            }
        }
    }

    /**
     * The sheet gets a copy of contacts, so changes the sheet makes to its argument do not reach
     * this list. Request code 283 routes the picked item to checkSocialNetworkType.
     */
    private fun openContactBottomSheet() {
        val contactBottomSheet = CvContactBottomSheet()
        contactBottomSheet.setTargetFragment(this, 283)
        contactBottomSheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        val args = Bundle().apply {
            putSerializable("contacts", ArrayList(contacts!!))
        }
        contactBottomSheet.arguments = args
        // Shown with fragmentManager, while the verification sheet uses parentFragmentManager.
        // Both resolve to this fragment's host manager.
        contactBottomSheet.show(fragmentManager!!, contactBottomSheet.tag)
    }

    /**
     * Same sheet class as the contact picker, fed with the portfolio options. Request code 286
     * sends the pick to checkPortfolioType.
     */
    private fun openPortfolioBottomSheet() {
        val portfolioBottomSheet = CvContactBottomSheet()
        portfolioBottomSheet.setTargetFragment(this, 286)
        portfolioBottomSheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        val args = Bundle().apply { putSerializable("contacts", ArrayList(portFolioBottomContacts!!)) }
        portfolioBottomSheet.arguments = args
        portfolioBottomSheet.show(fragmentManager!!, portfolioBottomSheet.tag)
    }

    private fun openDeleteBottomSheet() {
        val isNeedShow = SharedPreferencesPaperDB.isNeedShowDeleteDataDialog()
        if (isNeedShow) {
            val deleteDataBottomSheet = DeleteDataBottomSheet()
            deleteDataBottomSheet.setTargetFragment(this@CVContactsPage, 284)
            deleteDataBottomSheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            deleteDataBottomSheet.show(fragmentManager!!, deleteDataBottomSheet.tag)
        }
    }

    /**
     * Attaches a mask formatter to the phone field, fills it from the resume and installs the
     * editor and focus listeners. The listeners are installed only when the resume has a contact.
     */
    private fun initMainPhone() {
        val phoneMask1 = PhoneMask()
        phoneMask1.maskListener(context, binding?.phoneNumber, true, R.string.phone_only_phone_hint)
        if (viewModel.resume.value?.contact != null) {
            val phone = viewModel.resume.value?.contact?.phone
            if (!phone.isNullOrEmpty()) {
                // The same formatted string goes into the field and into maskPhone, so an
                // untouched field matches maskPhone on focus loss and stays approved.
                binding?.phoneNumber?.setText(phoneMask1.stringFormatMask(phone))
                maskPhone = phoneMask1.stringFormatMask(phone)
            } else {
                // With no stored phone, the field takes focus and receives the telephone hint
                // string as its text.
                binding?.phoneNumber?.requestFocus()
                binding?.phoneNumber?.setText(getString(R.string.telephone_hint))
            }
            // Returns false so the done action is not consumed and the default IME handling still
            // runs.
            binding?.phoneNumber?.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding?.phoneNumber?.clearFocus()
                    Utils.showKeyBoard(binding?.phoneNumber)
                }
                false
            }
            binding?.phoneNumber?.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (!hasFocus) {
                    // Example: loaded phone A is formatted into maskPhone. Leaving the field as A
                    // keeps it approved and skips the check. Editing it to B makes it unapproved,
                    // and if B passes the checks below, checkPhone(B) runs 200 ms later.
                    isApproveNumber = maskPhone != null && maskPhone == binding?.phoneNumber?.text.toString()
                    when {
                        // Blank text and text under 19 characters return before the delayed check
                        // is posted, so no server call is made for them.
                        binding?.phoneNumber?.text.toString().trim { it <= ' ' }.isEmpty() -> {
                            binding?.phoneContainer?.error = getString(R.string.warning_message_empty_field)
                            binding?.phoneContainer?.isErrorEnabled = true
                            isHaveError = true
                            return@OnFocusChangeListener
                        }

                        binding?.phoneNumber?.text!!.length < 19 -> {
                            binding?.phoneContainer?.error = getString(R.string.warning_message_short_number)
                            binding?.phoneContainer?.isErrorEnabled = true
                            isHaveError = true
                            return@OnFocusChangeListener
                        }

                        else -> {
                            binding?.phoneContainer?.error = null
                            binding?.phoneContainer?.isErrorEnabled = false
                        }
                    }
                    // Verify the new number shortly after focus leaves, unless the page is closing
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        // isAdded guards against a fragment detached during the delay, and
                        // isApproveNumber skips numbers equal to maskPhone.
                        if (!isAdded || isClosing || isApproveNumber) return@Runnable
                        checkPhone(binding?.phoneNumber?.text.toString().trim())
                        binding?.progress.show()
                    }, 200)
                } else {
                    // Regaining focus clears every phone error and seeds an empty field with the
                    // prefix. The cursor is then moved to the end so typing continues after the
                    // prefix or the current text.
                    binding?.resendSmsButton.gone()
                    binding?.phoneContainer?.error = null
                    binding?.phoneContainer?.isErrorEnabled = false
                    isHaveError = false
                    if (binding?.phoneNumber?.text!!.isEmpty()) {
                        binding?.phoneNumber?.setText("+38 (")
                    }
                    Selection.setSelection(binding?.phoneNumber?.text as Spannable?, binding?.phoneNumber!!.length())
                }
            }
        }
    }

    /**
     * Checks only that the email is non-blank and sets or clears the container error to match. No
     * format check is done here.
     */
    private fun validateEmail(): Boolean {
        return if (binding?.email?.text.toString().trim().length == 0) {
            binding?.emailContainer?.error = getString(R.string.warning_message_empty_field)
            binding?.emailContainer?.isErrorEnabled = true
            false
        } else {
            binding?.emailContainer?.isErrorEnabled = false
            binding?.emailContainer?.error = null
            true
        }
    }

    /**
     * Depends only on isApproveNumber, not on the field text. A failure also shows the resend
     * button so the user can start a new check.
     */
    private fun validatePhone(): Boolean {
        return if (!isApproveNumber) {
            binding?.resendSmsButton.show()
            binding?.phoneContainer?.error = getString(R.string.contacts_phone_error)
            binding?.phoneContainer?.isErrorEnabled = true
            false
        } else {
            binding?.resendSmsButton.gone()
            binding?.phoneContainer?.isErrorEnabled = false
            binding?.phoneContainer?.error = null
            true
        }
    }

    /**
     * Validates the visible Skype and Telegram fields and each portfolio item, updating their
     * error displays.
     */
    private fun validateAllFields(): Boolean {
        // False when the Skype container is visible and its text is blank. The Telegram check
        // below can set it to false independently.
        var socialNetV = binding?.skypeContainer?.visibility != View.VISIBLE || validateField(binding?.skypeInputLayout, binding?.skype?.text.toString())
        if (binding?.telegramContainer?.visibility == View.VISIBLE && !validateField(binding?.telegramInputLayout, binding?.telegramInput?.text.toString())) {
            socialNetV = false
        }
        // Each portfolio item is flagged by its own text, and the adapter is refreshed so the rows
        // can show the flags before the result is computed.
        for (contact in portfolioAdapter?.getSocialContacts().orEmpty()) contact.isError = contact.text.isNullOrEmpty()
        portfolioAdapter?.notifyDataSetChanged()
        val portV = portfolioAdapter?.getSocialContacts()?.none { it.isError } ?: false
        // Passes when no portfolio item is empty and no visible Skype or Telegram field is blank.
        // An empty adapter list counts as no errors. A null adapter gives false.
        return portV && socialNetV
    }

    /**
     * Blank or whitespace-only values fail. The layout's error is set on failure and cleared on
     * success, and a null layout only skips the display.
     */
    private fun validateField(textInputLayout: TextInputLayout?, value: String): Boolean {
        return if (value.trim().isEmpty()) {
            textInputLayout?.error = getString(R.string.warning_message_empty_field)
            textInputLayout?.isErrorEnabled = true
            false
        } else {
            textInputLayout?.isErrorEnabled = false
            textInputLayout?.error = null
            true
        }
    }

    /**
     * Results come from the sheets opened with setTargetFragment, matched by the request code each
     * opener used. Unmatched codes go to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // A pick from the contact picker. It is ignored unless the result is OK and carries a
            // "contact" extra.
            283 -> if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("contact")) {
                val socialContact = data.getSerializableExtra("contact") as SocialNetwork
                checkSocialNetworkType(socialContact)
            }

            284 -> {
            }

            // Verification succeeded. The current text becomes the new approved reference, so
            // later focus losses on the unchanged text do not trigger another check.
            285 -> if (resultCode == Activity.RESULT_OK) {
                maskPhone = binding?.phoneNumber?.text.toString()
                isApproveNumber = true
                binding?.phoneContainer?.error = null
                binding?.phoneContainer?.isErrorEnabled = false
                binding?.resendSmsButton.gone()
            }

            // A pick from the portfolio picker, with the same checks as the contact picker.
            286 -> if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("contact")) {
                val socialContact = data.getSerializableExtra("contact") as SocialNetwork
                checkPortfolioType(socialContact)
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Rebuilt from scratch on each call. The phone option is added only when the resume has no
     * additional phones. Telegram and Viber are always added here and removed later in fillData if
     * present.
     */
    private fun createContactList() {
        contacts = ArrayList()
        if (viewModel.resume.value?.contact?.additionalPhones == null || viewModel.resume.value?.contact?.additionalPhones?.isEmpty() == true) {
            contacts?.add(SocialNetwork("Телефон", null, R.drawable.ic_phone_contact_grey, PHONE_TYPE))
        }
        contacts?.add(SocialNetwork("Telegram", ContactInfoSubTypeEnum.TELEGRAM, R.drawable.ic_telegram))
        contacts?.add(SocialNetwork("Viber", ContactInfoSubTypeEnum.VIBER, R.drawable.ic_viber))
        // Skype is left out whenever any Skype entry exists in the resume, whatever its text.
        if (viewModel.resume.value?.contact?.socialNetworks?.firstOrNull { it.subType == ContactInfoSubTypeEnum.SKYPE } == null)
            contacts?.add(SocialNetwork("Skype", ContactInfoSubTypeEnum.SKYPE, R.drawable.ic_skype))
    }

    private fun createPortfolioList() {
        portFolioBottomContacts = ArrayList()
        var showPortfolioLink = true
        if (viewModel.resume.value?.contact?.portfolio.isNullOrEmpty() || viewModel.resume.value?.contact?.portfolio?.get(0) == null || viewModel.resume.value?.contact?.portfolio?.get(0).toString().trim() == "http://") {
            portFolioBottomContacts?.add(SocialNetwork(getString(R.string.resume_contacts_site), null, R.drawable.ic_my_web_site))
            showPortfolioLink = false
        }
        if (showPortfolioLink) {
            binding?.portfolioLink?.setText(viewModel.resume.value?.contact?.portfolio?.get(0))
            binding?.portfolioContainer?.visibility = View.VISIBLE
        }
        portFolioBottomContacts?.add(SocialNetwork("LinkedIn", ContactInfoSubTypeEnum.LINKED_IN, R.drawable.ic_linkedin))
        portFolioBottomContacts?.add(SocialNetwork("Facebook", ContactInfoSubTypeEnum.FACEBOOK, R.drawable.ic_fb))
        portFolioBottomContacts?.add(SocialNetwork("Instagram", ContactInfoSubTypeEnum.INSTAGRAM, R.drawable.ic_instagram))
        portFolioBottomContacts?.add(SocialNetwork("Twitter", ContactInfoSubTypeEnum.TWITTER, R.drawable.ic_twitter))
        portFolioBottomContacts?.add(SocialNetwork("Behance", ContactInfoSubTypeEnum.BEHANCE, R.drawable.ic_behance))
        portFolioBottomContacts?.add(SocialNetwork("Dribbble", ContactInfoSubTypeEnum.DRIBBBLE, R.drawable.ic_dribble))
        portFolioBottomContacts?.add(SocialNetwork("Deviantart", ContactInfoSubTypeEnum.DEVIANT_ART, R.drawable.ic_deviantart))
        portFolioBottomContacts?.add(SocialNetwork("Artstation", ContactInfoSubTypeEnum.ART_STATION, R.drawable.ic_artstation))
        portFolioBottomContacts?.add(SocialNetwork("GitHub", ContactInfoSubTypeEnum.GIT_HUB, R.drawable.ic_github))
    }

    /**
     * Shows the row for the picked option, removes the option from the picker and moves focus into
     * the new input.
     */
    private fun checkSocialNetworkType(socialContact: SocialNetwork) {
        when (socialContact.subType) {
            ContactInfoSubTypeEnum.TELEGRAM -> {
                contacts?.remove(socialContact)
                binding?.telegramContainer?.visibility = View.VISIBLE
                binding?.telegramInput?.requestFocus()
            }

            ContactInfoSubTypeEnum.VIBER -> {
                binding?.viberContainer?.visibility = View.VISIBLE
                contacts?.remove(socialContact)
                binding?.viberInput?.requestFocus()
            }

            ContactInfoSubTypeEnum.SKYPE -> {
                binding?.skypeContainer?.visibility = View.VISIBLE
                contacts?.remove(socialContact)
                binding?.skype?.requestFocus()
            }

            else -> if (socialContact.type == PHONE_TYPE) {
                // The additional-phone option has a null subType, so it reaches the else branch
                // and is matched by type. Any other pick is ignored.
                contacts?.remove(socialContact)
                binding?.additionalPhoneContainer?.visibility = View.VISIBLE
                binding?.additionalPhoneInput?.requestFocus()
            }
        }
    }

    /**
     * A NONE subType only reveals the site link row. Any other pick moves from the portfolio
     * picker into the shown list and updates the adapter.
     */
    private fun checkPortfolioType(socialContact: SocialNetwork) {
        if (socialContact.subType == ContactInfoSubTypeEnum.NONE) {
            binding?.portfolioContainer.show()
        } else {
            portFolioBottomContacts?.remove(socialContact)
            portFolioContacts.add(socialContact)
            portfolioAdapter?.setPortfolioListAndUpdateLastItem(portFolioContacts)
        }
        // Posted so the scroll runs after the view has processed the visibility or list change,
        // bringing the new row into view.
        binding?.scrollLayout?.post { binding?.scrollLayout?.fullScroll(View.FOCUS_DOWN) }
    }

    /**
     * Reports changed fields to analytics, writes the form into the resume model and posts the
     * contact request.
     */
    private fun saveContact() {
        // These first calls run for their side effects, so every field's error shows at once.
        // Their results are not used.
        validateEmail()
        validatePhone()
        validateAllFields()
        // validateEmail and validateAllFields run again here for their return values. isHaveError
        // comes only from the phone focus checks.
        if (!isHaveError && isApproveNumber && validateEmail() && validateAllFields()) {
            val email = viewModel.resume.value?.contact?.email
            // Each comparison reads the resume before the assignments further down overwrite it,
            // so the order of steps must stay as it is.
            if (email != binding?.email?.text.toString()) {
                sendAnalytics("cv_builder", "cv_builder", "contacts", EVENT_LABEL_EMAIL, null, null)
            }
            val phone = viewModel.resume.value?.contact?.phone
            if (phone != binding?.phoneNumber?.text.toString()) {
                sendAnalytics("cv_builder", "cv_builder", "contacts", EVENT_LABEL_PHONE, null, null)
            }
            val socialEntity = viewModel.resume.value?.contact?.socialNetworks?.firstOrNull { it.subType == ContactInfoSubTypeEnum.SKYPE }
            val skypeText = socialEntity?.text
            // A shown Skype field is reported further below.
            if (skypeText != binding?.skype?.text.toString() && binding?.skypeContainer?.isShown != true) {
                sendAnalytics("cv_builder", "cv_builder", "contacts", EVENT_LABEL_ADDITIONAL, "skype", null)
            }
            // A link change is reported only when a portfolio was already stored and the new text
            // is non-empty.
            if (!viewModel.resume.value?.contact?.portfolio.isNullOrEmpty()) {
                val portfolioLink = viewModel.resume.value?.contact?.portfolio?.get(0)
                if (portfolioLink != binding?.portfolioLink?.text.toString()) {
                    if (binding?.portfolioLink?.text.toString() != "")
                        sendAnalytics("cv_builder", "cv_builder", "contacts", EVENT_LABEL_LINK, null, null)
                }
            }
            // Phone, email and portfolio are always overwritten. The portfolio becomes a
            // one-element list holding the link text, even when that text is empty.
            viewModel.resume.value?.contact?.phone = binding?.phoneNumber?.text.toString()
            viewModel.resume.value?.contact?.email = binding?.email?.text.toString()
            viewModel.resume.value?.contact?.portfolio = ArrayList()
            viewModel.resume.value?.contact?.portfolio?.add(binding?.portfolioLink?.text.toString())

            // isShown is true only when the row and all its ancestors are visible. A hidden row
            // clears the stored additional phones.
            if (binding?.additionalPhoneContainer?.isShown == true) {
                val additionalPhones = ArrayList<String>()
                additionalPhones.add(binding?.additionalPhoneInput?.text.toString().trim())
                // A null stored list also passes this check, since its size reads as null. Its
                // first element then reads as null, so any text counts as a change.
                if (viewModel.resume.value?.contact?.additionalPhones?.size != 0) {
                    val existedPhone = viewModel.resume.value?.contact?.additionalPhones?.get(0)
                    if (existedPhone != binding?.additionalPhoneInput?.text.toString().trim()) {
                        sendAnalytics("cv_builder", "cv_builder", "contacts", EVENT_LABEL_ADDITIONAL, "phone", null)
                    }
                } else {
                    sendAnalytics("cv_builder", "cv_builder", "contacts", EVENT_LABEL_ADDITIONAL, "phone", null)
                }
                viewModel.resume.value?.contact?.additionalPhones = additionalPhones
            } else {
                viewModel.resume.value?.contact?.additionalPhones = null
            }

            // A visible but blank Viber field leaves the stored Viber entry untouched. Validation
            // does not check Viber, so this path can be reached.
            if (binding?.viberContainer?.isShown == true) {
                if (!TextUtils.isEmpty(binding?.viberInput?.text.toString().trim())) {
                    val viber = SocialNetwork()
                    with(viber) {
                        subType = ContactInfoSubTypeEnum.VIBER
                        text = binding?.viberInput?.text.toString().trim()
                    }
                    // getContact must read the old value before removeContact deletes it, or every
                    // save would count as a change.
                    val viberContact = getContact(ContactInfoSubTypeEnum.VIBER)
                    if (viberContact != binding?.viberInput?.text.toString().trim()) {
                        sendAnalytics("cv_builder", "cv_builder", "contacts", EVENT_LABEL_ADDITIONAL, "viber", null)
                    }
                    // The old entry is removed before the new one is added, which keeps at most
                    // one entry of this subType.
                    removeContact(ContactInfoSubTypeEnum.VIBER)
                    viewModel.resume.value?.contact?.socialNetworks?.add(viber)
                }
            }

            if (binding?.telegramContainer?.isShown == true) {
                if (!TextUtils.isEmpty(binding?.telegramInput?.text.toString().trim())) {
                    val telegram = SocialNetwork()
                    with(telegram) {
                        subType = ContactInfoSubTypeEnum.TELEGRAM
                        text = binding?.telegramInput?.text.toString().trim()
                    }
                    val telegramContact = getContact(ContactInfoSubTypeEnum.TELEGRAM)
                    if (telegramContact != binding?.telegramInput?.text.toString().trim()) {
                        sendAnalytics("cv_builder", "cv_builder", "contacts", EVENT_LABEL_ADDITIONAL, "telegram", null)
                    }
                    removeContact(ContactInfoSubTypeEnum.TELEGRAM)
                    viewModel.resume.value?.contact?.socialNetworks?.add(telegram)
                }
            }

            if (binding?.skypeContainer?.isShown == true) {
                if (!TextUtils.isEmpty(binding?.skype?.text.toString().trim())) {
                    val skype = SocialNetwork()
                    with(skype) {
                        subType = ContactInfoSubTypeEnum.SKYPE
                        text = binding?.skype?.text.toString().trim()
                    }
                    val skypeContact = getContact(ContactInfoSubTypeEnum.SKYPE)
                    if (skypeContact != binding?.skype?.text.toString().trim()) {
                        sendAnalytics("cv_builder", "cv_builder", "contacts", EVENT_LABEL_ADDITIONAL, "skype", null)
                    }
                    removeContact(ContactInfoSubTypeEnum.SKYPE)
                    viewModel.resume.value?.contact?.socialNetworks?.add(skype)
                }
            }

            // Each adapter item replaces any stored entry of its subType. Entries for portfolio
            // types missing from the adapter stay as they were unless removePortfolioItem dropped
            // them earlier.
            if (portfolioAdapter?.getSocialContacts() != null && !CollectionUtils.isEmpty(portfolioAdapter?.getSocialContacts())) {
                portfolioAdapter?.getSocialContacts()?.forEach { model ->
                    if (getContact(model.subType) != model.text) {
                        sendAnalytics("cv_builder", "cv_builder", "contacts", EVENT_LABEL_LINK, model.name, null)
                    }
                    removeContact(model.subType)
                    viewModel.resume.value?.contact?.socialNetworks?.add(model)
                }
            }

            // Only email, the stored confirmation flag, phone and resumeId are passed to the
            // request. The flag is read from the model and is not updated from isApproveNumber.
            // SaveContactCallback receives the response.
            if (viewModel.resume.value?.contact != null) {
                val contact = ua.melrivel.app.pages.cv.model.request.Contact(
                    viewModel.resume.value?.contact?.email,
                    viewModel.resume.value?.contact?.isPhoneConfirmed,
                    viewModel.resume.value?.contact?.phone,
                    resumeId = viewModel.resume.value?.resumeId
                )
                Api.get().resumeContact(viewModel.resume.value?.resumeId.toString() + "", contact).enqueue(SaveContactCallback(this))
            }
        }
    }

    /**
     * Asks the server whether the number may be verified. The network call runs on the io
     * scheduler and the result is handled on the main thread.
     */
    private fun checkPhone(phone: String) {
        // Cleared before the call, so a save attempted while the check is pending fails
        // validatePhone.
        isApproveNumber = false
        Api.get().checkPhoneNumber(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response: Response<JsonObject>? ->
                            if (!isAdded) return@subscribe
                            Timber.e("res %d %s", response?.code(), response?.body())
                            // The decision uses result.error from the JSON body. 0 opens the
                            // verification sheet, 21 and 102 each show a long toast with their
                            // message, and any other value does nothing.
                            if (response?.isSuccessful == true && response.body() != null) {
                                val result = response.body()
                                when (result!!.get("result").asJsonObject.get("error").asInt) {
                                    0 -> openVerificationBottomSheet()
                                    21 -> Toast.makeText(requireContext(), getString(R.string.check_phone_dialog_warning_wrong_format), Toast.LENGTH_LONG).show()
                                    102 -> Toast.makeText(requireContext(), getString(R.string.check_phone_error_msg_limit_sms_code), Toast.LENGTH_LONG).show()
                                }
                            } else {
                                Timber.e("not success %d %s %s", response?.code(), response?.errorBody(), response)
                            }
                            // The spinner is hidden on both the success and error paths, but not
                            // when the fragment was detached and the handler returned early.
                            binding?.progress.gone()
                        }
                ) { e: Throwable? ->
                    Api.parseErrorSilent(e)
                    binding?.progress.gone()
                }
    }

    /**
     * Passes the trimmed number as "phone" and uses request code 285, so a successful verification
     * approves the current text.
     */
    private fun openVerificationBottomSheet() {
        val verificationBottomSheet = VerificationPhoneBottomSheet()
        verificationBottomSheet.setTargetFragment(this, 285)
        val args = Bundle().apply { putString("phone", binding?.phoneNumber?.text.toString().trim()) }
        verificationBottomSheet.arguments = args
        verificationBottomSheet.show(parentFragmentManager, verificationBottomSheet.tag)
    }

    /**
     * Vertical list of portfolio items. The adapter receives this fragment as well as the context.
     */
    private fun initPortFolioAdapter() {
        binding?.portFolioList?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        portfolioAdapter = PortfolioAdapter(context, this)
        binding?.portFolioList?.adapter = portfolioAdapter
    }

    /**
     * Undoes a portfolio pick. The option returns to the picker, the item leaves the shown list
     * and its subType is removed from the resume at once. The adapter is not refreshed here.
     */
    fun removePortfolioItem(socialContact: SocialNetwork) {
        portFolioBottomContacts?.add(socialContact)
        portFolioContacts.remove(socialContact)
        removeContact(socialContact.subType)
    }

    /**
     * Returns the page's route path from the companion.
     */
    override fun deeplink(): String {
        return LINK
    }
}
