/*
 * Gives typed, final references to the six id-carrying views of the page_recommended_regular
 * layout and static entry points that inflate that layout or bind an inflated copy. All overloads
 * pass R.layout.page_recommended_regular to ViewDataBinding, whose mapper builds the matching
 * concrete binding; that binding supplies the views to the protected constructor. The
 * component-free overloads use DataBindingUtil.getDefaultComponent().
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.R;

public abstract class PageRecommendedRegularBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout guestContent;

    /**
     * Typed as TextView here, though the old page binding types the view with this id as Button.
     */
    @NonNull
    public final TextView pageProfileRegistration;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final LinearLayout recommendRegularEmptyContainer;

    @NonNull
    public final RecyclerView recommendedRegularList;

    @NonNull
    public final TextView signIn;

    /**
     * Views are stored in the order of the parameter list; pageProfileRegistration and signIn are
     * both TextViews, so swapping them would compile and still wire the wrong widgets.
     */
    protected PageRecommendedRegularBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, LinearLayout guestContent,
                                            TextView pageProfileRegistration, ProgressBar progress,
                                            LinearLayout recommendRegularEmptyContainer,
                                            RecyclerView recommendedRegularList,
                                            TextView signIn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guestContent = guestContent;
        this.pageProfileRegistration = pageProfileRegistration;
        this.progress = progress;
        this.recommendRegularEmptyContainer = recommendRegularEmptyContainer;
        this.recommendedRegularList = recommendedRegularList;
        this.signIn = signIn;
    }

    /**
     * A parent supplies layout params for the inflated root; attachToRoot true also adds the root
     * to it.
     */
    @NonNull
    public static PageRecommendedRegularBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageRecommendedRegularBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageRecommendedRegularBinding>inflateInternal(inflater, R.layout.page_recommended_regular, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, leaving placement to the caller.
     */
    @NonNull
    public static PageRecommendedRegularBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageRecommendedRegularBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return ViewDataBinding.<PageRecommendedRegularBinding>inflateInternal(inflater, R.layout.page_recommended_regular, null, false, component);
    }

    /**
     * The view must be the root of an inflated page_recommended_regular layout; the mapper checks
     * its tag before building the binding.
     */
    public static PageRecommendedRegularBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PageRecommendedRegularBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        return (PageRecommendedRegularBinding)bind(component, view, R.layout.page_recommended_regular);
    }
}
