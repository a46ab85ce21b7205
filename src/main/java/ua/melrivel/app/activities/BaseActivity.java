/*
 * Base for the app's page-hosting activities: onCreate inflates the subclass's layout and runs the
 * subclass hooks in a fixed order, and a lazily built router moves between pages. The router swaps
 * fragments into the container view with direction-specific animations and an optional back-stack
 * entry, pops or closes, starts other activities carrying url and params extras, and finishes with
 * a result while reopening the home tabs when the task would otherwise end. It also registers a
 * screen capture callback between onStart and onStop on newer Android versions, hides the keyboard
 * when a touch ends outside the focused text field, and supplies a default Titler that drives the
 * action bar.
 */
package ua.melrivel.app.activities;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.common.util.concurrent.HandlerExecutor;

import java.util.List;
import java.util.concurrent.Executor;

import ua.melrivel.app.R;
import ua.melrivel.app.activities.home_tabs.HomeTabsActivity;
import ua.melrivel.app.api.Deeplinks;
import ua.melrivel.app.interfaces.Titler;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.promote.Analytics;
import ua.melrivel.app.ui.form.KeyboardHelper;

public abstract class BaseActivity extends BaseApplicationActivity implements Base.Callbacks, KeyboardHelper {

    /**
     * Built on the first getRouter call and reused afterwards.
     */
    protected Deeplinks.Router router;
    /**
     * Subclasses assign this in their constructors; it must be set before onCreate runs.
     */
    protected int layoutRes;
    protected Analytics analytics;
    /**
     * Cached by getTitler here and by the subclass overrides that reuse it.
     */
    protected Titler titler;
    /**
     * Notified on each screen capture while the callback is registered; may be null.
     */
    OnScreenshotListener onScreenshotListener;
    private ScreenCaptureCallback screenCaptureCallback;

    public void setOnScreenshotListener(OnScreenshotListener onScreenshotListener) {
        this.onScreenshotListener = onScreenshotListener;
    }

    protected abstract void initSubViews();

    protected abstract void setupToolbar();

    protected abstract void loadInitialFragment();

