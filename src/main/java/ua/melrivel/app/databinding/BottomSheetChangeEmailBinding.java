/*
 * Declares the data-binding base type for the bottom_sheet_change_email layout, exposing its
 * HtmlTextView content and its OK TextView as final fields. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). The object returned is the one
 * the library creates for that layout id, cast to this type.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.extend.HtmlTextView;

public abstract class BottomSheetChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final HtmlTextView content;

  @NonNull
  public final TextView okButton;

  protected BottomSheetChangeEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HtmlTextView content, TextView okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.okButton = okButton;
  }

  @NonNull
  public static BottomSheetChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the library's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates with the given root and attach flag, then returns the binding the
    // library builds for the resulting view.
    return ViewDataBinding.<BottomSheetChangeEmailBinding>inflateInternal(inflater, R.layout.bottom_sheet_change_email, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component forwarding, here with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view gets no parent and takes no layout parameters from
    // one.
    return ViewDataBinding.<BottomSheetChangeEmailBinding>inflateInternal(inflater, R.layout.bottom_sheet_change_email, null, false, component);
  }

  @NonNull
  public static BottomSheetChangeEmailBinding bind(@NonNull View view) {
    // Binds an already inflated tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetChangeEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the library's binding for this layout id is not a
    // BottomSheetChangeEmailBinding.
    return (BottomSheetChangeEmailBinding)bind(component, view, R.layout.bottom_sheet_change_email);
  }
}
