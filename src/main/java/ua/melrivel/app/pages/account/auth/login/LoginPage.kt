/*
 * Handles sign-in for job seekers on a login screen, by email and password, by phone with a
 * one-time code, or through Google, Facebook and a web-view LinkedIn flow. Each path ends in
 * refresh(), which stores a new auth token and calls loadAccount(). loadAccount() then either
 * finishes the job-seeker login (push token, broadcast, resume check) or shows the employer sheet
 * and logs out. Results of the launched screens and SDK flows all come back through
 * onActivityResult, matched on request codes. The binding, the Google client, the Firebase auth
 * listener and the Facebook callback manager are shared fields that the lifecycle methods set up
 * and tear down in pairs.
 */
package ua.melrivel.app.pages.account.auth.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.apollographql.apollo.rx2.Rx2Apollo
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.GoogleApiClient
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.gson.JsonArray

import java.util.Arrays
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import ua.melrivel.app.OtpSendCodeMutation
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.api.Api
import ua.melrivel.app.databinding.PageLoginBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.datamodel.LoginModel
import ua.melrivel.app.datamodel.SendTokenModel
import ua.melrivel.app.datamodel.User
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.restore_password.RestorePasswordBottomSheet
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.ui.bottom_sheet.DigitizationOrCreateCvCallbackBottomSheet
import ua.melrivel.app.ui.bottom_sheet.LoginEmployerBottomSheet
import ua.melrivel.app.utils.EmailValidator
import ua.melrivel.app.utils.SingleClickListener
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.show

/**
 * Fragment behind the login route; views come from a data binding that is inflated in
 * onCreateView, and nearly every handler dereferences it with !!, so handlers must only run while
 * the view exists.
 */
class LoginPage : Base() {
    companion object {
        const val LINK = "/login"
    }

    /**
     * Filled by the component injection in init(), which onViewCreated calls before any use of
     * paperDB or localBroadcastManager.
     */
    @Inject lateinit var localBroadcastManager: LocalBroadcastManager
    @Inject lateinit var paperDB: SharedPreferencesPaperDB

    internal var binding: PageLoginBinding? = null
    private var analytics: Analytics? = null
    private var callbackManager: CallbackManager? = null
    private var authStateListener: FirebaseAuth.AuthStateListener? = null
    private var firebaseAuth: FirebaseAuth? = null
    private var googleApiClient: GoogleApiClient? = null
    private var userEmail: String? = null
    /**
     * Set from the "cv_view" argument only when a "push" key is present; getResumeCount() reads it
     * to decide whether to open the CV views screen after login.
     */
    private var isOpenFromCvViewPush: Boolean = false
    /**
     * Read only when arguments also carry "previousScreen"; when true, startCreateCv() closes the
     * screen instead of starting CV creation.
     */
    private var isFromChatWizard: Boolean = false
    private var user: User? = null
    private var viewModel: LoginViewModel? = null
    private var congratMsgChangeEmailContainer: View? = null
    /**
     * Label for analytics events, built in trackScreenAnalytic() as "login/<previousScreen>" or a
     * fixed fallback, and passed as the last field of most firebaseBundle calls.
     */
    private var parentScreen: String? = null

