/*
 * Implements the page_search_expensive_ab_test binding, which has no variables or expressions. At
 * construction, mapBindings fills an 11-slot array using a static id-to-slot table. The private
 * constructor casts each slot to the matching view and passes the views to the parent constructor.
 * A dirty flag, guarded by synchronized(this), tracks whether a rebind is pending. invalidateAll
 * sets it to 1, and executeBindings clears it to 0.
 */
package ua.melrivel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

public class PageSearchExpensiveAbTestBindingImpl extends PageSearchExpensiveAbTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts take part in binding, so mapBindings receives null for includes.
        sIncludes = null;
        // Slot 0 is kept for the outer root view, so the ten ids use slots 1 to 10. Each number
        // must match a cast below: R.id.list maps to 4, and bindings[4] is the RecyclerView passed
        // as list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchExpensiveCounter, 1);
        sViewsWithIds.put(R.id.recommendedTitleAndSubtitleContainer, 2);
        sViewsWithIds.put(R.id.searchRecommendedKeywordTitle, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.recommendList, 5);
        sViewsWithIds.put(R.id.block_search_empty_content, 6);
        sViewsWithIds.put(R.id.empty_search_image, 7);
        sViewsWithIds.put(R.id.blockSearchEmptyTitle, 8);
        sViewsWithIds.put(R.id.block_search_empty_rubric_button, 9);
        sViewsWithIds.put(R.id.progress, 10);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public PageSearchExpensiveAbTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 is the ten id slots plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PageSearchExpensiveAbTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order. A view type in the layout
        // that differs from its cast makes construction fail with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (ua.melrivel.app.ui.extend.HtmlTextView) bindings[8]
            , (ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            , (ua.melrivel.app.ui.extend.HtmlTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the outer view's tag now that mapBindings has located the view through it.
        // setRootTag on the next line then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flag from all ones to 0x1 and schedules the first rebind. hasPendingBindings
        // stays true until that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write is synchronized because callers on any thread may invalidate while a
                // rebind reads and clears the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist, so only this binding's flag decides the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored. Every id and value is reported as
        // accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the parent receives 0, so this never marks
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind has no views to update and only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
