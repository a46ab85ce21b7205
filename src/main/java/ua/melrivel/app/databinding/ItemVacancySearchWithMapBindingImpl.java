/*
 * Concrete binding for item_vacancy_search_with_map, with no variables or expressions. The
 * constructor maps the inflated tree into an 8-slot array and passes the seven child slots to the
 * parent. It keeps the FrameLayout root in mboundView0, tags it and marks the binding dirty. After
 * that, executeBindings just clears the flag.
 */
package ua.melrivel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

public class ItemVacancySearchWithMapBindingImpl extends ItemVacancySearchWithMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow this table, and slot 0 holds the root.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.vacancy_title, 2);
        sViewsWithIds.put(R.id.company_title, 3);
        sViewsWithIds.put(R.id.company_logo, 4);
        sViewsWithIds.put(R.id.salary, 5);
        sViewsWithIds.put(R.id.distance, 6);
        sViewsWithIds.put(R.id.date, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemVacancySearchWithMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVacancySearchWithMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to match the parent's alphabetical parameters: slot 4,
        // company_logo, comes second, and slot 2, vacancy_title, comes last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // The cast requires the layout root to be a FrameLayout.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag, 0x1L, marks a full rebind; requestRebind schedules executeBindings,
                // which resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-bits-set starting value of
            // the field.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
