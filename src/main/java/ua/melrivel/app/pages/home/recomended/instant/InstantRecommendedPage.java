/*
 * Fragment page that lists instantly recommended vacancies in an endlessly scrolling RecyclerView
 * and lets the user dislike them. On activity creation it logs a push-open event if present, sets
 * the title and builds the adapter. It then creates the presenter, which loads the first page and
 * answers through the contract's View methods. Scrolling to the end asks for more, tapping a
 * vacancy opens its detail screen for a result, and a dislike needs a signed-in account. When the
 * user is not signed in, the register page opens and the dislike is retried on an OK result.
 */
package ua.melrivel.app.pages.home.recomended.instant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.activities.BarActivity;
import ua.melrivel.app.activities.NoBarActivity;
import ua.melrivel.app.adapters.EndlessOnScrollListener;
import ua.melrivel.app.databinding.PageInstantRecommendedBinding;
import ua.melrivel.app.datamodel.Const;
import ua.melrivel.app.interfaces.VacancyItemsClickListener;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.pages.home.recomended.adapters.InstantVacanciesAdapter;
import ua.melrivel.app.pages.home.recomended.models.Vacancy;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.utils.SingleClickListener;

public class InstantRecommendedPage extends Base implements InstantRecommendedContract.View, VacancyItemsClickListener {

    public static final String LINK = "/instant_recommended";
    private static final String ACTION_RECOMMENDED_INSTANT = "recommended_instant";
    private static final String PREVIOUS_SCREEN_ARG = "previousScreen";
    private static final String IS_FROM_VACANCY_ARG = "isFromVacancy";
    private static final String VACANCY_ID_ARG = "vacancyId";
    private static final String PARENT_SCREEN_ARG = "parentScreen";

    private SharedPreferencesPaperDB preferencesPaperDB;
    private InstantRecommendedContract.InstantRecommendedPresenter presenter;
    private PageInstantRecommendedBinding binding;
    private InstantVacanciesAdapter recommendedAdapter;

    /**
     * Vacancy last chosen for dislike, kept so the dislike can be sent again when sign-in returns
     * to onActivityResult.
     */
    private int dislikedVacancyId;
    private static final String PUSH_SCREEN_NAME = "push";
    private static final String PUSH_ARG = "push";
    private static final String LABEL_OPEN = "open";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.page_instant_recommended, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        preferencesPaperDB = SharedPreferencesPaperDB.INSTANCE;

        // Only an open from a push that carries a recommendation type is tracked; missing
        // arguments leave nothing to do.
        initArguments(getArguments());

        callbacks.getTitler().setTitle(getString(R.string.new_vacs_title));

        initAdapter();

