/*
 * Holds the single ImageView named progress from item_chat_progress. It also provides static
 * helpers that inflate that layout or return the binding of a view already inflated from it.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent and hand off to the
 * deprecated forms, which pass the layout id to the base class.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.item_chat_progress. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemChatProgressBinding extends ViewDataBinding {
  /**
   * Never null; the implementation fills it from slot 1 of its mapped view array.
   */
  @NonNull
  public final ImageView progress;

  protected ItemChatProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  @NonNull
  public static ItemChatProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout params for the
    // inflated item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatProgressBinding>inflateInternal(inflater, R.layout.item_chat_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so this call never adds the result to a
    // container.
    return ViewDataBinding.<ItemChatProgressBinding>inflateInternal(inflater, R.layout.item_chat_progress, null, false, component);
  }

  public static ItemChatProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for item_chat_progress is of this type.
    return (ItemChatProgressBinding)bind(component, view, R.layout.item_chat_progress);
  }
}
