/*
 * Runs the password restore screen, where one input takes either an email or a phone number. The
 * restore button sends that input to the presenter, which is built with this page as its view, and
 * the contract's view methods switch which containers are visible: entry form, email sent, phone
 * code entry, new password form. A change key passed in the arguments selects the email-key path
 * when the new password is saved; without one, the phone number and the entered code are sent
 * instead. Two-minute countdowns hide the resend buttons, and a handler closes the page 2.5
 * seconds after a successful change.
 */
package ua.melrivel.app.pages.account.reset_password_old

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import java.util.concurrent.TimeUnit
import ua.melrivel.app.R
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.databinding.PageRestorePasswordBinding
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.restore_password.models.ChangePasswordByEmail
import ua.melrivel.app.pages.account.restore_password.models.ChangePasswordByPhone
import ua.melrivel.app.utils.EmailValidator
import ua.melrivel.app.utils.SingleClickListener
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.Utils

class RestorePasswordPage : Base(), RestorePasswordContract.View {
    // ****************************************** Properties **********************************************************
    private var presenter: RestorePasswordContract.RestorePasswordPresenter? = null
    /**
     * Nullable because it is only set in onCreateView; every later access uses !! and so expects
     * the view to exist.
     */
    private var binding: PageRestorePasswordBinding? = null
    private var emailCountDownTimer: CountDownTimer? = null
    private var phoneCountDownTimer: CountDownTimer? = null
    /**
     * Holds the delayed close posted by showPassChangedStatus, so onDestroyView can remove it.
     */
    private val closeHandler = Handler()
    /**
     * Filled from the "key" argument in checkRestoreKey; when it is non-empty, the change password
     * button takes the email-key path instead of the phone path.
     */
    private var key: String? = null

