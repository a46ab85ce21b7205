/*
 * Concrete binding for the slide onboarding dialog. Its constructor maps the layout into four
 * slots, passes slots 3, 2 and 1 to the parent as btnClose, ok and swipe, and keeps slot 0 as the
 * root frame. No variables or observed fields exist, so the only state is mDirtyFlags.
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether a clear
 * is still due.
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

public class DialogSeachSlideOnboardingBindingImpl extends DialogSeachSlideOnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
  private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The index given to each id here must match the slot the private constructor reads;
        // putting swipe at 2 would make the TextView cast of bindings[2] throw ClassCastException.
        sViewsWithIds.put(R.id.swipe, 1);
        sViewsWithIds.put(R.id.ok, 2);
        sViewsWithIds.put(R.id.btnClose, 3);
    }
    public DialogSeachSlideOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4
                , sIncludes, sViewsWithIds));
    }
    private DialogSeachSlideOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (AppCompatImageView) bindings[3]
              , (TextView) bindings[2]
              , (AppCompatImageView) bindings[1]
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
        // Returns true for any id and stores nothing, since this binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locked on this, like every other access to mDirtyFlags, so a flag set by invalidateAll
        // on another thread is not lost mid-update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
