/*
 * Runs a search screen made of a keyword toolbar, a filter badge, a horizontal row of filter tags
 * and a strip of tabs. Each tab swaps a new child search page into frameLayout (or into
 * frameLayoutMap for the map) and builds it from the shared SearchFilters. That page becomes
 * filterListener, which receives every later filter change. currentTab records the open tab (-1
 * none, 0 regular, 1 near, 2 map, 3 expensive, 4 relevant), and each open method returns early
 * when that tab is already current. Results from modal screens and bottom sheets arrive in
 * onActivityResult by request code and update filters, tags and the child page. The class is also
 * the view for two presenters: one reports login and subscription state, the other salary
 * statistics drawn into a bar chart widget.
 */
package ua.melrivel.app.pages.search.search_page.search_main_page;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Fill;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import ua.melrivel.app.R;
import ua.melrivel.app.activities.BarActivity;
import ua.melrivel.app.activities.NoBarActivity;
import ua.melrivel.app.activities.MelrivelApplication;
import ua.melrivel.app.databinding.PageSearchAbTestBinding;
import ua.melrivel.app.datamodel.Const;
import ua.melrivel.app.datamodel.search_filters.SearchFilters;
import ua.melrivel.app.interfaces.OnBackPressedListener;
import ua.melrivel.app.interfaces.SearchFilterListener;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.pages.cv.trainigs_page.City;
import ua.melrivel.app.pages.prozora.ui.prozora_main_page.models.StatisticsRequestModel;
import ua.melrivel.app.pages.prozora.utils.UtilsKt;
import ua.melrivel.app.pages.prozora.vacancy_salary_statistics.response.VacancySalaryStatistics;
import ua.melrivel.app.pages.search.filter_v2.dialogs.NewSuggestBottomSheet;
import ua.melrivel.app.pages.search.search_page.SearchPageProzoraContract;
import ua.melrivel.app.pages.search.search_page.SearchPageProzoraPresenter;
import ua.melrivel.app.pages.search.search_page.SearchPageProzoraXAxisValueFormatter;
import ua.melrivel.app.pages.search.search_page.adapters.SearchTagsAdapter;
import ua.melrivel.app.pages.search.search_page.relevant.SearchRelevantPage;
import ua.melrivel.app.pages.search.search_page.search_expensive.SearchExpensivePage;
import ua.melrivel.app.pages.search.search_page.search_map.SearchWithMapPage;
import ua.melrivel.app.pages.search.search_page.search_regular.SearchRegularPage;
import ua.melrivel.app.pages.search.search_page.search_work_near.SearchWorkNearPage;
import ua.melrivel.app.promote.Analytics;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.storage.cache.Dictionary;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.storage.db.DicDB;
import ua.melrivel.app.ui.bottom_sheet.SearchCityBottomSheet;
import ua.melrivel.app.ui.bottom_sheet.SearchMessengersSubscribeBottomSheet;
import ua.melrivel.app.ui.bottom_sheet.SearchSubscribeEmailAbTestBottomSheet;
import ua.melrivel.app.ui.bottom_sheet.SearchSubscribeSendEmailBottomSheet;
import ua.melrivel.app.utils.FromHtml;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.Utils;

/**
 * Implements four callback roles: back-press handling, the search page view contract, filter
 * updates pushed back from bottom sheets, and the salary statistics widget view.
 */
@SuppressWarnings("NullableProblems")
public class SearchPageABTest extends Base implements OnBackPressedListener, SearchPageContract.View, SearchFilterListener, SearchPageProzoraContract.View {

    /**
     * LINK is the value deeplink() returns for this page.
     */
    public static final String
            LINK = "/search_ab_test",
            ARG_EVENT_CONTENT = "eventContent";
    /**
     * Upper bound for the filter badge, so a count of 150 is shown as 99.
     */
    public static final int MAX_FILTER_COUNT = 99;

    /**
     * The child search page shown now. It is replaced on every tab switch, and keyword searches,
     * tag removal and activity results push the updated filters to it.
     */
    private SearchFilterListener filterListener;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * isSimilarRequest comes from the arguments; isUserLogged is set by presenter callbacks and
     * gates the subscribe buttons in setVacancyCounter.
     */
    private boolean isSimilarRequest, isUserLogged;
    /**
     * Copied into the bundles of the regular and relevant pages only, and only when
     * isSimilarRequest is true.
     */
    private int similarCityId, similarVacancyId;
    /**
     * Zero means no known location. The near tab opens its page only when both values are
     * non-zero.
     */
    private double latitude, longitude;
    /**
     * Filled by the injection call in onViewCreated, so it must not be read before that call.
     */
    @Inject
    protected SharedPreferencesPaperDB preferencesPaperDB;
    /**
     * State shared by every tab. It is built from the arguments only while null, so it survives a
     * recreated view as long as this fragment instance lives.
     */
    private SearchFilters filters;
    private SearchTagsAdapter tagsAdapter;
    private PageSearchAbTestBinding binding;
    private SearchPageProzoraContract.SearchPageProzoraPresenter searchPageProzoraPresenter;
    private SearchPageContract.SearchPagePresenter presenter;
    private SearchSubscribeEmailAbTestBottomSheet bottomSheetSubscribeFragment;
    /**
     * Starts at -1 so the first openSearchRegularPage call passes its currentTab != 0 guard.
     */
    private int currentTab = -1;

    /**
     * Points the base class layout field at the same layout that onCreateView inflates through
     * data binding.
     */
    public SearchPageABTest() {
        layout_2 = R.layout.page_search_ab_test;
    }

    @Override
    public String pageName() {
        return super.pageName();
    }

