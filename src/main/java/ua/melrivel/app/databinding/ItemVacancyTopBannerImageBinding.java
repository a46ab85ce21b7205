/*
 * Declares the binding type for the item_vacancy_top_banner_image layout, whose one exposed view
 * is the image ImageView. Every inflate and bind overload passes that layout id to
 * ViewDataBinding. When no component is given, they supply DataBindingUtil.getDefaultComponent().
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

public abstract class ItemVacancyTopBannerImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * A subclass supplies image after mapping the layout; this class holds no other state of its
   * own.
   */
  protected ItemVacancyTopBannerImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemVacancyTopBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVacancyTopBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVacancyTopBannerImageBinding>inflateInternal(inflater, R.layout.item_vacancy_top_banner_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVacancyTopBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVacancyTopBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated unattached, and the caller adds it to a container.
    return ViewDataBinding.<ItemVacancyTopBannerImageBinding>inflateInternal(inflater, R.layout.item_vacancy_top_banner_image, null, false, component);
  }

  public static ItemVacancyTopBannerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVacancyTopBannerImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The unqualified bind resolves to ViewDataBinding's static bind(Object, View, int), not to
    // the two-argument overload above, so this is not recursion; the cast assumes the view came
    // from this layout.
    return (ItemVacancyTopBannerImageBinding)bind(component, view, R.layout.item_vacancy_top_banner_image);
  }
}
