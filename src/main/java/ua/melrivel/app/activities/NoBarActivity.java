/*
 * Hosts a single page opened from the launching intent's url extra in a layout without a toolbar,
 * so the setup hooks do nothing and the Titler ignores every request. The first page opened is
 * kept to decide back handling, and root() returns the container the router places pages into.
 */
package ua.melrivel.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ua.melrivel.app.R;
import ua.melrivel.app.api.Deeplinks;
import ua.melrivel.app.interfaces.OnBackPressedListener;
import ua.melrivel.app.interfaces.Titler;
import ua.melrivel.app.pages.Base;

public class NoBarActivity extends BaseActivity {

    public NoBarActivity() {
        layoutRes = R.layout.activity_no_bar;
    }

    @Override
    protected void initSubViews() {

    }

    @Override
    protected void setupToolbar() {

    }

    /**
     * The params extra is read only once the link resolves to a page; REPLACE opens it without a
     * back-stack entry or animation.
     */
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
            fragment = Deeplinks.fragmentForLink(url);

            if (fragment != null) {
                try {
                    bundle = getIntent().getBundleExtra("params");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bundle != null) {
                    fragment.setArguments(bundle);
                }
                getRouter().open(fragment, Base.NavigationAnimation.REPLACE);
            }
        }
    }

    /**
     * The url doubles as screen name; empty when missing.
     */
    @Override
    protected String getScreenName() {
        Intent intent = getIntent();
        if (intent != null) {
            String url = intent.getStringExtra("url");
            if (url != null) {
                return url;
            }
        }
        return "";
    }

    @Override
    public View root() {
        return findViewById(R.id.container);
    }


    /**
     * All four Titler calls are no-ops; the instance is still cached, so each call returns the
     * same object.
     */
    @Override
    public Titler getTitler() {
        if (titler == null) {
            titler = new Titler() {
                @Override
                public void setTitle(String title) {

                }

                @Override
                public void setIcon(int id) {

                }

                @Override
                public void setBottomToolbar(View toolbar) {
                }

                @Override
                public void setHideRootForDialog(boolean hide) {

                }
            };
        }
        return titler;
    }

    /**
     * A page implementing OnBackPressedListener handles back itself; otherwise one back-stack
     * entry is popped, closing with result 0 when none remain.
     */
    @Override
    public void onBackPressed() {
        // With fragment null (no url or an unknown link), back closes the activity.
        if (fragment instanceof OnBackPressedListener) {
            OnBackPressedListener onBackPressedListener = (OnBackPressedListener) fragment;
            onBackPressedListener.onBackPressed();
        } else if (fragment != null) {
            if (!getRouter().popPage()) {
                getRouter().closeWithResult(0, null);
            }
        } else {
            getRouter().closeWithResult(0, null);
        }
    }

    /**
     * Set only by loadInitialFragment, so it stays null after a restore from saved state, when
     * that method is skipped.
     */
    private Base fragment;
}
