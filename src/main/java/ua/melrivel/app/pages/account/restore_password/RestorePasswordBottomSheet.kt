/*
 * Bottom sheet that lets a user ask for a password-recovery email. The typed address is checked
 * here, then passed to RestorePasswordPresenter, which calls back through the
 * RestorePasswordContract.View methods to show or hide progress and to switch between the input
 * form, the success block and the not-found warning. The first request goes through
 * checkPhoneOrEmailNeedRestore. The resend link goes through sendEmail, which also starts a
 * two-minute countdown that keeps the link hidden until it ends. The binding is created in
 * onCreateView and the presenter in onViewCreated, so every other method assumes both have run;
 * onDestroyView cancels the countdowns.
 */
package ua.melrivel.app.pages.account.restore_password

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import java.util.concurrent.TimeUnit
import timber.log.Timber
import ua.melrivel.app.R
import ua.melrivel.app.databinding.RestorePasswordBottomSheetBinding
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.ui.bottom_sheet.OpenedBottomSheet
import ua.melrivel.app.utils.EmailValidator
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.Utils

class RestorePasswordBottomSheet : OpenedBottomSheet(), RestorePasswordContract.View {

    /**
     * Created in onViewCreated with this sheet as its view and null until then; the click handlers
     * dereference it with !! and rely on that order.
     */
    private var presenter: RestorePasswordContract.RestorePasswordPresenter? = null
    /**
     * Set in onCreateView; all later methods dereference it with !!, so they must run only after
     * inflation.
     */
    private var binding: RestorePasswordBottomSheetBinding? = null

    companion object {
        /**
         * Countdown length in milliseconds (120000 ms is two minutes) and tick period (one
         * second), both used by initEmailTimer.
         */
        private const val TIMER_REMAINING: Long = 120000
        private const val TIMER_INTERVAL: Long = 1000
        private const val PREVIOUS_SCREEN = "previousScreen"
        private const val CHANGE_PASSWORD_KEY = "key"
    }

