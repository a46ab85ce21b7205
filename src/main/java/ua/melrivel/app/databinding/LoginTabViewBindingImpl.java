/*
 * Concrete binding for the login tab layout, which has no variables, so its only state is a dirty
 * flag. mapBindings fills an array laid out by the static map, the constructor casts slots 1 and 2
 * into the two tab fields, and invalidateAll then queues a rebind. executeBindings only resets the
 * flag, so hasPendingBindings stays true from construction until that rebind runs.
 */
package ua.melrivel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.tabs.LoginRegisterItemView;

public class LoginTabViewBindingImpl extends LoginTabViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root LinearLayout, so loginTab takes slot 1 and registerTab slot
        // 2.
        sViewsWithIds.put(R.id.loginTab, 1);
        sViewsWithIds.put(R.id.registerTab, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 sets every bit, so an instance still under construction already reports pending bindings.
     */
    private long mDirtyFlags = -1;

    public LoginTabViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // The array has 3 slots: the root plus the two tabs with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LoginTabViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing in the layout is bound to data, so 0 local fields are observed.
        super(bindingComponent, root, 0
                , (LoginRegisterItemView) bindings[1]
                , (LoginRegisterItemView) bindings[2]
        );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag before setRootTag records this binding on the root view.
        mboundView0.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables a single bit suffices, and any non-zero value means a rebind is
            // due.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset under the same lock that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
}
