/*
 * Wires the inflated views of a layout with three labelled text inputs (new email, its
 * confirmation and a password), a restore-password text, a save container and a progress bar into
 * typed fields. The public constructor maps the view tree into an array using the id table below.
 * It then hands those views to the parent in the parent's own parameter order. The layout has no
 * variables or observed fields, so a rebind only clears dirtyFlags.
 */
package ua.melrivel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

public class PageChangeUserEmailBindingImpl extends PageChangeUserEmailBinding {


	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		// Each value is a slot in the array from mapBindings, and slot 0 is the root, so the ids
		// start at 1. Nine ids plus the root give the size of 10 passed below.
		viewsWithIds.put(R.id.newEmailLayout, 1);
		viewsWithIds.put(R.id.newEmailInput, 2);
		viewsWithIds.put(R.id.confirmEmailLayout, 3);
		viewsWithIds.put(R.id.confirmEmailInput, 4);
		viewsWithIds.put(R.id.passwordLayout, 5);
		viewsWithIds.put(R.id.passwordInput, 6);
		viewsWithIds.put(R.id.restorePassword, 7);
		viewsWithIds.put(R.id.saveEmail, 8);
		viewsWithIds.put(R.id.progress, 9);
	}

	// views
	@NonNull
	private final android.widget.FrameLayout rootView;

	/**
	 * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and
	 * executeBindings clears it to 0.
	 */
	private long dirtyFlags = -1;

	public PageChangeUserEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
	}

	private PageChangeUserEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The order follows the parent's parameters, not the table. confirmEmailInput comes first,
		// and its id sits at slot 4, so it reads bindings[4].
		super(bindingComponent, root, 0
				, (com.google.android.material.textfield.TextInputEditText) bindings[4]
				, (com.google.android.material.textfield.TextInputLayout) bindings[3]
				, (com.google.android.material.textfield.TextInputEditText) bindings[2]
				, (com.google.android.material.textfield.TextInputLayout) bindings[1]
				, (com.google.android.material.textfield.TextInputEditText) bindings[6]
				, (com.google.android.material.textfield.TextInputLayout) bindings[5]
				, (android.widget.ProgressBar) bindings[9]
				, (android.widget.TextView) bindings[7]
				, (android.widget.FrameLayout) bindings[8]
		);
		this.rootView = (android.widget.FrameLayout) bindings[0];
		this.rootView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// The lock guards the long, which without volatile can be seen half-written by another
		// thread.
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
