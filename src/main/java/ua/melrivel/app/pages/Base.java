/*
 * Abstract fragment that every page extends. The host activity must implement Callbacks; onAttach
 * casts it and onDetach and onDestroy clear it, and the analytics, title and routing helpers work
 * through that reference. onCreateView inflates layout_2 and sets the title through the Titler.
 * Pages created with the "is_tab" argument defer the title until setUserVisibleHint reports them
 * visible. When changesOrientation is set, a configuration change rebuilds the view in place
 * instead of going to the framework. RetryCallback delivers network responses only while the page
 * is still attached.
 */
package ua.melrivel.app.pages;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Response;

import ua.melrivel.app.R;
import ua.melrivel.app.api.Api;
import ua.melrivel.app.api.Deeplinks;
import ua.melrivel.app.interfaces.Titler;
import ua.melrivel.app.promote.Analytics;
import ua.melrivel.app.utils.Utils;

/**
 * Base fragment (page)
 */
public abstract class Base extends Fragment implements View.OnClickListener {

    /**
     * Null until onCreateView first runs and fixed afterwards, so the log line there shows whether
     * this instance has built a view before.
     */
    private String test;
    /**
     * Host activity cast in onAttach; null before attach and after detach or destroy, which is why
     * most helpers check it.
     */
    public Callbacks callbacks;
    /**
     * When true, onConfigurationChanged rebuilds the view itself instead of calling super.
     */
    protected boolean changesOrientation = false;
    /**
     * Layout inflated by onCreateView; subclasses replace it in their constructors.
     */
    protected int layout_2;

    /**
     * Read from the "is_tab" argument; when true the title is set on becoming visible, not at
     * creation.
     */
    private boolean updateTopMenuOnShow;

    /**
     * pageName drops the first character of this value, so it must start with a one-character
     * prefix.
     */
    public abstract String deeplink();

    public Base() {
        this.layout_2 = R.layout.page_noconnection;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Utils.log(getClass().getName() + ": onCreateView" + (savedInstanceState != null ? "notnull" : "null") + " " + (test == null ? "ins_null" : "ins_" + test) + this);
        // Any failure reading the arguments leaves the flag false, so the title is then set
        // immediately.
        try {
            if (getArguments() != null) {
                updateTopMenuOnShow = getArguments().getBoolean("is_tab", false);
            }
        } catch (Exception e) {
            updateTopMenuOnShow = false;
        }

        // Non-tab pages set their title now; onAttach has already run, so callbacks is normally
        // present.
        if (!updateTopMenuOnShow) setupTopMenu();

        View view = inflater.inflate(layout_2, container, false);

        // Marks the instance so a later onCreateView logs that it was reused.
        test = "test string";

        return view;
    }

    @SuppressWarnings("EmptyMethod")
    public void onClick(View v) {

    }

    /** Sets up the top menu of a tab page once it becomes visible. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only tab pages react; other pages already set their title in onCreateView.
        if (updateTopMenuOnShow) {
            if (isVisibleToUser) {
                setupTopMenu();
            }
        }
    }

    /** Page key name: the deeplink without its leading character. */
    public String pageName() {
        // For example, a deeplink "/search" gives "search".
        String deeplink = deeplink();
        return deeplink.substring(1);
    }

    public void trackEvent(String action) {
        // The page name serves as the analytics category.
        trackEvent(pageName(), action);
    }

    public void trackEvent(String category, String action) {
        // Events raised while the page is detached are dropped without error.
        if (callbacks != null) {
            callbacks.getAnalytics().event(category, action);
        }
    }

    public void trackEvent(String category, String action, String title) {
        if (callbacks != null) {
            callbacks.getAnalytics().event(category, action, title);
        }
    }

    public void trackEventWithoutAction(String category, String action) {
        if (callbacks != null) {
            callbacks.getAnalytics().eventWithoutAction(category, action);
        }
    }

    public void trackEventWithoutConcat(String category, String action) {
        if (callbacks != null) {
            callbacks.getAnalytics().eventWithoutConcat(category, action);
        }
    }

    public void toast(CharSequence text) {
        // Unlike the tracking helpers, this dereferences callbacks without a check, so it needs an
        // attached page.
        Snackbar.make(callbacks.root(), text, Snackbar.LENGTH_SHORT).show();
    }

    @SuppressWarnings("SameReturnValue")
    protected abstract String getTitle();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Utils.log(getClass().getName() + ": onCreate:" + (savedInstanceState != null ? "notnull" : "null") );
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        Utils.log(getClass().getName() + ": onStop" );
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Utils.log(getClass().getName() + ": onSaveInstanceState " + this);
        super.onSaveInstanceState(outState);

