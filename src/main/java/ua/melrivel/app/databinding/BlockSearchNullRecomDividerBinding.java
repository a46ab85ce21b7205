/*
 * Declares the binding for the block_search_null_recom_divider layout, exposing a title TextView
 * and a LinearLayout by id. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * this layout id, taking DataBindingUtil's default component when the caller passes none. bind
 * passes the view and the same id to ViewDataBinding.bind and casts the result.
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

/**
 * Data-binding type for R.layout.block_search_null_recom_divider. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class BlockSearchNullRecomDividerBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the views that BlockSearchNullRecomDividerBindingImpl maps.
   */
  @NonNull
  public final TextView searchRecommendedKeywordTitle;

  /**
   * Taken from slot 2; both fields are final and fixed once the binding is constructed.
   */
  @NonNull
  public final LinearLayout telegramBotLayout;

  protected BlockSearchNullRecomDividerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView searchRecommendedKeywordTitle, LinearLayout telegramBotLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchRecommendedKeywordTitle = searchRecommendedKeywordTitle;
    this.telegramBotLayout = telegramBotLayout;
  }

  @NonNull
  public static BlockSearchNullRecomDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, where the inflateInternal call lives.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockSearchNullRecomDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlockSearchNullRecomDividerBinding>inflateInternal(inflater, R.layout.block_search_null_recom_divider, root, attachToRoot, component);
  }

  @NonNull
  public static BlockSearchNullRecomDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockSearchNullRecomDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlockSearchNullRecomDividerBinding>inflateInternal(inflater, R.layout.block_search_null_recom_divider, null, false, component);
  }

  public static BlockSearchNullRecomDividerBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component; the cast in the two-argument overload narrows the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockSearchNullRecomDividerBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlockSearchNullRecomDividerBinding)bind(component, view, R.layout.block_search_null_recom_divider);
  }
}
