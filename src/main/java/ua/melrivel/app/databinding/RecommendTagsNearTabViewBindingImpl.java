/*
 * Concrete data binding for recommend_tags_near_tab_view, which has no variables or expressions,
 * so its update cycle only toggles a dirty flag. The constructor maps the layout's three views
 * into an array by index, hands the two tabs to the superclass and requests a first binding pass.
 * executeBindings then just clears the flag, and hasPendingBindings reports whether that clear is
 * still due.
 */
package ua.melrivel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.tabs.RecommendedTagsWithNearItemView;

public class RecommendTagsNearTabViewBindingImpl extends RecommendTagsNearTabViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array; slot 0 is the root, so the tabs
        // take slots 1 and 2, and mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recomWithTagsTab, 1);
        sViewsWithIds.put(R.id.recomNearTab, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RecommendTagsNearTabViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecommendTagsNearTabViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the first view parameter, recomNearTab, and slot 1 to the second,
        // recomWithTagsTab, matching the id table above.
        super(bindingComponent, root, 0
            , (RecommendedTagsWithNearItemView) bindings[2]
            , (RecommendedTagsWithNearItemView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is ever set, since the layout has no variables that need separate
                // flags.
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
        // No observable fields are registered (count 0), so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the flag is reset under the same lock invalidateAll
            // uses, so hasPendingBindings turns false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
