/*
 * Gives callers a typed handle on one layout resource and its single TextView, alertTag. Every
 * static inflate or bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.item_alert_tag. The object handed back is the implementation registered for that id,
 * cast to this type. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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
 * Data-binding type for R.layout.item_alert_tag. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemAlertTagBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor and final, so it names the same view for the whole life
   * of the binding.
   */
  @NonNull
  public final TextView alertTag;

  /**
   * Protected so that only a subclass that has already located the child view can build an
   * instance; _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected ItemAlertTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView alertTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTag = alertTag;
  }

  @NonNull
  public static ItemAlertTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlertTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.<ItemAlertTagBinding>inflateInternal(inflater, R.layout.item_alert_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlertTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlertTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<ItemAlertTagBinding>inflateInternal(inflater, R.layout.item_alert_tag, null, false, component);
  }

  public static ItemAlertTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlertTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, which is what lets the downcast match the returned
    // implementation.
    return (ItemAlertTagBinding)bind(component, view, R.layout.item_alert_tag);
  }
}
