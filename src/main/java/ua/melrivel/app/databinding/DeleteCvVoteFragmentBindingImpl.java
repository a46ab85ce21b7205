/*
 * Concrete binding for delete_cv_vote_fragment. It maps the inflated view tree into a slot array,
 * fills the inherited view fields from that array and registers itself on the root. The layout has
 * no variables or observable fields, so the rebind cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears the dirty flag.
 */
package ua.melrivel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

public class DeleteCvVoteFragmentBindingImpl extends DeleteCvVoteFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id a slot in the array that mapBindings builds. Slot 0 is kept for the root,
        // so the fourteen ids fill slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLine, 1);
        sViewsWithIds.put(R.id.main_container, 2);
        sViewsWithIds.put(R.id.voteRadioGroupe, 3);
        sViewsWithIds.put(R.id.outdated_resume, 4);
        sViewsWithIds.put(R.id.irrelevant_emails, 5);
        sViewsWithIds.put(R.id.found_a_job, 6);
        sViewsWithIds.put(R.id.many_calls, 7);
        sViewsWithIds.put(R.id.problems_with_filling, 8);
        sViewsWithIds.put(R.id.another_service, 9);
        sViewsWithIds.put(R.id.other, 10);
        sViewsWithIds.put(R.id.description, 11);
        sViewsWithIds.put(R.id.textCounter, 12);
        sViewsWithIds.put(R.id.buttonConatiner, 13);
        sViewsWithIds.put(R.id.deleteCv, 14);
    }
    /**
     * Starts with every bit set. invalidateAll in the constructor narrows it to bit 1, which still
     * marks a pending rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public DeleteCvVoteFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 15 slots: the root plus the fourteen ids in sViewsWithIds. No included layouts
        // are mapped because sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DeleteCvVoteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index used here must match sViewsWithIds. For example, R.id.another_service was
        // given slot 9, so bindings[9] becomes anotherService. A mismatch would fail the cast or
        // put a view in the wrong field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioGroup) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then stores this binding on the root so later bind calls on that
        // view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // There is nothing to copy into the views, so running a rebind only clears the flags.
            // After that, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