    protected abstract String getScreenName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutRes);
        initSubViews();
        setupToolbar();

        // On a restore the fragment manager brings the pages back itself, so the first page is
        // loaded only on a fresh start; loading it again would replace the restored one.
        if (savedInstanceState == null) {
            loadInitialFragment();
        }
        // Forces light mode for the whole app each time an activity is created.
        AppCompatDelegate
                .setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Screen capture callbacks exist only from API 34; a new callback is made on each start
        // and removed in onStop, so it fires only while the activity is started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            screenCaptureCallback = () -> {
                if (onScreenshotListener != null) {
                    onScreenshotListener.onScreen();
                }
                // Drops the screen name's first character: a name "/jobs" is logged as "jobs", and
                // an empty name is logged as empty.
                getAnalytics().firebaseBundle("screenshot", "screenshot",!getScreenName().isEmpty()?getScreenName().substring(1):"");
            };
            this.registerScreenCaptureCallback(getExecutor(), screenCaptureCallback);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (screenCaptureCallback != null) {
                unregisterScreenCaptureCallback(screenCaptureCallback);
            }
        }
    }

    /**
     * getMainExecutor exists from API 28; before that a HandlerExecutor posts onto the main
     * looper, so either way the callback runs on the main thread.
     */
    private Executor getExecutor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return getMainExecutor();
        } else {
            return new HandlerExecutor(getMainLooper());
        }
    }

    @Override
    public Analytics getAnalytics() {
        if (analytics == null) {
            analytics = new Analytics(this);
        }
        return analytics;
    }

    @Override
    public Deeplinks.Router getRouter() {
        if (router == null) {
            router = new Deeplinks.Router() {

                @Override
                public void open(Base fragment, Base.NavigationAnimation animation) {
                    // Logs the page, then hides the keyboard; keyboard errors are logged and do
                    // not stop the navigation.
                    getAnalytics().screen(fragment.pageName());
                    try {
                        hideSoftKeyboard();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        // The four animations are enter, exit, pop enter and pop exit. Only PUSH
                        // adds a back-stack entry; values with no case here, such as REPLACE, get
                        // neither an animation nor an entry.
                        switch (animation) {
                            case PUSH:
                                transaction.addToBackStack(null);
                                // falls through: a pushed page uses the RIGHT animation
                            case RIGHT:
                                transaction.setCustomAnimations(
                                        R.anim.right_enter,
                                        R.anim.left_exit,
                                        R.anim.left_enter,
                                        R.anim.right_exit
                                );
                                break;
                            case LEFT:
                                transaction.setCustomAnimations(
                                        R.anim.left_enter,
                                        R.anim.right_exit,
                                        R.anim.right_enter,
                                        R.anim.left_exit
                                );
                                break;
                            case UP:
                                transaction.setCustomAnimations(
                                        R.anim.top_enter,
                                        R.anim.bottom_exit,
                                        R.anim.bottom_enter,
                                        R.anim.top_exit
                                );
                                break;
                            case DOWN:
                                transaction.setCustomAnimations(
                                        R.anim.bottom_enter,
                                        R.anim.top_exit,
                                        R.anim.top_enter,
                                        R.anim.bottom_exit
                                );
                                break;
                        }
                        // replace removes whatever page the container holds.
                        // commitAllowingStateLoss lets the commit go through after the state is
                        // saved instead of throwing, though it can then be lost if the activity is
                        // restored.
                        transaction.replace(R.id.container, fragment);
                        transaction.commitAllowingStateLoss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Default navigation pushes, so the page can be popped with back.
                @Override
                public void open(Base fragment) {
                    open(fragment, Base.NavigationAnimation.PUSH);
                }

                // Pops synchronously; with an empty back stack the activity finishes with result
                // 0. The IllegalStateException thrown when popping after the state is saved is
                // logged and ignored.
                @Override
                public void popOrClose() {
                    try {
                        if (!getSupportFragmentManager().popBackStackImmediate()) {
                            closeWithResult(0, null);
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }

                // Unlike popOrClose this queues the pop asynchronously and leaves closing to the
                // caller, reporting through the return value whether an entry existed.
                @Override
                public boolean popPage() {
                    FragmentManager fm = getSupportFragmentManager();
                    if (fm.getBackStackEntryCount() > 0) {
                        fm.popBackStack();
                        return true;
                    }
                    return false;
                }

                @Override
                public void open(String url, Bundle params) {
                    open(Deeplinks.defaultActivityForLink(url), url, params);
                }

                @Override
                public void open(Class<?> activityClass, String url, Bundle params) {
                    try {
                        // Same activity: show the page in place instead of starting a new one
                        if (BaseActivity.this.getClass().getName().equals(activityClass.getName())) {
                            Base fragment = Deeplinks.fragmentForLink(url);
                            if (fragment != null) {
                                if (params != null) {
                                    fragment.setArguments(params);
                                }
                                open(fragment);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The new activity reads these extras in its loadInitialFragment.
                    Intent intent = new Intent(BaseActivity.this, activityClass);
                    intent.putExtra("url", url);
                    if (params != null) {
                        intent.putExtra("params", params);
                    }
                    startActivity(intent);
                    overridePendingTransition(R.anim.right_enter, R.anim.left_exit);
                }

                @Override
                public void closeWithResult(int result, Intent param) {
                    // A calling activity exists only when this one was started for a result; in
                    // that case the home check is skipped and no slide-back animation is played.
                    boolean isCameFromOutside = getCallingActivity() != null;
                    setResult(result, param);

                    // If this is the last activity in the task, reopen the home screen
                    if (!isCameFromOutside && !(BaseActivity.this instanceof HomeTabsActivity)) {
                        try {
                            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                            // Only the first, most recent task is checked; a count of 1 means
                            // finishing would leave the task empty, so the home tabs are started
                            // first. Any failure here is logged and the activity still finishes.
                            List<ActivityManager.RunningTaskInfo> taskInfo = am != null ? am.getRunningTasks(10) : null;

                            if (taskInfo.get(0).numActivities == 1) {
                                startActivity(new Intent(BaseActivity.this, HomeTabsActivity.class));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    finish();
                    if (!isCameFromOutside) {
                        overridePendingTransition(R.anim.left_enter, R.anim.right_exit);
                    }
                }
            };
        }
        return router;
    }

    /**
     * Does nothing when no view has focus, since the window token comes from the focused view.
     */
    @Override
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            try {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Titler getTitler() {
        if (titler == null) {
            titler = new Titler() {
                @Override
                public void setTitle(String title) {
                    ActionBar a = getSupportActionBar();
                    if (a != null) {
                        if (title != null && !title.isEmpty()) {
                            a.setTitle(title);
                            a.setIcon(0);
                            a.setDisplayUseLogoEnabled(false);
                            a.setDisplayHomeAsUpEnabled(false);
                            a.setDisplayShowHomeEnabled(true);
                            a.setDisplayShowTitleEnabled(true);
                            a.setDefaultDisplayHomeAsUpEnabled(false);
                        } else {
                            a.setIcon(R.drawable.logo);
                            a.setDisplayUseLogoEnabled(true);
                            a.setDisplayHomeAsUpEnabled(false);
                            a.setDisplayShowHomeEnabled(true);
                            a.setDisplayShowTitleEnabled(false);
                            a.setDefaultDisplayHomeAsUpEnabled(false);
                        }
                    }
                }

                @Override
                public void setIcon(int id) {
                    ActionBar a = getSupportActionBar();
                    if (a != null) {
                        a.setIcon(id);
                    }
                }

                // Bottom toolbar and root hiding are no-ops unless a subclass overrides them.
                @Override
                public void setBottomToolbar(View child) {
                }

                @Override
                public void setHideRootForDialog(boolean hide) {

                }
            };
        }
        return titler;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // v is the focus before the touch is dispatched and w the focus after it; the check runs
        // only when a text field had focus.
        View v = getCurrentFocus();
        boolean ret = true;
        try {
            ret = super.dispatchTouchEvent(event);

            // Hide the keyboard when a touch ends outside the focused text field
            if (v instanceof EditText) {
                View w = getCurrentFocus();
                if (w == null) return ret;
                int scrcoords[] = new int[2];
                w.getLocationOnScreen(scrcoords);
                // Turns the raw screen point into the focused view's parent coordinates to compare
                // with its bounds. Example: a view at screen x 100 with left 20 and right 220,
                // touched at raw x 350, gives x = 350 + 20 - 100 = 270, past 220, so the keyboard
                // hides.
                float x = event.getRawX() + w.getLeft() - scrcoords[0];
                float y = event.getRawY() + w.getTop() - scrcoords[1];

                if (event.getAction() == MotionEvent.ACTION_UP && (x < w.getLeft() || x >= w.getRight() || y < w.getTop() || y > w.getBottom())) {
                    hideSoftKeyboard();
                    w.clearFocus();
                }
            }
        } catch (Exception e) {
            // Any exception during dispatch is logged and the event counts as consumed.
            e.printStackTrace();
            ret = true;
        }
        return ret;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 101 with RESULT_OK rebuilds the activity; every other result goes to the
        // superclass.
        switch (requestCode) {
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    recreate();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Called on the main thread, through the executor above, when a screen capture is detected.
     */
    public interface OnScreenshotListener {
        void onScreen();
    }
}
