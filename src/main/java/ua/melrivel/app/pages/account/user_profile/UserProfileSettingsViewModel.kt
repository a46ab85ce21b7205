/*
 * Backs the user profile settings screen: it loads the stored account into Compose state,
 * validates the profile forms and sends their edits to the server. Name and email changes go
 * through the REST Api with RxJava 1. Adding an email, deleting the profile and the
 * password-change flows go through Apollo GraphQL mutations with RxJava 2. Every result is
 * observed on the main thread and written into mutableStateOf fields or one-shot SingleLiveEvent
 * signals that the UI reads. The phone-or-email split from isHavePhone steers init,
 * openChangePassword and setPassword, and the phone flows run in order: request an SMS, which
 * starts a two-minute countdown, confirm the code, then send the new password with that same code.
 */
package ua.melrivel.app.pages.account.user_profile

import android.os.CountDownTimer
import android.text.TextUtils
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import ua.melrivel.app.AddPasswordAndSendConfirmationEmailMutation
import ua.melrivel.app.AddedEmailConfirmMutation
import ua.melrivel.app.ChangePasswordByEmailConfirmAndChangeMutation
import ua.melrivel.app.ChangePasswordByEmailSendConfirmationMutation
import ua.melrivel.app.ChangePasswordByPhoneConfirmAndChangeMutation
import ua.melrivel.app.ChangePasswordByPhoneConfirmCodeMutation
import ua.melrivel.app.ChangePasswordByPhoneSendConfirmationMutation
import ua.melrivel.app.ConfirmDeleteUserMutation
import ua.melrivel.app.DeleteProfileMutation
import ua.melrivel.app.R
import ua.melrivel.app.api.Api
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.datamodel.User
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.change_email.ChangeEmailModel
import ua.melrivel.app.pages.account.user_profile.models.UserLastFirstNameModel
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.type.ChangeSeekerEmailInput
import ua.melrivel.app.type.ChangeSeekerPasswordByEmailInput
import ua.melrivel.app.type.ChangeSeekerPasswordByPhoneInput
import ua.melrivel.app.type.ChangeSeekerPasswordStatusEnum
import ua.melrivel.app.type.DeleteProfileStatus
import ua.melrivel.app.type.PhoneConfirmationStatusEnum
import ua.melrivel.app.type.SendChangeSeekerEmailStatusEnum
import ua.melrivel.app.type.SendEmailStatusEnum
import ua.melrivel.app.type.SendSmsStatusEnum
import ua.melrivel.app.utils.EmailValidator
import ua.melrivel.app.utils.extencion.SingleLiveEvent

class UserProfileSettingsViewModel : ViewModel() {
    /**
     * Holds the code sent with the email password change; confirmChangePasswordByEmail reads
     * whatever it holds at that moment, and a null value is sent as an empty string.
     */
    val key = SingleLiveEvent<String>()
    /**
     * Delete-confirmation dialogs, raised by deleteProfile from the status the server returns; the
     * phone one is closed again by deleteProfileConfirm once deletion succeeds.
     */
    val showConfirmDeletebyEmailDialog = SingleLiveEvent<Boolean>()
    val showConfirmDeleteByPhoneDialog = SingleLiveEvent<Boolean>()
    /**
     * Set to false when the server accepts setEmail, which closes the add-email dialog.
     */
    val showEmaileDialog = SingleLiveEvent<Boolean>()
    /**
     * Carries a string resource id for a one-time toast.
     */
    val showToastLiveEvent = SingleLiveEvent<Int>()
    /**
     * Fires only after the profile is actually deleted, once showDeleteAccountToast has logged its
     * analytics event.
     */
    val showDeleteAccountToast = SingleLiveEvent<Boolean>()

    /**
     * Open/close signals for each step of the password, email and phone dialogs: true opens and
     * false closes. The flow methods hand over from one to the next; for example, a confirmed SMS
     * code closes ConfirmPhone and opens SetPassword.
     */
    val openCloseChangePasswordByPhone = SingleLiveEvent<Boolean>()
    val openCloseChangePasswordByEmail = SingleLiveEvent<Boolean>()
    val openCloseSetPassword = SingleLiveEvent<Boolean>()
    val openCloseSetEmail = SingleLiveEvent<Boolean>()
    val openCloseConfirmPhone = SingleLiveEvent<Boolean>()

