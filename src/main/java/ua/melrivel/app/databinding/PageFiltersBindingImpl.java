/*
 * Binds the filters page layout to a class that holds its views and carries no data variables. The
 * public constructor has the data binding runtime walk the inflated tree once. That fills a
 * 37-slot array, with slot 0 as the root and each id from the static table at its fixed index. The
 * private constructor casts those slots to their widget types and hands them to the superclass.
 * With no bound expressions, the dirty flag only records whether a rebind was requested, and
 * executing bindings just clears it.
 */
package ua.melrivel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.melrivel.app.R;

public class PageFiltersBindingImpl extends PageFiltersBinding {

    /**
     * No included layouts are declared, so mapBindings receives null here and locates every view
     * through the id table below instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 36 without gaps
        // and 0 is kept for the root, which is why the array size passed to mapBindings is 37.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, inputPositionContainer lands in slot 1, which the private constructor reads
        // as bindings[1] and casts to FrameLayout.
        sViewsWithIds.put(R.id.inputPositionContainer, 1);
        sViewsWithIds.put(R.id.inputPositionTextInputLayout, 2);
        sViewsWithIds.put(R.id.inputPosition, 3);
        sViewsWithIds.put(R.id.filterSortedByContainer, 4);
        sViewsWithIds.put(R.id.locationTextInputLayout, 5);
        sViewsWithIds.put(R.id.filter_sort_by_geo_input, 6);
        sViewsWithIds.put(R.id.filterCityContainer, 7);
        sViewsWithIds.put(R.id.filterCity, 8);
        sViewsWithIds.put(R.id.filterEmptyDistrictContainer, 9);
        sViewsWithIds.put(R.id.filterDistrictContainer, 10);
        sViewsWithIds.put(R.id.filterDistrictList, 11);
        sViewsWithIds.put(R.id.filterAddDistrict, 12);
        sViewsWithIds.put(R.id.filterEmptyMetroContainer, 13);
        sViewsWithIds.put(R.id.filterMetroContainer, 14);
        sViewsWithIds.put(R.id.filterMetroList, 15);
        sViewsWithIds.put(R.id.filter_add_metro_station, 16);
        sViewsWithIds.put(R.id.rubricEmptyContainer, 17);
        sViewsWithIds.put(R.id.rubricContainer, 18);
        sViewsWithIds.put(R.id.rubricList, 19);
        sViewsWithIds.put(R.id.filterAddRubric, 20);
        sViewsWithIds.put(R.id.salary, 21);
        sViewsWithIds.put(R.id.no_salary, 22);
        sViewsWithIds.put(R.id.filterPublishDefaultContainer, 23);
        sViewsWithIds.put(R.id.filterPubTimeContainer, 24);
        sViewsWithIds.put(R.id.filterPubTime, 25);
        sViewsWithIds.put(R.id.filterScheduleDefaultContainer, 26);
        sViewsWithIds.put(R.id.filterScheduleContainer, 27);
        sViewsWithIds.put(R.id.filterSchedule, 28);
        sViewsWithIds.put(R.id.filterProfLevelDefaultContainer, 29);
        sViewsWithIds.put(R.id.filterProfLevelContainer, 30);
        sViewsWithIds.put(R.id.filterProfLevelList, 31);
        sViewsWithIds.put(R.id.filterAddProfLevel, 32);
        sViewsWithIds.put(R.id.textView2, 33);
        sViewsWithIds.put(R.id.show_agency, 34);
        sViewsWithIds.put(R.id.cancel, 35);
        sViewsWithIds.put(R.id.apply, 36);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Every view named in sViewsWithIds is looked up under root and returned by slot, so a layout
     * that gains or renumbers ids needs matching changes to the table, the array size and the
     * casts.
     */
    public PageFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private PageFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each slot must line up with the superclass constructor's
        // parameter order and declared type; a wrong type fails with ClassCastException at
        // construction. The 0 is the count of observable local fields, consistent with
        // onFieldChange having nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[34]
            , (android.widget.TextView) bindings[33]
            );
        // Slot 0 is the layout root, a FrameLayout. Its tag is cleared once mapping is done, and
        // setRootTag then records this binding on root so a later bind on the same view can find
        // it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind at once, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. The assignment replaces the all-ones starting
                // value, and the lock pairs with the one in executeBindings so a set and a clear
                // never interleave.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
