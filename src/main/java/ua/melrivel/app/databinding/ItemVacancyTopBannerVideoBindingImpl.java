/*
 * Concrete binding for the video banner layout, which declares no variables, so its only binding
 * state is a dirty flag. The static block assigns each child with an id to a slot in the array
 * that mapBindings fills, and the constructor casts those slots into the parent class's fields.
 * invalidateAll sets the flag and schedules a rebind, executeBindings later clears it, and
 * hasPendingBindings reports whether that has happened yet.
 */
package ua.melrivel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import ua.melrivel.app.R;

public class ItemVacancyTopBannerVideoBindingImpl extends ItemVacancyTopBannerVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers index the Object[] returned by mapBindings; slot 0 holds the outer
        // FrameLayout, so the children take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewImage, 1);
        sViewsWithIds.put(R.id.playButton, 2);
        sViewsWithIds.put(R.id.youtubePlayerView, 3);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * The starting value of -1 has all 64 bits set, so hasPendingBindings is already true before
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemVacancyTopBannerVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                @NonNull View root) {
        // The array size is 4: one root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemVacancyTopBannerVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by number, not by argument position: playButton comes from slot 2 and
        // previewImage from slot 1, matching the static map; 0 local fields are observed.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (YouTubePlayerView) bindings[3]
        );
        mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the FrameLayout's tag before setRootTag records this binding on the root view.
        mboundView0.setTag(null);

        this.setRootTag(root);
        // Leaves the binding dirty so that the first scheduled rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough with no variables, and any non-zero value means a rebind is due.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the id and value are not used.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Views get no updates, so clearing the flags under the shared lock is the whole
            // rebind; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
