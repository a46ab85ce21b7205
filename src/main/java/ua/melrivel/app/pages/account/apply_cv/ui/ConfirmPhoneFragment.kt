/*
 * Runs the SMS phone-confirmation step of applying to a vacancy without a CV. When the view is
 * created, it reads the vacancy, name and phone from the fragment arguments, asks the presenter to
 * send a code, and wires the resend, change-number and confirm buttons. The presenter answers
 * through the View interface: initTimer shows the code field with a two-minute countdown,
 * codeNotValid flags the input, showLimitOfSms closes with an error result, and
 * gaEcommerceTransaction logs analytics, saves name and phone, then opens a thanks screen. The
 * countdown is cancelled when the view is destroyed or the user goes back to change the number.
 */
package ua.melrivel.app.pages.account.apply_cv.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import java.util.concurrent.TimeUnit

import ua.melrivel.app.R
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.databinding.FragmentConfirmPhoneBinding
import ua.melrivel.app.datamodel.ApplySuccessModelV2
import ua.melrivel.app.datamodel.ApplySuccessModelV2.ApplyType.NO_CV
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.datamodel.VacancyExtended
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.apply_cv.presenter.ConfirmPhonePresenter
import ua.melrivel.app.pages.account.apply_cv.presenter.IConfirmPhoneFragment
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.promote.FacebookAnalytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class ConfirmPhoneFragment: Base(), IConfirmPhoneFragment.View {

    private var phone = ""
    private var name = ""
    private var preferencesPaperDB: SharedPreferencesPaperDB? = null
    private var phoneCountDownTimer: CountDownTimer? = null
    private var presenter: IConfirmPhoneFragment.ConfirmPhonePresenter? = null
    private var vacancy: Vacancy? = null
    private var isHaveError = false
    /**
     * Set in gaEcommerceTransaction before setFirebaseAnalytic runs, so the transaction id is
     * available when that event is logged.
     */
    private var applySuccessModel: ApplySuccessModelV2? = null

    var binding: FragmentConfirmPhoneBinding? = null

    override fun getTitle(): String {
        return getString(R.string.no_cv_page_title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentConfirmPhoneBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated, so vacancy has already been read from the arguments. Without
        // arguments, the screen path ends in "null".
        callbacks.analytics.screen("phone_confirm_noCV/${vacancy?.id}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops further ticks and the finish callback from writing into the views of a destroyed
        // layout.
        if (phoneCountDownTimer != null) {
            phoneCountDownTimer?.cancel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTopMenu()
        presenter = ConfirmPhonePresenter(requireContext(), this)
        // With no arguments, name and phone stay empty and vacancy stays null, so checkPhone
        // receives an empty string and the vacancy id falls back to 0.
        arguments?.let {
            vacancy = VacancyExtended(context, arguments)
            name = arguments!!.getString("userNameAndLastName", "")
            phone = arguments!!.getString("userPhone", "")
        }
        preferencesPaperDB = SharedPreferencesPaperDB
        // Requests the SMS code as soon as the view exists. The resend button repeats this same
        // call.
        presenter?.checkPhone(phone)
        presenter?.setVacancyId(vacancy?.id ?: 0)
        binding?.changePhoneNumber?.setSingleOnClickListener {changePhoneNumber()}
        binding?.resendSms?.setSingleOnClickListener { presenter?.checkPhone(phone) }
        binding?.confirmPhone?.setSingleOnClickListener {
            // The trimmed code must be non-empty before the presenter is called. Otherwise only
            // the field error is shown.
            if (getTextFromEditText(binding?.codeSms).isNotEmpty()) {
                presenter?.loginByPhoneOrConfirmPhoneNumber(getTextFromEditText(binding?.codeSms), phone, name)
            } else {
                binding?.codeSmsLayout?.isErrorEnabled = true
                binding?.codeSmsLayout?.error = getString(R.string.add_data_to_continue_title)
            }
        }
        // Focusing the field clears its error. Leaving it blank shows the error again.
        binding?.codeSms?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.codeSmsLayout?.isErrorEnabled = false
                binding?.codeSmsLayout?.error = null
            } else if (TextUtils.isEmpty(getTextFromEditText(binding?.codeSms))) {
                binding?.codeSmsLayout?.isErrorEnabled = true
                binding?.codeSmsLayout?.error = getString(R.string.add_data_to_continue_title)
            }
        }
    }

    private fun changePhoneNumber() {
        // Cancels the countdown before popping back, so it does not keep running for a screen that
        // is gone.
        phoneCountDownTimer?.cancel()
        callbacks.router.popOrClose()
    }

    // Strips leading and trailing characters up to and including the space character
    private fun getTextFromEditText(text: EditText?): String {
        // Any character with a code at or below a space counts as blank. For example, "  12 34\n"
        // moves st to 2 and et to 6, giving "12 34". An all-blank value ends with st past et and
        // returns an empty string.
        val value = text?.text.toString()
        var st = 0
        var et = value.length - 1
        var startFound = false
        while (st <= et) {
            val charToCompare = if (startFound) value[et] else value[st]
            val compare = charToCompare <= ' '
            if (!startFound)  {
                if (!compare) {
                    startFound = true
                } else {
                    st++
                }
            } else {
                if (!compare) {
                    break
                } else {
                    et--
                }
            }
        }
        return value.subSequence(st, et + 1).toString()
    }

    override fun gaEcommerceTransaction(applySuccessModel: ApplySuccessModelV2?) {
        this.applySuccessModel = applySuccessModel
        // The caller sees RESULT_OK whether or not the vacancy is known. Without a vacancy, the
        // activity just finishes.
        activity?.setResult(Activity.RESULT_OK)
        if (vacancy != null  && callbacks != null) {
            // Throws if the presenter passes a null model while a vacancy is set.
            callbacks.analytics.getEcommerceTransaction(vacancy, applySuccessModel!!.getTransactionId(NO_CV), NO_CV)
            preferencesPaperDB?.setNoCvName(name)
            preferencesPaperDB?.setNoCvPhone(phone)
            val extras = Bundle()
            extras.putInt("vacancy_id", vacancy!!.id)
            extras.putString("vacancy_name", vacancy!!.name)
            setFirebaseAnalytic()
            Analytics(requireContext()).firebaseBundle("login_logged_phone", "login", "logged_phone_apply")
            FacebookAnalytics(context).facebookLogger().logEvent("apply_no_cv")
            // Opens the thanks screen with request code 107. The activity then finishes so it does
            // not stay behind that screen.
            modalActivity(NoBarActivity::class.java, "/thanks_for_apply", extras, 107)
            activity?.finish()
        } else {
            activity?.finish()
        }
    }

    private fun setFirebaseAnalytic() {
        val params = Bundle()
        params.putString("screenName", "apply_no_cv")
        params.putInt("vacancyId", vacancy!!.id)
        params.putString("vacancyName", vacancy!!.name)
        params.putInt("cityId", vacancy!!.cityId)
        params.putString("userId", preferencesPaperDB?.accountUserId.toString())
        params.putString("transactionId", applySuccessModel?.getTransactionId(NO_CV))
        callbacks.analytics.firebase().logEvent("apply_click", params)
    }

    override fun initTimer() {
        binding?.timerPhoneCode?.visibility = View.VISIBLE
        binding?.confirmPhoneContainer?.visibility = View.VISIBLE
        binding?.smsCodeCvContainer?.visibility = View.VISIBLE
        binding?.resendSms?.visibility = View.GONE
        // Runs for TIMER_REMAINING (120,000 ms, two minutes), ticking every 1,000 ms. The resend
        // button stays hidden until the countdown finishes.
        phoneCountDownTimer = object : CountDownTimer(TIMER_REMAINING, TIMER_INTERVAL) {
            @SuppressLint("DefaultLocale")
            override fun onTick(leftTimeInMilliseconds: Long) {
                // Seconds are what is left after removing whole minutes. For example, 95,000 ms
                // gives minute 1 and seconds 95 − 60 = 35, shown as "01:35".
                val seconds = TimeUnit.MILLISECONDS.toSeconds(leftTimeInMilliseconds) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(leftTimeInMilliseconds))
                val minute = TimeUnit.MILLISECONDS.toMinutes(leftTimeInMilliseconds)
                binding?.timerPhoneCode?.let {
                    val time = String.format("%02d:%02d", minute, seconds)
                    it.text = getString(R.string.elapsed_time_sms_code, time)
                }
            }

            // When the countdown ends, the timer text is replaced by the resend button.
            override fun onFinish() {
                binding?.resendSms?.visibility = View.VISIBLE
                binding?.timerPhoneCode?.visibility = View.GONE
            }
        }.start()
    }

    override fun codeNotValid() {
        binding?.codeSmsLayout?.isErrorEnabled = true
        binding?.codeSmsLayout?.error = getString(R.string.code_not_valid_retry_title)
    }

    override fun getName(): String {
        return name
    }

    override fun getPhone(): String {
        return phone
    }

    override fun getVacancy(): Vacancy {
        // Throws if the fragment was created without vacancy arguments.
        return vacancy!!
    }

    override fun showLimitOfSms() {
        val rIntent = Intent()
        rIntent.putExtra(KEY_ERROR_LIMIT_SMS, true)
        // Closes with result code 0 and the limit_sms flag, so the caller can tell the SMS limit
        // apart from a normal close.
        callbacks.router.closeWithResult(0, rIntent)
    }

    override fun showProgress() {
        binding?.progress?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding?.progress?.visibility = View.GONE
    }

    override fun deeplink(): String {
        // Route path that identifies this screen.
        return LINK
    }

    companion object {
        const val TIMER_REMAINING = 120000L
        const val TIMER_INTERVAL = 1000L
        const val LINK = "/apply_no_cv_phone_confirm"
        const val KEY_ERROR_LIMIT_SMS = "limit_sms"
    }
}
