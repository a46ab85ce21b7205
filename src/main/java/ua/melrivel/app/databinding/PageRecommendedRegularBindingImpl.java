/*
 * Fills the regular page's six view fields from one walk of the inflated tree and keeps a dirty
 * flag that executeBindings simply clears, since the layout binds no variables. mapBindings
 * gathers the tagged root and the ids in sViewsWithIds into an array that the private constructor
 * casts into fields. After that, invalidateAll schedules a rebind that only resets mDirtyFlags.
 */
package ua.melrivel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.R;

public class PageRecommendedRegularBindingImpl extends PageRecommendedRegularBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recommendRegularEmptyContainer, 1);
        sViewsWithIds.put(R.id.guest_content, 2);
        sViewsWithIds.put(R.id.sign_in, 3);
        sViewsWithIds.put(R.id.page_profile_registration, 4);
        sViewsWithIds.put(R.id.recommendedRegularList, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout rootFrame;

    public PageRecommendedRegularBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // Size 7 is slot 0 for the root frame plus the six ids, which take slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PageRecommendedRegularBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // R.id.sign_in maps to 3, so bindings[3], the last argument, becomes signIn;
        // R.id.guest_content maps to 2 and becomes the first view argument, guestContent.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2],
                (TextView) bindings[4], (ProgressBar) bindings[6],
                (LinearLayout) bindings[1], (RecyclerView) bindings[5],
                (TextView) bindings[3]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Stores this binding in the root's tag so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the count passed up is 0), so
        // nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
