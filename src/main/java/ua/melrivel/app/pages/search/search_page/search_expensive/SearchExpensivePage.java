/*
 * Runs a paged vacancy search inside a parent search screen and shows one of three states: the
 * result list, a recommended list, or an empty block with a rubric button. onAttach builds the
 * presenter, onViewCreated sets up both lists with swipe-to-apply and swipe-to-dislike, then
 * starts the first search. The presenter answers through the View callbacks, which swap which
 * block is visible. The filters, page index and last list are shared between them. The ids of
 * vacancies awaiting sign-in are kept so onActivityResult can repeat the dislike or favourite once
 * the user is logged in.
 */
package ua.melrivel.app.pages.search.search_page.search_expensive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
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

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import ua.melrivel.app.R;
import ua.melrivel.app.activities.BarActivity;
import ua.melrivel.app.activities.BarActivityForVacancy;
import ua.melrivel.app.activities.NoBarActivity;
import ua.melrivel.app.activities.MelrivelApplication;
import ua.melrivel.app.adapters.EndlessOnScrollListener;
import ua.melrivel.app.databinding.PageSearchExpensiveAbTestBinding;
import ua.melrivel.app.datamodel.Vacancy;
import ua.melrivel.app.datamodel.Const;
import ua.melrivel.app.datamodel.VacancyList;
import ua.melrivel.app.datamodel.search_filters.SearchFilters;
import ua.melrivel.app.interfaces.SearchFilterListener;
import ua.melrivel.app.interfaces.VacancyItemsClickListener;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.pages.cv.trainigs_page.City;
import ua.melrivel.app.pages.search.search_page.RecyclerViewSwipeDecorator;
import ua.melrivel.app.pages.search.search_page.adapters.RecommendedZeroAdapter;
import ua.melrivel.app.pages.search.search_page.adapters.SearchVacanciesAdapter;
import ua.melrivel.app.pages.search.search_page.models.CompanySearchSlider;
import ua.melrivel.app.pages.search.search_page.search_main_page.SearchPageABTest;
import ua.melrivel.app.promote.Analytics;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.storage.cache.Dictionary;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.storage.cache.ViewsCache;
import ua.melrivel.app.storage.db.DicDB;
import ua.melrivel.app.ui.dialogs.SearchSlideOnboardingDialog;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.Utils;

/**
 * Acts as the presenter's view, as the click target for both adapters, and as the receiver of new
 * filters from outside through setSearchFilter.
 */
public class SearchExpensivePage extends Base implements VacancyItemsClickListener, SearchExpensiveContract.View, SearchFilterListener {
    /**
     * Route string returned by deeplink().
     */
    public static final String LINK =  "/search_expensive";

    /**
     * Filled by the injection in onAttach; the account id read from it decides whether dislike and
     * favourite actions go to the presenter or to the sign-in screen.
     */
    @Inject
    protected SharedPreferencesPaperDB preferencesPaperDB;

    /**
     * Extra keys read from the rubric selection result: the parent id comes as a JSON string and
     * the rubric ids as a serialized List of Integer.
     */
    private static final String PARENT_ID = "parentId";
    private static final String RUBRIC_IDS = "rubricids";

    /**
     * Cleared when a search starts and set when setVacancies delivers results (the presenter can
     * also set it); while false, a click opens a single vacancy instead of the swipeable pager.
     */
    private boolean canOpenVacancy;
    /**
     * True only when the arguments carry "similar_vacancies_id"; then the first load and each
     * scroll-triggered load call getSimilar instead of the regular search.
     */
    private boolean isSimilarRequest;
    /**
     * Zero-based page index: reset to 0 in searchFirst and raised by one in searchNextList before
     * each next request.
     */
    private int page;
    private PageSearchExpensiveAbTestBinding binding;

    private SearchFilters filters;
    /**
     * Last list delivered by the presenter; null after searchFirst and handed back to
     * presenter.searchGraphQL with each request.
     */
    private VacancyList vacancies;

    private RecommendedZeroAdapter recommendedAdapter;
    private SearchVacanciesAdapter searchExpensiveAdapter;

