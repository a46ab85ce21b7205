/*
 * Turns an inflated company alert filter layout into a binding with typed view fields. mapBindings
 * walks the view tree, using the id table to place each view in a slot. The constructor hands
 * those slots to the parent and schedules a first pass. Because the layout declares no variables
 * or observed fields, each pass only resets the dirty flag.
 */
package ua.melrivel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

public class PageCompanyAlertFilterBindingImpl extends PageCompanyAlertFilterBinding {


	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		// Ten ids occupy slots 1 to 10 and the root occupies slot 0. This is why mapBindings
		// receives a size of 11.
		viewsWithIds.put(R.id.companyName, 1);
		viewsWithIds.put(R.id.filterCityContainer, 2);
		viewsWithIds.put(R.id.filterCity, 3);
		viewsWithIds.put(R.id.rubricEmptyContainer, 4);
		viewsWithIds.put(R.id.rubricName, 5);
		viewsWithIds.put(R.id.emailContainer, 6);
		viewsWithIds.put(R.id.inputEmailContainer, 7);
		viewsWithIds.put(R.id.inputEmailLayout, 8);
		viewsWithIds.put(R.id.inputEmail, 9);
		viewsWithIds.put(R.id.saveAlert, 10);
	}

	// views
	@NonNull
	private final FrameLayout rootView;

	/**
	 * Initialised with all bits set. invalidateAll then sets it to 0x1 and executeBindings sets it
	 * to 0, and the flag is only read or written under the object's lock.
	 */
	private long dirtyFlags = -1;

	public PageCompanyAlertFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
	}

	private PageCompanyAlertFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The parent's parameter order differs from the slot order. companyName reads slot 1,
		// emailContainer reads 6, inputEmail reads 9 and saveAlert reads 10.
		super(bindingComponent, root, 0
				, (android.widget.TextView) bindings[1]
				, (android.widget.LinearLayout) bindings[6]
				, (android.widget.TextView) bindings[3]
				, (android.widget.LinearLayout) bindings[2]
				, (com.google.android.material.textfield.TextInputEditText) bindings[9]
				, (android.widget.FrameLayout) bindings[7]
				, (com.google.android.material.textfield.TextInputLayout) bindings[8]
				, (android.widget.LinearLayout) bindings[4]
				, (android.widget.TextView) bindings[5]
				, (android.widget.FrameLayout) bindings[10]
		);
		this.rootView = (android.widget.FrameLayout) bindings[0];
		// Clears the root's layout tag after mapping. setRootTag then links the root view to this
		// binding.
		this.rootView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
}
