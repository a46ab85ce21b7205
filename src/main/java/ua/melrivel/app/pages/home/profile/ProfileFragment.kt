/*
 * Renders the profile tab, showing either the signed-in details (name, email, photo) or a sign-in
 * and registration prompt, depending on the account stored in SharedPreferencesPaperDB. It also
 * sends each menu tap to another screen along with an analytics event. onCreateView inflates the
 * binding. onViewCreated hides the content, routes the taps to onClick and starts the presenter,
 * which reports chat state back through showChatCounter, showDot and hideDot. onResume runs
 * loadAccount every time, so the screen redraws after any other screen closes. Screens opened with
 * modalActivity return through onActivityResult: a sign-in result moves to another tab page, and
 * request code 295 with extras starts a search.
 */
package ua.melrivel.app.pages.home.profile

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.bumptech.glide.Glide
import retrofit2.Response
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.activities.home_tabs.HomeTabsActivity
import ua.melrivel.app.api.Api
import ua.melrivel.app.databinding.ProfileFragmentBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.game.StartGameActivity
import ua.melrivel.app.pages.Base
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.utils.extencion.show

class ProfileFragment : Base(), MyProfileContract.View, View.OnClickListener {

    companion object {
        /**
         * Route string that deeplink() returns for this screen.
         */
        const val LINK = "/user"
    }

    /**
     * Holds the inflated layout. Every access goes through a safe call, so a call made while it is
     * null does nothing.
     */
    var binding: ProfileFragmentBinding? = null


    /**
     * Filled by loadAccount only for non-guest accounts; otherwise it keeps its earlier value.
     */
    var profileName: String? = null
    private var profileEmail: String? = null
    /**
     * Lazily resolves to the SharedPreferencesPaperDB object itself; search below calls the same
     * object directly.
     */
    val paperDB: SharedPreferencesPaperDB by lazy { SharedPreferencesPaperDB }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ProfileFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays hidden until loadAccount finds a stored account; with no account at all, only the
        // signed-out views are switched and this stays GONE.
        binding?.content?.visibility = View.GONE
        // Each of these views is handled in onClick by its id; an id with no branch there falls
        // through to super.onClick.
        binding?.sendFeedback?.setOnClickListener(this)
        binding?.settingsContent?.setOnClickListener(this)
        binding?.cvView?.setOnClickListener(this)
        binding?.rateApp?.setOnClickListener(this)
        binding?.pageProfileSignIn?.setOnClickListener(this)
        binding?.pageProfileRegistration?.setOnClickListener(this)
        binding?.favorites?.setOnClickListener(this)
        binding?.responses?.setOnClickListener(this)
        binding?.chatContainer?.setOnClickListener(this)
        binding?.dislikedRecommend?.setOnClickListener(this)
        binding?.gameBanner?.setOnClickListener(this)
        binding?.budni?.setOnClickListener(this)
        // The safe cast makes these two taps do nothing when the host activity is not a
        // HomeTabsActivity.
        binding?.appBarContainer?.inputContent?.setOnClickListener {
            (activity as? HomeTabsActivity)?.openAutocomplete()
        }
        binding?.appBarContainer?.logoHome?.setOnClickListener {
            (activity as? HomeTabsActivity)?.currentItem = 0
        }
        // Uses the setSingleOnClickListener extension with its own handler rather than this
        // fragment's onClick.
        binding?.prozora?.setSingleOnClickListener {
            trackEventWithoutAction("prozora", "")
            callbacks.router.open(
                BarActivity::class.java, "/prozora", null
            )
        }

        // A new presenter is created and subscribed each time the view is created, with this
        // fragment as its view.
        MyProfilePresenter(requireContext(), this).subscribe()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume keeps the visible state in line with the stored account after
        // login, settings or other screens close.
        loadAccount()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // The request codes match the modalActivity calls: REQUEST_SIGN_IN comes from
        // startLoginOrRegister, and 295 from the responses and settings taps.
        when (requestCode) {

            // feedback sent
            Const.REQUEST_FEEDBACK -> if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(
                    context,
                    getString(R.string.feedback_complete_message),
                    Toast.LENGTH_SHORT
                ).show()
            }

