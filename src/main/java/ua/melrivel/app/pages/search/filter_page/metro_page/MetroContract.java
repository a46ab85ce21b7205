/*
 * MVP contract for the metro page. The view toggles progress and receives a MetroList, and the
 * presenter loads it by region id.
 */
package ua.melrivel.app.pages.search.filter_page.metro_page;

import ua.melrivel.app.pages.search.filter_page.models.MetroList;

public interface MetroContract {
    interface View {
        void showProgress();

        void hideProgress();

        void setMetroList(MetroList metroList);
    }

    interface MetroPresenter {
        void getMetroList(int regionsId);
    }
}