    private Context context;

    private SearchExpensiveContract.SearchExpensivePage presenter;

    /**
     * Arguments for getSimilar, read once in onViewCreated.
     */
    private int similarCityId;
    private int similarVacancyId;
    /**
     * Ids kept across the sign-in screen so onActivityResult can repeat the dislike or the
     * favourite change for the same vacancy.
     */
    private int dislikedVacancyId;
    private int favoriteVacancyId;
    /**
     * Chooses "swipe" or "click" as the event content of the dislike analytics event.
     */
    private boolean dislikeSwipe;

    public SearchExpensivePage() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Injection has to come before the presenter is built, because the next line reads the
        // account id from the injected preferences.
        MelrivelApplication.get(context).getAppComponent().inject(this);
        presenter = new SearchExpensivePresenter(context, callbacks.getAnalytics().getGACid(), preferencesPaperDB.getAccountUserId(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.page_search_expensive_ab_test, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // In similar mode the city id falls back to 0 if its key is absent, since Bundle.getInt
        // returns 0 for a missing key.
        if (getArguments() != null && getArguments().containsKey("similar_vacancies_id")) {
            isSimilarRequest = getArguments().containsKey("similar_vacancies_id");
            similarVacancyId = getArguments().getInt("similar_vacancies_id");
            similarCityId = getArguments().getInt("similar_vacancies_city_id");
        }

        // Filters already set, for example by setSearchFilter, are kept; otherwise they are built
        // from the arguments, and then the saved instance state is applied on top.
        if (filters == null)
            filters = new SearchFilters(getArguments());
        filters.readFrom(bundle);

        initSearchListAdapter();
        initRecommendedAdapter();

        // The rubric picker is opened for a result, so the chosen rubrics come back through the
        // REQUEST_RUBRIC case of onActivityResult and start a new search.
        binding.blockSearchEmptyRubricButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                modalActivity(BarActivity.class, "/rubric_selection_page", null, Const.REQUEST_RUBRIC);
            }
        });
        // Drag flags are 0, so items can only be swiped left or right, never dragged.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT) {

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                // Only view type 0 reacts to a swipe, and its itemView tag must hold the Vacancy
                // bound by the adapter.
                if (viewHolder.getItemViewType() == 0) {
                    // A right swipe logs the apply event and opens the apply form with the vacancy
                    // written into the arguments.
                    if (swipeDir == ItemTouchHelper.RIGHT) {
                        Vacancy vacancy = (Vacancy) viewHolder.itemView.getTag();
                        Bundle bundle = new Bundle();
                        bundle.putString("eventCategory", "vacancy");
                        bundle.putString("eventAction", "apply_swipe");
                        bundle.putInt("eventLabel", vacancy.getId());
                        bundle.putString("eventContent", "search_expensive");
                        new Analytics(context).firebase().logEvent("vacancy_apply", bundle);
                        Bundle b = new Bundle();
                        vacancy.saveTo(b);
                        callbacks.getRouter().open(NoBarActivity.class, "/apply_form", b);
                    }
                    if (swipeDir == ItemTouchHelper.LEFT) {
                        int vacId = ((Vacancy) viewHolder.itemView.getTag()).getId();
                        // The flag is set before the call so the dislike event is logged as
                        // "swipe". It is cleared after a logged-in dislike or a cancelled login. For a logged-out
                        // user it stays set through registration, so the retried dislike from
                        // result 139 is also logged as "swipe".
                        dislikeSwipe = true;
                        dislikeVacancy(vacId);
                    }
                }
            }

            // Returning false keeps the list order fixed.
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                    int actionState, boolean isCurrentlyActive) {
                // The coloured background, icon and label are drawn only for type 0;
                // super.onChildDraw is called inside the same check, so rows of other types are
                // not moved with the finger.
                if (viewHolder.getItemViewType() == 0) {
                    new RecyclerViewSwipeDecorator.Builder(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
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
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }
        };
        // Attaching the helper is what turns the callback on for the result list.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(binding.list);

        // The onboarding dialog is checked before the first request so it appears over the page as
        // it loads.
        swipeOnboarding();
        searchFirst();

    }

    /**
     * On return from a vacancy or apply screen, the adapters are redrawn so viewed and favourite
     * marks match what changed elsewhere; the recommended list is refreshed only when the result
     * adapter exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (searchExpensiveAdapter != null) {
            searchExpensiveAdapter.notifyDataSetChanged();
            searchExpensiveAdapter.checkViewedVacancies();
            searchExpensiveAdapter.updateFav();
            if (recommendedAdapter != null) {
                recommendedAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is cleaned before the fragment is destroyed so it stops working against
        // this view.
        if (presenter != null) {
            presenter.clean();
        }
        super.onDestroy();
    }

    private void initSearchListAdapter() {
        LinearLayoutManager vacancyLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.list.setLayoutManager(vacancyLayoutManager);
        // The current_page argument is ignored; the field page is the only page counter, and in
        // similar mode each load calls getSimilar with the same ids.
        binding.list.addOnScrollListener(new EndlessOnScrollListener(vacancyLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                if (!isSimilarRequest)
                    searchNextList();
                else getSimilar(similarVacancyId, similarCityId);
            }
        });

        searchExpensiveAdapter = new SearchVacanciesAdapter(context, filters, callbacks);
        searchExpensiveAdapter.setShowDislike(true);
        searchExpensiveAdapter.setOnVacancyItemsClickListener(this);
        searchExpensiveAdapter.setNeedShowisNeedShowTelegaBot(true);

        // With a "similar_vacancies" argument (a different key from "similar_vacancies_id") all
        // scroll listeners are removed, so no further pages are requested.
        if (getArguments() != null && getArguments().containsKey("similar_vacancies"))
            binding.list.clearOnScrollListeners();
        binding.list.setAdapter(searchExpensiveAdapter);
        // Clicks on result items go to setOnClickListenerForAdapter, which picks the pager or the
        // single vacancy screen.
        searchExpensiveAdapter.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View view) {
                setOnClickListenerForAdapter(view);
            }
        });
    }

    private void initRecommendedAdapter() {
        LinearLayoutManager vacancyLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.recommendList.setLayoutManager(vacancyLayoutManager);
        // Scrolling the recommended list asks the presenter for more recommendations, except in
        // similar mode.
        binding.recommendList.addOnScrollListener(new EndlessOnScrollListener(vacancyLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                if (!isSimilarRequest)
                    presenter.getRecommended();
            }
        });

        recommendedAdapter = new RecommendedZeroAdapter(context, callbacks, this);
        recommendedAdapter.setShowDislike(true);
        recommendedAdapter.setOnVacancyItemsClickListener(this);
        recommendedAdapter.setTelegramBotItemShow(true);
        binding.recommendList.setAdapter(recommendedAdapter);

        // Same swipe rules as the result list: right opens the apply form, left goes through
        // dislikeVacancy with the swipe flag set, and only type 0 rows react.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallbackRecommendList = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT) {

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                if (viewHolder.getItemViewType() == 0) {
                    if (swipeDir == ItemTouchHelper.RIGHT) {
                        Vacancy vacancy = (Vacancy) viewHolder.itemView.getTag();
                        Bundle bundle = new Bundle();
                        bundle.putString("eventCategory", "vacancy");
                        bundle.putString("eventAction", "apply_swipe");
                        bundle.putInt("eventLabel", vacancy.getId());
                        bundle.putString("eventContent", "search_expensive");
                        new Analytics(context).firebase().logEvent("vacancy_apply", bundle);
                        Bundle b = new Bundle();
                        vacancy.saveTo(b);
                        callbacks.getRouter().open(NoBarActivity.class, "/apply_form", b);
                    }
                    if (swipeDir == ItemTouchHelper.LEFT) {
                        int vacId = ((Vacancy) viewHolder.itemView.getTag()).getId();
                        dislikeSwipe = true;
                        dislikeVacancy(vacId);
                    }
                }
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                    int actionState, boolean isCurrentlyActive) {
                if (viewHolder.getItemViewType() == 0) {
                    new RecyclerViewSwipeDecorator.Builder(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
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
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }
        };
        ItemTouchHelper itemTouchHelperRecommendList = new ItemTouchHelper(simpleItemTouchCallbackRecommendList);
        itemTouchHelperRecommendList.attachToRecyclerView(binding.recommendList);
    }

    /**
     * A type of 2 marks the recommended list ("zero_recommended"); any other type is reported as
     * "search_expensive". The saved city is put into the filters before they are written so the
     * vacancy screen gets the current city.
     */
    @Override
    public void openVacancy(Vacancy vacancy, int type) {
        Bundle bundle = new Bundle();
        vacancy.saveTo(bundle);
        setCityAndKeyword();
        filters.writeTo(bundle);
        bundle.putString("parentScreen", type == 2 ? "zero_recommended" : "search_expensive");
        callbacks.getRouter().open(BarActivity.class, "/vacancy", bundle);
    }

    /**
     * With results loaded and non-empty, the whole list is stored in preferences and the pager
     * opens at the clicked id; e.g. canOpenVacancy false, or a list with count 0, falls to the
     * single /vacancy screen.
     */
    private void setOnClickListenerForAdapter(View view) {
        Bundle bundle = new Bundle();

        ((Vacancy) view.getTag()).saveTo(bundle);
        setCityAndKeyword();
        filters.writeTo(bundle);

        if (canOpenVacancy && vacancies != null && vacancies.count() > 0) {
            preferencesPaperDB.setVacancyList(vacancies);
            bundle.putInt("id", ((Vacancy) view.getTag()).getId());
            bundle.putString("parentScreen", "search_expensive");
            callbacks.getRouter().open(BarActivityForVacancy.class, "/vacancy_page_view", bundle);
        } else {
            bundle.putString("parentScreen", "search_expensive");
            callbacks.getRouter().open(BarActivity.class, "/vacancy", bundle);
        }
    }

    /**
     * Copies only the saved search city into the filters, and only when it exists and is not JSON
     * null.
     */
    private void setCityAndKeyword() {
        if (preferencesPaperDB.getSearchCityFromJson() != null && !preferencesPaperDB.getSearchCityFromJson().isJsonNull())
            filters.setCity(preferencesPaperDB.getSearchCityFromJson());
    }

    /**
     * Shown at most once: the preference flag is cleared right after the dialog is shown, and the
     * show is reported to analytics.
     */
    private void swipeOnboarding() {
        if (preferencesPaperDB.isNeedShowVacSwipeOnboarding()) {
            SearchSlideOnboardingDialog searchSlideOnboardingDialog = new SearchSlideOnboardingDialog();
            searchSlideOnboardingDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_No_Border);
            searchSlideOnboardingDialog.show(getFragmentManager(), "ua.melrivel.app.ui.dialogs.SEARCH_SLIDE_DIALOG");
            preferencesPaperDB.setShowVacSwipeOnboarding(false);

            callbacks.getAnalytics().firebaseBundle(
                    "popup",
                    "popup",
                    "swipe popup",
                    "show",
                    ""
            );
        }
    }

    /**
     * Asks for the next page only while the adapter reports more vacancies, e.g. page 0 becomes 1
     * before search() runs.
     */
    private void searchNextList() {
        if (searchExpensiveAdapter.hasMoreVacancies()) {
            page++;
            search();
        }
    }

    /**
     * A new search scrolls both lists to the top, resets the page, the stored list and the
     * presenter's recommendations, and sets the last-view-date flag on the filters; in similar
     * mode it loads similar vacancies instead.
     */
    private void searchFirst() {
        if (!isSimilarRequest) {
            binding.list.scrollToPosition(0);
            binding.recommendList.scrollToPosition(0);
            page = 0;
            vacancies = null;
            presenter.resetRecomVacs();
            filters.setLastViewDate(true);

            search();
        } else
            getSimilar(similarVacancyId, similarCityId);
    }

    public void search() {
        // Clicks open single vacancies until setVacancies marks results as loaded again.
        canOpenVacancy = false;
        // A non-empty keyword is stored as the recommendation keyword before each request.
        if (!TextUtils.isEmpty(filters.getKeywords()))
            preferencesPaperDB.setRecomKeyword(filters.getKeywords());
        presenter.searchGraphQL(vacancies, filters, page);
    }

    @Override
    public void setSearchCompanies(List<CompanySearchSlider> companySearchSlidersList) {
        searchExpensiveAdapter.setCompanySearchSliders(companySearchSlidersList);
    }

    @Override
    public void setNullSearchCompanies() {
        searchExpensiveAdapter.setCompanySearchSliders(null);
    }

    @Override
    public void showProgress() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void fbRecomAnalytic(String title, String info) {
        try {
            if (callbacks != null) {
                callbacks.getAnalytics().firebaseRecommendAnalytic("search_expensive", "aid_zerosearch", info);
            }
        } catch (Exception e) {
            Timber.e("newRecommend analytic%s", e.getMessage());
        }
    }

    /**
     * Ignored once the fragment is detached or has no context, so late presenter answers cannot
     * touch views.
     */
    @Override
    public void setVacancies(VacancyList newVacancies) {
        if (isAdded() && context != null) {

            // Logs the keyword and city id with the total found.
            callbacks.getAnalytics().firebaseBundle(
                    "search_regular",
                    "search_regular",
                    "expensive",
                    filters.getKeywords() + " - " + filters.getCityId(),
                    String.valueOf(newVacancies.getTotal())
            );
            vacancies = newVacancies;

            searchExpensiveAdapter.setEventContent("search_expensive");

            // The parent is cast to SearchPageABTest to update its vacancy counter with the total.
            if (getParentFragment() != null) {
                ((SearchPageABTest) getParentFragment()).setVacancyCounter(vacancies.getTotal());
            }

            searchExpensiveAdapter.setVacancies(vacancies);
            searchExpensiveAdapter.setFilters(filters);

            // Marks results as loaded, shows the result list and counter, and hides the empty
            // block and the recommended list.
            canOpenVacancy = true;
            binding.list.setVisibility(View.VISIBLE);
            binding.searchExpensiveCounter.setVisibility(View.VISIBLE);
            binding.blockSearchEmptyContent.setVisibility(View.GONE);
            binding.recommendList.setVisibility(View.GONE);
            binding.recommendedTitleAndSubtitleContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows only the recommended list; the result list, empty block and titles are hidden, and the
     * adapter gets the current keyword and filters.
     */
    @Override
    public void setRecommended(VacancyList recommendVacancies) {
        if (isAdded() && context != null) {

            recommendedAdapter.setVacancies(recommendVacancies);
            recommendedAdapter.setSearchKeyWord(getKeyWord());
            recommendedAdapter.setFilters(filters);

            recommendedAdapter.setEventContent("zero_recommended");

            binding.blockSearchEmptyContent.setVisibility(View.GONE);
            binding.list.setVisibility(View.GONE);
            binding.searchRecommendedKeywordTitle.setVisibility(View.GONE);
            binding.recommendedTitleAndSubtitleContainer.setVisibility(View.GONE);
            binding.recommendList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void searchVacanciesCount(int count) {
        recommendedAdapter.setSearchVacsCount(count);
    }

    /**
     * A total of 0 sets both the adapter count and the parent counter to 0; any other total passes
     * the whole list to the adapter and its total to the parent.
     */
    @Override
    public void searchVacanciesCount(VacancyList vacancyList) {
        if (vacancyList.getTotal() != 0) {
            if (getParentFragment() != null) {
                ((SearchPageABTest) getParentFragment()).setVacancyCounter(vacancyList.getTotal());
            }
            recommendedAdapter.setSearchVacsCount(vacancyList);
        } else {
            recommendedAdapter.setSearchVacsCount(0);
            if (getParentFragment() != null) {
                ((SearchPageABTest) getParentFragment()).setVacancyCounter(0);
            }
        }
    }

    /**
     * Used when nothing can be shown: logs "null_search", shows the empty block with the rubric
     * button, hides every list and the counter, and hides the parent's subscribe button.
     */
    @Override
    public void setNullRecommend(boolean isNullRecommend) {
        if (isAdded() && context != null) {
            trackEvent("null_search");
            binding.blockSearchEmptyContent.setVisibility(View.VISIBLE);
            binding.list.setVisibility(View.GONE);
            binding.recommendList.setVisibility(View.GONE);
            binding.recommendedTitleAndSubtitleContainer.setVisibility(View.GONE);
            binding.searchExpensiveCounter.setVisibility(View.GONE);
            if (getParentFragment() != null) {
                ((SearchPageABTest) getParentFragment()).setAllSubsButtonHide();
            }
        }
    }

    /**
     * Hides only the result list and counter; whatever else is visible stays as it is.
     */
    @Override
    public void emptySearchExpensive() {
        binding.list.setVisibility(View.GONE);
        binding.searchExpensiveCounter.setVisibility(View.GONE);
        if (getParentFragment() != null) {
            ((SearchPageABTest) getParentFragment()).setAllSubsButtonHide();
        }
    }

    /**
     * The target adapter is chosen by which list is on screen; if neither is shown, nothing is
     * removed.
     */
    @Override
    public void deleteListItem(int position) {
        if (binding.list.isShown()) {
            searchExpensiveAdapter.deleteItem(position);
        } else if (binding.recommendList.isShown()) {
            recommendedAdapter.deleteItem(position);
        }
    }

    @Override
    public String getKeyWord() {
        return filters.getKeywords();
    }

    @Override
    public void canOpenVacancy(boolean b) {
        canOpenVacancy = b;
    }

    /**
     * The id is stored first so that, for a logged-out user, the REQUEST_SIGN_IN_DISLIKE result
     * can repeat the dislike for the same vacancy. An account id above 0 counts as logged in.
     */
    @Override
    public void dislikeVacancy(int vacancyId) {
        dislikedVacancyId = vacancyId;

        if (preferencesPaperDB.getAccountUserId() > 0) {

            presenter.dislikeVacancy(dislikedVacancyId);

            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "vacancy");
            bundle.putString("eventAction", "dislike");
            bundle.putString("eventContent", dislikeSwipe ? "swipe" : "click");
            bundle.putInt("eventLabel", dislikedVacancyId);
            callbacks.getAnalytics().firebase().logEvent("vacancy_dislike", bundle);

            dislikeSwipe = false;
        } else {
            openRegisterPageFromDislike();
        }
    }


    /**
     * A logged-out user is sent to sign-in and the add-to-favourite analytics event is sent at
     * once; the stored id is used after sign-in.
     */
    @Override
    public void addVacancyFavorite(int vacancyId) {
        favoriteVacancyId = vacancyId;
        if (preferencesPaperDB.getAccountUserId() > 0){
            presenter.addVacancyToFavorites(vacancyId);
        } else {
            openRegisterPageFromFavorites();
            Analytics analytics = new Analytics(context);
            analytics.sendAddToFavoriteAnalytics(favoriteVacancyId);
        }
    }

    @Override
    public void removeVacancyFromFavorites(int vacancyId) {
        favoriteVacancyId = vacancyId;
        if (preferencesPaperDB.getAccountUserId() > 0){
            presenter.removeVacancyFromFavorites(vacancyId);
        } else openRegisterPageFromFavorites();
    }

    /**
     * Same visibility dispatch as deleteListItem.
     */
    @Override
    public void updateVacancyAfterFavorite(int favoriteVacancyId) {
        if (binding.list.isShown()) {
            searchExpensiveAdapter.updateFavorite(favoriteVacancyId);
        } else if (binding.recommendList.isShown()) {
            recommendedAdapter.updateFavorite(favoriteVacancyId);
        }
    }

    /**
     * The request code is the only difference from openRegisterPageFromFavorites and tells
     * onActivityResult which action to repeat.
     */
    private void openRegisterPageFromDislike() {
        Bundle b = new Bundle();
        b.putBoolean("isFromVacancy", true);
        b.putString("previousScreen", "search_expensive");
        b.putString("register", "register");
        modalActivity(NoBarActivity.class, "/login_register_main_page", b, Const.REQUEST_SIGN_IN_DISLIKE);
    }

    private void openRegisterPageFromFavorites() {
        Bundle b = new Bundle();
        b.putBoolean("isFromVacancy", true);
        b.putString("previousScreen", "search_expensive");
        b.putString("register", "register");
        modalActivity(NoBarActivity.class, "/login_register_main_page", b, Const.REQUEST_SIGN_IN_FAVORITES);
    }

    /**
     * Replaces the filters and restarts from the first page; ignored while the fragment is not
     * added.
     */
    @Override
    public void setSearchFilter(SearchFilters filters) {
        if (isAdded()) {
            this.filters = filters;
            searchFirst();
        }
    }

    private void getSimilar(int vacancyId, int cityId) {

        // A vacancy id of 0 or below loads nothing; otherwise the locally viewed ids and the
        // current language go with the request.
        if (vacancyId > 0) {
            String viewedVacanciesIds = Utils.getViewVacancyIds(context);
            presenter.getSimilar(vacancyId, cityId,
                    "aid_vacancy_similar", DictionaryUtils.getLanguage(), viewedVacanciesIds);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each case handles the result of a screen this page opened for a result; unknown codes go
        // to the base class.
        switch (requestCode) {
            case Const.REQUEST_SIGN_IN_FAVORITES:
                if (resultCode == Activity.RESULT_OK) {
                    // After sign-in the favourite state is toggled from the cache: a vacancy
                    // already marked favourite is removed, any other is added.
                    if (ViewsCache.isFav(favoriteVacancyId)){
                        presenter.removeVacancyFromFavorites(favoriteVacancyId);
                    } else
                        presenter.addVacancyToFavorites(favoriteVacancyId);
                }
                break;
            case Const.REQUEST_SIGN_IN_DISLIKE:
                if (resultCode == Activity.RESULT_OK) {
                    dislikeVacancy(dislikedVacancyId);
                } else {
                    dislikeSwipe = false;
                }
                break;
            case 280:
                if (resultCode == Activity.RESULT_OK) {
                    // The returned City id is mapped through the autocomplete dictionary before
                    // being saved as the search city id; nothing is saved if the dictionary is
                    // null.
                    City crCity = (City) data.getSerializableExtra("city");
                    Dictionary allCitiesAutocompleteDictionary = new DicDB(getContext()).allCitiesAutocompleteDictionary();

                    if (allCitiesAutocompleteDictionary != null) {
                        preferencesPaperDB.setSearchCityId(allCitiesAutocompleteDictionary.value(crCity.getId()));
                    }
                }
                super.onActivityResult(requestCode, resultCode, data);
                break;
            case Const.REQUEST_RUBRIC:
                if (resultCode == Activity.RESULT_OK) {
                    if (data.hasExtra(PARENT_ID)){
                        // The parent id arrives as a JSON string and is parsed into an object for
                        // the filters.
                        String json = data.getStringExtra(PARENT_ID);
                        JsonObject parentId = JsonParser.parseString(json).getAsJsonObject();
                        filters.setParentId(parentId);
                    }
                    if (data.hasExtra(RUBRIC_IDS)){
                        Bundle extras = data.getExtras();
                        List<Integer> rubricIds = (List<Integer>) extras.getSerializable(RUBRIC_IDS);

                        // The list is turned into a JsonArray through Gson, e.g. [3, 5] becomes
                        // the JSON text "[3,5]" and then an array of 3 and 5. A new search starts
                        // only when rubric ids were returned.
                        Gson gson = new Gson();
                        String json = gson.toJson(rubricIds);
                        JsonArray jsonArray = JsonParser.parseString(json).getAsJsonArray();

                        filters.setRubricIds(jsonArray);
                        searchFirst();
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }

    }

    /**
     * No title is given for this page.
     */
    @Override
    protected String getTitle() {
        return null;
    }

    /**
     * Returns LINK as this page's route.
     */
    @Override
    public String deeplink() {
        return LINK;
    }
}
