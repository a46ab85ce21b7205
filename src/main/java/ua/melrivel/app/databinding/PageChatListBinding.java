/*
 * Holds typed references to the views of page_chat_list: an app bar, a RecyclerView, an empty-list
 * container, a container with sign-in and registration texts, and a ComposeView held as progress.
 * Static inflate overloads create the layout, while bind overloads wrap a view already inflated
 * from it. Both routes return this abstract type, with its fields filled through the protected
 * constructor.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ua.melrivel.app.R;

public abstract class PageChatListBinding extends ViewDataBinding {

	@NonNull
	public final AppBarLayout appbar;
	@NonNull
	public final LinearLayout emptyListContainer;
	@NonNull
	public final RecyclerView list;
	@NonNull
	public final LinearLayout loginCreateProfileContainer;
	@NonNull
	public final TextView pageProfileRegistration;
	@NonNull
	public final TextView pageProfileSignIn;
	@NonNull
	public final ComposeView progress;

	/**
	 * Stores each view unchanged. localFieldCount is forwarded to ViewDataSBinding as the number
	 * of observable fields it tracks.
	 */
	protected PageChatListBinding(Object bindingComponent, View root, int localFieldCount
			, AppBarLayout appbar
			, LinearLayout emptyListContainer
			, RecyclerView list
			, LinearLayout loginCreateProfileContainer
			, TextView pageProfileRegistration
			, TextView pageProfileSignIn
			, ComposeView progress
	) {
		super(bindingComponent, root, localFieldCount);
		this.appbar = appbar;
		this.emptyListContainer = emptyListContainer;
		this.list = list;
		this.loginCreateProfileContainer = loginCreateProfileContainer;
		this.pageProfileRegistration = pageProfileRegistration;
		this.pageProfileSignIn = pageProfileSignIn;
		this.progress = progress;
	}

	@NonNull
	public static PageChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static PageChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return ViewDataBinding.<PageChatListBinding>inflateInternal(inflater, R.layout.page_chat_list, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static PageChatListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static PageChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return ViewDataBinding.<PageChatListBinding>inflateInternal(inflater, R.layout.page_chat_list, null, false, bindingComponent);
	}

	/**
	 * The cast assumes the view was inflated from page_chat_list.
	 */
	public static PageChatListBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static PageChatListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (PageChatListBinding) bind(bindingComponent, view, R.layout.page_chat_list);
	}
}
