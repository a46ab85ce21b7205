/*
 * Concrete binding for the branch and stations tab strip. Its constructor collects the
 * LinearLayout root and the two tabs into a three-slot array in one tree walk, then passes the
 * tabs up. No variables or observable fields exist, so mDirtyFlags only marks whether the first,
 * empty executeBindings has run. The flag is read and written under the instance monitor.
 */
package ua.melrivel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

public class MetroStationBranchTabViewBindingImpl extends MetroStationBranchTabViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tabStations gets slot 1 and tabBranch slot 2. Slot 0 is the root, which is why
        // mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabStations, 1);
        sViewsWithIds.put(R.id.tabBranch, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MetroStationBranchTabViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MetroStationBranchTabViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] (tabBranch) comes before bindings[1] (tabStations) because the arguments
        // follow the parent constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (ua.melrivel.app.ui.tabs.MetroStationBranchItemView) bindings[2]
            , (ua.melrivel.app.ui.tabs.MetroStationBranchItemView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since no expressions are bound to the tabs.
            mDirtyFlags = 0;
        }
    }
}
