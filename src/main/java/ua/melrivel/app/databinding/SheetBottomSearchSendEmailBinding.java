/*
 * Gives typed access to the send-email search sheet's two text views and supplies static helpers
 * that inflate R.layout.sheet_bottom_search_send_email or attach to a view already built from it.
 * The four-argument inflate holds the full call to ViewDataBinding.inflateInternal, and the
 * three-argument one adds the default component. The one- and two-argument forms inflate with no
 * parent. Both bind overloads meet in ViewDataBinding.bind and cast its ViewDataBinding result to
 * this type.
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

/**
 * Data-binding type for R.layout.sheet_bottom_search_send_email. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class SheetBottomSearchSendEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextView sendEmailOk;

  @NonNull
  public final TextView sendEmailTitle;

  /**
   * Both views arrive already resolved; the parent records the root and component, then the two
   * final fields are set and never reassigned.
   */
  protected SheetBottomSearchSendEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView sendEmailOk, TextView sendEmailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendEmailOk = sendEmailOk;
    this.sendEmailTitle = sendEmailTitle;
  }

  @NonNull
  public static SheetBottomSearchSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its LayoutParams to the sheet's top view, and attachToRoot true also
    // adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomSearchSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetBottomSearchSendEmailBinding>inflateInternal(inflater, R.layout.sheet_bottom_search_send_email, root, attachToRoot, component);
  }

  @NonNull
  public static SheetBottomSearchSendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomSearchSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetBottomSearchSendEmailBinding>inflateInternal(inflater, R.layout.sheet_bottom_search_send_email, null, false, component);
  }

  public static SheetBottomSearchSendEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetBottomSearchSendEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetBottomSearchSendEmailBinding)bind(component, view, R.layout.sheet_bottom_search_send_email);
  }
}
