/*
 * Two-item tab bar that switches between a stations tab and a branch tab and reports which one the
 * user picked to a TabListener. Both items send their clicks to this view's onClick, the only
 * place the current id changes. On a switch, onClick unselects the previous item and then notifies
 * the listener. restoreSelection reuses that click path while omitNotify blocks one notification.
 * The view outline is a plain rectangle refreshed on every size change.
 */
package ua.melrivel.app.ui.tabs;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.MetroStationBranchTabViewBinding;

public class MetroStationBranchTabView extends FrameLayout implements View.OnClickListener {

	/**
	 * Optional callback. When it is null, clicks still move the selection but report nothing.
	 */
	private TabListener listener;
	private MetroStationBranchTabViewBinding layout;
	/**
	 * Set only by restoreSelection. It is cleared by any onClick pass that skips notifying, so
	 * only the next click is silent.
	 */
	private boolean omitNotify = false;
	/**
	 * STATION counts as current from the start, so the first switch to BRANCH unselects the
	 * stations item.
	 */
	private int clickedItemId = TabItem.STATION;


	/**
	 * Source-only marker for the two positive item ids accepted by the listener and the selection
	 * methods.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface TabItem {
		int STATION = 1;
		int BRANCH = 2;
	}

	public interface TabListener {
		void onTabItemClicked(@TabItem int itemId);
	}

	public MetroStationBranchTabView(Context context) {
		super(context);
		init(context);
	}

	public MetroStationBranchTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public MetroStationBranchTabView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		layout = MetroStationBranchTabViewBinding.inflate(LayoutInflater.from(context), this, true);

		layout.tabStations.setOnClickListener(this);
		layout.tabBranch.setOnClickListener(this);
	}


	public void setTabListener(TabListener listener) {
		this.listener = listener;

	}

	/**
	 * Used to apply a saved selection silently. omitNotify is set first because setSelected
	 * reaches onClick synchronously through performClick.
	 */
	public void restoreSelection(int itemId) {
		omitNotify = true;
		setSelected(itemId);
	}

	/**
	 * Selects the item and then clicks it, so that onClick updates clickedItemId and unselects the
	 * other item. Unknown ids fall through the switch unchanged.
	 */
	public void setSelected(int item) {
		switch (item) {
			case TabItem.STATION:
				layout.tabStations.setSelected();
				layout.tabStations.performClick();
				break;
			case TabItem.BRANCH:
				layout.tabBranch.setSelected();
				layout.tabBranch.performClick();
				break;
		}
	}

	@Override
	public void onClick( View v) {
		// Example: clickedItemId 2 and a click from tabStations gives 1, item 2 is unselected and
		// the listener gets 1. A click on the already selected tab skips unselecting but still
		// notifies.
		int prevClicked = clickedItemId;
		if (v.getId() == R.id.tabStations) {
			clickedItemId = TabItem.STATION;
		}
		else if (v.getId() == R.id.tabBranch) {
			clickedItemId = TabItem.BRANCH;
		}

		if (prevClicked > 0 && prevClicked != clickedItemId) {
			setItemUnselected(prevClicked);
		}

		if (listener != null && clickedItemId > 0 && !omitNotify) {
			listener.onTabItemClicked(clickedItemId);
		}
		else {
			omitNotify = false;
		}
	}

	private void setItemUnselected(@TabItem int itemId) {
		if (itemId == TabItem.STATION) {
			layout.tabStations.setUnselected();
		}
		else if (itemId == TabItem.BRANCH) {
			layout.tabBranch.setUnselected();
		}
	}

	/**
	 * Rebuilds the outline with the new size, so it covers the rectangle from (0,0) to (w,h).
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		setOutlineProvider(new CustomOutline(w, h));
	}


	private static class CustomOutline extends ViewOutlineProvider {

		/**
		 * Filled from onSizeChanged's w and h, whatever the constructor parameters are called.
		 */
		int width, height;

		CustomOutline(int margin, int screenHeight) {
			this.width = margin;
			this.height = screenHeight;
		}

		@Override
		public void getOutline(View view, Outline outline) {
			outline.setRect(0, 0, width, height);
		}
	}
}