    /**
     * isWaitApproveEmail turns true after a successful email change. isWaitApproveAddedEmail turns
     * true after setEmail is accepted, and back to false once confirmSetEmail stores a new token.
     * isNeedAddEmail is set true by init for phone accounts.
     */
    var isWaitApproveEmail = mutableStateOf(false)
    var isWaitApproveAddedEmail = mutableStateOf(false)
    var isNeedAddEmail = mutableStateOf(false)

    /**
     * Profile form state bound to the UI; init fills the values from the stored account, and each
     * validation recomputes the error flags before any request is sent.
     */
    var errorName = mutableStateOf(false)
    var errorLastName = mutableStateOf(false)
    var name = mutableStateOf("")
    var lastName = mutableStateOf("")
    var email = mutableStateOf("")
    var phone = mutableStateOf("")
    var password = mutableStateOf("")

    /**
     * Inputs of the change-email form; clearNewEmailData empties them after a successful change.
     */
    var newEmail = mutableStateOf("")
    var newEmailSecont = mutableStateOf("")
    var newEmailPassword = mutableStateOf("")

    /**
     * Inputs of the add-email form, where a phone account supplies an email and its password
     * twice; isValidateSetEmail checks them.
     */
    var setEmail = mutableStateOf("")
    var setEmailPassword = mutableStateOf("")
    var setEmailPasswordSecond = mutableStateOf("")

    /**
     * Copies of the last accepted change-email values, written only on success so that
     * retryChangeEmail can resend them; until a change succeeds they stay empty strings.
     */
    var newEmailForRerty = ""
    var newEmailSecontForRerty = ""
    var newEmailPasswordRerty = ""

    /**
     * Same for adding an email: written when the server accepts setEmail and read by
     * retryAddEmail.
     */
    var setEmailSecontForRerty = ""
    var setEmailPasswordRerty = ""

    /**
     * Error state of the change-email form. errorEmailText switches between the invalid-email,
     * mismatch and already-registered texts, and errorEmailPasswordText between the empty-input
     * and invalid login/password texts.
     */
    var errorEmail = mutableStateOf(false)
    var errorSecontEmail = mutableStateOf(false)
    var errorEmailPassword = mutableStateOf(false)
    var errorEmailText = mutableStateOf<Int>(R.string.user_profile_page_new_email_error)
    var errorEmailPasswordText = mutableStateOf<Int>(R.string.empty_input_warning_msg)

    /**
     * Error state of the add-email form; the texts are set by isValidateSetEmail, by
     * validatePassword and by the EMAIL_ALREADY_EXISTS reply in setEmail.
     */
    var setEmailIsError = mutableStateOf(false)
    var setEmailPasswordIsError = mutableStateOf(false)
    var setEmailPasswordSecondIsError = mutableStateOf(false)
    var errorSetEmailText = mutableStateOf<Int>(R.string.empty_input_warning_msg)
    var errorSetEmailPasswordText = mutableStateOf<Int>(R.string.empty_input_warning_msg)
    var errorSetEmailSecondPasswordText = mutableStateOf<Int>(R.string.empty_input_warning_msg)

    /**
     * confirmCode is shared by the phone password flow and the phone delete flow; both clear it
     * before showing their code dialog.
     */
    var newPassword = mutableStateOf("")
    var newPasswordSecond = mutableStateOf("")
    var confirmCode = mutableStateOf("")

    /**
     * Error state of the new-password fields, filled by setPassword through validatePassword.
     */
    var errorNewPassword = mutableStateOf(false)
    var errorNewPasswordSecond = mutableStateOf(false)
    var errorNewPasswordError = mutableStateOf<Int>(R.string.empty_input_warning_msg)
    var errorNewPasswordSecondError = mutableStateOf<Int>(R.string.empty_input_warning_msg)

    /**
     * Error state of the code field, shared by profile deletion, SMS code checks, both password
     * changes and confirmSetEmail failures; errorCodeError holds the message id.
     */
    var errorCode = mutableStateOf(false)
    var errorCodeError = mutableStateOf<Int>(R.string.empty_input_warning_msg)

    /**
     * True while a request runs; besides showProgress and hideProgress, changeUserData also sets
     * it directly.
     */
    val progressState = mutableStateOf(false)
    private fun showProgress() {
        progressState.value = true
    }

    private fun hideProgress() {
        progressState.value = false
    }

    /**
     * Snapshot of the stored account, reloaded by init; edits made here are saved back with
     * setAccount.
     */
    var account: User? = null

