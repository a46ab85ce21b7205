/*
 * Two-tab switcher for alerts and favorites. Both item views in the inflated layout send clicks to
 * onClick, which records the clicked tab id, unselects the tab clicked before and passes the id to
 * the TabListener. setSelected marks a tab and performs a click on it, so it follows the same
 * path; restoreSelection does the same with the listener call suppressed. The outline is reset to
 * the full view rectangle on every size change.
 */
package ua.melrivel.app.ui.tabs;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.AlertsFavoritesTabViewBinding;

public class AlertsFavoritesTabView extends FrameLayout implements View.OnClickListener {

    private AlertsFavoritesTabViewBinding layout;
    private TabListener listener;
    private boolean omitNotify = false;
    /**
     * Id of the last clicked tab; it is ALERT before any click, so the first click on favorites
     * unselects alerts.
     */
    private int clickedItemId = TabItem.ALERT;

    public AlertsFavoritesTabView(Context context) {
        super(context);
        init(context);
    }

    public AlertsFavoritesTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AlertsFavoritesTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        layout = AlertsFavoritesTabViewBinding.inflate(LayoutInflater.from(context), this, true);
        layout.alertsTab.setOnClickListener(this);
        layout.favoritesTab.setOnClickListener(this);
    }

    public void setTabListener(TabListener listener) {
        this.listener = listener;
    }

    /**
     * omitNotify is set before the click, so the onClick it triggers skips the listener and clears
     * the flag. E.g. restoreSelection(FAVORITES) marks favorites and unselects alerts, with no
     * callback.
     */
    public void restoreSelection(int position) {
        omitNotify = true;
        setSelected(position);
    }

    /**
     * Expects ALERT or FAVORITES; any other value clicks nothing, so a flag set by
     * restoreSelection stays set until the next click.
     */
    public void setSelected(int position) {
        switch (position) {
            case TabItem.ALERT:
                layout.alertsTab.setSelected();
                layout.alertsTab.performClick();
                break;
            case TabItem.FAVORITES:
                layout.favoritesTab.setSelected();
                layout.favoritesTab.performClick();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int previousItemId = clickedItemId;
        if (v.getId() == R.id.alertsTab) {
            clickedItemId = TabItem.ALERT;
        } else if (v.getId() == R.id.favoritesTab) {
            clickedItemId = TabItem.FAVORITES;
        }

        // Clicking the current tab again unselects nothing but still notifies.
        if (previousItemId > 0 && previousItemId != clickedItemId)
            setItemUnselected(previousItemId);

        // The flag is cleared whenever the listener is skipped, so one suppression covers exactly
        // one click.
        if (listener != null && clickedItemId > 0 && !omitNotify)
            listener.onTabItemClicked(clickedItemId);
        else
            omitNotify = false;

    }

    private void setItemUnselected(int position) {
        if (position == TabItem.ALERT) {
            layout.alertsTab.setUnselected();
        } else if (position == TabItem.FAVORITES) {
             layout.favoritesTab.setUnselected();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        setOutlineProvider(new CustomOutline(w, h));
    }

    /**
     * Holds the size given at creation, which is why onSizeChanged makes a new provider each time.
     */
    private static class CustomOutline extends ViewOutlineProvider {
        int width, height;
        CustomOutline(int w, int h) {
            width = w;
            height = h;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRect(0, 0, width, height);
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            TabItem.ALERT,
            TabItem.FAVORITES,
    })
    public @interface TabItem {
        // Both ids are above zero, which the > 0 checks in onClick rely on.
        int ALERT = 1;
        int FAVORITES = 2;
    }

    public interface TabListener {
        void onTabItemClicked(@TabItem int position);
    }
}
