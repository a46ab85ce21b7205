/*
 * Holds the five views of page_pub_time_selection as final fields: two LinearLayouts named apply
 * and cancel, plus three RadioButtons for day, week and month. The inflate overloads create the
 * tree and its binding together, while the bind overloads wrap a tree already inflated from that
 * layout. The variants without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

public abstract class PagePubTimeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout apply;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final RadioButton oneDayPubTime;

  @NonNull
  public final RadioButton oneMonthPubTime;

  @NonNull
  public final RadioButton oneWeekPubTime;

  /**
   * The parameters follow the field order, which is alphabetical rather than the on-screen day,
   * week, month order, so a subclass must pass the month button before the week button.
   */
  protected PagePubTimeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout apply, LinearLayout cancel, RadioButton oneDayPubTime,
      RadioButton oneMonthPubTime, RadioButton oneWeekPubTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.cancel = cancel;
    this.oneDayPubTime = oneDayPubTime;
    this.oneMonthPubTime = oneMonthPubTime;
    this.oneWeekPubTime = oneWeekPubTime;
  }

  @NonNull
  public static PagePubTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagePubTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this class only ever binds page_pub_time_selection.
    return ViewDataBinding.<PagePubTimeSelectionBinding>inflateInternal(inflater, R.layout.page_pub_time_selection, root, attachToRoot, component);
  }

  @NonNull
  public static PagePubTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagePubTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and nothing attached.
    return ViewDataBinding.<PagePubTimeSelectionBinding>inflateInternal(inflater, R.layout.page_pub_time_selection, null, false, component);
  }

  public static PagePubTimeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagePubTimeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from page_pub_time_selection.
    return (PagePubTimeSelectionBinding)bind(component, view, R.layout.page_pub_time_selection);
  }
}
