/*
 * Abstract data-binding class for item_chat_apply that exposes five views: cvDate, cvName, date,
 * seenImage and vacancyName. Its static helpers reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The concrete instance is the subclass the registry
 * links to the layout. Component-free overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which carry out the call. The fields are final and set once through the
 * protected constructor.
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
 * Data-binding type for R.layout.item_chat_apply. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemChatApplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView cvDate;

  @NonNull
  public final TextView cvName;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView seenImage;

  @NonNull
  public final TextView vacancyName;

  /**
   * Parameters arrive in alphabetical field order. The subclass must pick each one from its slot
   * array to match this order, not the slot order.
   */
  protected ItemChatApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cvDate, TextView cvName, TextView date, ImageView seenImage, TextView vacancyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDate = cvDate;
    this.cvName = cvName;
    this.date = date;
    this.seenImage = seenImage;
    this.vacancyName = vacancyName;
  }

  @NonNull
  public static ItemChatApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag are forwarded as given. true with a parent adds the inflated root to
    // it.
    return ViewDataBinding.<ItemChatApplyBinding>inflateInternal(inflater, R.layout.item_chat_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<ItemChatApplyBinding>inflateInternal(inflater, R.layout.item_chat_apply, null, false, component);
  }

  public static ItemChatApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from item_chat_apply.
    return (ItemChatApplyBinding)bind(component, view, R.layout.item_chat_apply);
  }
}
