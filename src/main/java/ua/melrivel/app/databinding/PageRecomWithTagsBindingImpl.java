/*
 * Builds the recommendations-with-tags page binding from 21 mapped slots and tracks one dirty
 * flag. The public constructor asks mapBindings for the root plus twenty id-mapped views. The
 * private constructor casts each slot to its field type, wraps the app bar container in its own
 * binding, and passes everything to the parent in the parent's argument order. The root itself, a
 * CoordinatorLayout, is one of those arguments, so no separate root view field is kept here. The
 * constructor then clears the root's tag, records the binding on the root and calls invalidateAll;
 * executeBindings only resets the flag.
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
public class PageRecomWithTagsBindingImpl extends PageRecomWithTagsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each id below maps its view to the slot given.
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 20 in the order of this table, and the constructor reads each slot
        // by these numbers. Renumbering one entry means changing its cast in the constructor as
        // well.
        sViewsWithIds.put(R.id.allAppBar, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.appBarContainer, 3);
        sViewsWithIds.put(R.id.bestForYouContainer, 4);
        sViewsWithIds.put(R.id.bestForYouTitle, 5);
        sViewsWithIds.put(R.id.firstSkeleton, 6);
        sViewsWithIds.put(R.id.fragmentContainer, 7);
        sViewsWithIds.put(R.id.gotoSearchPage, 8);
        sViewsWithIds.put(R.id.gotoSearchPageTag, 9);
        sViewsWithIds.put(R.id.listCountTextView, 10);
        sViewsWithIds.put(R.id.noContent, 11);
        sViewsWithIds.put(R.id.noContentForTag, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.recomTags, 14);
        sViewsWithIds.put(R.id.searchNearContainer, 15);
        sViewsWithIds.put(R.id.searchNearTitle, 16);
        sViewsWithIds.put(R.id.searchNew24Container, 17);
        sViewsWithIds.put(R.id.searchNew24Title, 18);
        sViewsWithIds.put(R.id.skeleton, 19);
        sViewsWithIds.put(R.id.vacsList, 20);
    }

    public PageRecomWithTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root at slot 0 plus the 20 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PageRecomWithTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the app bar container view. It is passed on as a HomeAppbarLayoutBinding
        // bound to that view, or as null when mapBindings found no view there. Slot 0, the
        // CoordinatorLayout root, is passed between recomTags (14) and searchNearContainer (15),
        // following the parent's argument order rather than the slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (bindings[3] != null) ? ua.melrivel.app.databinding.HomeAppbarLayoutBinding.bind((View) bindings[3]) : null
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.compose.ui.platform.ComposeView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            );
        // Clears the tag of the view held in the inherited root field before setRootTag records
        // this binding on the root view passed in.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag starts all ones at construction; from here on one bit covers the whole
                // page.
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
        // Only the flag is reset; no view value is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
