/*
 * Exposes the check image and name text of the item_chat_wizard_position layout as typed fields.
 * The binding is built either by inflating the layout or by wrapping a view already inflated from
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends
 * in the library bind with this layout id, so callers receive the implementing subclass. Overloads
 * lacking a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Data-binding type for R.layout.item_chat_wizard_position. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemChatWizardPositionBinding extends ViewDataBinding {
  /**
   * Image view under id positionCheck, final after the constructor.
   */
  @NonNull
  public final ImageView positionCheck;

  @NonNull
  public final TextView positionName;

  protected ItemChatWizardPositionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView positionCheck, TextView positionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positionCheck = positionCheck;
    this.positionName = positionName;
  }

  @NonNull
  public static ItemChatWizardPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWizardPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with an explicit component; attachToRoot true also adds the inflated root to the
    // parent.
    return ViewDataBinding.<ItemChatWizardPositionBinding>inflateInternal(inflater, R.layout.item_chat_wizard_position, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatWizardPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWizardPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<ItemChatWizardPositionBinding>inflateInternal(inflater, R.layout.item_chat_wizard_position, null, false, component);
  }

  public static ItemChatWizardPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view inflated from this layout, using the given component.
   */
  @Deprecated
  public static ItemChatWizardPositionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatWizardPositionBinding)bind(component, view, R.layout.item_chat_wizard_position);
  }
}
