/*
 * Loads the districts of a region through Api on an IO thread and delivers the result on the main
 * thread. Progress is shown before the request and hidden on completion or on error.
 */
package ua.melrivel.app.pages.search.filter_page.district_page;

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
    public void getDistrictList(int regionsId) {
        view.showProgress();
        Api.get().getDistrictList(regionsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // Only a successful, non-empty body reaches the view. In any other
                            // case the list is left untouched, and completion still hides the
                            // progress.
                            if (response.isSuccessful()
                                    && (response.body() != null)
                                    && (response.body().size() > 0))
                                view.setDistrictList(response.body());
                        }
                        , e -> {
                            Timber.e("getDistrictList %s", e.getMessage());
                            view.hideProgress();
                        }
                        , () -> view.hideProgress());
    }
}
