/*
 * Shows vacancy pages in the bar layout and adds a slide dialog overlay above the content. The
 * Titler built here, cached in the inherited titler field, shows the overlay, disables the root
 * layout and goes fullscreen when asked to hide the root, and reverses all three on the opposite
 * call. Tapping the overlay or its OK button dismisses it through that same Titler and logs an
 * analytics event, and dismissal records in preferences that the dialog was shown.
 */
package ua.melrivel.app.activities;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ua.melrivel.app.R;
import ua.melrivel.app.api.Deeplinks;
import ua.melrivel.app.interfaces.Titler;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.utils.UiUtils;

public class BarActivityForVacancy extends BarActivity {

    /**
     * Shadows BarActivity's root; only this one is filled, by initSubViews below.
     */
    private CoordinatorLayout root;
    private View slideDialogContainer;
    private SharedPreferencesPaperDB preferencesPaperDB;

    public BarActivityForVacancy() {
        layoutRes = R.layout.activity_with_bar_for_vacancy;
    }

    @Override
    public Titler getTitler() {
        if (titler == null) {
            titler = new Titler() {
                @Override
                public void setTitle(String title) {
                    if (title != null) {
                        ActionBar a = getSupportActionBar();
                        if (a != null) {
                            a.setTitle(title);
                        }
                    }
                }

                // Icon and bottom toolbar requests are ignored in this layout.
                @Override
                public void setIcon(int id) {

                }

                @Override
                public void setBottomToolbar(View child) {
                }

                @Override
                public void setHideRootForDialog(boolean hide) {
                    // The shown flag is written only on dismissal, so a dialog that is shown but
                    // never dismissed is not recorded.
                    if (hide) {
                        slideDialogContainer.setVisibility(View.VISIBLE);
                        UiUtils.disableView(true, root);
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    } else {
                        if (preferencesPaperDB != null) {
                            preferencesPaperDB.setSlideDialogShow(true);
                        }
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        slideDialogContainer.setVisibility(View.GONE);
                        UiUtils.disableView(false, root);
                    }
                }
            };
        }
        return titler;
    }

    /**
     * Replaces BarActivity's lookup rather than extending it: only the preferences and the views
     * below are fetched.
     */
    @Override
    protected void initSubViews() {
        preferencesPaperDB = SharedPreferencesPaperDB.INSTANCE;
        root = (CoordinatorLayout) UiUtils.findView(this, R.id.root);
        slideDialogContainer = UiUtils.findView(this, R.id.slider_dialog_container);
        // Both the overlay and its OK button dismiss it; only the logged event label differs.
        slideDialogContainer.setOnClickListener(view -> {
            getTitler().setHideRootForDialog(false);
            getAnalytics().event("vacancy_page_view", "slide_dialog", "view_click");
        });
        TextView okButton = (TextView) UiUtils.findView(this, R.id.onboard_ok_button);
        okButton.setOnClickListener(view -> {
            getTitler().setHideRootForDialog(false);
            getAnalytics().event("vacancy_page_view", "slide_dialog", "ok_click");
        });
    }

    @Override
    public void loadInitialFragment() {
        String url = null;
        Bundle bundle = null;

        try {
            url = getIntent().getStringExtra("url");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (url != null) {
            try {
                bundle = getIntent().getBundleExtra("params");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The page is held in a local variable, so the inherited fragment field stays null and
            // BarActivity's back handling takes its popOrClose branch.
            Base fragment = Deeplinks.fragmentForLink(url);

            if (fragment != null) {
                if (bundle != null) {
                    fragment.setArguments(bundle);
                }
                getRouter().open(fragment, Base.NavigationAnimation.REPLACE);
            }
        }
    }
}
