/*
 * Abstract data binding for the delete-account dialog layout, exposing its cancel and delete text
 * views and the main container. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated component-taking versions.
 * Those pass this layout's resource id to ViewDataBinding's inflateInternal or bind. A concrete
 * subclass supplies the view references through the protected constructor.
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

public abstract class BottomSheetDeleteAccountDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * _localFieldCount is the number of observable fields the binding watches and goes to
   * ViewDataBinding unchanged; the three views are stored as given.
   */
  protected BottomSheetDeleteAccountDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, TextView deleteButton,
      LinearLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static BottomSheetDeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the inflated view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<BottomSheetDeleteAccountDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_delete_account_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<BottomSheetDeleteAccountDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_delete_account_dialog, null, false, component);
  }

  public static BottomSheetDeleteAccountDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDeleteAccountDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from the
    // bottom_sheet_delete_account_dialog layout.
    return (BottomSheetDeleteAccountDialogBinding)bind(component, view, R.layout.bottom_sheet_delete_account_dialog);
  }
}
