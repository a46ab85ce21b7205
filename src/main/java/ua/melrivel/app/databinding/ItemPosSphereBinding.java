/*
 * Exposes the item_pos_sphere layout as a data-binding type holding one TextView,
 * positionSphereRubric. Every inflate and bind overload finishes in the library's inflateInternal
 * or bind with this layout id. The non-deprecated ones first pass DataBindingUtil's default
 * component. The constructor is protected, so the library-chosen implementation is reached only
 * through these helpers.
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
 * Data-binding type for R.layout.item_pos_sphere. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemPosSphereBinding extends ViewDataBinding {
  @NonNull
  public final TextView positionSphereRubric;

  /**
   * _localFieldCount is how many observable fields the subclass watches; positionSphereRubric is
   * assigned once.
   */
  protected ItemPosSphereBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView positionSphereRubric) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positionSphereRubric = positionSphereRubric;
  }

  @NonNull
  public static ItemPosSphereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless DataBindingUtil.setDefaultComponent set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPosSphereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight to the inflater.
    return ViewDataBinding.<ItemPosSphereBinding>inflateInternal(inflater, R.layout.item_pos_sphere, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPosSphereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPosSphereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemPosSphereBinding>inflateInternal(inflater, R.layout.item_pos_sphere, null, false, component);
  }

  public static ItemPosSphereBinding bind(@NonNull View view) {
    // Not marked @NonNull, unlike the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPosSphereBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes a view from item_pos_sphere; the layout id selects the implementation before the
    // cast.
    return (ItemPosSphereBinding)bind(component, view, R.layout.item_pos_sphere);
  }
}
