/*
 * Implements the version-two filters binding. A static table maps 47 view ids to slots 1 through
 * 47, and mapBindings fills a 48-slot array whose slot 0 is the root LinearLayout. The private
 * constructor casts each slot and passes the views in the superclass's parameter order. No data
 * variables exist, so the rest of the class only tracks a single dirty flag between invalidateAll
 * and executeBindings.
 */
package ua.melrivel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.melrivel.app.R;

public class PageFiltersV2BindingImpl extends PageFiltersV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included from other layouts, so every view is found through sViewsWithIds
        // alone.
        sIncludes = null;
        // Each id gets a unique slot; the order here follows no rule the constructor depends on,
        // only the numbers do.
        sViewsWithIds = new android.util.SparseIntArray();
        // autoCompleteWidthHint takes slot 1 and back slot 2. The constructor reads them as
        // bindings[1] and bindings[2] and passes them as its second and third view arguments.
        sViewsWithIds.put(R.id.autoCompleteWidthHint, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.input_content, 3);
        sViewsWithIds.put(R.id.searchToolbarImage, 4);
        sViewsWithIds.put(R.id.inputPosition, 5);
        sViewsWithIds.put(R.id.salary, 6);
        sViewsWithIds.put(R.id.no_salary, 7);
        sViewsWithIds.put(R.id.filterScheduleDefaultContainer, 8);
        sViewsWithIds.put(R.id.scheduleTitleLite, 9);
        sViewsWithIds.put(R.id.scheduleTitle, 10);
        sViewsWithIds.put(R.id.filterScheduleList, 11);
        sViewsWithIds.put(R.id.filterAddEmployment, 12);
        sViewsWithIds.put(R.id.clusersConainer, 13);
        sViewsWithIds.put(R.id.clustersList, 14);
        sViewsWithIds.put(R.id.rubricContainer, 15);
        sViewsWithIds.put(R.id.rubricTitleLite, 16);
        sViewsWithIds.put(R.id.rubricTitle, 17);
        sViewsWithIds.put(R.id.rubricList, 18);
        sViewsWithIds.put(R.id.filterAddRubric, 19);
        sViewsWithIds.put(R.id.filterCityContainer, 20);
        sViewsWithIds.put(R.id.filterCity, 21);
        sViewsWithIds.put(R.id.filterDistrictContainer, 22);
        sViewsWithIds.put(R.id.districtTitleLite, 23);
        sViewsWithIds.put(R.id.districtTitle, 24);
        sViewsWithIds.put(R.id.filterDistrictList, 25);
        sViewsWithIds.put(R.id.filterAddDistrict, 26);
        sViewsWithIds.put(R.id.filterMetroContainer, 27);
        sViewsWithIds.put(R.id.branchTitleLite, 28);
        sViewsWithIds.put(R.id.branchTitle, 29);
        sViewsWithIds.put(R.id.branchBlue, 30);
        sViewsWithIds.put(R.id.branchRed, 31);
        sViewsWithIds.put(R.id.branchGreen, 32);
        sViewsWithIds.put(R.id.filterMetroList, 33);
        sViewsWithIds.put(R.id.filter_add_metro_station, 34);
        sViewsWithIds.put(R.id.filterProfLevelContainer, 35);
        sViewsWithIds.put(R.id.profLevelTitleLite, 36);
        sViewsWithIds.put(R.id.profLevelTitle, 37);
        sViewsWithIds.put(R.id.filterProfLevelList, 38);
        sViewsWithIds.put(R.id.filterAddProfLevel, 39);
        sViewsWithIds.put(R.id.filterPubTimeContainer, 40);
        sViewsWithIds.put(R.id.filterPubTime, 41);
        sViewsWithIds.put(R.id.textView2, 42);
        sViewsWithIds.put(R.id.show_agency, 43);
        sViewsWithIds.put(R.id.bottomBar, 44);
        sViewsWithIds.put(R.id.cancel, 45);
        sViewsWithIds.put(R.id.apply, 46);
        sViewsWithIds.put(R.id.progress, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PageFiltersV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is one root slot plus 47 mapped ids, and it must stay one more than the highest slot
        // in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private PageFiltersV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: the superclass's first view parameter is apply, R.id.apply maps to slot
        // 46, so bindings[46] cast to LinearLayout goes first. The last parameter, textView2, gets
        // bindings[42]. Changing a slot number means changing the matching cast here too.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[7]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ProgressBar) bindings[47]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[43]
            , (android.widget.TextView) bindings[42]
            );
        // The root of this layout is a LinearLayout. Its tag is cleared after mapping, and
        // setRootTag then stores this binding on root for later lookups.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit is assigned under the instance lock, which pairs with the
                // clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock, so a pending invalidateAll is seen once it has
            // returned.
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
        // No expressions are bound, so clearing the flags is all a rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
