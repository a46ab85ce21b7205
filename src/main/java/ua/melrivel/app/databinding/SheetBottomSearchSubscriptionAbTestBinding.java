/*
 * Exposes typed references to five named views of
 * R.layout.sheet_bottom_search_subscription_ab_test: an email edit field, a TextInputLayout, a
 * done text view, and two more text views, viberButton and telegramButton. Static helpers either
 * inflate the layout through ViewDataBinding.inflateInternal or wrap an existing view through
 * ViewDataBinding.bind. Overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass resolves the views and hands them to the
 * constructor, which only stores them.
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
 * Data-binding type for R.layout.sheet_bottom_search_subscription_ab_test. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class SheetBottomSearchSubscriptionAbTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView done;

  /**
   * The TextInputLayout and the TextInputEditText are held as separate references: error and hint
   * state belong to the Material TextInputLayout, while the typed text lives in the edit field.
   */
  @NonNull
  public final TextInputLayout inputContainer;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextView telegramButton;

  @NonNull
  public final TextView viberButton;

  protected SheetBottomSearchSubscriptionAbTestBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView done, TextInputLayout inputContainer, TextInputEditText inputEmail, TextView telegramButton, TextView viberButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.done = done;
    this.inputContainer = inputContainer;
    this.inputEmail = inputEmail;
    this.telegramButton = telegramButton;
    this.viberButton = viberButton;
  }

  @NonNull
  public static SheetBottomSearchSubscriptionAbTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomSearchSubscriptionAbTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetBottomSearchSubscriptionAbTestBinding>inflateInternal(inflater, R.layout.sheet_bottom_search_subscription_ab_test, root, attachToRoot, component);
  }

  @NonNull
  public static SheetBottomSearchSubscriptionAbTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomSearchSubscriptionAbTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and false, so the inflated root gets no LayoutParams until it is added to a
    // container.
    return ViewDataBinding.<SheetBottomSearchSubscriptionAbTestBinding>inflateInternal(inflater, R.layout.sheet_bottom_search_subscription_ab_test, null, false, component);
  }

  public static SheetBottomSearchSubscriptionAbTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetBottomSearchSubscriptionAbTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetBottomSearchSubscriptionAbTestBinding)bind(component, view, R.layout.sheet_bottom_search_subscription_ab_test);
  }
}
