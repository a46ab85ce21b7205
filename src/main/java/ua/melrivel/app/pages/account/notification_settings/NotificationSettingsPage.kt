/*
 * Shows the push notification settings screen, reading and writing per-type on/off states on the
 * backend, keyed by the stored push token. On view creation it may first report that a push was
 * opened, then requests the states of types "1" through "7" and wires each row and its toggle
 * button. Status responses set toggles through toCheckSwitch. User taps go through one handler per
 * row to changePushNotificationStatus and trackEvent. onResume reloads the account email, which
 * every change request carries, and hides the 24-hour recommendation row for guests.
 */
package ua.melrivel.app.pages.account.notification_settings

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatToggleButton
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import okhttp3.ResponseBody
import ua.melrivel.app.R
import ua.melrivel.app.api.Api
import ua.melrivel.app.pages.Base
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

/**
 * Five rows, each with a toggle button, are bound to backend types "1", "6", "2", "5" and "4".
 */
class NotificationSettingsPage : Base() {

    init {
        // Runs during construction, so the layout resource is set before any lifecycle callback of
        // Base can read it.
        this.layout_2 = R.layout.page_notification_settings
    }

    private val sharedPreferencesPaperDB = SharedPreferencesPaperDB

    /**
     * These stay null until onViewCreated looks them up, and remain null if the lookup finds
     * nothing, so every use goes through a safe call.
     */
    private var recommendOnceDay: AppCompatToggleButton? = null
    private var recommend24: AppCompatToggleButton? = null
    private var alertsSwitch: AppCompatToggleButton? = null
    private var cvViewSummarySwitch: AppCompatToggleButton? = null
    private var cvViewSwitch: AppCompatToggleButton? = null

    private var recommendedMomentContainer: View? = null
    /**
     * Filled in onResume and sent with each change request; a null value is sent as an empty
     * string.
     */
    private var email: String? = null

