/*
 * Declares the binding type for the item_vacancy_list_badges layout, whose only exposed view is
 * the title TextView. Every inflate and bind overload ends in a ViewDataBinding call with that
 * layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemVacancyListBadgesBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * The subclass supplies title after it maps the layout; the implementation shown passes 0 for
   * _localFieldCount because it observes nothing.
   */
  protected ItemVacancyListBadgesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemVacancyListBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVacancyListBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVacancyListBadgesBinding>inflateInternal(inflater, R.layout.item_vacancy_list_badges, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVacancyListBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVacancyListBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemVacancyListBadgesBinding>inflateInternal(inflater, R.layout.item_vacancy_list_badges, null, false, component);
  }

  public static ItemVacancyListBadgesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVacancyListBadgesBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind here is ViewDataBinding's static bind(Object, View, int), not a
    // recursive call, and the cast assumes the view was inflated from this layout.
    return (ItemVacancyListBadgesBinding)bind(component, view, R.layout.item_vacancy_list_badges);
  }
}
