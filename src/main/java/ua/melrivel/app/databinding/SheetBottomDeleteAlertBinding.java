/*
 * Declares the typed holder for a delete-confirmation sheet with two TextView fields, cancel and
 * delete. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.sheet_bottom_delete_alert. Binding an existing view goes through ViewDataBinding.bind
 * with that same id. Either path returns the concrete subclass the framework registers for the
 * layout, typed as this class. The component-less overloads pass
 * DataBindingUtil.getDefaultComponent() on.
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
 * Data-binding type for R.layout.sheet_bottom_delete_alert. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class SheetBottomDeleteAlertBinding extends ViewDataBinding {
  /**
   * Final and set from the constructor argument; the layout must contain a view with id cancel.
   */
  @NonNull
  public final TextView cancel;

  /**
   * Final and set from the constructor argument for the view with id delete.
   */
  @NonNull
  public final TextView delete;

  /**
   * The view arguments arrive in this fixed order, cancel then delete, whatever their slots are in
   * the subclass.
   */
  protected SheetBottomDeleteAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.delete = delete;
  }

  @NonNull
  public static SheetBottomDeleteAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomDeleteAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. False leaves it detached and uses root only for
    // layout params.
    return ViewDataBinding.<SheetBottomDeleteAlertBinding>inflateInternal(inflater, R.layout.sheet_bottom_delete_alert, root, attachToRoot, component);
  }

  @NonNull
  public static SheetBottomDeleteAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomDeleteAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the top view's XML layout params are not resolved until it is added
    // somewhere.
    return ViewDataBinding.<SheetBottomDeleteAlertBinding>inflateInternal(inflater, R.layout.sheet_bottom_delete_alert, null, false, component);
  }

  public static SheetBottomDeleteAlertBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetBottomDeleteAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of a tree inflated from this layout. The cast narrows the base
    // return type.
    return (SheetBottomDeleteAlertBinding)bind(component, view, R.layout.sheet_bottom_delete_alert);
  }
}