    /**
     * Countdown shown in the SMS code dialogs: isShowTimer stays true while it runs, and
     * timerState holds the remaining time as mm:ss.
     */
    val isShowTimer = mutableStateOf(true)
    val timerState = mutableStateOf("")
    /**
     * At most one timer exists at a time; initPhoneTimer cancels the old one before creating
     * another, and onCleared cancels it so it stops writing state once the ViewModel is gone.
     */
    private var phoneCountDownTimer: CountDownTimer? = null
    /**
     * 120000 ms is two minutes, ticking once every 1000 ms.
     */
    private val TIMER_REMAINING = 120000L
    private val TIMER_INTERVAL = 1000L

    val preferencesPaperDB = SharedPreferencesPaperDB

    /**
     * Runs init once at construction; confirmSetEmail calls it again after storing a new token so
     * the form shows the reloaded account.
     */
    init {
        init()
    }

    private fun init() {
        account = preferencesPaperDB.getAccount()
        // For a phone account the phone number is taken from the login, so the phone is the part
        // of userEmail before "@", the email field stays empty and the screen asks for an email.
        val havePhone = isHavePhone()
        if (havePhone) {
            // If account or userEmail is null, the whole expression falls back to an empty string.
            phone.value = account?.userEmail()?.substring(0, account?.userEmail()?.indexOf("@") ?: 0)
                ?: ""
            isNeedAddEmail.value = true
        } else {
            // For other accounts both the email and the stored phone are shown as they are.
            email.value = account?.userEmail() ?: ""
            phone.value = account?.phone ?: ""

        }
        name.value = account?.firstName ?: ""
        lastName.value = account?.lastName ?: ""
    }

    private fun isValidEmail(email: String): Boolean {
        return EmailValidator.validate(email)
    }

    /**
     * The password counts as given when it has at least one non-space character: "  " fails and "
     * a " passes.
     */
    private fun isValidEmailPassword(): Boolean {
        return newEmailPassword.value.replace(" ", "").length > 0
    }

    /**
     * If the two emails differ, only errorEmail is set, with the mismatch text, and the method
     * returns at once, leaving the other flags as they were. Otherwise it restores the
     * invalid-email text, recomputes all three flags and returns true only if none is set.
     */
    private fun isValidateChangeEmail(): Boolean {
        var result = true
        val equealEmails = newEmail.value == newEmailSecont.value
        if (!equealEmails) {
            errorEmailText.value = R.string.email_not_match_warning_msg
            errorEmail.value = true
            return false
        }
        errorEmailText.value = R.string.user_profile_page_new_email_error
        errorEmail.value = !isValidEmail(newEmail.value)
        errorSecontEmail.value = !isValidEmail(newEmailSecont.value)
        errorEmailPassword.value = !isValidEmailPassword()
        result =
            (!errorEmail.value && !errorSecontEmail.value && !errorEmailPassword.value)
        return result
    }

    /**
     * Matching passwords are each checked by validatePassword, which also picks their texts.
     * Differing passwords flag both fields with the mismatch text, whatever their length. The
     * result is true only when the email is valid and neither password field is flagged.
     */
    private fun isValidateSetEmail(): Boolean {
        var result = true
        // Resetting the text first replaces an already-exists text left by an earlier setEmail
        // reply.
        errorSetEmailText.value = R.string.user_profile_page_new_email_error
        setEmailIsError.value = !isValidEmail(setEmail.value)
        if (setEmailPassword.value== setEmailPasswordSecond.value){
            setEmailPasswordIsError.value = !validatePassword(setEmailPassword.value,errorSetEmailPasswordText)
            setEmailPasswordSecondIsError.value = !validatePassword(setEmailPasswordSecond.value,errorSetEmailSecondPasswordText)
        } else {
            setEmailPasswordIsError.value = true
            setEmailPasswordSecondIsError.value = true
            errorSetEmailPasswordText.value =R.string.password_not_match_warning_msg
            errorSetEmailSecondPasswordText.value = R.string.password_not_match_warning_msg
        }
        result = (setEmailIsError.value || setEmailPasswordIsError.value || setEmailPasswordSecondIsError.value).not()
        return result
    }

    private fun clearNewEmailData() {
        newEmail.value = ""
        newEmailSecont.value = ""
        newEmailPassword.value = ""
    }

    private fun clearSetEmailData() {
        setEmail.value = ""
        setEmailPassword.value = ""
        setEmailPasswordSecond.value = ""
    }

