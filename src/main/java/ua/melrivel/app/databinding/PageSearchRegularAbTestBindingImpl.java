/*
 * Binds the regular search page layout, which has thirteen views. Static tables tell mapBindings
 * which view id goes into which slot of a thirteen-entry array, and the private constructor casts
 * those slots into the parent's view fields. Slot 2 holds a nested BlockSearchTelegramBotBinding
 * that is included inside the slot-1 frame. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each handle this binding's own state and then pass the call on to that
 * nested binding. There are no variables or observed fields, so a single dirty bit only marks that
 * a rebind is due.
 */
package ua.melrivel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.melrivel.app.R;

public class PageSearchRegularAbTestBindingImpl extends PageSearchRegularAbTestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen is also the array size given to mapBindings, so every slot index used below (0
        // to 12) must stay under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The include sits inside the view in slot 1 and its binding lands in slot 2, which is why
        // the constructor reads bindings[2] as a BlockSearchTelegramBotBinding.
        sIncludes.setIncludes(1, 
            new String[] {"block_search_telegram_bot"},
            new int[] {2},
            new int[] {R.layout.block_search_telegram_bot});
        // Maps each view id to an array slot. For example, R.id.progress goes to slot 12, which
        // the constructor passes to the parent as a ProgressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchRegularCounter, 3);
        sViewsWithIds.put(R.id.recommendedTitleAndSubtitleContainer, 4);
        sViewsWithIds.put(R.id.searchRecommendedKeywordTitle, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.recommendList, 7);
        sViewsWithIds.put(R.id.block_search_empty_content, 8);
        sViewsWithIds.put(R.id.empty_search_image, 9);
        sViewsWithIds.put(R.id.blockSearchEmptyTitle, 10);
        sViewsWithIds.put(R.id.block_search_empty_rubric_button, 11);
        sViewsWithIds.put(R.id.progress, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final ua.melrivel.app.databinding.BlockSearchTelegramBotBinding mboundView2;

    public PageSearchRegularAbTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PageSearchRegularAbTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. Slot 8 comes
        // first and slot 1, the frame that hosts the include, comes last; a wrong index here gives
        // a ClassCastException or puts the wrong view in a field.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (ua.melrivel.app.ui.extend.HtmlTextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (ua.melrivel.app.ui.extend.HtmlTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root frame's tag once the view has been captured in slot 0.
        this.mboundView0.setTag(null);
        this.mboundView2 = (ua.melrivel.app.databinding.BlockSearchTelegramBotBinding) bindings[2];
        // Registers the included binding as a child of this one. The field must be assigned before
        // invalidateAll below, which calls into it and would hit a null field otherwise.
        setContainedBinding(this.mboundView2);
        this.telegramBotLayout.setTag(null);
        // Stores this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // The constructor body runs after the field initializer, so this drops mDirtyFlags from
        // all ones to the single bit 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the nested block as well, so one call refreshes both bindings.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is due if this binding's bit is set or if the included block has its own work
            // queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both the id and the value and returns true for any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock, so an invalidateAll running at the same time
            // sets the bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the included block's pending bindings as part of this pass.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
