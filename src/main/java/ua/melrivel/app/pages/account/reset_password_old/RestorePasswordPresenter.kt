/*
 * Drives password restore over the network: each public method shows progress, runs one request
 * off the main thread and maps the response onto a view call on the main thread. Results from
 * earlier calls are kept in the presenter, so the steps depend on order: the phone is remembered
 * by the phone recovery request and reused when the phone password is changed, and the email key
 * check stores the username later sent with analytics. A successful password change chains into a
 * login and then a token refresh that saves the new token and announces the login by local
 * broadcast.
 */
package ua.melrivel.app.pages.account.reset_password_old

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.api.Api
import ua.melrivel.app.datamodel.LoginModel
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.restore_password.models.ChangePasswordByEmail
import ua.melrivel.app.pages.account.restore_password.models.ChangePasswordByPhone
import ua.melrivel.app.storage.SharedPreferencesPaperDB

class RestorePasswordPresenter(
    private val view: RestorePasswordContract.View,
    context: Context
) : RestorePasswordContract.RestorePasswordPresenter {

    @JvmField
    @Inject
    var localBroadcastManager: LocalBroadcastManager? = null

    @JvmField
    @Inject
    var preferencesPaperDB: SharedPreferencesPaperDB? = null

    /**
     * Credentials assembled across calls and sent by accountLogin; the username comes from the
     * email key check, and the password and remember flag from a successful change.
     */
    private val loginModel = LoginModel()

    /**
     * Set only by sendRecoveryUserByPhone and read when the phone password is changed, so that
     * request has to come first on the same presenter.
     */
    private var phone: String? = null

    /**
     * Fills the injected fields; refresh dereferences both with !!, so injection has to supply
     * them.
     */
    init {
        MelrivelApplication.get(context).appComponent.inject(this)
    }

    override fun sendRecoveryUserByEmail(email: String?, isRetrySend: Boolean) {
        view.showProgress()
        Api.get()
            .passwordRecoveryByEmail(email!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only 400 and 404 show a warning; any other failing code leaves the current
                // content, and progress is hidden on completion.
                if (it.isSuccessful)
                    view.showCongratEmailContent(isRetrySend)
                else if (it.code() == 400 || it.code() == 404) {
                    view.showWarningEmail()
                }
            }, {
                // Completion does not run after an error, so progress is hidden here too.
                Api.parseErrorSilent(it)
                view.hideProgress()
            }, { view.hideProgress() })
    }

    override fun sendRecoveryUserByPhone(phone: String?, isRetrySend: Boolean) {
        this.phone = phone

        view.showProgress()
        Api.get()
            .passwordRecoveryByPhone(phone!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful)
                    view.showCongratPhoneContent(isRetrySend)
                else if (it.code() == 400 || it.code() == 404)
                    view.showWarningPhone()
            }, {
                Api.parseErrorSilent(it)
                view.hideProgress()
            }, { view.hideProgress() })
    }

    override fun sendPhoneCodeVerification(phone: String?, code: String?) {
        view.showProgress()
        Api.get()
            .passwordPhoneCodeValidation(phone!!, code!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful)
                    view.showRestorePassPhoneContent()
                else if (it.code() == 400 || it.code() == 404)
                    view.showWarningPhone()
            }, {
                Api.parseErrorSilent(it)
            }, { view.hideProgress() })
    }

    override fun getStatusOfRestoredEmailKey(cachedKey: String?, callbacks: Base.Callbacks?) {
        view.showProgress()
        Api.get()
            .getStatusOfRestoreKey(cachedKey!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A success without a body and any failing code both lead to
                // showNotExpiredKeyContent, the same as an unreadable body.
                if (it.isSuccessful && it.body() != null) {
                    try {
                        // The body is read as raw text and every double quote is removed, so a
                        // JSON string such as "name" becomes name before it is stored as the
                        // username.
                        val string = it.body()!!.string()
                            .replace("\"".toRegex(), "")
                        loginModel.username = string
                        callbacks?.analytics?.firebaseBundle(
                            "login_events", "login",
                            "password_recovery", "open_email", string
                        )
                        view.showRestorePassEmailContent(string)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        view.showNotExpiredKeyContent()
                    }
                } else
                    view.showNotExpiredKeyContent()
            }, {
                Api.parseErrorSilent(it)
            }, { view.hideProgress() })
    }

    override fun sendNewPasswordByEmail(changePasswordByEmail: ChangePasswordByEmail?, callbacks: Base.Callbacks?) {
        callbacks?.analytics?.firebaseBundle(
            "login_events", "login",
            "password_recovery", "try", loginModel.username
        )

        // Local flag captured by the callbacks: onNext sets it on success, and the completion
        // block reads it to decide whether to log in.
        var passwordChanged = false
        view.showProgress()
        Api.get()
            .changePassword(changePasswordByEmail!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful) {
                    callbacks?.analytics?.firebaseBundle(
                        "login_events", "login",
                        "password_recovery", "succeed",
                        loginModel.username
                    )
                    loginModel.password = changePasswordByEmail?.newPassword
                    loginModel.remember = (true)
                    passwordChanged = true
                }
            }, { Api.parseErrorSilent(it) }
        ) {
            // Completion follows any response, successful or not; a login is attempted only after
            // a successful change. After an error this block does not run.
            view.hideProgress()
            if (passwordChanged) accountLogin()
        }
    }

    override fun sendNewPasswordByPhone(changePasswordByPhone: ChangePasswordByPhone?, callbacks: Base.Callbacks?) {
        var passwordChanged = false
        view.showProgress()
        Api.get()
            .changePasswordWithPhoneCode(changePasswordByPhone!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful) {
                    callbacks?.analytics?.firebaseBundle(
                        "login_events", "login",
                        "password_recovery", "succeed", phone
                    )
                    loginModel.password = changePasswordByPhone?.newPassword
                    loginModel.remember = (true)
                    // Clearing the username leaves the phone from the recovery request as the
                    // identifier the login sends.
                    loginModel.username = null
                    loginModel.phone = phone
                    loginModel.password = changePasswordByPhone?.newPassword
                    passwordChanged = true
                }
            }, { Api.parseErrorSilent(it) }
        ) {
            view.hideProgress()
            if (passwordChanged) accountLogin()
        }
    }

    /**
     * Logs in with loginModel; a successful emission starts refresh, while both completion and
     * error hide progress and report the changed password, so the status shows even if the login
     * fails.
     */
    private fun accountLogin() {
        view.showProgress()
        Api.get()
            .accountLoginRx(loginModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ refresh() }, {
                Api.parseErrorSilent(it)
                view.hideProgress()
                view.showPassChangedStatus()
            }) {
                view.hideProgress()
                view.showPassChangedStatus()
            }
    }

    private fun refresh() {
        // With debounce, a response is passed on only after 500 ms with no newer one, or at once
        // when the stream completes.
        Api.getApiDevMelrivelWithToken()
            .refresh()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An empty or failed body is dropped; the token is saved before the broadcast is
                // sent, so it is already stored when ACTION_LOGIN goes out.
                if (it.isSuccessful && !TextUtils.isEmpty(it.body())) {
                    preferencesPaperDB!!.setAuthToken(it.body())
                    localBroadcastManager!!.sendBroadcast(Intent("this.rua.service.ACTION_LOGIN"))
                }
            }, {
                // Refresh failures are only logged; the view is not updated.
                Timber.e("refresh %s", it.message)
            })
    }
}
