/*
 * Concrete binding for item_vacancy, with no variables or observed fields. The constructor has
 * mapBindings walk the inflated tree into a 33-slot array using the ID table below. It casts each
 * slot to its view class in the superclass's parameter order and keeps slot 0 as the FrameLayout
 * root. After setRootTag links the binding to the root, invalidateAll requests a rebind.
 * executeBindings then only resets the dirty state, because nothing is bound to data.
 */
package ua.melrivel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

public class ItemVacancyBindingImpl extends ItemVacancyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view ID gets a fixed slot from 1 to 32, and slot 0 belongs to the root, which is
        // why the array has 33 entries. Adding a view needs a slot here, a larger count in
        // mapBindings and a cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vacancy_banner, 1);
        sViewsWithIds.put(R.id.vacancy_status_remote, 2);
        sViewsWithIds.put(R.id.vacancy_status_hot, 3);
        sViewsWithIds.put(R.id.isViewedContainer, 4);
        sViewsWithIds.put(R.id.isViewedDate, 5);
        sViewsWithIds.put(R.id.isAppliedStatusContainer, 6);
        sViewsWithIds.put(R.id.isAppliedDate, 7);
        sViewsWithIds.put(R.id.vacancyClose, 8);
        sViewsWithIds.put(R.id.vacancyMainContainer, 9);
        sViewsWithIds.put(R.id.vacancy_title, 10);
        sViewsWithIds.put(R.id.company_logo, 11);
        sViewsWithIds.put(R.id.salary, 12);
        sViewsWithIds.put(R.id.salaryComment, 13);
        sViewsWithIds.put(R.id.company_title, 14);
        sViewsWithIds.put(R.id.city, 15);
        sViewsWithIds.put(R.id.vacancy_distance, 16);
        sViewsWithIds.put(R.id.vacancy_badges_container, 17);
        sViewsWithIds.put(R.id.vacancy_badges_list, 18);
        sViewsWithIds.put(R.id.date, 19);
        sViewsWithIds.put(R.id.honorView, 20);
        sViewsWithIds.put(R.id.honorImage, 21);
        sViewsWithIds.put(R.id.honorImage2, 22);
        sViewsWithIds.put(R.id.honorImage3, 23);
        sViewsWithIds.put(R.id.honorLabel, 24);
        sViewsWithIds.put(R.id.bottomBar, 25);
        sViewsWithIds.put(R.id.send_cv, 26);
        sViewsWithIds.put(R.id.restore_disliked_vacancy, 27);
        sViewsWithIds.put(R.id.vacancy_favorite, 28);
        sViewsWithIds.put(R.id.dislike, 29);
        sViewsWithIds.put(R.id.dislike_warning_container, 30);
        sViewsWithIds.put(R.id.dislike_cancel, 31);
        sViewsWithIds.put(R.id.dislike_hide_vac, 32);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemVacancyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: the root plus the 32 IDs in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ItemVacancyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, the first
        // argument is bottomBar, so it reads bindings[25], the slot R.id.bottomBar received; the
        // second, city, reads bindings[15]. A view whose class differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // The root must be a FrameLayout for this cast to succeed.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag comes before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 marks a full rebind as pending; requestRebind then asks the
                // library to run executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The dirty state starts with every bit set and the constructor narrows it to 1, so
            // this is true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable ID without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the pending state is reset; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
