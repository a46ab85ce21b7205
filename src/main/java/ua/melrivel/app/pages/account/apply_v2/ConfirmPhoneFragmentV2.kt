/*
 * Drives the SMS-code step of applying to a vacancy without a CV: the fragment reads the vacancy,
 * name and phone from its arguments, hands itself to a ConfirmPhonePresenter as the view, and asks
 * it to check the phone straight away. On confirm, the trimmed code, phone and name go to the
 * presenter, which answers through the overridden view methods to toggle progress, flag a bad
 * code, warn about an SMS limit, start a two-minute resend countdown, or finish the apply. The
 * countdown timer is the one piece of state that has to be cancelled when the view goes away or
 * the user changes the number.
 */
package ua.melrivel.app.pages.account.apply_v2

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import java.util.concurrent.TimeUnit
import ua.melrivel.app.R
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.databinding.FragmentConfirmPhoneV2Binding
import ua.melrivel.app.datamodel.ApplySuccessModelV2
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.datamodel.VacancyExtended
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.apply_cv.presenter.ConfirmPhonePresenter
import ua.melrivel.app.pages.account.apply_cv.presenter.IConfirmPhoneFragment
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.promote.FacebookAnalytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class ConfirmPhoneFragmentV2 : Base(), IConfirmPhoneFragment.View {

    companion object {
        @JvmField
        val LINK: String = "/apply_no_cv_phone_confirm_v2"

        /**
         * Two minutes in milliseconds (2 × 60 × 1000 = 120000); with TIMER_INTERVAL the countdown
         * label refreshes once a second.
         */
        const val TIMER_REMAINING: Long = 60 * 2 * 1000
        const val TIMER_INTERVAL: Long = 1000
        const val KEY_ERROR_LIMIT_SMS = "limit_sms"
    }

    /**
     * Set in onCreateView, and every use goes through a safe call, so a call that lands while
     * there is no view does nothing.
     */
    var binding: FragmentConfirmPhoneV2Binding? = null
    private var phoneCountDownTimer: CountDownTimer? = null

    private var vacancy: Vacancy? = null
    private var name = ""
    private var phone = ""
    private var applySuccessModel: ApplySuccessModelV2? = null
    private var isHaveError = false

    private var presenter: IConfirmPhoneFragment.ConfirmPhonePresenter? = null
    private var preferencesPaperDB: SharedPreferencesPaperDB? = null
    override fun getTitle(): String {
        return getString(R.string.no_cv_page_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentConfirmPhoneV2Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated, so vacancy has already been read; without arguments it stays
        // null and the screen name ends in the text "null".
        callbacks.analytics.screen("phone_confirm_noCV/" + vacancy?.id.toString())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so its ticks no longer write into a view that has been destroyed.
        if (phoneCountDownTimer != null) {
            phoneCountDownTimer?.cancel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTopMenu()
        // The presenter gets this fragment as its view, so its answers come back through the
        // overridden methods below.
        presenter = ConfirmPhonePresenter(context!!, this)

        if (arguments != null) {
            vacancy = VacancyExtended(context, arguments)
            binding?.let {
                it.title.text = vacancy?.name ?: ""
            }

            name = arguments!!.getString("userNameAndLastName", "")
            phone = arguments!!.getString("userPhone", "")
        }
        preferencesPaperDB = SharedPreferencesPaperDB
        // Uses the phone from the arguments, or an empty string if none was passed; the resend
        // button repeats this same call.
        presenter?.checkPhone(phone)
        // 0 is passed when there is no vacancy.
        presenter?.setVacancyId(vacancy?.id ?: 0)

        binding?.changePhoneNumber?.setSingleOnClickListener {
            changePhoneNumber()
        }

        binding?.toolbarBackButton?.setSingleOnClickListener {
            callbacks.router.popOrClose()
        }

        binding?.resendSms?.setSingleOnClickListener {
            presenter?.checkPhone(phone)
        }

        binding?.confirmPhone?.setSingleOnClickListener {
            // The code is trimmed before the emptiness check, so a code of only spaces counts as
            // empty and shows the error instead of reaching the presenter.
            if (!TextUtils.isEmpty(getTextFromEditText(binding?.codeSms))) {
                presenter?.loginByPhoneOrConfirmPhoneNumber(
                    getTextFromEditText(binding?.codeSms), phone, name
                )
            } else {
                binding?.codeSmsLayout?.isErrorEnabled = true
                binding?.codeSmsLayout?.error =
                    getString(R.string.add_data_to_continue_title)
            }
        }



        binding?.codeSms?.setOnFocusChangeListener { _, hasGotFocus ->
            if (hasGotFocus) {
                // Focusing the field clears any earlier error so the user can retype.
                binding?.codeSmsLayout?.isErrorEnabled = false
                binding?.codeSmsLayout?.error = null
            }
            else {

                /*
                 * When the code field loses focus while the code is empty,
                 * an error is shown to indicate the missing data.
                 */
                if (TextUtils.isEmpty(getTextFromEditText(binding?.codeSms))) {
                    binding?.codeSmsLayout?.isErrorEnabled = true
                    binding?.codeSmsLayout?.error = getString(R.string.add_data_to_continue_title)
                }
            }
        }
        binding?.backButton?.setSingleOnClickListener { callbacks.router.popOrClose() }
    }

    private fun changePhoneNumber() {
        if (phoneCountDownTimer != null) {
            // The timer is cancelled before leaving, so it does not keep ticking once this screen
            // is popped.
            phoneCountDownTimer?.cancel()
        }
        callbacks.router.popOrClose()
    }

    /**
     * Trims characters at or below the space character from both ends, as String.trim does. The
     * loop first moves start past leading ones, then walks end back over trailing ones. Example: "
     * 12 34 " gives start 2 and end 6, so the result is "12 34". An empty or all-space value
     * leaves start past end and yields an empty string.
     */
    private fun getTextFromEditText(text: EditText?): String {
        val value = text?.getText().toString()

        var start = 0
        var end = value.length - 1
        var startedTrimming = false

        while (start <= end) {
            val index = if (startedTrimming) end else start
            val match = value.get(index) <= ' '

            // Enable trimming once first non-whitespace character has been found
            if (!startedTrimming) {
                if (!match) {
                    startedTrimming = true
                } else {
                    start++
                }
            } else {
                // Break if the end of the string no longer contains whitespace characters
                if (!match) {
                    break
                }
                end--
            }
        }

        // end + 1 is needed because the end index of subSequence is exclusive.
        val trimmedValue = value.subSequence(start, end + 1)
        return trimmedValue.toString() // Convert CharSequence to String
    }


    override fun gaEcommerceTransaction(applySuccessModel: ApplySuccessModelV2?) {
        // Stored before setFirebaseAnalytic runs, since that method reads the transaction id from
        // this field.
        this.applySuccessModel = applySuccessModel
        // The OK result is set before either branch, so the calling activity gets it even when
        // this one finishes without the thank-you page.
        activity?.setResult(Activity.RESULT_OK)

        if (null  != vacancy && null  != callbacks) {
            callbacks.analytics.getEcommerceTransaction(
                vacancy,
                applySuccessModel!!.getTransactionId(ApplySuccessModelV2.ApplyType.NO_CV),
                ApplySuccessModelV2.ApplyType.NO_CV
            )
            // Saves the confirmed name and phone through the preferences object assigned in
            // onViewCreated.
            preferencesPaperDB?.setNoCvName(getName())
            preferencesPaperDB?.setNoCvPhone(getPhone())
            val bundle = Bundle()
            bundle.putInt("vacancy_id", vacancy!!.id)
            bundle.putString("vacancy_name", vacancy!!.name)
            setFirebaseAnalytic()
            Analytics(context!!).firebaseBundle(
                "login_logged_phone",
                "login",
                "logged_phone_apply"
            )
            FacebookAnalytics(context).facebookLogger().logEvent("apply_no_cv")
            // Opens the thank-you page in NoBarActivity with request code 107, passing the vacancy
            // id and name, and then finishes this activity.
            modalActivity(
                NoBarActivity::class.java, "/thanks_for_apply", bundle, 107
            )
            activity?.finish()
        } else {
            activity?.finish()
        }
    }

    private fun setFirebaseAnalytic() {
        val bundle = Bundle()
        bundle.putString("screenName", "apply_no_cv")
        // The !! calls here depend on gaEcommerceTransaction having checked that vacancy is not
        // null.
        bundle.putInt("vacancyId", vacancy!!.id)
        bundle.putString("vacancyName", vacancy!!.name)
        bundle.putInt("cityId", vacancy!!.cityId)
        // If preferencesPaperDB is null, the safe call turns this into the text "null".
        bundle.putString("userId", preferencesPaperDB?.accountUserId.toString())
        bundle.putString(
            "transactionId",
            applySuccessModel?.getTransactionId(ApplySuccessModelV2.ApplyType.NO_CV)
        )
        callbacks.analytics.firebase().logEvent("apply_click", bundle)
    }

    override fun initTimer() {
        binding?.timerPhoneCode?.visibility = View.VISIBLE
        binding?.confirmPhoneContainer?.visibility = View.VISIBLE
        binding?.smsCodeCvContainer?.visibility = View.VISIBLE
        // Resend stays hidden while the countdown runs, and onFinish shows it again.
        binding?.resendSms?.visibility = View.GONE
        phoneCountDownTimer = object : CountDownTimer(TIMER_REMAINING, TIMER_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining time into minutes and leftover seconds. Example: 95000 ms
                // gives 1 minute and 95 − 60 = 35 seconds, so the label reads "01:35".
                val hms = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )
                binding?.timerPhoneCode?.text = getString(R.string.elapsed_time_sms_code, hms)
            }

            override fun onFinish() {
                // When the countdown ends, the resend button takes the place of the timer label
                // until initTimer starts a new countdown.
                binding?.resendSms?.visibility = View.VISIBLE
                binding?.timerPhoneCode?.visibility = View.GONE
            }
        }.start()
    }

    override fun codeNotValid() {
        // Reuses the same field error as an empty code, but with the invalid-code message.
        binding?.codeSmsLayout?.isErrorEnabled = true
        binding?.codeSmsLayout?.error =
            getString(R.string.code_not_valid_retry_title)

    }

    override fun getName(): String {
        return name
    }

    override fun getPhone(): String {
        return phone
    }

    override fun getVacancy(): Vacancy {
        // Throws NullPointerException if the fragment had no arguments, because vacancy is only
        // set when arguments are present.
        return vacancy!!
    }

    override fun showLimitOfSms() {
        // A long toast is the only feedback here; the countdown and buttons stay as they are.
        Toast.makeText(context, getString(R.string.check_phone_error_msg_limit_sms_code), Toast.LENGTH_LONG).show()
    }

    override fun showProgress() {
        binding?.progress?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding?.progress?.visibility = View.GONE

    }

    override fun deeplink(): String {
        return LINK
    }
}
