/*
 * Fragment page where the user builds a job alert for one company by choosing a rubric and a city,
 * plus an email when the user is a guest. The Alert instance is created in onViewCreated and
 * seeded with the stored search city. Picker results arrive in onActivityResult, which updates
 * both the on-screen labels and the alert. Saving happens from the button or from the check menu
 * item. It logs one analytics event, then closes the page with RESULT_OK and the alert as JSON
 * under the "alert" extra. Dependency injection in onCreateView must run before onViewCreated,
 * because onViewCreated reads preferencesPaperDB.
 */
package ua.melrivel.app.pages.search.company.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import javax.inject.Inject
import ua.melrivel.app.R
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.databinding.PageCompanyAlertFilterBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.cv.trainigs_page.City
import ua.melrivel.app.pages.search.company.model.Alert
import ua.melrivel.app.pages.search.filter_page.bottom_sheet.RubricBottomSheet
import ua.melrivel.app.pages.search.filter_page.models.Subrubric
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.ui.bottom_sheet.SearchCityBottomSheet
import ua.melrivel.app.utils.EmailValidator
import ua.melrivel.app.utils.SingleClickListener
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.Utils

class CompanyAlertFilterPage : Base() {
    /**
     * Holds the selections as they are made: cityId, rubricId and, for guests only, email. It is
     * created in onViewCreated, so the pickers' results must not arrive before that.
     */
    private var alert: Alert? = null
    /**
     * Set in onCreateView. Every later access uses !!, which assumes the view still exists.
     */
    private var binding: PageCompanyAlertFilterBinding? = null
    private var companyName: String? = null
    private var companyId = 0
    /**
     * When true, the email field is shown and must pass isCheckError before saveAlert can close
     * the page.
     */
    private var isGuestUser = false

