/*
 * Shows the search filter as a Material bottom sheet, and the CrossSlide composable maps each
 * FilterStates value of the shared view model to its filter screen. The view model is scoped to
 * the activity. onCreate loads last requests, clears the filter, initializes data and seeds
 * filterModel from the fragment arguments before any view exists. onViewCreated then subscribes to
 * the view model's LiveData: a new filter runs initFilterData, a geolocation check asks for
 * location while latitude is 0.0, load flags launch block loaders, and openSearch hands the
 * finished filter either to a target fragment or to a new NoBarActivity before dismissing. All
 * static show overloads pass through one shared throttle.
 */
package ua.melrivel.app.pages.search.filter_v2.dialogs

import android.app.Activity
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentManager
import ua.melrivel.app.compose.view.pager.CrossSlide
import ua.melrivel.app.pages.search.filter_v2.NewFilterViewModel
import ua.melrivel.app.pages.search.filter_v2.view.screen.CityFilterView
import ua.melrivel.app.pages.search.filter_v2.view.screen.EmploementTypeFilterView
import ua.melrivel.app.pages.search.filter_v2.view.screen.LastFiltersView
import ua.melrivel.app.pages.search.filter_v2.view.screen.MainFilterView
import ua.melrivel.app.pages.search.filter_v2.view.screen.PartOfCityFilterView
import ua.melrivel.app.pages.search.filter_v2.view.screen.PublicationTimeFilterView
import ua.melrivel.app.pages.search.filter_v2.view.screen.RadiusOfLocationView
import ua.melrivel.app.pages.search.filter_v2.view.screen.RubricsFilterView
import ua.melrivel.app.pages.search.filter_v2.view.screen.SalaryFilterView
import ua.melrivel.app.pages.search.filter_v2.view.screen.SpecialFiltersView
import ua.melrivel.app.pages.search.filter_v2.view.screen.SpecialProfessionFilterView
import ua.melrivel.app.pages.search.filter_v2.view.screen.SuggestFilterView
import android.app.Dialog
import android.content.Intent
import android.location.Location
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import ua.melrivel.app.R
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.datamodel.search_filters.SearchFilters
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.utils.LocationUtils

/**
 * Animates between filter screens keyed on the view model's state. Each listed sub-screen writes
 * reversAnimation = true while it composes, and MAIN_VIEW writes false, so the flag reflects
 * whether the screen shown last was a sub-screen. States not listed render nothing.
 */
@Composable
fun CrossSlide(viewModel: NewFilterViewModel, fragmentManager: FragmentManager, bundle: Bundle?, activity: Activity){
    // remember keeps the same state holder across recompositions, so every pass reads the current
    // value from one object.
    val state = remember{ viewModel.state }
    CrossSlide(
        targetState = state.value,
        reverseAnimation = viewModel.reversAnimation,
        content = { screen ->
            when(screen) {
                NewFilterViewModel.FilterStates.MAIN_VIEW -> {
                    MainFilterView(viewModel)
                    viewModel.reversAnimation.value = false
                    // Every time the main screen composes, each fragment currently in the given
                    // manager is removed, each in its own transaction. commit() only schedules the
                    // removal, so the fragments disappear after this composition pass rather than
                    // during it.
                    fragmentManager.fragments.forEach {
                        fragmentManager.beginTransaction().remove(it).commit()
                    }
                }
                NewFilterViewModel.FilterStates.LAST_REQUESTS -> {
                    LastFiltersView(viewModel)
                    viewModel.reversAnimation.value = true
                }
                NewFilterViewModel.FilterStates.RADIUS_VIEW -> {
                    RadiusOfLocationView(viewModel, activity)
                    viewModel.reversAnimation.value = true
                    // LaunchedEffect(Unit) runs once each time this branch enters composition.
                    // LiveData notifies observers on every assignment, even of an equal value, so
                    // re-entering the radius screen always re-runs the checkGeolocation observer
                    // in the fragment.
                    LaunchedEffect(Unit) {
                        viewModel.checkGeolocation.value = true
                    }
                }
                NewFilterViewModel.FilterStates.POSITION_VIEW -> {
                    // The sheet's bundle is passed through as arg, along with the manager whose
                    // fragments the main screen later clears.
                    SuggestFilterView(viewModel, fragmentManager, arg = bundle)
                    viewModel.reversAnimation.value = true
                }
                NewFilterViewModel.FilterStates.CITY_VIEW -> {
                    CityFilterView(viewModel, fragmentManager)
                    viewModel.reversAnimation.value = true
                }
                NewFilterViewModel.FilterStates.SPECIAL_SETTINGS_VIEW -> {
                    SpecialProfessionFilterView(viewModel)
                    viewModel.reversAnimation.value = true
                }
                NewFilterViewModel.FilterStates.SALARY_VIEW -> {
                    SalaryFilterView(viewModel)
                    viewModel.reversAnimation.value = true
                }
                NewFilterViewModel.FilterStates.EMPLOYMENT_VIEW -> {
                    EmploementTypeFilterView(viewModel)
                    viewModel.reversAnimation.value = true
                }
                NewFilterViewModel.FilterStates.PROFESSIONAL_SPARE_VIEW -> {
                    RubricsFilterView(viewModel)
                    viewModel.reversAnimation.value = true
                }
                NewFilterViewModel.FilterStates.REGION_VIEW -> {
                    PartOfCityFilterView(viewModel)
                    viewModel.reversAnimation.value = true
                }
                NewFilterViewModel.FilterStates.PUBLISH_TIME_VIEW -> {
                    PublicationTimeFilterView(viewModel)
                    viewModel.reversAnimation.value = true
                }
                NewFilterViewModel.FilterStates.SPECIONAL_VIEW -> {
                    SpecialFiltersView(viewModel)
                    viewModel.reversAnimation.value = true
                }
                else -> {

                }
            }
        }
    )
}

