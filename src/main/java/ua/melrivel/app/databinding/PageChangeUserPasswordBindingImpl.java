/*
 * Maps the password-change layout's view tree onto the parent's typed fields and keeps one dirty
 * flag for the rebind cycle. Construction runs mapBindings over the id table, passes the found
 * views up, tags the root with this binding and schedules a first pass. The layout declares no
 * variables or observed fields, so executeBindings has nothing to set and only resets the flag.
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

public class PageChangeUserPasswordBindingImpl extends PageChangeUserPasswordBinding {


	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		// Slot 0 is the root, so the nine ids here take slots 1 to 9 and need an array of 10.
		viewsWithIds.put(R.id.oldPasswordLayout, 1);
		viewsWithIds.put(R.id.oldPasswordInput, 2);
		viewsWithIds.put(R.id.newPasswordLayout, 3);
		viewsWithIds.put(R.id.newPasswordInput, 4);
		viewsWithIds.put(R.id.confirmPasswordLayout, 5);
		viewsWithIds.put(R.id.confirmPasswordInput, 6);
		viewsWithIds.put(R.id.restorePassword, 7);
		viewsWithIds.put(R.id.savePassword, 8);
		viewsWithIds.put(R.id.progress, 9);
	}

	// views
	@NonNull
	private final FrameLayout rootView;

	private long dirtyFlags = -1;

	public PageChangeUserPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
	}

	private PageChangeUserPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The parent expects confirmPasswordInput first, and the table puts that id at slot 6,
		// hence bindings[6]. oldPasswordLayout comes last in the input group and reads slot 1.
		super(bindingComponent, root, 0
				, (com.google.android.material.textfield.TextInputEditText) bindings[6]
				, (com.google.android.material.textfield.TextInputLayout) bindings[5]
				, (com.google.android.material.textfield.TextInputEditText) bindings[4]
				, (com.google.android.material.textfield.TextInputLayout) bindings[3]
				, (com.google.android.material.textfield.TextInputEditText) bindings[2]
				, (com.google.android.material.textfield.TextInputLayout) bindings[1]
				, (android.widget.ProgressBar) bindings[9]
				, (android.widget.TextView) bindings[7]
				, (android.widget.FrameLayout) bindings[8]
		);
		this.rootView = (android.widget.FrameLayout) bindings[0];
		// Clears the root's layout tag once mapping has read it. setRootTag then associates this
		// binding with the root view.
		this.rootView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		// Asks the base class to schedule executeBindings instead of running it immediately.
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
