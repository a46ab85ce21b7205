/*
 * Exposes typed references to the home page's views and builds them by checking that each required
 * view exists. inflate loads the page_home layout, optionally adds it to a parent, and then defers
 * to bind. bind looks up twenty-four child views by id, one after another in a fixed order, and
 * constructs the binding only when every lookup succeeds. The first lookup that returns null ends
 * the sequence, and the method throws with that view's resource name. An instance holds no state
 * beyond these views, and its fields never change after construction.
 */
package ua.melrivel.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.melrivel.app.R;

@SuppressWarnings("unused")
public final class PageHomeBinding implements androidx.viewbinding.ViewBinding {

    /**
     * This is the inflated root that getRoot returns. bind casts the passed view to LinearLayout,
     * so a root of another type fails with ClassCastException, but only after every lookup has
     * passed.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Each public field is set once, by the constructor, to a view found under the root. bind
     * throws rather than leave any field null, so callers can use these fields without null
     * checks.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout content;
    @NonNull
    public final android.widget.FrameLayout createCvContainer;
    @NonNull
    public final android.widget.LinearLayout homeContainer;
    @NonNull
    public final android.widget.LinearLayout homeRubricSearch;
    @NonNull
    public final android.widget.TextView keyword;
    @NonNull
    public final androidx.cardview.widget.CardView keywordContent;
    @NonNull
    public final android.widget.LinearLayout lastSearchesContainer;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView progress;
    @NonNull
    public final android.widget.LinearLayout recomContainer;
    @NonNull
    public final android.widget.LinearLayout recomHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recomNearMelrivelList;
    @NonNull
    public final androidx.cardview.widget.CardView recomMelrivelNearContainer;
    @NonNull
    public final android.widget.TextView recomMelrivelNearTitle;
    @NonNull
    public final androidx.cardview.widget.CardView recomRegularContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recomRegularList;
    @NonNull
    public final android.widget.TextView recomRegularTitle;
    @NonNull
    public final android.widget.TextView recommendMelrivelNearAddress;
    @NonNull
    public final android.widget.FrameLayout recommendMelrivelNearAddressContainer;
    @NonNull
    public final android.widget.TextView recommendMelrivelNearEmptyAddress;
    @NonNull
    public final android.widget.LinearLayout recommendMelrivelNearEmptyAddressContainer;
    @NonNull
    public final android.widget.LinearLayout recommendMelrivelNearEmptyContainer;
    @NonNull
    public final androidx.core.widget.NestedScrollView recommendRegularEmptyContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tagsRecyclerView;
    /**
     * Private, so bind is the only way to create an instance. It expects every argument to be
     * already checked as non-null and just stores it. The parameter order must match the call at
     * the end of bind, because several parameters share a type and a swap would still compile.
     */
    private PageHomeBinding(@NonNull android.widget.LinearLayout rootView
        , @NonNull com.google.android.material.appbar.AppBarLayout appBar
        , @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout content
        , @NonNull android.widget.FrameLayout createCvContainer
        , @NonNull android.widget.LinearLayout homeContainer
        , @NonNull android.widget.LinearLayout homeRubricSearch
        , @NonNull android.widget.TextView keyword
        , @NonNull androidx.cardview.widget.CardView keywordContent
        , @NonNull android.widget.LinearLayout lastSearchesContainer
        , @NonNull androidx.compose.ui.platform.ComposeView progress
        , @NonNull android.widget.LinearLayout recomContainer
        , @NonNull android.widget.LinearLayout recomHeader
        , @NonNull androidx.recyclerview.widget.RecyclerView recomNearMelrivelList
        , @NonNull androidx.cardview.widget.CardView recomMelrivelNearContainer
        , @NonNull android.widget.TextView recomMelrivelNearTitle
        , @NonNull androidx.cardview.widget.CardView recomRegularContainer
        , @NonNull androidx.recyclerview.widget.RecyclerView recomRegularList
        , @NonNull android.widget.TextView recomRegularTitle
        , @NonNull android.widget.TextView recommendMelrivelNearAddress
        , @NonNull android.widget.FrameLayout recommendMelrivelNearAddressContainer
        , @NonNull android.widget.TextView recommendMelrivelNearEmptyAddress
        , @NonNull android.widget.LinearLayout recommendMelrivelNearEmptyAddressContainer
        , @NonNull android.widget.LinearLayout recommendMelrivelNearEmptyContainer
        , @NonNull androidx.core.widget.NestedScrollView recommendRegularEmptyContainer
        , @NonNull androidx.recyclerview.widget.RecyclerView tagsRecyclerView
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.content = content;
        this.createCvContainer = createCvContainer;
        this.homeContainer = homeContainer;
        this.homeRubricSearch = homeRubricSearch;
        this.keyword = keyword;
        this.keywordContent = keywordContent;
        this.lastSearchesContainer = lastSearchesContainer;
        this.progress = progress;
        this.recomContainer = recomContainer;
        this.recomHeader = recomHeader;
        this.recomNearMelrivelList = recomNearMelrivelList;
        this.recomMelrivelNearContainer = recomMelrivelNearContainer;
        this.recomMelrivelNearTitle = recomMelrivelNearTitle;
        this.recomRegularContainer = recomRegularContainer;
        this.recomRegularList = recomRegularList;
        this.recomRegularTitle = recomRegularTitle;
        this.recommendMelrivelNearAddress = recommendMelrivelNearAddress;
        this.recommendMelrivelNearAddressContainer = recommendMelrivelNearAddressContainer;
        this.recommendMelrivelNearEmptyAddress = recommendMelrivelNearEmptyAddress;
        this.recommendMelrivelNearEmptyAddressContainer = recommendMelrivelNearEmptyAddressContainer;
        this.recommendMelrivelNearEmptyContainer = recommendMelrivelNearEmptyContainer;
        this.recommendRegularEmptyContainer = recommendRegularEmptyContainer;
        this.tagsRecyclerView = tagsRecyclerView;
    }

