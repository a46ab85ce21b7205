/*
 * Declares the typed holder for the CV-contact sheet, whose only exposed view is the RecyclerView
 * field list. The inflate overloads build the view tree from R.layout.sheet_bottom_cv_contact
 * through ViewDataBinding.inflateInternal. The bind overloads look up an existing tree through
 * ViewDataBinding.bind with the same layout id. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.sheet_bottom_cv_contact. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class SheetBottomCvContactBinding extends ViewDataBinding {
  /**
   * Final and assigned in the constructor, so callers can set an adapter on it directly.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected SheetBottomCvContactBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static SheetBottomCvContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomCvContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree becomes a child of root. When false, root only shapes
    // the top view's layout params.
    return ViewDataBinding.<SheetBottomCvContactBinding>inflateInternal(inflater, R.layout.sheet_bottom_cv_contact, root, attachToRoot, component);
  }

  @NonNull
  public static SheetBottomCvContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomCvContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the top view's layout params from XML are not resolved until the caller
    // attaches it.
    return ViewDataBinding.<SheetBottomCvContactBinding>inflateInternal(inflater, R.layout.sheet_bottom_cv_contact, null, false, component);
  }

  public static SheetBottomCvContactBinding bind(@NonNull View view) {
    // Same defaulting as the inflate helpers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetBottomCvContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view is the root of a tree from this layout. The cast narrows the general
    // ViewDataBinding result.
    return (SheetBottomCvContactBinding)bind(component, view, R.layout.sheet_bottom_cv_contact);
  }
}
