/*
 * Exposes one ImageView and five TextViews of item_chat_list as final fields. It also provides
 * static helpers to inflate that layout or fetch the binding of a view already inflated from it.
 * Overloads without a component use DataBindingUtil.getDefaultComponent and delegate to the
 * deprecated forms, which pass R.layout.item_chat_list to the base class.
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
 * Data-binding type for R.layout.item_chat_list. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemChatListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarUrl;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView employerName;

  @NonNull
  public final TextView previewText;

  /**
   * Parameters come in alphabetical order of field name: avatarUrl, companyName, counter, date,
   * employerName, previewText. The implementation matches its slot numbers to this order, and a
   * mismatch would hand a view to the wrong field.
   */
  protected ItemChatListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarUrl, TextView companyName, TextView counter, TextView date, TextView employerName, TextView previewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarUrl = avatarUrl;
    this.companyName = companyName;
    this.counter = counter;
    this.date = date;
    this.employerName = employerName;
    this.previewText = previewText;
  }

  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout params for the
    // inflated item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatListBinding>inflateInternal(inflater, R.layout.item_chat_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so this call never adds the result to a
    // container.
    return ViewDataBinding.<ItemChatListBinding>inflateInternal(inflater, R.layout.item_chat_list, null, false, component);
  }

  public static ItemChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for item_chat_list is of this type.
    return (ItemChatListBinding)bind(component, view, R.layout.item_chat_list);
  }
}
