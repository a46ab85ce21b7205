/*
 * Declares typed view fields for the page_filters layout as an abstract data binding. The fields
 * include apply and cancel buttons, containers and RecyclerViews for district, metro, rubric and
 * ProfLevel filters, text inputs for position, geo sort and salary, and two toggle buttons. Its
 * inflate and bind factories delegate to ViewDataBinding, which inflates or binds the layout and
 * returns the binding for it. The overloads without a component pass DataBindingUtil's default
 * component. The fields are final and set once by the protected constructor, which a subclass
 * calls with the views from the layout.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.melrivel.app.R;

/**
 * Abstract, so callers obtain instances only through the static factories below, which return the
 * binding ViewDataBinding creates for R.layout.page_filters.
 */
public abstract class PageFiltersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout apply;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView filterAddDistrict;

  @NonNull
  public final TextView filterAddMetroStation;

  @NonNull
  public final TextView filterAddProfLevel;

  @NonNull
  public final TextView filterAddRubric;

  @NonNull
  public final TextView filterCity;

  @NonNull
  public final LinearLayout filterCityContainer;

  @NonNull
  public final LinearLayout filterDistrictContainer;

  @NonNull
  public final RecyclerView filterDistrictList;

  @NonNull
  public final LinearLayout filterEmptyDistrictContainer;

  @NonNull
  public final LinearLayout filterEmptyMetroContainer;

  @NonNull
  public final LinearLayout filterMetroContainer;

  @NonNull
  public final RecyclerView filterMetroList;

  @NonNull
  public final LinearLayout filterProfLevelContainer;

  @NonNull
  public final LinearLayout filterProfLevelDefaultContainer;

  @NonNull
  public final RecyclerView filterProfLevelList;

  @NonNull
  public final TextView filterPubTime;

  @NonNull
  public final FrameLayout filterPubTimeContainer;

  @NonNull
  public final LinearLayout filterPublishDefaultContainer;

  @NonNull
  public final TextView filterSchedule;

  @NonNull
  public final FrameLayout filterScheduleContainer;

  @NonNull
  public final LinearLayout filterScheduleDefaultContainer;

  @NonNull
  public final TextInputEditText filterSortByGeoInput;

  @NonNull
  public final LinearLayout filterSortedByContainer;

  @NonNull
  public final TextInputEditText inputPosition;

  @NonNull
  public final FrameLayout inputPositionContainer;

  @NonNull
  public final TextInputLayout inputPositionTextInputLayout;

  @NonNull
  public final TextInputLayout locationTextInputLayout;

  @NonNull
  public final AppCompatToggleButton noSalary;

  @NonNull
  public final LinearLayout rubricContainer;

  @NonNull
  public final LinearLayout rubricEmptyContainer;

  @NonNull
  public final RecyclerView rubricList;

  @NonNull
  public final TextInputEditText salary;

  @NonNull
  public final AppCompatToggleButton showAgency;

  @NonNull
  public final TextView textView2;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, which uses the
   * count to size its table of observed fields. The views follow in the same alphabetical order as
   * the field declarations.
   */
  protected PageFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout apply, LinearLayout cancel, TextView filterAddDistrict,
      TextView filterAddMetroStation, TextView filterAddProfLevel, TextView filterAddRubric,
      TextView filterCity, LinearLayout filterCityContainer,
      LinearLayout filterDistrictContainer, RecyclerView filterDistrictList,
      LinearLayout filterEmptyDistrictContainer, LinearLayout filterEmptyMetroContainer,
      LinearLayout filterMetroContainer, RecyclerView filterMetroList,
      LinearLayout filterProfLevelContainer, LinearLayout filterProfLevelDefaultContainer,
      RecyclerView filterProfLevelList, TextView filterPubTime,
      FrameLayout filterPubTimeContainer, LinearLayout filterPublishDefaultContainer,
      TextView filterSchedule, FrameLayout filterScheduleContainer,
      LinearLayout filterScheduleDefaultContainer, TextInputEditText filterSortByGeoInput,
      LinearLayout filterSortedByContainer, TextInputEditText inputPosition,
      FrameLayout inputPositionContainer, TextInputLayout inputPositionTextInputLayout,
      TextInputLayout locationTextInputLayout, AppCompatToggleButton noSalary,
      LinearLayout rubricContainer, LinearLayout rubricEmptyContainer, RecyclerView rubricList,
      TextInputEditText salary, AppCompatToggleButton showAgency, TextView textView2) {
    // super must run first, so the view fields are assigned only after ViewDataBinding has stored
    // the root and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.cancel = cancel;
    this.filterAddDistrict = filterAddDistrict;
    this.filterAddMetroStation = filterAddMetroStation;
    this.filterAddProfLevel = filterAddProfLevel;
    this.filterAddRubric = filterAddRubric;
    this.filterCity = filterCity;
    this.filterCityContainer = filterCityContainer;
    this.filterDistrictContainer = filterDistrictContainer;
    this.filterDistrictList = filterDistrictList;
    this.filterEmptyDistrictContainer = filterEmptyDistrictContainer;
    this.filterEmptyMetroContainer = filterEmptyMetroContainer;
    this.filterMetroContainer = filterMetroContainer;
    this.filterMetroList = filterMetroList;
    this.filterProfLevelContainer = filterProfLevelContainer;
    this.filterProfLevelDefaultContainer = filterProfLevelDefaultContainer;
    this.filterProfLevelList = filterProfLevelList;
    this.filterPubTime = filterPubTime;
    this.filterPubTimeContainer = filterPubTimeContainer;
    this.filterPublishDefaultContainer = filterPublishDefaultContainer;
    this.filterSchedule = filterSchedule;
    this.filterScheduleContainer = filterScheduleContainer;
    this.filterScheduleDefaultContainer = filterScheduleDefaultContainer;
    this.filterSortByGeoInput = filterSortByGeoInput;
    this.filterSortedByContainer = filterSortedByContainer;
    this.inputPosition = inputPosition;
    this.inputPositionContainer = inputPositionContainer;
    this.inputPositionTextInputLayout = inputPositionTextInputLayout;
    this.locationTextInputLayout = locationTextInputLayout;
    this.noSalary = noSalary;
    this.rubricContainer = rubricContainer;
    this.rubricEmptyContainer = rubricEmptyContainer;
    this.rubricList = rubricList;
    this.salary = salary;
    this.showAgency = showAgency;
    this.textView2 = textView2;
  }

  @NonNull
  public static PageFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with DataBindingUtil's default component,
    // which may be null when the app has set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.page_filters through DataBindingUtil, attaching to root
    // only when attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<PageFiltersBinding>inflateInternal(inflater, R.layout.page_filters, root, attachToRoot, component);
  }

  @NonNull
  public static PageFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with a null root and false, so the
    // result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageFiltersBinding>inflateInternal(inflater, R.layout.page_filters, null, false, component);
  }

  /**
   * Binds an already-inflated view, which should be the root of a page_filters layout, using the
   * default component.
   */
  public static PageFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves the binding for R.layout.page_filters from the component
    // and view; the cast narrows the general ViewDataBinding result to this type.
    return (PageFiltersBinding)bind(component, view, R.layout.page_filters);
  }
}
