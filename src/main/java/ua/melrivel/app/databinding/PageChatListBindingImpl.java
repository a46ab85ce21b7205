/*
 * Builds the chat list binding from an inflated view tree. mapBindings collects the views named in
 * the id table into an array. Those views are passed to the parent, and the root is tagged with
 * this binding. There are no variables or observed fields, so the dirty flag only marks whether
 * the single pending pass has run.
 */
package ua.melrivel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

public class PageChatListBindingImpl extends PageChatListBinding {


	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		// Seven ids fill slots 1 to 7 and the root takes slot 0, which gives the array size of 8
		// below.
		viewsWithIds.put(R.id.appbar, 1);
		viewsWithIds.put(R.id.list, 2);
		viewsWithIds.put(R.id.login_create_profile_container, 3);
		viewsWithIds.put(R.id.pageProfileSignIn, 4);
		viewsWithIds.put(R.id.pageProfileRegistration, 5);
		viewsWithIds.put(R.id.empty_list_container, 6);
		viewsWithIds.put(R.id.progress, 7);
	}

	// views
	@NonNull
	private final android.widget.LinearLayout rootView;

	private long dirtyFlags = -1;

	public PageChatListBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
	}

	private PageChatListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent's parameter order, not the slots. emptyListContainer comes
		// second and reads slot 6. pageProfileRegistration reads 5 and pageProfileSignIn reads 4.
		super(bindingComponent, root, 0
				, (com.google.android.material.appbar.AppBarLayout) bindings[1]
				, (android.widget.LinearLayout) bindings[6]
				, (androidx.recyclerview.widget.RecyclerView) bindings[2]
				, (android.widget.LinearLayout) bindings[3]
				, (android.widget.TextView) bindings[5]
				, (android.widget.TextView) bindings[4]
				, (androidx.compose.ui.platform.ComposeView) bindings[7]
		);
		// The cast requires the layout's root to be a LinearLayout.
		this.rootView = (android.widget.LinearLayout) bindings[0];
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
