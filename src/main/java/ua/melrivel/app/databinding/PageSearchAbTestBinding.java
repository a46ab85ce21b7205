/*
 * Holds typed references to the views of the page_search_ab_test layout and offers static
 * factories that build an instance by inflating that layout or by attaching to a view already
 * inflated from it. Each overload without a component argument fetches DataBindingUtil's default
 * component and forwards it to its deprecated counterpart. That counterpart passes
 * R.layout.page_search_ab_test to ViewDataBinding.inflateInternal or to ViewDataBinding.bind. A
 * subclass such as PageSearchAbTestBindingImpl locates the views and passes them to the protected
 * constructor, which only stores them. All fields are final and are set during construction, so
 * callers can read them as soon as a factory returns.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ua.melrivel.app.R;

public abstract class PageSearchAbTestBinding extends ViewDataBinding {

    @NonNull
    public final CardView addAddressContainer;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LinearLayout appBarContainer;

    @NonNull
    public final LinearLayout autoCompleteWidthHint;

    @NonNull
    public final ImageButton back;

    @NonNull
    public final TextView filterCounter;

    @NonNull
    public final ImageButton filters;

    @NonNull
    public final FrameLayout filtersContainer;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final FrameLayout frameLayoutMap;

    @NonNull
    public final ImageView imageDog;

    @NonNull
    public final CardView inputContent;

    @NonNull
    public final EditText keyword;

    @NonNull
    public final FrameLayout makeSubscribeContainer;

    @NonNull
    public final LinearLayout openLocationBt;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView prozoraVacancySalaryMedium;

    @NonNull
    public final CardView regularSearchContainer;

    @NonNull
    public final TextView regularSearchTitle;

    /**
     * Despite its name, this field holds a CoordinatorLayout found inside the layout. The outer
     * view handed to the super constructor as _root is a different view.
     */
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final CardView searchExpensiveContainer;

    @NonNull
    public final TextView searchExpensiveTitle;

    @NonNull
    public final CardView searchNearContainer;

    @NonNull
    public final TextView searchNearTitle;

    @NonNull
    public final BarChart searchPageWidgetProzoraBarChart;

    @NonNull
    public final FrameLayout searchProzoraWidgetContainer;

    @NonNull
    public final TextView searchRegularCounter;

    @NonNull
    public final CardView searchRelevantContainer;

    @NonNull
    public final TextView searchRelevantTitle;

    @NonNull
    public final TextView searchSubtitle;

    @NonNull
    public final ImageView searchToolbarImage;

    @NonNull
    public final ImageView searchWithMapFav;

    @NonNull
    public final ExtendedFloatingActionButton searchWithMapFavV2;

    @NonNull
    public final ExtendedFloatingActionButton subscribeFab;

    @NonNull
    public final RecyclerView tagsList;

    @NonNull
    public final FrameLayout userHasSubscribedContainer;

    @NonNull
    public final FrameLayout wasSubscribedContainer;

    @NonNull
    public final TextView workNearAddress;

    @NonNull
    public final CardView workNearAddressContainer;

    /**
     * The parameters follow the alphabetical order of the field names, and a subclass must pass
     * its views in exactly this order. Many neighbours share a type, for example the several
     * CardView and TextView parameters, so passing two of them in swapped positions would still
     * compile but would wire the wrong views. _localFieldCount sets how many observable fields
     * ViewDataBinding tracks, and the shown subclass passes 0.
     */
    protected PageSearchAbTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView addAddressContainer, AppBarLayout appBar, LinearLayout appBarContainer,
        LinearLayout autoCompleteWidthHint, ImageButton back, TextView filterCounter,
        ImageButton filters, FrameLayout filtersContainer, FrameLayout frameLayout,
        FrameLayout frameLayoutMap, ImageView imageDog, CardView inputContent, EditText keyword,
        FrameLayout makeSubscribeContainer, LinearLayout openLocationBt, ProgressBar progress,
        TextView prozoraVacancySalaryMedium, CardView regularSearchContainer,
        TextView regularSearchTitle, CoordinatorLayout root, CardView searchExpensiveContainer,
        TextView searchExpensiveTitle, CardView searchNearContainer, TextView searchNearTitle,
        BarChart searchPageWidgetProzoraBarChart, FrameLayout searchProzoraWidgetContainer,
        TextView searchRegularCounter, CardView searchRelevantContainer,
        TextView searchRelevantTitle, TextView searchSubtitle, ImageView searchToolbarImage,
        ImageView searchWithMapFav, ExtendedFloatingActionButton searchWithMapFavV2,
        ExtendedFloatingActionButton subscribeFab, RecyclerView tagsList,
        FrameLayout userHasSubscribedContainer, FrameLayout wasSubscribedContainer,
        TextView workNearAddress, CardView workNearAddressContainer) {
        // Passes the component, the outer root view and the observed-field count to
        // ViewDataBinding before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.addAddressContainer = addAddressContainer;
        this.appBar = appBar;
        this.appBarContainer = appBarContainer;
        this.autoCompleteWidthHint = autoCompleteWidthHint;
        this.back = back;
        this.filterCounter = filterCounter;
        this.filters = filters;
        this.filtersContainer = filtersContainer;
        this.frameLayout = frameLayout;
        this.frameLayoutMap = frameLayoutMap;
        this.imageDog = imageDog;
        this.inputContent = inputContent;
        this.keyword = keyword;
        this.makeSubscribeContainer = makeSubscribeContainer;
        this.openLocationBt = openLocationBt;
        this.progress = progress;
        this.prozoraVacancySalaryMedium = prozoraVacancySalaryMedium;
        this.regularSearchContainer = regularSearchContainer;
        this.regularSearchTitle = regularSearchTitle;
        this.root = root;
        this.searchExpensiveContainer = searchExpensiveContainer;
        this.searchExpensiveTitle = searchExpensiveTitle;
        this.searchNearContainer = searchNearContainer;
        this.searchNearTitle = searchNearTitle;
        this.searchPageWidgetProzoraBarChart = searchPageWidgetProzoraBarChart;
        this.searchProzoraWidgetContainer = searchProzoraWidgetContainer;
        this.searchRegularCounter = searchRegularCounter;
        this.searchRelevantContainer = searchRelevantContainer;
        this.searchRelevantTitle = searchRelevantTitle;
        this.searchSubtitle = searchSubtitle;
        this.searchToolbarImage = searchToolbarImage;
        this.searchWithMapFav = searchWithMapFav;
        this.searchWithMapFavV2 = searchWithMapFavV2;
        this.subscribeFab = subscribeFab;
        this.tagsList = tagsList;
        this.userHasSubscribedContainer = userHasSubscribedContainer;
        this.wasSubscribedContainer = wasSubscribedContainer;
        this.workNearAddress = workNearAddress;
        this.workNearAddressContainer = workNearAddressContainer;
    }

    @NonNull
    public static PageSearchAbTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component set through DataBindingUtil, which may be null,
        // so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageSearchAbTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding created for that layout. When root is non-null but not
        // attached, it is still used to build the layout params of the inflated view.
        return ViewDataBinding.<PageSearchAbTestBinding>inflateInternal(inflater, R.layout.page_search_ab_test, root, attachToRoot, component);
    }

    @NonNull
    public static PageSearchAbTestBinding inflate(@NonNull LayoutInflater inflater) {
        // This form has no parent, so the result is always detached and the caller must add
        // binding.getRoot() to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageSearchAbTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent with false for attachment means LayoutInflater ignores the layout
        // params declared on the layout's root element.
        return ViewDataBinding.<PageSearchAbTestBinding>inflateInternal(inflater, R.layout.page_search_ab_test, null, false, component);
    }

    public static PageSearchAbTestBinding bind(@NonNull View view) {
        // The view should be the root of an inflated page_search_ab_test layout, because binding
        // works from the layout id and the view's tags.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PageSearchAbTestBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns a ViewDataBinding for the view, and the cast narrows it to this
        // type.
        return (PageSearchAbTestBinding)bind(component, view, R.layout.page_search_ab_test);
    }
}
