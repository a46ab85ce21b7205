/*
 * Concrete binding for the experience-level dialog that locates its seventeen views once and
 * stores them; it has no bound variables and no observed fields. The static map gives each view id
 * an index into the array that mapBindings fills. The private constructor reads the views back
 * from those indices and passes them on in the parent's parameter order. The dirty-flag methods
 * keep the usual rebind cycle working even though executeBindings has nothing to apply.
 */
package ua.melrivel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

public class DialogExperienceLevelBindingImpl extends DialogExperienceLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves every view directly by its id.
        sIncludes = null;
        // Index 0 is reserved for the root LinearLayout, so mapped ids start at 1. The array size
        // of 17 passed to mapBindings must cover indices 0 through 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.experienceNoneContainer, 1);
        sViewsWithIds.put(R.id.experienceNoneTitle, 2);
        sViewsWithIds.put(R.id.experienceNoneRadioButton, 3);
        sViewsWithIds.put(R.id.experienceOneYearContainer, 4);
        sViewsWithIds.put(R.id.experienceOneYearTitle, 5);
        sViewsWithIds.put(R.id.experienceOneYearRadioButton, 6);
        sViewsWithIds.put(R.id.experienceOneTwoYearContainer, 7);
        sViewsWithIds.put(R.id.experienceOneTwoYearTitle, 8);
        sViewsWithIds.put(R.id.experienceOneTwoYearRadioButton, 9);
        sViewsWithIds.put(R.id.experienceTwoFiveYearContainer, 10);
        sViewsWithIds.put(R.id.experienceTwoFiveYearTitle, 11);
        sViewsWithIds.put(R.id.experienceTwoFiveYearRadioButton, 12);
        sViewsWithIds.put(R.id.experienceMoreFiveYearContainer, 13);
        sViewsWithIds.put(R.id.experienceMoreFiveYearTitle, 14);
        sViewsWithIds.put(R.id.experienceMoreFiveYearRadioButton, 15);
        sViewsWithIds.put(R.id.cancelButton, 16);
    }
    /**
     * The root view, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogExperienceLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 17-slot array. For example, the
        // view with id cancelButton lands at index 16 and becomes the parent's cancelButton field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogExperienceLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed. The casts follow the parent's parameter
        // order, not index order; for example, bindings[13] is the more-than-five-year container
        // and is passed second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for binding lookup before setRootTag stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        // Lets the data binding runtime find this instance again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can ever trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so bindings count as pending until the constructor's invalidateAll
     * narrows the flags to 1. Field initializers run after super() returns and before the rest of
     * the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
