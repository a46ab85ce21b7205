/*
 * Declares the data-binding view holder for the item_vacancy_badges layout and exposes its one
 * TextView as title. Every inflate and bind overload ends in the ViewDataBinding helpers keyed by
 * R.layout.item_vacancy_badges, which return the concrete subclass. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemVacancyBadgesBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Subclasses pass the local field count straight to ViewDataBinding; title is set here once and
   * is final.
   */
  protected ItemVacancyBadgesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemVacancyBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVacancyBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to inflateInternal, so with true the new views are added to root.
    return ViewDataBinding.<ItemVacancyBadgesBinding>inflateInternal(inflater, R.layout.item_vacancy_badges, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVacancyBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVacancyBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemVacancyBadgesBinding>inflateInternal(inflater, R.layout.item_vacancy_badges, null, false, component);
  }

  @NonNull
  public static ItemVacancyBadgesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVacancyBadgesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class to build for the given view; bind
    // returns a ViewDataBinding, hence the cast.
    return (ItemVacancyBadgesBinding)bind(component, view, R.layout.item_vacancy_badges);
  }
}
