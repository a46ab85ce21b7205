/*
 * Exposes four views of R.layout.cluster_bottom_sheet_fragment: two text views, a RecyclerView and
 * a LinearLayout container. The static inflate and bind helpers resolve the concrete subclass
 * through ViewDataBinding's inflateInternal or bind, keyed by that layout id. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). The fields are final and are
 * assigned only by the constructor, which the subclass calls with the views it mapped.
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
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.cluster_bottom_sheet_fragment. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ClusterBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * Views arrive already located by the subclass; _localFieldCount sizes the superclass's tracking
   * of observed fields.
   */
  protected ClusterBottomSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView apply, TextView cancel, RecyclerView list, LinearLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.cancel = cancel;
    this.list = list;
    this.mainContainer = mainContainer;
  }

  /**
   * root is optional; when attachToRoot is false it only provides layout params for the inflated
   * tree.
   */
  @NonNull
  public static ClusterBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClusterBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id both selects the file to inflate and picks, through the registered mapper,
    // which binding class is built for it.
    return ViewDataBinding.<ClusterBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.cluster_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ClusterBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parented overload with no parent and no attach, so the caller must add the
    // returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClusterBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClusterBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.cluster_bottom_sheet_fragment, null, false, component);
  }

  /**
   * Works only on a root inflated from cluster_bottom_sheet_fragment, because the binding class is
   * looked up by that layout id.
   */
  public static ClusterBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClusterBottomSheetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass helper is typed to ViewDataBinding, so the result is cast down.
    return (ClusterBottomSheetFragmentBinding)bind(component, view, R.layout.cluster_bottom_sheet_fragment);
  }
}
