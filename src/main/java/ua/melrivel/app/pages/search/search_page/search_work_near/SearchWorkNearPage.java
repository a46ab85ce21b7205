/*
 * Shows vacancies sorted by distance from the user's saved coordinates, as a child of
 * SearchPageABTest, which it casts its parent to for counters and city updates. On view creation
 * it builds SearchFilters from arguments and saved state, and reads latitude and longitude from
 * preferences into a geo sort. It then sets up the list with endless scrolling and swipes (right
 * opens the apply form, left dislikes) and starts the first search through the presenter, which
 * reports back through setVacancies, emptySearchWorkNear and the progress methods. Dislike and
 * favorite need a positive account id; otherwise login opens modally and onActivityResult retries
 * with the stored vacancy id. With no saved address, the first open asks for location and waits
 * for one positive fix to resolve an address.
 */
package ua.melrivel.app.pages.search.search_page.search_work_near;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonObject;

import java.util.Collections;

import javax.inject.Inject;

import ua.melrivel.app.R;
import ua.melrivel.app.activities.BarActivity;
import ua.melrivel.app.activities.BarActivityForVacancy;
import ua.melrivel.app.activities.NoBarActivity;
import ua.melrivel.app.activities.MelrivelApplication;
import ua.melrivel.app.adapters.EndlessOnScrollListener;
import ua.melrivel.app.databinding.PageSearchWorkNearAbTestBinding;
import ua.melrivel.app.datamodel.Vacancy;
import ua.melrivel.app.datamodel.VacancyList;
import ua.melrivel.app.datamodel.search_filters.SearchFilters;
import ua.melrivel.app.interfaces.SearchFilterListener;
import ua.melrivel.app.interfaces.VacancyItemsClickListener;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.pages.cv.trainigs_page.City;
import ua.melrivel.app.pages.search.search_page.RecyclerViewSwipeDecorator;
import ua.melrivel.app.pages.search.search_page.adapters.SearchVacanciesAdapter;
import ua.melrivel.app.pages.search.search_page.search_main_page.SearchPageABTest;
import ua.melrivel.app.promote.Analytics;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.storage.cache.Dictionary;
import ua.melrivel.app.storage.cache.ViewsCache;
import ua.melrivel.app.storage.db.DicDB;
import ua.melrivel.app.ui.bottom_sheet.SearchMessengersSubscribeBottomSheet;
import ua.melrivel.app.ui.bottom_sheet.SearchSubscribeEmailAbTestBottomSheet;
import ua.melrivel.app.ui.dialogs.SearchSlideOnboardingDialog;
import ua.melrivel.app.utils.SingleClickListener;

public class SearchWorkNearPage extends Base implements SearchWorkNearContract.View, VacancyItemsClickListener, SearchFilterListener {
    public static final String LINK = "/search_work_near";
    /**
     * onActivityResult and onRequestPermissionsResult dispatch on these codes; any other code,
     * including the 35 used for the location settings dialog, falls through to the base class.
     */
    private static final int SEARCH_FILTERS_REQUEST_CODE = 44;
    private static final int CHOOSE_CITY_REQUEST_CODE = 280;
    private static final int LOGIN_REQUEST_CODE_FOR_FAVORITES = 135;
    private static final int LOGIN_REQUEST_CODE_FOR_DISLIKE = 139;
    private static final int REC_FOR_MAP_LOCATION_PERMISSION = 34;
    private PageSearchWorkNearAbTestBinding binding;
    private LinearLayoutManager layoutManager;
    private SearchVacanciesAdapter adapter;
    private SearchWorkNearContract.SearchWorkNearPage presenter;
    /**
     * Zero-based result page sent with each search; searchFirst resets it to 0 and searchNextList
     * raises it by one before requesting the next page.
     */
    private int page = 0;
    /**
     * Last list delivered by the presenter, handed back to it with every search; searchFirst nulls
     * it so the next request starts a fresh list.
     */
    private VacancyList vacancies;
    /**
     * False from the moment search starts until setVacancies delivers a list; while false, a
     * tapped row opens the single-vacancy page instead of the paged vacancy viewer.
     */
    private boolean canOpenVacancy;
    private SearchSubscribeEmailAbTestBottomSheet bottomSheetSubscribeFragment;
    private boolean isUserLogged;

