/*
 * Declares the binding type for the item_vacancy_new layout and exposes 27 of its views as final
 * fields: 12 TextViews, 6 FrameLayouts, 5 ImageViews, 3 LinearLayouts and one RecyclerView.
 * Callers inflate or bind through the static overloads, each of which passes
 * R.layout.item_vacancy_new to ViewDataBinding. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). A subclass sets every field once through the protected
 * constructor, after which the views can be reached without further lookups.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.R;

public abstract class ItemVacancyNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final TextView city;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView dislike;

  @NonNull
  public final TextView dislikeCancel;

  @NonNull
  public final TextView dislikeHideVac;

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

  /**
   * Holds the layout's root: the implementation passes bindings[0], the slot that mapBindings
   * reserves for the root, so this is the same view that was handed in as root.
   */
  @NonNull
  public final FrameLayout parentView;

  @NonNull
  public final ImageView restoreDislikedVacancy;

  @NonNull
  public final TextView salary;

  @NonNull
  public final TextView salaryComment;

  @NonNull
  public final TextView sendCv;

  @NonNull
  public final FrameLayout vacancyBadgesContainer;

  /**
   * Only the view is exposed; the implementation's executeBindings writes nothing, so whatever
   * holds this binding has to give the list an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView vacancyBadgesList;

  @NonNull
  public final ImageView vacancyBanner;

  @NonNull
  public final FrameLayout vacancyClose;

  @NonNull
  public final TextView vacancyDistance;

  @NonNull
  public final ImageView vacancyFavorite;

  @NonNull
  public final LinearLayout vacancyMainContainer;

  @NonNull
  public final LinearLayout vacancyStatusHot;

  @NonNull
  public final TextView vacancyTitle;

  /**
   * Parameters run in alphabetical field order, not layout order, so a subclass must match each
   * array slot to the right parameter; swapping two views of the same type would compile yet bind
   * the wrong view.
   */
  protected ItemVacancyNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomBar, TextView city, ImageView companyLogo, TextView companyTitle,
      TextView date, ImageView dislike, TextView dislikeCancel, TextView dislikeHideVac,
      LinearLayout dislikeWarningContainer, TextView isAppliedDate,
      FrameLayout isAppliedStatusContainer, FrameLayout isViewedContainer, TextView isViewedDate,
      FrameLayout parentView, ImageView restoreDislikedVacancy, TextView salary,
      TextView salaryComment, TextView sendCv, FrameLayout vacancyBadgesContainer,
      RecyclerView vacancyBadgesList, ImageView vacancyBanner, FrameLayout vacancyClose,
      TextView vacancyDistance, ImageView vacancyFavorite, LinearLayout vacancyMainContainer,
      LinearLayout vacancyStatusHot, TextView vacancyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.city = city;
    this.companyLogo = companyLogo;
    this.companyTitle = companyTitle;
    this.date = date;
    this.dislike = dislike;
    this.dislikeCancel = dislikeCancel;
    this.dislikeHideVac = dislikeHideVac;
    this.dislikeWarningContainer = dislikeWarningContainer;
    this.isAppliedDate = isAppliedDate;
    this.isAppliedStatusContainer = isAppliedStatusContainer;
    this.isViewedContainer = isViewedContainer;
    this.isViewedDate = isViewedDate;
    this.parentView = parentView;
    this.restoreDislikedVacancy = restoreDislikedVacancy;
    this.salary = salary;
    this.salaryComment = salaryComment;
    this.sendCv = sendCv;
    this.vacancyBadgesContainer = vacancyBadgesContainer;
    this.vacancyBadgesList = vacancyBadgesList;
    this.vacancyBanner = vacancyBanner;
    this.vacancyClose = vacancyClose;
    this.vacancyDistance = vacancyDistance;
    this.vacancyFavorite = vacancyFavorite;
    this.vacancyMainContainer = vacancyMainContainer;
    this.vacancyStatusHot = vacancyStatusHot;
    this.vacancyTitle = vacancyTitle;
  }

  @NonNull
  public static ItemVacancyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVacancyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged, so when attachToRoot is true the library
    // inflater attaches the view to root rather than this class doing it.
    return ViewDataBinding.<ItemVacancyNewBinding>inflateInternal(inflater, R.layout.item_vacancy_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVacancyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVacancyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params from a container are not applied and the caller must
    // add the root view itself.
    return ViewDataBinding.<ItemVacancyNewBinding>inflateInternal(inflater, R.layout.item_vacancy_new, null, false, component);
  }

  public static ItemVacancyNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVacancyNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind is ViewDataBinding's static bind(Object, View, int) with this layout's
    // id; the cast assumes the view was inflated from item_vacancy_new.
    return (ItemVacancyNewBinding)bind(component, view, R.layout.item_vacancy_new);
  }
}
