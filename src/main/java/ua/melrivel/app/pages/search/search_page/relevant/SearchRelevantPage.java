/*
 * Shows one search-results tab: it runs a vacancy search through the presenter, or a "similar
 * vacancies" query when the arguments carry a vacancy id, and pages further results in as the list
 * scrolls. The presenter reports back through the View callbacks in this class, which switch
 * between the main list, a recommendation list and an empty-result block. The shared SearchFilters
 * object and the page counter drive every request. Swipes and item clicks lead to applying,
 * disliking, favoriting or opening a vacancy; actions that need an account first open login and
 * are retried in onActivityResult.
 */
package ua.melrivel.app.pages.search.search_page.relevant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import ua.melrivel.app.databinding.PageSearchRelevantAbTestBinding;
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

public class SearchRelevantPage extends Base implements VacancyItemsClickListener, SearchRelevantContract.View, SearchFilterListener {
    public static final String LINK = "/search_relevant";
    /**
     * Extra key read from the rubric-selection result in onActivityResult, together with PARENT_ID
     * below.
     */
    private static final String RUBRIC_IDS = "rubricids";
    private static final String PARENT_ID = "parentId";
    private PageSearchRelevantAbTestBinding binding;
    private SearchRelevantContract.SearchRelevantPage presenter;
    /**
     * Last list delivered by the presenter. It is passed back into every searchGraphQL call
     * together with page, and searchFirst clears it to null so a new search starts from nothing.
     */
    private VacancyList vacancies;
    private SearchVacanciesAdapter searchRelevantAdapter;
    /**
     * True when the page was opened for similar vacancies. Scrolling then repeats getSimilar
     * instead of fetching the next search page.
     */
    private boolean isSimilarRequest;
    /**
     * Becomes true only after setVacancies delivers results and false again when search() starts.
     * It decides whether a click opens the paged vacancy viewer.
     */
    private boolean canOpenVacancy;
    private RecommendedZeroAdapter recommendedAdapter;
    private int similarCityId;
    private int similarVacancyId;
    /**
     * Zero-based page index sent with each search. searchFirst resets it to 0 and searchNextList
     * increments it.
     */
    private int page;
    @Inject
    protected SharedPreferencesPaperDB preferencesPaperDB;
    private Context context;
    /**
     * Shared by both adapters, by every outgoing vacancy bundle and by the presenter's search.
     * setSearchFilter can replace it as a whole.
     */
    private SearchFilters filters;
    /**
     * Remembered so the dislike can be repeated once the login screen returns RESULT_OK.
     */
    private int dislikedVacancyId;
    private boolean dislikeSwipe;
    /**
     * Remembered so the add or remove can be repeated after login. Which of the two runs is
     * decided from ViewsCache at that point.
     */
    private int favoriteVacancyId;

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        this.context = context;
        // Injection must come before the presenter is built, because the presenter constructor
        // reads the account id from preferencesPaperDB.
        MelrivelApplication.get(context).getAppComponent().inject(this);

