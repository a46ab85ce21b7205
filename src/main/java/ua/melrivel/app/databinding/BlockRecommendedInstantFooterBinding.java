/*
 * Declares the binding for the recommended instant footer layout, exposing its image and its
 * TextView button by id. Every inflate overload reaches ViewDataBinding.inflateInternal with this
 * layout id, substituting DataBindingUtil's default component when none is passed. bind hands the
 * view and the same id to ViewDataBinding.bind and casts what comes back to this type.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.block_recommended_instant_footer. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class BlockRecommendedInstantFooterBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the views mapped in BlockRecommendedInstantFooterBindingImpl.
   */
  @NonNull
  public final ImageView footerImage;

  /**
   * Filled from slot 2; both fields are final and stay fixed for the binding's lifetime.
   */
  @NonNull
  public final TextView toRecommendButton;

  protected BlockRecommendedInstantFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView footerImage, TextView toRecommendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerImage = footerImage;
    this.toRecommendButton = toRecommendButton;
  }

  @NonNull
  public static BlockRecommendedInstantFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, which holds the actual inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockRecommendedInstantFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlockRecommendedInstantFooterBinding>inflateInternal(inflater, R.layout.block_recommended_instant_footer, root, attachToRoot, component);
  }

  @NonNull
  public static BlockRecommendedInstantFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockRecommendedInstantFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the three-argument path with a null root and attachToRoot false, so nothing is
    // attached.
    return ViewDataBinding.<BlockRecommendedInstantFooterBinding>inflateInternal(inflater, R.layout.block_recommended_instant_footer, null, false, component);
  }

  public static BlockRecommendedInstantFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockRecommendedInstantFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind returns for this layout id.
    return (BlockRecommendedInstantFooterBinding)bind(component, view, R.layout.block_recommended_instant_footer);
  }
}
