/*
 * Shows the signed-in user's saved vacancies in a list and offers sign-in or register buttons when
 * no user is logged in. onViewCreated wires the adapter's click and delete listeners and creates
 * the presenter, and onResume asks the presenter for the list. The presenter reports back through
 * setVacancies, showNoContent, userNotLogged and deleteFavoritesVacancy, which switch the visible
 * containers and update the adapter. Deleting is two-step: a confirmation sheet sends ids to the
 * presenter, and the rows leave the adapter only when deleteFavoritesVacancy is called. The view
 * binding exists only between onCreateView and onDestroyView, so every view access goes through it
 * null-safely.
 */
package ua.melrivel.app.pages.account.favorites_vacancies

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.BarActivityForVacancy
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.databinding.PageSavedV2Binding
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.datamodel.VacancyList
import ua.melrivel.app.interfaces.VacancyItemsClickListener
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.favorites_vacancies.dialog.DeleteVacanciesBottomSheet
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.utils.SingleClickListener
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class FavoritesPage : Base(), FavoritesContract.View, VacancyItemsClickListener {

    init {
        layout_2 = R.layout.page_saved
    }

    /**
     * Non-null only while the view exists; set in onCreateView and cleared in onDestroyView.
     */
    private var binding: PageSavedV2Binding? = null

    override fun getTitle(): String {
        return getString(R.string.saved_title)
    }

    /**
     * Created at the end of onViewCreated, so it already exists when onResume first loads the
     * list.
     */
    var presenter: FavoritesContract.FavoritesPresenter? = null

    var adapter: FavoriteVacancyAdapter? = null

    private var parentScreen: String? = null
    /**
     * Starts from the total that setVacancies receives and drops by the number of deleted ids;
     * reaching zero shows the empty state.
     */
    private var totalCounter = 0
    /**
     * Read from the "eventContent" argument and used for analytics; the value "saved_tab" adds the
     * "tab" label to delete events.
     */
    var eventContent: String? = null
    private var header: FavoritesHeaderHolder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PageSavedV2Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MelrivelApplication.get(context).appComponent.inject(this)
        if (arguments != null) {
            if (requireArguments().containsKey("eventContent")) {
                eventContent = requireArguments().getString("eventContent")
                // Same argument as eventContent; it is sent as "parentScreen" when a vacancy is
                // opened.
                parentScreen = requireArguments().getString("eventContent")
            }
        }

        callbacks.titler.setTitle(getString(R.string.saved_title))
        // Opens search with the stored search city as a string in the "city" extra.
        this.binding?.favoritesToSearchVacancy?.setSingleOnClickListener {
            callbacks.router.open(
                NoBarActivity::class.java,
                "/search_ab_test",
                Bundle().apply {
                    putString("city", SharedPreferencesPaperDB.searchCityFromJson.toString())
                }
            )
        }
        this.binding?.favoritesContainerSignIn?.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                val bundle = Bundle()
                bundle.putString("previousScreen", "saved")
                bundle.putString("login", "login")
                // Request code 101 is also checked in onActivityResult, which drops that result.
                modalActivity(
                    NoBarActivity::class.java,
                    "/login_register_main_page",
                    bundle,
                    101
                )
            }
        })

        this.binding?.favoritesContainerRegister?.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                val bundle = Bundle()
                bundle.putString("previousScreen", "saved")
                bundle.putString("register", "register")

                modalActivity(
                    NoBarActivity::class.java,
                    "/login_register_main_page",
                    bundle,
                    101
                )
            }
        })

        binding?.favoritesVacanciesList?.isFocusable = false
        binding?.favoritesVacanciesList?.isNestedScrollingEnabled = true

        binding?.favoritesVacanciesList?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // The adapter gets eventContent before it is attached to the list.
        val favoriteVacancyAdapter = FavoriteVacancyAdapter(context, callbacks)
        adapter = favoriteVacancyAdapter
        favoriteVacancyAdapter.setEventContent(eventContent)

        binding?.favoritesVacanciesList?.adapter = adapter
        adapter?.setOnVacancyItemsClickListener(this)

        // On confirmation, the ids of active rows go to the presenter and the count is logged; the
        // rows stay visible until deleteFavoritesVacancy runs.
        adapter?.setDeleteActiveVacanciesClickListener {
            DeleteVacanciesBottomSheet.show(childFragmentManager) {
                adapter?.getActiveItemsId()?.let {
                    presenter?.deleteFavorite(it)
                    callbacks.analytics.firebaseBundle(
                        "delete_favorites",
                        "delete_favorites",
                        "actual_vacancies",
                        it.size.toString(),
                        if (eventContent == "saved_tab") {
                            "tab"
                        } else {
                            ""
                        }
                    )
                }
            }
        }

        // Same flow as the active delete, but for inactive rows and logged as
        // "finished_vacancies".
        adapter?.setDeleteInactiveVacanciesClickListener {
            DeleteVacanciesBottomSheet.show(childFragmentManager) {
                adapter?.getInactiveItemsId()?.let {
                    presenter?.deleteFavorite(it)
                    callbacks.analytics.firebaseBundle(
                        "delete_favorites",
                        "delete_favorites",
                        "finished_vacancies",
                        it.size.toString(),
                        if (eventContent == "saved_tab") {
                            "tab"
                        } else {
                            ""
                        }
                    )
                }
            }
        }

        adapter?.setFromFavorite(true)

        // The clicked vacancy is read from the row view's tag.
        adapter?.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                var bundle = Bundle()
                try {
                    ((v.tag) as Vacancy).saveTo(bundle)
                } catch (e: Exception) {
                    // If saveTo throws, the error is printed and the vacancy opens with whatever
                    // the bundle already holds.
                    e.printStackTrace()
                }
                // State 2 marks a closed vacancy, e.g. parentScreen "saved_tab" becomes
                // "saved_tab_closed".
                if ((v.tag as Vacancy).vacancyState == 2) {
                    bundle.putString("parentScreen", "${parentScreen}_closed")
                } else {
                    bundle.putString("parentScreen", parentScreen)
                }
                bundle.putBoolean("is_enable_pagin", false)
                // With a non-empty flat list, the whole list is stored so the pager page can open
                // at the clicked id; otherwise the single vacancy page gets only the bundle.
                if (adapter?.vacancyListWithoutHeaders != null && adapter?.vacancyListWithoutHeaders!!.count() > 0) {
                    SharedPreferencesPaperDB.vacancyList = adapter?.vacancyListWithoutHeaders
                    bundle.putInt("id", (v.tag as Vacancy).id)
                    callbacks.router.open(
                        BarActivityForVacancy::class.java,
                        "/vacancy_page_view",
                        bundle
                    )
                } else {
                    callbacks.router.open(BarActivity::class.java, "/vacancy", bundle)
                }
            }
        })
        presenter = FavoritesPresenter(context, this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from a vacancy or from login shows fresh data.
        presenter?.getFavoritesGraphList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so views released with the fragment's view are not kept.
        binding = null
    }

    override fun showProgress() {
        binding?.progress?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding?.progress?.visibility = View.GONE
    }

    /**
     * Counts open and closed vacancies for analytics before showing them; states 1, 2, 1 give yes
     * = 2 and no = 1.
     */
    override fun setVacancies(vacancies: VacancyList) {
        var yes = 0
        var no = 0
        vacancies.list?.forEach {
            if (it.vacancyState == 2) {
                no += 1
            } else {
                yes += 1
            }
        }

        callbacks.analytics.firebaseBundle(
            "favorites_check",
            "favorites_check",
            eventContent,
            yes.toString(),
            no.toString()
        )
        // Hides the sign-in prompt, because a loaded list means the user is logged in.
        binding?.userNotLoggedFavoritesContainer?.visibility = View.GONE
        totalCounter = vacancies.total
        binding?.content?.visibility = View.VISIBLE
        binding?.noContent?.visibility = View.GONE
        adapter?.setVacancies(vacancies)
    }

    override fun showNoContent() {
        binding?.noContent?.visibility = View.VISIBLE
        binding?.content?.visibility = View.GONE
    }

    override fun deleteVacancyFromFavorites(vacancyId: Int) {
        presenter?.deleteFavorite(listOf(vacancyId))
    }

    /**
     * Removes the rows first, then updates the counter; with total 5, deleting 2 leaves 3, and
     * deleting those 3 later gives 0 and the empty state.
     */
    override fun deleteFavoritesVacancy(vacancyIds: List<Int>) {
        adapter?.deleteItems(vacancyIds)
        // A counter that is already zero shows the empty state at once and is not subtracted from.
        if (totalCounter == 0) {
            showNoContent()
        } else {
            totalCounter -= vacancyIds.size
            if (totalCounter == 0) {
                showNoContent()
            }
        }
    }

    override fun userNotLogged() {
        binding?.userNotLoggedFavoritesContainer?.visibility = View.VISIBLE
    }

    /**
     * Route under which this page is opened.
     */
    override fun deeplink(): String {
        return LINK
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The login or register result is dropped here without calling super; the list reloads in
        // onResume instead.
        if (requestCode == 101)
            return

        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val LINK = "/saved"
        private const val PREVIOUS_SCREEN_ARG = "previousScreen"
    }
}
