/*
 * Drives the alerts tab. It either shows guest content or loads the user's alert tags, then loads
 * vacancies for a chosen alert page by page. When the user scrolls to the end, it moves on to the
 * next alert in the tag list. Vacancies from later alerts pile up in one VacancyList.
 * allVacsCounter sums each alert's reported total, and alertTagsWithTotalVacs keeps one total per
 * alert id; comparing the loaded count with that sum decides when to switch. Picking a tag through
 * getAlertsVacsList(AlertModel) resets this shared state. Dislike and favorite actions send
 * single-id GraphQL mutations and update the view on success.
 */
package ua.melrivel.app.pages.account.alerts_favorites;

import android.content.Context;

import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import ua.melrivel.app.AddVacancyInFavoriteMutation;
import ua.melrivel.app.DislikeVacancyMutation;
import ua.melrivel.app.RemoveVacancyFromFavoriteMutation;
import ua.melrivel.app.api.Api;
import ua.melrivel.app.api.AplClient;
import ua.melrivel.app.datamodel.User;
import ua.melrivel.app.datamodel.VacancyList;
import ua.melrivel.app.pages.account.alerts_favorites.models.AlertModel;
import ua.melrivel.app.promote.Analytics;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.storage.cache.ViewsCache;
import ua.melrivel.app.type.AddSeekerFavoriteVacanciesInput;
import ua.melrivel.app.type.DislikeSeekerVacanciesInput;
import ua.melrivel.app.type.RemoveSeekerFavoriteVacanciesInput;

public class AlertsTabPresenter implements AlertsTabContract.AlertsFavoritesPresenter {

    private final Context context;
    private final AlertsTabContract.View view;

    private VacancyList vacancyList;
    private List<AlertModel> alertsTagsList;
    private AlertModel alert;
    /**
     * Running sum of the total the list reports on the first non-empty response of each alert
     * loaded since the last reset.
     */
    private int allVacsCounter = 0;
    /**
     * Marks the next response as the first for the current alert, so that alert's total is added
     * to allVacsCounter only once.
     */
    private boolean isFirstRequestOfVacs = true;
    private boolean isScrolled; // проверка если пользователь проскроллил список алертов

    /**
     * Maps alert id to total vacancy count. It starts at zero for each tag and is updated when an
     * alert's request completes. A zero value means no total is known yet.
     */
    private final Map<Integer, Integer> alertTagsWithTotalVacs;

    private static final int PAGE_SIZE = 20;

//--------------------------------------Init---------------------------------------------

    public AlertsTabPresenter(Context context, AlertsTabContract.View view) {
        this.context = context;
        this.view = view;

        vacancyList = null;
        alertsTagsList = new ArrayList<>();
        alertTagsWithTotalVacs = new HashMap<>();
    }

    //--------------------------------------Loading---------------------------------------------
    @Override
    public void getLoginStatus() {
        User user = SharedPreferencesPaperDB.INSTANCE.getAccount();
        SharedPreferencesPaperDB.INSTANCE.setAccount(user);

        if (user != null && user.isGuest()) {
            view.showNotRegisteredContent();
        } else {
            // CollectionUtils.isEmpty also covers null. Tags are fetched only while the list is
            // empty, so coming back to a loaded tab does not reload them.
            if (CollectionUtils.isEmpty(alertsTagsList)) {
                getAlerts();
            }
        }
    }

