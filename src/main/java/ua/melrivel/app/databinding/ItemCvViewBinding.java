/*
 * Exposes the five views of the item_cv_view layout as final fields and offers static factories
 * that either inflate that layout or bind a view that already holds it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_cv_view and casts the
 * result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and ItemCvViewBindingImpl supplies the views through the
 * protected constructor.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

public abstract class ItemCvViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout company;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyRubric;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final TextView cvViews;

  /**
   * Views arrive in alphabetical field order; ItemCvViewBindingImpl passes the layout root as
   * company.
   */
  protected ItemCvViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout company, ImageView companyLogo, TextView companyRubric, TextView companyTitle,
      TextView cvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.company = company;
    this.companyLogo = companyLogo;
    this.companyRubric = companyRubric;
    this.companyTitle = companyTitle;
    this.cvViews = cvViews;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static ItemCvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component, passed straight to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ItemCvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCvViewBinding>inflateInternal(inflater, R.layout.item_cv_view, root, attachToRoot, component);
  }

  /**
   * With no parent the layout root gets no layout params from one, and nothing is attached.
   */
  @NonNull
  public static ItemCvViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCvViewBinding>inflateInternal(inflater, R.layout.item_cv_view, null, false, component);
  }

  /**
   * For a view that already holds the item_cv_view layout.
   */
  @NonNull
  public static ItemCvViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCvViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding for this layout id.
    return (ItemCvViewBinding)bind(component, view, R.layout.item_cv_view);
  }
}
