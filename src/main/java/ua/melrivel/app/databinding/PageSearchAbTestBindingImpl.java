/*
 * Implements the page_search_ab_test binding, which has no variables or expressions, so its only
 * real work happens at construction. At that point the library's mapBindings walks the view tree
 * and fills a 40-slot array. It uses a static table that maps each view id to a slot. The private
 * constructor casts each slot to its view type and hands the views to the parent constructor, and
 * it keeps slot 0 as the outer FrameLayout. A dirty-flag long, guarded by synchronized(this),
 * records whether a rebind is pending. invalidateAll sets it and executeBindings clears it, and
 * nothing else changes it.
 */
package ua.melrivel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

public class PageSearchAbTestBindingImpl extends PageSearchAbTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts take part in binding, so mapBindings receives null for includes.
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is reserved for the outer
        // root view, so ids use 1 to 39. Each index must agree with a cast in the private
        // constructor: for example, R.id.back is put at 2, and bindings[2] is cast to ImageButton
        // and passed as back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.autoCompleteWidthHint, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.input_content, 3);
        sViewsWithIds.put(R.id.searchToolbarImage, 4);
        sViewsWithIds.put(R.id.keyword, 5);
        sViewsWithIds.put(R.id.filtersContainer, 6);
        sViewsWithIds.put(R.id.filters, 7);
        sViewsWithIds.put(R.id.filter_counter, 8);
        sViewsWithIds.put(R.id.root, 9);
        sViewsWithIds.put(R.id.app_bar, 10);
        sViewsWithIds.put(R.id.imageDog, 11);
        sViewsWithIds.put(R.id.appBarContainer, 12);
        sViewsWithIds.put(R.id.tags_list, 13);
        sViewsWithIds.put(R.id.searchSubtitle, 14);
        sViewsWithIds.put(R.id.searchRegularCounter, 15);
        sViewsWithIds.put(R.id.searchRelevantContainer, 16);
        sViewsWithIds.put(R.id.searchRelevantTitle, 17);
        sViewsWithIds.put(R.id.regularSearchContainer, 18);
        sViewsWithIds.put(R.id.regularSearchTitle, 19);
        sViewsWithIds.put(R.id.searchNearContainer, 20);
        sViewsWithIds.put(R.id.searchNearTitle, 21);
        sViewsWithIds.put(R.id.searchExpensiveContainer, 22);
        sViewsWithIds.put(R.id.searchExpensiveTitle, 23);
        sViewsWithIds.put(R.id.searchProzoraWidgetContainer, 24);
        sViewsWithIds.put(R.id.prozoraVacancySalaryMedium, 25);
        sViewsWithIds.put(R.id.searchPageWidgetProzoraBarChart, 26);
        sViewsWithIds.put(R.id.workNearAddressContainer, 27);
        sViewsWithIds.put(R.id.workNearAddress, 28);
        sViewsWithIds.put(R.id.addAddressContainer, 29);
        sViewsWithIds.put(R.id.openLocationBt, 30);
        sViewsWithIds.put(R.id.frameLayout, 31);
        sViewsWithIds.put(R.id.frameLayoutMap, 32);
        sViewsWithIds.put(R.id.progress, 33);
        sViewsWithIds.put(R.id.searchWithMapFav, 34);
        sViewsWithIds.put(R.id.subscribeFab, 35);
        sViewsWithIds.put(R.id.searchWithMapFavV2, 36);
        sViewsWithIds.put(R.id.wasSubscribedContainer, 37);
        sViewsWithIds.put(R.id.makeSubscribeContainer, 38);
        sViewsWithIds.put(R.id.userHasSubscribedContainer, 39);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public PageSearchAbTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 40 is the 39 id slots plus the root slot 0. A slot whose view is
        // missing from the tree stays null, and the cast in the next constructor passes that null
        // on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private PageSearchAbTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must appear in the parent constructor's parameter order, and each cast type
        // must match the view declared in the layout, or construction fails with
        // ClassCastException. As an example, bindings[9] is the CoordinatorLayout stored in the
        // field named root, which is separate from the outer FrameLayout held in bindings[0].
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[29]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[1]
            , (ImageButton) bindings[2]
            , (TextView) bindings[8]
            , (ImageButton) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[32]
            , (ImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[38]
            , (LinearLayout) bindings[30]
            , (ProgressBar) bindings[33]
            , (TextView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (TextView) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (TextView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (TextView) bindings[21]
            , (com.github.mikephil.charting.charts.BarChart) bindings[26]
            , (android.widget.FrameLayout) bindings[24]
            , (TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (ImageView) bindings[4]
            , (ImageView) bindings[34]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[36]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[37]
            , (TextView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[27]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the outer view, because mapBindings has already used it to find this
        // view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so that a later lookup or bind on the same view
        // returns this instance.
        setRootTag(root);
        // Runs last so that the first rebind sees a fully built object. It replaces the initial
        // all-ones flag value with the single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes are synchronized because invalidateAll may be called from any thread, while
        // executeBindings runs when the rebind is executed.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind pass that ends in executeBindings. Calls made before that pass runs
        // are merged into a single rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings has run, and again after each
        // invalidateAll. The layout has no child bindings to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is not stored anywhere. The method
        // returns true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no observable ever triggers this method. It reports no
        // change, so nothing is marked dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the pending flag. After
        // that, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
