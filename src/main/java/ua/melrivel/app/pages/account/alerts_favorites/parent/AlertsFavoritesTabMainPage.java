/*
 * Hosts two tab pages in one screen: after the view is created it registers itself as the tab
 * strip's listener and shows the tab held in selectedTab. Each tab choice, whether from
 * onViewCreated or a click, goes through showTab. showTab marks the tab on the strip, replaces the
 * child fragment in R.id.frameLayout with a new page, and logs an analytics event through
 * callbacks. selectedTab is updated on each click, so this instance reopens the last tab chosen
 * when its view is rebuilt.
 */
package ua.melrivel.app.pages.account.alerts_favorites.parent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.PageAlertsFavoritesBinding;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.pages.account.alerts_favorites.AlertsTabPage;
import ua.melrivel.app.pages.account.favorites_vacancies.FavoritesPage;
import ua.melrivel.app.ui.tabs.AlertsFavoritesTabView;

public class AlertsFavoritesTabMainPage extends Base implements AlertsFavoritesTabView.TabListener {
    /**
     * Returned unchanged by deeplink().
     */
    public final static String LINK = "/alerts_favorites_page";

    // 1 - alerts tab, 2 - favorites tab
    private int selectedTab = 1;

    private FragmentManager fragmentManager;
    /**
     * Holds only the most recent transaction; each open method begins and commits a new one.
     */
    private FragmentTransaction fragmentTransaction;
    private PageAlertsFavoritesBinding binding;

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.page_alerts_favorites, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before showTab runs, because both open methods do nothing while
        // fragmentManager is null.
        fragmentManager = getChildFragmentManager();
        binding.alertsFavoritesTabView.setTabListener(this);
        // Runs on every view creation, so the tab page is rebuilt as a new instance and its
        // analytics event is logged again.
        showTab(selectedTab);
    }

    private void showTab(int tabIndex) {
        // Runs before the switch, so the strip shows the index even when no case matches it.
        binding.alertsFavoritesTabView.restoreSelection(tabIndex);
        switch (tabIndex) {
            case 1:
                openAlertsVacsPage();
                callbacks.getAnalytics().firebaseBundle("alerts", "alerts", "");
                break;
            case 2:
                openFavorites();
                callbacks.getAnalytics().firebaseBundle("saved", "saved", "");
                break;
        }
    }

    private void openAlertsVacsPage() {
        if (fragmentManager != null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            AlertsTabPage alertsVacsPage = new AlertsTabPage();
            // replace removes whatever page the frame held, so only one tab page is attached at a
            // time.
            fragmentTransaction.replace(R.id.frameLayout, alertsVacsPage);
            fragmentTransaction.commit();
        }
    }

    private void openFavorites() {
        if (fragmentManager != null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            FavoritesPage favoritesPage = new FavoritesPage();

            Bundle args = new Bundle();
            // The favorites page gets both keys set to the same value, "saved_tab".
            args.putString("parentScreen", "saved_tab");
            args.putString("eventContent", "saved_tab");
            favoritesPage.setArguments(args);

            fragmentTransaction.replace(R.id.frameLayout, favoritesPage);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onTabItemClicked(int selectedTab) {
        // Stored before showTab so that a later onViewCreated restores this tab.
        this.selectedTab = selectedTab;
        showTab(selectedTab);
    }

    @Override
    public String deeplink() {
        return LINK;
    }
}