    override fun getTitle(): String {
        return getString(R.string.notification_settings_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An interaction is reported only when the arguments hold a "push" key and a non-empty
        // "esInteractionId".
        val args = arguments
        if (args != null) {
            if (args.containsKey("push")) {
                if (args.containsKey("esInteractionId")) {
                    if (!args.getString("esInteractionId").isNullOrEmpty()) {
                        sendESputnikNotifyTrigger(args.getString("esInteractionId"))
                    }
                }
            }
        }

        // Seven independent requests are queued, and their responses may arrive in any order.
        for (i in 1..7) {
            getPushStatus(i.toString())
        }

        val recommendedOnceContainer: View? = UiUtils.findView(view, R.id.notificationRecommendContainer)
        recommendOnceDay = UiUtils.findView(view, R.id.notification_recommend_once_rb) as AppCompatToggleButton?
        recommendedOnceContainer?.setSingleOnClickListener {
            // A tap on the row flips the button itself. A tap on the button has already changed
            // its checked state, so the button listener only sends it. Either way the state the
            // user sees is what gets sent.
            recommendOnceDay?.isChecked = !(recommendOnceDay?.isChecked)!!
            recommendOnceDate(recommendOnceDay?.isChecked ?: false)
        }
        recommendOnceDay?.setSingleOnClickListener {
            recommendOnceDate(recommendOnceDay?.isChecked ?: false)
        }

        recommendedMomentContainer = UiUtils.findView(view, R.id.recommendedMomentContainer)
        recommend24 = UiUtils.findView(view, R.id.notification_recommend_24_rb) as AppCompatToggleButton?
        recommendedMomentContainer?.setSingleOnClickListener {
            recommend24?.isChecked = !(recommend24?.isChecked)!!
            recommend24(recommend24?.isChecked ?: false)
        }
        recommend24?.setSingleOnClickListener {
            recommend24(recommend24?.isChecked ?: false)
        }

        val alertsContainer: View? = UiUtils.findView(view, R.id.alertContainer)
        alertsSwitch = UiUtils.findView(view, R.id.notification_alerts_switch) as AppCompatToggleButton?
        alertsContainer?.setSingleOnClickListener {
            alertsSwitch?.isChecked = !(alertsSwitch?.isChecked)!!
            alertsSwitch(alertsSwitch?.isChecked ?: false)
        }
        alertsSwitch?.setSingleOnClickListener {
            alertsSwitch(alertsSwitch?.isChecked ?: false)
        }

        val summaryContainer: View? = UiUtils.findView(view, R.id.cvViewContainer)
        cvViewSummarySwitch = UiUtils.findView(view, R.id.notification_cv_view_summary_switch) as AppCompatToggleButton?
        summaryContainer?.setSingleOnClickListener {
            cvViewSummarySwitch?.isChecked = !(cvViewSummarySwitch?.isChecked)!!
            summerySwitch(cvViewSummarySwitch?.isChecked ?: false)
        }
        cvViewSummarySwitch?.setSingleOnClickListener {
            summerySwitch(cvViewSummarySwitch?.isChecked ?: false)
        }

        val cvViewContainer: View? = UiUtils.findView(view, R.id.applyStatusContainer)
        cvViewSwitch = UiUtils.findView(view, R.id.notification_cv_view_switch) as AppCompatToggleButton?
        cvViewContainer?.setSingleOnClickListener {
            cvViewSwitch?.isChecked = !(cvViewSwitch?.isChecked)!!
            cvSwitch(cvViewSwitch?.isChecked ?: false)
        }
        cvViewSwitch?.setSingleOnClickListener {
            cvSwitch(cvViewSwitch?.isChecked ?: false)
        }
    }

    /**
     * A checked row sends type "1" as true and tracks "recommend" with "1". An unchecked row sends
     * false and tracks "0".
     */
    private fun recommendOnceDate(isChecked: Boolean) {
        if (isChecked) {
            changePushNotificationStatus("1", true)
            trackEvent("push_settings", "recommend", "1")
        } else {
            changePushNotificationStatus("1", false)
            trackEvent("push_settings", "recommend", "0")
        }
    }

    /**
     * Uses type "6" and the event label "recommend_moment".
     */
    private fun recommend24(isChecked: Boolean) {
        if (isChecked) {
            changePushNotificationStatus("6", true)
            trackEvent("push_settings", "recommend_moment", "1")
        } else {
            changePushNotificationStatus("6", false)
            trackEvent("push_settings", "recommend_moment", "0")
        }
    }

    /**
     * Uses type "2" and the event label "alert".
     */
    private fun alertsSwitch(isChecked: Boolean) {
        if (isChecked) {
            changePushNotificationStatus("2", true)
            trackEvent("push_settings", "alert", "1")
        } else {
            changePushNotificationStatus("2", false)
            trackEvent("push_settings", "alert", "0")
        }
    }

    /**
     * Uses type "5" and the event label "cv_view_summary".
     */
    private fun summerySwitch(isChecked: Boolean) {
        if (isChecked) {
            changePushNotificationStatus("5", true)
            trackEvent("push_settings", "cv_view_summary", "1")
        } else {
            changePushNotificationStatus("5", false)
            trackEvent("push_settings", "cv_view_summary", "0")
        }
    }

    /**
     * Uses type "4" and the event label "cv_view".
     */
    private fun cvSwitch(isChecked: Boolean) {
        if (isChecked) {
            changePushNotificationStatus("4", true)
            trackEvent("push_settings", "cv_view", "1")
        } else {
            changePushNotificationStatus("4", false)
            trackEvent("push_settings", "cv_view", "0")

        }
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so the email and guest state follow any account change made while
        // the page was hidden.
        val account = SharedPreferencesPaperDB.account
        email = account?.userEmail()
        // With no stored account the user counts as a non-guest, so the row stays visible.
        setVisibilityRecommendedMoment(account?.isGuest ?: false)


    }

    private fun setVisibilityRecommendedMoment(isGuestUser: Boolean) {
        if (isGuestUser) {
            recommendedMomentContainer?.visibility = View.GONE
        } else {
            recommendedMomentContainer?.visibility = View.VISIBLE

        }
    }

    private fun changePushNotificationStatus(type: String, status: Boolean) {
        // With no stored token, nothing is sent, and a toggle changes only on screen.
        val tokenPush = sharedPreferencesPaperDB.pushUserToken
        if (tokenPush.isNotEmpty()) {
            Api.get()
                .changeStatusOfPush(type, status, tokenPush, email.orEmpty())
                .enqueue(object : RetryCallback<ResponseBody>() {
                    // The response body is not read.
                    override fun onSuccess(response: Response<ResponseBody>) {
                    }
                })
        }
    }

    private fun getPushStatus(type: String) {
        val tokenPush = sharedPreferencesPaperDB.pushUserToken
        if (tokenPush.isNotEmpty()) {
            Api.get()
                .getStatusOfPush(type, tokenPush)
                .enqueue(object : RetryCallback<String>() {
                    override fun onSuccess(response: Response<String>) {
                        if (response.isSuccessful && response.body() != null) {
                            // Kotlin's String.toBoolean gives true only for "true" in any letter
                            // case, so a body of "1" or "yes" gives false.
                            val statusOfEnablePush = response.body()?.toBoolean()!!
                            toCheckSwitch(type, statusOfEnablePush)

                        }
                    }
                })
        }
    }

    /**
     * For types "1" and "6", only a true status is applied, so a false reply leaves the toggle as
     * it is. Types "3" and "7" have no branch, so their replies change nothing.
     */
    private fun toCheckSwitch(type: String, statusOfEnablePush: Boolean) {
        when (type) {
            "1" -> if (statusOfEnablePush) recommendOnceDay?.isChecked = statusOfEnablePush
            "2" -> alertsSwitch?.isChecked = statusOfEnablePush
            "4" -> cvViewSwitch?.isChecked = statusOfEnablePush
            "5" -> cvViewSummarySwitch?.isChecked = statusOfEnablePush
            "6" -> if (statusOfEnablePush) recommend24?.isChecked = statusOfEnablePush

        }
    }

    private fun sendESputnikNotifyTrigger(esInteractionId: String?) {
        if (!esInteractionId.isNullOrEmpty()) {
            val currentDateTime = Date()
            // The pattern has second precision and no zone suffix. The default locale applies, and
            // the time is written in GMT.
            val dateFormatGmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            dateFormatGmt.timeZone = TimeZone.getTimeZone("GMT")
            val result = dateFormatGmt.format(currentDateTime)
            // The body holds the stored push token, the fixed status "OPENED" and the formatted
            // GMT time.
            val jo = JsonObject()
            jo.addProperty("token", sharedPreferencesPaperDB.pushUserToken)
            jo.addProperty("status", "OPENED")
            jo.addProperty("time", result)
            Timber.e("esInteractionId $esInteractionId")
            // The request is subscribed on the IO scheduler and its result is delivered on the
            // Android main thread.
            Api.getEsputnikApi()
                .interactionStatus(esInteractionId, jo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: Response<Void> -> response.isSuccessful }) { throwable -> Api.parseErrorSilent(throwable) }
        }
    }

    /**
     * Returns the path under which this page is reached by deep link.
     */
    override fun deeplink(): String {
        return LINK
    }

    companion object {
        const val LINK = "/notification_setting"
    }

}
