/*
 * Runs a phone login by one-time code: sendCode asks the server to send an SMS and starts a
 * two-minute countdown, and sendConfirm joins the four code fields and sends them for checking. A
 * successful check branches on how many accounts come back. One account is logged in at once
 * through its one-time token, several are listed for the user to choose, and none leads to a name
 * prompt or to registration. Compose state fields hold screen state, while SingleLiveEvent fields
 * carry one-shot signals such as close, errors and analytics. The single countdown timer is shared
 * by sendCode, sendConfirm and onCleared.
 */
package ua.melrivel.app.pages.account.auth.otp

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import ua.melrivel.app.OtpConfirmCodeMutation
import ua.melrivel.app.OtpSendCodeMutation
import ua.melrivel.app.RegistrationMutation
import ua.melrivel.app.api.Api
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.datamodel.Autologin
import ua.melrivel.app.promote.AnalyticsModel
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.type.CreateSeekerProfileInput
import ua.melrivel.app.type.PhoneConfirmationStatusEnum
import ua.melrivel.app.type.SendSmsStatusEnum
import ua.melrivel.app.utils.extencion.SingleLiveEvent
import java.util.concurrent.TimeUnit

class OTPViewModel : ViewModel() {
    /**
     * Only one countdown exists at a time: initPhoneTimer cancels the previous one before
     * replacing it, and onCleared cancels it so no tick writes state after the ViewModel is
     * cleared.
     */
    private var phoneCountDownTimer: CountDownTimer? = null

    val phoneNumber: MutableState<String> = mutableStateOf("")
    val name: MutableState<String> = mutableStateOf("")
    /**
     * sendConfirm joins code1 to code4 in that order to form the code; isValidOTP only checks that
     * none is empty, not their length or content.
     */
    val code1: MutableState<String> = mutableStateOf("")
    val code2: MutableState<String> = mutableStateOf("")
    val code3: MutableState<String> = mutableStateOf("")
    val code4: MutableState<String> = mutableStateOf("")
    val progressState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Starts true, so a code can be confirmed before any countdown has run; it turns false when
     * the countdown finishes, and sendConfirm then refuses to submit and sets isErrorOTP instead.
     */
    val isShowTimer: MutableState<Boolean> = mutableStateOf(true)
    val isWrongOTP: MutableState<Boolean> = mutableStateOf(false)
    val isShowAccount = SingleLiveEvent<Boolean>()
    val close = SingleLiveEvent<Boolean>()
    val showError = SingleLiveEvent<Boolean>()
    val showLimit = SingleLiveEvent<Boolean>()
    val showEnterNameDialog = SingleLiveEvent<Boolean>()
    /**
     * Set together with the showEnterNameDialog event, so the name prompt is available both as a
     * one-shot signal and as state.
     */
    val isShowEnterNameDialog: MutableState<Boolean> = mutableStateOf(false)
    val timerState: MutableState<String> = mutableStateOf("")
    /**
     * Filled only on the several-account branch of sendConfirm, and cleared first so a repeated
     * confirmation replaces the list instead of appending to it.
     */
    val accounts = androidx.compose.runtime.mutableStateListOf<OtpConfirmCodeMutation.UserAccount>()
    val isErrorOTP: MutableState<Boolean> = mutableStateOf(false)
    val sendAnalytics = SingleLiveEvent<AnalyticsModel>()

    /**
     * 120_000 ms in total with 1_000 ms ticks gives a two-minute countdown that updates once a
     * second.
     */
    private val TIMER_REMAINING: Long = 120_000
    private val TIMER_INTERVAL: Long = 1_000


    fun isValidOTP(): Boolean {
        return code1.value.isNotEmpty() &&
                code2.value.isNotEmpty() &&
                code3.value.isNotEmpty() &&
                code4.value.isNotEmpty()
    }

    private fun showProgress() {
        progressState.value = true
    }

    private fun hideProgress() {
        progressState.value = false
    }

