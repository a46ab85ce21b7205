/*
 * Declares public handles to five views of the filters_city_fragment layout: the EditText
 * cityInput, the TextViews acceptLocation and getMyLocation, a RecyclerView and a ProgressBar.
 * Every static helper ends in ViewDataBinding, which builds the concrete subclass registered for
 * the layout id. The overloads without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated ones that take it. The fields are final and are filled
 * once, by the subclass constructor.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.filters_city_fragment. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class FiltersCityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptLocation;

  @NonNull
  public final EditText cityInput;

  @NonNull
  public final TextView getMyLocation;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The concrete subclass passes 0 for _localFieldCount and the five views read from its binding
   * slots.
   */
  protected FiltersCityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView acceptLocation, EditText cityInput, TextView getMyLocation, RecyclerView list, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptLocation = acceptLocation;
    this.cityInput = cityInput;
    this.getMyLocation = getMyLocation;
    this.list = list;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FiltersCityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FiltersCityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when not null, gives the new view its layout params; the view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FiltersCityFragmentBinding>inflateInternal(inflater, R.layout.filters_city_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FiltersCityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FiltersCityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<FiltersCityFragmentBinding>inflateInternal(inflater, R.layout.filters_city_fragment, null, false, component);
  }

  public static FiltersCityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FiltersCityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a root inflated from filters_city_fragment for the lookup by layout id to yield
    // this type.
    return (FiltersCityFragmentBinding)bind(component, view, R.layout.filters_city_fragment);
  }
}