            // login / registration finished
            Const.REQUEST_SIGN_IN -> {
                if (resultCode == Activity.RESULT_OK) {
                    // On success, the account is reloaded and then the recommended page opens with
                    // isNeedShowTitle false. Any other result opens the home page, so leaving
                    // login always navigates away from here.
                    loadAccount()
                    callbacks.router.open(
                        HomeTabsActivity::class.java,
                        "/recommended",
                        Bundle().apply {
                            putBoolean("isNeedShowTitle", false)
                        })
                } else {
                    callbacks.router.open(
                        HomeTabsActivity::class.java,
                        "/home_page",
                        null
                    )
                }
            }

            // opened page returned search parameters
            295 -> {
                // Only an OK result carrying extras starts a search; a result with no data or no
                // extras is ignored.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val bundle = data.extras
                    bundle?.let { search(it) }

                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Adds the saved search city to the returned extras bundle itself and overwrites any existing
     * "city" key before opening the search route.
     */
    private fun search(params: Bundle) {
        params.putString(
            "city",
            SharedPreferencesPaperDB.getSearchCityFromJson().toString()
        )
        callbacks.router.open(NoBarActivity::class.java, "/search_ab_test", params)
    }

    /**
     * Three cases. With no stored account, the signed-out views show and the content stays as it
     * was. A guest gets the content shown with the signed-out views. Any other account shows the
     * content, requests the photo and fills in the name and email.
     */
    fun loadAccount() {

        val user = paperDB.account
        if (user != null) {
            binding?.content?.visibility = View.VISIBLE
            if (user.isGuest) {
                setAuthorizedContent(false)
            } else {
                loadAccountPhoto()

                setAuthorizedContent(true)
                profileName = user.name()
                profileEmail = user.userEmail()
                binding?.profileNameTv?.text = profileName ?: ""

                // The email view is only set and shown when the email is non-empty; this method
                // never hides it.
                if (!profileEmail.isNullOrEmpty()) {
                    binding?.profileEmailTv?.text = profileEmail ?: ""
                    binding?.profileEmailTv.show()
                }
            }
        } else {
            setAuthorizedContent(false)
        }
    }

    fun loadAccountPhoto() {

        // The response arrives asynchronously, so context is read at that point and nothing is
        // drawn if the fragment has no context by then.
        Api.get().accountPhoto().enqueue(object : RetryCallback<String>() {
            override fun onSuccess(response: Response<String>) {
                if (response.isSuccessful) {
                    context?.let { context ->
                        val photo = response.body()
                        // A null or empty body leaves the image view untouched.
                        if (!photo.isNullOrEmpty()) {
                            binding?.profileImage?.let {
                                Glide.with(context).load(photo).into(it)
                            }
                            binding?.profileImage.show()
                        }
                    }
                }
            }
        })
    }

    /**
     * auth true shows the name, profile panel and login menu container and hides the signed-out
     * block; false does the reverse.
     */
    private fun setAuthorizedContent(auth: Boolean) {
        binding?.profileNameTv?.visibility = if (auth) View.VISIBLE else View.GONE
        binding?.profilePanel?.visibility = if (auth) View.VISIBLE else View.GONE
        binding?.noAuthorizedContent?.visibility = if (auth) View.GONE else View.VISIBLE
        // Written with !auth but gives the same result as the lines above: visible exactly when
        // auth is true.
        binding?.loginMenuContainer?.visibility = if (!auth) View.GONE else View.VISIBLE
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.pageProfileSignIn -> startLoginOrRegister(false)
            R.id.favorites -> {
                trackEventWithoutConcat(
                    "saved",
                    "user_list"
                )
                val bundle = Bundle()
                bundle.putString(
                    "eventContent",
                    "saved"
                )
                bundle.putString("parentScreen", "saved")
                callbacks.router.open(
                    BarActivity::class.java,
                    "/saved",
                    bundle
                )
            }
            R.id.dislikedRecommend -> {
                trackEventWithoutAction("disliked_recommended", "")
                callbacks.router.open(
                    BarActivity::class.java,
                    "/disliked_recommended",
                    null
                )
            }
            R.id.responses -> {
                trackEventWithoutAction("applies", "")
                // Opened with code 295, so whatever this screen returns reaches the 295 branch of
                // onActivityResult and can start a search.
                modalActivity(
                    BarActivity::class.java,
                    "/applies",
                    null,
                    295
                )
            }
            R.id.chatContainer -> {
                trackEventWithoutAction("chat", "")
                callbacks.router.open(
                    BarActivity::class.java,
                    "/chat_list_page",
                    null
                )
            }
            R.id.sendFeedback -> {
                trackEventWithoutAction("feedback", "")
                callbacks.router.open(
                    BarActivity::class.java,
                    "/feedbeck",
                    null
                )
            }
            R.id.rateApp -> {
                trackEventWithoutAction("rateapp", "")
                setRateApplication()
            }
            R.id.cvView -> {
                trackEventWithoutAction("cv_view", "")
                callbacks.router.open(
                    BarActivity::class.java,
                    "/cv_views",
                    null
                )
            }
            R.id.settingsContent -> {
                trackEventWithoutAction("settings_page", "")
                // Same code 295 as responses, so a result from settings is handled the same way.
                modalActivity(
                    BarActivity::class.java,
                    "/settings_page",
                    null,
                    295
                )

            }
            R.id.pageProfileRegistration -> startLoginOrRegister(true)

            // opanGame and openBudni send their own analytics through firebaseBundle rather than
            // the track helpers used above.
            R.id.gameBanner -> opanGame()
            R.id.budni -> openBudni()

            else -> super.onClick(v)
        }
    }

