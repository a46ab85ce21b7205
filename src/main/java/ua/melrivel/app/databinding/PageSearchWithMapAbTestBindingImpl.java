/*
 * Wires the map search layout to its binding. Guided by the id table, mapBindings walks the root
 * view and fills an eleven-slot array. The private constructor casts that array into the parent's
 * fields and keeps slot 0 as the root frame. There are no includes, variables or observed fields,
 * so rebinding only toggles one dirty bit between 1 and 0.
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

public class PageSearchWithMapAbTestBindingImpl extends PageSearchWithMapAbTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each of slots 1 to 10 is used once. For example, R.id.progress maps to slot 10, which is
        // passed last to the parent as a ContentLoadingProgressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.goToHomeLocation, 2);
        sViewsWithIds.put(R.id.getCurrentLocation, 3);
        sViewsWithIds.put(R.id.bottomMotionRoot, 4);
        sViewsWithIds.put(R.id.bottomMainContainer, 5);
        sViewsWithIds.put(R.id.bottomContainerHeader, 6);
        sViewsWithIds.put(R.id.bottomContainerVacCount, 7);
        sViewsWithIds.put(R.id.bottomContainerClose, 8);
        sViewsWithIds.put(R.id.bottomContainerList, 9);
        sViewsWithIds.put(R.id.progress, 10);
    }

    // views
    @NonNull
    private final FrameLayout rootFrameLayout;

    public PageSearchWithMapAbTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PageSearchWithMapAbTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[8] comes first because the parent lists bottomContainerClose first. A wrong
        // index here yields a ClassCastException or puts the wrong view in a field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (FrameLayout) bindings[6]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[10]
            );
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root frame's tag after the view has been captured.
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        // Comes last so every field is set before a pass is scheduled; it replaces the all-ones
        // initial value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because nothing finer needs tracking.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag is the only pending state this binding has.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true whatever id and value are passed, and stores neither.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
