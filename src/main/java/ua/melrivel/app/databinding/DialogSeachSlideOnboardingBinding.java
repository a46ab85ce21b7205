/*
 * Declares the data-binding type for the slide onboarding dialog, exposing the close image, the ok
 * text view and the swipe image as public final fields. Concrete subclasses pass those views to
 * the protected constructor after mapping them from the layout. All factories route into
 * ViewDataBinding.inflateInternal or bind with the dialog_seach_slide_onboarding layout id. The
 * deprecated overloads take the component explicitly, while the others supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogSeachSlideOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView ok;

  @NonNull
  public final AppCompatImageView swipe;

  protected DialogSeachSlideOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, TextView ok, AppCompatImageView swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ok = ok;
    this.swipe = swipe;
  }

  @NonNull
  public static DialogSeachSlideOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSeachSlideOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSeachSlideOnboardingBinding>inflateInternal(inflater, ua.melrivel.app.R.layout.dialog_seach_slide_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSeachSlideOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSeachSlideOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSeachSlideOnboardingBinding>inflateInternal(inflater, ua.melrivel.app.R.layout.dialog_seach_slide_onboarding, null, false, component);
  }

  public static DialogSeachSlideOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSeachSlideOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the binding created for this layout id is not of this type.
    return (DialogSeachSlideOnboardingBinding)bind(component, view, ua.melrivel.app.R.layout.dialog_seach_slide_onboarding);
  }
}
