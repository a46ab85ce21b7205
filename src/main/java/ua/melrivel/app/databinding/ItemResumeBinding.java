/*
 * Exposes the item_resume layout's nine named children, one ImageView, one LinearLayout and seven
 * TextViews, as final fields filled once at construction. The static helpers supply the default
 * component where it is missing and pass this layout id to ViewDataBinding. ViewDataBinding then
 * uses the mapped subclass, which finds each view and calls the constructor.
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
 * Data-binding type for R.layout.item_resume. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemResumeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView banInfo;

  @NonNull
  public final TextView cvAllUserVisibleStatus;

  /**
   * A LinearLayout rather than a TextView, unlike its neighbour cvViewsText.
   */
  @NonNull
  public final LinearLayout cvViews;

  @NonNull
  public final TextView cvViewsText;

  @NonNull
  public final TextView fullUp;

  @NonNull
  public final TextView publish;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updateButton;

  /**
   * Parameters follow the fields in alphabetical order, not the layout's slot order, so subclasses
   * must route each slot to its named argument.
   */
  protected ItemResumeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, TextView banInfo, TextView cvAllUserVisibleStatus, LinearLayout cvViews, TextView cvViewsText, TextView fullUp, TextView publish, TextView title, TextView updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.banInfo = banInfo;
    this.cvAllUserVisibleStatus = cvAllUserVisibleStatus;
    this.cvViews = cvViews;
    this.cvViewsText = cvViewsText;
    this.fullUp = fullUp;
    this.publish = publish;
    this.title = title;
    this.updateButton = updateButton;
  }

  @NonNull
  public static ItemResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot puts the inflated view under root; false borrows root only for layout
    // params.
    return ViewDataBinding.<ItemResumeBinding>inflateInternal(inflater, R.layout.item_resume, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, no attach.
    return ViewDataBinding.<ItemResumeBinding>inflateInternal(inflater, R.layout.item_resume, null, false, component);
  }

  public static ItemResumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResumeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view should be an item_resume root.
    return (ItemResumeBinding)bind(component, view, R.layout.item_resume);
  }
}
