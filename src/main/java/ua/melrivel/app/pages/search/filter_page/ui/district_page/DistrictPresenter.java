/*
 * Loads a city's districts from the API on the io scheduler and delivers them to the view on the
 * Android main thread.
 */
package ua.melrivel.app.pages.search.filter_page.ui.district_page;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import ua.melrivel.app.api.Api;

public class DistrictPresenter implements DistrictContract.DistrictPresenter {

    private final DistrictContract.View view;

    DistrictPresenter(DistrictContract.View view) {
        this.view = view;
    }

    @Override
    public void getDistrictList(int id) {
        view.showProgress();
        Api.get().getDistrictList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(districtResponse -> {
                    // Only a successful response with a non-empty body reaches the view. Any other
                    // response shows nothing, but progress is still hidden when the stream
                    // completes.
                    if (districtResponse.isSuccessful() && districtResponse.body() != null && districtResponse.body().size() > 0) {
                        view.setDistrictList(districtResponse.body());
                    }
                }, (error) -> {
                    Timber.e("getDistrictList %s", error.getMessage());
                    // Progress is hidden both on error and on completion, so it does not stay
                    // visible after a failed request.
                    view.hideProgress();
                }, view::hideProgress);
    }


}
