/*
 * Holds typed references to the views of page_company_alert_filter. These are a company name text,
 * a city filter container with its text, a rubric container with a name text, an email container
 * holding a framed text input and its layout, and a save container. Static inflate overloads
 * create the layout, and bind overloads wrap a view already inflated from it. Every factory
 * returns this abstract type, and the protected constructor fills its fields.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.melrivel.app.R;

public abstract class PageCompanyAlertFilterBinding extends ViewDataBinding {

	@NonNull
	public final TextView companyName;
	@NonNull
	public final LinearLayout emailContainer;
	@NonNull
	public final TextView filterCity;
	@NonNull
	public final LinearLayout filterCityContainer;
	@NonNull
	public final TextInputEditText inputEmail;
	@NonNull
	public final FrameLayout inputEmailContainer;
	@NonNull
	public final TextInputLayout inputEmailLayout;
	@NonNull
	public final LinearLayout rubricEmptyContainer;
	@NonNull
	public final TextView rubricName;
	@NonNull
	public final FrameLayout saveAlert;

	/**
	 * Keeps the ten views exactly as passed. localFieldCount tells ViewDataBinding how many
	 * observable fields to track.
	 */
	protected PageCompanyAlertFilterBinding(Object bindingComponent, View root, int localFieldCount
			, TextView companyName
			, LinearLayout emailContainer
			, TextView filterCity
			, LinearLayout filterCityContainer
			, TextInputEditText inputEmail
			, FrameLayout inputEmailContainer
			, TextInputLayout inputEmailLayout
			, LinearLayout rubricEmptyContainer
			, TextView rubricName
			, FrameLayout saveAlert
	) {
		super(bindingComponent, root, localFieldCount);
		this.companyName = companyName;
		this.emailContainer = emailContainer;
		this.filterCity = filterCity;
		this.filterCityContainer = filterCityContainer;
		this.inputEmail = inputEmail;
		this.inputEmailContainer = inputEmailContainer;
		this.inputEmailLayout = inputEmailLayout;
		this.rubricEmptyContainer = rubricEmptyContainer;
		this.rubricName = rubricName;
		this.saveAlert = saveAlert;
	}

	@NonNull
	public static PageCompanyAlertFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static PageCompanyAlertFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return ViewDataBinding.<PageCompanyAlertFilterBinding>inflateInternal(inflater, R.layout.page_company_alert_filter, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static PageCompanyAlertFilterBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static PageCompanyAlertFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return ViewDataBinding.<PageCompanyAlertFilterBinding>inflateInternal(inflater, R.layout.page_company_alert_filter, null, false, bindingComponent);
	}

	/**
	 * The view must come from page_company_alert_filter, because the result of the base bind is
	 * cast to this type.
	 */
	public static PageCompanyAlertFilterBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static PageCompanyAlertFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (PageCompanyAlertFilterBinding) bind(bindingComponent, view, R.layout.page_company_alert_filter);
	}
}
