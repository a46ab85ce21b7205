/*
 * Concrete binding for page_register that turns the inflated tree into the sixteen fields of its
 * parent. The id table gives each view a slot from 1 to 16, with 0 reserved for the root.
 * mapBindings fills a seventeen-element array, and the private constructor casts each element and
 * reorders the results into the parent's alphabetical parameter list. Rebinding state lives only
 * in mDirtyFlags, shared by invalidateAll, hasPendingBindings and executeBindings under a lock on
 * this.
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
public class PageRegisterBindingImpl extends PageRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each id below maps its view to the slot given.
        sViewsWithIds = new SparseIntArray();
        // Slots run in table order: content is slot 1 and progress is slot 16.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.firstNameInputLayout, 2);
        sViewsWithIds.put(R.id.firstName, 3);
        sViewsWithIds.put(R.id.lastNameInputLayout, 4);
        sViewsWithIds.put(R.id.lastName, 5);
        sViewsWithIds.put(R.id.emailInputLayout, 6);
        sViewsWithIds.put(R.id.email, 7);
        sViewsWithIds.put(R.id.passwordInputLayout, 8);
        sViewsWithIds.put(R.id.password, 9);
        sViewsWithIds.put(R.id.dislikeContainer, 10);
        sViewsWithIds.put(R.id.done, 11);
        sViewsWithIds.put(R.id.loginSocialGoogle, 12);
        sViewsWithIds.put(R.id.loginSocialFacebook, 13);
        sViewsWithIds.put(R.id.loginSocialLinkendin, 14);
        sViewsWithIds.put(R.id.registerPolicyTv, 15);
        sViewsWithIds.put(R.id.progress, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PageRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus sixteen ids; the constructor reads up to bindings[16].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PageRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: email is slot 7 but the fourth argument, and emailInputLayout
        // is slot 6 but the fifth, because the parent lists fields alphabetically.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is always the root, cast to the LinearLayout the layout declares at the top.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings is true right after
        // construction.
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
        // Reached only when the flag is 0, that is after executeBindings and before any further
        // invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ignores variableId and variable and always reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the answer is always no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes nothing into views; only the flag is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
