/*
 * Abstract data binding for the bottom_sheet_delete_account_send_email layout, exposing its close
 * button, description text view and main container. Each overload without a component reads
 * DataBindingUtil's default component and delegates to a deprecated overload that takes one. That
 * overload hands the layout id to ViewDataBinding's inflateInternal or static bind. The concrete
 * subclass provides the views through the protected constructor, in the parameter order shown
 * there.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

public abstract class BottomSheetDeleteAccountSendEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * The views arrive in alphabetical order here, not array order; the subclass must cast each
   * array slot to the matching parameter.
   */
  protected BottomSheetDeleteAccountSendEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closeButton, TextView descriptionTextView,
      LinearLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.descriptionTextView = descriptionTextView;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static BottomSheetDeleteAccountSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDeleteAccountSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and, when attachToRoot is true, adds the result to
    // root.
    return ViewDataBinding.<BottomSheetDeleteAccountSendEmailBinding>inflateInternal(inflater, R.layout.bottom_sheet_delete_account_send_email, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDeleteAccountSendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDeleteAccountSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root and false give a detached view with default layout params.
    return ViewDataBinding.<BottomSheetDeleteAccountSendEmailBinding>inflateInternal(inflater, R.layout.bottom_sheet_delete_account_send_email, null, false, component);
  }

  public static BottomSheetDeleteAccountSendEmailBinding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil and may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDeleteAccountSendEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_delete_account_send_email.
    return (BottomSheetDeleteAccountSendEmailBinding)bind(component, view, R.layout.bottom_sheet_delete_account_send_email);
  }
}
