/*
 * Supplies the concrete binding for the alerts vacancies layout. A static table maps seven view
 * ids to slots 1 to 7, mapBindings fills an eight-element array from the view tree, and the
 * private constructor passes those views to the abstract parent. There are no variables or
 * observed fields, so the dirty flag is the only state, and a rebind only clears it.
 */
package ua.melrivel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PageAlertsVacanciesBindingImpl extends PageAlertsVacanciesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order differs from the superclass parameter order. For example, alertsList sits at
        // slot 4 but is the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ua.melrivel.app.R.id.root, 1);
        sViewsWithIds.put(ua.melrivel.app.R.id.app_bar, 2);
        sViewsWithIds.put(ua.melrivel.app.R.id.alertsVacsTotal, 3);
        sViewsWithIds.put(ua.melrivel.app.R.id.alertsList, 4);
        sViewsWithIds.put(ua.melrivel.app.R.id.alertsVacsEmptyContent, 5);
        sViewsWithIds.put(ua.melrivel.app.R.id.emptyAlertsSettingsButton, 6);
        sViewsWithIds.put(ua.melrivel.app.R.id.progress, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PageAlertsVacanciesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot, 7, plus the root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PageAlertsVacanciesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (ua.melrivel.app.ui.extend.HtmlTextView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            );
        // Slot 0 is the FrameLayout root. It is kept only so its tag can be cleared and has no
        // public field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit before requestRebind schedules executeBindings.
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
            // Clears the flag under the same lock as invalidateAll. An invalidation that lands
            // after this reset sets the bit again and requests another rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
