/*
 * Abstract data-binding holder for the item_cv_apply_vacancy layout, exposing eleven views: an
 * HtmlTextView for the apply date, two LinearLayout containers and eight TextViews. Overloads
 * without a component pass DataBindingUtil's default one. All routes reach ViewDataBinding's
 * inflateInternal or bind, keyed by R.layout.item_cv_apply_vacancy, which builds the concrete
 * binding. That binding hands the found views to the protected constructor, the only place the
 * public fields are set.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.extend.HtmlTextView;

public abstract class ItemCvApplyVacancyBinding extends ViewDataBinding {
  @NonNull
  public final HtmlTextView applyDate;

  @NonNull
  public final TextView applyLinkCv;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final LinearLayout itemCvApply;

  @NonNull
  public final TextView itemVacancyApplySimilarVacancy;

  @NonNull
  public final TextView salary;

  @NonNull
  public final TextView vacCloseStatus;

  @NonNull
  public final TextView vacancyApplyStatus;

  @NonNull
  public final LinearLayout vacancyApplyStatusContainer;

  @NonNull
  public final TextView vacancyTitle;

  /**
   * Views arrive by position in the order of this parameter list. Since eight of them share the
   * TextView type, passing them in another order still compiles but ties fields to the wrong
   * views.
   */
  protected ItemCvApplyVacancyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlTextView applyDate, TextView applyLinkCv, TextView city, TextView companyTitle,
      LinearLayout itemCvApply, TextView itemVacancyApplySimilarVacancy, TextView salary,
      TextView vacCloseStatus, TextView vacancyApplyStatus, LinearLayout vacancyApplyStatusContainer,
      TextView vacancyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyDate = applyDate;
    this.applyLinkCv = applyLinkCv;
    this.city = city;
    this.companyTitle = companyTitle;
    this.itemCvApply = itemCvApply;
    this.itemVacancyApplySimilarVacancy = itemVacancyApplySimilarVacancy;
    this.salary = salary;
    this.vacCloseStatus = vacCloseStatus;
    this.vacancyApplyStatus = vacancyApplyStatus;
    this.vacancyApplyStatusContainer = vacancyApplyStatusContainer;
    this.vacancyTitle = vacancyTitle;
  }

  @NonNull
  public static ItemCvApplyVacancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; the deprecated four-argument form below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCvApplyVacancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCvApplyVacancyBinding>inflateInternal(inflater, R.layout.item_cv_apply_vacancy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCvApplyVacancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCvApplyVacancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ItemCvApplyVacancyBinding>inflateInternal(inflater, R.layout.item_cv_apply_vacancy, null, false, component);
  }

  @NonNull
  public static ItemCvApplyVacancyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCvApplyVacancyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, and the cast relies on view being the root of
    // an item_cv_apply_vacancy layout.
    return (ItemCvApplyVacancyBinding)bind(component, view, R.layout.item_cv_apply_vacancy);
  }
}
