/*
 * Concrete binding for item_cv_apply_vacancy with no variables or expressions. A static id table
 * gives each of the eleven views a slot, mapBindings fills a twelve-slot array from the root, and
 * the constructor hands the slots to the parent by position. A single dirty flag is set by
 * invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package ua.melrivel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.extend.HtmlTextView;

public class ItemCvApplyVacancyBindingImpl extends ItemCvApplyVacancyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 go to views found by id, and slot 0 is kept for the root, hence the array
        // size of 12 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_cv_apply, 1);
        sViewsWithIds.put(R.id.vacancy_apply_status_container, 2);
        sViewsWithIds.put(R.id.vacancy_apply_status, 3);
        sViewsWithIds.put(R.id.apply_date, 4);
        sViewsWithIds.put(R.id.vac_close_status, 5);
        sViewsWithIds.put(R.id.vacancy_title, 6);
        sViewsWithIds.put(R.id.company_title, 7);
        sViewsWithIds.put(R.id.salary, 8);
        sViewsWithIds.put(R.id.city, 9);
        sViewsWithIds.put(R.id.apply_link_cv, 10);
        sViewsWithIds.put(R.id.item_vacancy_apply_similar_vacancy, 11);
    }
    /**
     * -1 counts as dirty until the constructor's invalidateAll narrows it to the one flag bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemCvApplyVacancyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCvApplyVacancyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its parameter's view type in parameter order. For example,
        // vacancy_title was put at slot 6, so bindings[6] becomes vacancyTitle, the last argument.
        super(bindingComponent, root, 0
            , (HtmlTextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[6]
            );
        // The root is not in the id table, so it is kept here privately rather than as a public
        // field, before its tag is cleared and setRootTag stores the binding on it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
}
