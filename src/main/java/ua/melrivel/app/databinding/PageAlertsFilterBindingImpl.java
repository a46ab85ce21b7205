/*
 * Connects the alerts-filter page layout to its binding fields. The static id table tells
 * mapBindings which views to collect and which array slot each one goes in, and the private
 * constructor hands those slots to the superclass fields. The layout has no bound variables and no
 * observed fields, so the dirty flag is the only state this class keeps. Calls run in this order:
 * constructor, then invalidateAll, then executeBindings once the rebind request runs, and that
 * last step only clears the flag.
 */
package ua.melrivel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PageAlertsFilterBindingImpl extends PageAlertsFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array. Slot 0 is kept for the root, so ids
        // start at 1, and the highest slot, 12, sets the array size of 13 passed in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ua.melrivel.app.R.id.mainContainer, 1);
        sViewsWithIds.put(ua.melrivel.app.R.id.companyName, 2);
        sViewsWithIds.put(ua.melrivel.app.R.id.inputPositionContainer, 3);
        sViewsWithIds.put(ua.melrivel.app.R.id.inputPositionTextInputLayout, 4);
        sViewsWithIds.put(ua.melrivel.app.R.id.inputPosition, 5);
        sViewsWithIds.put(ua.melrivel.app.R.id.filterCityContainer, 6);
        sViewsWithIds.put(ua.melrivel.app.R.id.filterCity, 7);
        sViewsWithIds.put(ua.melrivel.app.R.id.rubricEmptyContainer, 8);
        sViewsWithIds.put(ua.melrivel.app.R.id.rubricName, 9);
        sViewsWithIds.put(ua.melrivel.app.R.id.deleteAlert, 10);
        sViewsWithIds.put(ua.melrivel.app.R.id.saveAlert, 11);
        sViewsWithIds.put(ua.melrivel.app.R.id.progress, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PageAlertsFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot in sViewsWithIds plus one. Adding a view id to the table means
        // raising this count, or the new slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PageAlertsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which matches onFieldChange
        // returning false. Arguments follow the superclass parameter order, not slot order, so
        // each cast must match the view type at its slot, e.g. slot 2 goes first as a TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared and then set by setRootTag, so the view can later be mapped
        // back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only dirty bit here. Any nonzero value makes hasPendingBindings
                // report true until executeBindings resets it.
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
            // With no variables to push into views, resetting the flag is the whole rebind and
            // ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
