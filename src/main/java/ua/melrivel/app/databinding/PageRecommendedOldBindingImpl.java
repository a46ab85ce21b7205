/*
 * Fills the old page's 26 view fields and owns the binding of the included search block, keeping
 * the two in step. The public constructor has mapBindings walk the tree using sIncludes and
 * sViewsWithIds. The private constructor casts the slots into fields, adopts the include's binding
 * with setContainedBinding and marks everything dirty. From then on invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and also pass
 * the call to the include, while this layout's own flags guard no expressions.
 */
package ua.melrivel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.extend.HtmlTextView;
import ua.melrivel.app.ui.tabs.RecommendedTagsAndNearTabView;

public class PageRecommendedOldBindingImpl extends PageRecommendedOldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 28 to match the bindings array; setIncludes records that the view in slot 1 holds
        // one include of block_search_telegram_bot whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, new String[] {"block_search_telegram_bot"},
                new int[] {2}, new int[] {R.layout.block_search_telegram_bot});
        // Id slots start at 3 because slot 0 is the root, slot 1 the include host and slot 2 the
        // include's binding, all found by tag, not by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guest_content, 3);
        sViewsWithIds.put(R.id.sign_in, 4);
        sViewsWithIds.put(R.id.page_profile_registration, 5);
        sViewsWithIds.put(R.id.no_content, 6);
        sViewsWithIds.put(R.id.settings, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.recomRegularContainer, 10);
        sViewsWithIds.put(R.id.recomRegularTitle, 11);
        sViewsWithIds.put(R.id.recomMelrivelNearContainer, 12);
        sViewsWithIds.put(R.id.recomMelrivelNearTitle, 13);
        sViewsWithIds.put(R.id.recommendSettings, 14);
        sViewsWithIds.put(R.id.recommendedCounter, 15);
        sViewsWithIds.put(R.id.recommendMelrivelNearAddressContainer, 16);
        sViewsWithIds.put(R.id.recommendMelrivelNearAddress, 17);
        sViewsWithIds.put(R.id.recommendRegularEmptyContainer, 18);
        sViewsWithIds.put(R.id.recommendMelrivelNearEmptyContainer, 19);
        sViewsWithIds.put(R.id.recommendMelrivelNearEmptyAddressContainer, 20);
        sViewsWithIds.put(R.id.recommendMelrivelNearEmptyAddress, 21);
        sViewsWithIds.put(R.id.recomNearMelrivelList, 22);
        sViewsWithIds.put(R.id.list, 23);
        sViewsWithIds.put(R.id.recommendAllNearContainer, 24);
        sViewsWithIds.put(R.id.recommendAllNearTabView, 25);
        sViewsWithIds.put(R.id.frameLayout, 26);
        sViewsWithIds.put(R.id.progress, 27);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout rootFrame;

    @NonNull
    private final BlockSearchTelegramBotBinding blockSearchTelegramBot;

    public PageRecommendedOldBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // 28 slots: root, include host, include binding and the 25 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private PageRecommendedOldBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: signIn takes
        // bindings[4] from R.id.sign_in, and telegramBotLayout, the last argument, takes
        // bindings[1], the include host.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[9],
                (CoordinatorLayout) bindings[8], (FrameLayout) bindings[26],
                (LinearLayout) bindings[3], (RecyclerView) bindings[23],
                (LinearLayout) bindings[6], (Button) bindings[5],
                (ProgressBar) bindings[27], (RecyclerView) bindings[22],
                (CardView) bindings[12], (TextView) bindings[13],
                (CardView) bindings[10], (TextView) bindings[11],
                (LinearLayout) bindings[24], (RecommendedTagsAndNearTabView) bindings[25],
                (TextView) bindings[17], (FrameLayout) bindings[16],
                (TextView) bindings[21], (LinearLayout) bindings[20],
                (LinearLayout) bindings[19], (LinearLayout) bindings[18],
                (FrameLayout) bindings[14], (HtmlTextView) bindings[15],
                (Button) bindings[7], (Button) bindings[4],
                (FrameLayout) bindings[1]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // mapBindings has already built the include's binding in slot 2; setContainedBinding makes
        // this binding its container, so the include's rebind requests are forwarded here.
        this.blockSearchTelegramBot = (BlockSearchTelegramBotBinding) bindings[2];
        setContainedBinding(this.blockSearchTelegramBot);
        // Clears the tag that let mapBindings find the include host; the view is read from the
        // field the parent constructor just filled.
        this.telegramBotLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks both bindings dirty before one rebind request, so the next pass runs executeBindings
     * here and, through it, on the include.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        blockSearchTelegramBot.invalidateAll();
        requestRebind();
    }

    /**
     * Also reports true when only the include is dirty, so executePendingBindings does not skip
     * work that exists only in the include.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (blockSearchTelegramBot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include's rebinds follow the same lifecycle as this page.
        blockSearchTelegramBot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the include's pending bindings right after this binding clears its flags, so both
        // finish in one pass.
        executeBindingsOn(blockSearchTelegramBot);
    }
}
