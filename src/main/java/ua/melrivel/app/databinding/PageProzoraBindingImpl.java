/*
 * Concrete binding for page_prozora. On construction it has ViewDataBinding.mapBindings walk the
 * inflated tree and put each view into one of 41 array slots, then casts those slots into the
 * parent constructor's view parameters. Views with ids are placed through sViewsWithIds. Slots 0
 * to 4 hold the root, the two chart containers and the two legend blocks. No expressions are
 * bound, so the rebind cycle only sets and clears a dirty flag under the binding's own lock.
 */
package ua.melrivel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

public class PageProzoraBindingImpl extends PageProzoraBinding  {

    /**
     * No included layouts are registered, so the constructor wraps the legend blocks in slots 3
     * and 4 by hand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps each view id to its slot in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 5 because slots 0 to 4 are taken: 0 is the root FrameLayout, 1 and 2
        // are the second and third chart containers, and 3 and 4 are the legend views.
        sViewsWithIds.put(R.id.prozoraKeyWordContainer, 5);
        sViewsWithIds.put(R.id.prozoraKeyword, 6);
        sViewsWithIds.put(R.id.prozoraCityChange, 7);
        sViewsWithIds.put(R.id.prozoraProffSuggestTitle, 8);
        sViewsWithIds.put(R.id.prozoraProffSuggestList, 9);
        sViewsWithIds.put(R.id.prozoraVacancySalaryTitle, 10);
        sViewsWithIds.put(R.id.prozoraVacancySalaryContainer, 11);
        sViewsWithIds.put(R.id.prozoraVacancySalaryMedium, 12);
        sViewsWithIds.put(R.id.prozoraVacancySalaryMin, 13);
        sViewsWithIds.put(R.id.prozoraVacancySalaryMax, 14);
        sViewsWithIds.put(R.id.prozoraVacancySalaryCount, 15);
        sViewsWithIds.put(R.id.prozoraGotoSearchPage, 16);
        sViewsWithIds.put(R.id.prozoraSeekerSalaryContainer, 17);
        sViewsWithIds.put(R.id.prozoraSeekerSalaryMedium, 18);
        sViewsWithIds.put(R.id.prozoraSeekerSalaryMin, 19);
        sViewsWithIds.put(R.id.prozoraSeekerSalaryMax, 20);
        sViewsWithIds.put(R.id.prozoraSeekerSalaryCount, 21);
        sViewsWithIds.put(R.id.prozoraFirstChartSalaryAndOffersContainer, 22);
        sViewsWithIds.put(R.id.prozoraFirstChartTooltip, 23);
        sViewsWithIds.put(R.id.prozoraVacancySeekerSalaryTabView, 24);
        sViewsWithIds.put(R.id.prozoraFirstChartSalaryAndOffersVacancy, 25);
        sViewsWithIds.put(R.id.prozoraFirstChartSalaryAndOffersCv, 26);
        sViewsWithIds.put(R.id.prozoraSecondChartTooltip, 27);
        sViewsWithIds.put(R.id.prozoraSecondChartSalaryChanging, 28);
        sViewsWithIds.put(R.id.prozoraThirdChartTooltip, 29);
        sViewsWithIds.put(R.id.prozoraThirdChartCvVacancyCount, 30);
        sViewsWithIds.put(R.id.prozoraEmailSubscriptionContainer, 31);
        sViewsWithIds.put(R.id.prozoraEmailSubscriptionTitle, 32);
        sViewsWithIds.put(R.id.prozoraEmailSubscriptionEnterEmailContainer, 33);
        sViewsWithIds.put(R.id.prozoraEmailSubscriptionEnterEmail, 34);
        sViewsWithIds.put(R.id.prozoraEmailSubscriptionEmailInput, 35);
        sViewsWithIds.put(R.id.prozoraEmailSubscriptionDone, 36);
        sViewsWithIds.put(R.id.prozoraEmailSubscriptionCongratulation, 37);
        sViewsWithIds.put(R.id.prozoraEmptySearchContainer, 38);
        sViewsWithIds.put(R.id.prozoraEmprySearchTitle, 39);
        // progress takes the last slot, 40, which is why mapBindings is asked for 41 slots; adding
        // an id needs slot 41 and that count raised to 42.
        sViewsWithIds.put(R.id.progress, 40);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final ua.melrivel.app.databinding.BlockProzoraLegendBinding mboundView1;
    @Nullable
    private final ua.melrivel.app.databinding.BlockProzoraLegendBinding mboundView2;

    public PageProzoraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled slot array, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private PageProzoraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed. The casts must follow the
        // parent's parameter order; for example, the second argument, prozoraCityChange, comes
        // from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[37]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.EditText) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[22]
            , (com.github.mikephil.charting.charts.BarChart) bindings[26]
            , (com.github.mikephil.charting.charts.BarChart) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.github.mikephil.charting.charts.LineChart) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (ua.melrivel.app.ui.extend.HtmlTextView) bindings[21]
            , (ua.melrivel.app.ui.extend.HtmlTextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (ua.melrivel.app.ui.extend.HtmlTextView) bindings[19]
            , (com.github.mikephil.charting.charts.LineChart) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[11]
            , (ua.melrivel.app.ui.extend.HtmlTextView) bindings[15]
            , (ua.melrivel.app.ui.extend.HtmlTextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (ua.melrivel.app.ui.extend.HtmlTextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (ua.melrivel.app.ui.tabs.ProzoraVacancySeekerSalaryTabView) bindings[24]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that served as the marker for locating this view during mapping; the two
        // chart containers below are handled the same way.
        this.mboundView0.setTag(null);
        // slots 3 and 4 hold the included legend layouts, if present
        Object temp_mboundView1 = bindings[3];
        // Wraps the legend view in its own binding so its fields can be used; an empty slot leaves
        // mboundView1 null instead of failing.
        this.mboundView1 = (temp_mboundView1 != null) ? ua.melrivel.app.databinding.BlockProzoraLegendBinding.bind((android.view.View)temp_mboundView1) : null;
        Object temp_mboundView2 = bindings[4];
        this.mboundView2 = (temp_mboundView2 != null) ? ua.melrivel.app.databinding.BlockProzoraLegendBinding.bind((android.view.View)temp_mboundView2) : null;
        this.prozoraSecondChartSalaryChangingContainer.setTag(null);
        this.prozoraThirdChartCvVacancyCountContainer.setTag(null);
        // Records this binding on the root view, so looking the binding up from that view later
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any earlier bits collapse into 0x1; the field
                // starts with every bit set, and only zero versus nonzero is ever tested.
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
        // Accepts any variable id and value, stores nothing and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, after which hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
