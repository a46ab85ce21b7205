/*
 * Exposes the three TextViews of item_chat_employer, date, emplName and employerText, as final
 * fields. It also offers static helpers that inflate that layout or look up the binding of a view
 * already inflated from it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated forms, which call into the
 * base class with the layout id.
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
 * Data-binding type for R.layout.item_chat_employer. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemChatEmployerBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView emplName;

  @NonNull
  public final TextView employerText;

  /**
   * Views arrive in field-name order, not layout order, so the implementation maps its slot
   * numbers onto this order. The local field count tells the base how many observables the binding
   * may watch.
   */
  protected ItemChatEmployerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView date, TextView emplName, TextView employerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.emplName = emplName;
    this.employerText = employerText;
  }

  @NonNull
  public static ItemChatEmployerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout params for the
    // inflated item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatEmployerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatEmployerBinding>inflateInternal(inflater, R.layout.item_chat_employer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatEmployerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatEmployerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so this call never adds the result to a
    // container.
    return ViewDataBinding.<ItemChatEmployerBinding>inflateInternal(inflater, R.layout.item_chat_employer, null, false, component);
  }

  public static ItemChatEmployerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatEmployerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for item_chat_employer is of this type.
    return (ItemChatEmployerBinding)bind(component, view, R.layout.item_chat_employer);
  }
}
