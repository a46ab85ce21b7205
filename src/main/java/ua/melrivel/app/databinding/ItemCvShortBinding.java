/*
 * Holds typed references to the fifteen views of the item_cv_short layout and provides static
 * factories that either inflate that layout or wrap a view that already holds it. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_cv_short and
 * casts the returned binding to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so both kinds of overload reach the same library call.
 * The fields are filled once by the protected constructor, which ItemCvShortBindingImpl calls with
 * the views it has located by id.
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
import ua.melrivel.app.ui.extend.CircleImageView;

/**
 * Abstract, so callers work with the public final fields while ItemCvShortBindingImpl supplies the
 * views; a binding stays tied to the one view tree it was built from.
 */
public abstract class ItemCvShortBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView cvCity;

  @NonNull
  public final LinearLayout cvEdit;

  @NonNull
  public final LinearLayout cvHasEnoughInfoForApplyContainer;

  @NonNull
  public final TextView cvHideStatus;

  @NonNull
  public final LinearLayout cvItem;

  @NonNull
  public final LinearLayout cvPublished;

  @NonNull
  public final LinearLayout cvPublishedContainer;

  @NonNull
  public final TextView cvPublishedStatus;

  @NonNull
  public final TextView cvTitle;

  @NonNull
  public final LinearLayout cvUpdate;

  @NonNull
  public final LinearLayout photoGalleryContainer;

  /**
   * The root of the layout; ItemCvShortBindingImpl fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout resumeItem;

  @NonNull
  public final TextView salary;

  @NonNull
  public final TextView updTime;

  /**
   * The view arguments arrive in alphabetical field order, not layout order, so a subclass must
   * pass them in exactly this sequence; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemCvShortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, TextView cvCity, LinearLayout cvEdit,
      LinearLayout cvHasEnoughInfoForApplyContainer, TextView cvHideStatus, LinearLayout cvItem,
      LinearLayout cvPublished, LinearLayout cvPublishedContainer, TextView cvPublishedStatus,
      TextView cvTitle, LinearLayout cvUpdate, LinearLayout photoGalleryContainer,
      LinearLayout resumeItem, TextView salary, TextView updTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.cvCity = cvCity;
    this.cvEdit = cvEdit;
    this.cvHasEnoughInfoForApplyContainer = cvHasEnoughInfoForApplyContainer;
    this.cvHideStatus = cvHideStatus;
    this.cvItem = cvItem;
    this.cvPublished = cvPublished;
    this.cvPublishedContainer = cvPublishedContainer;
    this.cvPublishedStatus = cvPublishedStatus;
    this.cvTitle = cvTitle;
    this.cvUpdate = cvUpdate;
    this.photoGalleryContainer = photoGalleryContainer;
    this.resumeItem = resumeItem;
    this.salary = salary;
    this.updTime = updTime;
  }

  /**
   * Inflates under the given parent with the default component; attachToRoot decides whether the
   * new view is added to root.
   */
  @NonNull
  public static ItemCvShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; inflateInternal inflates item_cv_short and
   * returns its binding.
   */
  @Deprecated
  @NonNull
  public static ItemCvShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCvShortBinding>inflateInternal(inflater, R.layout.item_cv_short, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout root gets no layout params from a parent, and nothing is attached.
   */
  @NonNull
  public static ItemCvShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCvShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ItemCvShortBinding>inflateInternal(inflater, R.layout.item_cv_short, null, false, component);
  }

  /**
   * For a view that already holds the item_cv_short layout, using the default component.
   */
  @NonNull
  public static ItemCvShortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCvShortBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this view and layout id; the cast
    // relies on that id yielding this type.
    return (ItemCvShortBinding)bind(component, view, R.layout.item_cv_short);
  }
}