    @Override
    public void getAlerts() {
        view.showProgress();
        Api.get().getAlertsTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        alertsTagsList = response.body();
                        view.setAlertsTagsList(alertsTagsList);
                    } else {
                        view.setEmptyAlerts();
                    }
                }, throwable -> {
                    // On error the completion callback never runs, so progress is hidden here and
                    // the map gets no zero entries for the tags.
                    Api.parseErrorSilent(throwable);
                    view.setEmptyAlerts();
                    view.hideProgress();
                }, () -> {
                    // Completion follows the single response, so each alert id gets a zero entry
                    // once the tag list is in place.
                    view.hideProgress();
                    initAlertsTagsToMap();
                });
    }

    /**
     * Gives each alert id a total of 0, and duplicate ids share one entry. setAlertsTagsToMap only
     * updates ids placed here.
     */
    private void initAlertsTagsToMap() {
        if (!alertsTagsList.isEmpty()) {
            for (int i = 0; i < alertsTagsList.size(); i++) {
                alertTagsWithTotalVacs.put(alertsTagsList.get(i).getAlertId(), 0);
            }
        }
    }

    @Override
    public void getAlertsVacsList(final AlertModel alert, int currentPage) {
        // The current alert is kept so isNeedRequestNewAlertsVacs can look up its total and its
        // position in the tag list.
        this.alert = alert;
        view.showProgress();
        Api.get().getAlertsVacancyById(alert.getAlertId(), currentPage, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null && response.isSuccessful()) {
                        if (response.body() != null) {
                            // A null list means a fresh start after a reset, so the view jumps to
                            // the top and a new list is built. Otherwise each page is appended to
                            // the same list, including the first page of a following alert.
                            if (vacancyList == null) {
                                view.scrollListOfVacsToTop();
                                vacancyList = new VacancyList(context, response.body());
                            } else {
                                vacancyList.append(context, response.body());
                            }
                            if (vacancyList.count() > 0) {
                                view.setVacancies(vacancyList);
                                // Only the first non-empty response per alert adds to the counter.
                                // If the list reports 30 for the first alert, the counter becomes
                                // 30; when the next alert's first page arrives, the total the list
                                // reports then is added on top.
                                if (isFirstRequestOfVacs) {
                                    isFirstRequestOfVacs = false;
                                    if (allVacsCounter == 0) {
                                        allVacsCounter = vacancyList.getTotal();
                                    } else {
                                        allVacsCounter = allVacsCounter + vacancyList.getTotal();
                                    }
                                }
                            } else {
                                view.showNoVacs();
                            }
                        }
                    } else {
                        view.showNoVacs();
                    }
                }, throwable -> {
                    // Errors skip completion, so this alert's entry in the map keeps its previous
                    // value.
                    Api.parseErrorSilent(throwable);
                    view.hideProgress();
                }, () -> {
                    // The total is stored under this alert's id, or 0 when no list exists. A 0
                    // keeps isNeedRequestNewAlertsVacs from switching.
                    if (vacancyList != null) {
                        setAlertsTagsToMap(alert, vacancyList.getTotal());
                    } else {
                        setAlertsTagsToMap(alert, 0);
                    }
                    view.hideProgress();
                });
    }

    @Override
    public boolean isNeedRequestNewAlertsVacs() {
        // Switching is only considered after the user has scrolled and when more than one alert
        // exists.
        if (isScrolled && alertsTagsList.size() > 1) {
            int totalCountOfAlertValue = searchValueByKey(alert);
            Timber.e("totalCountOfAlertValue " + totalCountOfAlertValue +
                    " vacancyList.count() " + vacancyList.count() + " allVacsCounter " + allVacsCounter);
            // Requires a recorded nonzero total for the current alert and a loaded count equal to
            // allVacsCounter, meaning every counted vacancy is already in the list.
            if (totalCountOfAlertValue != 0 && vacancyList.count() == allVacsCounter) {
                int index = alertsTagsList.indexOf(alert);

                // The last alert has no successor, so the method returns false there. Otherwise
                // the next tag is selected and its page 0 is appended to the same list. The flag
                // is raised so that alert's total joins allVacsCounter.
                if (index < alertsTagsList.size() - 1) {
                    view.resetAlertsEndlessListener();
                    view.setAlertItem(alertsTagsList.get(index + 1));
                    getAlertsVacsList(alertsTagsList.get(index + 1), 0);
                    isFirstRequestOfVacs = true;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Scans the map for the alert's id. It returns 0 when nothing matches, which callers read as
     * no known total.
     */
    private int searchValueByKey(AlertModel alert) {
        Set<Map.Entry<Integer, Integer>> entrySet = alertTagsWithTotalVacs.entrySet();
        for (Map.Entry<Integer, Integer> me : entrySet) {
            if (me.getKey() == alert.getAlertId()) {
                return me.getValue();
            }
        }
        return 0;
    }

    /**
     * Only ids already in the map are updated, so alerts missed by initAlertsTagsToMap are
     * ignored. Replacing an existing key's value is not a structural change to a HashMap, so this
     * put during iteration is allowed, and the loop stops right after.
     */
    private void setAlertsTagsToMap(AlertModel alert, int total) {
        if (!alertsTagsList.isEmpty()) {
            Set<Map.Entry<Integer, Integer>> entrySet = alertTagsWithTotalVacs.entrySet();
            for (Map.Entry<Integer, Integer> me : entrySet) {
                if (me.getKey() == alert.getAlertId()) {
                    alertTagsWithTotalVacs.put(me.getKey(), total);
                    break;
                }
            }
        }
    }

    @Override
    public void getAlertsVacsList(AlertModel alert) {
        // Runs when the user picks a tag. It resets all paging state, so the next response scrolls
        // to the top and starts a new list. Every alert total returns to 0 and loading starts at
        // page 0.
        view.resetAlertsEndlessListener();
        isScrolled = false;

        vacancyList = null;
        allVacsCounter = 0;
        isFirstRequestOfVacs = true;

        alertTagsWithTotalVacs.clear();
        initAlertsTagsToMap();
        getAlertsVacsList(alert, 0);
    }

    @Override
    public void hasScrolled() {
        isScrolled = true;
    }

    //--------------------------------------Actions---------------------------------------------

    @Override
    public void dislikeVacancy(int id) {
        // The Apollo call is wrapped by Rx2Apollo, so it takes RxJava 2 schedulers from
        // io.reactivex, not the rx ones used for the REST calls. The id goes as a one-element
        // string list. On success the item is removed from the view; errors are only logged.
        Rx2Apollo.from(AplClient.getProzoraApolloClient().mutate(DislikeVacancyMutation.builder().input(DislikeSeekerVacanciesInput.builder().vacancyIds(Collections.singletonList(String.valueOf(id))).build()).build())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> view.deleteListItem(id), throwable -> Timber.e("dislikeVacancy throwable " + throwable.getMessage()));
    }

    @Override
    public void addVacancyToFavorites(int id) {
        Rx2Apollo.from(AplClient.getProzoraApolloClient().mutate(AddVacancyInFavoriteMutation.builder().input(AddSeekerFavoriteVacanciesInput.builder().vacancyIds(Collections.singletonList(String.valueOf(id))).build()).build())).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> {
                    // On success the cached favorite flag is set, an analytics event is sent and
                    // the view refreshes the item.
                    ViewsCache.fav(id, true);
                    new Analytics(context).firebaseBundle("vacancy_add_favorites", "vacancy", "apply_click", String.valueOf(id), "");
                    view.updateVacancyAfterFavorite(id);
                }, throwable -> Timber.e("addVacancyToFavorites throwable " + throwable.getMessage()));
    }

    @Override
    public void removeVacancyFromFavorites(int id) {
        Rx2Apollo.from(AplClient.getProzoraApolloClient().mutate(RemoveVacancyFromFavoriteMutation.builder().input(RemoveSeekerFavoriteVacanciesInput.builder().vacancyIds(Collections.singletonList(String.valueOf(id))).build()).build()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Same as addVacancyToFavorites but clears the cached flag and sends no
                    // analytics event.
                    ViewsCache.fav(id, false);
                    view.updateVacancyAfterFavorite(id);
                }, throwable -> Timber.e("deleteFromFavorites throwable " + throwable.getMessage()));
    }
}
