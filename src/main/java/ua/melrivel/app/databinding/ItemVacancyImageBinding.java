/*
 * Declares the data-binding view holder for the item_vacancy_image layout and exposes its one
 * ImageView as image. Every inflate and bind overload ends in the ViewDataBinding helpers keyed by
 * R.layout.item_vacancy_image, which return the concrete subclass. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

public abstract class ItemVacancyImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Subclasses pass the local field count straight to ViewDataBinding; image is set here once and
   * is final.
   */
  protected ItemVacancyImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemVacancyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVacancyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to inflateInternal, so with true the new views are added to root.
    return ViewDataBinding.<ItemVacancyImageBinding>inflateInternal(inflater, R.layout.item_vacancy_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVacancyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVacancyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemVacancyImageBinding>inflateInternal(inflater, R.layout.item_vacancy_image, null, false, component);
  }

  @NonNull
  public static ItemVacancyImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVacancyImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class to build for the given view; bind
    // returns a ViewDataBinding, hence the cast.
    return (ItemVacancyImageBinding)bind(component, view, R.layout.item_vacancy_image);
  }
}