    /**
     * Left empty because the toolbar is the keyword field set up in initCustomToolbar.
     */
    @Override
    protected void setupTopMenu() {}

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field and is the only way the rest of the class reaches its
        // views.
        binding = DataBindingUtil.inflate(inflater, R.layout.page_search_ab_test, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection has to run first, because preferencesPaperDB is read on the very next line and
        // throughout the rest of setup.
        MelrivelApplication.get(getContext()).getAppComponent().inject(this);
        if (preferencesPaperDB.getIsShowDog()) {
            binding.imageDog.setVisibility(View.VISIBLE);
        } else {
            binding.imageDog.setVisibility(View.GONE);
        }
        // Created only when absent. The saved instance state is then read over the argument
        // values, so restored filters win.
        if (filters == null) {
            filters = new SearchFilters(getArguments());
        }
        filters.readFrom(savedInstanceState);
        // Presence of the similar-vacancies key marks a similar search; both ids are then passed
        // on to the regular and relevant pages.
        if (getArguments() != null && getArguments().containsKey("similar_vacancies_id")) {
            isSimilarRequest = getArguments().containsKey("similar_vacancies_id");
            similarVacancyId = getArguments().getInt("similar_vacancies_id");
            similarCityId = getArguments().getInt("similar_vacancies_city_id");
        }
        presenter = new SearchPagePresenter(getContext(), this);
        // On the map tab, back returns to the regular list instead of leaving the page. The same
        // rule is repeated in onBackPressed.
        binding.back.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (currentTab == 2) {
                    openSearchRegularPage();
                } else {
                    callbacks.getRouter().popOrClose();
                }
            }
        });
        // Writes a bundle snapshot of the current filters and opens the suggest sheet with this
        // page as its listener.
        binding.filters.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                Bundle bundle = new Bundle();
                filters.writeTo(bundle);
                NewSuggestBottomSheet.Companion.show(getParentFragmentManager(), SearchPageABTest.this, bundle);
            }
        });
        searchPageProzoraPresenter = new SearchPageProzoraPresenter(this);
        // Opens the statistics page with the current city id and keyword.
        binding.searchProzoraWidgetContainer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("cityId", filters.getCityId());
                bundle.putString("keyword", filters.getKeywords());
                callbacks.getRouter().open(BarActivity.class, "/prozora", bundle);
            }
        });
        binding.workNearAddressContainer.setOnClickListener(view1 -> openSetLocationPage());
        // Both map buttons do the same thing; the open methods show only one of them, chosen by
        // getIsNewSubscribe.
        binding.searchWithMapFav.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                openSearchMap();
            }
        });
        binding.searchWithMapFavV2.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                openSearchMap();
            }
        });
        binding.openLocationBt.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                openSetLocationPage();
            }
        });
        // Must run after filters exist, because it prefills the keyword field from them.
        initCustomToolbar();
        updateFilterCounter();
        // Assigned before the first openSearchRegularPage call, since every open method skips the
        // fragment transaction while this is null.
        fragmentManager = getChildFragmentManager();
        binding.searchRelevantContainer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                openSearchRelevantPage();
            }
        });

        // The relevant tab is revealed only when a keyword is present; setKeyword reveals it later
        // for keywords that arrive by result.
        if (filters != null && !filters.getKeywords().isEmpty()) {
            binding.searchRelevantContainer.setVisibility(View.VISIBLE);
        }
        openSearchRegularPage();
        // Creates tagsAdapter, which setSearchFilter and several onActivityResult cases use
        // without a null check.
        initTagListAdapter();
        // Loads any stored coordinates so the near tab can decide between its page and the
        // location picker.
        getUserLocationLatLon();
        initSubscribe();

        binding.regularSearchContainer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                openSearchRegularPage();
            }
        });
        // With coordinates, the near page opens. Without them, the first tap ever (stored flag 0)
        // sets the flag and opens the location picker. Later taps only highlight the near tab, set
        // currentTab to 1 and show the add-address prompt, leaving the child page in the frame as
        // it was.
        binding.searchNearContainer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (latitude != 0 && longitude != 0) {
                    openSearchWorkNearPage();
                } else {
                    if (preferencesPaperDB.isShowSearchNearPageABTest() == 0) {
                        preferencesPaperDB.setShowSearchNearPageABTest();
                        openSetLocationPage();
                    } else {
                        currentTab = 1;
                        changeUiSearchNearTab();
                        setAddressEmpty();
                    }
                }
            }
        });
        binding.searchExpensiveContainer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                openSearchExpensivePage();
            }
        });

        // The city sheet opens automatically only once; the stored flag is set right after showing
        // it.
        if (!preferencesPaperDB.getIsShowCityDialogInSearch()) {
            SearchCityBottomSheet.Companion.show(getParentFragmentManager(), this, true,  50 * 2 + 180);
            preferencesPaperDB.setIsShowCityDialogInSearch(true);
        }
    }

    /**
     * Resets currentTab to -1 before calling the matching open method, because each open method
     * skips its work when the tab is already current. For example, 3 becomes -1 and the expensive
     * page is rebuilt. A value outside -1..4 does nothing.
     */
    private void openLastTab() {
        if (currentTab == 2) {
            currentTab = -1;
            openSearchMap();
        } else if (currentTab == 1) {
            currentTab = -1;
            openSearchWorkNearPage();
        } else if (currentTab == 4) {
            currentTab = -1;
            openSearchRelevantPage();
        } else if (currentTab == 0 || currentTab == -1) {
            currentTab = -1;
            openSearchRegularPage();
        } else if (currentTab == 3) {
            currentTab = -1;
            openSearchExpensivePage();
        }
    }

    /**
     * Opens the same city sheet, with the same arguments, that onViewCreated shows on first use.
     */
    public void callAutocompleteCity() {
        SearchCityBottomSheet.Companion.show(getParentFragmentManager(), this, true, 50 * 2 + 180);
    }

    /**
     * Re-extends the second map button once the list stops scrolling.
     */
    public void onScrollStateChanged(int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            binding.searchWithMapFavV2.extend();
        }
    }

    /**
     * Shrinks the button on any downward scroll, or on an upward scroll while it is extended. For
     * example, dy = 12 shrinks it, and dy = -5 shrinks it only if it is extended.
     */
    public void onScrolled(int dx, int dy) {
        if (dy > 0 || (dy < 0 && binding.searchWithMapFavV2.isExtended())) {
            binding.searchWithMapFavV2.shrink();
        }
    }

    /**
     * Prefills the keyword, drops focus so the field starts in its unfocused style, and sets the
     * window to resize around the keyboard.
     */
    private void initCustomToolbar() {
        if (filters != null && !filters.getKeywords().isEmpty()) {
            binding.keyword.setText(filters.getKeywords());
        }
        binding.keyword.clearFocus();
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // Focus swaps between two styles: white card with dark text and black icon, or a
        // translucent card with white text and the menu search icon.
        binding.keyword.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                binding.inputContent.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                binding.keyword.setTextColor(ContextCompat.getColor(getContext(), R.color.text));
                binding.keyword.setHintTextColor(ContextCompat.getColor(getContext(), R.color.lightest_text));
                binding.searchToolbarImage.setImageResource(R.drawable.ic_black_search);
            } else {
                binding.inputContent.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent_white_75));
                binding.keyword.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                binding.keyword.setHintTextColor(ContextCompat.getColor(getContext(), R.color.transparent_white_25));
                binding.searchToolbarImage.setImageResource(R.drawable.menu_search);
            }
        });
        // On the keyboard search action, it hides the keyboard, copies the typed text into filters
        // and pushes them to the current child page. It returns true to consume the action; other
        // actions return false.
        binding.keyword.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Utils.finishEdit(binding.keyword);
                binding.keyword.clearFocus();
                filters.setKeywords(getKeyWord());
                filterListener.setSearchFilter(filters);
                return true;
            }
            return false;
        });
    }

    /**
     * The touch listener is set again on every resume, replacing the previous one.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.keyword.setClickable(false);
        // Any press on the keyword field opens the suggest sheet with a snapshot of the filters.
        // It returns false, so the touch still reaches the field.
        binding.keyword.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Bundle bundle = new Bundle();
                filters.writeTo(bundle);
                NewSuggestBottomSheet.Companion.show(getParentFragmentManager(), SearchPageABTest.this, bundle);
            }
            return false;
        });
        callbacks.getAnalytics().screen("search_regular");
    }

    /**
     * Clamps the filter count and hides the badge when it is zero.
     */
    private void updateFilterCounter() {
        int filtersCount = checkCountOfFilters(filters.getCount());
        binding.filterCounter.setVisibility(filtersCount > 0 ? View.VISIBLE : View.GONE);
        if (filtersCount > 0) {
            binding.filterCounter.setText(String.valueOf(filtersCount));
        }
    }

    /**
     * Same as the private version, but first replaces the shared filters field with the given
     * object.
     */
    public void updateFilterCounter(SearchFilters filters) {
        this.filters = filters;
        int filtersCount = checkCountOfFilters(filters.getCount());
        binding.filterCounter.setVisibility(filtersCount > 0 ? View.VISIBLE : View.GONE);
        if (filtersCount > 0) {
            binding.filterCounter.setText(String.valueOf(filtersCount));
        }
    }

    /**
     * Syncs every consumer of a replaced filters object: keyword text, badge, the current child
     * page, then the tag row through setSearchFilter.
     */
    private void filtersChanged() {
        binding.keyword.setText(filters.getKeywords());
        updateFilterCounter();
        filterListener.setSearchFilter(filters);
        setSearchFilter(filters);
    }

    /**
     * Logs the back event, then follows the same map-or-leave rule as the toolbar back button.
     */
    @Override
    public void onBackPressed() {
        trackEvent("back_search");
        if (currentTab == 2) {
            openSearchRegularPage();
        } else {
            callbacks.getRouter().popOrClose();
        }
    }

    /**
     * An autocomplete item carries its keyword in its view tag; the keyword goes into filters and
     * the field and is pushed to the child page.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.item_keyword_autocomplete) {
            filters.setKeywords(view.getTag().toString());
            binding.keyword.setText(view.getTag().toString());
            filterListener.setSearchFilter(filters);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each known request code updates filters or switches tabs. Any other code goes to the
        // base class.
        switch (requestCode) {
            case 22:
                if (resultCode == Activity.RESULT_OK) {
                    // Replaces the whole filters object with the one in the "params" bundle, then
                    // resyncs every view that depends on it.
                    filters = new SearchFilters(data.getBundleExtra("params"));
                    filtersChanged();
                }
                break;
            case 238:
                if (resultCode == Activity.RESULT_OK) {
                    // Runs only when a keyWords extra exists. Double quotes are stripped, so
                    // "java" in quotes becomes java, and an empty value clears the keyword. The
                    // filters go to the child page even without that extra.
                    if (data.getExtras() != null && data.getExtras().containsKey("keyWords")) {
                        if (!TextUtils.isEmpty(data.getStringExtra("keyWords"))) {
                            String str = data.getStringExtra("keyWords");
                            setKeyword(str.replaceAll("\"", ""));
                        } else {
                            filters.setKeywords("");
                            binding.keyword.setText("");
                        }
                        tagsAdapter.setSearchFilters(filters);
                    }
                    filterListener.setSearchFilter(filters);
                }
                break;
            case 293:
                if (resultCode == Activity.RESULT_OK && data.getExtras() != null) {
                    // Resetting currentTab to -1 forces the expensive page to be rebuilt even when
                    // it is already open.
                    currentTab = -1;
                    openSearchExpensivePage();
                }
                break;
            // Result of openSetLocationPage. Success stores the returned coordinates and rebuilds
            // the near page; any other outcome rebuilds the regular page.
            case 258:
                if (resultCode == Activity.RESULT_OK && data.getExtras() != null) {
                    currentTab = -1;
                    latitude = data.getExtras().getDouble("latitude");
                    longitude = data.getExtras().getDouble("longitude");
                    openSearchWorkNearPage();
                } else {
                    currentTab = -1;
                    openSearchRegularPage();
                }
                break;
            case Const.REQUEST_BOTTOM_SHEET_SUBSCRIBE:
                // Runs the subscription check again, this time with the email entered in the
                // subscribe sheet.
                if (resultCode == Activity.RESULT_OK && data.hasExtra("email") && data.getExtras() != null) {
                    String email = data.getExtras().getString("email");
                    presenter.checkHasSubscription(filters, email);
                }
                break;
            case 280:
                if (resultCode == Activity.RESULT_OK) {
                    // The chosen city's id is mapped through the city dictionary into the stored
                    // search city id, and the filter city is then read back from storage. If the
                    // dictionary is null, the stored city is left unchanged before that read.
                    City city = (City) data.getSerializableExtra("city");
                    Dictionary dictionary = new DicDB(getContext()).allCitiesAutocompleteDictionary();
                    if (dictionary != null) {
                        preferencesPaperDB.setSearchCityId(dictionary.value(city.getId()));
                    }
                    setCityToFilter();
                    filters.setCity(preferencesPaperDB.getSearchCityFromJson());
                    // A new city resets the radius to 0 before the tags and the child page are
                    // updated.
                    filters.setRadius(0);
                    tagsAdapter.setSearchFilters(filters);
                    filterListener.setSearchFilter(filters);
                }
                break;
            case 44:
                if (resultCode == Activity.RESULT_OK) {
                    // Same as the previous case without the dictionary step: it re-reads the
                    // stored search city and resets the radius.
                    setCityToFilter();
                    filters.setCity(preferencesPaperDB.getSearchCityFromJson());
                    filters.setRadius(0);
                    tagsAdapter.setSearchFilters(filters);
                    filterListener.setSearchFilter(filters);
                }
                break;
            default: super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Also reveals the relevant tab, which has no use without a keyword.
     */
    private void setKeyword(String keyword) {
        filters.setKeywords(keyword);
        binding.keyword.setText(keyword);
        binding.searchRelevantContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public String getKeyWord() {
        // Returns an empty string for an empty field instead of converting the editable text.
        return binding.keyword.getText().length() == 0 ? "" : binding.keyword.getText().toString();
    }

    /**
     * Shows the list frame and the statistics widget, hides the address rows and the map frame,
     * and picks the map button by getIsNewSubscribe. It then swaps in a new regular page built
     * from the current filters.
     */
    private void openSearchRegularPage() {
        if (currentTab != 0) {
            currentTab = 0;
            binding.searchProzoraWidgetContainer.setVisibility(View.VISIBLE);
            binding.workNearAddressContainer.setVisibility(View.GONE);
            binding.addAddressContainer.setVisibility(View.GONE);
            binding.root.setVisibility(View.VISIBLE);
            binding.frameLayoutMap.setVisibility(View.GONE);
            if (preferencesPaperDB.getIsNewSubscribe()) {
                binding.searchWithMapFav.setVisibility(View.GONE);
                binding.searchWithMapFavV2.setVisibility(View.VISIBLE);
            } else {
                binding.searchWithMapFav.setVisibility(View.VISIBLE);
                binding.searchWithMapFavV2.setVisibility(View.GONE);
            }
            if (fragmentManager != null) {
                changeUiSearchRegularTab();
                fragmentTransaction = fragmentManager.beginTransaction();
                SearchRegularPage fragment = new SearchRegularPage();
                Bundle bundle = new Bundle();
                // The flag is false for the list tabs and true for the near and map pages.
                bundle.putBoolean("search_with_map", false);
                filters.writeTo(bundle);
                fragment.setArguments(bundle);
                if (isSimilarRequest) {
                    bundle.putInt("similar_vacancies_id", similarVacancyId);
                    bundle.putInt("similar_vacancies_city_id", similarCityId);
                }
                // replace removes whatever page was in frameLayout, so only one list page exists
                // at a time.
                fragmentTransaction.replace(R.id.frameLayout, fragment);
                fragmentTransaction.commit();
                // From here on, filter changes go to this new page.
                filterListener = fragment;
            }
        }
    }

    /**
     * Every tab style method follows one pattern: the selected card is white with text color, and
     * the other three are transparent with the primary color.
     */
    private void changeUiSearchRelevantTab() {
        binding.searchRelevantContainer.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        binding.searchRelevantTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.text));
        binding.regularSearchContainer.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        binding.regularSearchTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        binding.searchNearContainer.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        binding.searchNearTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        binding.searchExpensiveContainer.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        binding.searchExpensiveTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
    }

    /**
     * Same steps as the regular tab, with index 4 and the relevant page class.
     */
    private void openSearchRelevantPage() {
        if (currentTab != 4) {
            currentTab = 4;
            binding.searchProzoraWidgetContainer.setVisibility(View.VISIBLE);
            binding.workNearAddressContainer.setVisibility(View.GONE);
            binding.addAddressContainer.setVisibility(View.GONE);
            binding.root.setVisibility(View.VISIBLE);
            binding.frameLayoutMap.setVisibility(View.GONE);
            if (preferencesPaperDB.getIsNewSubscribe()) {
                binding.searchWithMapFav.setVisibility(View.GONE);
                binding.searchWithMapFavV2.setVisibility(View.VISIBLE);
            } else {
                binding.searchWithMapFav.setVisibility(View.VISIBLE);
                binding.searchWithMapFavV2.setVisibility(View.GONE);
            }
            if (fragmentManager != null) {
                changeUiSearchRelevantTab();
                fragmentTransaction = fragmentManager.beginTransaction();
                SearchRelevantPage fragment = new SearchRelevantPage();
                Bundle bundle = new Bundle();
                bundle.putBoolean("search_with_map", false);
                filters.writeTo(bundle);
                fragment.setArguments(bundle);
                if (isSimilarRequest) {
                    bundle.putInt("similar_vacancies_id", similarVacancyId);
                    bundle.putInt("similar_vacancies_city_id", similarCityId);
                }
                fragmentTransaction.replace(R.id.frameLayout, fragment);
                fragmentTransaction.commit();
                filterListener = fragment;
            }
        }
    }

    private void changeUiSearchRegularTab() {
        binding.searchRelevantContainer.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        binding.searchRelevantTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        binding.regularSearchContainer.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        binding.regularSearchTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.text));
        binding.searchNearContainer.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        binding.searchNearTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        binding.searchExpensiveContainer.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        binding.searchExpensiveTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
    }

    /**
     * Hides the statistics widget and shows either the saved address or the add-address prompt. No
     * similar-vacancy ids are passed to this page.
     */
    private void openSearchWorkNearPage() {
        if (currentTab != 1) {
            currentTab = 1;
            binding.searchProzoraWidgetContainer.setVisibility(View.GONE);
            binding.frameLayoutMap.setVisibility(View.GONE);
            setAddressTitle();
            if (preferencesPaperDB.getIsNewSubscribe()) {
                binding.searchWithMapFav.setVisibility(View.GONE);
                binding.searchWithMapFavV2.setVisibility(View.VISIBLE);
            } else {
                binding.searchWithMapFav.setVisibility(View.VISIBLE);
                binding.searchWithMapFavV2.setVisibility(View.GONE);
            }
            binding.root.setVisibility(View.VISIBLE);
            if (fragmentManager != null) {
                changeUiSearchNearTab();
                fragmentTransaction = fragmentManager.beginTransaction();
                SearchWorkNearPage fragment = new SearchWorkNearPage();
                Bundle bundle = new Bundle();
                bundle.putBoolean("search_with_map", true);
                filters.writeTo(bundle);
                fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.frameLayout, fragment);
                fragmentTransaction.commit();
                filterListener = fragment;
            }
        }
    }

    /**
     * Hides the widget and the address rows and passes no similar-vacancy ids.
     */
    private void openSearchExpensivePage() {
        if (currentTab != 3) {
            currentTab = 3;
            binding.searchProzoraWidgetContainer.setVisibility(View.GONE);
            binding.workNearAddressContainer.setVisibility(View.GONE);
            binding.addAddressContainer.setVisibility(View.GONE);
            binding.root.setVisibility(View.VISIBLE);
            binding.frameLayoutMap.setVisibility(View.GONE);
            if (preferencesPaperDB.getIsNewSubscribe()) {
                binding.searchWithMapFav.setVisibility(View.GONE);
                binding.searchWithMapFavV2.setVisibility(View.VISIBLE);
            } else {
                binding.searchWithMapFav.setVisibility(View.VISIBLE);
                binding.searchWithMapFavV2.setVisibility(View.GONE);
            }
            if (fragmentManager != null) {
                changeUiSearchExpensiveTab();
                fragmentTransaction = fragmentManager.beginTransaction();
                SearchExpensivePage fragment = new SearchExpensivePage();
                Bundle bundle = new Bundle();
                bundle.putBoolean("search_with_map", false);
                filters.writeTo(bundle);
                fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.frameLayout, fragment);
                fragmentTransaction.commit();
                filterListener = fragment;
            }
        }
    }

    private void changeUiSearchNearTab() {
        binding.searchRelevantContainer.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        binding.searchRelevantTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        binding.searchNearContainer.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        binding.searchNearTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.text));
        binding.regularSearchContainer.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        binding.regularSearchTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        binding.searchExpensiveContainer.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        binding.searchExpensiveTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
    }

    private void changeUiSearchExpensiveTab() {
        binding.searchRelevantContainer.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        binding.searchRelevantTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        binding.searchNearContainer.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        binding.searchNearTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        binding.regularSearchContainer.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        binding.regularSearchTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        binding.searchExpensiveContainer.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        binding.searchExpensiveTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.text));
    }

    /**
     * Hides the list frame rather than replacing it, so the list page stays in frameLayout while
     * the map page goes into frameLayoutMap. Both map buttons are hidden while the map is shown.
     */
    private void openSearchMap() {
        if (currentTab != 2) {
            currentTab = 2;
            binding.root.setVisibility(View.GONE);
            binding.addAddressContainer.setVisibility(View.GONE);
            binding.frameLayoutMap.setVisibility(View.VISIBLE);
            if (fragmentManager != null) {
                binding.searchWithMapFav.setVisibility(View.GONE);
                binding.searchWithMapFavV2.setVisibility(View.GONE);
                fragmentTransaction = fragmentManager.beginTransaction();
                SearchWithMapPage fragment = new SearchWithMapPage();
                Bundle bundle = new Bundle();
                bundle.putBoolean("search_with_map", true);
                filters.writeTo(bundle);
                fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.frameLayoutMap, fragment);
                fragmentTransaction.commit();
                filterListener = fragment;
                callbacks.getAnalytics().firebaseBundle("search_on_map", "search", "map", "", "");
            }
        }
    }

    private void initTagListAdapter() {
        // The adapter gets this page and the current filters after it is attached.
        binding.tagsList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        tagsAdapter = new SearchTagsAdapter(getContext());
        tagsAdapter.setSearchMainPage(this);
        binding.tagsList.setAdapter(tagsAdapter);
        tagsAdapter.setSearchFilters(filters);
    }

    /**
     * Refreshes only the tag row; the child page is updated separately through filterListener.
     */
    @Override
    public void setSearchFilter(SearchFilters filters) {
        tagsAdapter.setSearchFilters(filters);
    }

    /**
     * The title is the work title string followed by the keyword, or, when no keyword is set, by
     * the city name in the current dictionary language. The total is formatted by
     * makeSpaceOnNumber into the counter string.
     */
    public void setVacancyCounter(int total) {
        StringBuilder title = new StringBuilder();
        title.append(getString(R.string.work_title));
        if (!TextUtils.isEmpty(filters.getKeywords())) {
            title.append(" ").append(filters.getKeywords());
        } else if (filters.getCity() != null) {
            title.append(" в ").append(filters.getCity().get(DictionaryUtils.getLanguage()).getAsString());
        }
        binding.searchSubtitle.setText(title);
        binding.searchRegularCounter.setText(FromHtml.setText(String.format(getString(R.string.search_with_map_counter_title), UtilsKt.makeSpaceOnNumber(String.valueOf(total)))));
        // Subscribe controls appear only when the total is positive, the user is marked logged in
        // and a city id above 0 is set. Which control appears depends on getIsNewSubscribe, and
        // every other case hides the subscribe containers.
        if (total > 0) {
            binding.searchSubtitle.setVisibility(View.VISIBLE);
            binding.searchRegularCounter.setVisibility(View.VISIBLE);
            if (isUserLogged) {
                if (filters != null && filters.getCityId() > 0) {
                    setAllSubsButtonHide();
                    if (preferencesPaperDB.getIsNewSubscribe()) {
                        binding.subscribeFab.setVisibility(View.VISIBLE);
                        binding.makeSubscribeContainer.setVisibility(View.GONE);
                    } else {
                        binding.subscribeFab.setVisibility(View.GONE);
                        binding.makeSubscribeContainer.setVisibility(View.VISIBLE);
                    }
                } else {
                    setAllSubsButtonHide();
                }
            } else {
                setAllSubsButtonHide();
            }
        } else {
            binding.searchSubtitle.setVisibility(View.GONE);
            binding.searchRegularCounter.setVisibility(View.GONE);
            setAllSubsButtonHide();
        }
    }

    /**
     * Removes the tag from filters, then updates the tag row, the child page and the badge, in
     * that order.
     */
    public void removeTag(JsonObject json) {
        filters.removeTag(json);
        tagsAdapter.setSearchFilters(filters);
        filterListener.setSearchFilter(filters);
        updateFilterCounter(filters);
    }

    /**
     * The city always comes from the stored search city JSON, not from any argument.
     */
    public void setCityToFilter() {
        filters.setCity(preferencesPaperDB.getSearchCityFromJson());
    }

    @Override
    public void setVacancySalaryStatistics(VacancySalaryStatistics data) {
        // The median row is hidden when the previous-month median is null.
        if (data.getPreviousMonthMedian() != null) {
            binding.prozoraVacancySalaryMedium.setVisibility(View.VISIBLE);
            binding.prozoraVacancySalaryMedium.setText(UtilsKt.makeSpaceOnNumber(data.getPreviousMonthMedian().toString()));
        } else binding.prozoraVacancySalaryMedium.setVisibility(View.GONE);
    }

    @Override
    public void hideSearchProzoraWidget() {
        binding.searchProzoraWidgetContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideVacancyBarChart() {
        binding.searchPageWidgetProzoraBarChart.setVisibility(View.GONE);
    }

    @Override
    public void setVacancyBarChartData(Integer xAxisMin, List<? extends BarEntry> data) {
        // Receiving data makes both the widget and the chart visible again, even after
        // hideSearchProzoraWidget.
        binding.searchProzoraWidgetContainer.setVisibility(View.VISIBLE);
        binding.searchPageWidgetProzoraBarChart.setVisibility(View.VISIBLE);

        // The entries pass through makeZeroToHalfOfOne before any index or label is taken from
        // them.
        List<BarEntry> vacancies = UtilsKt.makeZeroToHalfOfOne(data);

        int indexMaxDocCount = searchMaxDocCountValue(vacancies);

        // Edge labels use the x of the first entry and of the second-to-last entry. For example, x
        // values 5..45 in steps of 5 give "<5" and "40+" with a suffix letter. The list needs at
        // least two entries, or get(size - 2) throws.
        String leftLabelFormat = "<" + ((int) vacancies.get(0).getX()) + "к";
        String rightLabelFormat = ((int) vacancies.get(vacancies.size() - 2).getX()) + "к+";

        setBarChartStyle(binding.searchPageWidgetProzoraBarChart, leftLabelFormat, rightLabelFormat);

        // An existing data set is updated in place; otherwise a new one is built. In both cases
        // the fills and bar width follow the new entries.
        if (binding.searchPageWidgetProzoraBarChart.getData() != null && binding.searchPageWidgetProzoraBarChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) binding.searchPageWidgetProzoraBarChart.getData().getDataSetByIndex(0);
            set1.setEntries(vacancies);
            set1.setFills(filledBars(vacancies, indexMaxDocCount));
            binding.searchPageWidgetProzoraBarChart.getBarData().setBarWidth(UtilsKt.barWidth(set1));
            binding.searchPageWidgetProzoraBarChart.getData().notifyDataChanged();
            binding.searchPageWidgetProzoraBarChart.notifyDataSetChanged();
        } else {
            BarDataSet dataSet = new BarDataSet(vacancies, "");
            dataSet.setDrawValues(true);
            dataSet.setFills(filledBars(vacancies, indexMaxDocCount));
            final BarData barData = new BarData(dataSet);
            barData.setBarWidth(UtilsKt.barWidth(dataSet));
            barData.setDrawValues(false);
            binding.searchPageWidgetProzoraBarChart.setData(barData);
            Timber.e("getXMin " + binding.searchPageWidgetProzoraBarChart.getData().getXMin());
        }

        binding.searchPageWidgetProzoraBarChart.invalidate();
    }

    /**
     * Returns one Fill per entry. The entry at indexMaxDocCount gets the strong drawable and the
     * rest the light one, with colors used when a drawable is null. The list is empty when there
     * is no context.
     */
    private List<Fill> filledBars(List<BarEntry> entries, int indexMaxDocCount) {
        List<Fill> fills = new ArrayList<>();
        if (getContext() != null) {
            Drawable vacancy = ContextCompat.getDrawable(getContext(), R.drawable.prozora_bar_chart_vacancy);
            Drawable lightVacancy = ContextCompat.getDrawable(getContext(), R.drawable.prozora_bar_chart_light_vacancy);
            int colorPrimary = ContextCompat.getColor(getContext(), R.color.colorPrimary);
            int color_f99d9d = ContextCompat.getColor(getContext(), R.color.color_reds_ff_9_d_9_d);
            for (int i = 0; i < entries.size(); i++) {
                if (i == indexMaxDocCount) {
                    if (vacancy != null) fills.add(new Fill(vacancy));
                    else fills.add(new Fill(colorPrimary));
                } else {
                    if (lightVacancy != null) fills.add(new Fill(lightVacancy));
                    else fills.add(new Fill(color_f99d9d));
                }
            }
        }
        return fills;
    }

    /**
     * Sets a static chart: no touch, scaling or legend, the left axis and labels hidden, and
     * exactly 9 bottom labels passed through the formatter that supplies the edge labels. Nothing
     * is set without a context.
     */
    private void setBarChartStyle(BarChart chart, String leftLabel, String rightLabel) {
        if (getContext() != null) {
            Typeface font = ResourcesCompat.getFont(getContext(), R.font.graphik_regular_desktop);
            SearchPageProzoraXAxisValueFormatter formatter = new SearchPageProzoraXAxisValueFormatter(
                    leftLabel, rightLabel);
            chart.setDrawBarShadow(false);
            chart.setTouchEnabled(false);
            chart.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            chart.setDrawValueAboveBar(false);
            chart.getLegend().setEnabled(false);
            chart.getDescription().setEnabled(false);
            chart.setDrawBorders(false);
            chart.setScaleEnabled(false);
            chart.setPinchZoom(false);
            chart.setFitBars(true);
            chart.setMaxVisibleValueCount(9);
            chart.setMinOffset(10f);
            chart.getAxisLeft().setEnabled(false);
            chart.getAxisRight().setDrawAxisLine(false);
            chart.getAxisRight().setDrawGridLines(false);
            chart.getXAxis().setDrawAxisLine(false);
            chart.getXAxis().setDrawGridLines(false);
            XAxis xAxis = chart.getXAxis();
            xAxis.setDrawLabels(true);
            xAxis.setTypeface(font);
            xAxis.setTextSize(10f);
            xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.color_grays_a_3_b_2_ba));
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setLabelCount(9, true);
            xAxis.setValueFormatter(formatter);
            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.setDrawLabels(false);
            YAxis rightAxis = chart.getAxisRight();
            rightAxis.setEnabled(false);
        }
    }

    /**
     * Returns the first index of the largest y. The comparison is strict, so ties keep the earlier
     * index: y values 3, 7, 7, 2 give 1. An empty list throws on the first get.
     */
    private int searchMaxDocCountValue(List<BarEntry> vacancies) {
        float value = vacancies.get(0).getY();
        int index = 0;
        for (int i = 0; i < vacancies.size(); i++) {
            if (vacancies.get(i).getY() > value) {
                value = vacancies.get(i).getY();
                index = i;
            }
        }
        return index;
    }

    public void getProzoraWidgetInfo() {
        // The request carries only the current city id and keyword; the presenter was constructed
        // with this page as its view.
        StatisticsRequestModel body = new StatisticsRequestModel();
        body.setCityId(filters.getCityId());
        body.setKeyword(filters.getKeywords());

        searchPageProzoraPresenter.getVacancySalaryStatistics(body);
    }

    private void openSetLocationPage() {
        // Request code 258 is handled in onActivityResult, which opens the near page on success.
        modalActivity(NoBarActivity.class, "/set_location_page", null, 258);
    }

    @Override
    public String deeplink() {
        return LINK;
    }

    /**
     * Reads the stored location JSON. It shows "city, address" when both are present, the address
     * alone when there is no city and the address does not contain "null", and the add-address
     * prompt in every other case.
     */
    private void setAddressTitle() {
        JsonObject locationObject = preferencesPaperDB.getLatLonAddress();
        String city = null;
        String address = null;
        if (locationObject != null) {
            if (preferencesPaperDB.getLatLonAddress().has("city") &&
                    !preferencesPaperDB.getLatLonAddress().get("city").isJsonNull() &&
                    !TextUtils.isEmpty(preferencesPaperDB.getLatLonAddress().get("city").toString()))
                city = preferencesPaperDB.getLatLonAddress().get("city").getAsString();
            if (preferencesPaperDB.getLatLonAddress().has("address") &&
                    !preferencesPaperDB.getLatLonAddress().get("address").isJsonNull() &&
                    !TextUtils.isEmpty(preferencesPaperDB.getLatLonAddress().get("address").getAsString()))
                address = preferencesPaperDB.getLatLonAddress().get("address").getAsString();
        }

        if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(address)) {
            String cityAndAddress = city + ", " + preferencesPaperDB.getLatLonAddress().get("address").getAsString();
            setAddressVisible();
            binding.workNearAddress.setText(cityAndAddress);
        } else if (TextUtils.isEmpty(city) && !TextUtils.isEmpty(address) && !address.contains("null")) {
            binding.workNearAddress.setText(address);
            setAddressVisible();
        } else if (!TextUtils.isEmpty(city) && TextUtils.isEmpty(address)) {
            setAddressEmpty();
        } else if (TextUtils.isEmpty(city) && TextUtils.isEmpty(address)) {
            setAddressEmpty();
        } else {
            setAddressEmpty();
        }
    }

    /**
     * Exactly one of the two address rows is visible after either helper runs.
     */
    private void setAddressVisible() {
        binding.addAddressContainer.setVisibility(View.GONE);
        binding.workNearAddressContainer.setVisibility(View.VISIBLE);
    }

    private void setAddressEmpty() {
        binding.workNearAddressContainer.setVisibility(View.GONE);
        binding.addAddressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Coordinates are read only when both keys exist. Otherwise the fields keep their values,
     * which are zero if nothing was set before.
     */
    private void getUserLocationLatLon() {
        if (preferencesPaperDB.getLatLonAddress() != null && preferencesPaperDB.getLatLonAddress().has("latitude") && preferencesPaperDB.getLatLonAddress().has("longitude")) {
            latitude = preferencesPaperDB.getLatLonAddress().get("latitude").getAsDouble();
            longitude = preferencesPaperDB.getLatLonAddress().get("longitude").getAsDouble();
        }
    }

    /**
     * Both subscribe controls start the same presenter check with the current filters.
     */
    private void initSubscribe() {
        binding.makeSubscribeContainer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (filters != null) {
                    presenter.checkHasSubscription(filters);
                }
            }
        });
        binding.subscribeFab.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (filters != null) {
                    presenter.checkHasSubscription(filters);
                }
            }
        });
    }

    @Override
    public void userLogged() {
        // The flag is set only while the fragment is attached and has a context.
        if (isAdded() && getContext() != null) {
            isUserLogged = true;
        }
    }

    @Override
    public void userNotLogged() {
        isUserLogged = true;
    }

    /**
     * Confirms with a toast, hides the containers, then marks the new-style button green with a
     * done icon, or shows the earlier-subscription container.
     */
    @Override
    public void userSubscribedEarlier() {
        Toast.makeText(getContext(), getString(R.string.search_subscribtion_sucess), Toast.LENGTH_SHORT).show();
        setAllSubsButtonHide();
        if (preferencesPaperDB.getIsNewSubscribe()) {
            binding.subscribeFab.setVisibility(View.VISIBLE);
            binding.subscribeFab.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.soft_green));
            binding.subscribeFab.setIconResource(R.drawable.ic_white_bell_done);
        } else {
            binding.wasSubscribedContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as userSubscribedEarlier but with its own container. The button is made visible in both
     * modes, and the messengers offer follows unless its stored flag is set.
     */
    @Override
    public void userSubscribed() {
        Toast.makeText(getContext(), getString(R.string.search_subscribtion_sucess), Toast.LENGTH_SHORT).show();
        setAllSubsButtonHide();
        if (preferencesPaperDB.getIsNewSubscribe()) {
            binding.subscribeFab.setVisibility(View.VISIBLE);
            binding.subscribeFab.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.soft_green));
            binding.subscribeFab.setIconResource(R.drawable.ic_white_bell_done);
        } else {
            binding.userHasSubscribedContainer.setVisibility(View.VISIBLE);
        }
        binding.subscribeFab.setVisibility(View.VISIBLE);
        if (!preferencesPaperDB.isMessengersPromoBannersSubscribe()) {
            openMessengersSubscribeDialog();
        }
    }

    /**
     * Hides the subscribe containers before the email sheet opens.
     */
    @Override
    public void showEmailSubscribeBottomSheet() {
        setAllSubsButtonHide();
        openEmailSubscribeBottomSheet();
    }

    /**
     * The target request code routes the sheet's email result into the
     * REQUEST_BOTTOM_SHEET_SUBSCRIBE case of onActivityResult.
     */
    private void openEmailSubscribeBottomSheet() {
        if (getFragmentManager() != null) {
            bottomSheetSubscribeFragment = new SearchSubscribeEmailAbTestBottomSheet();
            bottomSheetSubscribeFragment.setTargetFragment(this, Const.REQUEST_BOTTOM_SHEET_SUBSCRIBE);
            bottomSheetSubscribeFragment.show(getFragmentManager(), bottomSheetSubscribeFragment.getTag());
        }
    }

    private void openMessengersSubscribeDialog() {
        // Shows the offer only when the stored new id differs from the old one, the close count is
        // at most 5 and the account id is positive. Saving the new id as the old one limits it to
        // once per new id.
        if (!preferencesPaperDB.getSearchSubsViberNewUUID().equals(preferencesPaperDB.getSearchSubsViberOldUUID())) {
            if (preferencesPaperDB.getCountCloseSearchSubsViber() <= 5) {
                if (preferencesPaperDB.getAccountUserId() > 0) {
                    Bundle b = new Bundle();
                    b.putInt("uid", preferencesPaperDB.getAccountUserId());
                    SearchMessengersSubscribeBottomSheet bottomSheet = new SearchMessengersSubscribeBottomSheet();
                    bottomSheet.setArguments(b);
                    bottomSheet.show(getFragmentManager(), getTag());
                    preferencesPaperDB.setSearchSubsViberOldUUID(preferencesPaperDB.getSearchSubsViberNewUUID());
                    new Analytics(getContext()).firebaseBundle("subscription_ja", "subscription_ja", "popup", "show", "", "");
                }
            }
        }
    }

    @Override
    public void showSendEmailBottomSheet(String email) {
        SearchSubscribeSendEmailBottomSheet bottomSheetSendEmail = new SearchSubscribeSendEmailBottomSheet();
        // This request code has no case in onActivityResult, so a result from this sheet goes to
        // the base class.
        bottomSheetSendEmail.setTargetFragment(this, Const.REQUEST_OPEN_BOTTOM_SHEET_SEND_EMAIL);
        Bundle bundle = new Bundle();
        bundle.putString("user_email", email);
        bottomSheetSendEmail.setArguments(bundle);
        bottomSheetSendEmail.show(getFragmentManager(), bottomSheetSendEmail.getTag());
    }

    /**
     * Hides the three subscribe containers but leaves subscribeFab as it is.
     */
    public void setAllSubsButtonHide() {
        binding.wasSubscribedContainer.setVisibility(View.GONE);
        binding.userHasSubscribedContainer.setVisibility(View.GONE);
        binding.makeSubscribeContainer.setVisibility(View.GONE);
    }

    /**
     * Caps the count at MAX_FILTER_COUNT, so 150 becomes 99, while values at or below the cap,
     * negatives included, pass through unchanged.
     */
    private int checkCountOfFilters(int filters) {
        return filters > MAX_FILTER_COUNT ? MAX_FILTER_COUNT : filters;
    }
}
