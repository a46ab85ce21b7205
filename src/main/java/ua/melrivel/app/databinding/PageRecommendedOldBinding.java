/*
 * Gives typed, final references to the 26 id-carrying views of the page_recommended_old layout,
 * two of them custom app views, and static entry points that inflate that layout or bind an
 * already inflated copy. Each inflate and bind overload hands R.layout.page_recommended_old to
 * ViewDataBinding, whose mapper picks the concrete binding for that id. That binding casts the
 * found views and passes them to the protected constructor, which stores them field by field. The
 * included search block's own binding is not exposed here; only its host FrameLayout is.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.extend.HtmlTextView;
import ua.melrivel.app.ui.tabs.RecommendedTagsAndNearTabView;

public abstract class PageRecommendedOldBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CoordinatorLayout content;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout guestContent;

    /**
     * This layout has two RecyclerViews: list and recomNearMelrivelList.
     */
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout noContent;

    /**
     * Typed as Button here, while the regular page binding types its field with the same id as
     * TextView, so code shared by both pages can rely only on TextView members.
     */
    @NonNull
    public final Button pageProfileRegistration;

    @NonNull
    public final ProgressBar progress;

    /**
     * Carries the same id as the list in the near page binding, so both bindings expose it under
     * one name, yet each instance holds a view from its own inflated layout.
     */
    @NonNull
    public final RecyclerView recomNearMelrivelList;

    @NonNull
    public final CardView recomMelrivelNearContainer;

    @NonNull
    public final TextView recomMelrivelNearTitle;

    @NonNull
    public final CardView recomRegularContainer;

    @NonNull
    public final TextView recomRegularTitle;

    @NonNull
    public final LinearLayout recommendAllNearContainer;

    /**
     * Declared as the app's RecommendedTagsAndNearTabView, so the layout must use that class for
     * this id or the subclass's cast fails when the binding is built.
     */
    @NonNull
    public final RecommendedTagsAndNearTabView recommendAllNearTabView;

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

    @NonNull
    public final LinearLayout recommendRegularEmptyContainer;

    @NonNull
    public final FrameLayout recommendSettings;

    /**
     * Also a custom type, HtmlTextView; the same cast rule holds.
     */
    @NonNull
    public final HtmlTextView recommendedCounter;

    @NonNull
    public final Button settings;

    @NonNull
    public final Button signIn;

    /**
     * Hosts the included block_search_telegram_bot layout; the nested binding for that include
     * lives in the subclass, not in this field.
     */
    @NonNull
    public final FrameLayout telegramBotLayout;

    /**
     * Stores the 26 views in the order of the parameter list; two same-typed views passed in
     * swapped order would compile yet wire the wrong widgets, so a subclass must follow these
     * names.
     */
    protected PageRecommendedOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppBarLayout appBar, CoordinatorLayout content,
                                        FrameLayout frameLayout, LinearLayout guestContent,
                                        RecyclerView list, LinearLayout noContent,
                                        Button pageProfileRegistration, ProgressBar progress,
                                        RecyclerView recomNearMelrivelList,
                                        CardView recomMelrivelNearContainer,
                                        TextView recomMelrivelNearTitle,
                                        CardView recomRegularContainer, TextView recomRegularTitle,
                                        LinearLayout recommendAllNearContainer,
                                        RecommendedTagsAndNearTabView recommendAllNearTabView,
                                        TextView recommendMelrivelNearAddress,
                                        FrameLayout recommendMelrivelNearAddressContainer,
                                        TextView recommendMelrivelNearEmptyAddress,
                                        LinearLayout recommendMelrivelNearEmptyAddressContainer,
                                        LinearLayout recommendMelrivelNearEmptyContainer,
                                        LinearLayout recommendRegularEmptyContainer,
                                        FrameLayout recommendSettings,
                                        HtmlTextView recommendedCounter, Button settings,
                                        Button signIn, FrameLayout telegramBotLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.content = content;
        this.frameLayout = frameLayout;
        this.guestContent = guestContent;
        this.list = list;
        this.noContent = noContent;
        this.pageProfileRegistration = pageProfileRegistration;
        this.progress = progress;
        this.recomNearMelrivelList = recomNearMelrivelList;
        this.recomMelrivelNearContainer = recomMelrivelNearContainer;
        this.recomMelrivelNearTitle = recomMelrivelNearTitle;
        this.recomRegularContainer = recomRegularContainer;
        this.recomRegularTitle = recomRegularTitle;
        this.recommendAllNearContainer = recommendAllNearContainer;
        this.recommendAllNearTabView = recommendAllNearTabView;
        this.recommendMelrivelNearAddress = recommendMelrivelNearAddress;
        this.recommendMelrivelNearAddressContainer = recommendMelrivelNearAddressContainer;
        this.recommendMelrivelNearEmptyAddress = recommendMelrivelNearEmptyAddress;
        this.recommendMelrivelNearEmptyAddressContainer = recommendMelrivelNearEmptyAddressContainer;
        this.recommendMelrivelNearEmptyContainer = recommendMelrivelNearEmptyContainer;
        this.recommendRegularEmptyContainer = recommendRegularEmptyContainer;
        this.recommendSettings = recommendSettings;
        this.recommendedCounter = recommendedCounter;
        this.settings = settings;
        this.signIn = signIn;
        this.telegramBotLayout = telegramBotLayout;
    }

    /**
     * Passing a parent lets the inflater size the root from its layout params; attachToRoot true
     * also adds the root to that parent.
     */
    @NonNull
    public static PageRecommendedOldBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageRecommendedOldBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil with the given component, so the result
        // is whatever binding the mapper registers for this layout id.
        return ViewDataBinding.<PageRecommendedOldBinding>inflateInternal(inflater, R.layout.page_recommended_old, root, attachToRoot, component);
    }

    @NonNull
    public static PageRecommendedOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageRecommendedOldBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Same as the parented form with a null parent and attachToRoot false.
        return ViewDataBinding.<PageRecommendedOldBinding>inflateInternal(inflater, R.layout.page_recommended_old, null, false, component);
    }

    public static PageRecommendedOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PageRecommendedOldBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the mapper builds a binding of this type for
        // page_recommended_old; a view from another layout fails the mapper's tag check first.
        return (PageRecommendedOldBinding)bind(component, view, R.layout.page_recommended_old);
    }
}
