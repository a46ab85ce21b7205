/*
 * Binding type for the block_header_cv_apply_recomend layout, which exposes no child views, only
 * the root. The static helpers either inflate the layout or attach to a view already inflated from
 * it. Each overload without a component forwards DataBindingUtil's default component to the
 * overload that takes one, and that overload works through ViewDataBinding with the layout id. The
 * constructor takes no view arguments, so a subclass supplies only the component, root and field
 * count.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.block_header_cv_apply_recomend. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class BlockHeaderCvApplyRecomendBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected BlockHeaderCvApplyRecomendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BlockHeaderCvApplyRecomendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockHeaderCvApplyRecomendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlockHeaderCvApplyRecomendBinding>inflateInternal(inflater, R.layout.block_header_cv_apply_recomend, root, attachToRoot, component);
  }

  @NonNull
  public static BlockHeaderCvApplyRecomendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockHeaderCvApplyRecomendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout params of the layout's root are
    // not resolved.
    return ViewDataBinding.<BlockHeaderCvApplyRecomendBinding>inflateInternal(inflater, R.layout.block_header_cv_apply_recomend, null, false, component);
  }

  public static BlockHeaderCvApplyRecomendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockHeaderCvApplyRecomendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up against this layout id, and the result is cast to this type.
    return (BlockHeaderCvApplyRecomendBinding)bind(component, view, R.layout.block_header_cv_apply_recomend);
  }
}
