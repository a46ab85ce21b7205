/*
 * Creates the work-near search page binding, which owns one nested binding. mapBindings fills an
 * eight-slot array: slot 0 is the root frame, slot 1 the frame hosting the include, slot 2 the
 * included BlockSearchTelegramBotBinding, and slots 3 to 7 the views found by id. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding's single
 * dirty bit and then pass the call on to the nested binding.
 */
package ua.melrivel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.R;

public class PageSearchWorkNearAbTestBindingImpl extends PageSearchWorkNearAbTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots, indexes 0 to 7. The include is declared on slot 1 and its binding is stored
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
                , new String[]{"block_search_telegram_bot"}
                , new int[]{2}
                , new int[]{R.layout.block_search_telegram_bot});
        // Starts at 3 because slots 0 to 2 are the root, the host frame and the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.workNearEmptyAddressContainer, 4);
        sViewsWithIds.put(R.id.searchWorkNearPageEmptyAddress, 5);
        sViewsWithIds.put(R.id.searchWorkNearEmptyListContainer, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }

    // views
    @NonNull
    private final FrameLayout rootFrameLayout;
    @NonNull
    private final BlockSearchTelegramBotBinding telegramBotBinding;

    public PageSearchWorkNearAbTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PageSearchWorkNearAbTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters: slot 3 (the list) comes first and
        // slot 4 comes last.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (ProgressBar) bindings[7]
                , (NestedScrollView) bindings[6]
                , (TextView) bindings[5]
                , (FrameLayout) bindings[1]
                , (NestedScrollView) bindings[4]
        );
        this.rootFrameLayout = (FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.telegramBotBinding = (BlockSearchTelegramBotBinding) bindings[2];
        // Must run before invalidateAll, which calls telegramBotBinding.invalidateAll and would
        // otherwise find the field unset.
        setContainedBinding(this.telegramBotBinding);
        // Clears the host frame's tag once the frame has been captured in slot 1.
        this.telegramBotLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flag goes from all ones to 1 and the nested
        // binding is invalidated too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the nested block as well, so one call refreshes both bindings.
        telegramBotBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work held by the included block even when this binding's own bit is
        // clear.
        if (telegramBotBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included block observes LiveData with the same owner as this page.
        telegramBotBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Executes the nested binding's pending work within this pass.
        executeBindingsOn(telegramBotBinding);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
