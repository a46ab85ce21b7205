/*
 * Declares the view references for the instant-recommended page and the static entry points that
 * create its binding. The inflate overloads load the page_instant_recommended layout through the
 * data binding library, and bind wraps a view that is already inflated. Overloads without a
 * component argument pass DataBindingUtil's default component. The constructor is protected, so
 * instances come from a subclass that supplies the views and its count of observed fields.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class PageInstantRecommendedBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout content;
    @NonNull
    public final android.widget.ScrollView noContent;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recomMomentList;
    @NonNull
    public final ua.melrivel.app.ui.extend.HtmlTextView recommendedMomentCounter;
    /**
     * _localFieldCount tells the superclass how many observed fields the subclass tracks. The six
     * views are stored as given, in the same order as the fields.
     */
    protected PageInstantRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.coordinatorlayout.widget.CoordinatorLayout content
        , android.widget.ScrollView noContent
        , android.widget.ProgressBar progress
        , androidx.recyclerview.widget.RecyclerView recomMomentList
        , ua.melrivel.app.ui.extend.HtmlTextView recommendedMomentCounter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.content = content;
        this.noContent = noContent;
        this.progress = progress;
        this.recomMomentList = recomMomentList;
        this.recommendedMomentCounter = recommendedMomentCounter;
    }

    @NonNull
    public static PageInstantRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Picks the default component and defers to the four-argument overload, which inflates the
        // layout through the library under the given root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageInstantRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The explicit type argument types the library's result as this class; the layout id
        // selects which layout is inflated.
        return ViewDataBinding.<PageInstantRecommendedBinding>inflateInternal(inflater, ua.melrivel.app.R.layout.page_instant_recommended, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PageInstantRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the inflated root has no container layout params
        // until it is added somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageInstantRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<PageInstantRecommendedBinding>inflateInternal(inflater, ua.melrivel.app.R.layout.page_instant_recommended, null, false, bindingComponent);
    }

    /**
     * Unlike inflate, this method has no NonNull mark. It picks the default component and defers
     * to the overload below.
     */
    public static PageInstantRecommendedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PageInstantRecommendedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library's bind for this layout id produces the binding, which is then cast to this
        // type.
        return (PageInstantRecommendedBinding)bind(bindingComponent, view, ua.melrivel.app.R.layout.page_instant_recommended);
    }

}
