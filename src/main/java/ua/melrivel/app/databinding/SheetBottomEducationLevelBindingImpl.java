/*
 * Binds the education-level sheet. The view tree is mapped into a two-slot array, the list view is
 * passed to the parent class, and the dirty-flag cycle runs with nothing to bind. The constructor
 * calls invalidateAll, whose requestRebind leads to executeBindings, which only zeroes mDirtyFlags
 * so that hasPendingBindings turns false.
 */
package ua.melrivel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.R;

public class SheetBottomEducationLevelBindingImpl extends SheetBottomEducationLevelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list view fills slot 1 of the bindings array, and slot 0 holds the root.
        sViewsWithIds.put(R.id.educationLevelList, 1);
    }
    // views
    private final LinearLayout mboundView0;

    public SheetBottomEducationLevelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of length 2, holding the root and the one
        // id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SheetBottomEducationLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole rebind, because this class has no variables and no
            // observed fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
