/*
 * Declares the data-binding type for the messengers subscribe dialog, exposing its close image and
 * two text buttons as public final fields set through the protected constructor. Subclasses supply
 * the concrete binding. Every static factory here ends in one of two ViewDataBinding entry points,
 * both keyed by the dialog_seach_messengers_subscribe layout: inflateInternal for new view trees
 * and bind for existing ones. The non-deprecated overloads differ from their deprecated twins only
 * by filling in DataBindingUtil.getDefaultComponent() as the component.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSeachMessengersSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView telegramButton;

  @NonNull
  public final TextView viberButton;

  protected DialogSeachMessengersSubscribeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, TextView telegramButton,
      TextView viberButton) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.telegramButton = telegramButton;
    this.viberButton = viberButton;
  }

  @NonNull
  public static DialogSeachMessengersSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSeachMessengersSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSeachMessengersSubscribeBinding>inflateInternal(inflater, ua.melrivel.app.R.layout.dialog_seach_messengers_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSeachMessengersSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSeachMessengersSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root stands alone and takes no layout params from a
    // container.
    return ViewDataBinding.<DialogSeachMessengersSubscribeBinding>inflateInternal(inflater, ua.melrivel.app.R.layout.dialog_seach_messengers_subscribe, null, false, component);
  }

  public static DialogSeachMessengersSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSeachMessengersSubscribeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding created for this layout id is an instance of this class;
    // otherwise it throws ClassCastException.
    return (DialogSeachMessengersSubscribeBinding)bind(component, view, ua.melrivel.app.R.layout.dialog_seach_messengers_subscribe);
  }
}
