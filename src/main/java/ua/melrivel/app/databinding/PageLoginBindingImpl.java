/*
 * Concrete binding for the login page. The constructor maps the root and sixteen id'd views into a
 * seventeen-slot array and casts each slot to its declared type: ImageViews, LinearLayouts,
 * FrameLayouts, TextViews, a ProgressBar, and Material TextInputEditText and TextInputLayout
 * views. It hands all sixteen to the base type in slot order, then marks itself dirty. Having no
 * variables or observed fields, its rebind only clears mDirtyFlags.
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
public class PageLoginBindingImpl extends PageLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each id below maps its view to the slot given.
        sViewsWithIds = new SparseIntArray();
        // The slots run 1 to 16 in the order the constructor forwards views to the base type.
        sViewsWithIds.put(R.id.closeEmploBottomPanel, 1);
        sViewsWithIds.put(R.id.congratulationUserEmailChange, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.employerPanel, 4);
        sViewsWithIds.put(R.id.gotoEmployerApp, 5);
        sViewsWithIds.put(R.id.loginSocialFacebook, 6);
        sViewsWithIds.put(R.id.loginSocialGoogle, 7);
        sViewsWithIds.put(R.id.loginSocialLinkendin, 8);
        sViewsWithIds.put(R.id.password, 9);
        sViewsWithIds.put(R.id.passwordInputLayout, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.recoberPassContainer, 12);
        sViewsWithIds.put(R.id.restorePassword, 13);
        // sign_in is slot 14 and is cast to FrameLayout, not to a button type.
        sViewsWithIds.put(R.id.sign_in, 14);
        sViewsWithIds.put(R.id.userEmail, 15);
        sViewsWithIds.put(R.id.userEmailInputLayout, 16);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public PageLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 17: slot 0 for the root plus sixteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PageLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: loginSocialGoogle is slot 7, cast to ImageView and passed seventh; password is
        // slot 9, cast to TextInputEditText, and its container passwordInputLayout is slot 10,
        // cast to TextInputLayout. A view whose type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            );
        // The root is typed as a plain View, so any root element passes this cast.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initializers, replacing the all-ones start value with 0x1 and
        // scheduling the first rebind.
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
            // Every id is accepted, and the value is discarded.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
