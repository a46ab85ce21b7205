/*
 * Shows a three-step email verification page whose starting step depends on the user's résumé
 * list, fetched once the views are bound. getCvList turns the response into `state` 1, 2 or 3 and
 * remembers the newest entry in `lastItem`. setVisibilitySteps shows the matching container and a
 * short alert. The create-CV buttons pass through getStateOfCreateCv, which reads both fields. It
 * either closes the page with a result code or opens the builder modally, and the builder's result
 * comes back through onActivityResult.
 */
package ua.melrivel.app.pages.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import retrofit2.Response

import ua.melrivel.app.R
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.api.Api
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.pages.Base
import ua.melrivel.app.utils.UiUtils

class VerificationEmailPage : Base() {

    private var nextStepFirst: Button? = null
    private var nextStepSecond: Button? = null
    private var createCvFirstStep: Button? = null
    private var createCvThirdStep: Button? = null
    private var searchVacSecondStep: Button? = null
    private var searchVacThirdStep: Button? = null
    private var containerStepFirst: View? = null
    private var containerStepSecond: View? = null
    private var containerStepThird: View? = null
    private var containerAlert: View? = null
    private var subtitle: View? = null

    /**
     * Set only by getCvList to the last element of the résumé array; getStateOfCreateCv reads its
     * resumeId when state is 2.
     */
    internal var lastItem: JsonObject? = null
    /**
     * Null until the résumé request succeeds, then 1, 2 or 3. While it is null, getStateOfCreateCv
     * matches no branch and the create-CV buttons do nothing.
     */
    internal var state: Int? = null

    /**
     * Runs at construction, so the layout resource is set before any view is created.
     */
    init {
        layout_2 = R.layout.page_verification_email
    }

    override fun getTitle(): String {
        return getString(R.string.verification_email_page_title)
    }

    override fun deeplink(): String {
        return Companion.LINK
    }

    /**
     * Buttons are looked up one by one and get this page as listener only when present, so a
     * layout without one of them still works.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callbacks.getTitler().setIcon(R.drawable.clear_white)

        containerStepFirst = UiUtils.findView(view, R.id.page_verification_step_1_content)
        containerStepSecond = UiUtils.findView(view, R.id.page_verification_step_2_content)
        containerStepThird = UiUtils.findView(view, R.id.page_verification_step_3_content)

        nextStepFirst = UiUtils.findView(view, R.id.verif_email_next_step1_bt)
        if (nextStepFirst != null) {
            nextStepFirst!!.setOnClickListener(this)
        }

        nextStepSecond = UiUtils.findView(view, R.id.verif_email_next_step2_bt)
        if (nextStepSecond != null) {
            nextStepSecond!!.setOnClickListener(this)
        }

        createCvFirstStep = UiUtils.findView(view, R.id.verif_email_create_cv_step1_bt)
        if (createCvFirstStep != null) {
            createCvFirstStep!!.setOnClickListener(this)
        }

        createCvThirdStep = UiUtils.findView(view, R.id.verif_email_create_cv_step3_bt)
        if (createCvThirdStep != null) {
            createCvThirdStep!!.setOnClickListener(this)
        }

        searchVacSecondStep = UiUtils.findView(view, R.id.verif_email_search_vac_step2_bt)
        if (searchVacSecondStep != null) {
            searchVacSecondStep!!.setOnClickListener(this)
        }

        searchVacThirdStep = UiUtils.findView(view, R.id.verif_email_search_vac_step3_bt)
        if (searchVacThirdStep != null) {
            searchVacThirdStep!!.setOnClickListener(this)
        }

        containerAlert = UiUtils.findView(view, R.id.verif_email_alert_container)
        subtitle = UiUtils.findView(view, R.id.subtitle)

        // Started after every view lookup, so the response handler finds the containers it
        // toggles.
        getCvList()
    }

    override fun onClick(v: View) {
        // The next-step buttons only swap container visibility and never touch `state`, so the
        // create-CV choice still follows the fetched state.
        when (v.id) {
            R.id.verif_email_next_step1_bt -> {
                containerStepFirst?.visibility = View.GONE
                containerStepSecond?.visibility = View.VISIBLE
            }
            R.id.verif_email_next_step2_bt -> {
                containerStepSecond?.visibility = View.GONE
                containerStepThird?.visibility = View.VISIBLE
            }

            R.id.verif_email_create_cv_step1_bt -> {
                getStateOfCreateCv()
            }

            R.id.verif_email_create_cv_step3_bt -> {
                getStateOfCreateCv()
            }

            // This page is popped or closed before the search route is opened.
            R.id.verif_email_search_vac_step2_bt -> {
                callbacks.getRouter().popOrClose()
                callbacks.getRouter().open(NoBarActivity::class.java, "/search_ab_test", null)
            }

            R.id.verif_email_search_vac_step3_bt -> {
                callbacks.getRouter().popOrClose()
                callbacks.getRouter().open(NoBarActivity::class.java, "/search_ab_test", null)
            }

            else -> {
                super.onClick(v)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // result of the CV builder opened from getStateOfCreateCv
            Const.REQUEST_CHAT_WIZARD -> {
                if (resultCode == Activity.RESULT_OK) {
                    trackEvent("create-cv")
                    callbacks.getRouter().popOrClose()
                } else {
                    callbacks.getRouter().popOrClose()
                }
            }

            309 -> {
                callbacks.getRouter().popOrClose()
            }

            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Chooses the state from the list: empty gives 3, otherwise the last entry of the array
     * decides. For example, [A, B] reversed is [B, A], so B becomes lastItem. If B's activeLevelId
     * is 6, the state is 2, and any other value gives 1.
     */
    private fun getCvList() {
        Api.get().resumeList().enqueue(object : Base.RetryCallback<JsonArray>() {
            override fun onSuccess(response: Response<JsonArray>) {
                if (response.isSuccessful && response.body() != null) {
                    // The body is already known to be non-null here, so this test only separates a
                    // non-empty list from an empty one.
                    if (response.body() == null || response.body()!!.size() != 0) {
                        val list = response.body()?.reversed()
                        lastItem = list?.get(0) as JsonObject?
                        val levelId = lastItem?.get("activeLevelId")?.asInt
                        val state = levelId == 6
                        if (state) {
                            setVisibilitySteps(2)
                            // Qualified with the page because the local `state` Boolean shadows
                            // the field inside this block.
                            this@VerificationEmailPage.state = 2
                        } else {
                            setVisibilitySteps(1)
                            this@VerificationEmailPage.state = 1
                        }
                    } else {
                        setVisibilitySteps(3)
                        state = 3
                    }
                }
            }
        })
    }