    fun clearNewEmailPass() {
        newEmailPassword.value = ""
    }

    /**
     * Resends the values saved by the last successful changeEmail; before any success both are
     * empty strings.
     */
    fun retryChangeEmail() {
        changeEmail(newEmailForRerty, newEmailPasswordRerty)
    }

    fun retryAddEmail() {
        setEmail(setEmailSecontForRerty,setEmailPasswordRerty)
    }

    /**
     * Nothing is sent while any field of the form is flagged.
     */
    fun validateEndChangeEmail() {
        val isValidEmail = isValidateChangeEmail()
        if (!isValidEmail) return
        changeEmail(newEmail.value, newEmailPassword.value)
    }

    /**
     * Same gate for the add-email form: the request goes out only when isValidateSetEmail passes.
     */
    fun validateEndSetEmail() {
        val isValidEmail = isValidateSetEmail()
        if (!isValidEmail) return
        setEmail(setEmail.value, setEmailPassword.value)
    }

    /**
     * On success it saves the values for retry, marks the email as awaiting approval, closes the
     * set-email dialog, saves the account and clears the form. A 400 reply is searched for two
     * known server messages that map to field errors. Other failure codes change nothing but the
     * progress, and a thrown error is shown as a wrong password.
     */
    private fun changeEmail(newEmail: String, password: String) {
        showProgress()
        val model = ChangeEmailModel()
        model.newEmail = newEmail
        model.password = password
        val setNewAccountEmail =
            Api.get().changeEmail(model).subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
        setNewAccountEmail.subscribe({ r: Response<ResponseBody> ->
            hideProgress()
            if (r.isSuccessful) {
                newEmailForRerty = newEmail
                newEmailPasswordRerty = password
                isWaitApproveEmail.value = true
                openCloseSetEmail.value = false
                account?.username = email.value
                preferencesPaperDB.setAccount(account)
                clearNewEmailData()
            } else {
                if (r.code() == 400) {
                    try {
                        var jobj: JsonObject
                        // The body is parsed first; if that throws, the error body is parsed as
                        // JSON and wrapped under "message", so both replies go through the same
                        // checks below.
                        try {
                            jobj = JsonParser().parse(r.body().toString()).asJsonObject
                        } catch (Ex: java.lang.Exception) {
                            jobj = JsonObject()
                            if (r.errorBody() != null) {
                                val nobj = JsonParser()
                                jobj.add("message", nobj.parse(r.errorBody()!!.string()))
                            }
                        }
                        if (jobj.has("message")) {
                            // The test is a substring match on the server's message text, so any
                            // other wording falls through without setting an error.
                            if (jobj["message"].toString()
                                    .contains("Этот пользователь уже зарегистрирован")
                            ) {
                                // The already-registered reply is shown on the email field, and
                                // the handler stops there.
                                errorEmailText.value = R.string.user_registered_error
                                errorEmail.value = true
                                return@subscribe
                            }
                            if (jobj["message"].toString()
                                    .contains("Неверный логин или пароль")
                            ) {
                                // The invalid login or password reply is shown on the password
                                // field.
                                errorEmailPassword.value = true
                                errorEmailPasswordText.value =
                                    R.string.warning_message_invalid_login_pass
                                return@subscribe
                            }
                        }
                    } catch (ex: Exception) {
                        // Parsing failures are only logged; the form keeps its current error
                        // state.
                        Timber.e("ex %s", ex.message)
                    }
                }
            }
        }) { throwable: Throwable ->
            hideProgress()
            // Any network or stream error is shown as an invalid login or password.
            Timber.e("changeUserPassword %s", throwable.message)
            errorEmailPasswordText.value = R.string.warning_message_invalid_login_pass
            errorEmailPassword.value = true
        }
    }

    /**
     * Each name must contain at least one non-space character; "   " is rejected.
     */
    private fun isValidName(): Boolean {
        return name.value.replace(" ", "").length > 0
    }

    private fun isValidLastName(): Boolean {
        return lastName.value.replace(" ", "").length > 0
    }

    /**
     * Both flags are recomputed on every call, and the request goes out only when both names pass.
     */
    fun changeUserData(callbacks: Base.Callbacks) {
        errorName.value = !isValidName()
        errorLastName.value = !isValidLastName()
        if (!errorName.value && !errorLastName.value) {
            progressState.value = true
            val modelUserLast = UserLastFirstNameModel()
            modelUserLast.name = name.value
            modelUserLast.surname = lastName.value
            changeUserLastFirstName(callbacks, modelUserLast)
        }
    }

