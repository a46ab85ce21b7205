/*
 * MVP contract for the district page. The view shows or hides progress and receives districts, and
 * the presenter loads the districts for a region id.
 */
package ua.melrivel.app.pages.search.filter_page.district_page;

import java.util.List;

import ua.melrivel.app.pages.search.filter_page.models.DistrictResponse;

public interface DistrictContract {
    interface View {
        void showProgress();

        void hideProgress();

        void setDistrictList(List<DistrictResponse> kindWorksList);
    }

    interface DistrictPresenter {
        void getDistrictList(int regionsId);
    }
}
