/*
 * Declares typed references to the views of the short vacancy item layout, on top of
 * ViewDataBinding, which carries the data binding machinery. Callers get instances through the
 * static inflate and bind overloads, and each overload passes
 * R.layout.vacancy_details_short_item_view to ViewDataBinding. The overloads without a component
 * argument fill it in with DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

/**
 * Abstract, so the object returned by inflate or bind is an instance of a subclass that the data
 * binding library provides for this layout.
 */
public abstract class VacancyDetailsShortItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView city;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dislikeWarningContainer;

  @NonNull
  public final TextView isAppliedDate;

  @NonNull
  public final FrameLayout isAppliedStatusContainer;

  @NonNull
  public final FrameLayout isViewedContainer;

  @NonNull
  public final TextView isViewedDate;

  @NonNull
  public final TextView salary;

  @NonNull
  public final TextView salaryComment;

  @NonNull
  public final FrameLayout vacancyClose;

  @NonNull
  public final TextView vacancyDistance;

  @NonNull
  public final LinearLayout vacancyMainContainer;

  @NonNull
  public final LinearLayout vacancyStatusRemote;

  @NonNull
  public final TextView vacancyTitle;

  /**
   * Protected, so only subclasses call it. _bindingComponent, _root and _localFieldCount go to
   * ViewDataBinding unchanged, and the view arguments are stored as given.
   */
  protected VacancyDetailsShortItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView city, TextView companyTitle, TextView date, LinearLayout dislikeWarningContainer,
      TextView isAppliedDate, FrameLayout isAppliedStatusContainer, FrameLayout isViewedContainer,
      TextView isViewedDate, TextView salary, TextView salaryComment, FrameLayout vacancyClose,
      TextView vacancyDistance, LinearLayout vacancyMainContainer, LinearLayout vacancyStatusRemote,
      TextView vacancyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.companyTitle = companyTitle;
    this.date = date;
    this.dislikeWarningContainer = dislikeWarningContainer;
    this.isAppliedDate = isAppliedDate;
    this.isAppliedStatusContainer = isAppliedStatusContainer;
    this.isViewedContainer = isViewedContainer;
    this.isViewedDate = isViewedDate;
    this.salary = salary;
    this.salaryComment = salaryComment;
    this.vacancyClose = vacancyClose;
    this.vacancyDistance = vacancyDistance;
    this.vacancyMainContainer = vacancyMainContainer;
    this.vacancyStatusRemote = vacancyStatusRemote;
    this.vacancyTitle = vacancyTitle;
  }

  @NonNull
  public static VacancyDetailsShortItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so every inflate call ends
    // in the same inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VacancyDetailsShortItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot decides whether the inflated view is added to root, and
    // the layout id fixes which layout is inflated.
    return ViewDataBinding.<VacancyDetailsShortItemViewBinding>inflateInternal(inflater, R.layout.vacancy_details_short_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static VacancyDetailsShortItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and leads to an inflation with no parent, so the view comes back
    // detached and without layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VacancyDetailsShortItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root and false mean the view is never attached here, whatever component is given.
    return ViewDataBinding.<VacancyDetailsShortItemViewBinding>inflateInternal(inflater, R.layout.vacancy_details_short_item_view, null, false, component);
  }

  /**
   * Binds a view tree that has already been inflated, using the default component.
   */
  public static VacancyDetailsShortItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VacancyDetailsShortItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding chosen by the layout id. The cast to
    // this type relies on view having been inflated from vacancy_details_short_item_view.
    return (VacancyDetailsShortItemViewBinding)bind(component, view, R.layout.vacancy_details_short_item_view);
  }
}
