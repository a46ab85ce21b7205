/*
 * Gives typed access to the education-level bottom sheet, whose one named view is a RecyclerView,
 * and supplies static entry points that either inflate R.layout.sheet_bottom_education_level or
 * wrap a view already inflated from it. Inflate overloads end in ViewDataBinding.inflateInternal
 * and bind overloads end in ViewDataBinding.bind, each with that same layout id. The overloads
 * without a component argument fetch DataBindingUtil.getDefaultComponent() and delegate.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.sheet_bottom_education_level. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class SheetBottomEducationLevelBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so it refers to the same list view for the
   * binding's whole life.
   */
  @NonNull
  public final RecyclerView educationLevelList;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected SheetBottomEducationLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView educationLevelList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.educationLevelList = educationLevelList;
  }

  @NonNull
  public static SheetBottomEducationLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomEducationLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetBottomEducationLevelBinding>inflateInternal(inflater, R.layout.sheet_bottom_education_level, root, attachToRoot, component);
  }

  @NonNull
  public static SheetBottomEducationLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomEducationLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no LayoutParams are built from the sheet root's layout_
    // attributes at inflate time; the root gets them only when a container later adds it.
    return ViewDataBinding.<SheetBottomEducationLevelBinding>inflateInternal(inflater, R.layout.sheet_bottom_education_level, null, false, component);
  }

  public static SheetBottomEducationLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetBottomEducationLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetBottomEducationLevelBinding)bind(component, view, R.layout.sheet_bottom_education_level);
  }
}
