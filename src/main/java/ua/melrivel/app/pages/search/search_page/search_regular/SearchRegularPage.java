/*
 * Fragment that shows regular vacancy search results, a recommendations list when the search finds
 * nothing, or similar vacancies when the arguments carry a similar-vacancy id. onViewCreated
 * builds the filters from the arguments and saved state, sets up two RecyclerViews with endless
 * paging and swipe gestures (right opens the apply form, left dislikes), then starts the first
 * search. The presenter makes the requests and calls back through the View methods, which switch
 * which list or empty block is visible and pass counters and scroll events to a parent
 * SearchPageABTest. For guests, favorite and dislike open a login screen, and onActivityResult
 * replays the action using the vacancy id stored in a field before the login opened.
 */
package ua.melrivel.app.pages.search.search_page.search_regular;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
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
import ua.melrivel.app.databinding.PageSearchRegularAbTestBinding;
import ua.melrivel.app.datamodel.Vacancy;
import ua.melrivel.app.datamodel.Const;
import ua.melrivel.app.datamodel.VacancyList;
import ua.melrivel.app.datamodel.search_filters.SearchFilters;
import ua.melrivel.app.interfaces.SearchFilterListener;
import ua.melrivel.app.interfaces.VacancyItemsClickListener;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.pages.search.search_page.RecyclerViewSwipeDecorator;
import ua.melrivel.app.pages.search.search_page.adapters.RecommendedZeroAdapter;
import ua.melrivel.app.pages.search.search_page.adapters.SearchVacanciesAdapter;
import ua.melrivel.app.pages.search.search_page.models.CompanySearchSlider;
import ua.melrivel.app.pages.search.search_page.search_main_page.SearchPageABTest;
import ua.melrivel.app.promote.Analytics;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.storage.cache.ViewsCache;
import ua.melrivel.app.ui.dialogs.SearchSlideOnboardingDialog;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.Utils;

/**
 * Acts as the view of the search presenter, the click listener for both adapters, and the receiver
 * of new filters through setSearchFilter.
 */
