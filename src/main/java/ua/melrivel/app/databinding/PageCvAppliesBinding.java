/*
 * Declares typed handles for the page_cv_applies data-binding layout and the static entry points
 * that create them. The data-binding library picks the concrete subclass from the layout id, and
 * these methods return it through this abstract type. Inflating and binding are delegated to
 * ViewDataBinding with a DataBindingComponent, which is the default one unless a caller passes its
 * own.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.R;

public abstract class PageCvAppliesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cvViewCreateCv;

  @NonNull
  public final ScrollView emptyContent;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progress;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the four view
   * fields are filled from views the subclass has already located.
   */
  protected PageCvAppliesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cvViewCreateCv, ScrollView emptyContent, RecyclerView list,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvViewCreateCv = cvViewCreateCv;
    this.emptyContent = emptyContent;
    this.list = list;
    this.progress = progress;
  }

  @NonNull
  public static PageCvAppliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageCvAppliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageCvAppliesBinding>inflateInternal(inflater, R.layout.page_cv_applies, root, attachToRoot, component);
  }

  @NonNull
  public static PageCvAppliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageCvAppliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attaching, so the caller must add the root to a hierarchy
    // itself.
    return ViewDataBinding.<PageCvAppliesBinding>inflateInternal(inflater, R.layout.page_cv_applies, null, false, component);
  }

  public static PageCvAppliesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageCvAppliesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping R.layout.page_cv_applies to a subclass of this type,
    // so the view must come from that layout.
    return (PageCvAppliesBinding)bind(component, view, R.layout.page_cv_applies);
  }
}
