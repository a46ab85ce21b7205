/*
 * Concrete binding for the messengers subscribe dialog. It maps the layout's views into a slot
 * array once and hands the three named views to the parent class. Its only state is a dirty-flag
 * word. With no variables and no observed fields, a rebind does nothing beyond clearing
 * mDirtyFlags, so invalidateAll, requestRebind and executeBindings only toggle what
 * hasPendingBindings reports.
 */
package ua.melrivel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

public class DialogSeachMessengersSubscribeBindingImpl extends DialogSeachMessengersSubscribeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
  private final FrameLayout mboundView0;

    /**
     * Starts at -1L so every bit reads as dirty until the constructor's invalidateAll narrows it
     * to 1L.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so these ids
        // start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viberButton, 1);
        sViewsWithIds.put(R.id.telegramButton, 2);
        sViewsWithIds.put(R.id.btnClose, 3);
    }
    public DialogSeachMessengersSubscribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must be one more than the largest index in sViewsWithIds, here 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4
                , sIncludes, sViewsWithIds));
    }
    private DialogSeachMessengersSubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (AppCompatImageView) bindings[3]
              , (TextView) bindings[2]
              , (TextView) bindings[1]
              );

        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
            // There is nothing to bind, so a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
