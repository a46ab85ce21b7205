/*
 * Abstract data-binding type for the salary tab layout, holding its two tab views: a
 * ProzoraCvTabItemView and a ProzoraVacancyTabItemView. The subclass passes both views to the
 * protected constructor, which stores them in final public fields alongside the base binding
 * state. The static helpers inflate or bind the layout. The overloads without a component argument
 * forward DataBindingUtil's default component to the deprecated ones.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.tabs.ProzoraCvTabItemView;
import ua.melrivel.app.ui.tabs.ProzoraVacancyTabItemView;

/**
 * Data-binding type for R.layout.vacancy_seeker_salary_tab_view. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class VacancySeekerSalaryTabViewBinding extends ViewDataBinding {
  @NonNull
  public final ProzoraCvTabItemView tabSeekerSalary;

  @NonNull
  public final ProzoraVacancyTabItemView tabVacancySalary;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The two views are
   * assigned once here and never change.
   */
  protected VacancySeekerSalaryTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ProzoraCvTabItemView tabSeekerSalary, ProzoraVacancyTabItemView tabVacancySalary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabSeekerSalary = tabSeekerSalary;
    this.tabVacancySalary = tabVacancySalary;
  }

  @NonNull
  public static VacancySeekerSalaryTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VacancySeekerSalaryTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VacancySeekerSalaryTabViewBinding>inflateInternal(inflater, R.layout.vacancy_seeker_salary_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static VacancySeekerSalaryTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VacancySeekerSalaryTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so layout params on the layout's root element are not
    // applied.
    return ViewDataBinding.<VacancySeekerSalaryTabViewBinding>inflateInternal(inflater, R.layout.vacancy_seeker_salary_tab_view, null, false, component);
  }

  public static VacancySeekerSalaryTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VacancySeekerSalaryTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (VacancySeekerSalaryTabViewBinding)bind(component, view, R.layout.vacancy_seeker_salary_tab_view);
  }
}
