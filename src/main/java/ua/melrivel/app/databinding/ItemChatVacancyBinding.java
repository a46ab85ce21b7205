/*
 * Exposes nine views of item_chat_vacancy as final fields: seven TextViews, one ImageView and two
 * LinearLayouts, container and subwayContainer. Static helpers inflate that layout or return the
 * binding of a view already inflated from it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent and forward to the deprecated forms, which pass
 * R.layout.item_chat_vacancy to the base class. The implementation supplies every field through
 * the protected constructor.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.item_chat_vacancy. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemChatVacancyBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView companyLogo;

  /**
   * A LinearLayout rather than a TextView; the implementation takes it from slot 1, the first view
   * after the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView salary;

  @NonNull
  public final TextView subway;

  /**
   * The second LinearLayout field, filled from slot 7, while subway, a TextView, comes from slot
   * 8.
   */
  @NonNull
  public final LinearLayout subwayContainer;

  @NonNull
  public final TextView vacancyName;

  @NonNull
  public final TextView vacancyOpen;

  /**
   * Parameters follow alphabetical field order, address first and vacancyOpen last, not the order
   * the views appear in the layout. The implementation's casts must match each parameter's
   * declared type, or construction fails with a ClassCastException.
   */
  protected ItemChatVacancyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address, ImageView companyLogo, LinearLayout container, TextView date, TextView salary, TextView subway, LinearLayout subwayContainer, TextView vacancyName, TextView vacancyOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.companyLogo = companyLogo;
    this.container = container;
    this.date = date;
    this.salary = salary;
    this.subway = subway;
    this.subwayContainer = subwayContainer;
    this.vacancyName = vacancyName;
    this.vacancyOpen = vacancyOpen;
  }

  @NonNull
  public static ItemChatVacancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout params for the
    // inflated item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatVacancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatVacancyBinding>inflateInternal(inflater, R.layout.item_chat_vacancy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatVacancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatVacancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so this call never adds the result to a
    // container.
    return ViewDataBinding.<ItemChatVacancyBinding>inflateInternal(inflater, R.layout.item_chat_vacancy, null, false, component);
  }

  public static ItemChatVacancyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatVacancyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for item_chat_vacancy is of this type.
    return (ItemChatVacancyBinding)bind(component, view, R.layout.item_chat_vacancy);
  }
}
