/*
 * Shows a login/register tab screen and swaps a LoginPage or RegisterPage into its frame through
 * the child fragment manager. Fragment arguments pick the starting tab and carry a previous-screen
 * value, which is passed to each child page and to the analytics calls. The tab view reports
 * clicks through onTabItemClicked, which updates selectedTab and reuses showTab, so the close
 * button's analytics follow the tab that was last shown.
 */
package ua.melrivel.app.pages.account.auth

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import ua.melrivel.app.R
import ua.melrivel.app.databinding.PageLoginRegisterMainPageBinding
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.auth.login.LoginPage
import ua.melrivel.app.pages.account.auth.register.RegisterPage
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.ui.tabs.LoginRegisterTabView
import ua.melrivel.app.utils.SingleClickListener

/**
 *  Дозволяє відображати сторінки [LoginPage] та [RegisterPage]
 *
 *  Передаєм у аргументах [ARG_REGISTER] щоб відобразити активною кнопку Реєстрація
 *
 *  Передаєм В аргументах [ARG_LOGIN]  щоб відобразити активною кнопку Вхід
 *
 *  Передаєм у аргументах "previousScreen" для аналітики
 */
class LoginRegisterMainPage : Base(), LoginRegisterTabView.TabListener {
    companion object {
        const val LINK = "/login_register_main_page"
        const val ARG_REGISTER = "register"
        const val ARG_LOGIN = "login"
    }

    /**
     * Set in onCreateView and read with !! afterwards, so view code must run only after inflation.
     */
    private var binding: PageLoginRegisterMainPageBinding? = null
    /**
     * 1 means the login tab and 2 the register tab; login is used when no argument picks a tab.
     */
    private var selectedTab = 1
    private var fragmentManager: FragmentManager? = null
    private var fragmentTransaction: FragmentTransaction? = null
    /**
     * Value of the "previousScreen" argument, passed unchanged to analytics and child pages; it
     * stays null when absent.
     */
    private var parentScreen : String? = null

    init {
        layout_2 = R.layout.page_login_register_main_page
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.page_login_register_main_page, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        callbacks.titler.setTitle(getString(R.string.auth_login_register_page_name))
        fragmentManager = childFragmentManager
        binding!!.loginRegisterTabView.setTabListener(this)

        // Only the presence of a key matters, not its value. The register check runs second, so a
        // bundle with both keys opens the register tab.
        arguments?.let {

            if (it.containsKey(ARG_LOGIN)) {
                selectedTab = 1
            }

            if (it.containsKey(ARG_REGISTER)) {
                selectedTab = 2
            }

            if (it.containsKey("previousScreen")) {
                parentScreen = it.getString("previousScreen")
            }

        }

        binding!!.close.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                closePage()
            }
        })

        showTab(selectedTab)
    }

    private fun showTab(selectedTab: Int) {
        // Keeps the tab view's highlight in step with the page being shown, which matters when the
        // tab comes from arguments and not from a click.
        binding!!.loginRegisterTabView.restoreSelection(selectedTab)

        // An id other than 1 or 2 only updates the tab view and leaves the current child page in
        // place.
        when (selectedTab) {
            1 -> openLoginPage()

            2 -> openRegister()

            else -> {
            }
        }
    }

    private fun openLoginPage() {
        fragmentManager?.let {
            // Logged on every call, so each showing of the login tab produces one event.
            Analytics(context!!).firebaseBundle("login_events", AnalyticsConst.EVENT_CATEGORY_LOGIN, parentScreen)
            // Each call starts a new transaction. Replace swaps out whatever page is in the frame
            // without adding to the back stack, so switching tabs does not stack pages.
            fragmentTransaction = it.beginTransaction()

            fragmentTransaction?.replace(R.id.frameLayout, LoginPage().apply {
                arguments = Bundle().apply {
                    putString("previousScreen", parentScreen)
                }
            })

            fragmentTransaction?.commit()
        }
    }

    private fun openRegister() {

        fragmentManager?.let {
            Analytics(context!!).firebaseBundle("register_events", AnalyticsConst.EVENT_CATEGORY_REGISTRATION, parentScreen)
            fragmentTransaction = it.beginTransaction()
            fragmentTransaction?.replace(R.id.frameLayout, RegisterPage().apply {
                arguments = Bundle().apply {
                    putString("previousScreen", parentScreen)
                }
            })
            fragmentTransaction?.commit()


        }

    }

    /**
     * Called by LoginRegisterTabView. Storing the id first keeps closePage's analytics tied to the
     * tab the user picked.
     */
    override fun onTabItemClicked(itemId: Int) {
        selectedTab = itemId

        showTab(itemId)
    }

    /**
     * Logs a close event for the current tab and then leaves through the router. When selectedTab
     * is neither 1 nor 2, nothing is logged and the page does not close.
     */
    @SuppressLint("SwitchIntDef")
    fun closePage() {
        when (selectedTab) {
            1 -> {
                Analytics(context!!).firebaseBundle(
                        "login_events",
                        AnalyticsConst.EVENT_CATEGORY_LOGIN,
                        "close",
                        "",
                        parentScreen
                )
                callbacks.router.popOrClose()
            }
            2 -> {
                Analytics(context!!).firebaseBundle(
                        "register_events",
                        AnalyticsConst.EVENT_CATEGORY_REGISTRATION,
                        "close",
                        "",
                        parentScreen
                )
                callbacks.router.popOrClose()
            }
        }

    }

    override fun deeplink(): String {
        return LINK
    }

    override fun getTitle(): String {
        return ""
    }
}
