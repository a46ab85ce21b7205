/*
 * Declares the data-binding view holder for the item_vacancy layout, with 32 public view
 * references spanning text, images, containers and a RecyclerView. A concrete subclass fills them
 * through the protected constructor, and callers get instances from the static inflate and bind
 * overloads. Those overloads all reach the ViewDataBinding helpers with R.layout.item_vacancy. The
 * class itself reads or writes no view state.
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

public abstract class ItemVacancyBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order by name, and the constructor takes its arguments in that same
   * order; each field is final and set once.
   */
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

  /**
   * honorImage, honorImage2 and honorImage3 are three distinct ImageViews, each filled from its
   * own ID.
   */
  @NonNull
  public final ImageView honorImage;

  @NonNull
  public final ImageView honorImage2;

  @NonNull
  public final ImageView honorImage3;

  @NonNull
  public final TextView honorLabel;

  @NonNull
  public final LinearLayout honorView;

  @NonNull
  public final TextView isAppliedDate;

  @NonNull
  public final FrameLayout isAppliedStatusContainer;

  @NonNull
  public final FrameLayout isViewedContainer;

  @NonNull
  public final TextView isViewedDate;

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
   * Only the RecyclerView reference is held; this class sets no adapter or layout manager on it.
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
  public final LinearLayout vacancyStatusRemote;

  @NonNull
  public final TextView vacancyTitle;

  /**
   * The argument order must match the order in which the subclass passes its casts. Swapping two
   * arguments of the same type, such as city and companyTitle, still compiles but wires the wrong
   * view to each field.
   */
  protected ItemVacancyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomBar, TextView city, ImageView companyLogo, TextView companyTitle,
      TextView date, ImageView dislike, TextView dislikeCancel, TextView dislikeHideVac,
      LinearLayout dislikeWarningContainer, ImageView honorImage, ImageView honorImage2,
      ImageView honorImage3, TextView honorLabel, LinearLayout honorView, TextView isAppliedDate,
      FrameLayout isAppliedStatusContainer, FrameLayout isViewedContainer,
      TextView isViewedDate, ImageView restoreDislikedVacancy, TextView salary,
      TextView salaryComment, TextView sendCv, FrameLayout vacancyBadgesContainer,
      RecyclerView vacancyBadgesList, ImageView vacancyBanner, FrameLayout vacancyClose,
      TextView vacancyDistance, ImageView vacancyFavorite,
      LinearLayout vacancyMainContainer, LinearLayout vacancyStatusHot,
      LinearLayout vacancyStatusRemote, TextView vacancyTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl
    // subclass passes 0.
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
    this.honorImage = honorImage;
    this.honorImage2 = honorImage2;
    this.honorImage3 = honorImage3;
    this.honorLabel = honorLabel;
    this.honorView = honorView;
    this.isAppliedDate = isAppliedDate;
    this.isAppliedStatusContainer = isAppliedStatusContainer;
    this.isViewedContainer = isViewedContainer;
    this.isViewedDate = isViewedDate;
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
    this.vacancyStatusRemote = vacancyStatusRemote;
    this.vacancyTitle = vacancyTitle;
  }

  @NonNull
  public static ItemVacancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVacancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to inflateInternal, so with true the inflated tree is added to
    // root.
    return ViewDataBinding.<ItemVacancyBinding>inflateInternal(inflater, R.layout.item_vacancy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVacancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVacancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the tree detached; the root's layout_ attributes then have
    // no parent to turn into layout parameters.
    return ViewDataBinding.<ItemVacancyBinding>inflateInternal(inflater, R.layout.item_vacancy, null, false, component);
  }

  @NonNull
  public static ItemVacancyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVacancyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class to build for an already inflated view;
    // the result is cast from ViewDataBinding.
    return (ItemVacancyBinding)bind(component, view, R.layout.item_vacancy);
  }
}
