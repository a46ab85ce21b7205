/*
 * Hosts a login tab item and a register tab item and reports the user's choice through a
 * TabListener. init registers this view as the click listener of both items, so every tap or
 * programmatic click ends in onClick. onClick updates clickedItemId, unselects the previous item
 * and notifies the listener. restoreSelection uses the same path through performClick but raises
 * omitNotify to suppress one callback. onSizeChanged keeps a rectangular outline sized to the
 * view.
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
import ua.melrivel.app.databinding.LoginTabViewBinding;

public class LoginRegisterTabView extends FrameLayout implements View.OnClickListener {

	/**
	 * May stay null, in which case clicks still switch selection but report nothing.
	 */
	private TabListener listener;
	private LoginTabViewBinding layout;
	/**
	 * Raised only by restoreSelection. onClick clears it on any pass that does not notify, so it
	 * suppresses exactly one callback.
	 */
	private boolean omitNotify = false;
	/**
	 * Starts at LOGIN, so the login item is treated as current before any click, and a first tap
	 * on register unselects it.
	 */
	private int clickedItemId = TabItem.LOGIN;


	/**
	 * Source-only int constants used to tag item ids in signatures. Both are positive, which the
	 * checks in onClick rely on.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface TabItem {
		int LOGIN = 1;
		int REGISTER = 2;
	}

	public interface TabListener {
		void onTabItemClicked(@TabItem int itemId);
	}

	public LoginRegisterTabView(Context context) {
		super(context);
		init(context);
	}

	public LoginRegisterTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public LoginRegisterTabView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		layout = LoginTabViewBinding.inflate(LayoutInflater.from(context), this, true);

		layout.loginTab.setOnClickListener(this);
		layout.registerTab.setOnClickListener(this);
	}


	public void setTabListener(TabListener listener) {
		this.listener = listener;

	}

	/**
	 * Selects an item without telling the listener, e.g. when rebuilding saved state. setSelected
	 * ends in performClick, onClick sees omitNotify, skips the callback and resets the flag.
	 */
	public void restoreSelection(int itemId) {
		omitNotify = true;
		setSelected(itemId);
	}



	/**
	 * Marks the item selected, then fires its click so that onClick records the new id and
	 * unselects the other item. Ids other than LOGIN and REGISTER change nothing.
	 */
	public void setSelected(int item) {
		switch (item) {
			case TabItem.LOGIN : layout.loginTab.setSelected();
			layout.loginTab.performClick() ;
			break;
			case TabItem.REGISTER : layout.registerTab.setSelected();
            layout.registerTab.performClick();
			break;
		}
	}


	@Override
	public void onClick( View v) {
		// Example: with clickedItemId 1, a tap on registerTab sets it to 2, item 1 is unselected
		// and the listener receives 2. Tapping the current tab again unselects nothing but still
		// notifies.
		int prevClicked = clickedItemId;
		if (v.getId() == R.id.loginTab) {
			clickedItemId = TabItem.LOGIN;
		}
		else if (v.getId() == R.id.registerTab) {
			clickedItemId = TabItem.REGISTER;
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
		if (itemId == TabItem.LOGIN) {
			layout.loginTab.setUnselected();
		}
		else if (itemId == TabItem.REGISTER) {
			layout.registerTab.setUnselected();
		}
	}

	/**
	 * A new outline is built on each resize so that it covers the view from (0,0) to the new
	 * (w,h).
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		setOutlineProvider(new CustomOutline(w, h));
	}


	private static class CustomOutline extends ViewOutlineProvider {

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
