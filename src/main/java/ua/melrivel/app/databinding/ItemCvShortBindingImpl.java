/*
 * Concrete binding for item_cv_short that finds each view by id and hands it to
 * ItemCvShortBinding; it declares no variables and evaluates no expressions. The static table
 * gives each view id a slot in the array that mapBindings fills. The private constructor casts
 * each slot to its field type, records the binding on the root and marks it dirty. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock: a nonzero
 * value means a pass is pending, and executeBindings only resets it.
 */
package ua.melrivel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

public class ItemCvShortBindingImpl extends ItemCvShortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null goes to mapBindings.
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids take slots 1 to 14, which is why mapBindings is
        // asked for 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_item, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.cv_title, 3);
        sViewsWithIds.put(R.id.salary, 4);
        sViewsWithIds.put(R.id.cv_city, 5);
        sViewsWithIds.put(R.id.cvPublishedContainer, 6);
        sViewsWithIds.put(R.id.cvPublishedStatus, 7);
        sViewsWithIds.put(R.id.upd_time, 8);
        sViewsWithIds.put(R.id.cvHideStatus, 9);
        sViewsWithIds.put(R.id.cvHasEnoughInfoForApplyContainer, 10);
        sViewsWithIds.put(R.id.photo_gallery_container, 11);
        sViewsWithIds.put(R.id.cv_update, 12);
        sViewsWithIds.put(R.id.cv_edit, 13);
        sViewsWithIds.put(R.id.cv_published, 14);
    }

    /**
     * mapBindings walks the root's tree and returns the views placed by slot before the private
     * constructor runs.
     */
    public ItemCvShortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must match the slot given in sViewsWithIds: cv_title was given 3, so bindings[3]
     * becomes cvTitle, and bindings[0], the root, becomes resumeItem. Passing 0 local fields
     * matches onFieldChange, which handles none.
     */
    private ItemCvShortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ua.melrivel.app.ui.extend.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root's plain tag, setRootTag then records this binding on the root, and
        // invalidateAll schedules the first pass.
        this.resumeItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; this replaces the all-ones value the field starts
                // with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as the writers, so a value set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the switch has no cases: any id returns true and nothing
        // is stored.
        boolean variableSet = true;
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is the whole pass; hasPendingBindings then
            // reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