    private Context context;

    @Inject
    protected SharedPreferencesPaperDB preferencesPaperDB;
    private SearchFilters filters;
    /**
     * Both coordinates stay 0 until read from preferences; searchFirst searches only when both are
     * strictly positive.
     */
    private double latitude;
    private double longitude;
    /**
     * True while a dislike comes from a left swipe, so the analytics event says "swipe" instead of
     * "click".
     */
    private boolean dislikeSwipe;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    /**
     * Set when updates are requested and cleared on the first usable fix, so onResume re-requests
     * only while a lookup is still pending.
     */
    private boolean locationUpdatesActive;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Injection must precede presenter creation and onViewCreated, which reads
        // preferencesPaperDB right away.
        MelrivelApplication.get(context).getAppComponent().inject(this);
        presenter = new SearchWorkNearPresenter(context, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.page_search_work_near_ab_test, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Filters already assigned to this instance, for example by setSearchFilter before the
        // view existed, are kept instead of being rebuilt from the arguments.
        if (filters == null) {
            filters = new SearchFilters(getArguments());
        }
        filters.readFrom(savedInstanceState);
        // Both keys must be present; if either is missing, the coordinates keep their earlier
        // values (0 on a first start), geo sort is not set here, and searchFirst shows the
        // empty-address container.
        if (preferencesPaperDB.getLatLonAddress() != null && preferencesPaperDB.getLatLonAddress().has("latitude")
                && preferencesPaperDB.getLatLonAddress().has("longitude")) {
            latitude = preferencesPaperDB.getLatLonAddress().get("latitude").getAsDouble();
            longitude = preferencesPaperDB.getLatLonAddress().get("longitude").getAsDouble();
            setSortByGeoToFilter();
        }
        initSearchListAdapter();
        // Drag flags 0 disable dragging; only horizontal swipes are handled, and only for rows
        // whose view type is 0.
        ItemTouchHelper.SimpleCallback callback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {

            @Override
            public boolean onMove(RecyclerView recyclerView,
                                  RecyclerView.ViewHolder viewHolder,
                                  RecyclerView.ViewHolder target) {

                return false;  // не перетаскиваем
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // View type 0 marks vacancy rows whose itemView tag holds the Vacancy; swipes on
                // other row types do nothing here.
                if (viewHolder.getItemViewType() == 0) {
                    if (direction == ItemTouchHelper.RIGHT) {
                        Vacancy vacancy = (Vacancy) viewHolder.itemView.getTag();
                        Bundle bundle = new Bundle();
                        bundle.putString("eventCategory", "vacancy");
                        bundle.putString("eventAction", "apply_swipe");
                        // The analytics label is the numeric vacancy id, and eventContent names
                        // this screen so apply swipes can be told apart from other search lists.
                        bundle.putInt("eventLabel", vacancy.getId());
                        bundle.putString("eventContent", "work_near_search");
                        new Analytics(context).firebase().logEvent("vacancy_apply", bundle);
                        Bundle application = new Bundle();
                        // The whole vacancy is serialized into the bundle so the apply form gets
                        // it without another lookup.
                        vacancy.saveTo(application);
                        callbacks.getRouter().open(NoBarActivity.class, "/apply_form", application);
                    }

                    if (direction == ItemTouchHelper.LEFT) {
                        int vacancyId = ((Vacancy) viewHolder.itemView.getTag()).getId();
                        // The flag is set before dislikeVacancy so its analytics event records
                        // "swipe" instead of "click". It is cleared after a logged-in
                        // dislike or a cancelled login. When the login page opens instead, it stays set for the retry
                        // after login.
                        dislikeSwipe = true;
                        dislikeVacancy(vacancyId);
                    }
                }
            }

            @Override
            public void onChildDraw(Canvas c,
                                    RecyclerView recyclerView,
                                    RecyclerView.ViewHolder viewHolder,
                                    float dX,
                                    float dY,
                                    int actionState,
                                    boolean isCurrentlyActive) {
                // Only vacancy rows get the coloured background, icon and label, and only they
                // reach super.onChildDraw, which moves the row with the finger; other rows are
                // drawn without a swipe offset.
                if (viewHolder.getItemViewType() == 0) {
                    new RecyclerViewSwipeDecorator.Builder(
                            c,
                            recyclerView,
                            viewHolder,
                            dX,
                            dY,
                            actionState,
                            isCurrentlyActive)
                            .addSwipeLeftBackgroundColor(ContextCompat.getColor(context, R.color.color_reds_d_93_a_3_b))
                            .addSwipeLeftActionIcon(R.drawable.ic_white_vac_dislike)
                            .addSwipeLeftLabel(getString(R.string.recom_vacancy_new_dislike))
                            .addLeftTextColor(ContextCompat.getColor(context, R.color.white))
                            .addSwipeRightBackgroundColor(ContextCompat.getColor(context, R.color.color_greens_3_bc_372))
                            .addSwipeRightActionIcon(R.drawable.ic_apply_white)
                            .addSwipeRightLabel(getString(R.string.only_apply_text))
                            .addRightTextColor(ContextCompat.getColor(context, R.color.white))
                            .create()
                            .decorate();
                    super.onChildDraw(c,
                            recyclerView,
                            viewHolder,
                            dX,
                            dY,
                            actionState,
                            isCurrentlyActive);
                }
            }
        };

        // The helper takes over touch handling for binding.list; without attaching it no swipe
        // callback would fire.
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.list);

