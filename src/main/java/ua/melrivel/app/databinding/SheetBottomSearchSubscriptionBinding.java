/*
 * Holds typed references to three views of R.layout.sheet_bottom_search_subscription (a done text
 * view, a TextInputLayout and a TextInputEditText) and provides static helpers to inflate that
 * layout or bind to a view made from it. All inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads reach
 * ViewDataBinding.bind. Where no component is given, DataBindingUtil.getDefaultComponent()
 * supplies it. The subclass finds the views and passes them in through the constructor.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.sheet_bottom_search_subscription. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class SheetBottomSearchSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView done;

  @NonNull
  public final TextInputLayout inputContainer;

  @NonNull
  public final TextInputEditText inputEmail;

  /**
   * Parameters run in field-name order, so done comes first here even though the subclass finds it
   * in slot 3; the views are stored as given, with no null check.
   */
  protected SheetBottomSearchSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView done, TextInputLayout inputContainer, TextInputEditText inputEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.done = done;
    this.inputContainer = inputContainer;
    this.inputEmail = inputEmail;
  }

  @NonNull
  public static SheetBottomSearchSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root non-null and attachToRoot false, root only lends LayoutParams; with true, the view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomSearchSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetBottomSearchSubscriptionBinding>inflateInternal(inflater, R.layout.sheet_bottom_search_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static SheetBottomSearchSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomSearchSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetBottomSearchSubscriptionBinding>inflateInternal(inflater, R.layout.sheet_bottom_search_subscription, null, false, component);
  }

  public static SheetBottomSearchSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetBottomSearchSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view under this layout id is of this class.
    return (SheetBottomSearchSubscriptionBinding)bind(component, view, R.layout.sheet_bottom_search_subscription);
  }
}
