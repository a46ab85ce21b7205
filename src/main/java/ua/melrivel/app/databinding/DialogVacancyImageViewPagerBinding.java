/*
 * Exposes seven views of R.layout.dialog_vacancy_image_view_pager: a ViewPager with a
 * CircleIndicator from the me.relex library, close, left and right image views, and a description
 * text view inside its own LinearLayout. The static helpers inflate the layout or bind to an
 * existing tree through ViewDataBinding's inflateInternal or bind, which choose the concrete
 * subclass registered for that layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor fills the final fields once from the
 * views the subclass mapped.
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
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.dialog_vacancy_image_view_pager. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class DialogVacancyImageViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final ViewPager imagesViewPager;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView left;

  @NonNull
  public final ImageView right;

  /**
   * The subclass supplies all seven views already located; _localFieldCount tells the superclass
   * how many observed fields to track.
   */
  protected DialogVacancyImageViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, TextView description, LinearLayout descriptionContainer, ViewPager imagesViewPager, CircleIndicator indicator, ImageView left, ImageView right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.description = description;
    this.descriptionContainer = descriptionContainer;
    this.imagesViewPager = imagesViewPager;
    this.indicator = indicator;
    this.left = left;
    this.right = right;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only shapes its
   * layout params.
   */
  @NonNull
  public static DialogVacancyImageViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVacancyImageViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The registered mapper decides, from the layout id, which binding class is instantiated for
    // the inflated tree.
    return ViewDataBinding.<DialogVacancyImageViewPagerBinding>inflateInternal(inflater, R.layout.dialog_vacancy_image_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVacancyImageViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVacancyImageViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the inflated tree is returned unattached.
    return ViewDataBinding.<DialogVacancyImageViewPagerBinding>inflateInternal(inflater, R.layout.dialog_vacancy_image_view_pager, null, false, component);
  }

  /**
   * Valid only for a root inflated from dialog_vacancy_image_view_pager, since the binding class
   * is looked up by that id.
   */
  public static DialogVacancyImageViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVacancyImageViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass returns a ViewDataBinding, so the result is cast to this type.
    return (DialogVacancyImageViewPagerBinding)bind(component, view, R.layout.dialog_vacancy_image_view_pager);
  }
}
