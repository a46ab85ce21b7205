/*
 * Concrete binding for search_page_tab_view. It fills the three tab fields from views found under
 * the root, keeps the root LinearLayout in a private field because the base class has none for it,
 * and tracks pending work in one dirty-flag word. No variables are bound, so a pass scheduled by
 * invalidateAll ends with executeBindings doing nothing but clearing the flag.
 */
package ua.melrivel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchPageTabViewBindingImpl extends SearchPageTabViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ua.melrivel.app.R.id.tabSearchRegular, 1);
        sViewsWithIds.put(ua.melrivel.app.R.id.tabSearchNearHome, 2);
        // Slots 1 to 3 hold the tabs and slot 0 holds the root, which gives the four-entry array
        // requested from mapBindings.
        sViewsWithIds.put(ua.melrivel.app.R.id.tabSearchMap, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchPageTabViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchPageTabViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass order: slot 3 is tabSearchMap, 2 is tabSearchNearHome and 1 is
        // tabSearchRegular.
        super(bindingComponent, root, 0
            , (ua.melrivel.app.ui.tabs.SearchItemView) bindings[3]
            , (ua.melrivel.app.ui.tabs.SearchItemView) bindings[2]
            , (ua.melrivel.app.ui.tabs.SearchItemView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets root be tagged with this binding instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit this binding uses.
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
        // Every id is accepted as set and the value is ignored, since there is nothing to bind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After clearing, hasPendingBindings reports false until invalidateAll is called
            // again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