    private fun getStateOfCreateCv() {
        // State 1 closes with result code 1 and no data. State 2 closes with code 2 and an Intent
        // carrying resumeId, with both clone and create flags false. State 3 stays open and
        // launches the builder modally.
        when (state) {
            1 -> callbacks.getRouter().closeWithResult(1, null)

            2 -> {
                val intent = Intent()
                // State 2 is only set after lastItem was assigned; the `!!` requires that entry to
                // carry a resumeId.
                val resumeId = lastItem?.get("resumeId")?.asInt!!
                intent.putExtra("resumeId", resumeId)
                intent.putExtra("isCloneCv", false)
                intent.putExtra("create_cv", false)
                callbacks.getRouter().closeWithResult(2, intent)
            }

            3 -> {
                val bundle = Bundle()
                bundle.putString("previousScreen", "verification_email")
                modalActivity(
                    NoBarActivity::class.java,
                    "/two_step_builder",
                    bundle,
                    Const.REQUEST_CHAT_WIZARD
                )
            }
        }
    }

    /**
     * Only the alert is hidden again, 2000 ms later; the subtitle stays visible.
     */
    private fun showAlert() {
        containerAlert?.visibility = View.VISIBLE
        subtitle?.visibility = View.VISIBLE
        Handler().postDelayed({
            containerAlert?.visibility = View.GONE
        }, 2000)
    }

    /**
     * The parameter shadows the field and only picks a container: 1 and 2 both reveal step two,
     * and 3 reveals step one. Every call ends by showing the alert.
     */
    internal fun setVisibilitySteps(state: Int) {
        when (state) {
            1 -> {
                containerStepSecond?.visibility = View.VISIBLE
            }
            2 -> {
                containerStepSecond?.visibility = View.VISIBLE
            }
            3 -> {
                containerStepFirst?.visibility = View.VISIBLE
            }
        }
        showAlert()
    }

    companion object {

        const val LINK = "/verification_email"
    }
}
