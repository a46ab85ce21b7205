/*
 * Fetches a region's metro lines through Api and flattens them on an IO thread into one MetroList
 * of stations. Each station is tagged with its line's id and names. The result is delivered on the
 * main thread. Progress is shown before the request and hidden on completion or on error.
 */
package ua.melrivel.app.pages.search.filter_page.metro_page;

import java.util.List;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import ua.melrivel.app.api.Api;
import ua.melrivel.app.pages.search.filter_page.models.MetroLineColor;
import ua.melrivel.app.pages.search.filter_page.models.MetroList;
import ua.melrivel.app.pages.search.filter_page.models.MetroResponse;
import ua.melrivel.app.pages.search.filter_page.models.StationsItem;

public class MetroPresenter implements MetroContract.MetroPresenter {
    private final MetroContract.View view;

    MetroPresenter(MetroContract.View view) {
        this.view = view;
    }

    @Override
    public void getMetroList(int regionsId) {
        view.showProgress();
        Api.get().getMetroList(regionsId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(this::parseMetroList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(metroList -> {
                            // An empty station list is not passed to the view; only completion
                            // hides the progress then.
                            if (metroList != null
                                    && (metroList.getStationsItemList().size() > 0))
                                view.setMetroList(metroList);
                        }
                        , e -> {
                            Timber.e("getMetroList %s", e.getMessage());
                            view.hideProgress();
                        }
                        , () -> view.hideProgress());
    }

    /**
     * A failed or empty response yields an empty MetroList rather than null.
     */
    private MetroList parseMetroList(Response<List<MetroResponse>> response) {
        MetroList metroList = new MetroList();
        if (response.isSuccessful()
                && (response.body() != null)
                && (response.body().size() > 0)) {
            StationsItem stationsItem;
            for (int i = 0; i < response.body().size(); i++) {
                MetroResponse metroResponse = response.body().get(i);
                // Each station object from the response is updated in place with a MetroLineColor
                // built from its parent line. For example, line id 2 with three stations adds
                // three items, each with colour id 2.
                for (StationsItem stations : response.body().get(i).getStations()) {
                    stationsItem = stations;
                    stationsItem.setMetroLineColor(new MetroLineColor(metroResponse.getId(),
                            metroResponse.getRu(),
                            metroResponse.getEn(),
                            metroResponse.getUa()));
                    metroList.addStation(stationsItem);
                }
            }
        }
        return metroList;
    }
}