    /**
     * Returns the same view that was passed to bind, which after inflate is the newly inflated
     * layout.
     */
    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static PageHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Always passes false here, so the inflater uses parent only to build layout params.
        // Attaching is done by hand below, and the inflater therefore returns the layout's own
        // root rather than the parent.
        android.view.View root = inflater.inflate(R.layout.page_home, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the same checks on the fresh tree, so a layout that lacks any required id fails
        // here with the message built in bind.
        return bind(root);
    }

    /**
     * Lookups run in the order of the fields. For example, if both keyword and progress are
     * missing, the exception names keyword, because its check comes first and breaks out before
     * progress is looked up.
     */
    @NonNull
    public static PageHomeBinding bind(@NonNull android.view.View rootView) {
        // Every lookup that fails leaves the block with the id of the missing view.
        int id;
        // The last statement in this labeled block returns. Code after the block is therefore
        // reached only through a break, and id then holds the missing view's id.
        missingId: {
            // id is assigned before each lookup, so when a break happens it holds exactly the id
            // being searched.
            id = R.id.app_bar;
            // findChildViewById returns null when no view under the root has this id. The result
            // is cast by the assignment, so a view of another class with the same id fails with
            // ClassCastException here instead of breaking out.
            com.google.android.material.appbar.AppBarLayout appBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.content;
            androidx.coordinatorlayout.widget.CoordinatorLayout content = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.create_cv_container;
            android.widget.FrameLayout createCvContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (createCvContainer == null) {
                break missingId;
            }

            id = R.id.home_container;
            android.widget.LinearLayout homeContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (homeContainer == null) {
                break missingId;
            }

            id = R.id.home_rubric_search;
            android.widget.LinearLayout homeRubricSearch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (homeRubricSearch == null) {
                break missingId;
            }

            id = R.id.keyword;
            android.widget.TextView keyword = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (keyword == null) {
                break missingId;
            }

            id = R.id.keyword_content;
            androidx.cardview.widget.CardView keywordContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (keywordContent == null) {
                break missingId;
            }

            id = R.id.last_searches_container;
            android.widget.LinearLayout lastSearchesContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lastSearchesContainer == null) {
                break missingId;
            }

            // This view is a ComposeView, yet it is looked up and null-checked the same way as the
            // classic views around it.
            id = R.id.progress;
            androidx.compose.ui.platform.ComposeView progress = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.recom_container;
            android.widget.LinearLayout recomContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recomContainer == null) {
                break missingId;
            }