        // The onboarding dialog may be shown before the first results load; it shows at most once
        // because the preference is cleared when it appears.
        swipeOnboarding();
        // searchFirst and checkFirstOpenMap need a live context and an attached fragment for the
        // binding, router and permission request.
        if (isAdded() && context != null) {
            searchFirst();
        }

        if (isAdded() && context != null) {
            checkFirstOpenMap();
        }
    }

    /**
     * Runs the permission and location flow only when no address has been saved and the prompt has
     * never been shown; setting the flag right away limits this to one attempt while that
     * preference keeps its value.
     */
    private void checkFirstOpenMap() {
        if ((preferencesPaperDB.getLatLonAddress() == null || !preferencesPaperDB.getLatLonAddress().has("address"))
                && !preferencesPaperDB.isFirstShowLocationPermit()) {
            checkLocationPermissionAndGPSenabled();
            preferencesPaperDB.setFirstShowLocationPermit(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Updates stop while the page is not visible; onResume asks again if a fix is still
        // awaited.
        if (locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rows are re-bound and their viewed and favorite marks rechecked on every resume, since
        // another screen may have changed them.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            adapter.checkViewedVacancies();
            adapter.updateFav();
        }
        // Updates removed in onPause are requested again while the one-shot lookup is pending.
        if (locationCallback != null && locationUpdatesActive) {
            requestLocationUpdates();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is cleared before the fragment is destroyed so its pending work does not
        // outlive the page.
        if (presenter != null) {
            presenter.clear();
        }
        super.onDestroy();
    }

    private void initSearchListAdapter() {
        binding.list.setFocusable(false);
        binding.list.setNestedScrollingEnabled(true);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.list.setLayoutManager(layoutManager);

        adapter = new SearchVacanciesAdapter(context, callbacks);
        // Enables the dislike control and the distance label on rows; the event content tags this
        // list's analytics as the nearby search.
        adapter.setShowDislike(true);
        adapter.setEventContent("work_near_search");
        adapter.showDistance(true);
        adapter.setOnVacancyItemsClickListener(this);
        adapter.setNeedShowisNeedShowTelegaBot(true);

        // This clears only listeners added before this point, so the endless-scroll listener added
        // below is always attached.
        if (getArguments() != null && getArguments().containsKey("similar_vacancies")) {
            binding.list.clearOnScrollListeners();
        }

        binding.list.setAdapter(adapter);
        // The page number passed by the listener is ignored; searchNextList keeps its own counter
        // in the page field.
        binding.list.addOnScrollListener(new EndlessOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                searchNextList();
            }
        });

        adapter.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View view) {
                setOnClickListenerForAdapter(view);
            }
        });

    }

    /**
     * Builds the vacancy's arguments plus the current filters; with a finished, non-empty search
     * it stores the whole list in preferences and opens the paged viewer at the tapped id,
     * otherwise it opens the single vacancy page.
     */
    private void setOnClickListenerForAdapter(View view) {
        Bundle arguments = new Bundle();
        ((Vacancy) view.getTag()).saveTo(arguments);
        // The city saved in preferences overrides the filter city before the filters are written
        // into the arguments.
        setCityAndKeyword();
        filters.writeTo(arguments);
        if (canOpenVacancy && vacancies != null && vacancies.count() > 0) {
            preferencesPaperDB.setVacancyList(vacancies);
            arguments.putInt("id", ((Vacancy) view.getTag()).getId());
            arguments.putString("parentScreen", "search_work_near");
            callbacks.getRouter().open(BarActivityForVacancy.class, "/vacancy_page_view", arguments);
        } else {
            arguments.putString("parentScreen", "search_work_near");
            callbacks.getRouter().open(BarActivity.class, "/vacancy", arguments);
        }
    }

    private void setCityAndKeyword() {
        // A missing or JSON-null saved city leaves the filter's current city unchanged.
        if (preferencesPaperDB.getSearchCityFromJson() != null && !preferencesPaperDB.getSearchCityFromJson().isJsonNull()) {
            filters.setCity(preferencesPaperDB.getSearchCityFromJson());
        }
    }

    private void swipeOnboarding() {
        if (preferencesPaperDB.isNeedShowVacSwipeOnboarding()) {
            SearchSlideOnboardingDialog dialog = new SearchSlideOnboardingDialog();
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_No_Border);
            // The onboarding flag is cleared only after show is called, and the popup impression
            // is logged for it.
            dialog.show(getFragmentManager(), "ua.melrivel.app.ui.dialogs.SEARCH_SLIDE_DIALOG");
            preferencesPaperDB.setShowVacSwipeOnboarding(false);
            callbacks.getAnalytics().firebaseBundle("popup", "popup", "swipe popup", "show", "");
        }

    }

    /**
     * Asks for the next page only while the adapter reports more results; for example, after page
     * 2 has loaded, page becomes 3 before search runs.
     */
    private synchronized void searchNextList() {
        if (adapter.hasMoreVacancies()) {
            page++;
            search();
        }
    }

    private void searchFirst() {
        // Both values must be above zero; a saved point such as 50.45, 30.52 triggers a search,
        // while a zero or negative coordinate shows the empty-address container instead of the
        // list.
        if (latitude > 0 && longitude > 0) {
            page = 0;
            vacancies = null;
            filters.setLastViewDate(true);
            // The list jumps back to the top so the first page of the new results is shown from
            // its start.
            binding.list.scrollToPosition(0);
            trackEvent("search_work_near", "show_geo_list");
            search();
        } else {
            binding.list.setVisibility(View.GONE);
            binding.workNearEmptyAddressContainer.setVisibility(View.VISIBLE);
            binding.searchWorkNearEmptyListContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Blocks opening the paged viewer until new results arrive, stores non-empty keywords for
     * recommendations, then asks the presenter for the current page.
     */
    public void search() {
        canOpenVacancy = false;
        if (!TextUtils.isEmpty(filters.getKeywords())) {
            preferencesPaperDB.setRecomKeyword(filters.getKeywords());
        }
        presenter.searchGraphQL(vacancies, filters, page);
    }

    @Override
    public void showProgress() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        binding.progress.setVisibility(View.GONE);
    }

    /**
     * Ignored once the fragment is detached; otherwise it logs the total, updates the parent's
     * counter with the geo count, shows the list and hands the adapter the results and filters.
     */
    @Override
    public void setVacancies(VacancyList vacancyList) {
        if (isAdded() && context != null) {
            callbacks.getAnalytics().firebaseBundle("search_regular", "search_regular", "near", filters.getKeywords() + " - " + filters.getCityId(),
                    String.valueOf(vacancyList.getTotal()));
            vacancies = vacancyList;
            ((SearchPageABTest) getParentFragment()).setVacancyCounter(vacancies.getGeoCount());
            binding.searchWorkNearEmptyListContainer.setVisibility(View.GONE);
            binding.workNearEmptyAddressContainer.setVisibility(View.GONE);
            binding.list.setVisibility(View.VISIBLE);
            adapter.setVacancies(vacancies);
            adapter.setFilters(filters);
            canOpenVacancy = true;
        }
    }

    /**
     * Shows the empty-results state and binds the two messenger buttons; each call replaces the
     * previous click handlers.
     */
    @Override
    public void emptySearchWorkNear() {
        binding.list.setVisibility(View.GONE);
        binding.workNearEmptyAddressContainer.setVisibility(View.GONE);
        binding.searchWorkNearEmptyListContainer.setVisibility(View.VISIBLE);
        binding.telegramBotLayout.findViewById(R.id.telegramUkraineButton).setOnClickListener(view -> {
            Analytics analytics = new Analytics(getContext());
            analytics.firebaseBundle("promo_link", "promo_link", "telegram_bot_robotaNow", "https://t.me/example_jobs_bot", "work_near");
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_jobs_bot"));
            getContext().startActivity(browserIntent);
        });
        binding.telegramBotLayout.findViewById(R.id.telegramRemoteButtonTextView).setOnClickListener(view -> {
            String url = "https://t.me/example_remote_channel";
            openTelegramChannel(url);
        });
    }

    /**
     * Logs the promo click, opens the given link with an ACTION_VIEW intent, then hides the
     * messenger layout.
     */
    private void openTelegramChannel(String url) {
        Analytics analytics = new Analytics(getContext());
        analytics.firebaseBundle("promo_link", "promo_link", "telegram_channel_robotaNow", url, "work_near");
        Intent intentBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        getContext().startActivity(intentBrowser);
        binding.telegramBotLayout.setVisibility(View.GONE);
    }

    @Override
    public void deleteListItem(int position) {
        adapter.deleteItem(position);
    }

    @Override
    public String getKeyWord() {
        return filters.getKeywords();
    }

    /**
     * Remembered so the dislike can be repeated after a successful login in onActivityResult.
     */
    private int dislikedVacancyId;

    /**
     * A positive account id counts as logged in; then the presenter records the dislike and the
     * event is logged, otherwise the login page opens modally and the id waits for the result.
     */
    @Override
    public void dislikeVacancy(int vacancyId) {
        dislikedVacancyId = vacancyId;
        if (preferencesPaperDB.getAccountUserId() > 0) {
            presenter.dislikeVacancy(preferencesPaperDB.getAccountUserId(), vacancyId);
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "vacancy");
            bundle.putString("eventAction", "dislike");
            bundle.putString("eventContent", dislikeSwipe ? "swipe" : "click");
            bundle.putInt("eventLabel", vacancyId);
            callbacks.getAnalytics().firebase().logEvent("vacancy_dislike", bundle);
            dislikeSwipe = false;
        } else {
            openRegisterPage();
        }
    }

    private void openRegisterPage() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromVacancy", true);
        bundle.putString("previousScreen", "search_work_near");
        bundle.putString("register", "register");
        modalActivity(NoBarActivity.class, "/login_register_main_page", bundle,
                LOGIN_REQUEST_CODE_FOR_DISLIKE);
    }

    private void openRegisterPageFromFavorites() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromVacancy", true);
        bundle.putString("previousScreen", "search_work_near");
        bundle.putString("register", "register");
        modalActivity(NoBarActivity.class, "/login_register_main_page", bundle,
                LOGIN_REQUEST_CODE_FOR_FAVORITES);
    }

    /**
     * Remembered for the favorite retry after login, where ViewsCache decides whether to add or
     * remove.
     */
    private int favoriteVacancyId;

    /**
     * Adds through the presenter when logged in; for a logged-out user it opens login and logs the
     * add-to-favorite analytics at once.
     */
    @Override
    public void addVacancyFavorite(int vacancyId) {
        favoriteVacancyId = vacancyId;
        if (preferencesPaperDB.getAccountUserId() > 0) {
            presenter.addVacancyToFavorites(vacancyId);
        } else {
            openRegisterPageFromFavorites();
            new Analytics(context).sendAddToFavoriteAnalytics(vacancyId);
        }
    }

    /**
     * Removal also needs login; the retry after login checks ViewsCache to choose between adding
     * and removing.
     */
    @Override
    public void removeVacancyFromFavorites(int vacancyId) {
        favoriteVacancyId = vacancyId;
        if (preferencesPaperDB.getAccountUserId() > 0) {
            presenter.removeVacancyFromFavorites(vacancyId);
        } else {
            openRegisterPageFromFavorites();
        }
    }

    @Override
    public void updateVacancyAfterFavorite(int position) {
        adapter.updateFavorite(position);
    }

    /**
     * Dropping a tag restarts the search from the first page and then refreshes the parent's
     * filter counter.
     */
    public void removeTag(JsonObject data) {
        filters.removeTag(data);
        searchFirst();
        if (getParentFragment() != null) {
            ((SearchPageABTest) getParentFragment()).updateFilterCounter(filters);
        }
    }

    /**
     * Replaces the filters only while attached and reapplies geo sort, because the incoming
     * filters may not carry the coordinates or the sort mode.
     */
    @Override
    public void setSearchFilter(SearchFilters searchFilters) {
        if (isAdded()) {
            filters = searchFilters;
            setSortByGeoToFilter();
            searchFirst();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case SEARCH_FILTERS_REQUEST_CODE:
                // -1 is Activity.RESULT_OK; a cancelled filter screen leaves the search unchanged.
                if (resultCode == -1) {
                    if (getParentFragment() != null) {
                        ((SearchPageABTest) getParentFragment()).setCityToFilter();
                    }
                    filters.setCity(preferencesPaperDB.getSearchCityFromJson());
                    // Each city change resets the radius to 0 before restarting the search.
                    filters.setRadius(0);
                    searchFirst();
                }
                break;
            case CHOOSE_CITY_REQUEST_CODE:
                if (resultCode == -1) {
                    if (getParentFragment() != null) {
                        ((SearchPageABTest) getParentFragment()).setCityToFilter();
                    }
                    // The chosen city arrives as a serialized extra; its id is mapped through the
                    // city dictionary to the value stored as the search city, and the filter then
                    // rereads that saved city.
                    City city = (City) data.getSerializableExtra("city");
                    Dictionary dictionary = new DicDB(context).allCitiesAutocompleteDictionary();
                    if (dictionary != null) {
                        preferencesPaperDB.setSearchCityId(dictionary.value(city.getId()));
                    }
                    filters.setCity(preferencesPaperDB.getSearchCityFromJson());
                    filters.setRadius(0);
                    searchFirst();
                }
                break;

            case LOGIN_REQUEST_CODE_FOR_FAVORITES:
                if (resultCode == -1) {
                    // After login the tap is replayed: a vacancy already cached as favorite is
                    // removed, any other is added.
                    if (ViewsCache.isFav(favoriteVacancyId)) {
                        presenter.removeVacancyFromFavorites(favoriteVacancyId);
                    } else {
                        presenter.addVacancyToFavorites(favoriteVacancyId);
                    }
                }
                break;

            case LOGIN_REQUEST_CODE_FOR_DISLIKE:
                if (resultCode == -1) {
                    // The retry keeps dislikeSwipe as it was, so a swipe that led to login is
                    // still logged as a swipe; a cancelled login clears the flag.
                    dislikeVacancy(dislikedVacancyId);
                } else {
                    dislikeSwipe = false;
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Writes the current coordinates into the filters and switches their sort to distance.
     */
    private void setSortByGeoToFilter() {
        this.filters.setLatitude(latitude);
        this.filters.setLongitude(longitude);
        this.filters.setSortBy("geo");
    }

    /**
     * Shows the subscription sheet only when the new UUID differs from the stored old one, the
     * close count is at most 5, and the user is logged in; copying new into old afterwards keeps
     * it hidden until the new UUID changes.
     */
    private void openMessengersSubscribeDialog() {
        if (!preferencesPaperDB.getSearchSubsViberNewUUID().equals(preferencesPaperDB.getSearchSubsViberOldUUID())
                && preferencesPaperDB.getCountCloseSearchSubsViber() <= 5
                && preferencesPaperDB.getAccountUserId() > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("uid", preferencesPaperDB.getAccountUserId());

            SearchMessengersSubscribeBottomSheet bottomSheetSubscribeFragment = new SearchMessengersSubscribeBottomSheet();
            bottomSheetSubscribeFragment.setArguments(bundle);
            bottomSheetSubscribeFragment.show(getFragmentManager(), getTag());

            preferencesPaperDB.setSearchSubsViberOldUUID(preferencesPaperDB.getSearchSubsViberNewUUID());
            Analytics analytics = new Analytics(getContext());
            analytics.firebaseBundle("subscription_ja", "subscription_ja", "popup", "show", "", "");
        }
    }

    /**
     * Logs the subscription send before launching the prepared intent.
     */
    public void openViberForSubscription(Intent intent) {
        Analytics analytics = new Analytics(getContext());
        analytics.firebaseBundle("subscription_ja", "subscription_ja", "promo", "send", "viber", "search_work_near");
        startActivity(intent);
    }

    public void openTelegramForSubscription(Intent intent) {
        Analytics analytics = new Analytics(getContext());
        analytics.firebaseBundle("subscription_ja", "subscription_ja", "promo", "send", "telegram", "search_work_near");
        startActivity(intent);
    }

    /**
     * Without fine location permission it asks for it and logs the prompt; with it, the callback
     * and request are built and updates start at once.
     */
    private void checkLocationPermissionAndGPSenabled() {
        if (ContextCompat.checkSelfPermission(context,
                android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REC_FOR_MAP_LOCATION_PERMISSION);
            callbacks.getAnalytics().firebaseBundle("geo_location_access", "geo_location_access", "popup", "show", "search_work_near");
        } else {
            initLocationCallback();
            requestLocationUpdates();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REC_FOR_MAP_LOCATION_PERMISSION: {
                // An empty result array means the request was interrupted and is treated as a
                // refusal.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initLocationCallback();
                    requestLocationUpdates();
                } else {
                    callbacks.getAnalytics().firebaseBundle("geo_location_access", "geo_location_access", "popup", "close", "search_work_near");
                }
                return;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

    }

    /**
     * The callback waits for a fix with both coordinates above zero, then stops updates and asks
     * the presenter to resolve an address only when none has been saved; fixes at zero or below
     * are skipped and updates continue.
     */
    private void initLocationCallback() {
        if (isAdded() && context != null) {
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    super.onLocationResult(locationResult);
                    if (locationResult.getLastLocation().getLatitude() > 0.0
                            && locationResult.getLastLocation().getLongitude() > 0.0) {
                        locationUpdatesActive = false;
                        if (locationCallback != null) {
                            fusedLocationClient.removeLocationUpdates(locationCallback);
                        }
                        if (preferencesPaperDB.getLatLonAddress() == null || !preferencesPaperDB.getLatLonAddress().has("address")) {
                            presenter.getLocationAddress(locationResult.getLastLocation().getLatitude(),
                                    locationResult.getLastLocation().getLongitude());
                        }

                    }
                }
            };
            // The request is built only after the callback exists, since requestLocationUpdates
            // needs both.
            createLocationRequest();
        }
    }

    private void createLocationRequest() {
        locationRequest = new LocationRequest();
        // Updates are requested every 10000 ms and accepted at most every 5000 ms, at high
        // accuracy.
        locationRequest.setInterval(10000);  // интервал обновления в мс
        locationRequest.setFastestInterval(5000); // быстрейший интервал
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Добавляем LocationRequest к настройкам
        LocationSettingsRequest.Builder builder =
                new LocationSettingsRequest.Builder().addAllLocationRequests(Collections.singleton(locationRequest));

        SettingsClient client = LocationServices.getSettingsClient(getContext());
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        // Если всё ок — запускаем обновления
        task.addOnSuccessListener(response -> {
            // Проверка сработала, теперь запросим обновления
            requestLocationUpdates();
        });

        // A resolvable settings failure opens the system dialog with request code 35; other
        // failures are dropped without retry.
        task.addOnFailureListener(e -> {
            if (e instanceof ResolvableApiException) {
                try {
                    // Показываем диалог,
                    // предлагающий просмотреть настройки
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    startIntentSenderForResult(resolvable.getResolution().getIntentSender(), 35, null, 0, 0, 0, null);
                } catch (IntentSender.SendIntentException ignore) {
                }
            }
        });
    }

    /**
     * Requires locationRequest and locationCallback to be set already; with a null Looper, results
     * are delivered on the calling thread's looper.
     */
    private void requestLocationUpdates() {
        if (isAdded() && getContext() != null) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
            locationUpdatesActive = true;
        }
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public String deeplink() {
        return null;
    }

}