        // Stores a constant 1 under "scroll" with every saved state.
        outState.putInt("scroll",1);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        Utils.log(getClass().getName() + ": onViewStateRestored:" + (savedInstanceState != null ? "notnull" : "null") );
        super.onViewStateRestored(savedInstanceState);

    }

    @Override
    public void onPause() {
        Utils.log(getClass().getName() + ": onPause" );
        super.onPause();
    }

    @Override
    public void onResume() {
        Utils.log(getClass().getName() + ": onResume" );
        super.onResume();
    }

    @Override
    public void onStart() {
        Utils.log(getClass().getName() + ": onStart" );
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Utils.log(getClass().getName() + ": onViewCreated" );
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        Utils.log(getClass().getName() + ": onDestroyView" );
        super.onDestroyView();
    }

    protected void setupTopMenu() {
        // Without an attached host the title is left unchanged.
        if (callbacks != null)
    callbacks.getTitler().setTitle(getTitle());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Utils.log(getClass().getName() + ": onConfigurationChanged" );
        // The current root is emptied and refilled with a freshly inflated view. onViewCreated is
        // called by hand because the framework does not call it for this path, and a null saved
        // state is passed to both calls. onCreateView also reruns the title setup.
        if (changesOrientation) {
            final ViewGroup currentView = (ViewGroup) getView();
            if (currentView != null) {
                currentView.removeAllViewsInLayout();
                final View textView = onCreateView(getActivity().getLayoutInflater(), currentView, null);
                if (textView != null) {
                    currentView.addView(textView);
                    onViewCreated(textView, null);
                }
            }
        }
        else {
            // Pages without the flag get the framework's default handling.
            super.onConfigurationChanged(newConfig);
        }
    }

    /** Cache parent activity */
    @Override
    public void onAttach(Context context) {
        Utils.log(getClass().getName() + ": onAttach" );
        super.onAttach(context);
        try {
            // A host that does not implement Callbacks fails at attach time with a message naming
            // the required interface.
            callbacks = (Callbacks) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Context must implement Base.Callbacks.");
        }
    }

    /** Returns the attached callbacks as context, falling back to the fragment's own context. */
    @Override
    public final Context getContext() {
        // Once attached, the host activity itself is returned as the context.
        return callbacks != null ? (Context) callbacks : super.getContext();
    }

    @Override
    public void onDetach() {
        Utils.log(getClass().getName() + ": onDetach" );
        // Dropping the host reference turns the later tracking and title calls into no-ops.
        callbacks = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        Utils.log(getClass().getName() + ": onDestroy" );
        // Cleared again in case onDestroy runs without a preceding onDetach.
        callbacks = null;
        super.onDestroy();
    }

    /**
     * Open activity for result.
     */
    public void modalActivity(final Class<?> clazz, final String resource, final Bundle resourceParams, final int requestCode) {
        // Does nothing when there is no context.
        if (getContext() != null) {
            final Intent intent = new Intent(getContext(), clazz);
            // The "params" and "url" extras are added only when non-null; the result returns with
            // requestCode.
            if (resourceParams != null) intent.putExtra("params", resourceParams);
            if (resource != null) intent.putExtra("url", resource);
            startActivityForResult(intent, requestCode);
        }
    }


    /**
     * Animation direction.
     */
    public enum NavigationAnimation {
        RIGHT, LEFT, UP, DOWN, PUSH, REPLACE
    }

    /**
     * Callbacks, requested by Base pages routing interface and anything else.
     */
    public interface Callbacks extends Deeplinks.Routable {

        /**
         * The host also implements Deeplinks.Routable, which supplies the router that pages use to
         * close with a result.
         */
        @NonNull
        Analytics getAnalytics();

        @Nullable
        View root();

        void hideSoftKeyboard();

        Titler getTitler();


    }

    /**
     * Callback that delivers successful responses only while the page is attached.<br>
     */
    public abstract class RetryCallback<T> extends Api.RetryCallback<T> {

        protected RetryCallback() {
        }

        /**
         * Called only from onResponse, after the parent callback has handled the response and only
         * while the page is added, not detached and still has callbacks.
         */
        protected abstract void onSuccess(Response<T> response);

        @SuppressWarnings("ConstantConditions")
        @Override
        public void onResponse(final Call<T> call, final Response<T> response) {
            // The parent handling runs first, whether or not the page is still attached.
            super.onResponse(call, response);
            // Guards subclasses from touching views or callbacks after the page is gone; responses
            // arriving later are dropped.
            if (!isDetached() && isAdded() && callbacks != null) {
                onSuccess(response);
            }
        }

        /** Root view of the attached callbacks, or null when detached */
        @Nullable
        @Override
        public View root() {
            // Gives no view once the host is detached.
            return callbacks == null ? null : callbacks.root();
        }
    }
}