public class SearchRegularPage
        extends Base
        implements VacancyItemsClickListener, SearchRegularContract.View, SearchFilterListener {

  /**
   * Path returned by deeplink() for routing to this page.
   */
  public static final String LINK = "/search_regular";

  /**
   * Filled by the injection in onAttach; it must be set before the presenter is built there,
   * because the presenter reads the account user id from it.
   */
  @Inject
  protected SharedPreferencesPaperDB preferencesPaperDB;

  private SearchRegularContract.SearchRegularPage presenter;

  /**
   * Last result list from setVacancies. It is passed back to the presenter for the next pages,
   * saved for the paged viewer, and reset to null by searchFirst so page 0 starts a new list.
   */
  private VacancyList vacancies;

  private SearchVacanciesAdapter searchRegularAdapter;
  private RecommendedZeroAdapter recommendedAdapter;

  /**
   * Zero-based page index: reset to 0 by searchFirst, incremented by searchNextList before each
   * further request.
   */
  private int page;

  /**
   * Cleared at the start of every search and set only by the presenter through canOpenVacancy; a
   * tap opens the paged viewer only while it is true.
   */
  private boolean canOpenVacancy;

  /**
   * Extra keys read from the rubric selection result in onActivityResult.
   */
  private static final String RUBRIC_IDS = "rubricids";
  private static final String PARENT_ID = "parentId";

  private PageSearchRegularAbTestBinding binding;
  private SearchFilters filters;

  private Context context;

  /**
   * Favorite and dislike ids are kept so the action can be replayed after a login round trip.
   */
  private int favoriteVacancyId;
  private int dislikedVacancyId;
  /**
   * Selects the "swipe" or "click" content of the dislike analytics event.
   */
  private boolean dislikeSwipe;
  /**
   * Set from the arguments in onViewCreated; when true, searchFirst and main-list paging call
   * getSimilar instead of the regular search.
   */
  private boolean isSimilarRequest;
  private int similarVacancyId;
  private int similarCityId;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;

    // Injection must come before the presenter is built, because it reads preferencesPaperDB.
    MelrivelApplication.get(context)
            .getAppComponent()
            .inject(this);

    // The analytics client id and account user id are read once, at attach time.
    presenter = new SearchRegularPresenter(context,
            callbacks.getAnalytics().getGACid(),
            preferencesPaperDB.getAccountUserId(),
            this);
  }

  @Override
  public View onCreateView(
          LayoutInflater inflater,
          ViewGroup container,
          Bundle savedInstanceState) {

    binding = (PageSearchRegularAbTestBinding) DataBindingUtil.inflate(inflater,
            R.layout.page_search_regular_ab_test, container, false);

    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Inside this branch isSimilarRequest is always true, since the key was just checked.
    if (getArguments() != null && getArguments().containsKey("similar_vacancies_id")) {
      isSimilarRequest = getArguments().containsKey("similar_vacancies_id");
      similarVacancyId = getArguments().getInt("similar_vacancies_id");
      // Bundle.getInt returns 0 when the city key is absent, so a missing city is sent as 0.
      similarCityId = getArguments().getInt("similar_vacancies_city_id");
    }
    // Existing filters are kept, for example ones set earlier by setSearchFilter; saved instance
    // state is then applied on top of them.
    if (filters == null) filters = new SearchFilters(getArguments());
    filters.readFrom(savedInstanceState);
    // Both adapters must exist before searchFirst runs below, because presenter callbacks write
    // into them.
    initSearchListAdapter();
    initRecommendedAdapter();

    // The empty-result button opens rubric selection; its result arrives in onActivityResult under
    // Const.REQUEST_RUBRIC.
    binding.blockSearchEmptyRubricButton.setOnClickListener(
            new SingleClickListener() {
              @Override
              public void onClicked(View view) {
                modalActivity(BarActivity.class, "/rubric_selection_page", null, Const.REQUEST_RUBRIC);
              }
            });

    // Drag directions are 0, so rows can't be dragged; swipes go both ways, filtered per row by
    // getSwipeDirs.
    ItemTouchHelper.SimpleCallback callback = new ItemTouchHelper.SimpleCallback(0,
            ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {

      @Override
      public int getSwipeDirs(
              RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return this.getConfigOfSwipe(viewHolder.getItemViewType(), recyclerView, viewHolder);
      }

      // Only vacancy items (view type 0) can be swiped
      private int getConfigOfSwipe(int viewType,
              RecyclerView recyclerView,
              RecyclerView.ViewHolder viewHolder) {
        if (viewType == 0) {
          return super.getSwipeDirs(recyclerView, viewHolder);
        }
        return 0;
      }

      @Override
      public boolean onMove(
              RecyclerView recyclerView,
              RecyclerView.ViewHolder viewHolder,
              RecyclerView.ViewHolder target) {
        return viewHolder.getItemViewType() != 0;
      }

      @Override
      public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        // Only vacancy rows act on a swipe; the item view tag is expected to hold the Vacancy.
        if (holder.getItemViewType() == 0) {
          if (direction == ItemTouchHelper.RIGHT) {
            Vacancy entity = (Vacancy) holder.itemView.getTag();
            Bundle bundle = new Bundle();
            // Content "search" separates this event from the same swipe in the recommended list,
            // which logs "zero_recommended".
            bundle.putString("eventCategory", "vacancy");
            bundle.putString("eventAction", "apply_swipe");
            bundle.putInt("eventLabel", entity.getId());
            bundle.putString("eventContent", "search");
            Analytics analytics = new Analytics(context);
            analytics.firebase().logEvent("vacancy_apply", bundle);
            Bundle bundle1 = new Bundle();
            // The apply form gets the whole vacancy through saveTo, not only its id.
            entity.saveTo(bundle1);
            callbacks.getRouter()
                    .open(NoBarActivity.class, "/apply_form", bundle1);
          }
          if (direction == ItemTouchHelper.LEFT) {
            int vacancyId = ((Vacancy) holder.itemView.getTag()).getId();
            // The flag is set before dislikeVacancy so the dislike event is logged with content
            // "swipe". It is cleared after a logged-in dislike or a cancelled login. For a guest it stays true
            // through the login round trip, so the retry from request 139 is still logged as a
            // swipe.
            dislikeSwipe = true;
            dislikeVacancy(vacancyId);
          }
        }
      }

      @Override
      public void onChildDraw(
              Canvas c, RecyclerView recyclerView,
              RecyclerView.ViewHolder viewHolder, float dX, float dY,
              int actionState, boolean isCurrentlyActive) {

        // Only vacancy rows get the red dislike and green apply backgrounds; super is always
        // called so every row still moves with the finger.
        if (viewHolder.getItemViewType() == 0) {
          new RecyclerViewSwipeDecorator.Builder(c, recyclerView, viewHolder, dX, dY, actionState,
                  isCurrentlyActive)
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
        }
        super.onChildDraw(
                c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
      }
    };

    // Attaches the swipe handling to the main results list only; the recommended list gets its own
    // callback.
    new ItemTouchHelper(callback).attachToRecyclerView(binding.list);

    // The onboarding dialog is shown before the first search starts.
    swipeOnboarding();

    searchFirst();
  }

  @Override
  public void onResume() {
    super.onResume();
    // On return from another screen, rows are rebound and viewed and favorite marks refreshed,
    // since those may have changed elsewhere. Both adapters are created together in onViewCreated.
    if (searchRegularAdapter != null) {
      searchRegularAdapter.notifyDataSetChanged();
      searchRegularAdapter.checkViewedVacancies();
      searchRegularAdapter.updateFav();
      if (recommendedAdapter != null) {
        recommendedAdapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public void onDestroy() {
    // Presenter cleanup runs before the base class teardown.
    if (presenter != null) presenter.clean();
    super.onDestroy();
  }

  private void initSearchListAdapter() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    binding.list.setLayoutManager(layoutManager);

    // EndlessOnScrollListener calls onLoadMore near the list end; in similar mode this re-requests
    // getSimilar with the same ids instead of the next page.
    binding.list.addOnScrollListener(
            new EndlessOnScrollListener(layoutManager) {
              @Override
              public void onLoadMore(int current_page) {
                if (!isSimilarRequest)
                  searchNextList();
                else getSimilar(similarVacancyId, similarCityId);
              }
            }
    );
    // Scroll offsets and states go to the parent only when it is a SearchPageABTest; other parents
    // get nothing.
    binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (getParentFragment() != null && getParentFragment() instanceof SearchPageABTest) {
          ((SearchPageABTest) getParentFragment()).onScrolled(dx, dy);
        }
      }

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (getParentFragment() != null && getParentFragment() instanceof SearchPageABTest) {
          ((SearchPageABTest) getParentFragment()).onScrollStateChanged(newState);
        }
        super.onScrollStateChanged(recyclerView, newState);
      }
    });
    searchRegularAdapter =
            new SearchVacanciesAdapter(context, filters, callbacks);

    // Enables the dislike control on rows, which leads to dislikeVacancy through this listener.
    searchRegularAdapter.setShowDislike(true);
    searchRegularAdapter.setOnVacancyItemsClickListener(this);
    searchRegularAdapter.setNeedShowisNeedShowTelegaBot(true);

    // the similar vacancies list neither pages nor reports scrolling to the parent
    if (getArguments() != null && getArguments().containsKey("similar_vacancies")) {
      // Removes both scroll listeners added above, so this must run after them.
      binding.list.clearOnScrollListeners();
    }

    binding.list.setAdapter(searchRegularAdapter);
    // The tag of the tapped view is expected to hold the Vacancy; SingleClickListener handles the
    // click.
    searchRegularAdapter.setOnClickListener(new SingleClickListener() {
      @Override
      public void onClicked(View view) {
        int id = ((Vacancy) view.getTag()).getId();
        setOnClickListenerForAdapter(view, id);
      }
    });
  }

  private void initRecommendedAdapter() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    binding.recommendList.setLayoutManager(layoutManager);

    // Scrolling to the end of the recommended list asks the presenter for more recommendations,
    // except in similar mode.
    binding.recommendList.addOnScrollListener(new EndlessOnScrollListener(layoutManager) {
      @Override
      public void onLoadMore(int pageNumbers) {
        if (!isSimilarRequest)
          presenter.getRecommended();
      }
    });

    // The fragment is passed to the adapter as well as set as its click listener.
    recommendedAdapter = new RecommendedZeroAdapter(context, callbacks, this);
    recommendedAdapter.setTelegramBotItemShow(true);
    recommendedAdapter.setShowDislike(true);
    recommendedAdapter.setOnVacancyItemsClickListener(this);
    binding.recommendList.setAdapter(recommendedAdapter);

    // No getSwipeDirs override here, so swipe directions are the same for every row; only vacancy
    // rows act on a swipe.
    ItemTouchHelper.SimpleCallback callback = new ItemTouchHelper.SimpleCallback(0,
            ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {

      @Override
      public boolean onMove(
              RecyclerView recyclerView,
              RecyclerView.ViewHolder viewHolder,
              RecyclerView.ViewHolder target) {
        return false;
      }

      @Override
      public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        if (holder.getItemViewType() == 0) {
          if (direction == ItemTouchHelper.RIGHT) {
            Vacancy entity = (Vacancy) holder.itemView.getTag();
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "vacancy");
            bundle.putString("eventAction", "apply_swipe");
            bundle.putInt("eventLabel", entity.getId());
            bundle.putString("eventContent", "zero_recommended");
            Analytics analytics = new Analytics(context);
            analytics.firebase().logEvent("vacancy_apply", bundle);
            Bundle bundle1 = new Bundle();
            entity.saveTo(bundle1);
            callbacks.getRouter()
                    .open(NoBarActivity.class, "/apply_form", bundle1);
          }

          if (direction == ItemTouchHelper.LEFT) {
            int vacancyId = ((Vacancy) holder.itemView.getTag()).getId();
            // Same swipe marker as in the main list, so the dislike is logged with content
            // "swipe".
            dislikeSwipe = true;
            dislikeVacancy(vacancyId);
          }
        }
      }

      @Override
      public void onChildDraw(
              Canvas c, RecyclerView recyclerView,
              RecyclerView.ViewHolder viewHolder, float dX, float dY,
              int actionState, boolean isCurrentlyActive) {

        if (viewHolder.getItemViewType() == 0) {
          new RecyclerViewSwipeDecorator.Builder(c, recyclerView, viewHolder, dX, dY, actionState,
                  isCurrentlyActive)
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
          super.onChildDraw(
                  c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
      }
    };

    // Attaches this second callback to the recommended list.
    new ItemTouchHelper(callback).attachToRecyclerView(binding.recommendList);
  }

  ///////////////////  VACANCY ////////////////////////////////////////////

  @Override
  public void openVacancy(Vacancy vacancy, int viewType) {
    // viewType 2 marks a tap from the recommended list; any other value is reported as
    // "search_regular".
    Bundle bundle = new Bundle();
    vacancy.saveTo(bundle);
    // The saved search city is copied into the filters before writeTo, so the vacancy screen gets
    // the current city.
    setCityAndKeyword();
    filters.writeTo(bundle);
    bundle.putString("parentScreen", viewType == 2 ? "zero_recommended" : "search_regular");
    callbacks.getRouter().open(BarActivity.class, "/vacancy", bundle);
  }

  private void setOnClickListenerForAdapter(View view, int id) {
    Bundle bundle = new Bundle();
    ((Vacancy) view.getTag()).saveTo(bundle);
    setCityAndKeyword();
    filters.writeTo(bundle);

    // The paged viewer opens only after the presenter allowed it and a non-empty list exists; the
    // whole list is saved to preferences for it. Example: a tap while a new search is loading has
    // canOpenVacancy false and opens the single /vacancy page.
    if (canOpenVacancy && (vacancies != null && vacancies.count() > 0)) {
      preferencesPaperDB.setVacancyList(vacancies);
      bundle.putInt("id", id);
      bundle.putString("parentScreen", "search_regular");
      callbacks.getRouter().open(BarActivityForVacancy.class, "/vacancy_page_view", bundle);
    } else {
      bundle.putString("parentScreen", "search_regular");
      callbacks.getRouter().open(BarActivity.class, "/vacancy", bundle);
    }
  }

  /**
   * Only the city is copied here; the keyword stays as it is in the filters.
   */
  private void setCityAndKeyword() {
    // Both Java null and JSON null are skipped, so the filters keep their previous city.
    if (preferencesPaperDB.getSearchCityFromJson() != null &&
            !preferencesPaperDB.getSearchCityFromJson().isJsonNull()) {
      filters.setCity(preferencesPaperDB.getSearchCityFromJson());
    }
  }

  private void swipeOnboarding() {
    // Shown once: the preference flag is cleared right after the dialog is shown, and a popup
    // "show" event is logged.
    if (preferencesPaperDB.isNeedShowVacSwipeOnboarding()) {

      SearchSlideOnboardingDialog dialog = new SearchSlideOnboardingDialog();
      // 1 = DialogFragment.STYLE_NO_TITLE
      dialog.setStyle(1, R.style.Dialog_No_Border);
      dialog.show(getFragmentManager(), "ua.melrivel.app.ui.dialogs.SEARCH_SLIDE_DIALOG");

      preferencesPaperDB.setShowVacSwipeOnboarding(false);

      callbacks.getAnalytics().firebaseBundle("popup", "popup", "swipe popup", "show", "");
    }
  }

  ///////////////// SEARCH //////////////////////////////////////////////

  private void searchNextList() {
    // Stops paging when the adapter reports no more vacancies. The page is incremented before
    // search(), so page 1 is requested after page 0.
    if (searchRegularAdapter.hasMoreVacancies()) {
      page += 1;
      search();
    }
  }

  private void searchFirst() {
    // A fresh regular search scrolls both lists to the top, clears page and list, resets
    // recommendations and asks the parent for its widget data before searching.
    if (!isSimilarRequest) {
      binding.list.scrollToPosition(0);
      binding.recommendList.scrollToPosition(0);
      page = 0;
      vacancies = null;
      presenter.resetRecomVacs();
      filters.setLastViewDate(true);
      getProzoraWidgetInfo();
      search();
    } else getSimilar(similarVacancyId, similarCityId);
  }

  public void search() {
    // Blocks the paged viewer until the presenter re-enables it for the new results.
    canOpenVacancy = false;
    // A non-empty keyword is saved as the recommendation keyword; an empty one leaves the saved
    // value unchanged.
    if (!TextUtils.isEmpty(filters.getKeywords())) {
      preferencesPaperDB.setRecomKeyword(filters.getKeywords());
    }

    // The presenter gets the current list (null on page 0), the filters and the page index.
    presenter.searchGraphQL(
            vacancies,
            filters,
            page);
  }

  /**
   * Asks the parent fragment, cast to SearchPageABTest, to load its widget data.
   */
  private void getProzoraWidgetInfo() {
    ((SearchPageABTest) getParentFragment()).getProzoraWidgetInfo();
  }

  ////////////  ПРЕЗЕНТЕР //////////////////////////////////////////////////

  @Override
  public void setSearchCompanies(List<CompanySearchSlider> companySearchSliders) {
    searchRegularAdapter.setCompanySearchSliders(companySearchSliders);
  }

  @Override
  public void setNullSearchCompanies() {
    // Clears the company slider in the results adapter.
    searchRegularAdapter.setCompanySearchSliders(null);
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
  public void fbRecomAnalytic(String page, String keyword) {
    // Logs with a fixed screen and source plus the keyword; any exception is only written to
    // Timber so the callback never throws.
    try {
      if (callbacks != null) {
        callbacks.getAnalytics().firebaseRecommendAnalytic("search_regular", "aid_zerosearch", keyword);
      }
    } catch (Exception e) {
      Timber.e("newRecommend analytic%s", e.getMessage());
    }
  }

  @Override
  public void setVacancies(VacancyList vacancies) {
    // Presenter callbacks can arrive after the fragment is detached, so nothing is touched unless
    // it is still added.
    if (isAdded() && context != null) {
      // Label is keywords and city id joined by " - " and value the total, for example label
      // "driver - 5" and value "120".
      callbacks.getAnalytics().firebaseBundle("search_regular", "search_regular",
              "new", filters.getKeywords() + " - " + filters.getCityId(), String.valueOf(vacancies.getTotal()));
      this.vacancies = vacancies;

      searchRegularAdapter.setEventContent("search");
      if (getParentFragment() != null) {
        ((SearchPageABTest) getParentFragment()).setVacancyCounter(this.vacancies.getTotal());
      }
      searchRegularAdapter.setVacancies(this.vacancies);
      searchRegularAdapter.setFilters(filters);
      // Showing results hides the empty block and the recommended list with its header.
      binding.list.setVisibility(View.VISIBLE);
      binding.blockSearchEmptyContent.setVisibility(View.GONE);
      binding.recommendList.setVisibility(View.GONE);
      binding.recommendedTitleAndSubtitleContainer.setVisibility(View.GONE);
    }
  }

  @Override
  public void setRecommended(VacancyList vacancies) {
    if (isAdded() && context != null) {
      // The recommended list replaces the results: search list, empty block and both headers are
      // hidden.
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
  public void searchVacanciesCount(int total) {
    // Passes a raw total to the recommended adapter.
    recommendedAdapter.setSearchVacsCount(total);
  }

  @Override
  public void searchVacanciesCount(VacancyList vacancyList) {
    // A nonzero total goes to the parent counter and the adapter as the full list; a zero total
    // sets both to 0.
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
  public void setNullRecommend(boolean canShow) {
    if (isAdded() && context != null) {
      // When nothing is found, the empty block and the bot buttons are shown and every list,
      // header and counter is hidden.
      trackEvent("null_search");
      binding.blockSearchEmptyContent.setVisibility(View.VISIBLE);
      binding.telegramBotLayout.setVisibility(View.VISIBLE);

      // Each button opens its external link with an ACTION_VIEW intent.
      binding.telegramBotLayout.findViewById(R.id.telegramUkraineButton).setOnClickListener(view -> {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/sample_jobs_bot"));
        getContext().startActivity(intent);
      });

      binding.telegramBotLayout.findViewById(R.id.telegramRemoteButton).setOnClickListener(view -> {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/sample_jobs_remote"));
        getContext().startActivity(intent);
      });

      binding.list.setVisibility(View.GONE);
      binding.recommendList.setVisibility(View.GONE);
      binding.recommendedTitleAndSubtitleContainer.setVisibility(View.GONE);
      binding.searchRegularCounter.setVisibility(View.GONE);
      // The parent hides its subscription button on an empty result.
      if (getParentFragment() != null) {
        ((SearchPageABTest) getParentFragment()).setAllSubsButtonHide();
      }
    }
  }

  @Override
  public void emptySearchRegular() {
    // Logs the same search event as setVacancies, with a result value of 0.
    binding.list.setVisibility(View.GONE);
    binding.searchRegularCounter.setVisibility(View.GONE);
    callbacks.getAnalytics().firebaseBundle("search_regular", "search_regular",
            "new", filters.getKeywords() + " - " + filters.getCityId(), String.valueOf(0));
    if (getParentFragment() != null) {
      ((SearchPageABTest) getParentFragment()).setAllSubsButtonHide();
    }
  }

  @Override
  public void deleteListItem(int vacancyId) {
    // Picks the adapter by which list is visible; isShown is true only when the view and all its
    // ancestors are visible.
    if (binding.list.isShown()) {
      searchRegularAdapter.deleteItem(vacancyId);
    } else if (binding.recommendList.isShown())
      recommendedAdapter.deleteItem(vacancyId);

    // The cached list is cleaned too, so the paged viewer won't include the removed vacancy.
    removeItemFromSlider(vacancyId);
  }

  /**
   * Removes the matching vacancy from the cached result list, not from the company slider.
   */
  private void removeItemFromSlider(int deletedVacancyId) {
    if (vacancies != null) {
      // Scans from the end and stops at the first match, so only the last entry with that id is
      // removed.
      for (int i = vacancies.count() - 1; i >= 0; i--) {
        int id = (vacancies.get(i)).getId();
        if (id == deletedVacancyId) {
          vacancies.remove(i);
          break;
        }
      }
    }
  }

  @Override
  public String getKeyWord() {
    return filters.getKeywords();
  }

  @Override
  public void canOpenVacancy(boolean can) {
    // Called by the presenter; read by setOnClickListenerForAdapter.
    canOpenVacancy = can;
  }

  @Override
  public void dislikeVacancy(int vacancyId) {
    // The id is stored first so onActivityResult can replay the dislike after login.
    dislikedVacancyId = vacancyId;
    // A user id above 0 means a logged-in account; otherwise the login screen opens.
    if (preferencesPaperDB.getAccountUserId() > 0) {

      presenter.dislikeVacancy(vacancyId);

      Bundle bundle = new Bundle();
      bundle.putString("eventCategory", "vacancy");
      bundle.putString("eventAction", "dislike");
      bundle.putString("eventContent", dislikeSwipe ? "swipe" : "click");
      bundle.putInt("eventLabel", vacancyId);
      callbacks.getAnalytics().firebase().logEvent("vacancy_dislike", bundle);
      // Cleared after the event is logged so a later click dislike isn't reported as a swipe.
      dislikeSwipe = false;
    } else {
      openRegisterPageFromDislike();
    }
  }

  @Override
  public void addVacancyFavorite(int vacancyId) {
    // The id is stored for replay after login; onActivityResult then decides add or remove from
    // the favorites cache.
    favoriteVacancyId = vacancyId;
    if (preferencesPaperDB.getAccountUserId() > 0) {
      presenter.addVacancyToFavorites(vacancyId);
    } else {
      openRegisterPageFromFavorites();
      // For guests the add-to-favorite analytics is sent when the login screen opens, before
      // anything is saved.
      Analytics analytics = new Analytics(context);
      analytics.sendAddToFavoriteAnalytics(vacancyId);
    }
  }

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
  public void updateVacancyAfterFavorite(int vacancyId) {
    // Updates the star in whichever list is visible, as deleteListItem does.
    if (binding.list.isShown()) {
      searchRegularAdapter.updateFavorite(vacancyId);
    } else if (binding.recommendList.isShown())
      recommendedAdapter.updateFavorite(vacancyId);
  }

  /**
   * Both login helpers send the same bundle; only the request code differs, and it selects the
   * replay branch in onActivityResult.
   */
  private void openRegisterPageFromDislike() {
    Bundle bundle = new Bundle();
    bundle.putBoolean("isFromVacancy", true);
    bundle.putString("previousScreen", "search_regular");
    bundle.putString("register", "register");
    modalActivity(NoBarActivity.class,
            "/login_register_main_page",
            bundle,
            Const.REQUEST_SIGN_IN_DISLIKE);
  }

  private void openRegisterPageFromFavorites() {
    Bundle bundle = new Bundle();

    bundle.putBoolean("isFromVacancy", true);
    bundle.putString("previousScreen", "search_regular");
    bundle.putString("register", "register");
    modalActivity(NoBarActivity.class,
            "/login_register_main_page",
            bundle,
            Const.REQUEST_SIGN_IN_FAVORITES);
  }

  @Override
  public void setSearchFilter(SearchFilters filters) {
    // New filters replace the current object and restart from page 0; ignored while the fragment
    // isn't added.
    if (isAdded()) {
      this.filters = filters;
      searchFirst();
    }
  }

  private void getSimilar(int vacancyId, int cityId) {
    // An id of 0 or less requests nothing. Ids of viewed vacancies and the current language are
    // sent with the request.
    if (vacancyId > 0) {
      String ids = Utils.getViewVacancyIds(context);
      presenter.getSimilar(vacancyId, cityId, "aid_vacancy_similar", DictionaryUtils.getLanguage(), ids);
    }
  }

  /////////////  COMMON  //////////////////////////////////////////////

  @Override
  protected String getTitle() {
    // No title is set for this page.
    return null;
  }

  @Override
  public String deeplink() {
    return LINK;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      // rubric selection
      case Const.REQUEST_RUBRIC:
        if (resultCode == Activity.RESULT_OK) {

          // The parent id extra is a JSON string parsed into an object.
          if (data.hasExtra(PARENT_ID)) {
            JsonObject gsonElement =
                    JsonParser.parseString(data.getStringExtra(PARENT_ID)).getAsJsonObject();
            filters.setParentId(gsonElement);
          }
          if (data.hasExtra(RUBRIC_IDS)) {

            // The serializable rubric list is turned into a JsonArray through Gson, for example a
            // list of 3 and 7 becomes [3,7]; the search restarts only when rubric ids were
            // returned.
            List list = (List) data.getExtras().getSerializable((RUBRIC_IDS));
            JsonArray listIds = JsonParser.parseString(new Gson().toJson(list)).getAsJsonArray();
            filters.setRubricIds(listIds);
            searchFirst();
          }
        }

        break;
      // login after dislike
      case Const.REQUEST_SIGN_IN_DISLIKE:
        if (resultCode == Activity.RESULT_OK) {
          // Replays the dislike; dislikeSwipe still holds the value set at swipe time, so the
          // event keeps its swipe or click content.
          dislikeVacancy(dislikedVacancyId);
        } else {
          // A cancelled login drops the pending swipe marker.
          dislikeSwipe = false;
        }
        break;
      // login after favorite
      case Const.REQUEST_SIGN_IN_FAVORITES:
        if (resultCode == Activity.RESULT_OK) {
          // The cached favorite state decides the action: a vacancy already marked favorite is
          // removed, otherwise it is added.
          if (ViewsCache.isFav(favoriteVacancyId))
            presenter.removeVacancyFromFavorites(favoriteVacancyId);
          else presenter.addVacancyToFavorites(favoriteVacancyId);
        }
        break;
      default:
        // Request codes not handled here go to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }
  }
}
