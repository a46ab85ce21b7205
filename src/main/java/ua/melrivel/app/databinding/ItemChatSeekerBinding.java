/*
 * Exposes the seeker item's date and seekerText TextViews and its seenImage ImageView as final
 * fields. It also offers static helpers to inflate item_chat_seeker or look up the binding of a
 * view already inflated from it. Overloads without a component add
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated forms, which pass
 * R.layout.item_chat_seeker to the base class.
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
 * Data-binding type for R.layout.item_chat_seeker. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemChatSeekerBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView seekerText;

  @NonNull
  public final ImageView seenImage;

  /**
   * Views arrive sorted by field name, date then seekerText then seenImage; the implementation
   * maps its slots onto that order.
   */
  protected ItemChatSeekerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView date, TextView seekerText, ImageView seenImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.seekerText = seekerText;
    this.seenImage = seenImage;
  }

  @NonNull
  public static ItemChatSeekerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout params for the
    // inflated item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSeekerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatSeekerBinding>inflateInternal(inflater, R.layout.item_chat_seeker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSeekerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSeekerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so this call never adds the result to a
    // container.
    return ViewDataBinding.<ItemChatSeekerBinding>inflateInternal(inflater, R.layout.item_chat_seeker, null, false, component);
  }

  public static ItemChatSeekerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSeekerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for item_chat_seeker is of this type.
    return (ItemChatSeekerBinding)bind(component, view, R.layout.item_chat_seeker);
  }
}
