/*
 * Concrete binding for page_restore_password. A static table assigns twenty-six view ids to slots
 * 1 to 26 next to the root in slot 0. mapBindings collects the tree into a twenty-seven-element
 * array, and the private constructor casts every element and passes them to the parent in its
 * alphabetical field order. Once built, rebinding depends only on mDirtyFlags, which invalidateAll
 * sets, executeBindings clears and hasPendingBindings checks, each while holding the lock on this
 * instance.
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
public class PageRestorePasswordBindingImpl extends PageRestorePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each id below maps its view to the slot given.
        sViewsWithIds = new SparseIntArray();
        // Slots run in table order, from setEmailContainer at 1 to progress at 26; the constructor
        // must cast the same slot numbers.
        sViewsWithIds.put(R.id.setEmailContainer, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.restorePasswordEmailLayout, 3);
        sViewsWithIds.put(R.id.restorePasswordEmail, 4);
        sViewsWithIds.put(R.id.restorePasswordButton, 5);
        sViewsWithIds.put(R.id.registration, 6);
        // The only snake_case id in this table; its field is still emailNotFoundContainer.
        sViewsWithIds.put(R.id.email_not_found_container, 7);
        sViewsWithIds.put(R.id.congratEmailContainer, 8);
        sViewsWithIds.put(R.id.subtitleEmail, 9);
        sViewsWithIds.put(R.id.retryEmailStatus, 10);
        sViewsWithIds.put(R.id.timerEmailContainer, 11);
        sViewsWithIds.put(R.id.timerEmail, 12);
        sViewsWithIds.put(R.id.resendEmail, 13);
        sViewsWithIds.put(R.id.congratPhoneContainer, 14);
        sViewsWithIds.put(R.id.congratRestorePhoneTitle, 15);
        sViewsWithIds.put(R.id.checkCodeInput, 16);
        sViewsWithIds.put(R.id.timerPhoneCodeContainer, 17);
        sViewsWithIds.put(R.id.timerPhoneCode, 18);
        sViewsWithIds.put(R.id.resendPhoneCode, 19);
        sViewsWithIds.put(R.id.congratRestorePhoneButton, 20);
        sViewsWithIds.put(R.id.changingPassContainer, 21);
        sViewsWithIds.put(R.id.changePasswordLayout, 22);
        sViewsWithIds.put(R.id.changePassword, 23);
        sViewsWithIds.put(R.id.changePasswordButton, 24);
        sViewsWithIds.put(R.id.newPasswordSavedStatus, 25);
        sViewsWithIds.put(R.id.progress, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PageRestorePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root plus twenty-six ids, so bindings[26] for progress is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private PageRestorePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: changePassword, the first argument, comes from slot 23, and
        // timerPhoneCodeContainer, the last, comes from slot 17, so argument order and slot order
        // differ throughout.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit in use; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use for
            // their writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is ever registered with a local field id.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, since nothing else is bound into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
