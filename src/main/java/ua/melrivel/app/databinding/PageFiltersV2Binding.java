/*
 * Declares the base type for the version-two filters layout, exposing each view that has an id as
 * a public final field. Static factories create an instance, and the data binding runtime supplies
 * the concrete subclass. The inflate overloads resolve the layout resource page_filters_v2, while
 * bind wraps a view tree that is already inflated. Overloads without a component argument pass the
 * runtime's default component to the deprecated overloads, so every path ends in inflateInternal
 * or the inherited bind. Fields are set once in the constructor and never reassigned, so callers
 * may hold them for the binding's whole lifetime.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import ua.melrivel.app.R;

public abstract class PageFiltersV2Binding extends ViewDataBinding {
  /**
   * Each field below is assigned exactly once, from the constructor argument of the same name.
   * Which view it holds therefore depends entirely on the slot the subclass passes in that
   * position.
   */
  @NonNull
  public final LinearLayout apply;

  @NonNull
  public final LinearLayout autoCompleteWidthHint;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final TextView branchBlue;

  @NonNull
  public final TextView branchGreen;

  @NonNull
  public final TextView branchRed;

  @NonNull
  public final TextView branchTitle;

  @NonNull
  public final TextView branchTitleLite;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final LinearLayout clusersConainer;

  @NonNull
  public final RecyclerView clustersList;

  @NonNull
  public final TextView districtTitle;

  @NonNull
  public final TextView districtTitleLite;

  @NonNull
  public final TextView filterAddDistrict;

  @NonNull
  public final TextView filterAddEmployment;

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
  public final LinearLayout filterMetroContainer;

  @NonNull
  public final RecyclerView filterMetroList;

  @NonNull
  public final LinearLayout filterProfLevelContainer;

  @NonNull
  public final RecyclerView filterProfLevelList;

  @NonNull
  public final TextView filterPubTime;

  @NonNull
  public final FrameLayout filterPubTimeContainer;

  @NonNull
  public final LinearLayout filterScheduleDefaultContainer;

  @NonNull
  public final RecyclerView filterScheduleList;

  @NonNull
  public final CardView inputContent;

  /**
   * Typed as a plain EditText, unlike salary, which is a TextInputEditText. The declared type must
   * match the widget the subclass casts from its slot.
   */
  @NonNull
  public final EditText inputPosition;

  /**
   * A toggle button, so its on or off state is read through isChecked rather than from any text.
   */
  @NonNull
  public final AppCompatToggleButton noSalary;

  @NonNull
  public final TextView profLevelTitle;

  @NonNull
  public final TextView profLevelTitleLite;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout rubricContainer;

  @NonNull
  public final RecyclerView rubricList;

  @NonNull
  public final TextView rubricTitle;

  @NonNull
  public final TextView rubricTitleLite;

  @NonNull
  public final TextInputEditText salary;

  @NonNull
  public final TextView scheduleTitle;

  @NonNull
  public final TextView scheduleTitleLite;

  @NonNull
  public final ImageView searchToolbarImage;

  /**
   * Also a toggle button, read the same way as noSalary.
   */
  @NonNull
  public final AppCompatToggleButton showAgency;

  @NonNull
  public final TextView textView2;

  /**
   * Parameters follow the alphabetical order of the field names, from apply to textView2, and the
   * subclass must pass views in exactly this order. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected PageFiltersV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout apply, LinearLayout autoCompleteWidthHint, ImageButton back,
      FrameLayout bottomBar, TextView branchBlue, TextView branchGreen, TextView branchRed,
      TextView branchTitle, TextView branchTitleLite, LinearLayout cancel,
      LinearLayout clusersConainer, RecyclerView clustersList, TextView districtTitle,
      TextView districtTitleLite, TextView filterAddDistrict, TextView filterAddEmployment,
      TextView filterAddMetroStation, TextView filterAddProfLevel, TextView filterAddRubric,
      TextView filterCity, LinearLayout filterCityContainer, LinearLayout filterDistrictContainer,
      RecyclerView filterDistrictList, LinearLayout filterMetroContainer,
      RecyclerView filterMetroList, LinearLayout filterProfLevelContainer,
      RecyclerView filterProfLevelList, TextView filterPubTime, FrameLayout filterPubTimeContainer,
      LinearLayout filterScheduleDefaultContainer, RecyclerView filterScheduleList,
      CardView inputContent, EditText inputPosition, AppCompatToggleButton noSalary,
      TextView profLevelTitle, TextView profLevelTitleLite, ProgressBar progress,
      LinearLayout rubricContainer, RecyclerView rubricList, TextView rubricTitle,
      TextView rubricTitleLite, TextInputEditText salary, TextView scheduleTitle,
      TextView scheduleTitleLite, ImageView searchToolbarImage, AppCompatToggleButton showAgency,
      TextView textView2) {
    // The base constructor has to run before the final fields can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.autoCompleteWidthHint = autoCompleteWidthHint;
    this.back = back;
    this.bottomBar = bottomBar;
    this.branchBlue = branchBlue;
    this.branchGreen = branchGreen;
    this.branchRed = branchRed;
    this.branchTitle = branchTitle;
    this.branchTitleLite = branchTitleLite;
    this.cancel = cancel;
    this.clusersConainer = clusersConainer;
    this.clustersList = clustersList;
    this.districtTitle = districtTitle;
    this.districtTitleLite = districtTitleLite;
    this.filterAddDistrict = filterAddDistrict;
    this.filterAddEmployment = filterAddEmployment;
    this.filterAddMetroStation = filterAddMetroStation;
    this.filterAddProfLevel = filterAddProfLevel;
    this.filterAddRubric = filterAddRubric;
    this.filterCity = filterCity;
    this.filterCityContainer = filterCityContainer;
    this.filterDistrictContainer = filterDistrictContainer;
    this.filterDistrictList = filterDistrictList;
    this.filterMetroContainer = filterMetroContainer;
    this.filterMetroList = filterMetroList;
    this.filterProfLevelContainer = filterProfLevelContainer;
    this.filterProfLevelList = filterProfLevelList;
    this.filterPubTime = filterPubTime;
    this.filterPubTimeContainer = filterPubTimeContainer;
    this.filterScheduleDefaultContainer = filterScheduleDefaultContainer;
    this.filterScheduleList = filterScheduleList;
    this.inputContent = inputContent;
    this.inputPosition = inputPosition;
    this.noSalary = noSalary;
    this.profLevelTitle = profLevelTitle;
    this.profLevelTitleLite = profLevelTitleLite;
    this.progress = progress;
    this.rubricContainer = rubricContainer;
    this.rubricList = rubricList;
    this.rubricTitle = rubricTitle;
    this.rubricTitleLite = rubricTitleLite;
    this.salary = salary;
    this.scheduleTitle = scheduleTitle;
    this.scheduleTitleLite = scheduleTitleLite;
    this.searchToolbarImage = searchToolbarImage;
    this.showAgency = showAgency;
    this.textView2 = textView2;
  }

  /**
   * The usual entry point inflates under root, attaching it only when attachToRoot is true, and
   * uses the runtime's default binding component.
   */
  @NonNull
  public static PageFiltersV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageFiltersV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the binding for it. root still
    // supplies layout parameters when attachToRoot is false.
    return ViewDataBinding.<PageFiltersV2Binding>inflateInternal(inflater, R.layout.page_filters_v2, root, attachToRoot, component);
  }

  @NonNull
  public static PageFiltersV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and its layout attributes are not
    // resolved against any container. The caller has to add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageFiltersV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<PageFiltersV2Binding>inflateInternal(inflater, R.layout.page_filters_v2, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from page_filters_v2; the view passed should be that
   * layout's root.
   */
  public static PageFiltersV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageFiltersV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind uses the layout id to choose the generated class, and the cast holds
    // because that class extends this one.
    return (PageFiltersV2Binding)bind(component, view, R.layout.page_filters_v2);
  }
}