    private fun openBudni() {
        // The web view route gets the page URL and a screen name in its bundle.
        callbacks.analytics.firebaseBundle("budni", "budni", "user_list")
        val bundle = Bundle()
        bundle.putString(
            "url",
            "https://blog.jobportal.example/ua?p=webview"
        )
        bundle.putString("screen_name", "budni")
        callbacks.router.open(
            BarActivity::class.java,
            "/web_view",
            bundle
        )
    }

    fun setRateApplication() {
        var intent: Intent
        try {
            intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "market://details?id="
                            + context?.packageName
                )
            )
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
            startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "http://play.google.com/store/apps/details?id="
                                + context?.packageName
                    )
                )
            )
        }
    }

    override fun getTitle(): String {
        return getString(R.string.my_profile_title)
    }

    /**
     * Both paths pass previousScreen "user" plus a single "register" or "login" key. The page
     * opens modally with REQUEST_SIGN_IN, so its outcome is handled in onActivityResult.
     */
    fun startLoginOrRegister(isRegister: Boolean) {
        val arg = Bundle()
        arg.putString("previousScreen", "user")
        if (isRegister) {
            callbacks.analytics.firebaseBundle("register", "register", "user_list")

            arg.putString("register", "register")
        } else {
            callbacks.analytics.firebaseBundle("entrance", "entrance", "")

            arg.putString("login", "login")
        }

        modalActivity(
            NoBarActivity::class.java,
            "/login_register_main_page",
            arg,
            Const.REQUEST_SIGN_IN
        )
    }

    fun opanGame() {
        callbacks.analytics.firebaseBundle("game_play", "game_play", "")
        val intent = Intent(context, StartGameActivity::class.java)
        // NO_HISTORY keeps the game start screen out of the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        startActivity(intent)
    }

    /**
     * Writes the count as plain decimal text, e.g. 12 becomes "12". The badge dot's visibility is
     * set separately by showDot and hideDot.
     */
    override fun showChatCounter(count: Long) {
        binding?.badgeCount?.text = count.toString()
    }

    override fun showDot() {
        binding?.badge?.visibility = View.VISIBLE
    }

    override fun hideDot() {
        binding?.badge?.visibility = View.GONE
    }

    override fun deeplink(): String = LINK

}
