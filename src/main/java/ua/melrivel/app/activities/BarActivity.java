/*
 * Hosts a single page opened from a link passed in the launching intent, inside a layout with a
 * top toolbar and a bottom bar slot. BaseActivity's onCreate calls initSubViews, then
 * setupToolbar, then loadInitialFragment (the last only on a fresh start), so the views are looked
 * up before the toolbar and the first page use them. The initial page is kept in the fragment
 * field and decides how back and the home button behave. The Titler returned here writes titles
 * and icons into the support action bar and swaps the view shown in the bottom bar.
 */
package ua.melrivel.app.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import ua.melrivel.app.R;
import ua.melrivel.app.api.Deeplinks;
import ua.melrivel.app.interfaces.OnBackPressedListener;
import ua.melrivel.app.interfaces.Titler;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.ui.extend.AboveSnackbarFrameLayout;
import ua.melrivel.app.utils.UiUtils;

public class BarActivity extends BaseActivity {

    CoordinatorLayout root;
    AppBarLayout appBarLayout;
    AboveSnackbarFrameLayout bottomBarLayout;

    /**
     * The layout id must be set here, before BaseActivity.onCreate passes it to setContentView.
     */
    public BarActivity() {
        layoutRes = R.layout.activity_with_bar;
    }

    @Override
    protected void initSubViews() {
        appBarLayout = (AppBarLayout) UiUtils.findView(this, R.id.appbar);
        root = (CoordinatorLayout) UiUtils.findView(this, R.id.root);
        bottomBarLayout = (AboveSnackbarFrameLayout) UiUtils.findView(this, R.id.bottom_bar);
    }

    @Override
    protected void setupToolbar() {
        // Nothing is set up when the layout has no toolbar view; otherwise the navigation arrow
        // pops the page back stack, or closes the activity when the stack is empty.
        Toolbar t = (Toolbar) UiUtils.findView(this, R.id.toolbar);
        if (t != null) {

            t.setNavigationIcon(R.drawable.ic_icon_white_back_arrow);
            t.setNavigationOnClickListener(v -> getRouter().popOrClose());

            setSupportActionBar(t);
        }
    }

    @Override
    public void loadInitialFragment() {
        String url = null;
        Bundle bundle = null;

        // The extras are read inside try blocks, so a failure is logged and treated as no link.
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
            // An unknown link yields null and the activity stays empty; the params bundle, when
            // present, becomes the page's arguments.
            fragment = Deeplinks.fragmentForLink(url);

            if (fragment != null) {
                if (bundle != null) {
                    fragment.setArguments(bundle);
                }
                // REPLACE matches no case in the router's animation switch, so the first page gets
                // no custom animation and no back-stack entry, and backing out of it closes the
                // activity.
                getRouter().open(fragment, Base.NavigationAnimation.REPLACE);
            }
        }
    }

    /**
     * The raw url serves as screen name, empty when absent; BaseActivity drops its first character
     * when logging screenshots.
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

    /**
     * Unlike the other activities, a new Titler is built on each call and is not kept in the
     * titler field.
     */
    @Override
    public Titler getTitler() {
        return new Titler() {
            @Override
            public void setTitle(String title) {
                if (title != null) {
                    ActionBar a = getSupportActionBar();
                    if (a != null) {
                        a.setTitle(title);
                    }
                }
            }

            @Override
            public void setIcon(int id) {
                ActionBar a = getSupportActionBar();
                if (a != null) {
                    a.setHomeAsUpIndicator(id);
                }
            }

            @Override
            public void setBottomToolbar(View child) {
                // Clearing first keeps at most one child in the bar, and a null child just empties
                // it. A new child spans the full width, wraps its height and slides in from the
                // bottom.
                bottomBarLayout.removeAllViews();
                if (child != null) {
                    child.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    bottomBarLayout.addView(child);
                    child.startAnimation(AnimationUtils.loadAnimation(BarActivity.this, R.anim.bottom_enter));
                }
            }

            @Override
            public void setHideRootForDialog(boolean hide) {

            }
        };
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The initial page, when it implements OnBackPressedListener, takes over back handling
     * entirely. Otherwise one back-stack entry is popped, and the activity closes with result 0
     * once none is left. After a restore from saved state fragment is null, since
     * loadInitialFragment is skipped then, so popOrClose is used.
     */
    @Override
    public void onBackPressed() {
        if (fragment instanceof OnBackPressedListener) {
            OnBackPressedListener onBackPressedListener = (OnBackPressedListener) fragment;
            onBackPressedListener.onBackPressed();
        } else if (fragment != null) {
            if (!getRouter().popPage()) {
                getRouter().closeWithResult(0, null);
            }
        } else {
            getRouter().popOrClose();
        }
    }

    /**
     * The toolbar home item follows a similar path but never calls popPage; returning true marks
     * the item as handled.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (fragment instanceof OnBackPressedListener) {
                OnBackPressedListener onBackPressedListener = (OnBackPressedListener) fragment;
                onBackPressedListener.onBackPressed();
            } else {
                getRouter().popOrClose();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View root() {
        return root;
    }

    /**
     * Only loadInitialFragment sets this; pages opened later through the router do not replace it.
     */
    Base fragment;
}
