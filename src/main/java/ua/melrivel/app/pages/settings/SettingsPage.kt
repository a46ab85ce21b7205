/*
 * A Base fragment that inflates its binding, shows or hides the account rows from the stored login
 * flag, and sends every row's click to onClick, which routes by view id. Most rows open a screen
 * through callbacks.router by path. The language dialog reports back through onActivityResult with
 * REQUEST_LANGUAGE. Log-out clears the locally stored session data and sends a local broadcast
 * before opening home.
 */
package ua.melrivel.app.pages.settings

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.activities.home_tabs.HomeTabsActivity
import ua.melrivel.app.api.Api
import ua.melrivel.app.databinding.SettingsFragmentBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.game.StartGameActivity
import ua.melrivel.app.pages.Base
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.ui.dialogs.SystemLanguageDialog
import ua.melrivel.app.utils.extencion.setVisible

/**
 * App settings: the interface language, push and e-mail notification settings and log-out, with
 * the profile's other entries (feedback, rating, blog, salary statistics, disliked vacancies,
 * about, game). The account entries show only to a logged-in user.
 */
class SettingsPage : Base() {

    /**
     * The binding is set in onCreateView. onViewCreated reaches it through run, so nothing is
     * wired while it is null.
     */
    private var binding: SettingsFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setupTopMenu()
        binding = SettingsFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // The login flag is read once per view creation, so a change while the page stays open
            // shows only after the view is recreated.
            val logged = SharedPreferencesPaperDB.isLogged()
            loggedContainer2.setVisible(logged)
            loginMenuContainer.setVisible(logged)
            logout.setVisible(logged)
            // All eleven rows use this fragment as their listener, and each one has a branch in
            // onClick.
            listOf(
                languageSettings, pushNotificationsSettings, emailsSettings, logout, sendFeedback,
                rateApp, budni, prozora, dislikedRecommend, settingsAboutApp, gameBanner
            ).forEach { it.setOnClickListener(this@SettingsPage) }
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen is reported on every resume, including returns from screens opened here. With
        // callbacks null, nothing is sent.
        callbacks?.analytics?.screen("settings_page")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.languageSettings -> {
                val dialog = SystemLanguageDialog()
                // The target fragment lets the dialog's result reach onActivityResult under
                // REQUEST_LANGUAGE. Without a fragment manager the dialog is not shown.
                dialog.setTargetFragment(this, REQUEST_LANGUAGE)
                dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
                fragmentManager?.let { dialog.show(it, dialog.tag) }
            }
            R.id.pushNotificationsSettings ->
                callbacks.router.open(BarActivity::class.java, "/notification_setting", null)
            R.id.emailsSettings -> callbacks.router.open(BarActivity::class.java, "new_subscriptions", null)
            R.id.logout -> logout()
            R.id.sendFeedback -> callbacks.router.open(BarActivity::class.java, "/feedbeck", null)
            R.id.rateApp -> rateApp()
            // The web view screen receives the page address and a screen name in its arguments.
            R.id.budni -> callbacks.router.open(BarActivity::class.java, "/web_view", Bundle().apply {
                putString("url", "https://budni.jobsite.example/ua?p=webview")
                putString("screen_name", "budni")
            })
            R.id.prozora -> callbacks.router.open(BarActivity::class.java, "/prozora", null)
            R.id.dislikedRecommend -> callbacks.router.open(BarActivity::class.java, "/disliked_recommended", null)
            R.id.settingsAboutApp -> callbacks.router.open(BarActivity::class.java, "/about_us", null)
            // NO_HISTORY keeps the game activity out of the back stack once the user leaves it.
            R.id.gameBanner -> startActivity(
                Intent(context, StartGameActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            )
            else -> super.onClick(v)
        }
    }

    /**
     * The chosen language applies to activities created from now on, so the app starts over from
     * home.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from the language dialog restarts the app, and every other result goes
        // to super. NEW_TASK with CLEAR_TASK ends all the task's activities, this one included, so
        // no screen built in the old language remains.
        if (requestCode == REQUEST_LANGUAGE && resultCode == Activity.RESULT_OK) {
            startActivity(
                Intent(context, HomeTabsActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun rateApp() {
        // The market scheme opens the store app. The flags run it as a separate document task that
        // is not kept once left.
        val goToMarket = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context?.packageName))
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // When no app handles the market scheme, the store's web page opens instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context?.packageName)))
        }
    }

    /**
     * Ends the session on both servers and here: the token and avatar go, guest mode starts and
     * home opens.
     */
    private fun logout() {
        // The response body is ignored and failures only reach parseErrorSilent. Neither server
        // call is awaited, so the local log-out below completes even without a network.
        Api.get().accountLogout().enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Api.parseErrorSilent(t)
            }
        })
        // The second server's logout runs on the io scheduler, and its errors are reported on the
        // main thread.
        Api.getApiDevMelrivelWithToken().logout()
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({}, { Api.parseErrorSilent(it) })
        // The stored avatar values are blanked and the token is removed, so later requests carry
        // no token.
        SharedPreferencesPaperDB.setLocalAvatarUri("")
        SharedPreferencesPaperDB.setProfileAvatarURL("")
        SharedPreferencesPaperDB.setAuthToken(null)
        // Live monitoring is switched to guest mode for the rest of the session.
        MelrivelApplication.getLiveMonitoring(context).setGuestUser(true)
        // The ACTION_LOGOUT broadcast stays inside this process, so receivers registered with
        // LocalBroadcastManager can drop their user data.
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent(Const.ACTION_LOGOUT))
        callbacks.router.open(HomeTabsActivity::class.java, "/home_page", null)
    }

    /**
     * LINK is the path this page answers to.
     */
    override fun deeplink(): String = LINK

    override fun getTitle(): String = getString(R.string.dialog_set_location_settings_title)

    companion object {
        const val LINK = "/settings_page"
        // This request code ties the language dialog's result to the check in onActivityResult.
        private const val REQUEST_LANGUAGE = 296
    }
}