    @JvmField
    @Inject
    var preferencesPaperDB: SharedPreferencesPaperDB? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection comes first because onViewCreated dereferences preferencesPaperDB with !!.
        MelrivelApplication[context].appComponent.inject(this)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.page_company_alert_filter, container, false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, companyName stays null, companyId stays 0 and isGuestUser stays
        // false, so the page takes the registered-user path.
        if (arguments != null) {
            companyName = requireArguments().getString(COMPANY_NAME_ARG)
            isGuestUser = requireArguments().getBoolean(GUEST_USER_STATUS_ARG)
            companyId = requireArguments().getInt(COMPANY_ID_ARG)
        }
        alert = Alert()
        callbacks!!.titler.setTitle(this.getString(R.string.alerts_company_filter_page_page_name))
        callbacks!!.titler.setIcon(R.drawable.clear_white)
        binding!!.rubricEmptyContainer.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                RubricBottomSheet.show(parentFragmentManager, this@CompanyAlertFilterPage, null)
            }
        })
        // Registered users get no email field, and saveAlert then sends the alert with no email
        // and no validation.
        if (!isGuestUser) {
            binding!!.emailContainer.visibility = View.GONE
        } else {
            // Focus moves off the input before the focus listener is attached, so the field does
            // not open focused and no validation runs yet.
            binding!!.inputEmail.clearFocus()
            binding!!.emailContainer.requestFocus()
            binding!!.emailContainer.visibility = View.VISIBLE
            binding!!.inputEmail.onFocusChangeListener =
                OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                    if (hasFocus) {
                        // Returning to the field clears any error left by an earlier check.
                        binding!!.inputEmailLayout.error = null
                    } else {
                        // The getter is read only for its side effects: it sets or clears the
                        // layout error as the field loses focus. The returned value is discarded.
                        isCheckError
                        Utils.finishEdit(binding!!.inputEmail)
                    }
                }
            // The Done key ends editing and returns true to consume the action. Any other action
            // returns false and gets default handling.
            binding!!.inputEmail.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Utils.finishEdit(binding!!.inputEmail)
                    return@setOnEditorActionListener true
                }
                false
            }
        }
        binding!!.companyName.text =
            this.getString(R.string.alerts_company_filter_company_name_title, companyName)
        // The stored city JSON supplies the id under "id" and the label under the current language
        // code. A city picked later replaces both.
        alert!!.cityId = preferencesPaperDB!!.searchCityFromJson["id"].asInt
        binding!!.filterCity.text =
            preferencesPaperDB!!.searchCityFromJson[DictionaryUtils.getLanguage()].asString
        binding!!.filterCityContainer.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                callAutocompleteCity()
            }
        })
        binding!!.saveAlert.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                saveAlert()
            }
        })
        // This enables onCreateOptionsMenu and onOptionsItemSelected, which give the check item
        // that also saves.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.white_check, menu)
    }

    /**
     * Both branches log the same event, labelled cityId-rubricId. For example, city 10 with rubric
     * 3 gives "10-3", and rubric 0 gives "10-0". For guests, an invalid email leaves the page open
     * with the error shown.
     */
    private fun saveAlert() {
        if (!isGuestUser) {
            callbacks!!.analytics.firebaseBundle(
                "subscription_ja_company", "subscription_ja", "subscribe", "company",
                companyId.toString(), alert!!.cityId.toString() + "-" + alert!!.rubricId
            )
            val intent = Intent()
            intent.putExtra("alert", Gson().toJson(alert))
            callbacks!!.router.closeWithResult(Activity.RESULT_OK, intent)
        } else {
            if (!isCheckError) {
                callbacks!!.analytics.firebaseBundle(
                    "subscription_ja_company", "subscription_ja", "subscribe", "company",
                    companyId.toString(), alert!!.cityId.toString() + "-" + alert!!.rubricId
                )
                // The email is copied only after validation passes, so a rejected address never
                // reaches the result.
                alert!!.email = UiUtils.getTextFromEditText(binding!!.inputEmail)
                val intent = Intent()
                intent.putExtra("alert", Gson().toJson(alert))
                callbacks!!.router.closeWithResult(Activity.RESULT_OK, intent)
            }
        }
    }

    /**
     * This returns whatever the base implementation returns, even after handling the check or home
     * item.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.menu_check) {
            saveAlert()
        } else if (menuItem.itemId == android.R.id.home) {
            callbacks!!.router.popOrClose()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * The visible title comes from callbacks.titler in onViewCreated, not from this method.
     */
    override fun getTitle(): String {
        return ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            Const.REQUEST_RUBRIC -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The "rubricids" extra is a serialized list of Subrubric. Only the first
                    // entry is used, and its parentId, not its own id, becomes rubricId. For
                    // example, a first entry with parentId 5 sets rubricId 5 and shows rubric.json
                    // entry 5 in the current language.
                    if (data != null && data.hasExtra("rubricids")) {
                        val rubrics =
                            data.extras!!.getSerializable("rubricids") as MutableList<Subrubric>?
                        if (rubrics != null && rubrics.size > 0) {
                            val rubric = rubrics.first()
                            // A parentId of 0 resets rubricId to 0 and shows the generic
                            // resume_rubric label.
                            if (rubric.parentId != 0) {
                                alert!!.rubricId = rubric.parentId
                                val rubricjson = DictionaryUtils.getInstance(
                                    context, "rubric.json"
                                )
                                // If the rubric dictionary fails to load, rubricId is still
                                // updated but the label keeps its previous text.
                                if (rubricjson != null) {
                                    val name =
                                        rubricjson.value(rubric.parentId)[DictionaryUtils.getLanguage()].asString
                                    binding!!.rubricName.text = name
                                }
                            } else {
                                binding!!.rubricName.text = getString(R.string.resume_rubric)
                                alert!!.rubricId = 0
                            }
                        }
                    }
                }
            }

            Const.REQUEST_OPEN_RUBRIC_PAGE_ALL_RUBRICS -> {
                if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                    // Bundle.getInt returns 0 when the key is absent, so a result without
                    // "parent_id" takes the reset branch.
                    val parentId = data.extras!!.getInt("parent_id")
                    alert!!.rubricId = parentId
                    if (parentId != 0) {
                        val rubricjson = DictionaryUtils.getInstance(
                            context, "rubric.json"
                        )
                        if (rubricjson != null) {
                            val name =
                                rubricjson.value(parentId)[DictionaryUtils.getLanguage()].asString
                            binding!!.rubricName.text = name
                        }
                    } else {
                        binding!!.rubricName.text = getString(R.string.resume_rubric)
                        alert!!.rubricId = 0
                    }
                }
            }

            Const.REQUEST_SEARCH_CITY_BOTTOM_SHEET -> if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra(
                    "city"
                )
            ) {
                // If the "city" extra deserializes to null, the label is set to null and cityId
                // falls back to 0 through the elvis operator.
                val selectedCity = data.extras!!.getSerializable("city") as City?
                if (binding != null && binding!!.filterCity != null) {
                    binding!!.filterCity.text = selectedCity?.city
                }
                if (alert != null) {
                    alert!!.cityId = selectedCity?.id ?: 0
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The pick arrives in the REQUEST_SEARCH_CITY_BOTTOM_SHEET branch of onActivityResult, which
     * sets both the city label and alert.cityId.
     */
    private fun callAutocompleteCity() {
        val bundle = Bundle()
        bundle.putString(AUTOCOMPLETE_CITY_ARG, AUTOCOMPLETE_CITY_ARG)
        bundle.putBoolean(IS_CITY_FROM_PREF_ARG, false)
        bundle.putBoolean(SHOW_ALL_UKRAINE_ARG, true)

        // REQUEST_SEARCH_CITY_BOTTOM_SHEET is the request code that onActivityResult reads for the
        // picked city.
        SearchCityBottomSheet.show(
            parentFragmentManager,
            this,
            true,
            Const.REQUEST_SEARCH_CITY_BOTTOM_SHEET
        )
    }

    /**
     * Returns true when the email is empty or fails EmailValidator, and writes the matching error
     * onto the input layout. The empty case also resets the hint. Every path calls
     * Utils.finishEdit, so each read changes the UI. For example, an empty field gives
     * enter_email_warning and true, and a string the validator rejects gives not_email_warning and
     * true.
     */
    private val isCheckError: Boolean
        get() {
            var isCheckError = false
            if (TextUtils.isEmpty(binding!!.inputEmail.text.toString())) {
                binding!!.inputEmailLayout.error = this.getString(R.string.enter_email_warning)
                binding!!.inputEmailLayout.hint = this.getString(R.string.add_email_hint_text)
                isCheckError = true
                Utils.finishEdit(binding!!.inputEmail)
            } else if (!EmailValidator.validate(binding!!.inputEmail.text.toString())) {
                binding!!.inputEmailLayout.error = this.getString(R.string.not_email_warning)
                isCheckError = true
                Utils.finishEdit(binding!!.inputEmail)
            } else {
                Utils.finishEdit(binding!!.inputEmail)
            }
            return isCheckError
        }

    /**
     * This page's deeplink path is the LINK constant.
     */
    override fun deeplink(): String {
        return Companion.LINK
    }

    /**
     * COMPANY_ID_ARG, COMPANY_NAME_ARG and GUEST_USER_STATUS_ARG are the keys that onViewCreated
     * reads from the arguments, so any code opening the page must use the same strings.
     */
    companion object {
        private const val AUTOCOMPLETE_CITY_ARG = "autocomplete_city"
        private const val COMPANY_ID_ARG = "companyId"
        private const val COMPANY_NAME_ARG = "companyName"
        private const val GUEST_USER_STATUS_ARG = "isGuestUser"
        private const val ID_ARG = "id"
        private const val IS_CITY_FROM_PREF_ARG = "isCityFromPref"
        private const val SHOW_ALL_UKRAINE_ARG = "showAllUkraineItem"
        const val LINK: String = "/company_alerts_filter_page"
    }
}
