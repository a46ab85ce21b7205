/*
 * Gives typed, final references to the nine id-carrying views of the page_recommended_near layout,
 * plus static entry points that inflate that layout or bind an already inflated copy. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.page_recommended_near, so that layout id decides which concrete binding the data
 * binding mapper builds. That binding then fills these fields through the protected constructor.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so callers
 * need the deprecated ones only when handing in their own component.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ua.melrivel.app.R;

public abstract class PageRecommendedNearBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView recomNearMelrivelList;

    @NonNull
    public final TextView recommendMelrivelNearAddress;

    @NonNull
    public final FrameLayout recommendMelrivelNearAddressContainer;

    @NonNull
    public final TextView recommendMelrivelNearEmptyAddress;

    @NonNull
    public final LinearLayout recommendMelrivelNearEmptyAddressContainer;

    @NonNull
    public final LinearLayout recommendMelrivelNearEmptyContainer;

    /**
     * Named for its view id R.id.root; it is a CoordinatorLayout inside the page, not the
     * outermost view that getRoot() returns, which the subclass reads as a FrameLayout.
     */
    @NonNull
    public final CoordinatorLayout root;

    /**
     * Each view argument goes into the field of the same name, so a subclass must pass the views
     * in exactly this order; _localFieldCount tells the base class how many observable fields to
     * track.
     */
    protected PageRecommendedNearBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         AppBarLayout appBar, ProgressBar progress,
                                         RecyclerView recomNearMelrivelList,
                                         TextView recommendMelrivelNearAddress,
                                         FrameLayout recommendMelrivelNearAddressContainer,
                                         TextView recommendMelrivelNearEmptyAddress,
                                         LinearLayout recommendMelrivelNearEmptyAddressContainer,
                                         LinearLayout recommendMelrivelNearEmptyContainer,
                                         CoordinatorLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.progress = progress;
        this.recomNearMelrivelList = recomNearMelrivelList;
        this.recommendMelrivelNearAddress = recommendMelrivelNearAddress;
        this.recommendMelrivelNearAddressContainer = recommendMelrivelNearAddressContainer;
        this.recommendMelrivelNearEmptyAddress = recommendMelrivelNearEmptyAddress;
        this.recommendMelrivelNearEmptyAddressContainer = recommendMelrivelNearEmptyAddressContainer;
        this.recommendMelrivelNearEmptyContainer = recommendMelrivelNearEmptyContainer;
        this.root = root;
    }

    /**
     * With a parent, the inflater sizes the new root from that parent's layout params;
     * attachToRoot true also adds the root to the parent.
     */
    @NonNull
    public static PageRecommendedNearBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageRecommendedNearBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageRecommendedNearBinding>inflateInternal(inflater, R.layout.page_recommended_near, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, so the root gets no parent layout params until the
     * caller adds it somewhere.
     */
    @NonNull
    public static PageRecommendedNearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageRecommendedNearBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ViewDataBinding.<PageRecommendedNearBinding>inflateInternal(inflater, R.layout.page_recommended_near, null, false, component);
    }

    /**
     * The view must be the root of an inflated page_recommended_near layout; the mapper checks the
     * root's tag against that layout before building the binding.
     */
    public static PageRecommendedNearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PageRecommendedNearBinding bind(@NonNull View view, @Nullable Object component) {
        return (PageRecommendedNearBinding)bind(component, view, R.layout.page_recommended_near);
    }
}
