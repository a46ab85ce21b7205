/*
 * Declares the binding type for the item_vacancy_search_with_map layout and exposes two ImageViews
 * and five TextViews as final fields. The static inflate and bind overloads all pass
 * R.layout.item_vacancy_search_with_map to ViewDataBinding. Those without a component argument use
 * DataBindingUtil.getDefaultComponent(). The subclass sets every field once through the protected
 * constructor.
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

public abstract class ItemVacancySearchWithMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView salary;

  @NonNull
  public final TextView vacancyTitle;

  /**
   * Parameters follow alphabetical field order, so the implementation must reorder its array slots
   * to match; for example, vacancyTitle sits in slot 2 but is the last argument.
   */
  protected ItemVacancySearchWithMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView banner, ImageView companyLogo, TextView companyTitle,
      TextView date, TextView distance, TextView salary, TextView vacancyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.companyLogo = companyLogo;
    this.companyTitle = companyTitle;
    this.date = date;
    this.distance = distance;
    this.salary = salary;
    this.vacancyTitle = vacancyTitle;
  }

  @NonNull
  public static ItemVacancySearchWithMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVacancySearchWithMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the library inflater unchanged, so attaching is left to that
    // call rather than done here.
    return ViewDataBinding.<ItemVacancySearchWithMapBinding>inflateInternal(inflater, R.layout.item_vacancy_search_with_map, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVacancySearchWithMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVacancySearchWithMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<ItemVacancySearchWithMapBinding>inflateInternal(inflater, R.layout.item_vacancy_search_with_map, null, false, component);
  }

  public static ItemVacancySearchWithMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVacancySearchWithMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind(Object, View, int) with this layout's id; the cast
    // assumes the view came from this layout.
    return (ItemVacancySearchWithMapBinding)bind(component, view, R.layout.item_vacancy_search_with_map);
  }
}
