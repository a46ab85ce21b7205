/*
 * Exposes the views of the metro_selection_bottom_sheet layout as typed public fields. These are a
 * station text input inside its TextInputLayout, three branch check boxes, a station RecyclerView,
 * a progress bar, and the cancel and apply containers. Instances come only from the static
 * factories, which either inflate the layout or wrap a view that is already inflated. Overloads
 * without a component fill in DataBindingUtil's default and delegate. Every path ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, and ViewDataBinding builds the
 * concrete subclass and passes the found views to the protected constructor.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.melrivel.app.R;

/**
 * Callers hold this abstract type, while the concrete subclass picked by ViewDataBinding does the
 * view lookup and the rebinding.
 */
public abstract class MetroSelectionBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout apply;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final CheckBox branchBlue;

  @NonNull
  public final CheckBox branchGreen;

  @NonNull
  public final CheckBox branchRed;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextInputEditText inputStation;

  @NonNull
  public final RecyclerView metroList;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextInputLayout tvFrom;

  /**
   * Each view argument is stored once as given. Several share a type (three LinearLayouts and
   * three CheckBoxes), so a subclass that swapped two of them would still compile but fill the
   * wrong fields.
   */
  protected MetroSelectionBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout apply, LinearLayout bottomView,
      CheckBox branchBlue, CheckBox branchGreen,
      CheckBox branchRed, LinearLayout cancel, TextInputEditText inputStation,
      RecyclerView metroList, ProgressBar progress, TextInputLayout tvFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.bottomView = bottomView;
    this.branchBlue = branchBlue;
    this.branchGreen = branchGreen;
    this.branchRed = branchRed;
    this.cancel = cancel;
    this.inputStation = inputStation;
    this.metroList = metroList;
    this.progress = progress;
    this.tvFrom = tvFrom;
  }

  @NonNull
  public static MetroSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and delegates, so attachToParent reaches inflateInternal
    // unchanged and decides whether the new root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MetroSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding built for that root.
    return ViewDataBinding.<MetroSelectionBottomSheetBinding>inflateInternal(inflater, R.layout.metro_selection_bottom_sheet, parent, attachToParent, component);
  }

  @NonNull
  public static MetroSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MetroSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a view
    // tree itself.
    return ViewDataBinding.<MetroSelectionBottomSheetBinding>inflateInternal(inflater, R.layout.metro_selection_bottom_sheet, null, false, component);
  }

  public static MetroSelectionBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MetroSelectionBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, with the superclass result
    // narrowed to this type.
    return (MetroSelectionBottomSheetBinding)bind(component, view, R.layout.metro_selection_bottom_sheet);
  }
}