        // The analytics client id and the account user id are read once here and handed to the
        // presenter.
        presenter = new SearchRelevantPresenter(
                context, callbacks.getAnalytics().getGACid(), preferencesPaperDB.getAccountUserId(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.page_search_relevant_ab_test, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The similar-vacancies mode is entered only through this argument key. Inside this branch
        // isSimilarRequest is always set to true.
        if (getArguments() != null && getArguments().containsKey("similar_vacancies_id")) {
            isSimilarRequest = getArguments().containsKey("similar_vacancies_id");
            similarCityId = getArguments().getInt("similar_vacancies_city_id");
            similarVacancyId = getArguments().getInt("similar_vacancies_id");
        }

        // An existing filters object is kept, for example one set earlier by setSearchFilter;
        // otherwise it is built from the arguments. Saved instance state is applied on top in both
        // cases.
        if (filters == null) {
            filters = new SearchFilters(getArguments());
        }
        filters.readFrom(savedInstanceState);

        // Both adapters must exist before searchFirst below, because the presenter callbacks write
        // results straight into them.
        initSearchListAdapter();
        initRecommendedAdapter();

        binding.blockSearchEmptyRubricButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View view) {
                modalActivity(BarActivity.class, "/rubric_selection_page", null, Const.REQUEST_RUBRIC);
            }
        });

        // Drag flags are 0, so rows cannot be reordered and only horizontal swipes are handled.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                // Only view type 0 rows react to a swipe. Rows of other types are left as they
                // are.
                if (viewHolder.getItemViewType() == 0) {
                    if (i == ItemTouchHelper.RIGHT) {
                        // The vacancy comes from the row's view tag, so the adapter has to tag
                        // each type 0 row with its Vacancy.
                        Vacancy vacancy = (Vacancy) viewHolder.itemView.getTag();
                        Bundle bundle = new Bundle();
                        bundle.putString("eventCategory", "vacancy");
                        bundle.putString("eventAction", "apply_swipe");
                        bundle.putInt("eventLabel", vacancy.getId());
                        bundle.putString("eventContent", "search_relevant");
                        new Analytics(context).firebase().logEvent("vacancy_apply", bundle);

                        Bundle bundle1 = new Bundle();
                        // The apply form receives the whole vacancy, written into the bundle by
                        // saveTo.
                        vacancy.saveTo(bundle1);
                        callbacks.getRouter().open(NoBarActivity.class, "/apply_form", bundle1);
                    }
                    if (i == ItemTouchHelper.LEFT) {
                        Vacancy vacancy = (Vacancy) viewHolder.itemView.getTag();
                        int vacancyId = vacancy.getId();
                        // Set before dislikeVacancy so the analytics event is labelled "swipe";
                        // dislikeVacancy resets it on the logged-in path, a cancelled login too. If the user has to
                        // log in first, the flag stays true and the retry after login is still
                        // logged as a swipe.
                        dislikeSwipe = true;
                        dislikeVacancy(vacancyId);
                    }
                }
            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // super.onChildDraw is also called only inside this check, so rows of other types
                // are not drawn moving during a swipe.
                if (viewHolder.getItemViewType() == 0) {
                    new RecyclerViewSwipeDecorator.Builder(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                            .addSwipeLeftBackgroundColor(
                                    ContextCompat.getColor(context, R.color.color_reds_d_93_a_3_b))
                            .addSwipeLeftActionIcon(R.drawable.ic_white_vac_dislike)
                            .addSwipeLeftLabel(getString(R.string.recom_vacancy_new_dislike))
                            .addLeftTextColor(ContextCompat.getColor(context, R.color.white))
                            .addSwipeRightBackgroundColor(
                                    ContextCompat.getColor(context, R.color.color_greens_3_bc_372))
                            .addSwipeRightActionIcon(R.drawable.ic_apply_white)
                            .addSwipeRightLabel(getString(R.string.only_apply_text))
                            .addRightTextColor(ContextCompat.getColor(context, R.color.white))
                            .create()
                            .decorate();
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(binding.list);
        // The onboarding dialog is checked before the first search, so it can show over the
        // loading list.
        swipeOnboarding();
        searchFirst();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The data may have changed on other screens while this page was hidden, for example
        // viewed or favorited vacancies. Both lists are redrawn on return.
        if (searchRelevantAdapter != null) {
            searchRelevantAdapter.notifyDataSetChanged();
            searchRelevantAdapter.checkViewedVacancies();
            searchRelevantAdapter.updateFav();
            if (recommendedAdapter != null)
                recommendedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the fragment is destroyed, so it no longer works with
        // this view.
        if (presenter != null) presenter.clean();
        super.onDestroy();
    }

    //инициализация адаптера вакансий
    private void initSearchListAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.list.setLayoutManager(mLayoutManager);
        // When the end of the list is near, this loads either the next search page or, in similar
        // mode, calls getSimilar again with the same ids.
        binding.list.addOnScrollListener(new EndlessOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                if (!isSimilarRequest) {
                    searchNextList();
                } else {
                    getSimilar(similarVacancyId, similarCityId);
                }
            }
        });
        searchRelevantAdapter = new SearchVacanciesAdapter(context, filters, callbacks);
        searchRelevantAdapter.setShowDislike(true);
        searchRelevantAdapter.setOnVacancyItemsClickListener(this);
        searchRelevantAdapter.setNeedShowisNeedShowTelegaBot(true);
        // The argument key here is "similar_vacancies", not "similar_vacancies_id". When it is
        // present, the endless-scroll listener added just above is removed again, so this list
        // does not page.
        if (getArguments() != null && getArguments().containsKey("similar_vacancies")) {
            binding.list.clearOnScrollListeners();
        }
        binding.list.setAdapter(searchRelevantAdapter);
        // Each item click goes through setOnClickListenerForAdapter, which reads the clicked
        // vacancy from the view tag.
        searchRelevantAdapter.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View view) {
                setOnClickListenerForAdapter(view);
            }
        });
    }

    //инициализация адаптера рекомендаций
    private void initRecommendedAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.recommendList.setLayoutManager(mLayoutManager);
        // The recommendation list keeps paging through presenter.getRecommended, but only outside
        // similar mode.
        binding.recommendList.addOnScrollListener(new EndlessOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                if (!isSimilarRequest)
                    presenter.getRecommended();
            }
        });
        // This page is passed to the adapter as its listener, so rows in the recommendation list
        // route their actions to this class too.
        recommendedAdapter = new RecommendedZeroAdapter(context, callbacks, this);
        recommendedAdapter.setShowDislike(true);
        recommendedAdapter.setOnVacancyItemsClickListener(this);
        recommendedAdapter.setTelegramBotItemShow(true);
        binding.recommendList.setAdapter(recommendedAdapter);
        // This behaves the same as the main list's swipe callback but is attached to
        // recommendList. Both set dislikeSwipe before dislikeVacancy, so the analytics event is
        // labelled "swipe".
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                if (viewHolder.getItemViewType() == 0) {
                    if (i == ItemTouchHelper.RIGHT) {
                        Vacancy vacancy = (Vacancy) viewHolder.itemView.getTag();

                        Bundle bundle = new Bundle();
                        bundle.putString("eventCategory", "vacancy");
                        bundle.putString("eventAction", "apply_swipe");
                        bundle.putInt("eventLabel", vacancy.getId());
                        bundle.putString("eventContent", "search_relevant");
                        new Analytics(context).firebase().logEvent("vacancy_apply", bundle);

                        Bundle bundle1 = new Bundle();
                        vacancy.saveTo(bundle1);
                        callbacks.getRouter().open(NoBarActivity.class, "/apply_form", bundle1);
                    }
                    if (i == ItemTouchHelper.LEFT) {
                        Vacancy vacancy = (Vacancy) viewHolder.itemView.getTag();
                        int vacancyId = vacancy.getId();
                        dislikeSwipe = true;
                        dislikeVacancy(vacancyId);
                    }
                }
            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                if (viewHolder.getItemViewType() == 0) {
                    new RecyclerViewSwipeDecorator.Builder(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                            .addSwipeLeftBackgroundColor(
                                    ContextCompat.getColor(context, R.color.color_reds_d_93_a_3_b))
                            .addSwipeLeftActionIcon(R.drawable.ic_white_vac_dislike)
                            .addSwipeLeftLabel(getString(R.string.recom_vacancy_new_dislike))
                            .addLeftTextColor(ContextCompat.getColor(context, R.color.white))
                            .addSwipeRightBackgroundColor(
                                    ContextCompat.getColor(context, R.color.color_greens_3_bc_372))
                            .addSwipeRightActionIcon(R.drawable.ic_apply_white)
                            .addSwipeRightLabel(getString(R.string.only_apply_text))
                            .addRightTextColor(ContextCompat.getColor(context, R.color.white))
                            .create()
                            .decorate();
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(binding.recommendList);
    }

    //клик на вакансию из списка рекомендаций, устанавливаем экран источника
    @Override
    public void openVacancy(Vacancy vacancy, int fromRecomPosition) {
        // A fromRecomPosition of 2 marks the source as "zero_recommended"; any other value, such
        // as 0 or 1, marks it as "search_relevant".
        Bundle bundle = new Bundle();
        vacancy.saveTo(bundle);
        // The stored search city is copied into the filters first, so the filters written into the
        // bundle carry it.
        setCityAndKeyword();
        filters.writeTo(bundle);
        bundle.putString("parentScreen", fromRecomPosition == 2 ? "zero_recommended" : "search_relevant");

        callbacks.getRouter().open(BarActivity.class, "/vacancy", bundle);
    }

    /**
     * Opens a tapped vacancy in one of two ways. If canOpenVacancy is true and the current list is
     * not empty, it opens the paged viewer with that list; otherwise, for example while a search
     * is still loading, it opens a single vacancy page.
     */
    private void setOnClickListenerForAdapter(View view) {
        Bundle bundle = new Bundle();
        ((Vacancy) view.getTag()).saveTo(bundle);
        setCityAndKeyword();
        filters.writeTo(bundle);
        if (canOpenVacancy && vacancies != null && vacancies.count() > 0) {
            // The viewer reads the list back from preferences to move between vacancies. The list
            // must be saved before the route opens.
            preferencesPaperDB.setVacancyList(vacancies);//save vacancy list for navigation
            bundle.putInt("id", ((Vacancy) view.getTag()).getId());
            bundle.putString("parentScreen", "search_relevant");
            callbacks.getRouter().open(BarActivityForVacancy.class, "/vacancy_page_view", bundle);
        } else {
            bundle.putString("parentScreen", "search_relevant");
            callbacks.getRouter().open(BarActivity.class, "/vacancy", bundle);
        }
    }

    //сохраняем сохранённый город поиска в фильтры
    private void setCityAndKeyword() {
        // The city is copied only when the stored JSON is present and not JSON null, so a missing
        // city never clears the one already in the filters.
        if (preferencesPaperDB.getSearchCityFromJson() != null && !preferencesPaperDB.getSearchCityFromJson().isJsonNull()) {
            filters.setCity(preferencesPaperDB.getSearchCityFromJson());
        }
    }

    /**
     * Shown at most once per stored flag. The flag is cleared right after show, and the popup
     * display is logged.
     */
    private void swipeOnboarding() {
        if (preferencesPaperDB.isNeedShowVacSwipeOnboarding()) {
            SearchSlideOnboardingDialog search_slide_dialog = new SearchSlideOnboardingDialog();
            search_slide_dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_No_Border);
            search_slide_dialog.show(getFragmentManager(), "ua.melrivel.app.ui.dialogs.SEARCH_SLIDE_DIALOG");
            preferencesPaperDB.setShowVacSwipeOnboarding(false);
            callbacks.getAnalytics().firebaseBundle("popup", "popup", "swipe popup", "show", "");
        }
    }

    /**
     * The page advances only while the adapter reports more vacancies. For example, page 0 becomes
     * 1 and search() requests the second page; otherwise scrolling does nothing.
     */
    private void searchNextList() {
        if (searchRelevantAdapter.hasMoreVacancies()) {
            page++;
            search();
        }
    }

    /**
     * Restarts from scratch: both lists scroll to the top, page and vacancies are reset, and the
     * presenter's recommendation state is reset before the new request. In similar mode only
     * getSimilar runs.
     */
    private void searchFirst() {
        if (!isSimilarRequest) {
            binding.list.scrollToPosition(0);
            binding.recommendList.scrollToPosition(0);
            page = 0;
            vacancies = null;
            presenter.resetRecomVacs();
            // Passing true to setLastViewDate is part of every fresh search. Paged loads through
            // searchNextList skip it.
            filters.setLastViewDate(true);
            getProzoraWidgetInfo();
            search();
        } else {
            getSimilar(similarVacancyId, similarCityId);
        }
    }

    /**
     * The parent fragment is cast to SearchPageABTest without a check, so this page must be hosted
     * inside it.
     */
    private void getProzoraWidgetInfo() {
        ((SearchPageABTest) getParentFragment()).getProzoraWidgetInfo();
    }

    public void search() {
        // Cleared before each request so that clicks made before setVacancies arrives open the
        // single vacancy page.
        canOpenVacancy = false;
        // Only a non-empty keyword replaces the stored recommendation keyword, so searching
        // without a keyword keeps the previous one.
        if (!TextUtils.isEmpty(filters.getKeywords())) {
            preferencesPaperDB.setRecomKeyword(filters.getKeywords());
        }

        presenter.searchGraphQL(vacancies, filters, page);
    }

    @Override
    public void setSearchCompanies(List<CompanySearchSlider> companySearchSliders) {
        searchRelevantAdapter.setCompanySearchSliders(companySearchSliders);
    }

    @Override
    public void setNullSearchCompanies() {
        searchRelevantAdapter.setCompanySearchSliders(null);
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
    public void fbRecomAnalytic(String searchKeyword, String zeroSearch) {
        // Sends the zero-search analytics event only when callbacks are attached. Any exception is
        // logged instead of thrown.
        try {
            if (callbacks != null) {
                callbacks.getAnalytics().firebaseRecommendAnalytic("search_relevant", "aid_zerosearch", zeroSearch);
            }
        } catch (Exception e) {
            Timber.e("newRecommend analytic%s", e.getMessage());
        }
    }

    @Override
    public void setVacancies(VacancyList vacancies) {
        // Results are ignored once the fragment is detached or has no context, because the views
        // and callbacks may be gone.
        if (isAdded() && context != null) {
            callbacks.getAnalytics().firebaseBundle(
                    "search_regular", "search_regular", "relevant", filters.getKeywords() + " - " + filters.getCityId(), String.valueOf(vacancies.getTotal()));

            this.vacancies = vacancies;
            searchRelevantAdapter.setEventContent("search_relevant");
            if (getParentFragment() != null) {
                ((SearchPageABTest) getParentFragment()).setVacancyCounter(this.vacancies.getTotal());
            }

            searchRelevantAdapter.setVacancies(this.vacancies);
            searchRelevantAdapter.setFilters(filters);

            canOpenVacancy = true;

            // A non-empty result shows the main list and hides the empty block and all
            // recommendation views.
            binding.list.setVisibility(View.VISIBLE);
            binding.blockSearchEmptyContent.setVisibility(View.GONE);
            binding.recommendList.setVisibility(View.GONE);
            binding.recommendedTitleAndSubtitleContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRecommended(VacancyList vacancies) {
        if (isAdded() && context != null) {
            recommendedAdapter.setVacancies(vacancies);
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
    public void searchVacanciesCount(int searchCountAllVacancies) {
        recommendedAdapter.setSearchVacsCount(searchCountAllVacancies);
    }

    @Override
    public void searchVacanciesCount(VacancyList vacancyList) {
        // A non-zero total updates both the parent's counter and the recommendation adapter. A
        // total of 0 sets both to 0 explicitly.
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

    @Override
    public void setNullRecommend(boolean isSubsListEmpty) {
        // Shows the empty-search block, with its rubric button, in place of both lists, hides the
        // counter, and asks the parent to hide its subscription button.
        if (isAdded() && context != null) {
            trackEvent("null_search");

            binding.blockSearchEmptyContent.setVisibility(View.VISIBLE);
            binding.list.setVisibility(View.GONE);

            binding.recommendList.setVisibility(View.GONE);
            binding.recommendedTitleAndSubtitleContainer.setVisibility(View.GONE);
            binding.searchRelevantCounter.setVisibility(View.GONE);

            if (getParentFragment() != null) {
                ((SearchPageABTest) getParentFragment()).setAllSubsButtonHide();
            }
        }
    }

    @Override
    public void emptySearchRelevant() {
        binding.list.setVisibility(View.GONE);
        binding.searchRelevantCounter.setVisibility(View.GONE);

        if (getParentFragment() != null) {
            ((SearchPageABTest) getParentFragment()).setAllSubsButtonHide();
        }
    }

    @Override
    public void deleteListItem(int position) {
        // The position is taken to belong to whichever list is visible; the main list is checked
        // first. If neither list is shown, nothing is removed.
        if (binding.list.isShown()) {
            searchRelevantAdapter.deleteItem(position);
        } else if (binding.recommendList.isShown()) {
            recommendedAdapter.deleteItem(position);
        }
    }

    @Override
    public String getKeyWord() {
        return filters.getKeywords();
    }

    @Override
    public void canOpenVacancy(boolean can) {
        this.canOpenVacancy = can;
    }

    @Override
    public void dislikeVacancy(int id) {
        // The id is stored before the login check so the request can be repeated after login. An
        // account id above 0 means a user is logged in.
        dislikedVacancyId = id;
        if (preferencesPaperDB.getAccountUserId() > 0) {
            presenter.dislikeVacancy(id);

            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "vacancy");
            bundle.putString("eventAction", "dislike");
            // The flag is reset after logging, so a later dislike by tap is labelled "click".
            bundle.putString("eventContent", dislikeSwipe ? "swipe" : "click");
            bundle.putInt("eventLabel", id);
            callbacks.getAnalytics().firebase().logEvent("vacancy_dislike", bundle);

            dislikeSwipe = false;
        } else {
            openRegisterPageFromDislike();
        }
    }

    @Override
    public void addVacancyFavorite(int id) {
        favoriteVacancyId = id;
        // When logged out, this opens login and logs add-to-favorites analytics for the id.
        // Removing a favorite while logged out only opens login.
        if (preferencesPaperDB.getAccountUserId() > 0) {
            presenter.addVacancyToFavorites(id);
        } else {
            openRegisterPageFromFavorites();
            new Analytics(context).sendAddToFavoriteAnalytics(id);
        }
    }

    @Override
    public void removeVacancyFromFavorites(int id) {
        favoriteVacancyId = id;
        if (preferencesPaperDB.getAccountUserId() > 0) {
            presenter.removeVacancyFromFavorites(id);
        } else {
            openRegisterPageFromFavorites();
        }
    }

    @Override
    public void updateVacancyAfterFavorite(int id) {
        // The vacancy is updated in the visible list only, picked the same way as in
        // deleteListItem.
        if (binding.list.isShown()) {
            searchRelevantAdapter.updateFavorite(id);
        } else if (binding.recommendList.isShown()) {
            recommendedAdapter.updateFavorite(id);
        }
    }

    //открываем страницу регистрации
    private void openRegisterPageFromDislike() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromVacancy", true);
        bundle.putString("previousScreen", "search_relevant");
        bundle.putString("register", "register");
        // The request code sends the login result back to the dislike branch of onActivityResult.
        modalActivity(NoBarActivity.class, "/login_register_main_page", bundle, Const.REQUEST_SIGN_IN_DISLIKE);
    }

    //открываем страницу регистрации
    private void openRegisterPageFromFavorites() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromVacancy", true);
        bundle.putString("previousScreen", "search_relevant");
        bundle.putString("register", "register");
        // Uses the favorites request code, so onActivityResult repeats the favorite toggle for
        // favoriteVacancyId.
        modalActivity(NoBarActivity.class, "/login_register_main_page", bundle, Const.REQUEST_SIGN_IN_FAVORITES);
    }

    @Override
    public void setSearchFilter(SearchFilters filter) {
        // A filter change is ignored while the fragment is not added. Otherwise the filters are
        // replaced and the search restarts from page 0.
        if (isAdded()) {
            filters = filter;
            searchFirst();
        }
    }

    private void getSimilar(int vacancyId, int cityId) {
        // Ids of 0 or below send no request, so a page opened without a similar vacancy id never
        // queries. The locally stored viewed ids go with the request.
        if (vacancyId > 0) {
            String viewedIds = Utils.getViewVacancyIds(context);
            presenter.getSimilar(vacancyId, cityId, "aid_vacancy_similar", DictionaryUtils.getLanguage(), viewedIds);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case Const.REQUEST_SIGN_IN_FAVORITES: {
                if (resultCode == Activity.RESULT_OK) {
                    // After login the favorite is toggled according to the current cache: a cached
                    // favorite is removed, anything else is added.
                    if (ViewsCache.isFav(favoriteVacancyId)) {
                        presenter.removeVacancyFromFavorites(favoriteVacancyId);
                    } else {
                        presenter.addVacancyToFavorites(favoriteVacancyId);
                    }
                }
                break;
            }
            case Const.REQUEST_SIGN_IN_DISLIKE:
                if (resultCode == Activity.RESULT_OK) {
                    // A successful login repeats the stored dislike. A cancelled login clears the
                    // swipe flag so the next dislike is labelled "click".
                    dislikeVacancy(dislikedVacancyId);
                } else {
                    dislikeSwipe = false;
                }
                break;
            case Const.REQUEST_RUBRIC: {
                if (resultCode == Activity.RESULT_OK) {
                    if (data.hasExtra(PARENT_ID)) {
                        // The parent id extra arrives as a JSON string and is parsed into an
                        // object. The search restarts only when rubric ids are also present.
                        JsonObject parentId = JsonParser.parseString(data.getStringExtra(PARENT_ID)).getAsJsonObject();
                        filters.setParentId(parentId);
                    }
                    if (data.hasExtra(RUBRIC_IDS)) {
                        @SuppressWarnings("unchecked")
                        List<Integer> rubric_ids = (List<Integer>) data.getExtras().getSerializable(RUBRIC_IDS);
                        // The serialized list goes through Gson to build a JsonArray; for example,
                        // the list [3, 7] becomes the JSON array [3,7].
                        JsonArray jRubricIDs = JsonParser.parseString(new Gson().toJson(rubric_ids)).getAsJsonArray();
                        filters.setRubricIds(jRubricIDs);
                        searchFirst();
                    }
                }
            }
            break;
            // Maps the chosen city's id through the autocomplete city dictionary and stores the
            // result as the search city id. It does so only when the dictionary loads, then
            // continues into the default branch.
            case 280: {
                if (resultCode == Activity.RESULT_OK) {
                    final City cityValue = (City) data.getSerializableExtra("city");
                    // set city id
                    Dictionary cityDictionary = new DicDB(getContext()).allCitiesAutocompleteDictionary();
                    if (cityDictionary != null)
                        preferencesPaperDB.setSearchCityId(cityDictionary.value(cityValue.getId()));
                }
            }
            // fall through
            default:
                // Every request code except the three handled above ends here, and so does code
                // 280.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public String deeplink() {
        return LINK;
    }
}
