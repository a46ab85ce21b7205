/*
 * Abstract data-binding class that exposes ten views of item_apply_prof_cv as final fields and
 * offers static factories for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and bind ends in ViewDataBinding.bind. The
 * concrete object therefore comes from the library's layout-to-class lookup, not from this class.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated twins, which do the work. Subclasses set the fields once, through the protected
 * constructor, from the views their slot mapping finds.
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
 * Data-binding type for R.layout.item_apply_prof_cv. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemApplyProfCvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView infoTooltip;

  @NonNull
  public final TextView itemApplyProfCvCity;

  @NonNull
  public final ImageView itemApplyProfCvMark;

  @NonNull
  public final ImageView itemApplyProfCvPhoto;

  @NonNull
  public final TextView itemApplyProfCvTitle;

  @NonNull
  public final TextView itemApplyProfCvUpdate;

  @NonNull
  public final TextView publish;

  @NonNull
  public final LinearLayout publishContainer;

  @NonNull
  public final LinearLayout updateContainer;

  @NonNull
  public final TextView updateCv;

  /**
   * Receives each view already resolved by the subclass. The library base gets only the component,
   * the root and the number of observed local fields.
   */
  protected ItemApplyProfCvBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView infoTooltip, TextView itemApplyProfCvCity, ImageView itemApplyProfCvMark, ImageView itemApplyProfCvPhoto, TextView itemApplyProfCvTitle, TextView itemApplyProfCvUpdate, TextView publish, LinearLayout publishContainer, LinearLayout updateContainer, TextView updateCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoTooltip = infoTooltip;
    this.itemApplyProfCvCity = itemApplyProfCvCity;
    this.itemApplyProfCvMark = itemApplyProfCvMark;
    this.itemApplyProfCvPhoto = itemApplyProfCvPhoto;
    this.itemApplyProfCvTitle = itemApplyProfCvTitle;
    this.itemApplyProfCvUpdate = itemApplyProfCvUpdate;
    this.publish = publish;
    this.publishContainer = publishContainer;
    this.updateContainer = updateContainer;
    this.updateCv = updateCv;
  }

  @NonNull
  public static ItemApplyProfCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component from DataBindingUtil's default, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyProfCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through. With a parent and true, the root is added to that
    // parent. With false, the parent only lends layout params.
    return ViewDataBinding.<ItemApplyProfCvBinding>inflateInternal(inflater, R.layout.item_apply_prof_cv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyProfCvBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as above, for the overload that takes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyProfCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false, so the root is inflated on its own, without layout params from
    // any parent.
    return ViewDataBinding.<ItemApplyProfCvBinding>inflateInternal(inflater, R.layout.item_apply_prof_cv, null, false, component);
  }

  public static ItemApplyProfCvBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate helpers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyProfCvBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding. The cast expects the view to come from
    // item_apply_prof_cv.
    return (ItemApplyProfCvBinding)bind(component, view, R.layout.item_apply_prof_cv);
  }
}
