/*
 * Declares the typed holder for the company-sphere sheet's single RecyclerView, together with the
 * static helpers that create it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.sheet_bottom_company_sphere. Every bind overload ends in ViewDataBinding.bind with
 * that same id. The object handed back is therefore whatever subclass the binding framework maps
 * to that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated forms.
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
 * Data-binding type for R.layout.sheet_bottom_company_sphere. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class SheetBottomCompanySphereBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found, so it never changes for the
   * life of the binding.
   */
  @NonNull
  public final RecyclerView sphereList;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected SheetBottomCompanySphereBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView sphereList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sphereList = sphereList;
  }

  @NonNull
  public static SheetBottomCompanySphereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomCompanySphereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params for the top view.
    return ViewDataBinding.<SheetBottomCompanySphereBinding>inflateInternal(inflater, R.layout.sheet_bottom_company_sphere, root, attachToRoot, component);
  }

  @NonNull
  public static SheetBottomCompanySphereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomCompanySphereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false means the top view is not attached, and its XML layout
    // params are not resolved against any parent.
    return ViewDataBinding.<SheetBottomCompanySphereBinding>inflateInternal(inflater, R.layout.sheet_bottom_company_sphere, null, false, component);
  }

  public static SheetBottomCompanySphereBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout, since the lookup uses this
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetBottomCompanySphereBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call returns a general ViewDataBinding, and the cast narrows it to this type.
    return (SheetBottomCompanySphereBinding)bind(component, view, R.layout.sheet_bottom_company_sphere);
  }
}
