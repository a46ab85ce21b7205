/*
 * Declares the binding for the recommended divider layout, exposing one TextView, instantFooter.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, filling in
 * DataBindingUtil's default component when the caller gives none. bind goes through
 * ViewDataBinding.bind with the same id and then casts the result.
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
 * Data-binding type for R.layout.block_recommended_divider. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class BlockRecommendedDividerBinding extends ViewDataBinding {
  /**
   * Assigned once by the subclass constructor from the view mapped to the instantFooter id.
   */
  @NonNull
  public final TextView instantFooter;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * BlockRecommendedDividerBindingImpl passes 0.
   */
  protected BlockRecommendedDividerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView instantFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instantFooter = instantFooter;
  }

  @NonNull
  public static BlockRecommendedDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still gives the inflated view its layout params,
    // without adding it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockRecommendedDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlockRecommendedDividerBinding>inflateInternal(inflater, R.layout.block_recommended_divider, root, attachToRoot, component);
  }

  @NonNull
  public static BlockRecommendedDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockRecommendedDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the layout detached, with no parent layout params.
    return ViewDataBinding.<BlockRecommendedDividerBinding>inflateInternal(inflater, R.layout.block_recommended_divider, null, false, component);
  }

  public static BlockRecommendedDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockRecommendedDividerBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlockRecommendedDividerBinding)bind(component, view, R.layout.block_recommended_divider);
  }
}