    init {
        layout_2 = R.layout.page_login
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.page_login, container, false)
        return binding?.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // Scoped to the activity, so the ViewModel and its connection LiveData outlive a recreated
        // view of this fragment and are shared with other fragments of the same activity.
        viewModel = ViewModelProvider(requireActivity(), LoginViewModel.LoginViewModelFactory(requireContext())).get(LoginViewModel::class.java)
        congratMsgChangeEmailContainer = UiUtils.findView(view, R.id.congratulationUserEmailChange)
        // Both keys are optional; with no arguments the screen opens with default flags and no
        // banner.
        arguments?.let {
            if (it.containsKey("push")) {
                isOpenFromCvViewPush = it.getBoolean("cv_view")
                analytics!!.event("push", "cv_view", "open_login_activity")
            }
            if (it.containsKey("show_changing_email")) {
                showCongratMsgChangeEmail()
            }
        }
        // On focus the error and hint colour are reset; on losing focus an empty field gets the
        // empty-input error and the email-or-phone hint.
        binding!!.userEmail.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding!!.userEmailInputLayout.error = null
                binding!!.userEmailInputLayout.isErrorEnabled = false
                binding!!.userEmail.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.colorControlNormal))
            } else {
                if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding!!.userEmail))) {
                    binding!!.userEmailInputLayout.error = getString(R.string.empty_input_warning_msg)
                    binding!!.userEmail.hint = getString(R.string.email_or_phone_hint)
                }
            }
        }
        binding?.userEmail?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Spaces are stripped on every edit and the cursor moved to the end; setText fires
                // this watcher again, but the second pass finds no space and stops, so it cannot
                // loop.
                if (s != null && s.contains(" ")) {
                    binding!!.userEmail.setText(binding!!.userEmail.text.toString().replace(" ", ""))
                    binding!!.userEmail.setSelection(binding!!.userEmail.length())
                }
                // The password field and the restore link appear only while the input contains
                // "@", matching the email path in setLoginMelrivelUa.
                if (s.toString().contains("@")) {
                    binding?.passwordInputLayout?.show()
                    binding?.recoberPassContainer?.show()
                } else {
                    binding?.passwordInputLayout?.gone()
                    binding?.recoberPassContainer?.gone()
                }
            }
        })
        // Same focus rules as the email field, applied to the password and its hint.
        binding!!.password.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding!!.passwordInputLayout.error = null
                binding!!.passwordInputLayout.isErrorEnabled = false
                binding!!.password.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.colorControlNormal))
            } else {
                if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding!!.password))) {
                    binding!!.passwordInputLayout.error = getString(R.string.empty_input_warning_msg)
                    binding!!.password.hint = getString(R.string.password_filled)
                }
            }
        }
        // The keyboard's send action behaves like tapping the sign-in button, then closes editing
        // on the password field; other actions return false so the default handling runs.
        binding!!.password.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                binding!!.signIn.performClick()
                Utils.finishEdit(binding!!.password)
                true
            } else {
                false
            }
        }
        binding!!.loginSocialGoogle.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View?) {
                Analytics(requireContext()).firebaseBundle("login_events", "login", "social_button_click", "Google", parentScreen)
                signIn()
            }
        })
        // LinkedIn sign-in runs in a web view opened for REQUEST_LINKENDIN; a RESULT_OK for that
        // code in onActivityResult goes straight to refresh(true).
        binding!!.loginSocialLinkendin.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View?) {
                Analytics(requireContext()).firebaseBundle("login_events", "login", "social_button_click", "Linkendin", parentScreen)
                modalActivity(BarActivity::class.java, "/web_view_login", null, Const.REQUEST_LINKENDIN)
            }
        });
        // Only logs; the listener is added in onStart and removed in onStop.
        authStateListener = FirebaseAuth.AuthStateListener {
            if (it.currentUser != null) {
                Timber.e("login success ")
            }
        }
        // The web client id makes Google return an ID token, which firebaseAuthWithGoogle needs
        // for both the Firebase credential and the backend loginGoogle call.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        // enableAutoManage ties the client's connection to the activity lifecycle; connection
        // failures are only logged.
        googleApiClient = GoogleApiClient.Builder(requireContext())
            .enableAutoManage(requireActivity()) { Timber.e("Error ${it.errorMessage}") }
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
            .build()
        // The Facebook SDK reports the login result to this callback only when onActivityResult
        // forwards results into callbackManager, which init() must have created first.
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    val token = AccessToken.getCurrentAccessToken()
                    firebaseAuthWithFacebook(token)
                    Timber.e("onSuccess")
                }

                override fun onCancel() {
                    Timber.e("onCancel")
                    LoginManager.getInstance().logOut()
                }

                override fun onError(error: FacebookException) {
                    Timber.e("onError ${error.message}")
                }
            })
        binding!!.loginSocialFacebook.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View?) {
                Analytics(requireContext()).firebaseBundle("login_events", "login", "social_button_click", "Facebook", parentScreen)
                // Passing the fragment makes the Facebook login activity return its result to this
                // fragment's onActivityResult.
                LoginManager.getInstance().logInWithReadPermissions(this@LoginPage, Arrays.asList("public_profile", "email"))
            }
        });
        binding!!.signIn.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View?) {
                setLoginMelrivelUa()
            }
        });
        binding!!.restorePassword.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View?) {
                Analytics(requireContext()).firebaseBundle("login_events", "login", "password_recovery", "initiating", parentScreen)
                val restorePasswordBottomSheet = RestorePasswordBottomSheet()
                restorePasswordBottomSheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
                // The restore sheet gets the typed email or phone as its "email" argument only
                // when the field has text; otherwise it opens with no arguments.
                if (binding != null
                    && binding?.userEmail != null
                    && binding?.userEmail?.text != null
                    && binding?.userEmail?.text!!.isNotEmpty()) {
                    val bundle = Bundle()
                    bundle.putString("email", binding?.userEmail?.text.toString())
                    restorePasswordBottomSheet.arguments = bundle
                }
                restorePasswordBottomSheet.show(childFragmentManager, "tag991")
            }
        })
        // A null stored count counts as 0, so the employer panel shows while the count is 0, 1 or
        // 2 and hides from 3 up.
        val countEmployer = paperDB.countEmployerShowEmploPanel
        if ((countEmployer ?: 0) <= 2)
            binding!!.employerPanel.visibility = View.VISIBLE
        else
            binding!!.employerPanel.visibility = View.GONE
        binding!!.gotoEmployerApp.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View?) {
                openEmploAppOrPlayMarket()
            }
        })
        // Closing the panel records the dismissal in paperDB through
        // setCountEmployerShowEmploPanel; that stored count decides the panel's visibility the
        // next time the view is created.
        binding!!.closeEmploBottomPanel.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View?) {
                analytics!!.firebaseBundle("login_events", "login", "i_am_employer", "", "close")
                paperDB.setCountEmployerShowEmploPanel()
                binding!!.employerPanel.visibility = View.GONE
            }
        })
        trackScreenAnalytic()
    }

    /**
     * Shows the email-changed banner for 5000 ms; the no-argument Handler posts to the looper of
     * the calling thread, here the main thread, so the hide runs on the UI thread.
     */
    private fun showCongratMsgChangeEmail() {
        congratMsgChangeEmailContainer!!.visibility = View.VISIBLE
        val handler: Handler = Handler()
        handler.postDelayed(Runnable {
            congratMsgChangeEmailContainer!!.visibility = View.GONE
        }, 5000)
    }

    /**
     * Must run before anything that uses injected fields, firebaseAuth, callbackManager or
     * analytics, which is why onViewCreated calls it first.
     */
    private fun init() {
        MelrivelApplication.get(context).getAppComponent().inject(this);
        firebaseAuth = FirebaseAuth.getInstance()
        callbackManager = CallbackManager.Factory.create()
        analytics = Analytics(requireActivity())
    }

    /**
     * Builds parentScreen and reports it as a screen view. For example, previousScreen "search"
     * gives "login/search", an empty or null value gives "login/null_or_empty", and missing
     * arguments or key give "login/bundle_null_or_not_contain".
     */
    private fun trackScreenAnalytic() {
        val args = arguments
        if (args != null && args.containsKey("previousScreen")) {
            parentScreen = args.getString("previousScreen")
            parentScreen = if (parentScreen != null
                && parentScreen!!.isNotEmpty()) {
                "login/${args.getString("previousScreen")}"
            } else {
                "login/null_or_empty"
            }
            if (args.containsKey("isFromChatWizard"))
                isFromChatWizard = args.getBoolean("isFromChatWizard")
        } else {
            parentScreen = "login/bundle_null_or_not_contain"
        }
        analytics!!.screen(parentScreen!!)
    }

    /**
     * updateUI only logs the current Firebase user, so a user already signed in at start is not
     * sent through the login flow here.
     */
    override fun onStart() {
        super.onStart()
        googleApiClient?.connect()
        firebaseAuth!!.addAuthStateListener(authStateListener!!)
        val currentUser: FirebaseUser? = firebaseAuth!!.currentUser
        Timber.e("firebaseAuth.getCurrentUser() ${firebaseAuth!!.currentUser}")
        updateUI(currentUser);
    }

    override fun onResume() {
        super.onResume()
        setUpInternetConnectionListener()
        analytics!!.screen("login")
    }

    override fun onDestroy() {
        super.onDestroy()
        googleApiClient!!.stopAutoManage(requireActivity())
        googleApiClient!!.disconnect()
    }

    /**
     * Disconnects the Google client only if it is connected, and removes the auth listener added
     * in onStart so it does not fire while the screen is stopped.
     */
    override fun onStop() {
        super.onStop()
        googleApiClient?.let {
            if (it.isConnected) {
                it.stopAutoManage(requireActivity())
                it.disconnect()
            }
        }

        if (authStateListener != null) {
            firebaseAuth!!.removeAuthStateListener(authStateListener!!);
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.e("requestCode $requestCode resultCode $resultCode")
        // Every result is offered to the Facebook callback manager first, before the request-code
        // checks below, since the Facebook login result arrives on its own request code.
        callbackManager!!.onActivityResult(requestCode, resultCode, data)
        // 101 is the request code that signIn() uses; a cancelled or failed Google activity (not
        // RESULT_OK) is ignored.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {// Result returned from launching the Intent from signIn();
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data!!)!!;
            if (result.isSuccess) { // Google Sign In was successful, authenticate with Firebase
                firebaseAuthWithGoogle(result.signInAccount);
            } else {    // Google Sign In failed
                Timber.e("result ${result.status}");
                Analytics(requireContext()).firebaseBundle("login_events", "login", "error", "google ${result.status}", parentScreen)
            }
        }
        // Any return from the two-step builder, whatever its result code, closes this login screen
        // with RESULT_OK.
        if (requestCode == Const.REQUEST_CHAT_WIZARD) {
            callbacks.getRouter().closeWithResult(Activity.RESULT_OK, null);
        }
        // The one-time-code screen finished with success, so the session is refreshed with isOtp =
        // true, which skips the "logged" analytics event in loadAccount.
        if (resultCode == Activity.RESULT_OK && requestCode == Const.REQUEST_OTP) {
            showProgress(true);
            refresh(true);
        }

        if (resultCode == Activity.RESULT_OK && requestCode == Const.REQUEST_LINKENDIN) {
            Analytics(requireContext()).firebaseBundle("login_logged_linkedin", "login", "logged_linkedin", "Linkedin", "")
            showProgress(true);
            refresh(true);
        }
        // Result code 55 from the digitization-or-create flow opens the two-step builder with
        // previousScreen taken from this screen's arguments or "login"; any other result closes
        // the screen when callbacks and router exist.
        if (requestCode == Const.REQUEST_DIGITIZATION_OR_CREATE) {
            if (resultCode == 55) {
                val bundle = Bundle()
                bundle.putString("previousScreen", if (arguments != null && arguments!!.containsKey("previousScreen")) arguments!!.getString("previousScreen") else "login")
                modalActivity(NoBarActivity::class.java, "/two_step_builder", bundle, Const.REQUEST_CHAT_WIZARD);
            } else if (callbacks != null && callbacks.router != null)
                callbacks.router.closeWithResult(Activity.RESULT_OK, null)
        }
        // The employer bottom sheet targets this fragment with this request code, so its RESULT_OK
        // opens the employer app or the store.
        if (requestCode == Const.REQUEST_LOGIN_EMPLO_BOTTOM_SHEET && resultCode == Activity.RESULT_OK)
            openEmploAppOrPlayMarket()
    }

    /**
     * Starts two calls with the same ID token: a Firebase credential sign-in, whose result only
     * goes to updateUI for logging, and the backend loginGoogle call, whose success is what leads
     * to refresh() and the app session.
     */
    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount?) {
        if (acct == null || firebaseAuth == null) {
            return
        }
        Timber.e("firebaseAuthWithGoogle")
        val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
        firebaseAuth!!.signInWithCredential(credential)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) { // Sign in success, update UI with the signed-in user's information
                    Timber.e("signInWithCredential:success")
                    val user: FirebaseUser? = firebaseAuth!!.currentUser
                    updateUI(user)
                } else {
                    Timber.e("signInWithCredential:failure ${task.exception} ${task.exception!!.message}")
                    Timber.e("Authentication failed." + task.exception!!.message)
                    updateUI(null);
                    Analytics(requireContext()).firebaseBundle("login_events", "login", "error", "google ${task.exception!!.message}", parentScreen);
                }
            }
        // A missing or empty ID token skips the backend call and leaves the progress indicator as
        // it was.
        if (acct.idToken != null && acct.idToken!!.isNotEmpty()) {
            showProgress(true)
            Api.get().loginGoogle(acct.idToken!!).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        analytics!!.event("login", "logged_google");
                        refresh();
                    } else if (response.code() == 404) {
                        Auth.GoogleSignInApi.signOut(googleApiClient!!).setResultCallback { }
                        Toast.makeText(getContext(), getString(R.string.warning_message_login_jobsearch), Toast.LENGTH_SHORT).show()
                        Analytics(requireContext()).firebaseBundle("register_events", "register", "error", "google ${getString(R.string.warning_message_login_jobsearch)}", parentScreen)
                        showProgress(false)
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
                    showProgress(false)
                    Timber.e("throwable ${throwable.message}")
                }
            })
        }
    }

    /**
     * Mirrors firebaseAuthWithGoogle for Facebook: a Firebase credential sign-in that is only
     * logged, plus the backend loginFacebook call that leads to refresh() on success. A null or
     * expired token, or firebaseAuth not yet set, returns before either call.
     */
    private fun firebaseAuthWithFacebook(token: AccessToken?) {
        if (token == null || token.isExpired || firebaseAuth == null) {
            return
        }
        val fbToken: String = token.token
        Timber.e("fbToken received");
        val credential: AuthCredential = FacebookAuthProvider.getCredential(token.token)
        firebaseAuth!!.signInWithCredential(credential)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) { // Sign in success, update UI with the signed-in user's information
                    Timber.e("signInWithCredential:success")
                    val user: FirebaseUser? = firebaseAuth!!.currentUser
                    updateUI(user)
                } else {
                    Timber.e(task.exception, "signInWithCredential:failure")
                    if (context != null) {
                        Analytics(requireContext()).firebaseBundle("login_events", "login", "error", "facebook ${task.exception}", parentScreen)
                    }
                    updateUI(null)
                }
            }
        if (fbToken.isNotEmpty()) {
            showProgress(true)
            Api.get().loginFacebook(fbToken).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        analytics!!.event("login", "logged_facebook");
                        refresh();
                    } else if (response.code() == 404) {
                        // Logging out of the Facebook SDK on a 404 clears its cached token, so the
                        // next attempt starts a fresh Facebook login.
                        LoginManager.getInstance().logOut();
                        Toast.makeText(context, getString(R.string.warning_message_login_jobsearch), Toast.LENGTH_SHORT).show()
                        Analytics(requireContext()).firebaseBundle("login_events", "login", "error", "facebook ${getString(R.string.warning_message_login_jobsearch)}", parentScreen);
                        showProgress(false)
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
                    showProgress(false)
                    Timber.e("throwable ${throwable.message}")
                }
            })
        }
    }

    /**
     * Launches the Google account picker; the request code must stay equal to the 101 checked in
     * onActivityResult.
     */
    private fun signIn() {
        val signInIntent: Intent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient!!);
        startActivityForResult(signInIntent, 101);
    }

    /**
     * Only logs the user's details; no view changes depend on it.
     */
    private fun updateUI(user: FirebaseUser?) {
        if (user != null) {
            Timber.e("user info ${(user.displayName + "\n" + user.email + "\n" + user.uid + "\n " + user.providerId)}");
        }
    }

    /**
     * Decides between email and phone login by the presence of "@". Each attempt is logged to
     * analytics first, with the raw input as the last field.
     */
    private fun setLoginMelrivelUa() {
        if (UiUtils.getTextFromEditText(binding!!.userEmail).contains("@")) {
            Analytics(requireContext()).firebaseBundle("login_events", "login", "login_try", "email", binding!!.userEmail.text.toString())
        } else {
            callbacks.getAnalytics().firebaseBundle("login_events", "login", "login_try", "phone", binding!!.userEmail.text.toString())
        }
        // An empty field always stops here. An empty password stops the attempt only for email
        // input, because the password field is hidden for phone input.
        if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding!!.userEmail))) {
            checkEmptyInput()
            return
        } else {
            if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding!!.password))) {
                if (UiUtils.getTextFromEditText(binding!!.userEmail).contains("@")) {
                    checkEmptyInput()
                    return
                }
            }
        }
        // Validation runs on the text trimmed of whitespace and control characters, while the
        // model gets the values returned by UiUtils.getTextFromEditText.
        val loginModel = LoginModel()
        if (UiUtils.getTextFromEditText(binding!!.userEmail).contains("@")) {
            if (EmailValidator.validate(binding!!.userEmail.text.toString().trim { it <= ' ' })) {
                loginModel.setUsername(UiUtils.getTextFromEditText(binding!!.userEmail))
                loginModel.setPassword(UiUtils.getTextFromEditText(binding!!.password))
                loginMelrivelUa(loginModel)
            } else {
                binding!!.userEmailInputLayout.error = getString(R.string.warning_message_invalid_value)
                binding!!.userEmailInputLayout.setErrorEnabled(true)
                callbacks.getAnalytics().firebaseBundle("login_events", "login", "error", "userEmail email ${getString(R.string.warning_message_invalid_value)}", parentScreen)
            }
        } else {
            // Accepts 13 characters with a "+" or 10 to 12 without one. For example,
            // "+380501234567" becomes "380501234567", and "0501234567" (10 characters, leading 0)
            // becomes "38" + "0501234567" = "380501234567"; "12345" fails and shows the
            // short-number error.
            if ((UiUtils.getTextFromEditText(binding!!.userEmail).contains("+") // check phone number
                    && UiUtils.getTextFromEditText(binding!!.userEmail).length == 13)
                || (!UiUtils.getTextFromEditText(binding!!.userEmail).contains("+") && UiUtils.getTextFromEditText(binding!!.userEmail).length in 10..12)) {
                val phoneNumber = binding!!.userEmail.text.toString().replace("+", "")
                sendCode(if (phoneNumber.startsWith("0") == true) {
                    "38" + phoneNumber
                } else {
                    phoneNumber
                })
            } else {
                binding!!.userEmailInputLayout.isErrorEnabled = true
                binding!!.userEmailInputLayout.error = getString(R.string.warning_message_short_number)
            }
        }
    }

    /**
     * Sends the phone to the Apollo OTP mutation on the io scheduler and handles the result on the
     * main thread; on success it opens the code-entry screen, whose RESULT_OK for REQUEST_OTP
     * later triggers refresh(true).
     */
    private fun sendCode(phoneNumber: String) {
        val observable = AplClient.getProzoraApolloClient().mutate(OtpSendCodeMutation.builder().phone(phoneNumber).build())
        Rx2Apollo.from(observable)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                // code was sent, continue with the one-time code screen
                showProgress(false)
                val bundle = Bundle()
                bundle.putString("phone", phoneNumber)
                modalActivity(NoBarActivity::class.java, "/otp_code", bundle, Const.REQUEST_OTP)
            }, {
                Timber.e("sendCode throwable ${it.message}")
                showProgress(false)
                // requireContext() throws when the fragment is no longer attached by the time the
                // error arrives, so the toast is wrapped to keep a late error from crashing the
                // app.
                try {
                    Toast.makeText(requireContext(), R.string.warning_message_invalid_login_pass, Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                }
            })
    }

    /**
     * Uses the RxJava 1 schedulers, unlike the RxJava 2 chain in sendCode. A successful response
     * starts refresh(); a 400 shows the invalid-login toast; a stream error is passed to
     * Api.parseErrorSilent and hides the progress indicator.
     */
    private fun loginMelrivelUa(loginModel: LoginModel) {
        showProgress(true)
        Api.get().accountLoginRx(loginModel)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful) {
                    refresh()
                } else if (it.code() == 400) {
                    showProgress(false)
                    Toast.makeText(getContext(), getString(R.string.warning_message_invalid_login_pass), Toast.LENGTH_SHORT).show()
                    callbacks!!.analytics.firebaseBundle("login_events", "login", "error", "code: 400 ${getString(R.string.warning_message_invalid_login_pass)}", parentScreen)
                }
            }, { Api.parseErrorSilent(it); showProgress(false) }, { showProgress(false) })
    }

    /**
     * Shared last step of every login path. It asks the token-carrying API for a refreshed token,
     * stores a non-empty body as the auth token and loads the account; an empty or failed
     * response, or a stream error, closes the screen with RESULT_OK.
     */
    private fun refresh(isOtp: Boolean = false) {
        showProgress(true)
        Api.getApiDevMelrivelWithToken().refresh()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful && !TextUtils.isEmpty(it.body())) {
                    paperDB.setAuthToken(it.body())
                    loadAccount(isOtp)
                } else {
                    callbacks.getRouter().closeWithResult(Activity.RESULT_OK, null)
                }
                showProgress(false)
            }, {
                showProgress(false);
                Timber.e("refresh %s", it.message);
                if (callbacks != null) {
                    callbacks.getRouter().closeWithResult(Activity.RESULT_OK, null)
                }
            })
    }

    /**
     * Reads the account saved in SharedPreferencesPaperDB and branches on isJobsearcher. Job
     * seekers are saved again when userId > 0, announced with the login broadcast, have their push
     * token sent, and get the resume check that decides the next screen. Other accounts see the
     * employer sheet and are logged out.
     */
    private fun loadAccount(isOtp: Boolean) {
        user = SharedPreferencesPaperDB.getAccount()
        if (user!!.isJobsearcher) {
            if (user!!.userId > 0)
                paperDB.setAccount(user!!);
            if (!isOtp)
                analytics!!.event("login", "logged");
            analytics!!.firebase().setUserProperty("logged", "Logged")
            userEmail = user!!.userEmail()
            sendTokenWithEmail()
            localBroadcastManager.sendBroadcast(Intent("this.rua.service.ACTION_LOGIN"))
            getResumeCount()
            showProgress(false)
        } else {
            showEmployerBottomSheet()
            logout()
            showProgress(false)
        }
    }

    /**
     * Targets this fragment with REQUEST_LOGIN_EMPLO_BOTTOM_SHEET so the sheet's result reaches
     * onActivityResult; nothing is shown when fragmentManager is null.
     */
    private fun showEmployerBottomSheet() {
        val loginEmployerBottomSheet = LoginEmployerBottomSheet()
        loginEmployerBottomSheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        loginEmployerBottomSheet.setTargetFragment(this, Const.REQUEST_LOGIN_EMPLO_BOTTOM_SHEET)
        loginEmployerBottomSheet.arguments = Bundle()
        if (fragmentManager != null)
            loginEmployerBottomSheet.show(fragmentManager!!, loginEmployerBottomSheet.tag)
    }

    /**
     * Skipped when no push token is stored; the response and failure are ignored.
     */
    private fun sendTokenWithEmail() {
        val pushUserToken = paperDB.getPushUserToken()
        if (pushUserToken.isNotEmpty()) {
            val email = userEmail
            val gaId = analytics!!.getGACid()
            val sendTokenModel = SendTokenModel(pushUserToken, email, gaId)
            Api.get().sendUserToken(sendTokenModel.tokenObject).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
            })
        }
    }

    /**
     * Marks each empty field with the empty-input error, trimming whitespace and control
     * characters first. An empty password is marked only when the login text contains "@". The
     * resulting field errors are then reported to analytics.
     */
    private fun checkEmptyInput() {
        if (TextUtils.isEmpty(binding!!.userEmail.text.toString().trim { it <= ' ' })) {
            binding!!.userEmailInputLayout.error = getString(R.string.empty_input_warning_msg);
            binding!!.userEmail.hint = getString(R.string.email_or_phone_hint)
        }
        if (TextUtils.isEmpty(binding!!.password.text.toString().trim { it <= ' ' })) {
            val mail = binding!!.userEmail.text
            if (mail != null && mail.contains("@")) {
                binding!!.passwordInputLayout.error = getString(R.string.empty_input_warning_msg)
                binding!!.password.hint = getString(R.string.password_filled)
            }
        }
        getErrorForAnalytic(binding!!.userEmailInputLayout.error, binding!!.passwordInputLayout.error);
    }

    /**
     * Builds the error label from which fields carry an error: both gives "userName password",
     * only the email field gives "userName ", and only the password gives "password". Nothing is
     * sent when neither has an error.
     */
    private fun getErrorForAnalytic(userName: CharSequence?, password: CharSequence?) {
        var error: String = ""
        if (!TextUtils.isEmpty(userName)) {
            error = "userName "
        }
        if (!TextUtils.isEmpty(password)) {
            error = error.plus("password")
        }

        if (!TextUtils.isEmpty(error)) {
            Analytics(requireContext()).firebaseBundle("login_events", "login", "error", "$error ${getString(R.string.warning_message_invalid_value)}", parentScreen);
        }
    }

    /**
     * Fetches the user's current resumes and stores them through setIsHaveCvByCvList before
     * choosing where to go next; a network failure closes the screen with RESULT_OK.
     */
    private fun getResumeCount() {
        Api.get().resumeCurrent().enqueue(object : Callback<JsonArray?> {
            override fun onResponse(call: Call<JsonArray?>, response: Response<JsonArray?>) {
                if (response.isSuccessful && response.body() != null) {
                    SharedPreferencesPaperDB.setIsHaveCvByCvList(response.body()!!)
                    callbacks?.let {
                        it.analytics.firebase().setUserProperty("hasResume", SharedPreferencesPaperDB.isHaveCv().toString())
                    }
                    // An empty list means no CV yet, so CV creation starts instead of closing the
                    // screen.
                    if (response.body()!!.size() == 0) {
                        startCreateCv()
                    } else {
                        // When opened from a CV-views push, the CV views screen is launched in a
                        // new BarActivity and this screen is popped or closed; otherwise the
                        // screen closes with RESULT_OK.
                        if (isOpenFromCvViewPush) {
                            val cv = Bundle()
                            cv.putBoolean("cv_view_push", true)
                            val cvIntent = Intent(this@LoginPage.context, BarActivity::class.java)
                            cvIntent.putExtra("url", "/cv_views")
                            startActivity(cvIntent)
                            callbacks?.let {
                                it.router.popOrClose()
                            }
                        } else {
                            callbacks?.let {
                                it.router.closeWithResult(Activity.RESULT_OK, null)
                                return
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<JsonArray?>, t: Throwable) {
                callbacks?.let {
                    it.router.closeWithResult(Activity.RESULT_OK, null)
                }
            }
        })
    }

    /**
     * When the dashboard-dialog flag is set, shows the digitization-or-create sheet with this
     * fragment passed in; otherwise opens the two-step builder, whose return closes this screen
     * through REQUEST_CHAT_WIZARD. Logins started from the chat wizard close right away.
     */
    private fun startCreateCv() {
        if (!isFromChatWizard) {
            context?.let {
                if (paperDB.getIsShowDialogOnDashboard())
                    DigitizationOrCreateCvCallbackBottomSheet.show(parentFragmentManager, this@LoginPage, Bundle().apply {
                        putString("previousScreen", if (arguments != null && arguments!!.containsKey("previousScreen")) arguments!!.getString("previousScreen") else "login")
                    })
                else {
                    val bundle: Bundle? = Bundle().apply {
                        putString("previousScreen", if (arguments != null && arguments!!.containsKey("previousScreen")) arguments!!.getString("previousScreen") else "login")
                    }
                    modalActivity(NoBarActivity::class.java, "/two_step_builder", bundle, Const.REQUEST_CHAT_WIZARD)
                }
            }
        } else {
            callbacks.getRouter().closeWithResult(Activity.RESULT_OK, null)
        }
    }

    /**
     * Runs on every onResume, so earlier observers are removed first to keep only one observer.
     * With no connection the content is hidden behind the progress indicator.
     */
    private fun setUpInternetConnectionListener() {
        viewModel?.connectionLiveData?.removeObservers(viewLifecycleOwner)
        viewModel?.connectionLiveData?.observe(viewLifecycleOwner, Observer {
            if (!it) {
                binding!!.progress.visibility = View.VISIBLE
                binding!!.content.visibility = View.GONE
            } else {
                binding!!.progress.visibility = View.GONE
                binding!!.content.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Also used by the network connection observer, so the login and connection states share the
     * same indicator.
     */
    internal fun showProgress(state: Boolean) {
        binding!!.progress.visibility = if (state) View.VISIBLE else View.GONE
    }

    /**
     * Calls both logout endpoints and clears the stored avatar URI and URL. Marking the live
     * monitoring user as a guest happens only when the token-carrying logout succeeds.
     */
    private fun logout() {
        Api.get().accountLogout().enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Api.parseErrorSilent(t)
            }
        })
        paperDB.setLocalAvatarUri("")
        paperDB.setProfileAvatarURL("")
        Api.getApiDevMelrivelWithToken().logout()
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ MelrivelApplication.getLiveMonitoring(context).setGuestUser(true) }, { Api.parseErrorSilent(it) })
    }

    /**
     * Opens the employer app through its launch intent when it is installed; otherwise it opens
     * the store through the market: scheme and falls back to the web store page when no activity
     * handles that scheme.
     */
    fun openEmploAppOrPlayMarket() {
        analytics!!.firebaseBundle("login_events", "login", "i_am_employer")
        val intent = requireContext().packageManager.getLaunchIntentForPackage("ua.melrivel.employer")
        intent?.let {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            requireContext().startActivity(intent);
        } ?: try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ua.melrivel.employer")))
        } catch (ex: android.content.ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ua.melrivel.employer")))
        }
    }

    /**
     * Returns the "/login" route constant.
     */
    override fun deeplink(): String = LINK

    override fun getTitle(): String = ""

}
