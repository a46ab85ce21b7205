/*
 * Registration screen that creates an account in one of three ways: email and password through a
 * REST call, a phone number confirmed by a one-time code sent with a GraphQL mutation, or Google,
 * Facebook or LinkedIn web login. Each successful path ends in refresh(), which fetches and stores
 * an auth token, reloads the account and broadcasts a login action. It then asks for the current
 * resumes to choose between starting CV creation and closing the page with RESULT_OK. Results of
 * the Google, Facebook, OTP, LinkedIn and CV wizard screens return through onActivityResult, which
 * routes them by request code. init() must run in onViewCreated before the listeners and lifecycle
 * callbacks that dereference its objects with !!.
 */
package ua.melrivel.app.pages.account.auth.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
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
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.gson.Gson
import com.google.gson.JsonArray
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import ua.melrivel.app.R
import ua.melrivel.app.OtpSendCodeMutation
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.api.Api
import ua.melrivel.app.databinding.PageRegisterBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.datamodel.RegisterErrorModel
import ua.melrivel.app.datamodel.RegistrationUserModel
import ua.melrivel.app.datamodel.SendTokenModel
import ua.melrivel.app.datamodel.User
import ua.melrivel.app.pages.Base
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.promote.FacebookAnalytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.type.SendSmsStatusEnum
import ua.melrivel.app.ui.bottom_sheet.DigitizationOrCreateCvCallbackBottomSheet
import ua.melrivel.app.utils.EmailValidator
import ua.melrivel.app.utils.SingleClickListener
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.TextViewExtencions
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.show

/**
 * Fragment page on top of Base; arguments read in onViewCreated set isFromService and
 * isFromVacancy, which change how the flow ends after a successful login.
 */
class RegisterPage : Base() {
    /**
     * Created in init(); onActivityResult feeds it every result so the Facebook LoginManager
     * callback registered in onViewCreated gets called.
     */
    private var callbackManager: CallbackManager? = null

    /**
     * Filled by the injection in init(); refresh() uses it to broadcast the login action.
     */
    @Inject lateinit var localBroadcastManager: LocalBroadcastManager

    /**
     * Filled by the injection in init(); holds the auth token, the account, the push token and the
     * dashboard dialog flag read by the methods below.
     */
    @Inject lateinit var paperDB: SharedPreferencesPaperDB

    /**
     * Built in onViewCreated with auto-management bound to the activity; connected in onStart and
     * disconnected in onStop and onDestroy.
     */
    private var googleApiClient: GoogleApiClient? = null
    private var firebaseAuth: FirebaseAuth? = null
    /**
     * Only logs when a Firebase user is present; added in onStart and removed in onStop, so it is
     * active only while the page is started.
     */
    private var authStateListener: FirebaseAuth.AuthStateListener? = null
    private var analytics: Analytics? = null
    /**
     * Set from paperDB in refresh() after the token is stored; sendTokenWithEmail reads its email
     * with !!, so it must run only after a non-null account was loaded.
     */
    private var user: User? = null
    /**
     * Analytics screen path built by trackScreenAnalytic at the end of onViewCreated, e.g.
     * "register/vacancy"; it stays null until then.
     */
    private var parentScreen: String? = null
    /**
     * True when the "push" argument is true; sendTokenWithEmail then goes straight to
     * startCreateCv.
     */
    private var isFromService: Boolean = false
    /**
     * From the "isFromVacancy" argument; it shows dislikeContainer and makes startCreateCv close
     * the page instead of opening CV creation.
     */
    private var isFromVacancy: Boolean = false
    private var binding: PageRegisterBinding? = null
    /**
     * Obtained from the activity's ViewModelStore, so it is shared with other fragments of the
     * same activity; supplies connectionLiveData.
     */
    private var viewModel: RegisterViewModel? = null

