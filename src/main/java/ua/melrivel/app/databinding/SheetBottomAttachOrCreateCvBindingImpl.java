/*
 * Concrete binding for sheet_bottom_attach_or_create_cv. It maps the three identified views into
 * the base class fields and keeps the root LinearLayout privately, since the base class exposes no
 * field for it. Pending work is tracked in one dirty-flag word. With no variables bound,
 * invalidateAll just sets the flag and schedules a pass, and executeBindings only clears it.
 */
package ua.melrivel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SheetBottomAttachOrCreateCvBindingImpl extends SheetBottomAttachOrCreateCvBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ua.melrivel.app.R.id.createNewCv, 1);
        sViewsWithIds.put(ua.melrivel.app.R.id.attach, 2);
        // Slots 1 to 3 come from these ids; slot 0 is the root, so mapBindings is asked for four
        // entries.
        sViewsWithIds.put(ua.melrivel.app.R.id.formats, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SheetBottomAttachOrCreateCvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SheetBottomAttachOrCreateCvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass order: slot 2 is attach, 1 is createNewCv and 3 is formats. The
        // leading 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag marks root with this binding before
        // the first pass is requested.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0, the only flag used here.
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
        // No variables exist, yet every id is reported as set and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
