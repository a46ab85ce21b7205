/*
 * Exposes the two text views of this layout and gives static factories that either inflate
 * R.layout.bottom_sheet_seach_messengers_subscribe or attach to a view tree already inflated from
 * it. Every factory ends in ViewDataBinding's inflateInternal or bind, which look up the concrete
 * binding class by that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The public fields are set once, in the constructor, from
 * views the subclass has already located.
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
 * Data-binding type for R.layout.bottom_sheet_seach_messengers_subscribe. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class BottomSheetSeachMessengersSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final TextView telegramButton;

  @NonNull
  public final TextView viberButton;

  /**
   * The subclass passes in the views it found in the inflated tree; _localFieldCount is how many
   * observable fields the superclass must track for this binding.
   */
  protected BottomSheetSeachMessengersSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView telegramButton, TextView viberButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.telegramButton = telegramButton;
    this.viberButton = viberButton;
  }

  /**
   * If attachToRoot is true the new view is added to root; if false, root only supplies the layout
   * params.
   */
  @NonNull
  public static BottomSheetSeachMessengersSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSeachMessengersSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the registered binding mapper for the class of
    // this layout id, so the returned object is that registered subclass.
    return ViewDataBinding.<BottomSheetSeachMessengersSubscribeBinding>inflateInternal(inflater, R.layout.bottom_sheet_seach_messengers_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSeachMessengersSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSeachMessengersSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSeachMessengersSubscribeBinding>inflateInternal(inflater, R.layout.bottom_sheet_seach_messengers_subscribe, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout, since the binding class is
   * chosen by the layout id, not by the view.
   */
  public static BottomSheetSeachMessengersSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSeachMessengersSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass helper returns a plain ViewDataBinding, hence the cast to this type.
    return (BottomSheetSeachMessengersSubscribeBinding)bind(component, view, R.layout.bottom_sheet_seach_messengers_subscribe);
  }
}
