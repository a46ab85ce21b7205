/*
 * Concrete binding whose constructor collects the root LinearLayout, name and remove into a
 * three-slot array, passes the two TextViews to the superclass and schedules the first bind. One
 * long dirty flag links invalidateAll, hasPendingBindings and executeBindings, and each accesses
 * it only while holding the instance lock. The layout has no variables and no observed fields, so
 * a rebind just clears that flag.
 */
package ua.melrivel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

/**
 * The layout declares no variables, so binding only clears the dirty flag.
 */
public class ItemRecomSettingsBindingImpl extends ItemRecomSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each id below maps its view to the slot given.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is taken by the root, so name gets slot 1 and remove gets slot 2.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.remove, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRecomSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size: one slot for the root plus one for each of the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecomSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass parameter order, name then remove, and the 0
        // means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root tag now that mapBindings has used it to locate the views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 1 and requests a rebind, so work stays pending
        // until executeBindings.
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
            // The shared lock ensures that other threads see the whole 64-bit value; a plain long
            // write would not ensure this.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
