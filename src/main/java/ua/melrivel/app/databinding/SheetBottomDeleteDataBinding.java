/*
 * Declares the typed holder for a delete-data sheet that exposes cancel, delete and the
 * dontShowCheck CheckBox as final fields. The inflate overloads create the tree from
 * R.layout.sheet_bottom_delete_data via ViewDataBinding.inflateInternal. The bind overloads
 * resolve an existing tree via ViewDataBinding.bind with the same layout id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that
 * accept one.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.sheet_bottom_delete_data. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class SheetBottomDeleteDataBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view with id cancel.
   */
  @NonNull
  public final TextView cancel;

  /**
   * Assigned once in the constructor from the view with id delete.
   */
  @NonNull
  public final TextView delete;

  /**
   * The CheckBox is exposed directly, so callers read its checked state from the view itself.
   */
  @NonNull
  public final CheckBox dontShowCheck;

  /**
   * The subclass passes the three views in this order, cancel, delete, dontShowCheck, whatever
   * their slot indexes are.
   */
  protected SheetBottomDeleteDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView delete, CheckBox dontShowCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.delete = delete;
    this.dontShowCheck = dontShowCheck;
  }

  @NonNull
  public static SheetBottomDeleteDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomDeleteDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true inserts the tree under root. False only borrows root to build layout
    // params for the top view.
    return ViewDataBinding.<SheetBottomDeleteDataBinding>inflateInternal(inflater, R.layout.sheet_bottom_delete_data, root, attachToRoot, component);
  }

  @NonNull
  public static SheetBottomDeleteDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomDeleteDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false gives a detached tree whose top-level XML layout params are not
    // resolved yet.
    return ViewDataBinding.<SheetBottomDeleteDataBinding>inflateInternal(inflater, R.layout.sheet_bottom_delete_data, null, false, component);
  }

  public static SheetBottomDeleteDataBinding bind(@NonNull View view) {
    // Defaults the component, like the inflate helpers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetBottomDeleteDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root of a tree from this layout; the result is cast from the general binding
    // type.
    return (SheetBottomDeleteDataBinding)bind(component, view, R.layout.sheet_bottom_delete_data);
  }
}
