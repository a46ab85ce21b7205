/*
 * Fills the near page's nine view fields by walking the inflated tree once, then runs a dirty-flag
 * cycle that has nothing to bind. The public constructor asks mapBindings to gather the tagged
 * root and each view whose id is in sViewsWithIds into an array, and the private constructor casts
 * every slot into its field. After that, invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear mDirtyFlags, because the layout carries no variables or expressions.
 */
package ua.melrivel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ua.melrivel.app.R;

public class PageRecommendedNearBindingImpl extends PageRecommendedNearBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the layout root,
     * which mapBindings finds by its tag rather than by id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recommendMelrivelNearEmptyAddressContainer, 1);
        sViewsWithIds.put(R.id.recommendMelrivelNearEmptyAddress, 2);
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.recommendMelrivelNearAddressContainer, 5);
        sViewsWithIds.put(R.id.recommendMelrivelNearAddress, 6);
        sViewsWithIds.put(R.id.recommendMelrivelNearEmptyContainer, 7);
        sViewsWithIds.put(R.id.recomNearMelrivelList, 8);
        sViewsWithIds.put(R.id.progress, 9);
    }

    /**
     * Starts with all bits set, so the binding counts as pending before the constructor's
     * invalidateAll resets it to 1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout rootFrame;

    public PageRecommendedNearBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // Size 10 is the root slot plus the nine ids; a slot whose view is absent from the tree
        // stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PageRecommendedNearBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // Slot numbers must agree with sViewsWithIds: R.id.app_bar maps to 4, so bindings[4]
        // becomes appBar, and R.id.root maps to 3, so bindings[3] becomes the CoordinatorLayout
        // root field.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[4],
                (ProgressBar) bindings[9], (RecyclerView) bindings[8],
                (TextView) bindings[6], (FrameLayout) bindings[5],
                (TextView) bindings[2], (LinearLayout) bindings[1],
                (LinearLayout) bindings[7], (CoordinatorLayout) bindings[3]);
        this.rootFrame = (FrameLayout) bindings[0];
        // Drops the tag mapBindings used to find the root view; setRootTag then stores this
        // binding on the root so DataBindingUtil.getBinding can return it later.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
