/*
 * Concrete binding for item_vacancy_new, with no variables or expressions. Construction maps the
 * inflated tree once into a 27-slot array using the id table built in the static block. It then
 * passes each slot to the parent constructor in that constructor's parameter order, tags the root
 * and marks everything dirty. After that, executeBindings only clears the flags.
 */
package ua.melrivel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.R;

public class ItemVacancyNewBindingImpl extends ItemVacancyNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 26 each belong to one view id; slot 0 is left for the root, which has no
        // entry in this table.
        sViewsWithIds.put(R.id.vacancy_banner, 1);
        sViewsWithIds.put(R.id.vacancy_status_hot, 2);
        sViewsWithIds.put(R.id.isViewedContainer, 3);
        sViewsWithIds.put(R.id.isViewedDate, 4);
        sViewsWithIds.put(R.id.isAppliedStatusContainer, 5);
        sViewsWithIds.put(R.id.isAppliedDate, 6);
        sViewsWithIds.put(R.id.vacancyClose, 7);
        sViewsWithIds.put(R.id.vacancyMainContainer, 8);
        sViewsWithIds.put(R.id.vacancy_title, 9);
        sViewsWithIds.put(R.id.salary, 10);
        sViewsWithIds.put(R.id.salaryComment, 11);
        sViewsWithIds.put(R.id.company_logo, 12);
        sViewsWithIds.put(R.id.company_title, 13);
        sViewsWithIds.put(R.id.city, 14);
        sViewsWithIds.put(R.id.vacancy_distance, 15);
        sViewsWithIds.put(R.id.vacancy_badges_container, 16);
        sViewsWithIds.put(R.id.vacancy_badges_list, 17);
        sViewsWithIds.put(R.id.date, 18);
        sViewsWithIds.put(R.id.bottomBar, 19);
        sViewsWithIds.put(R.id.send_cv, 20);
        sViewsWithIds.put(R.id.restore_disliked_vacancy, 21);
        sViewsWithIds.put(R.id.vacancy_favorite, 22);
        sViewsWithIds.put(R.id.dislike, 23);
        sViewsWithIds.put(R.id.dislike_warning_container, 24);
        sViewsWithIds.put(R.id.dislike_cancel, 25);
        sViewsWithIds.put(R.id.dislike_hide_vac, 26);
    }

    public ItemVacancyNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root plus the 26 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemVacancyNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order, not slot order:
        // bindings[19] comes first as bottomBar, and bindings[0], the root, lands fourteenth as
        // parentView.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[19]
            , (TextView) bindings[14]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            , (ImageView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[21]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[20]
            , (FrameLayout) bindings[16]
            , (RecyclerView) bindings[17]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[15]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[9]
            );
        // No private root field exists here, so the root's tag is cleared through parentView;
        // setRootTag then links the root view to this binding.
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the bit 0x1L is used, meaning a full rebind; requestRebind schedules
                // executeBindings rather than running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-bits-set value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings false; no views are
            // written because the layout has no binding expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
