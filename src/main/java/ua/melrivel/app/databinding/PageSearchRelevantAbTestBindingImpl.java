/*
 * Builds the concrete binding for the relevant-results search page. A static id-to-slot table
 * feeds mapBindings, which fills an eleven-entry array from the root view down. The private
 * constructor casts slots 1 to 10 into the parent's view fields and keeps slot 0 as the root
 * frame. The layout has no includes, variables or observed fields, so the dirty flag is a single
 * bit that invalidateAll sets and executeBindings clears, with no views updated in between.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.extend.HtmlTextView;

public class PageSearchRelevantAbTestBindingImpl extends PageSearchRelevantAbTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots start at 1 because slot 0 is the root frame. That makes eleven slots in all,
        // matching the count given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchRelevantCounter, 1);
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
    private final FrameLayout rootFrameLayout;

    public PageSearchRelevantAbTestBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PageSearchRelevantAbTestBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Arguments follow the parent's alphabetical parameter order. Slot 6, the empty-content
        // scroll view, comes first and slot 1, the counter text, comes last.
        super(bindingComponent, root, 0
                , (NestedScrollView) bindings[6]
                , (FrameLayout) bindings[9]
                , (HtmlTextView) bindings[8]
                , (ImageView) bindings[7]
                , (RecyclerView) bindings[4]
                , (ProgressBar) bindings[10]
                , (RecyclerView) bindings[5]
                , (LinearLayout) bindings[2]
                , (HtmlTextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootFrameLayout = (FrameLayout) bindings[0];
        // Clears the root frame's tag after the view has been captured in slot 0.
        this.rootFrameLayout.setTag(null);
        // Stores this binding on the root view so later lookups of that view find it.
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all ones to 1 and a first
        // pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still due. There are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the id and the value and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing ever requests a rebind through this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, because nothing in this layout is bound to data.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
