/*
 * Declares the abstract data-binding type for item_email_subs_personal, exposing two TextViews, a
 * FrameLayout, a LinearLayout and a toggle button. Its static inflate and bind methods never
 * construct it directly; they go through ViewDataBinding, which inflates or maps the layout and
 * returns the concrete binding for that layout ID. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

public abstract class ItemEmailSubsPersonalBinding extends ViewDataBinding {
  @NonNull
  public final TextView city;

  @NonNull
  public final FrameLayout emailSubsCheckContainer;

  @NonNull
  public final LinearLayout subsPersonalItemContainer;

  @NonNull
  public final AppCompatToggleButton subsPersonalItemSwitcher;

  @NonNull
  public final TextView title;

  protected ItemEmailSubsPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView city, FrameLayout emailSubsCheckContainer, LinearLayout subsPersonalItemContainer,
      AppCompatToggleButton subsPersonalItemSwitcher, TextView title) {
    // The bound component, root and local field count go unchanged to ViewDataBinding; the five
    // views arrive already located by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.emailSubsCheckContainer = emailSubsCheckContainer;
    this.subsPersonalItemContainer = subsPersonalItemContainer;
    this.subsPersonalItemSwitcher = subsPersonalItemSwitcher;
    this.title = title;
  }

  @NonNull
  public static ItemEmailSubsPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmailSubsPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for this layout ID.
    return ViewDataBinding.<ItemEmailSubsPersonalBinding>inflateInternal(inflater, R.layout.item_email_subs_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmailSubsPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmailSubsPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ItemEmailSubsPersonalBinding>inflateInternal(inflater, R.layout.item_email_subs_personal, null, false, component);
  }

  @NonNull
  public static ItemEmailSubsPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmailSubsPersonalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves an existing view against this layout ID; the cast assumes view
    // was inflated from item_email_subs_personal.
    return (ItemEmailSubsPersonalBinding)bind(component, view, R.layout.item_email_subs_personal);
  }
}
