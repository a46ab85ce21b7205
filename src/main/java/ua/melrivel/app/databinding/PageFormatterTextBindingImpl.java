/*
 * Holds the views of the text-formatting page and tracks whether the binding still needs a refresh
 * pass. The public constructor uses the id table below to map the inflated view tree into an array
 * of eight slots. It hands those slots to the superclass in that constructor's parameter order,
 * keeps the root layout and marks itself dirty. No variables or observed fields are handled, so a
 * refresh only clears the dirty flag.
 */
package ua.melrivel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.melrivel.app.R;

public class PageFormatterTextBindingImpl extends PageFormatterTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot index in the bindings array. Slot 0 is kept for the root
        // layout, so the seven ids take slots 1 to 7 and mapBindings is given a length of 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topContainer, 1);
        sViewsWithIds.put(R.id.boldButton, 2);
        sViewsWithIds.put(R.id.numericList, 3);
        sViewsWithIds.put(R.id.bulletList, 4);
        sViewsWithIds.put(R.id.makeTitle, 5);
        sViewsWithIds.put(R.id.done, 6);
        sViewsWithIds.put(R.id.richEditor, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PageFormatterTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PageFormatterTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then the slots in the superclass constructor's order rather
        // than index order: slot 2 (boldButton) comes first and slot 1 (topContainer) comes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (jp.wasabeef.richeditor.RichEditor) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; setting it makes hasPendingBindings true until
                // executeBindings runs.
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
            // No expressions are bound, so the pass only resets the flags, under the same lock
            // that invalidateAll takes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
