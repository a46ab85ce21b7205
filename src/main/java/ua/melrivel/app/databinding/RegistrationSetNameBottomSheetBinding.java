/*
 * Declares the data-binding class for registration_set_name_bottom_sheet, exposing text inputs for
 * a name and a second name, each inside its TextInputLayout, plus a register TextView. Every
 * factory ends in ViewDataBinding.inflateInternal or the inherited bind with this layout id. The
 * library then creates the concrete subclass for the layout, and the result is cast to this type.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class RegistrationSetNameBottomSheetBinding extends ViewDataBinding {
  /**
   * Container of nameTextView; TextInputLayout is where Material shows the field's hint and error
   * text.
   */
  @NonNull
  public final TextInputLayout nameInputContainer;

  @NonNull
  public final TextInputEditText nameTextView;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final TextInputLayout secondNameInputContainer;

  @NonNull
  public final TextInputEditText secondNameTextView;

  /**
   * Protected, so only a subclass can build it; it stores the five views and hands
   * _localFieldCount to the superclass for observable-field tracking.
   */
  protected RegistrationSetNameBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout nameInputContainer, TextInputEditText nameTextView,
      TextView registerButton, TextInputLayout secondNameInputContainer,
      TextInputEditText secondNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInputContainer = nameInputContainer;
    this.nameTextView = nameTextView;
    this.registerButton = registerButton;
    this.secondNameInputContainer = secondNameInputContainer;
    this.secondNameTextView = secondNameTextView;
  }

  @NonNull
  public static RegistrationSetNameBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationSetNameBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegistrationSetNameBottomSheetBinding>inflateInternal(inflater, R.layout.registration_set_name_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationSetNameBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationSetNameBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<RegistrationSetNameBottomSheetBinding>inflateInternal(inflater, R.layout.registration_set_name_bottom_sheet, null, false, component);
  }

  public static RegistrationSetNameBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationSetNameBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this layout's binding type for
    // R.layout.registration_set_name_bottom_sheet.
    return (RegistrationSetNameBottomSheetBinding)bind(component, view, R.layout.registration_set_name_bottom_sheet);
  }
}
