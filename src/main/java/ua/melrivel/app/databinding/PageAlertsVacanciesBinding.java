/*
 * Declares the view fields of the alerts vacancies page layout and the static entry points that
 * build a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.page_alerts_vacancies, while the bind overloads wrap a view that is already inflated. A
 * concrete subclass supplies the views through the protected constructor. Overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.extend.HtmlTextView;

public abstract class PageAlertsVacanciesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView alertsList;

  @NonNull
  public final LinearLayout alertsVacsEmptyContent;

  @NonNull
  public final HtmlTextView alertsVacsTotal;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout emptyAlertsSettingsButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CoordinatorLayout root;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Fields are assigned in parameter order, so
   * a subclass must pass views in exactly this order; each field is set once and is final.
   */
  protected PageAlertsVacanciesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView alertsList, LinearLayout alertsVacsEmptyContent, HtmlTextView alertsVacsTotal,
      AppBarLayout appBar, FrameLayout emptyAlertsSettingsButton, ProgressBar progress,
      CoordinatorLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertsList = alertsList;
    this.alertsVacsEmptyContent = alertsVacsEmptyContent;
    this.alertsVacsTotal = alertsVacsTotal;
    this.appBar = appBar;
    this.emptyAlertsSettingsButton = emptyAlertsSettingsButton;
    this.progress = progress;
    this.root = root;
  }

  @NonNull
  public static PageAlertsVacanciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, and the view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageAlertsVacanciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageAlertsVacanciesBinding>inflateInternal(inflater, R.layout.page_alerts_vacancies, root, attachToRoot, component);
  }

  @NonNull
  public static PageAlertsVacanciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageAlertsVacanciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a container.
    return ViewDataBinding.<PageAlertsVacanciesBinding>inflateInternal(inflater, R.layout.page_alerts_vacancies, null, false, component);
  }

  public static PageAlertsVacanciesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageAlertsVacanciesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for the view; the cast relies on
    // that mapping.
    return (PageAlertsVacanciesBinding)bind(component, view, R.layout.page_alerts_vacancies);
  }
}