    /**
     * Holds only the most recent email countdown: each initEmailTimer call overwrites it, and
     * onDestroyView cancels whatever it holds at that moment.
     */
    private var emailCountDownTimer: CountDownTimer? = null
    private var phoneCountDownTimer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.restore_password_bottom_sheet,
            container,
            false
        )
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // The screen event is sent on every resume, not only when the sheet first appears, and is
        // skipped while no activity is attached.
        activity?.let {
            Analytics(it).screen("password_recovery")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = RestorePasswordPresenter(this, context)
        // Prefills the field from the "email" argument, or with an empty string when that argument
        // is absent.
        binding?.restorePasswordEmail?.setText(arguments?.getString("email", ""))

        // Main button: logs the typed text to analytics, then validates it and sends a first
        // recovery request that is not a retry.
        binding!!.restorePasswordButton.setOnClickListener {
            Analytics(activity!!).firebaseBundle(
                "login_events",
                "login",
                "password_recovery",
                "resend_instructions",
                binding!!.restorePasswordEmail.text.toString()
            )
            checkPhoneOrEmailNeedRestore()
        }
        binding!!.registration.setOnClickListener { openRegistrationPage() }

        // Gaining focus clears any error. Losing focus with an empty field shows the "your email"
        // error and the email-or-phone hint.
        binding!!.restorePasswordEmail.onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    binding!!.restorePasswordEmailLayout.error = null
                    binding!!.restorePasswordEmailLayout.isErrorEnabled = false
                } else {
                    if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding!!.restorePasswordEmail))) {
                        binding!!.restorePasswordEmailLayout.error = getString(R.string.your_email)
                        binding!!.restorePasswordEmail.hint = getString(R.string.email_or_phone_hint)
                    }
                }
            }

        binding!!.restorePasswordEmail.setOnEditorActionListener(TextView.OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // clearFocus fires the focus listener above, so an empty field is flagged before
                // the button's own checks run.
                binding!!.restorePasswordEmail.clearFocus()
                hideKeyboard()
                // callOnClick runs the button's full listener, analytics event included, so Done
                // acts exactly like a tap; returning true consumes the editor action.
                binding!!.restorePasswordButton.callOnClick()
                return@OnEditorActionListener true
            }
            false
        })

        // Resend link: logs analytics, then sends with isRetrySend true, so the success view also
        // shows the retry status line and a new countdown starts.
        binding!!.resendEmail.setOnClickListener {
            Analytics(activity!!).firebaseBundle(
                "login_events",
                "login",
                "password_recovery",
                "resend_email",
                binding!!.restorePasswordEmail.text.toString()
            )
            sendEmail(true)
        }

        // Returns from the success view to the input form and keeps the text already in the field.
        binding!!.backButton.setOnClickListener {
            binding!!.setEmailContainer.visibility = View.VISIBLE
            binding!!.restorePasswordButton.visibility = View.VISIBLE
            binding!!.congratEmailContainer.visibility = View.GONE
        }
    }

    private fun hideKeyboard() {
        try {
            val inputMethodManager =
                context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(1, 0)
        } catch (ex: Exception) {
            Timber.e("ex %s", ex.message)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops pending ticks that would otherwise write to the binding after the view
        // is gone; ?. skips a timer that was never started.
        emailCountDownTimer?.cancel()
        phoneCountDownTimer?.cancel()
    }

    override fun showProgress() {
        binding!!.progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding!!.progress.visibility = View.GONE
    }

    override fun showWarningEmail() {
        binding!!.restorePasswordEmail.error = getString(R.string.restore_password_warning_email_input)
        // Hides the main button and shows the not-found block; in this class only the back button
        // makes the main button visible again.
        binding!!.restorePasswordButton.visibility = View.GONE
        binding!!.emailNotFoundContainer.visibility = View.VISIBLE
    }

    /**
     * Replaces the input form with the success block. isRetrySend true also reveals the retry
     * status, which the countdown's onFinish hides again.
     */
    override fun showCongratEmailContent(isRetrySend: Boolean) {
        binding!!.setEmailContainer.visibility = View.GONE
        binding!!.restorePasswordButton.visibility = View.GONE
        binding!!.congratEmailContainer.visibility = View.VISIBLE
        if (isRetrySend) {
            binding!!.retryEmailStatus.visibility = View.VISIBLE
        }
    }

    override fun showNotExpiredKeyContent() {
        binding!!.setEmailContainer.visibility = View.VISIBLE
        binding!!.subtitle.text = getString(R.string.restore_password_subtitle_error)
    }

    /**
     * Resend path: empty text sets the "your email" error and invalid text sets the invalid-value
     * error. Only a valid address reaches the presenter, and the countdown then starts at once
     * rather than after the response.
     */
    private fun sendEmail(isRetrySend: Boolean) {
        val email = UiUtils.getTextFromEditText(binding!!.restorePasswordEmail)
        if (!TextUtils.isEmpty(email)) {
            if (EmailValidator.validate(email)) {
                Utils.finishEdit(binding!!.restorePasswordEmail)
                presenter!!.sendRecoveryUserByEmail(email, isRetrySend)
                initEmailTimer()
            } else {
                binding!!.restorePasswordEmail.error =
                    getString(R.string.warning_message_invalid_value)
            }
        } else {
            binding!!.restorePasswordEmail.error = getString(R.string.your_email)
        }
    }

    private fun openRegistrationPage() {
        dismiss()

        val bundle = Bundle()
        bundle.putString("register", "register")
    }

    private fun checkPhoneOrEmailNeedRestore() {
        // First-request path: unlike sendEmail it validates a trimmed copy of the text, shows
        // errors on the layout instead of the field, and starts no countdown.
        if (!TextUtils.isEmpty(UiUtils.getTextFromEditText(binding!!.restorePasswordEmail))) {
            val value: CharSequence = binding!!.restorePasswordEmail.text.toString()
            // Strip leading and trailing whitespace/control characters before validation
            var startPos = 0
            var endPos = value.length - 1
            var leadingSpace = true
            while (startPos <= endPos) {
                val c = value[if (leadingSpace) startPos else endPos]
                // Any character with a code up to and including that of the space (32) counts as
                // blank, so tabs, newlines and other control characters are stripped too.
                val isSpaceChar = c.code <= ' '.code
                if (leadingSpace) {
                    if (!isSpaceChar) {
                        leadingSpace = false
                    } else {
                        startPos++
                    }
                } else {
                    if (!isSpaceChar) {
                        break
                    } else {
                        endPos--
                    }
                }
            }
            val email = value.subSequence(startPos, endPos + 1).toString()
            if (EmailValidator.validate(email)) {
                Utils.finishEdit(binding!!.restorePasswordEmail)
                // The presenter receives the text as returned by UiUtils.getTextFromEditText, not
                // the trimmed email checked above.
                presenter!!.sendRecoveryUserByEmail(
                    UiUtils.getTextFromEditText(binding!!.restorePasswordEmail),
                    false
                )
            } else {
                binding!!.restorePasswordEmailLayout.error = getString(R.string.warning_email_msg)
                binding!!.restorePasswordEmailLayout.isErrorEnabled = true
            }
        } else {
            checkEmptyInput()
        }
    }

    /**
     * Returns whether the field was empty; its only caller here ignores the result. It sets the
     * hint to the literal "Email".
     */
    private fun checkEmptyInput(): Boolean {
        if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding!!.restorePasswordEmail))) {
            binding!!.restorePasswordEmailLayout.error = getString(R.string.your_email)
            binding!!.restorePasswordEmail.hint = "Email"
            return true
        }
        return false
    }

    private fun initEmailTimer() {
        binding!!.resendEmail.visibility = View.GONE
        binding!!.timerEmailContainer.visibility = View.VISIBLE

        // Counts down 120 s in 1 s steps and starts right away; storing it overwrites the previous
        // reference in the field.
        emailCountDownTimer = object : CountDownTimer(TIMER_REMAINING, TIMER_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                // Example tick: 95000 ms left gives minutes 1 and seconds 95 - 60 = 35, shown as
                // "01:35".
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                binding!!.timerEmail.text =
                    getString(R.string.email_timer_text, String.format("%02d:%02d", minutes, seconds))
            }

            // When time runs out, the countdown and retry status are hidden and the resend link
            // comes back, so another retry is possible.
            override fun onFinish() {
                binding!!.timerEmailContainer.visibility = View.GONE
                binding!!.retryEmailStatus.visibility = View.GONE
                binding!!.resendEmail.visibility = View.VISIBLE
            }
        }.start()
    }
}