    // ******************************************** Class Methods ********************************************************
    override fun getTitle(): String = getString(R.string.restore_password_title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.page_restore_password, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init Title
        callbacks.titler.setIcon(R.drawable.clear_white)
        callbacks.titler.setTitle(getString(R.string.restore_password_title))

        // init presenter
        presenter = RestorePasswordPresenter(this, requireContext())

        // click_listeners button restore password
        binding!!.restorePasswordButton.setOnClickListener({
            // Logs the analytics event with the raw typed text as its last value, before any
            // validation runs.
            callbacks.analytics.firebaseBundle("login_events", "login",
                    "password_recovery", "resend_instructions",
                    binding!!.restorePasswordEmail.text.toString())

            // Decides between the email and phone flows from the text's shape; see
            // checkPhoneOrEmailNeedRestore.
            checkPhoneOrEmailNeedRestore()
        })

        // click_listeners on registration button
        binding!!.registration.setOnClickListener({ openRegistrationPage() })

        // focus_listener for Email
        binding!!.restorePasswordEmail.setOnFocusChangeListener({ _, hasFocus ->
            if (hasFocus) {
                // Clears the layout error as soon as the field gains focus, so an old message does
                // not stay while the user corrects the input.
                binding!!.restorePasswordEmailLayout.error = null
                binding!!.restorePasswordEmailLayout.isErrorEnabled = false
            } else if (TextUtils.isEmpty(UiUtils
                    .getTextFromEditText(binding!!.restorePasswordEmail))) {
                // Losing focus with an empty field sets the error and swaps in the email-or-phone
                // hint.
                binding!!.restorePasswordEmailLayout.error = getString(R.string.your_email)
                binding!!.restorePasswordEmail.hint = getString(R.string.email_or_phone_hint)
            }
        })

        // listener input text from email edittext
        binding!!.restorePasswordEmail.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Returning true consumes the Done action; any other IME action returns false and
                // keeps its default handling.
                Utils.finishEdit(binding!!.restorePasswordEmail)
                true
            } else
                false
        }

        // click_listeners on btn resend email
        binding!!.resendEmail.setOnClickListener {
            callbacks.analytics.firebaseBundle("login_events", "login",
                    "password_recovery",
                    "resend_email",
                    binding!!.restorePasswordEmail.text.toString())

            // Passes true as the retry flag to the presenter and restarts the email countdown;
            // unlike the first send, this path checks the address with EmailValidator.
            sendEmail(true)
        }

        // click_listener for btn resend code phone
        binding!!.resendPhoneCode.setOnClickListener {
            callbacks.analytics.firebaseBundle("login_events", "login",
                    "password_recovery", "resend_code",
                    binding!!.restorePasswordEmail.text.toString())
            // Resends with no validation: whatever is in the input goes to the presenter as the
            // phone number, and the phone countdown restarts.
            sendCode(true)
        }


        // focus_listener for password
        binding!!.changePassword.setOnFocusChangeListener(View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding!!.changePassword.error = null
                binding!!.changePasswordLayout.error = null
            } else {
                if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding!!.changePassword))) {
                    binding!!.changePasswordLayout.error = getString(R.string.empty_input_warning_msg)
                }
            }
        })

        // click_listener for restore password
        binding!!.changePasswordButton.setOnClickListener {
            // Checks run in order: empty input sets the empty error, fewer than 6 characters sets
            // the length error (e.g. "abc12" has length 5), and only then is a request built.
            if (!TextUtils.isEmpty(UiUtils.getTextFromEditText(binding!!.changePassword))) {
                if (UiUtils.getTextFromEditText(binding!!.changePassword).length >= 6) {
                    if (!TextUtils.isEmpty(key)) {
                        // The key from the arguments stands in for the address, so the email field
                        // is not read on this path.
                        val changePasswordByEmail = ChangePasswordByEmail(key, UiUtils.getTextFromEditText(binding!!.changePassword))
                        presenter?.sendNewPasswordByEmail(changePasswordByEmail, callbacks)
                    } else {
                        callbacks.analytics.firebaseBundle("login_events", "login",
                                "password_recovery", "try",
                                binding!!.restorePasswordEmail.text.toString())
                        // The phone path takes the number from the shared email/phone input and
                        // the code from checkCodeInput.
                        val changePasswordByPhone = ChangePasswordByPhone()
                        changePasswordByPhone.phone = UiUtils.getTextFromEditText(binding!!.restorePasswordEmail)
                        changePasswordByPhone.newPassword = UiUtils.getTextFromEditText(binding!!.changePassword)
                        changePasswordByPhone.code = UiUtils.getTextFromEditText(binding!!.checkCodeInput)
                        presenter?.sendNewPasswordByPhone(changePasswordByPhone, callbacks)
                    }
                } else {
                    binding!!.changePasswordLayout.error = getString(R.string.password_length_error)
                }
            } else {
                binding!!.changePasswordLayout.error = getString(R.string.empty_input_warning_msg)
            }
        }

        // click_listener on go restore button validate
        binding!!.congratRestorePhoneButton.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                callbacks.analytics.firebaseBundle("login_events", "login",
                        "password_recovery", "enter_code",
                        binding!!.restorePasswordEmail.text.toString())

                // Sends the entered number and code for verification; SingleClickListener wraps
                // the click handling.
                presenter?.sendPhoneCodeVerification(UiUtils.getTextFromEditText(binding!!.restorePasswordEmail),
                        UiUtils.getTextFromEditText(binding!!.checkCodeInput))
            }
        })

        // Runs last, so every listener is already attached before the presenter is asked about the
        // key.
        checkRestoreKey()
    }

    /**
     * Stops both countdowns and any pending close, so their callbacks do not run against the
     * binding after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        emailCountDownTimer?.cancel()
        phoneCountDownTimer?.cancel()
        closeHandler.removeCallbacksAndMessages(null)
    }

    override fun showProgress() {
        binding!!.progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding!!.progress.visibility = View.GONE
    }

    override fun showWarningEmail() {
        // show warning field
        binding!!.restorePasswordEmail.error = getString(R.string.restore_password_warning_email_input)
        // Hides the restore button and shows the not-found container.
        binding!!.restorePasswordButton.visibility = View.GONE
        binding!!.emailNotFoundContainer.visibility = View.VISIBLE
    }

    override fun showWarningPhone() {

    }

    override fun showCongratEmailContent(isRetrySend: Boolean) {
        binding!!.setEmailContainer.visibility = View.GONE
        binding!!.congratEmailContainer.visibility = View.VISIBLE
        // The retry status appears only for a resend; the email countdown's onFinish hides it
        // again.
        if (isRetrySend) binding!!.retryEmailStatus.visibility = View.VISIBLE
    }

    override fun showCongratPhoneContent(isRetrySend: Boolean) {
        binding!!.setEmailContainer.visibility = View.GONE
        binding!!.congratPhoneContainer.visibility = View.VISIBLE
        // The title is formatted with the number the user entered.
        binding!!.congratRestorePhoneTitle.text = getString(R.string.restore_account_by_phone_title, UiUtils.getTextFromEditText(binding!!.restorePasswordEmail))
    }

    override fun showRestorePassEmailContent(email: String) {
        binding!!.changingPassContainer.visibility = View.VISIBLE
        binding!!.congratPhoneContainer.visibility = View.GONE
        binding!!.subtitleEmail.text = getString(R.string.restore_password_change_pass_subtitle, email)
    }

    override fun showRestorePassPhoneContent() {
        binding!!.changingPassContainer.visibility = View.VISIBLE
        binding!!.congratPhoneContainer.visibility = View.GONE
        // Reuses the email subtitle view and fills it with the entered phone number.
        binding!!.subtitleEmail.text = getString(R.string.restore_password_change_pass_subtitle, UiUtils.getTextFromEditText(binding!!.restorePasswordEmail))
    }

    override fun showNotExpiredKeyContent() {
        callbacks.analytics.firebaseBundle("login_events", "login",
                "password_recovery", "open_old_email", "")
        callbacks.analytics.screen("password_recovery_old_email")
        binding!!.setEmailContainer.visibility = View.VISIBLE
        // Logs the old-email screen, then shows the entry form again with the error subtitle so a
        // new address can be entered.
        binding!!.subtitle.text = getString(R.string.restore_password_subtitle_error)
    }


    override fun showPassChangedStatus() {
        binding!!.newPasswordSavedStatus.visibility = View.VISIBLE
        // Blocks further saves while the saved status is shown.
        binding!!.changePasswordButton.isClickable = false

        closeHandler.postDelayed({
            // After 2500 ms the router pops or closes this page; onDestroyView removes the
            // callback if the view goes first.
            callbacks?.router?.popOrClose()
        }, 2500)
    }

    private fun sendEmail(isRetrySend: Boolean) {
        val email = UiUtils.getTextFromEditText(binding!!.restorePasswordEmail)
        if (!TextUtils.isEmpty(email)) {
            // An empty field gets the your_email error, and a malformed address gets the
            // invalid-value error; both are set on the EditText itself, not on its layout.
            if (EmailValidator.validate(email)) {
                Utils.finishEdit(binding!!.restorePasswordEmail)
                presenter!!.sendRecoveryUserByEmail(email, isRetrySend)
                // Only this resend path starts the email countdown; the first email send in
                // checkPhoneOrEmailNeedRestore does not.
                initEmailTimer()
            } else {
                binding!!.restorePasswordEmail.error = getString(R.string.warning_message_invalid_value)
            }
        } else {
            binding!!.restorePasswordEmail.error = getString(R.string.your_email)
        }
    }

    private fun sendCode(isRetrySend: Boolean) {
        presenter!!.sendRecoveryUserByPhone(UiUtils.getTextFromEditText(binding!!.restorePasswordEmail), isRetrySend)
        initPhoneTimer()
    }

    private fun openRegistrationPage() {
        // Closes this page first, then opens the register route with previousScreen set to
        // "link_forgot" and a "register" entry.
        callbacks.router.popOrClose()

        val bundle = Bundle()
        bundle.putString(PREVIOUS_SCREEN, "link_forgot")
        bundle.putString("register", "register")

        callbacks.router.open(NoBarActivity::class.java, "/login_register_main_page", bundle)
    }

    private fun checkRestoreKey() {
        // When the arguments hold a key, it is stored, and a non-empty key asks the presenter for
        // its status; with no key entry, the entry form is shown right away.
        if (arguments != null && arguments!!.containsKey(CHANGE_PASSWORD_KEY)) {
            key = arguments!!.getString(CHANGE_PASSWORD_KEY)
            if (!TextUtils.isEmpty(key)) {
                presenter!!.getStatusOfRestoredEmailKey(key, callbacks)
            }
        } else {
            binding!!.setEmailContainer.visibility = View.VISIBLE
        }
    }

    private fun checkPhoneOrEmailNeedRestore() {
        // Any "@" makes the text an email, checked with EmailValidator on the trimmed text;
        // otherwise the text is judged as a phone number by length only.
        if (!TextUtils.isEmpty(UiUtils.getTextFromEditText(binding!!.restorePasswordEmail))) {
            // check what field show warning format email or phone
            if (UiUtils.getTextFromEditText(binding!!.restorePasswordEmail).contains("@")) {
                // The trim lambda drops leading and trailing characters up to and including space,
                // which covers control characters.
                if (EmailValidator.validate(binding!!.restorePasswordEmail.text.toString().trim { it <= ' ' })) {
                    Utils.finishEdit(binding!!.restorePasswordEmail)
                    presenter!!.sendRecoveryUserByEmail(UiUtils.getTextFromEditText(binding!!.restorePasswordEmail), false)
                } else {
                    binding!!.restorePasswordEmailLayout.error = getString(R.string.warning_email_msg)
                    binding!!.restorePasswordEmailLayout.isErrorEnabled = true
                }
            } else if (!(UiUtils.getTextFromEditText(binding!!.restorePasswordEmail).contains("+") && UiUtils
                    .getTextFromEditText(binding!!.restorePasswordEmail).length == 13) && !(UiUtils
                    .getTextFromEditText(binding!!.restorePasswordEmail).length > 9 && UiUtils
                    .getTextFromEditText(binding!!.restorePasswordEmail).length <= 12)) {
                // Reached when the text is neither 13 characters containing "+" nor 10 to 12
                // characters long. Example: a 9-character number is rejected here, a 10-character
                // one is sent, and a 13-character one is sent only if it contains "+".
                binding!!.restorePasswordEmailLayout.isErrorEnabled = true
                binding!!.restorePasswordEmailLayout.error = getString(R.string.warning_message_short_number)
            } else {
                presenter!!.sendRecoveryUserByPhone(UiUtils.getTextFromEditText(binding!!.restorePasswordEmail), false)
                // The phone countdown starts as soon as the request is handed to the presenter,
                // before any answer arrives.
                initPhoneTimer()
            }
        } else {
            this.checkEmptyInput()
        }
    }

    /**
     * Returns true when the input is empty, after setting the your_email error and a fixed hint
     * string.
     */
    private fun checkEmptyInput(): Boolean {
        if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding!!.restorePasswordEmail))) {
            binding!!.restorePasswordEmailLayout.error = getString(R.string.your_email)
            binding!!.restorePasswordEmail.hint = "Email или телефон"
            return true
        }
        return false
    }

    private fun initEmailTimer() {
        // Swaps the resend button for the countdown container until onFinish swaps them back.
        binding!!.resendEmail.visibility = View.GONE
        binding!!.timerEmailContainer.visibility = View.VISIBLE
        // Counts down TIMER_REMAINING (120 000 ms) with a tick every TIMER_INTERVAL (1 000 ms).
        emailCountDownTimer = object : CountDownTimer(TIMER_REMAINING, TIMER_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                // Seconds are the total seconds minus whole minutes, e.g. 75 000 ms gives minutes
                // 1 and seconds 75 - 60 = 15, shown as "01:15".
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))

                binding!!.timerEmail.text = getString(R.string.email_timer_text, String.format("%02d:%02d", minutes, seconds))
            }

            override fun onFinish() {
                // Hides the timer and retry status and shows the resend button again.
                binding!!.timerEmailContainer.visibility = View.GONE
                binding!!.retryEmailStatus.visibility = View.GONE
                binding!!.resendEmail.visibility = View.VISIBLE
            }
        }.start()
    }

    private fun initPhoneTimer() {
        binding!!.timerPhoneCodeContainer.visibility = View.VISIBLE
        binding!!.resendPhoneCode.visibility = View.GONE
        // Cancels any running phone countdown first, so two timers never write to the same label.
        phoneCountDownTimer?.cancel()
        phoneCountDownTimer = object : CountDownTimer(TIMER_REMAINING, TIMER_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                // Same minutes and seconds split as the email timer, e.g. 9 000 ms gives "00:09".
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                binding!!.timerPhoneCode.text = getString(R.string.check_phone_page_timer_text, String.format("%02d:%02d", minutes, seconds))
            }

            override fun onFinish() {
                // Puts back the resend code button once the two minutes have passed.
                binding!!.timerPhoneCodeContainer.visibility = View.GONE
                binding!!.resendPhoneCode.visibility = View.VISIBLE
            }
        }.start()
    }

    override fun deeplink(): String = LINK

    companion object {
        /**
         * The route returned by deeplink().
         */
        const val LINK = "/link_forgot"

        /**
         * Two minutes in milliseconds, shared by both countdowns.
         */
        private const val TIMER_REMAINING = 120 * 1000L
        private const val TIMER_INTERVAL = 1000L
        /**
         * The argument name that checkRestoreKey reads the change key from.
         */
        private const val CHANGE_PASSWORD_KEY = "key"
        private const val PREVIOUS_SCREEN = "previousScreen"
    }
}
