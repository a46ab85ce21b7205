/*
 * Typed entry point for page_sub_rubric_selection, exposing its apply and cancel text views and
 * its list. Callers go through the static inflate or bind helpers, which pass the layout id to the
 * ViewDataBinding base. The base creates the concrete subclass, which finds the three views and
 * hands them to the protected constructor in the order apply, cancel, list.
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
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.page_sub_rubric_selection. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class PageSubRubricSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView list;

  /**
   * The views arrive by position, and apply and cancel are both TextView, so a subclass that swaps
   * them would swap the fields with no error.
   */
  protected PageSubRubricSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView apply, TextView cancel, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.cancel = cancel;
    this.list = list;
  }

  @NonNull
  public static PageSubRubricSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false leaves it detached, with root only
    // supplying layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageSubRubricSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageSubRubricSelectionBinding>inflateInternal(inflater, R.layout.page_sub_rubric_selection, root, attachToRoot, component);
  }

  @NonNull
  public static PageSubRubricSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageSubRubricSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageSubRubricSelectionBinding>inflateInternal(inflater, R.layout.page_sub_rubric_selection, null, false, component);
  }

  public static PageSubRubricSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageSubRubricSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from page_sub_rubric_selection, since the base picks the
    // binding by that layout id.
    return (PageSubRubricSelectionBinding)bind(component, view, R.layout.page_sub_rubric_selection);
  }
}
