/*
 * Concrete binding for the short vacancy details item layout, which exposes fifteen views by id
 * and binds no data to them. The static sViewsWithIds table tells mapBindings which slot each id
 * fills. The private constructor then passes slots 1 to 15 in order to the superclass constructor
 * and keeps slot 0 as the root. After construction the binding is dirty once, and executeBindings
 * only clears that flag.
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
public class VacancyDetailsShortItemViewBindingImpl extends VacancyDetailsShortItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each id below maps its view to the slot given.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.city, 1);
        sViewsWithIds.put(R.id.company_title, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.dislike_warning_container, 4);
        sViewsWithIds.put(R.id.isAppliedDate, 5);
        sViewsWithIds.put(R.id.isAppliedStatusContainer, 6);
        sViewsWithIds.put(R.id.isViewedContainer, 7);
        sViewsWithIds.put(R.id.isViewedDate, 8);
        sViewsWithIds.put(R.id.salary, 9);
        sViewsWithIds.put(R.id.salaryComment, 10);
        sViewsWithIds.put(R.id.vacancyClose, 11);
        sViewsWithIds.put(R.id.vacancy_distance, 12);
        sViewsWithIds.put(R.id.vacancyMainContainer, 13);
        sViewsWithIds.put(R.id.vacancyStatusRemote, 14);
        sViewsWithIds.put(R.id.vacancy_title, 15);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public VacancyDetailsShortItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: slot 0 for the root plus one for each of the fifteen ids in
        // sViewsWithIds, up to slot 15 for R.id.vacancy_title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VacancyDetailsShortItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked fields, then the views in slot order. For example, slot 9, registered for
        // R.id.salary, is cast to TextView and passed as the ninth view argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's tag once mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer sets all ones only after super returns; this call then replaces
        // that with 0x1 and requests a rebind.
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
            // Returns true for any variable id without storing it, since the layout declares none.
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