class NewSuggestBottomSheet : BottomSheetDialogFragment() {
    /**
     * activityViewModels shares one NewFilterViewModel with the host activity, so filter state
     * outlives a single sheet; that is why onCreate clears the filter before seeding it again.
     */
    private val viewModel: NewFilterViewModel by activityViewModels<NewFilterViewModel>()

    /**
     * The overloads differ only in whether arguments, a target fragment and a request code are
     * attached. Each one applies the same style and goes through showFragment.
     */
    companion object {
        // The target later receives the result under Const.REQUEST_FILTERS.
        fun show(fragmentManager: FragmentManager?, targetFragment: Fragment, bundle: Bundle) {
            val fragment = NewSuggestBottomSheet()
            fragment.arguments = bundle
            fragment.setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            fragment.setTargetFragment(targetFragment, Const.REQUEST_FILTERS)
            showFragment(fragmentManager, fragment)
        }

        // No target fragment is set, so openSearch starts NoBarActivity instead of returning a
        // result.
        fun show(fragmentManager: FragmentManager?, bundle: Bundle?) {
            val fragment = NewSuggestBottomSheet()
            fragment.arguments = bundle
            fragment.setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            showFragment(fragmentManager, fragment)
        }


        // Without a bundle, arguments stay null when onCreate builds SearchFilters from them.
        fun show(fragmentManager: FragmentManager?, targetFragment: Fragment) {
            val fragment = NewSuggestBottomSheet()
            fragment.setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            fragment.setTargetFragment(targetFragment, Const.REQUEST_FILTERS)
            showFragment(fragmentManager, fragment)
        }


        // The caller picks the request code that openSearch reports back to the target.
        fun show(fragmentManager: FragmentManager?, targetFragment: Fragment, requestCode: Int) {
            val fragment = NewSuggestBottomSheet()
            fragment.setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            fragment.setTargetFragment(targetFragment, requestCode)
            showFragment(fragmentManager, fragment)
        }

        fun show(
            fragmentManager: FragmentManager?,
            targetFragment: Fragment,
            requestCode: Int,
            bundle: Bundle,
        ) {
            val fragment = NewSuggestBottomSheet()
            fragment.arguments = bundle
            fragment.setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            fragment.setTargetFragment(targetFragment, requestCode)
            showFragment(fragmentManager, fragment)
        }

        // These fields live in the companion, so the throttle is shared by every instance in the
        // process; 0 means nothing has been shown yet.
        private var lastClickTime = 0L
        private const val throttleTime = 1000L

        // Ignores show requests that come within throttleTime of the previous one
        private fun showFragment(
            fragmentManager: FragmentManager?,
            newSuggestBottomSheet: NewSuggestBottomSheet,
        ) {
            // Example: last show at 5000 ms, request at 5800 gives 800 ≤ 1000 and is dropped; a
            // request at 6200 gives 1200 and is shown. lastClickTime is updated even when
            // fragmentManager is null, so a null-manager call still blocks the next second.
            if (lastClickTime == 0L || SystemClock.elapsedRealtime() - lastClickTime > throttleTime) {
                fragmentManager?.let {
                    // A fragment that has not been added yet has a null tag, so the sheet is added
                    // without one.
                    newSuggestBottomSheet.show(it, newSuggestBottomSheet.tag)
                }
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        // The Compose content receives both the hosting ComposeView and this fragment.
        return ComposeView(requireContext()).apply {
            setContent {
                NewSuggestBottomSheetContent(
                    composeViewGroup = this,
                    newSuggestBottomSheet = this@NewSuggestBottomSheet
                )
            }
        }
    }

    /**
     * The container view exists only once the dialog is shown, so sizing is deferred to the show
     * listener.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener { dialogInterface ->
                setupRatio(dialogInterface as BottomSheetDialog)
            }
        }
    }

    // Opens the sheet fully expanded at 90% of the window height
    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        // design_bottom_sheet is the Material container that wraps the content; if it is not
        // found, the dialog keeps its default size.
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        layoutParams?.height = bottomSheetDialogDefaultHeight
        bottomSheet.layoutParams = layoutParams
        // skipCollapsed makes a downward drag hide the sheet instead of leaving it at a collapsed
        // peek height.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Integer math truncates. For example, 2000 px gives 1800, and 1999 gives 179910 / 100 = 1799.
     */
    private val bottomSheetDialogDefaultHeight: Int
        get() = windowHeight * 90 / 100

    /**
     * Reads metrics through the host Activity's window manager. If there is no context, the fresh
     * DisplayMetrics keeps heightPixels at 0.
     */
    private val windowHeight: Int
        get() = DisplayMetrics().also {
            (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(it)
        }.heightPixels

    /**
     * The order matters: clearFilter resets the shared model before initData and the new filter.
     * filterModel is set here, before the observers exist, and LiveData replays its latest value
     * when an observer attaches, so initFilterData still runs after onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let { viewModel.getLastRequests(it) }
        viewModel.clearFilter()
        context?.let { viewModel.initData(it) }
        // arguments is null for the show overloads that take no bundle.
        var filter = SearchFilters(arguments)
        viewModel.filterModel?.value = filter
    }

    /**
     * Delivers the outcome of a location permission request. On success it stores coordinates on
     * the current filter; otherwise it sets an error type for the UI to read.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        LocationUtils.handlePermissionResult(
            requireActivity(),
            requestCode,
            grantResults,
            object : LocationUtils.LocationResultListener {
                override fun onLocationResult(location: Location) {
                    // The coordinates are written into the existing filter object without calling
                    // setValue, so filterModel observers, and with them initFilterData, do not
                    // fire again.
                    viewModel.filterModel.value?.longitude = location.longitude
                    viewModel.filterModel.value?.latitude = location.latitude
                    // null clears any error shown earlier.
                    viewModel.isShowLocationError().value = null
                }

                override fun onStartFindLocation() {
                }

                override fun onLocationPermissionDenied() {
                    viewModel.isShowLocationError().value = NewFilterViewModel.GPS_ERROR_TYPE.PERMISSION
                }

                override fun onLocationDisabledShowSettingsGeo() {
                    viewModel.isShowLocationError().value = NewFilterViewModel.GPS_ERROR_TYPE.GPS_DISABLE
                }

                override fun onErrorToFindGeo() {
                    viewModel.isShowLocationError().value = NewFilterViewModel.GPS_ERROR_TYPE.ERROR
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Covers coming back to the sheet, for example from a system settings screen, while the
        // radius screen is open: the location check runs again.
        if (viewModel.state.value == NewFilterViewModel.FilterStates.RADIUS_VIEW) {
            viewModel.checkGeolocation.value = true
        }
        if (activity != null) {
            // Analytics are recorded only while the fragment is attached to an activity.
            val analytics = Analytics(requireActivity() as Activity);
            analytics.screen("filter_suggest")
        }
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they are removed when the sheet's view is
     * destroyed and added again by onViewCreated.
     */
    private fun observeViewModel() {
        viewModel.filterModel.observe(viewLifecycleOwner) { item: SearchFilters? ->
            if (item == null)
                return@observe

            context?.let {
                // initFilterData rebuilds the screen data for each non-null filter emitted,
                // including the one replayed on subscription.
                viewModel.initFilterData()
            }
        }

        viewModel.checkGeolocation.observe(viewLifecycleOwner) {
            // A latitude of 0.0 means no location has been stored yet. If the filter is null, null
            // == 0.0 is false, so control goes to the else branch and the error is cleared.
            if (viewModel.filterModel.value?.latitude == 0.0) {
                // The listener mirrors the one in onRequestPermissionsResult: coordinates go into
                // the current filter in place, and each failure sets its own error type.
                LocationUtils.requestLocationPermission(
                    requireActivity(),
                    object : LocationUtils.LocationResultListener {
                        override fun onLocationResult(location: Location) {
                            viewModel.filterModel.value?.latitude = location.latitude
                            viewModel.filterModel.value?.longitude = location.longitude
                            viewModel.isShowLocationError().value = null
                        }

                        override fun onStartFindLocation() {
                        }

                        override fun onLocationPermissionDenied() {
                            viewModel.isShowLocationError().value =
                                NewFilterViewModel.GPS_ERROR_TYPE.PERMISSION
                        }

                        override fun onLocationDisabledShowSettingsGeo() {
                            viewModel.isShowLocationError().value =
                                NewFilterViewModel.GPS_ERROR_TYPE.GPS_DISABLE
                        }

                        override fun onErrorToFindGeo() {
                            viewModel.isShowLocationError().value =
                                NewFilterViewModel.GPS_ERROR_TYPE.ERROR
                        }
                    })
            } else {
                viewModel.isShowLocationError().value = null
            }
        }

        viewModel.isLoadSpecialSettings().observe(viewLifecycleOwner) {
            // Each emission launches a new coroutine in the view's lifecycle scope, which is
            // cancelled when the view is destroyed. The metro and district observers below follow
            // the same pattern.
            viewLifecycleOwner.lifecycleScope.launch { loadSpecialSettingsBlock(this@NewSuggestBottomSheet) }
        }

        viewModel.isLoadMetro().observe(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.launch { loadMetroBlock(this@NewSuggestBottomSheet) }
        }

        viewModel.isLoadDistrict().observe(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.launch { loadDistrictBlock(this@NewSuggestBottomSheet) }
        }

        viewModel.openSearch.observe(viewLifecycleOwner) {
            // Each emitted filter closes the sheet through openSearch.
            openSearch(it)
        }
    }

    private fun openSearch(it: SearchFilters) {
        val toAB = Bundle()
        // A missing city is filled from the stored default; setCity changes the emitted filter
        // object itself before it is serialized.
        if (it.city == null)
            it.setCity(SharedPreferencesPaperDB.defaultCity())
        // The filter is serialized into the bundle sent under the "params" extra in both branches.
        it.writeTo(toAB)
        val intent = Intent(context, NoBarActivity::class.java)
        intent.putExtra("params", toAB)
        if (targetFragment != null) {
            // -1 is Activity.RESULT_OK. The target gets the filter bundle under "params", and the
            // default request code is REQUEST_FILTERS.
            targetFragment?.onActivityResult(targetRequestCode, -1, intent)
        } else {
            // With no target, the same intent opens NoBarActivity with action "SEARCH" and the
            // "/search_ab_test" url extra.
            intent.action = "SEARCH"
            intent.putExtra("url", "/search_ab_test")
            intent.putExtra("params", toAB)
            startActivity(intent)
        }
        // The sheet closes in both branches, after the result has been handed off.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are attached here because viewLifecycleOwner is only available once the
        // view exists.
        observeViewModel()
    }
}
