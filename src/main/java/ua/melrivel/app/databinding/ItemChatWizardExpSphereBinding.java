/*
 * Gives typed access to the two views of the item_chat_wizard_exp_sphere layout, an image named
 * sphereCheck and a text named sphereName. The binding is created by inflating that layout or by
 * wrapping a view already inflated from it. All inflate overloads meet in
 * ViewDataBinding.inflateInternal and all bind overloads meet in the library bind, each with this
 * layout id, which yields the registered subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Data-binding type for R.layout.item_chat_wizard_exp_sphere. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemChatWizardExpSphereBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sphereCheck;

  @NonNull
  public final TextView sphereName;

  /**
   * Stores both views after ViewDataBinding has recorded the root and the component.
   */
  protected ItemChatWizardExpSphereBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView sphereCheck, TextView sphereName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sphereCheck = sphereCheck;
    this.sphereName = sphereName;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; with true the inflated
   * root is also added to it.
   */
  @NonNull
  public static ItemChatWizardExpSphereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWizardExpSphereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatWizardExpSphereBinding>inflateInternal(inflater, R.layout.item_chat_wizard_exp_sphere, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatWizardExpSphereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWizardExpSphereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatWizardExpSphereBinding>inflateInternal(inflater, R.layout.item_chat_wizard_exp_sphere, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component instead of inflating again.
   */
  public static ItemChatWizardExpSphereBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatWizardExpSphereBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatWizardExpSphereBinding)bind(component, view, R.layout.item_chat_wizard_exp_sphere);
  }
}
