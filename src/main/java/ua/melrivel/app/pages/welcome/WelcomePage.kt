/*
 * Welcome page fragment, reached at the deeplink /welcome. When its arguments mark it as opened
 * from a push, it tracks the open. If an interaction id is also present, it reports an OPENED
 * status with the push token to the eSputnik API. Skip closes the page. Done sends signed-in,
 * non-guest users to the CV bottom sheet and everyone else to the login/register modal, using
 * request code 101. A result for that code closes the page.
 */
package ua.melrivel.app.pages.welcome

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.google.gson.JsonObject

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

import ua.melrivel.app.R
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.api.Api
import ua.melrivel.app.pages.Base
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.ui.bottom_sheet.DigitizationOrCreateCvBottomSheet
import ua.melrivel.app.utils.UiUtils

class WelcomePage : Base() {

    init {
        // Hands the layout id to Base through layout_2 when the page is constructed.
        layout_2 = R.layout.page_welcome
    }

    private var sharedPreferencesPaperDB: SharedPreferencesPaperDB? = null
    override fun deeplink() = LINK
    override fun getTitle() = getString(R.string.welcome_page_say_about_toolbar_title)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must be set before sendESputnikNotifyTrigger below, which reads the push token
        // through this field.
        sharedPreferencesPaperDB = SharedPreferencesPaperDB
        if (arguments != null) {
            if (arguments!!.containsKey("push")) {
                val key_push_type: String? = arguments?.getString("key_push_type")
                // If no push type is passed, the event is labelled "welcome".
                trackEvent("push", key_push_type ?: "welcome", "open")
                if (arguments!!.containsKey("esInteractionId")) {
                    val esInteractionId = arguments!!.getString("esInteractionId")
                    // Only a non-empty interaction id triggers the status report.
                    if (!esInteractionId.isNullOrEmpty()) {
                        sendESputnikNotifyTrigger(arguments!!.getString("esInteractionId"))
                    }
                }
            }
        }
        callbacks.titler.setIcon(R.drawable.clear_white)
        UiUtils.findView<TextView>(view, R.id.welcome_page_skip).setOnClickListener(this)
        UiUtils.findView<Button>(view, R.id.done).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.welcome_page_skip -> {
                trackEvent("welcome", "skip")
                callbacks.router.popOrClose()
            }
            R.id.done -> {
                trackEvent("welcome", "show_me_what_you_got")

                loadAccount()
            }

            else -> super.onClick(v)
        }
    }

    private fun loadAccount() {
        val account = SharedPreferencesPaperDB.account
        // A missing account is treated the same as a guest and goes to login/register.
        if (account != null && !account.isGuest) {
            val arguments = Bundle()
            arguments.putBoolean("isFromRegistration", false)
            arguments.putString("previousScreen", "cvwelcome_push")
            arguments.putBoolean("is_show_attach_adam", true)
            DigitizationOrCreateCvBottomSheet.show(
                fragmentManager, this, arguments
            )
        } else {
            val arguments = Bundle()
            arguments.putString("previousScreen", "recommended")
            arguments.putString("register", "register")
            // Request code 101 must match the case in onActivityResult that closes this page.
            modalActivity(
                NoBarActivity::class.java,
                "/login_register_main_page",
                arguments,
                101
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Closes the page for any result code, including a cancelled login.
            101 -> callbacks.router.popOrClose()
            else -> super.onActivityResult(requestCode, resultCode, data)
            // Call the base class's onActivityResult method for other request codes
        }
    }

    companion object {

        const val LINK = "/welcome"
    }

    private fun sendESputnikNotifyTrigger(esInteractionId: String?) {
        if (!esInteractionId.isNullOrEmpty()) {
            // The pattern has no zone suffix; the time is written in GMT.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            sdf.timeZone = TimeZone.getTimeZone("GMT")
            // The current instant is formatted in GMT, with second precision and no zone suffix.
            val currentDate = sdf.format(Date())

            val jo = JsonObject()
            jo.addProperty("token",sharedPreferencesPaperDB?.getPushUserToken())
            jo.addProperty("status", "OPENED")
            jo.addProperty("time", currentDate)

            Timber.e("esInteractionId $esInteractionId")
            // The request runs on the io scheduler and its result is handled on the main thread. A
            // success only logs the body and status code. Errors go to Api.parseErrorSilent.
            Api.getEsputnikApi().interactionStatus(esInteractionId, jo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    response ->
                    response.isSuccessful
                    Timber.e("response ${response.body()} ${response.code()}")
                }, Api::parseErrorSilent)
        }
    }
}
