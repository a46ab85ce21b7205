/*
 * Concrete binding for the education-name sheet, whose root is a RelativeLayout. The constructor
 * maps the view tree into a five-slot array, passes the four id-mapped views to the parent in the
 * parent's parameter order, and then marks everything dirty. executeBindings only clears
 * mDirtyFlags, because no variables or observed fields exist.
 */
package ua.melrivel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.melrivel.app.R;

public class SheetBottomEducationNameBindingImpl extends SheetBottomEducationNameBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this order, not the parent's parameter order: slot 4 (doneButton) is
        // passed first and slot 1 (the input layout) is passed third.
        sViewsWithIds.put(R.id.educationNameInputLayout, 1);
        sViewsWithIds.put(R.id.educationNameInput, 2);
        sViewsWithIds.put(R.id.educationNameList, 3);
        sViewsWithIds.put(R.id.doneButton, 4);
    }
    // views
    private final RelativeLayout mboundView0;

    public SheetBottomEducationNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array length 5 is the root in slot 0 plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SheetBottomEducationNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then stores this binding on root so
        // that bind calls on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
