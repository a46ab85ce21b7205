/*
 * Holds the one TextView of the date header layout and offers static helpers that inflate that
 * layout or attach to a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent on to the deprecated forms. Those forms do the work through
 * the base class using R.layout.item_chat_date_header. The inflate form without a parent inflates
 * the layout detached.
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
 * Data-binding type for R.layout.item_chat_date_header. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemChatDateHeaderBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null; the implementation supplies the view found under
   * id dateText.
   */
  @NonNull
  public final TextView dateText;

  protected ItemChatDateHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
  }

  @NonNull
  public static ItemChatDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater applies attachToRoot only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatDateHeaderBinding>inflateInternal(inflater, R.layout.item_chat_date_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatDateHeaderBinding>inflateInternal(inflater, R.layout.item_chat_date_header, null, false, component);
  }

  public static ItemChatDateHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatDateHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for item_chat_date_header being an instance of this
    // type.
    return (ItemChatDateHeaderBinding)bind(component, view, R.layout.item_chat_date_header);
  }
}
