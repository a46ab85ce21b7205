/*
 * Holds the check image and name text of the item_chat_wizard_no_pos_sphere layout as typed
 * fields. A caller obtains an instance either by inflating the layout or by wrapping a view
 * already inflated from it. Inflate overloads all reach ViewDataBinding.inflateInternal, and bind
 * overloads reach the library bind, both keyed by this layout id, so the returned object is the
 * implementing subclass. Overloads that omit the component fill in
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
 * Data-binding type for R.layout.item_chat_wizard_no_pos_sphere. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemChatWizardNoPosSphereBinding extends ViewDataBinding {
  /**
   * Image view under id noPositionSphereCheck; it is final, so it keeps the instance the
   * constructor received.
   */
  @NonNull
  public final ImageView noPositionSphereCheck;

  @NonNull
  public final TextView noPositionSphereName;

  protected ItemChatWizardNoPosSphereBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView noPositionSphereCheck, TextView noPositionSphereName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noPositionSphereCheck = noPositionSphereCheck;
    this.noPositionSphereName = noPositionSphereName;
  }

  @NonNull
  public static ItemChatWizardNoPosSphereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWizardNoPosSphereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatWizardNoPosSphereBinding>inflateInternal(inflater, R.layout.item_chat_wizard_no_pos_sphere, root, attachToRoot, component);
  }

  /**
   * Inflates detached, passing a null parent and attachToRoot false, so the caller adds the root
   * to a container later if needed.
   */
  @NonNull
  public static ItemChatWizardNoPosSphereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWizardNoPosSphereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatWizardNoPosSphereBinding>inflateInternal(inflater, R.layout.item_chat_wizard_no_pos_sphere, null, false, component);
  }

  /**
   * Uses the default component, as the three-argument inflate does.
   */
  public static ItemChatWizardNoPosSphereBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatWizardNoPosSphereBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatWizardNoPosSphereBinding)bind(component, view, R.layout.item_chat_wizard_no_pos_sphere);
  }
}