            id = R.id.recomHeader;
            android.widget.LinearLayout recomHeader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recomHeader == null) {
                break missingId;
            }

            id = R.id.recomNearMelrivelList;
            androidx.recyclerview.widget.RecyclerView recomNearMelrivelList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recomNearMelrivelList == null) {
                break missingId;
            }

            id = R.id.recomMelrivelNearContainer;
            androidx.cardview.widget.CardView recomMelrivelNearContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recomMelrivelNearContainer == null) {
                break missingId;
            }

            id = R.id.recomMelrivelNearTitle;
            android.widget.TextView recomMelrivelNearTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recomMelrivelNearTitle == null) {
                break missingId;
            }

            id = R.id.recomRegularContainer;
            androidx.cardview.widget.CardView recomRegularContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recomRegularContainer == null) {
                break missingId;
            }

            id = R.id.recomRegularList;
            androidx.recyclerview.widget.RecyclerView recomRegularList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recomRegularList == null) {
                break missingId;
            }

            id = R.id.recomRegularTitle;
            android.widget.TextView recomRegularTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recomRegularTitle == null) {
                break missingId;
            }

            id = R.id.recommendMelrivelNearAddress;
            android.widget.TextView recommendMelrivelNearAddress = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recommendMelrivelNearAddress == null) {
                break missingId;
            }

            id = R.id.recommendMelrivelNearAddressContainer;
            android.widget.FrameLayout recommendMelrivelNearAddressContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recommendMelrivelNearAddressContainer == null) {
                break missingId;
            }

            id = R.id.recommendMelrivelNearEmptyAddress;
            android.widget.TextView recommendMelrivelNearEmptyAddress = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recommendMelrivelNearEmptyAddress == null) {
                break missingId;
            }

            id = R.id.recommendMelrivelNearEmptyAddressContainer;
            android.widget.LinearLayout recommendMelrivelNearEmptyAddressContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recommendMelrivelNearEmptyAddressContainer == null) {
                break missingId;
            }

            id = R.id.recommendMelrivelNearEmptyContainer;
            android.widget.LinearLayout recommendMelrivelNearEmptyContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recommendMelrivelNearEmptyContainer == null) {
                break missingId;
            }

            id = R.id.recommendRegularEmptyContainer;
            androidx.core.widget.NestedScrollView recommendRegularEmptyContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recommendRegularEmptyContainer == null) {
                break missingId;
            }

            // This is the final check; once it passes, all twenty-four views are known to be
            // non-null.
            id = R.id.tagsRecyclerView;
            androidx.recyclerview.widget.RecyclerView tagsRecyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tagsRecyclerView == null) {
                break missingId;
            }

            // The root cast happens here, after the child lookups, and the arguments are given in
            // the constructor's parameter order.
            return new PageHomeBinding((android.widget.LinearLayout) rootView, appBar, content, createCvContainer,
                    homeContainer, homeRubricSearch, keyword, keywordContent, lastSearchesContainer, progress,
                    recomContainer, recomHeader, recomNearMelrivelList, recomMelrivelNearContainer, recomMelrivelNearTitle,
                    recomRegularContainer, recomRegularList, recomRegularTitle, recommendMelrivelNearAddress,
                    recommendMelrivelNearAddressContainer, recommendMelrivelNearEmptyAddress,
                    recommendMelrivelNearEmptyAddressContainer, recommendMelrivelNearEmptyContainer,
                    recommendRegularEmptyContainer, tagsRecyclerView);
        }
        // Converts the numeric id to its full resource name, e.g. "ua.melrivel.app:id/keyword" when
        // keyword is absent, so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a binding with some views
        // missing. The message joins a fixed prefix and the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
