/*
 * Pairs the district page with its presenter: the presenter loads districts for a city id and
 * drives the progress indicator and the list through View.
 */
package ua.melrivel.app.pages.search.filter_page.ui.district_page;

import java.util.List;

import ua.melrivel.app.pages.search.filter_page.models.DistrictResponse;

public interface DistrictContract {
    interface View{
        void showProgress();
        void hideProgress();
        void setDistrictList(List<DistrictResponse> districtResponses);

    }

    interface DistrictPresenter{
        void getDistrictList(int cityId);
    }

}