    /**
     * Clears the wrong-code flag first so the previous attempt's error does not linger; the
     * request is sent only when all four fields are filled and the countdown has not expired.
     */
    fun sendConfirm() {
            isWrongOTP.value = false
            if (isValidOTP() && isShowTimer.value) {
                showProgress()
                val code = "${code1.value}${code2.value}${code3.value}${code4.value}"
                val call =
                    AplClient.getProzoraApolloClient().mutate(
                        OtpConfirmCodeMutation.builder()
                            .phone(phoneNumber.value)
                            .code(code)
                            .build()
                    )
                Rx2Apollo.from(call)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        val phoneConfirmResult =
                            response?.data?.users()?.login()?.otpLogin()?.confirmCode()
                                ?.phoneConfirmationResult()
                        when (phoneConfirmResult?.status()) {
                            PhoneConfirmationStatusEnum.SUCCESS -> {
                                response?.data?.users()?.login()?.otpLogin()?.confirmCode()
                                    ?.userAccounts()?.let {
                                        // Branch order matters: size 1 logs in at once; any other
                                        // non-empty list, meaning two or more, is shown for
                                        // selection; an empty list means no account exists, so a
                                        // blank name opens the name dialog and a known name
                                        // registers directly.
                                        when {
                                            it.size == 1 -> {
                                                setAccount(it[0])
                                            }
                                            it.isNotEmpty() -> {
                                                isShowAccount.value = true
                                                accounts.clear()
                                                accounts.addAll(it)
                                            }
                                            name.value.isEmpty() -> {
                                                showEnterNameDialog()
                                            }
                                            else -> {
                                                registerByPhone()
                                            }
                                        }
                                    } ?: run {
                                    // A SUCCESS status that carries no account list is handled the
                                    // same way as a wrong code.
                                    isWrongOTP.value = true
                                }
                            }
                            else -> {
                                isWrongOTP.value = true
                            }
                        }
                        // On success the resend timer is stopped. After a wrong code it keeps
                        // running, so resend is offered when it finishes.
                        hideProgress()
                        if (!isWrongOTP.value) phoneCountDownTimer?.cancel()
                    },
                        { throwable ->
                            Timber.e("sendConfirm throwable " + throwable.message)
                            showError.value = true
                            // On a request error the countdown is cancelled, so onFinish never
                            // runs and isShowTimer keeps its current value.
                            phoneCountDownTimer?.cancel()
                            hideProgress()
                        })
            } else {
                isErrorOTP.value = true
            }
    }

    /**
     * The one-time token is both stored as the auth token and passed to getTokenByTimeToken; the
     * screen closes only when that exchange returns a successful response.
     */
    fun setAccount(account: OtpConfirmCodeMutation.UserAccount) {
        sendAnalytics.value = AnalyticsModel(
            "login_logged_phone",
            "login",
            "logged_phone"
        )
        val token: String = account.oneTimeLoginToken()
        getTokenByTimeToken(token)
        SharedPreferencesPaperDB.setAuthToken(token)
    }

    private fun showEnterNameDialog() {
        showEnterNameDialog.value = true
        isShowEnterNameDialog.value = true
    }

    /**
     * A non-successful response raises showError; a thrown error is first handed to
     * Api.parseErrorSilent and then also raises showError.
     */
    private fun getTokenByTimeToken(oneTimeToken: String) {
        Api.getApiDevMelrivelWithToken().autologin(Autologin(oneTimeToken))
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ response ->
                when {
                    response?.isSuccessful == true -> {
                        close.value = true
                    }
                    else -> {
                        showError.value = true
                    }
                }
            },
                {
                    Api.parseErrorSilent(it)
                    showError.value = true
                }
            )
    }

    /**
     * Progress is hidden before the status is checked. SELECTED_FOR_DELIVERY starts a fresh
     * countdown, REJECTED_ATTEMPTS_LIMIT raises showLimit, and any other status, including null
     * from a missing response, raises showError.
     */
    fun sendCode() {
        showProgress()
        val call = AplClient.getProzoraApolloClient().mutate(
            OtpSendCodeMutation.builder()
                .phone(phoneNumber.value)
                .build()
        )
        Rx2Apollo.from(call)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                hideProgress()
                val phoneConfirmResult =
                    response?.data?.users()?.login()?.otpLogin()?.sendConfirmation()
                when (phoneConfirmResult?.status()) {
                    SendSmsStatusEnum.SELECTED_FOR_DELIVERY -> initPhoneTimer()
                    SendSmsStatusEnum.REJECTED_ATTEMPTS_LIMIT -> showLimit.value = true
                    else -> showError.value = true
                }
            },
                { throwable ->
                    Timber.e("dislikeVacancy throwable " + throwable.message)
                    showError.value = true
                    hideProgress()
                })
    }

    /**
     * Registers a new profile from the phone number and name entered on this screen. It is called
     * from sendConfirm when no accounts exist and a name is already present.
     */
    fun registerByPhone() {
        val call = AplClient.getProzoraApolloClient().mutate(
            RegistrationMutation.builder()
                .input(
                    CreateSeekerProfileInput.builder()
                        .loginPhone(phoneNumber.value)
                        .fullname(name.value)
                        .build()
                )
                .build()
        )
        Rx2Apollo.from(call)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response?.data?.users()?.registration()?.seeker()?.createProfile()
                    ?.let { createSeekerProfile ->
                        if (createSeekerProfile.isSuccess) {
                            // Only when isSuccess is true and a token is present does registration
                            // finish: the token is stored, the analytics event is emitted and the
                            // screen is closed.
                            createSeekerProfile.token()?.let {
                                SharedPreferencesPaperDB.setAuthToken(it)
                                sendAnalytics.value = AnalyticsModel(
                                    "register_logged_phone",
                                    "register",
                                    "logged_phone"
                                )
                                close.value = true
                            }
                        } else {
                            showError.value = true
                        }
                    } ?: run {
                    // A response without a createProfile result is reported the same way as an
                    // unsuccessful one.
                    showError.value = true
                }
            },
                { throwable ->
                    Timber.e("registerByPhone throwable " + throwable.message)
                    showError.value = true
                })
    }

    fun initPhoneTimer() {
        // Setting isShowTimer back to true lets a resent code be confirmed again after an earlier
        // countdown has expired.
        isShowTimer.value = true
        phoneCountDownTimer?.cancel()
        phoneCountDownTimer = object : CountDownTimer(TIMER_REMAINING, TIMER_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                // Takes whole seconds and subtracts the seconds in the whole minutes. For example,
                // 95_000 ms is 95 seconds and 1 minute, so seconds is 95 - 60 = 35 and the text is
                // "01:35".
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)

                this@OTPViewModel.timerState.value =
                    String.format("%02d:%02d", minutes, seconds)
            }

            override fun onFinish() {
                // sendConfirm reads the cleared isShowTimer as the code having expired.
                this@OTPViewModel.isShowTimer.value = false
            }
        }.start()
    }

    override fun onCleared() {
        phoneCountDownTimer?.cancel()
        super.onCleared()
    }

    /**
     * Splits only a string of exactly 13 characters and returns any other string unchanged. For
     * example, "+123456789012" becomes "+12 345 678 90 12".
     */
    fun formatPhoneNumber(phoneNumber: String): String {
        if (phoneNumber.length != 13) {
            return phoneNumber
        }

        val countryCode = phoneNumber.substring(0, 3)
        val areaCode = phoneNumber.substring(3, 6)
        val prefix = phoneNumber.substring(6, 9)
        val suffix1 = phoneNumber.substring(9, 11)
        val suffix2 = phoneNumber.substring(11, 13)

        return "$countryCode $areaCode $prefix $suffix1 $suffix2"
    }
}
