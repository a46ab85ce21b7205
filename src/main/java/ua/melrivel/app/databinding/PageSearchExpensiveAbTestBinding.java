/*
 * Holds typed references to the ten views of the page_search_expensive_ab_test layout. These
 * include two RecyclerView lists, an empty-state block built from a NestedScrollView, an image,
 * HtmlTextView titles, and a ProgressBar. Static factories build an instance by inflating that
 * layout or by binding a view already inflated from it. Overloads without a component argument use
 * DataBindingUtil's default component and forward to their deprecated counterparts, which pass the
 * layout id to ViewDataBinding. Every field is final and is filled during construction from the
 * views that a subclass supplies.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.extend.HtmlTextView;

public abstract class PageSearchExpensiveAbTestBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView blockSearchEmptyContent;

    @NonNull
    public final FrameLayout blockSearchEmptyRubricButton;

    @NonNull
    public final HtmlTextView blockSearchEmptyTitle;

    @NonNull
    public final ImageView emptySearchImage;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView recommendList;

    @NonNull
    public final LinearLayout recommendedTitleAndSubtitleContainer;

    @NonNull
    public final TextView searchExpensiveCounter;

    @NonNull
    public final HtmlTextView searchRecommendedKeywordTitle;

    /**
     * The views must be supplied in this order. The two RecyclerView parameters and the two
     * HtmlTextView parameters are the same type, so swapping either pair would still compile but
     * would wire the wrong views.
     */
    protected PageSearchExpensiveAbTestBinding(Object _bindingComponent, View _root,
        int _localFieldCount, NestedScrollView blockSearchEmptyContent,
        FrameLayout blockSearchEmptyRubricButton, HtmlTextView blockSearchEmptyTitle,
        ImageView emptySearchImage, RecyclerView list, ProgressBar progress,
        RecyclerView recommendList, LinearLayout recommendedTitleAndSubtitleContainer,
        TextView searchExpensiveCounter, HtmlTextView searchRecommendedKeywordTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockSearchEmptyContent = blockSearchEmptyContent;
        this.blockSearchEmptyRubricButton = blockSearchEmptyRubricButton;
        this.blockSearchEmptyTitle = blockSearchEmptyTitle;
        this.emptySearchImage = emptySearchImage;
        this.list = list;
        this.progress = progress;
        this.recommendList = recommendList;
        this.recommendedTitleAndSubtitleContainer = recommendedTitleAndSubtitleContainer;
        this.searchExpensiveCounter = searchExpensiveCounter;
        this.searchRecommendedKeywordTitle = searchRecommendedKeywordTitle;
    }

    @NonNull
    public static PageSearchExpensiveAbTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which may be null, so callers need only the inflater,
        // the optional parent and the attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageSearchExpensiveAbTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent, when given, supplies layout params to the inflated root. The layout is added
        // to the parent only if attachToRoot is true.
        return ViewDataBinding.<PageSearchExpensiveAbTestBinding>inflateInternal(inflater, R.layout.page_search_expensive_ab_test, root, attachToRoot, component);
    }

    @NonNull
    public static PageSearchExpensiveAbTestBinding inflate(@NonNull LayoutInflater inflater) {
        // The result always has no parent, so the caller must add getRoot() to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageSearchExpensiveAbTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means LayoutInflater ignores the layout params declared on the layout's
        // root element.
        return ViewDataBinding.<PageSearchExpensiveAbTestBinding>inflateInternal(inflater, R.layout.page_search_expensive_ab_test, null, false, component);
    }

    public static PageSearchExpensiveAbTestBinding bind(@NonNull View view) {
        // The view should be the root of an inflated page_search_expensive_ab_test layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PageSearchExpensiveAbTestBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The library returns a ViewDataBinding for the view and the layout id, and the cast
        // narrows it to this type.
        return (PageSearchExpensiveAbTestBinding)bind(component, view, R.layout.page_search_expensive_ab_test);
    }
}
