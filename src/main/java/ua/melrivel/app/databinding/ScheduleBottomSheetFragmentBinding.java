/*
 * Holds typed references to the views of the schedule_bottom_sheet_fragment layout: the apply and
 * cancel LinearLayouts, the mainContainer LinearLayout and the scheduleList RecyclerView.
 * Instances come from the static inflate methods, which build the view tree from that layout, or
 * from bind, which wraps a view already inflated from it. The overloads without a component
 * argument pass DataBindingUtil's default component on. Every route therefore ends in a deprecated
 * overload that hands the work to the ViewDataBinding base class.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.R;

public abstract class ScheduleBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout apply;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RecyclerView scheduleList;

  /**
   * Only subclasses call this. Each view argument is stored unchanged in its final field, and the
   * other three values go to the base class.
   */
  protected ScheduleBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout apply, LinearLayout cancel, LinearLayout mainContainer,
      RecyclerView scheduleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.cancel = cancel;
    this.mainContainer = mainContainer;
    this.scheduleList = scheduleList;
  }

  @NonNull
  public static ScheduleBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set on DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When given, root supplies layout parameters for the inflated tree. The tree is added to root
    // only if attachToRoot is true.
    return ViewDataBinding.<ScheduleBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.schedule_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout with no parent and no attachment, so the caller must place the returned
    // root view itself.
    return ViewDataBinding.<ScheduleBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.schedule_bottom_sheet_fragment, null, false, component);
  }

  public static ScheduleBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this same layout, because the cast relies on the base
    // class returning a binding of this type for it.
    return (ScheduleBottomSheetFragmentBinding)bind(component, view, R.layout.schedule_bottom_sheet_fragment);
  }
}
