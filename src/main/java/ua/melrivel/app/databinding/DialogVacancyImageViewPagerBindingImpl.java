/*
 * Concrete binding for the image pager dialog layout. The public constructor maps the root and
 * seven id-tagged views into an eight-slot array, and the private one passes seven of them to the
 * parent and keeps the root. invalidateAll sets a single dirty flag and requests a rebind, and
 * executeBindings clears it; hasPendingBindings reports the flag. With no variables or observed
 * fields, a bind pass changes no view.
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
public class DialogVacancyImageViewPagerBindingImpl extends DialogVacancyImageViewPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapping creates no nested bindings.
        sIncludes = null;
        // Slot 0 is the root; each id below maps its view to the slot given.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.imagesViewPager, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.left, 4);
        sViewsWithIds.put(R.id.right, 5);
        sViewsWithIds.put(R.id.description_container, 6);
        sViewsWithIds.put(R.id.description, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogVacancyImageViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven ids mapped to slots 1 to 7 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogVacancyImageViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, so the slots go 1, 7, 6, 2, 3, 4, 5: close,
        // description, descriptionContainer (from R.id.description_container), imagesViewPager,
        // indicator, left, right.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (me.relex.circleindicator.CircleIndicator) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after all fields are assigned, so the first scheduled bind sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any non-zero value means a bind is pending.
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
        // No variable is stored; the method reports success for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view receives data, so the pass just resets the flag and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
