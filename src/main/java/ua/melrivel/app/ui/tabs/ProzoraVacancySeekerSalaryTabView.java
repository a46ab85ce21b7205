/*
 * Tab bar with a vacancy salary item and a seeker salary item that tells a TabListener which one
 * was chosen. Clicks from both items, whether made by the user or through performClick, arrive at
 * onClick. onClick records the id, unselects the item that was current and notifies the listener.
 * restoreSelection marks the target and clicks it with omitNotify raised, so the state changes
 * without a callback. A rectangular outline sized to the view is reinstalled whenever its size
 * changes.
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
import ua.melrivel.app.databinding.VacancySeekerSalaryTabViewBinding;

public class ProzoraVacancySeekerSalaryTabView extends FrameLayout implements View.OnClickListener {

	/**
	 * Nullable. Without it, taps still change which item is selected.
	 */
	private TabListener listener;
	private VacancySeekerSalaryTabViewBinding layout;
	/**
	 * A one-shot flag from restoreSelection. onClick resets it on the first pass that does not
	 * notify.
	 */
	private boolean omitNotify = false;
	/**
	 * VACANCY_SALARY is assumed current initially, so switching to SEEKER_SALARY first unselects
	 * the vacancy item.
	 */
	private int clickedItemId = TabItem.VACANCY_SALARY;


	/**
	 * Source-retained constants naming the two item ids. Both are above zero, as onClick's guards
	 * expect.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface TabItem {
		int VACANCY_SALARY = 1;
		int SEEKER_SALARY = 2;
	}

	public interface TabListener {
		void onTabItemClicked(@TabItem int itemId);
	}

	public ProzoraVacancySeekerSalaryTabView(Context context) {
		super(context);
		init(context);
	}

	public ProzoraVacancySeekerSalaryTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ProzoraVacancySeekerSalaryTabView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		layout = VacancySeekerSalaryTabViewBinding.inflate(LayoutInflater.from(context), this, true);

		layout.tabVacancySalary.setOnClickListener(this);
		layout.tabSeekerSalary.setOnClickListener(this);
	}


	public void setTabListener(TabListener listener) {
		this.listener = listener;

	}

	/**
	 * Selects silently. The flag must be raised before setSelected, because performClick runs
	 * onClick before setSelected returns.
	 */
	public void restoreSelection(int itemId) {
		omitNotify = true;
		setSelected(itemId);
	}

	/**
	 * Sets the item's selected look, then clicks it so that onClick tracks the change and clears
	 * the other item. Any other id is ignored.
	 */
	public void setSelected(int item) {
		switch (item) {
			case TabItem.VACANCY_SALARY:
				layout.tabVacancySalary.setSelected();
				layout.tabVacancySalary.performClick();
				break;
			case TabItem.SEEKER_SALARY:
				layout.tabSeekerSalary.setSelected();
				layout.tabSeekerSalary.performClick();
				break;
		}
	}

	@Override
	public void onClick( View v) {
		// Example: clickedItemId 1 and a click from tabSeekerSalary makes it 2, the vacancy item
		// is unselected and the listener receives 2. A repeated click on the same tab only
		// renotifies.
		int prevClicked = clickedItemId;
		if (v.getId() == R.id.tabVacancySalary) {
			clickedItemId = TabItem.VACANCY_SALARY;
		}
		else if (v.getId() == R.id.tabSeekerSalary) {
			clickedItemId = TabItem.SEEKER_SALARY;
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
		if (itemId == TabItem.VACANCY_SALARY) {
			layout.tabVacancySalary.setUnselected();
		}
		else if (itemId == TabItem.SEEKER_SALARY) {
			layout.tabSeekerSalary.setUnselected();
		}
	}

	/**
	 * Each resize replaces the outline with one spanning (0,0) to (w,h).
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		setOutlineProvider(new CustomOutline(w, h));
	}


	private class CustomOutline extends ViewOutlineProvider {

		/**
		 * Hold the width and height passed from onSizeChanged.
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