        // The scroll listener added in initAdapter reads the presenter field only when it fires.
        // The presenter is therefore assigned here, right before the first page is requested.
        presenter = new InstantRecommendedPresenter(getContext(), this);
        presenter.getMomentRecommended();
    }

    private void initArguments(Bundle arguments) {
        if (getArguments() != null && arguments.containsKey(PUSH_ARG) && arguments.containsKey("type_of_recommend")) {
            Const.NotifyTypeEnum notifyType = (Const.NotifyTypeEnum) arguments.get("type_of_recommend");
            if (notifyType != null) {
                switch (notifyType) {
                    // Only the moment-recommendation type logs the open event; any other type is
                    // ignored.
                    case RECOMMEND_MOMENT_TYPE_ENUM:
                        trackEvent(PUSH_SCREEN_NAME, ACTION_RECOMMENDED_INSTANT, LABEL_OPEN);
                        break;
                }
            }
        }
    }

    private void initAdapter() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recomMomentList.setLayoutManager(layoutManager);
        // Every onLoadMore requests the next batch. The presenter works out the offset from the
        // vacancies it already holds, not from page.
        binding.recomMomentList.addOnScrollListener(new EndlessOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                presenter.getMomentRecommended();
            }
        });
        recommendedAdapter = new InstantVacanciesAdapter(getContext(), callbacks, this);
        recommendedAdapter.setOnVacancyItemsClickListener(this);
        recommendedAdapter.setShowDislike(true);
        binding.recomMomentList.setAdapter(recommendedAdapter);

        // Each tap copies the tapped vacancy, stored as the view's tag, into a Bundle and opens
        // the vacancy page in BarActivity for a result.
        recommendedAdapter.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                Bundle params = new Bundle();
                // If the tag is not a Vacancy or saving fails, the error is only printed. The
                // detail screen still opens, carrying just the parent-screen argument.
                try {
                    ((Vacancy) v.getTag()).saveTo(params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                params.putString(PARENT_SCREEN_ARG, "instant_recommended");

                Intent intent = new Intent(getContext(), BarActivity.class);
                intent.putExtra("url", "/vacancy");
                intent.putExtra("params", params);
                // This request code routes the detail screen's answer to onActivityResult, where a
                // returned vacancyId removes that card.
                startActivityForResult(intent, Const.OPEN_VACANCY_WITH_DISLIKE);
            }
        });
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
    public void deleteVacancyAfterDisliked(int vacancyId) {
        // Called after the presenter's dislike mutation returns, and removes the card by vacancy
        // id.
        recommendedAdapter.deleteItem(vacancyId);
    }

    @Override
    public void noContent() {
        // Zeroes the adapter's counter and hides the counter text, then swaps the list container
        // for the empty-state view.
        recommendedAdapter.setRecommendMomentCounter(0);
        binding.recommendedMomentCounter.setVisibility(View.GONE);

        binding.content.setVisibility(View.GONE);
        binding.noContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void setMomentRecommended(List<Vacancy> vacanciesToMoment, int total) {
        // total is the server's overall count, not the list size. For example, 20 loaded of 57
        // shows 57.
        binding.recommendedMomentCounter.setText(getString(R.string.instant_recommend_counter_title, String.valueOf(total)));
        recommendedAdapter.setRecommendMomentCounter(total);

        binding.noContent.setVisibility(View.GONE);
        binding.content.setVisibility(View.VISIBLE);
        // The presenter passes its accumulated list, so each call hands over every page loaded so
        // far, not just the newest.
        recommendedAdapter.setVacancies(vacanciesToMoment);
    }

    @Override
    public void dislikeVacancy(int vacancyId) {
        dislikedVacancyId = vacancyId;
        // A user id above zero counts as signed in. Zero or below skips the analytics event and
        // the mutation and sends the user to register instead.
        if (preferencesPaperDB.getAccountUserId() > 0) {

            Bundle bundle = new Bundle();
            bundle.putString("eventCategory","vacancy");
            bundle.putString("eventAction","dislike");
            bundle.putString("eventContent","click");
            bundle.putInt("eventLabel", vacancyId);
            callbacks.getAnalytics().firebase().logEvent("vacancy_dislike", bundle);

            presenter.dislikeVacancy(dislikedVacancyId);
        } else {
            openRegisterPage();
        }
    }

    private void openRegisterPage() {
        Bundle params = new Bundle();
        params.putString(PREVIOUS_SCREEN_ARG, "instant_recommended");
        params.putString("register", "register");
        params.putBoolean(IS_FROM_VACANCY_ARG, true);
        modalActivity(NoBarActivity.class, "/login_register_main_page", params, Const.REQUEST_SIGN_IN_DISLIKE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case Const.REQUEST_SIGN_IN_DISLIKE:
                if (resultCode == Activity.RESULT_OK) {
                    // Runs the whole dislike path again with the stored id. The sign-in check
                    // repeats, and only if it passes now are the event logged and the mutation
                    // sent.
                    dislikeVacancy(dislikedVacancyId);
                }
                break;
            case Const.OPEN_VACANCY_WITH_DISLIKE:
                // Each check guards a detail screen that returns without data, without extras or
                // without a vacancyId; any of these leaves the list unchanged.
                if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null && data.getExtras().containsKey(VACANCY_ID_ARG)) {
                    final int vacancyId = data.getExtras().getInt(VACANCY_ID_ARG);
                    // Removal waits 1000 ms on a Handler bound to the current thread's Looper.
                    new Handler().postDelayed(() -> recommendedAdapter.deleteItem(vacancyId), 1000);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public String deeplink() {
        return LINK;
    }

    /**
     * Hands back navigation to the host's router.
     */
    public void goToRecommendPage() {
        callbacks.getRouter().popOrClose();
    }

    /**
     * Returns null; the visible title is set through the titler in onActivityCreated instead.
     */
    @Override
    protected String getTitle() {
        return null;
    }
}