    init {
        // Gives the base class the same layout that onCreateView inflates through data binding.
        layout_2 = R.layout.page_register
    }
    /**
     * Route under which this page is opened, "/register" from the companion.
     */
    override fun deeplink(): String {
        return LINK
    }
    override fun getTitle(): String =
        ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Data binding inflation; binding stays non-null from here on, which the !! reads in the
        // listeners and in showProgress rely on.
        binding = DataBindingUtil.inflate(inflater, R.layout.page_register, container, false)
        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first: it injects dependencies and creates analytics and callbackManager,
        // which are used a few lines below (the push event and registerCallback).
        init()
        viewModel = ViewModelProvider(activity!! as ViewModelStoreOwner, RegisterViewModel.ViewModelFactory(requireContext()))
            .get(RegisterViewModel::class.java)
        if (arguments != null) {
            // A "push" argument marks an entry from a notification; the open_register event is
            // only sent in that case.
            if (arguments!!.containsKey("push")) {
                isFromService = arguments!!.getBoolean("push")
                analytics?.event("push", "create_cv", "open_register")
            }
            if (arguments!!.containsKey("isFromVacancy")) isFromVacancy = arguments!!.getBoolean("isFromVacancy")
        }
        // Each field uses the same focus pattern: gaining focus clears the error and restores the
        // normal hint color, and losing focus with an empty value sets the empty-field error and a
        // primary-colored hint.
        binding?.firstName?.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, isFocus: Boolean ->
                if (isFocus) {
                    binding?.firstNameInputLayout?.error = null
                    binding?.firstNameInputLayout?.isErrorEnabled = false
                    binding?.firstName?.setHintTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.colorControlNormal
                        )
                    )
                } else {
                    if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding?.firstName!!))) {
                        binding?.firstNameInputLayout?.error =
                            getString(R.string.warning_message_empty_field)
                        binding?.firstName?.setHint(R.string.name_hint)
                        binding?.firstName?.setHintTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.colorPrimary
                            )
                        )
                    }
                }
            }
        binding?.lastName?.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, isFocus: Boolean ->
                if (isFocus) {
                    binding?.lastNameInputLayout?.error = null
                    binding?.lastNameInputLayout?.isErrorEnabled = false
                    binding?.lastName?.setHintTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.colorControlNormal
                        )
                    )
                } else {
                    if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding?.lastName!!))) {
                        binding?.lastNameInputLayout?.error =
                            getString(R.string.warning_message_empty_field)
                        binding?.lastName?.setHint(R.string.last_name_hint)
                        binding?.lastName?.setHintTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.colorPrimary
                            )
                        )
                    }
                }
            }
        // Email field also accepts a phone number, so the check on losing focus depends on whether
        // the text contains "@".
        binding?.email?.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, isFocus: Boolean ->
                if (isFocus) {
                    binding?.emailInputLayout?.error = null
                    binding?.emailInputLayout?.isErrorEnabled = false
                    binding?.email?.setHintTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.colorControlNormal
                        )
                    )
                } else {
                    if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding?.email!!))) {
                        binding?.emailInputLayout?.error =
                            getString(R.string.warning_message_empty_field)
                        binding?.email?.hint = "Email або номер телефону"
                        binding?.email?.setHintTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.colorPrimary
                            )
                        )
                    } else {
                        // An address with "@" that EmailValidator rejects gets the invalid error
                        // and returns before the length check.
                        if (getTextFromEditText(binding?.email!!).contains("@")) {
                            if (!EmailValidator.validate(getTextFromEditText(binding?.email!!))) {
                                binding?.emailInputLayout?.error =
                                    getString(R.string.warning_message_invalid_value)
                                return@OnFocusChangeListener
                            }
                        }
                        if (getTextFromEditText(binding?.email!!).length < 10) {
                            binding?.emailInputLayout?.error =
                                getString(R.string.warning_message_invalid_value)
                        }
                    }
                }
            }
        binding?.email?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Removing spaces with setText calls this watcher again with the cleaned text, and
            // that second pass sets the password visibility through the "@" branches.
            override fun afterTextChanged(edit: Editable?) {
                if (edit != null && edit.contains(" ")) {
                    binding?.email?.setText(binding?.email?.text.toString().replace(" ", ""))
                    // setText puts the cursor at the start, so it is moved back to the end to keep
                    // typing natural.
                    binding?.email?.setSelection(binding?.email?.length()!!)
                } else if (binding?.email?.text?.contains("@") == true) {
                    // The password is needed only for email registration, so its field is visible
                    // only while the text contains "@".
                    binding?.passwordInputLayout.show()
                } else {
                    binding?.passwordInputLayout.gone()
                }
            }
        })
        binding?.password?.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, isFocus: Boolean ->
                if (isFocus) {
                    binding?.passwordInputLayout?.error = null
                    binding?.passwordInputLayout?.isErrorEnabled = false
                    binding?.password?.setHintTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.colorControlNormal
                        )
                    )
                } else {
                    if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding?.password!!))) {
                        binding?.passwordInputLayout?.error =
                            getString(R.string.warning_message_empty_field)
                        binding?.password?.setHint(R.string.password_filled)
                        binding?.password?.setHintTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.colorPrimary
                            )
                        )
                    }
                }
            }
        // The keyboard's Send action behaves like tapping the done button, then the edit is
        // finished on the password field.
        binding?.password?.setOnEditorActionListener(TextView.OnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                binding?.done?.performClick()
                Utils.finishEdit(binding?.password)
                return@OnEditorActionListener true
            }
            false
        })

        if (isFromVacancy) {
            binding?.dislikeContainer?.visibility = View.VISIBLE
        } else {
            binding?.dislikeContainer?.visibility = View.GONE
        }

        // SingleClickListener wraps the handler so the sign-in flow is started through onClicked
        // rather than a plain onClick.
        binding?.loginSocialGoogle?.setOnClickListener(object :
            SingleClickListener() {
            override fun onClicked(v: View) {
                Analytics(requireContext()).firebaseBundle("register_events", "register", "social_button_click", "Google", parentScreen)
                signIn()
            }
        })

        authStateListener = FirebaseAuth.AuthStateListener { firebaseAuth ->
            val user = firebaseAuth.currentUser
            if (user != null) {
                Timber.e("login success ")
            }
        }
        // Requesting an ID token for the web client id is what makes acct.idToken available to
        // firebaseAuthWithGoogle for both the Firebase credential and the backend call.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        // enableAutoManage ties the client to the activity's lifecycle; onStop and onDestroy call
        // stopAutoManage on the same activity to undo it.
        googleApiClient = GoogleApiClient.Builder(requireContext())
            .enableAutoManage(requireActivity()) { connectionResult -> Timber.e("Error ${connectionResult.errorMessage}") }
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
            .build()

        val loginManager = LoginManager.getInstance()
        // This callback is triggered only after onActivityResult passes the Facebook result
        // through callbackManager.
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    firebaseAuthWithFacebook(loginResult.accessToken)
                    Timber.e("onSuccess")
                }

                override fun onCancel() {
                    // A cancelled login also clears any Facebook session LoginManager holds, so
                    // the next attempt starts fresh.
                    LoginManager.getInstance().logOut()
                    Timber.e("onCancel")
                }

                override fun onError(exception: FacebookException) {
                    Timber.e("onError ${exception.message}")
                }
            })

        binding?.loginSocialFacebook?.setOnClickListener(object :
            SingleClickListener() {
            override fun onClicked(v: View) {
                Analytics(requireContext()).firebaseBundle("register_events", "register", "social_button_click", "Facebook", parentScreen)
                // Login is started from this fragment, so its result arrives in this fragment's
                // onActivityResult and from there reaches callbackManager.
                LoginManager.getInstance().logInWithReadPermissions(this@RegisterPage, listOf("public_profile", "email"))
            }
        })

        binding?.loginSocialLinkendin?.setOnClickListener(object :
            SingleClickListener() {
            override fun onClicked(v: View) {
                Analytics(requireContext()).firebaseBundle("register_events", "register", "social_button_click", "Linkendin", parentScreen)
                // LinkedIn login runs in a web view page; a RESULT_OK under REQUEST_LINKENDIN is
                // treated as logged in and triggers refresh(true).
                modalActivity(BarActivity::class.java, "/web_view_login", null, Const.REQUEST_LINKENDIN)
            }
        })

        val textViewExtencions = TextViewExtencions()
        // Makes the terms and privacy text in registerPolicyTv clickable; callbacks is handed over
        // for navigation.
        textViewExtencions.setTermsAndPrivacyPolicy(binding?.registerPolicyTv!!,
            R.string.register_you_agree_terms_and_pravicy_all_text, callbacks, requireContext())

        binding?.done?.setOnClickListener(object :
            SingleClickListener() {
             override fun onClicked(v: View) {
                 // All validation and the choice between phone and email registration happen in
                 // register().
                 register()
             }
         })
        // Runs last, so parentScreen is null for any analytics call made earlier in this method.
        trackScreenAnalytic()

    }

    private fun showProgress(state: Boolean) {
        // Toggles only the progress view; unlike the connection listener it leaves content
        // visibility alone.
        binding?.progress!!.visibility = if (state) View.VISIBLE else View.GONE
    }

    /**
     * Runs after onViewCreated, so firebaseAuth and authStateListener are already set when they
     * are used with !! here.
     */
    public override fun onStart() {
        super.onStart()
        googleApiClient?.connect()
        firebaseAuth!!.addAuthStateListener(authStateListener!!)
        // Check if user is signed in (non-null) and update UI accordingly.
        val currentUser = firebaseAuth!!.currentUser
        Timber.e("firebaseAuth.getCurrentUser() ${firebaseAuth!!.currentUser}")

        // updateUI only logs the profile fields; nothing on screen changes.
        updateUI(currentUser)
    }

    override fun onResume() {
        super.onResume()
        // Observes connectivity with viewLifecycleOwner, so the observer goes away when the view
        // is destroyed.
        setUpInternetConnectionListener()
        analytics?.screen("registration")
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Undoes the enableAutoManage from onViewCreated and drops the connection.
        googleApiClient!!.stopAutoManage(requireActivity())
        googleApiClient!!.disconnect()
    }

    public override fun onStop() {
        super.onStop()
        // Stops auto-management and disconnects only if connected; onStart connects again when the
        // page returns.
        googleApiClient?.apply {
            if (isConnected) {
                stopAutoManage(requireActivity())
                disconnect()
            }
        }

        authStateListener?.let { firebaseAuth!!.removeAuthStateListener(it) }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        // Every result goes through the Facebook CallbackManager first; it ignores request codes
        // that are not its own.
        callbackManager!!.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        // Google sign-in result: on success the account goes to firebaseAuthWithGoogle, and a
        // failure is logged and sent to analytics with its status.
        if (requestCode == RC_SIGN_IN && resultCode == Activity.RESULT_OK) {
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data!!)!!
            if (result.isSuccess) {
                result.signInAccount
                    ?.let { firebaseAuthWithGoogle(it) }
            } else {
                Timber.e("result ${result.status}")
                Analytics(requireContext()).firebaseBundle("register_events", "register", "error", "google ${result.status}", parentScreen)
            }
        }
        // A confirmed phone code has already logged the user in, so only the token refresh runs;
        // true suppresses the "logged" analytics event.
        if (resultCode == Activity.RESULT_OK && requestCode == Const.REQUEST_OTP) {
            showProgress(true)
            refresh(true)
        }
        if (resultCode == Activity.RESULT_OK && requestCode == Const.REQUEST_LINKENDIN) {
            Analytics(requireContext()).firebaseBundle("register_logged_linkedin", "register", "logged_linkedin", "Linkendin", "")
            showProgress(true)
            refresh(true)
        }
        // The CV wizard closes this page with RESULT_OK whatever its result code.
        if (requestCode == Const.REQUEST_CHAT_WIZARD) {
            callbacks.router.closeWithResult(Activity.RESULT_OK, null)
        }

        if (requestCode == Const.REQUEST_DIGITIZATION_OR_CREATE) {
            // Result code 55 from the digitization-or-create step opens the two-step builder; any
            // other code closes the page.
            if (resultCode == 55) {
                val bundle = Bundle()
                // arguments must be non-null on this path because of the !!; previousScreen falls
                // back to "register".
                if (arguments!!.containsKey("previousScreen")) {
                    bundle.putString("previousScreen", arguments!!.getString("previousScreen"))
                } else {
                    bundle.putString("previousScreen", "register")
                }
                modalActivity(NoBarActivity::class.java, "/two_step_builder", bundle, Const.REQUEST_CHAT_WIZARD)
            } else {
                callbacks.router.closeWithResult(Activity.RESULT_OK, null)
            }

        }
    }

    private fun init() {
        // Field injection fills localBroadcastManager and paperDB, which refresh() and
        // sendTokenWithEmail need.
        MelrivelApplication.get(context).appComponent.inject(this)
        firebaseAuth = FirebaseAuth.getInstance()
        callbackManager = CallbackManager.Factory.create()
        analytics = Analytics(requireActivity() as Activity)
    }

    private fun trackScreenAnalytic() {
        // A non-empty previousScreen is appended, e.g. "vacancy" gives "register/vacancy"; a
        // missing, null or empty value gives "register".
        if (arguments != null && arguments!!.containsKey("previousScreen")) {
            parentScreen = arguments!!.getString("previousScreen")
            parentScreen = if (arguments!!.getString("previousScreen") != null
                && !arguments!!.getString("previousScreen")!!.isEmpty()
            ) {
                "register/${arguments!!.getString("previousScreen")}"
            } else {
                "register"
            }
        } else {
            parentScreen = "register"
        }
        analytics?.screen(parentScreen!!)
    }

    private fun signIn() {
        // The result returns to onActivityResult under RC_SIGN_IN.
        val signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient!!)
        startActivityForResult(
            signInIntent,
            RC_SIGN_IN
        )
    }

    /**
     * Starts two independent requests with the same ID token: a Firebase sign-in whose result is
     * only logged, and a backend login whose success drives the rest of the flow.
     */
    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        Timber.e("firebaseAuthWithGoogle")
        val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
        firebaseAuth!!.signInWithCredential(credential)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Timber.e("signInWithCredential:success")
                    val user =
                        firebaseAuth!!.currentUser
                    updateUI(user)
                } else {
                    Timber.e("signInWithCredential:failure", "${task.exception} ${task.exception!!.message}")
                    Timber.e("Authentication failed." + task.exception!!.message)
                    updateUI(null)
                    Analytics(requireContext()).firebaseBundle("register_events", "register", "error", "google ${task.exception!!.message}", parentScreen)
                }
            }
        val token = acct.idToken
        // The backend call is skipped for a null or empty token; Firebase sign-in is attempted in
        // any case.
        if (token != null && !token.isEmpty())
        Api.get().loginGoogle(token).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        analytics?.event("register", "logged_google")
                        // Backend accepted the Google token, so the auth token is fetched and
                        // stored by refresh().
                        refresh()
                    } else if (response.code() == 404) {
                        // A 404 from the backend means this Google account cannot be used here, so
                        // the Google session is signed out before the warning is shown.
                        Auth.GoogleSignInApi.signOut(googleApiClient!!)
                        .setResultCallback { }
                        // The callback can arrive after the fragment is detached; getString and
                        // requireContext below would fail without this check.
                        if (!isAdded) return
                        Toast.makeText(context, getString(R.string.warning_message_login_jobsearch), Toast.LENGTH_SHORT).show()
                        Analytics(requireContext()).firebaseBundle("register_events", "register", "error", "google ${getString(R.string.warning_message_login_jobsearch)}", parentScreen)
                    }
                }
                override fun onFailure(call: Call<ResponseBody>,throwable: Throwable) {
                    Timber.e("throwable " + throwable.message)
                }
            })
    }

    /**
     * Same two requests as the Google path: a Firebase sign-in that is only logged and a backend
     * login with the Facebook access token.
     */
    private fun firebaseAuthWithFacebook(token: AccessToken) {
        Timber.e("Access Token firebaseAuthWithFacebook")
        val credential = FacebookAuthProvider.getCredential(token.token)
        firebaseAuth!!.signInWithCredential(credential).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Timber.e("signInWithCredential:success")
                val user = firebaseAuth!!.currentUser
                updateUI(user)
            } else {
                Timber.e("signInWithCredential:failure", task.exception)
                updateUI(null)
                Analytics(requireContext()).firebaseBundle("register_events", "register", "error", "facebook ${task.exception}", parentScreen)
            }
        }
        if (token.token.isNotEmpty() && !token.token.isNullOrEmpty())
        Api.get().loginFacebook(token.token).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        analytics?.event("register", "logged_facebook")
                        // Backend accepted the Facebook token; refresh() continues the login.
                        refresh()
                    } else if (response.code() == 404) {
                        // On 404 the Facebook session is ended so the account is not reused
                        // automatically.
                        LoginManager.getInstance().logOut()
                        Toast.makeText(context, getString(R.string.warning_message_login_jobsearch), Toast.LENGTH_SHORT).show()
                        Analytics(requireContext()).firebaseBundle("register_events", "register", "error",
                            "facebook ${getString(R.string.warning_message_login_jobsearch)}", parentScreen)
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
                    Timber.e("throwable " + throwable.message)
                }
            })
    }

    /**
     * Only writes the user's name, email, uid and provider to the log; a null profile does
     * nothing.
     */
    private fun updateUI(profile: FirebaseUser?) {
        profile?.apply {
            Timber.e(
                "user info ${displayName}" +
                    "\n${email}" +
                    "\n${uid}" +
                    "\n ${providerId}"
            )
        }
    }

    /**
     * Marks each invalid field after register() rejects the input, then reports the fields that
     * carry errors to analytics.
     */
    private fun checkEmptyInput(){
        if (TextUtils.isEmpty(getTextFromEditText(binding?.firstName!!))) {
            binding?.firstNameInputLayout?.error = getString(R.string.warning_message_empty_field)
            binding?.firstName?.hint = getString(R.string.name_hint)
        }
        if (TextUtils.isEmpty(getTextFromEditText(binding?.lastName!!))) {
            binding?.lastNameInputLayout?.error = getString(R.string.warning_message_empty_field)
            binding?.lastName?.hint = getString(R.string.last_name_hint)
        }
        if (TextUtils.isEmpty(getTextFromEditText(binding?.email!!))) {
            binding?.emailInputLayout?.error = getString(R.string.warning_message_empty_field)
            binding?.email?.hint = "Email або номер телефону"
        } else {
            // For an address with "@", the length check runs only when EmailValidator accepts it;
            // text without "@" is treated as a phone and only needs 10 or more characters.
            if (binding?.email?.text!!.contains("@")) {
                if (!EmailValidator.validate(getTextFromEditText(binding?.email!!))) {
                    binding?.emailInputLayout?.error =
                        getString(R.string.warning_message_invalid_value)
                } else {
                    if (getTextFromEditText(binding?.email!!).length < 10) {
                        binding?.emailInputLayout?.error =
                            getString(R.string.warning_message_invalid_value)
                    }
                }
            } else {
                if (getTextFromEditText(binding?.email!!).length < 10) {
                    binding?.emailInputLayout?.error =
                        getString(R.string.warning_message_invalid_value)
                }
            }
        }
        // Length is checked before emptiness, so an empty password ends with the empty-field
        // message, which overwrites the length message set first.
        if ((binding?.password!!.text?.length ?: 0) < 6) {
            binding?.passwordInputLayout?.error = getString(R.string.password_length_error)
            binding?.password?.hint = getString(R.string.password_filled)
        }
        if (TextUtils.isEmpty(getTextFromEditText(binding?.password!!))) {
            binding?.passwordInputLayout?.error = getString(R.string.warning_message_empty_field)
            binding?.password?.hint = getString(R.string.password_filled)
        }
        // Reads the errors back from the layouts, so errors set earlier by the focus listeners and
        // not yet cleared by refocusing are reported too.
        getErrorForAnalytic(binding?.firstNameInputLayout?.error, binding?.lastNameInputLayout?.error,
            binding?.emailInputLayout?.error, binding?.passwordInputLayout?.error)
    }

    /**
     * Builds a space-separated list of field names with a non-empty error, e.g. first name and
     * email give "userName email "; nothing is sent when no field has an error.
     */
    private fun getErrorForAnalytic(firstName: CharSequence?, lastName: CharSequence?, email: CharSequence?, password: CharSequence?){
        var errorField = ""
        if (!TextUtils.isEmpty(firstName)) errorField += "userName "
        if (!TextUtils.isEmpty(lastName)) errorField += "lastName "
        if (!TextUtils.isEmpty(email)) errorField += "email "
        if (!TextUtils.isEmpty(password)) errorField += "password"
        if (!TextUtils.isEmpty(errorField)) {
            Analytics(requireContext()).firebaseBundle("register_events", "register", "error",
                "$errorField ${getString(R.string.warning_message_login_jobsearch)}", parentScreen)
        }
    }

    /**
     * Sends a register_try event labeled email or phone by the presence of "@", then validates and
     * takes either the phone code path or the email registration path.
     */
    private fun register() {
        if (binding?.email?.text != null && binding?.email?.text!!.contains("@"))
            Analytics(requireContext()).firebaseBundle("register_events", "register", "register_try", "email", binding?.email?.text.toString())
        else Analytics(requireContext()).firebaseBundle("register_events", "register", "register_try", "phone", binding?.email?.text.toString())

        // A phone number needs 10..14 characters without "@"; an email needs "@" and a password of at least 6 characters
        if (TextUtils.isEmpty(binding?.firstName?.text) || TextUtils.isEmpty(binding?.lastName?.text)
            || TextUtils.isEmpty(binding?.email?.text)
            || !(UiUtils.getTextFromEditText(binding?.email!!).length in 10..14 && binding?.email?.text?.contains("@") == false)
            && (binding?.email?.text?.contains("@") != true || (binding?.password?.text?.length ?: 0) < 6)) {
            checkEmptyInput()
        } else {
            if (binding?.email?.text?.contains("@") != true) {
                // The length check above counted "+", but it is stripped here. A leading "0" gets
                // "38" prepended: "0671234567" becomes "380671234567" and "+380671234567" becomes
                // "380671234567".
                var phone = binding?.email?.text.toString().replace("+", "")
                phone = if (phone.startsWith("0")) "38$phone" else phone
                // Full name is sent to the confirmation screen so it can be used after the code is
                // accepted.
                val userName = "${binding?.firstName?.text} ${binding?.lastName?.text}"
                sendCode(phone, userName)
            } else {
                // Passing the "@" check above does not prove the address is valid, so
                // EmailValidator decides here before any request is made.
                if (EmailValidator.validate(getTextFromEditText(binding?.email!!))) {
                    showProgress(true)
                    val registrationUserModel = RegistrationUserModel()
                    registrationUserModel.firstName =
                        getTextFromEditText(binding?.firstName!!)
                    registrationUserModel.lastName =
                        getTextFromEditText(binding?.lastName!!)
                    registrationUserModel.email = getTextFromEditText(binding?.email!!)
                    registrationUserModel.password =
                        getTextFromEditText(binding?.password!!)
                    // Request runs on the IO scheduler, and its result is handled on the main
                    // thread where the views are touched.
                    val userRegistryObservable = Api.get()
                        .userRegistry(registrationUserModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    userRegistryObservable.subscribe(
                        { result: Response<String>? ->
                            if (result!!.isSuccessful) {
                                // Progress stays visible on success, since refresh() continues the
                                // flow and leaves the page.
                                refresh()
                            } else if (result.code() == 400) {
                                // A 400 carries a JSON body with the server's validation errors;
                                // it is mapped onto the fields.
                                parsingRegistryErrorBody(result)
                                showProgress(false)

                            } else {
                                showProgress(false)
                            }
                        }
                    ) { throwable: Throwable ->
                        showProgress(false)
                        Timber.e("toUserRegistry %s", throwable.message)
                    }
                } else {
                    binding?.email?.error = getString(R.string.warning_message_invalid_value)
                    Analytics(requireContext()).firebaseBundle("register_events", "register", "error", "register email ${getString(R.string.warning_message_invalid_value)}", parentScreen)
                }
            }
        }
    }

    private fun sendCode(phone: String, userName: String) {
        showProgress(true)
        // Apollo mutation that asks the server to send a one-time code to the normalized phone.
        val responseCall = AplClient.getProzoraApolloClient()
            .mutate(
                OtpSendCodeMutation.builder()
                    .phone(phone)
                    .build()
            )

        // This chain uses RxJava 2 schedulers through fully qualified names because the file's
        // imports are the RxJava 1 ones used by the REST calls.
        val observable = Rx2Apollo.from(responseCall)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

        observable.subscribe(
            { response: com.apollographql.apollo.api.Response<OtpSendCodeMutation.Data>? ->
                showProgress(false)
                // Null-safe path down to the send status; a missing part gives null and falls into
                // the else branch, which only hides the progress.
                when (response?.data?.users()?.login()?.otpLogin()
                    ?.sendConfirmation()?.status()) {
                    // The code is on its way, so the confirmation screen opens with phone and
                    // name; its RESULT_OK returns under REQUEST_OTP and calls refresh(true).
                    SendSmsStatusEnum.SELECTED_FOR_DELIVERY -> {
                        val bundle = Bundle()
                        bundle.putString("phone", phone)
                        bundle.putString("name", userName)
                         modalActivity(
                             BarActivity::class.java, "/login_confirm_phone",
                             bundle, Const.REQUEST_OTP
                        )
                    }
                    // The server refused because too many codes were requested; the user only sees
                    // a toast.
                    SendSmsStatusEnum.REJECTED_ATTEMPTS_LIMIT -> {
                        Toast.makeText(context,
                            getString(R.string.check_phone_error_msg_limit_sms_code),
                            Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
        ) { throwable ->
            Timber.apply {
                e("sendCode throwable " + throwable.message)
            }
            showProgress(false)
        }
    }

    /**
     * Any exception thrown while reading or parsing the error body is caught and printed, and the
     * fields keep their current state.
     */
    private fun parsingRegistryErrorBody(result: Response<String>) {
        try {
            if (result.errorBody() != null) {
                // errorBody().string() reads the body stream once; it is consumed here and cannot
                // be read a second time.
                val registryErrorModel =  Gson().fromJson(
                    result.errorBody()!!.string(),
                    RegisterErrorModel::class.java
                )

                if (registryErrorModel != null) {
                    if (!TextUtils.isEmpty(registryErrorModel.message)) {
                        // Compares against the server's fixed message text; a match is shown as
                        // the email field's error.
                        if (registryErrorModel.message.contains("Этот пользователь уже зарегистрирован")) {
                            binding?.email?.error = getString(R.string.email_validator_warning_message)
                            Analytics(requireContext()).firebaseBundle("register_events", "register", "error", "register ${getString(R.string.email_validator_warning_message)}", parentScreen)
                        }
                    }

                    // Each non-null entry in modelState marks the matching field invalid; several
                    // fields can be marked at once.
                    if (registryErrorModel.modelState.modelFirstName != null) {
                        binding?.firstName?.error = getString(R.string.warning_message_invalid_value)
                        Analytics(requireContext()).firebaseBundle("register_events", "register", "error", "register ${getString(R.string.email_validator_warning_message)}", parentScreen)
                    }

                    if (registryErrorModel.modelState.modelLastName != null) {
                        binding?.lastName?.error = getString(R.string.warning_message_invalid_value)
                        Analytics(requireContext()).firebaseBundle("register_events", "register", "error", "register ${getString(R.string.email_validator_warning_message)}", parentScreen)
                    }

                    if (registryErrorModel.modelState.modelEmail != null) {
                        binding?.email?.error = getString(R.string.warning_message_invalid_value)
                        Analytics(requireContext()).firebaseBundle("register_events", "register", "error", "register ${getString(R.string.email_validator_warning_message)}", parentScreen)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the stored push token with the account email and the analytics client id; the response
     * is ignored on both success and failure.
     */
    private fun sendTokenWithEmail() {
        val pushTokenFromPrefs = paperDB.getPushUserToken()
        // The !! requires getPushUserToken to return non-null; an empty token skips the upload but
        // not the events below.
        if (pushTokenFromPrefs!!.isNotEmpty()) {
            val sendTokenModel =
                SendTokenModel(pushTokenFromPrefs, user!!.userEmail(), analytics?.getGACid())
            Api.get()
                .sendUserToken(sendTokenModel.getTokenObject())
                .enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    }
                })
        }
        FacebookAnalytics(context).facebookLogger()?.logEvent("register")
        // Users coming from a push notification go straight to CV creation.
        if (isFromService) {
            startCreateCv()
        }
    }

    /**
     * Shared end of every login path. isOtp=true skips the "logged" analytics event; callers from
     * activity results pass true.
     */
    private fun refresh(isOtp: Boolean = false) {
        val loginObservable: Observable<Response<String>> = Api
            .getApiDevMelrivelWithToken()
            .refresh()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        loginObservable.subscribe(
            { authResult: Response<String>? ->
                if (authResult!!.isSuccessful && !authResult.body().isNullOrEmpty()) {
                    // The token is stored before getAccount is read, then the login action is
                    // broadcast for other components.
                    paperDB.setAuthToken(authResult.body())
                    user = paperDB.getAccount()
                    localBroadcastManager.sendBroadcast(Intent("this.rua.service.ACTION_LOGIN"))
                    if (user != null) {
                        // Job-seeker accounts alone get the login analytics, the user property and
                        // the push token upload.
                        if (user!!.isJobsearcher) {
                            if (!isOtp) {
                                analytics?.event("register", "logged")
                            }
                            analytics?.firebase()?.setUserProperty("logged", "Logged")
                            sendTokenWithEmail()
                        }
                    }
                    // Runs for every successful refresh, including accounts that are not
                    // job-seeker accounts or with no account loaded.
                    getResumeCount()
                } else {
                    // A failed response or empty token body still closes the page with RESULT_OK,
                    // as does an error below.
                    callbacks.router.closeWithResult(Activity.RESULT_OK, null)
                }
            }
        ) { throwable ->
            Timber.e("refresh %s", throwable.message)
            callbacks.router.closeWithResult(Activity.RESULT_OK, null)
        }
    }

    /**
     * Decides the next step from the current resumes: an empty array starts CV creation and a
     * non-empty one closes the page. An unsuccessful response or null body does nothing, and a
     * network failure closes the page.
     */
    private fun getResumeCount() {
        Api.get().resumeCurrent().enqueue(object : Callback<JsonArray> {
                override fun onResponse(call: Call<JsonArray>, response: Response<JsonArray>) {
                    if (response.isSuccessful && response.body() != null) {
                        val resume = response.body()

                        if (resume!!.size() == 0) {
                            startCreateCv()
                        } else {
                            if (callbacks != null) callbacks.router.closeWithResult(
                                Activity.RESULT_OK,
                                null
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<JsonArray>, t: Throwable) {
                    callbacks.router.closeWithResult(Activity.RESULT_OK, null)
                }
            })
    }

    /**
     * Trims characters with code up to the space character from both ends, e.g. "  ab " gives
     * start=2 and end=3 and returns "ab"; an empty field gives end=-1, skips the loop and returns
     * "".
     */
    private fun getTextFromEditText(editText: EditText): String {
        var s = editText.text.toString()
        var start = 0
        var end = s.length - 1
        var startS = true
        while (start <= end) {
            // The scan moves forward from the start until a visible character is found, then moves
            // back from the end.
            val c = s[if (startS) start else end]
            val isCharOrSpaceAtStart = c.toInt() <= ' '.toInt()
            if (startS) {
                if (isCharOrSpaceAtStart) start++ else startS = false
            } else {
                if (isCharOrSpaceAtStart) end-- else break
            }
        }
        s = s.substring(start, end + 1)
        return s
    }

    /**
     * Chooses how CV creation starts; it does nothing once the fragment is detached, since its
     * calls need a fragment manager and arguments.
     */
    private fun startCreateCv() {
        if (!isAdded) return
        if (!isFromVacancy) {
            // The stored flag chooses the bottom sheet; otherwise the two-step builder opens
            // directly, and its REQUEST_CHAT_WIZARD result closes this page.
            if (paperDB.getIsShowDialogOnDashboard()!!) {
                val bundle = Bundle()
                if (arguments != null && arguments!!.containsKey("previousScreen")) {
                    bundle.putString("previousScreen", arguments!!.getString("previousScreen"))
                } else {
                    bundle.putString("previousScreen", "register")
                }
                // This fragment is passed to the bottom sheet together with the previousScreen
                // bundle.
                DigitizationOrCreateCvCallbackBottomSheet.show(
                    parentFragmentManager,
                    this,
                    bundle
                )
            } else {
                val bundle = Bundle()
                if (arguments != null && arguments!!.containsKey("previousScreen")) {
                    bundle.putString("previousScreen", arguments!!.getString("previousScreen"))
                } else {
                    bundle.putString("previousScreen", "register")
                }
                modalActivity(NoBarActivity::class.java, "/two_step_builder", bundle, Const.REQUEST_CHAT_WIZARD)
            }
        } else {
            // Registration started from a vacancy skips CV creation and returns to the caller.
            callbacks.router.closeWithResult(Activity.RESULT_OK, null)
        }

    }

    /**
     * Shows the progress and hides the content while there is no internet connection
     */
    private fun setUpInternetConnectionListener() {
        // No connection shows progress and hides the content; reconnecting hides progress and
        // shows the content again, even when a request had shown progress.
        viewModel?.connectionLiveData?.observe(viewLifecycleOwner,
            {
                    isNetworkConnected: Boolean ->
                if (!isNetworkConnected) {
                    binding?.progress?.visibility = View.VISIBLE
                    binding?.content?.visibility = View.GONE
                } else {
                    binding?.progress?.visibility = View.GONE
                    binding?.content?.visibility = View.VISIBLE
                }
            }
        )
    }


    companion object {
        const val LINK = "/register"
        /**
         * Request code for the Google sign-in intent; onActivityResult checks it to tell that
         * result apart from the Const request codes.
         */
        private const val RC_SIGN_IN = 101
    }
}