    /**
     * The cached account is updated only on success, so a failed request keeps the old names in
     * storage. The third lambda is the RxJava 1 completion handler, which also hides the progress.
     */
    private fun changeUserLastFirstName(
        callbacks: Base.Callbacks,
        userLastFirstName: UserLastFirstNameModel
    ) {
        showProgress()
        Api.get().changeUserLastFirstName(
            userLastFirstName
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideProgress()
                account?.firstName = userLastFirstName.name
                account?.lastName = userLastFirstName.surname
                preferencesPaperDB.setAccount(account)
            }, {
                hideProgress()
                Timber.e("changeUserLastFirstName %s", it.message)
            }) {
                hideProgress()
            }
    }

    /**
     * Sends the email and password through a GraphQL mutation. Any status other than
     * EMAIL_ALREADY_EXISTS, including a null one, is treated as accepted: the values are saved for
     * retry, the waiting state is set and the dialog closes. Errors are only logged.
     */
    fun setEmail(newEmail: String, password: String) {
        showProgress()
        com.apollographql.apollo.rx2.Rx2Apollo.from(
            AplClient.getProzoraApolloClient().mutate(
                AddPasswordAndSendConfirmationEmailMutation.builder()
                    .input(ChangeSeekerEmailInput.builder().newEmail(newEmail).password(password).build()).build()
            )
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val setEmailStatus = it.data?.users()?.seeker()?.changeEmail()?.addPasswordAndSendConfirmationEmail()?.status()
                    if (setEmailStatus == SendChangeSeekerEmailStatusEnum.EMAIL_ALREADY_EXISTS){
                        setEmailIsError.value = true
                        errorSetEmailText.value =R.string.email_alredy_exist
                    } else {
                        setEmailSecontForRerty = newEmail
                        setEmailPasswordRerty = password
                        isWaitApproveAddedEmail.value = true
                        showEmaileDialog.value = false
                    }
                    hideProgress()
                },
                {
                    Timber.e("setEmail throwable ${it?.message}")
                    hideProgress()
                })
    }

    /**
     * Swaps the current token for a new one and stores it only when the reply succeeds with a
     * non-empty body; errors go to Api.parseErrorSilent.
     */
    private fun refresh() {
        Api.getApiDevMelrivelWithToken().refresh()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: Response<String> ->
                if (response.isSuccessful && !TextUtils.isEmpty(response.body())) {
                    preferencesPaperDB.setAuthToken("${response.body()}")

                }
            }, Api::parseErrorSilent)
    }

    /**
     * The server either deletes the profile at once or asks for confirmation by email or SMS. The
     * SMS case clears the old code, opens the phone dialog and starts the countdown. Any other
     * status only hides the progress.
     */
    fun deleteProfile(callbacks: Base.Callbacks) {
        showProgress()
        com.apollographql.apollo.rx2.Rx2Apollo.from(
            AplClient.getProzoraApolloClient().mutate(DeleteProfileMutation.builder().build())
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val status = it.data?.users()?.deleteProfile()?.status()
                    when (status) {
                        DeleteProfileStatus.DELETED -> {
                            showDeleteAccountToast(callbacks)
                        }
                        DeleteProfileStatus.SENT_EMAIL_FOR_CONFIRM -> {
                            showConfirmDeletebyEmailDialog.value = true
                        }
                        DeleteProfileStatus.SENT_SMS_FOR_CONFIRM -> {
                            confirmCode.value = ""
                            showConfirmDeleteByPhoneDialog.value = true
                            initPhoneTimer()
                        }
                        else -> {

                        }
                    }
                    hideProgress()
                },
                {
                    Timber.e("deleteProfile throwable ${it?.message}")
                    hideProgress()
                })
    }

    /**
     * Logs the deletion event with the current email, then fires the same-named one-shot event the
     * screen observes.
     */
    private fun showDeleteAccountToast(callbacks: Base.Callbacks) {
        callbacks.getAnalytics().firebaseBundle(
            "delete_profile",
            "delete_profile_done",
            "",
            "",
            email.value
        )
        showDeleteAccountToast.value = true
    }

    /**
     * An empty code is flagged locally with the empty-input text and no request is made; otherwise
     * the typed code goes to the overload below.
     */
    fun deleteProfileConfirm(callbacks: Base.Callbacks) {
        if (confirmCode.value.isEmpty()) {
            errorCode.value = true
            errorCodeError.value = R.string.empty_input_warning_msg
        } else {
            deleteProfileConfirm(callbacks, confirmCode.value)
        }
    }

    /**
     * Sends key as the deletion token, and a null key becomes an empty string. DELETED closes the
     * phone dialog and shows the toast. FAILED, CONFIRMATION_FAILED and any thrown error all show
     * the invalid-code text, and other statuses change nothing.
     */
    fun deleteProfileConfirm(callbacks: Base.Callbacks, key: String?) {
        showProgress()
        com.apollographql.apollo.rx2.Rx2Apollo.from(
            AplClient.getProzoraApolloClient().mutate(
                ConfirmDeleteUserMutation.builder().token(key ?: "").build()
            )
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val status = it.data?.users()?.confirmProfileDeletion()?.status()
                    when (status) {
                        DeleteProfileStatus.DELETED -> {
                            showConfirmDeleteByPhoneDialog.value = false
                            showDeleteAccountToast(callbacks)
                        }
                        DeleteProfileStatus.FAILED -> {
                            errorCode.value = true
                            errorCodeError.value = R.string.code_not_valid_retry_title
                        }
                        DeleteProfileStatus.CONFIRMATION_FAILED -> {
                            errorCode.value = true
                            errorCodeError.value = R.string.code_not_valid_retry_title
                        }
                        else -> {

                        }
                    }
                    hideProgress()
                },
                {
                    errorCode.value = true
                    errorCodeError.value = R.string.code_not_valid_retry_title
                    Timber.e("deleteProfileConfirm throwable ${it?.message}")
                    hideProgress()
                })
    }

    /**
     * Asks the server to email a confirmation. Only SELECTED_FOR_DELIVERY opens the email password
     * dialog and shows the mail-sent toast; other statuses only hide the progress.
     */
    fun requestChangePasswordByEmail() {
        showProgress()
        val call =
            AplClient.getProzoraApolloClient().mutate(ChangePasswordByEmailSendConfirmationMutation.builder().build())
        com.apollographql.apollo.rx2.Rx2Apollo.from(call).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
            {
                hideProgress()
                    val sendEmailStatus = it.data?.users()?.seeker()?.changePassword()?.byEmail()?.sendConfirmation()?.status()
                    if (sendEmailStatus == SendEmailStatusEnum.SELECTED_FOR_DELIVERY){
                        openCloseChangePasswordByEmail.value = true
                        showToastLiveEvent.value =  R.string.user_profile_page_mail_sended
                    }
            },
            {
                hideProgress()
                Timber.e("requestChangePassword ${it?.message}")
            })
    }

    /**
     * Sends newPassword with the code held in key. CODE_INVALID shows the link-expired text and
     * logs an event, SUCCESS logs an event, closes the set-password dialog and shows a toast, and
     * FAILED shows the invalid-code text.
     */
    fun confirmChangePasswordByEmail(callbacks: Base.Callbacks) {
        showProgress()
        val call =
            AplClient.getProzoraApolloClient().mutate(
                ChangePasswordByEmailConfirmAndChangeMutation.builder()
                    .input(
                        ChangeSeekerPasswordByEmailInput.builder()
                            .newPassword(newPassword.value)
                            .code(key.value ?: "")
                            .build()
                    )
                    .build()
            )
        com.apollographql.apollo.rx2.Rx2Apollo.from(call).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    hideProgress()
                    val changePasswordStatus = it.data?.users()?.seeker()?.changePassword()?.byEmail()?.confirmAndChange()?.status()
                    when (changePasswordStatus) {
                        ChangeSeekerPasswordStatusEnum.CODE_INVALID -> {
                            errorCode.value = true
                            errorCodeError.value = R.string.user_profile_link_expired_error
                            callbacks.getAnalytics().firebaseBundle(
                                "login_events",
                                "login",
                                "password_recovery",
                                "send_instructions",
                                ""
                            )
                        }
                        ChangeSeekerPasswordStatusEnum.SUCCESS -> {
                            callbacks.getAnalytics().firebaseBundle(
                                "account_settings",
                                "account_settings",
                                "password_change",
                                "done",
                                ""
                            )
                            openCloseSetPassword.value = false
                            showToastLiveEvent.value = R.string.user_profile_page_password_change
                        }
                        ChangeSeekerPasswordStatusEnum.FAILED -> {
                            errorCode.value = true
                            errorCodeError.value = R.string.code_not_valid_retry_title
                        }
                        else -> {
                        }
                    }
                },
                {
                    hideProgress()
                    Timber.e("requestChangePassword ${it?.message}")
                })
    }

    /**
     * The countdown starts before the request is sent, so it runs even if the SMS is never
     * delivered. SELECTED_FOR_DELIVERY clears the code and moves from the request dialog to the
     * code dialog, and the attempts-limit status shows a toast.
     */
    fun requestChangePasswordByPhone() {
        showProgress()
        initPhoneTimer()
        val call =
            AplClient.getProzoraApolloClient().mutate(ChangePasswordByPhoneSendConfirmationMutation.builder().build())
        com.apollographql.apollo.rx2.Rx2Apollo.from(call).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    hideProgress()
                    when (it.data?.users()?.seeker()?.changePassword()?.byPhone()?.sendConfirmation()?.status()) {
                        SendSmsStatusEnum.SELECTED_FOR_DELIVERY -> {
                            confirmCode.value = ""
                            openCloseChangePasswordByPhone.value = false
                            openCloseConfirmPhone.value = true
                        }
                        SendSmsStatusEnum.REJECTED_ATTEMPTS_LIMIT ->{
                            showToastLiveEvent.value = R.string.check_phone_error_msg_limit_sms_code
                        }
                        else -> {
                        }
                    }
                },
                {
                    hideProgress()
                    Timber.e("requestChangePassword ${it?.message}")
                })
    }

    /**
     * Checks the SMS code on its own. SUCCESS stops the countdown and opens the set-password
     * dialog; confirmCode is kept because confirmAndChangePasswordByPhone sends the same code
     * again with the new password.
     */
    fun confirmPhoneChangePassword() {
        showProgress()
        val call =
            AplClient.getProzoraApolloClient()
                .mutate(ChangePasswordByPhoneConfirmCodeMutation.builder().code(confirmCode.value).build())
        com.apollographql.apollo.rx2.Rx2Apollo.from(call).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                hideProgress()
                when (it.data?.users()?.seeker()?.changePassword()?.byPhone()?.confirmCode()?.status()) {
                    PhoneConfirmationStatusEnum.SUCCESS -> {
                        phoneCountDownTimer?.cancel()
                        openCloseConfirmPhone.value = false
                        openCloseSetPassword.value = true
                    }
                    PhoneConfirmationStatusEnum.CODE_INVALID -> {
                        errorCode.value = true
                        errorCodeError.value = R.string.code_not_valid_retry_title
                    }
                    PhoneConfirmationStatusEnum.FAILED -> {
                        errorCode.value = true
                        errorCodeError.value = R.string.code_not_valid_retry_title
                    }
                    else -> {
                    }
                }
            }, {
                // A thrown error raises the flag without changing errorCodeError, so the last
                // chosen text is shown.
                errorCode.value = true
                hideProgress()
                Timber.e("confirmChangePassword ${it?.message}")
            })
    }

    /**
     * Last phone step: sends the new password with the code confirmed earlier. SUCCESS logs an
     * event and closes the dialog; FAILED flags the code field and keeps its current text.
     */
    fun confirmAndChangePasswordByPhone(callbacks: Base.Callbacks) {
        showProgress()
        val call =
            AplClient.getProzoraApolloClient()
                .mutate(
                    ChangePasswordByPhoneConfirmAndChangeMutation
                        .builder()
                        .input(
                            ChangeSeekerPasswordByPhoneInput.builder()
                                .newPassword(newPassword.value)
                                .code(confirmCode.value).build()
                        )
                        .build()
                )
        com.apollographql.apollo.rx2.Rx2Apollo.from(call).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                hideProgress()
                when (it.data?.users()?.seeker()?.changePassword()?.byPhone()?.confirmAndChange()?.status()) {
                    ChangeSeekerPasswordStatusEnum.SUCCESS -> {
                        callbacks.getAnalytics().firebaseBundle("account_settings","account_settings","password_change_phone","done","")
                        openCloseSetPassword.value = false
                    }
                    ChangeSeekerPasswordStatusEnum.FAILED -> {
                        errorCode.value = true
                    }
                    else -> {
                    }
                }
            }, {
                errorCode.value = true
                hideProgress()
                Timber.e("confirmChangePassword ${it?.message}")
            })
    }

    /**
     * Confirms the added email with key. Only a successful reply with a non-empty token stores the
     * token, reloads the form and clears the waiting flag; any other reply leaves the screen
     * waiting.
     */
    fun confirmSetEmail(key: String) {
        showProgress()
        val call =
            AplClient.getProzoraApolloClient().mutate(AddedEmailConfirmMutation.builder().key(key).build())
        com.apollographql.apollo.rx2.Rx2Apollo.from(call).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.data?.users()?.seeker()?.changeEmail()?.confirm()?.isSuccess == true){
                        val token = it.data?.users()?.seeker()?.changeEmail()?.confirm()?.token()
                        if (!token.isNullOrEmpty()){
                            SharedPreferencesPaperDB.setAuthToken(token)
                            // init re-reads the account from local storage and refills the form;
                            // it makes no request.
                            init()
                            isWaitApproveAddedEmail.value = false
                        }
                    }
                    hideProgress()
                },
                {
                    errorCode.value = true
                    hideProgress()
                    Timber.e("confirmSetEmail ${it?.message}")
                })
    }

    /**
     * Opens the phone or the email password flow depending on the account type.
     */
    fun openChangePassword() {
        val havePhone = isHavePhone()
        if (havePhone) {
            openCloseChangePasswordByPhone.value = true
        } else {
            openCloseChangePasswordByEmail.value = true
        }
    }

    // Accounts registered by phone have a username on one of these domains
    fun isHavePhone(): Boolean =
        account?.username?.contains("phone-login.portal-a.example") == true ||
            account?.username?.contains("phone-login.portal-b.example") == true

    /**
     * Restarts the countdown from two minutes and shows it again. For 75000 ms left, minutes is 1
     * and seconds is 75 − 60 = 15, so timerState becomes "01:15".
     */
    private fun initPhoneTimer() {
        isShowTimer.value = true
        phoneCountDownTimer?.cancel()
        phoneCountDownTimer = object : CountDownTimer(TIMER_REMAINING, TIMER_INTERVAL) {

            override fun onTick(millisUntilFinished: Long) {
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                // Seconds are the total seconds minus the whole minutes, so they stay within 0 to
                // 59.
                val seconds =
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                val timeFormat = String.format("%02d:%02d", minutes, seconds)
                timerState.value = timeFormat
            }

            // When time runs out only the timer is hidden; the code dialog stays open.
            override fun onFinish() {
                isShowTimer.value = false
            }
        }.apply {
            start()
        }
    }

    /**
     * Returns false for an empty password or one shorter than 6 characters, and sets the matching
     * text. A password that passes leaves the text untouched, which is harmless because the caller
     * clears the flag. For example, "" gives the empty-input text, "abc12" the length text, and
     * "abc123" passes.
     */
    private fun validatePassword(
        password: String,
        errorTextState: MutableState<Int>
    ): Boolean {
        var resul = true
        if (password.isEmpty()) {
            errorTextState.value = R.string.empty_input_warning_msg
            return false
        }
        if (password.length < 6) {
            resul = false
            errorTextState.value = R.string.password_length_error
        }
        return resul
    }

    /**
     * Differing passwords flag both fields with the mismatch text and stop the method. Otherwise
     * each field is checked, and only when both pass does the request go to the phone or the email
     * confirmation, according to isHavePhone.
     */
    fun setPassword(callbacks: Base.Callbacks) {
        if (newPassword.value != newPasswordSecond.value) {
            errorNewPassword.value = true
            errorNewPasswordSecond.value = true
            errorNewPasswordError.value = R.string.password_not_match_warning_msg
            errorNewPasswordSecondError.value = R.string.password_not_match_warning_msg
            return
        }
        errorNewPassword.value = !validatePassword(newPassword.value,errorNewPasswordError)
        errorNewPasswordSecond.value = !validatePassword(newPasswordSecond.value,errorNewPasswordSecondError)
        if (!errorNewPassword.value && !errorNewPasswordSecond.value) {
            val havePhone = isHavePhone()
            if (havePhone) {
                confirmAndChangePasswordByPhone(callbacks)
            } else {
                confirmChangePasswordByEmail(callbacks)
            }
        }
    }

    /**
     * Sends a new SMS and restarts the countdown from two minutes.
     */
    fun resendSms() {
        requestChangePasswordByPhone()
        initPhoneTimer()
    }

    override fun onCleared() {
        // Stops the countdown so its callbacks no longer write to this ViewModel's state after it
        // is cleared.
        phoneCountDownTimer?.cancel()
        super.onCleared()
    }

}
