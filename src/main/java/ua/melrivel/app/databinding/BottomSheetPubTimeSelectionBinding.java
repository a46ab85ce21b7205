/*
 * Abstract data binding for the publication-time selection layout, exposing four TextViews: all
 * time, one day, one week and one month. The overloads without a component argument take
 * DataBindingUtil's default component and forward to deprecated overloads that accept one. Those
 * call ViewDataBinding's inflateInternal or bind with the bottom_sheet_pub_time_selection layout
 * id. A concrete subclass supplies the four views through the protected constructor.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

public abstract class BottomSheetPubTimeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView allTime;

  @NonNull
  public final TextView oneDayPubTime;

  @NonNull
  public final TextView oneMonthPubTime;

  @NonNull
  public final TextView oneWeekPubTime;

  /**
   * The four views are stored as given in final fields, in alphabetical parameter order;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected BottomSheetPubTimeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allTime, TextView oneDayPubTime, TextView oneMonthPubTime,
      TextView oneWeekPubTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTime = allTime;
    this.oneDayPubTime = oneDayPubTime;
    this.oneMonthPubTime = oneMonthPubTime;
    this.oneWeekPubTime = oneWeekPubTime;
  }

  @NonNull
  public static BottomSheetPubTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPubTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only shapes its
    // layout params.
    return ViewDataBinding.<BottomSheetPubTimeSelectionBinding>inflateInternal(inflater, R.layout.bottom_sheet_pub_time_selection, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPubTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPubTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root and false yield a detached view with default layout params.
    return ViewDataBinding.<BottomSheetPubTimeSelectionBinding>inflateInternal(inflater, R.layout.bottom_sheet_pub_time_selection, null, false, component);
  }

  public static BottomSheetPubTimeSelectionBinding bind(@NonNull View view) {
    // The default component may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPubTimeSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from bottom_sheet_pub_time_selection.
    return (BottomSheetPubTimeSelectionBinding)bind(component, view, R.layout.bottom_sheet_pub_time_selection);
  }
}
