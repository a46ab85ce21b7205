/*
 * A single tab item whose inflated layout holds a tvTabItem text view; that view shows the label
 * and carries the selected look. The label and the initial selection come from TabItemView XML
 * attributes. A tap marks the item selected and then performs a click on this view itself. That
 * hands the tap to whatever click listener the enclosing tab bar has set on it, which is also
 * responsible for unselecting.
 */
package ua.melrivel.app.ui.tabs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.ItemMetroStationBranchTabBinding;
import ua.melrivel.app.utils.SingleClickListener;

public class MetroStationBranchItemView extends FrameLayout {

	private ItemMetroStationBranchTabBinding layout;
	private Context context;

	/**
	 * No-argument overload, separate from View.setSelected(boolean). It updates both tvTabItem and
	 * the flag that isSelected returns.
	 */
	public void setSelected() {
		layout.tvTabItem.setSelected(true);
		selected = true;
	}

	public void setUnselected() {
		layout.tvTabItem.setSelected(false);
		selected = false;
	}

	/**
	 * The selection state this item reports. It is kept in step with tvTabItem by setSelected and
	 * setUnselected.
	 */
	private boolean selected;


	public MetroStationBranchItemView(Context context) {
		super(context);
		init(context, null);
	}

	public MetroStationBranchItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	/**
	 * The context is stored for setTabText(int). The TypedArray is recycled in finally so that it
	 * is released even if reading fails. Absent attributes give text id 0, which leaves the label
	 * as inflated, and selected false.
	 */
	private void init(Context context, AttributeSet attrs) {
		this.context = context;
		layout = ItemMetroStationBranchTabBinding
				.inflate(LayoutInflater.from(context), this, true);

		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TabItemView);
		int textResId = 0;
		try {
			textResId = attributes.getResourceId(R.styleable.TabItemView_cti_textId, 0);
			selected = attributes.getBoolean(R.styleable.TabItemView_cti_selected, false);
		}
		finally {
			attributes.recycle();
		}
		if (textResId != 0) {
			setTabText(textResId);
		}

		if (selected) {
			setSelected();
		}

		layout.getRoot().setOnClickListener(new SingleClickListener() {
			@Override
			public void onClicked(View v) {
				// This listener only ever sets selection and never clears it. v is the inflated
				// root, a child of this item, so v's parent is this view, and performClick
				// delivers the tap to the listener the container registered.
				if (!MetroStationBranchItemView.this.isSelected()) {
					MetroStationBranchItemView.this.setSelected();
				}
				((View)v.getParent()).performClick();
			}
		});
	}


	public MetroStationBranchItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	/**
	 * Reports the local flag rather than View's own selected state, which this class never
	 * changes.
	 */
	@Override
	public boolean isSelected() {
		return selected;
	}

	public void setTabText(int textResId) {
		setTabText(context.getString(textResId));
	}

	public void setTabText(String text) {
		layout.tvTabItem.setText(text);
	}
}
