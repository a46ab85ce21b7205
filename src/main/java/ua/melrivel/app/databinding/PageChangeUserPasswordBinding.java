/*
 * Holds typed references to the views of page_change_user_password: old, new and confirmation text
 * inputs with their wrapping layouts, a restore-password text, a save container and a progress
 * bar. Static factories either inflate that layout or attach to a view already inflated from it.
 * Each factory returns this abstract type. Subclasses supply the views through the protected
 * constructor, which stores them unchanged in public final fields.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.melrivel.app.R;

public abstract class PageChangeUserPasswordBinding extends ViewDataBinding {

	@NonNull
	public final TextInputEditText confirmPasswordInput;
	@NonNull
	public final TextInputLayout confirmPasswordLayout;
	@NonNull
	public final TextInputEditText newPasswordInput;
	@NonNull
	public final TextInputLayout newPasswordLayout;
	@NonNull
	public final TextInputEditText oldPasswordInput;
	@NonNull
	public final TextInputLayout oldPasswordLayout;
	@NonNull
	public final ProgressBar progress;
	@NonNull
	public final TextView restorePassword;
	@NonNull
	public final FrameLayout savePassword;

	/**
	 * localFieldCount goes to ViewDataBinding as the number of observable fields to track. Each
	 * view argument must already have the declared widget type.
	 */
	protected PageChangeUserPasswordBinding(Object bindingComponent, View root, int localFieldCount
			, TextInputEditText confirmPasswordInput
			, TextInputLayout confirmPasswordLayout
			, TextInputEditText newPasswordInput
			, TextInputLayout newPasswordLayout
			, TextInputEditText oldPasswordInput
			, TextInputLayout oldPasswordLayout
			, ProgressBar progress
			, TextView restorePassword
			, FrameLayout savePassword
	) {
		super(bindingComponent, root, localFieldCount);
		this.confirmPasswordInput = confirmPasswordInput;
		this.confirmPasswordLayout = confirmPasswordLayout;
		this.newPasswordInput = newPasswordInput;
		this.newPasswordLayout = newPasswordLayout;
		this.oldPasswordInput = oldPasswordInput;
		this.oldPasswordLayout = oldPasswordLayout;
		this.progress = progress;
		this.restorePassword = restorePassword;
		this.savePassword = savePassword;
	}

	/**
	 * Uses DataBindingUtil's default component. If attachToRoot is true, the inflated layout is
	 * added to root. If it is false, root only supplies layout parameters.
	 */
	@NonNull
	public static PageChangeUserPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static PageChangeUserPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return ViewDataBinding.<PageChangeUserPasswordBinding>inflateInternal(inflater, R.layout.page_change_user_password, root, attachToRoot, bindingComponent);
	}

	/**
	 * Inflates with a null parent and without attaching, so the caller must add the returned root
	 * view to a hierarchy.
	 */
	@NonNull
	public static PageChangeUserPasswordBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static PageChangeUserPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return ViewDataBinding.<PageChangeUserPasswordBinding>inflateInternal(inflater, R.layout.page_change_user_password, null, false, bindingComponent);
	}

	/**
	 * Binds a view already inflated elsewhere. The result is cast, so the view must come from
	 * page_change_user_password.
	 */
	public static PageChangeUserPasswordBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static PageChangeUserPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The layout id tells the base bind call which layout's binding to build for this view.
		return (PageChangeUserPasswordBinding) bind(bindingComponent, view, R.layout.page_change_user_password);
	}
}
