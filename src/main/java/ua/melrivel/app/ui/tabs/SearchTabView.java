/*
 * A three-tab selector whose tab items are listened to by this view itself. A tap on an item, or a
 * programmatic setSelected, makes the item select itself and call performClick on itself, which
 * lands in onClick here. onClick compares the new tab with the previously recorded one, unselects
 * the old item and notifies the TabListener only on a real change. restoreSelection goes through
 * the same path but sets a one-shot flag that suppresses that single notification.
 */
package ua.melrivel.app.ui.tabs;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.SearchPageTabViewBinding;

public class SearchTabView extends FrameLayout implements View.OnClickListener {

    /**
     * Plain int constants checked only at source level; values run from 1 to 3, and onClick treats
     * any value above 0 as a real tab.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TabItem {
        int SEARCH_REGULAR = 1;
        int SEARCH_NEAR_HOME = 2;
        int SEARCH_MAP = 3;
    }

    private SearchPageTabViewBinding layout;

    private TabListener listener;

    /**
     * Starts at SEARCH_REGULAR in every constructor, so selecting that tab first produces no
     * change and no notification.
     */
    private int clickedItemId;

    /**
     * Set only by restoreSelection and cleared by the else branch of onClick, so it suppresses
     * exactly one pass through onClick.
     */
    private boolean omitNotify = false;

    public SearchTabView(Context context) {
        super(context);
        this.clickedItemId = 1;
        init(context);
    }

    public SearchTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.clickedItemId = 1;
        init(context);
    }

    public SearchTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.clickedItemId = 1;
        init(context);
    }

    private void init(Context context) {
        layout = SearchPageTabViewBinding.inflate(LayoutInflater.from(context), this, true);
        layout.tabSearchRegular.setOnClickListener(this);
        layout.tabSearchNearHome.setOnClickListener(this);
        layout.tabSearchMap.setOnClickListener(this);
    }

    public void setTabListener(@NonNull TabListener listener) {
        this.listener = listener;
    }

    /**
     * Example: current tab 1, restoreSelection(3) selects the map item, onClick unselects tab 1
     * and records 3, but skips the listener and clears the flag; restoring the current tab also
     * just clears the flag.
     */
    public void restoreSelection(@TabItem int restoredId) {
        omitNotify = true;
        setSelected(restoredId);
    }

    /**
     * performClick runs the item's OnClickListener, which init set to this view, so onClick runs
     * synchronously inside this call; an id outside 1 to 3 does nothing.
     */
    public void setSelected(@TabItem int id) {
        switch (id) {
            case TabItem.SEARCH_REGULAR:
                layout.tabSearchRegular.setSelected();
                layout.tabSearchRegular.performClick();
                break;

            case TabItem.SEARCH_NEAR_HOME:
                layout.tabSearchNearHome.setSelected();
                layout.tabSearchNearHome.performClick();
                break;

            case TabItem.SEARCH_MAP:
                layout.tabSearchMap.setSelected();
                layout.tabSearchMap.performClick();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Example: recorded tab 1, user taps the map item, so old is 1 and new is 3; the regular
        // item is unselected and the listener receives 3. Tapping the map item again leaves both
        // at 3, so nothing is unselected or reported.
        int oldClickedId = clickedItemId;
        if (view.getId() == R.id.tabSearchRegular) {
            clickedItemId = TabItem.SEARCH_REGULAR;
        } else if (view.getId() == R.id.tabSearchNearHome) {
            clickedItemId = TabItem.SEARCH_NEAR_HOME;
        } else if (view.getId() == R.id.tabSearchMap) {
            clickedItemId = TabItem.SEARCH_MAP;
        }

        if (oldClickedId > 0 && oldClickedId != clickedItemId) {
            setItemUnselected(oldClickedId);
        }

        // Any failed condition, not only omitNotify, lands in the else branch, so the one-shot
        // flag is always cleared by the next onClick.
        if (listener != null && clickedItemId > 0 && oldClickedId != clickedItemId && !omitNotify) {
            listener.onTabItemClicked(clickedItemId);
        } else {
            omitNotify = false;
        }
    }

    private void setItemUnselected(int id) {
        switch (id) {
            case TabItem.SEARCH_REGULAR:
                layout.tabSearchRegular.setUnselected();
                break;

            case TabItem.SEARCH_NEAR_HOME:
                layout.tabSearchNearHome.setUnselected();
                break;

            // Any id other than 1 or 2 unselects the map item; onClick only passes ids it recorded
            // earlier, which are 1 to 3.
            default:
                layout.tabSearchMap.setUnselected();
                break;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A new outline per size change makes the view's outline, used for elevation shadow and
        // clipping, always a full rectangle of the current size.
        setOutlineProvider(new CustomOutline(w, h));
    }

    public interface TabListener {
        void onTabItemClicked(@TabItem int tabItemId);
    }

    /**
     * Holds the size captured in onSizeChanged; getOutline ignores the view argument and reports
     * that fixed rectangle.
     */
    private static class CustomOutline extends ViewOutlineProvider {

        int width;
        int height;

        CustomOutline(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRect(0, 0, width, height);
        }
    }
}
