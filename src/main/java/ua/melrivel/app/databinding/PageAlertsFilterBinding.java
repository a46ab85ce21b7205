/*
 * Exposes twelve views of the page_alerts_filter layout through data binding. These are name and
 * city labels, the position text input with its two wrappers, several containers, a progress bar,
 * and the delete and save controls. Callers get an instance only through the static inflate and
 * bind overloads. Those without a component use DataBindingUtil's default, and all of them reach
 * ViewDataBinding, which creates the concrete subclass and passes the looked-up views to the
 * protected constructor.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.melrivel.app.R;

/**
 * Callers hold this abstract type, while the concrete subclass chosen by ViewDataBinding supplies
 * the lookup and rebinding.
 */
public abstract class PageAlertsFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView deleteAlert;

  @NonNull
  public final TextView filterCity;

  @NonNull
  public final LinearLayout filterCityContainer;

  @NonNull
  public final TextInputEditText inputPosition;

  @NonNull
  public final FrameLayout inputPositionContainer;

  @NonNull
  public final TextInputLayout inputPositionTextInputLayout;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout rubricEmptyContainer;

  @NonNull
  public final TextView rubricName;

  /**
   * saveAlert is a FrameLayout while deleteAlert is a TextView, so handlers attached to them work
   * on views of different types.
   */
  @NonNull
  public final FrameLayout saveAlert;

  /**
   * The twelve views arrive in alphabetical field order after the three base arguments. Several
   * share a type (four TextViews, three LinearLayouts, two FrameLayouts), so a misordered subclass
   * call would compile and silently fill the wrong fields.
   */
  protected PageAlertsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyName, TextView deleteAlert, TextView filterCity,
      LinearLayout filterCityContainer, TextInputEditText inputPosition,
      FrameLayout inputPositionContainer, TextInputLayout inputPositionTextInputLayout,
      LinearLayout mainContainer, ProgressBar progress, LinearLayout rubricEmptyContainer,
      TextView rubricName, FrameLayout saveAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.deleteAlert = deleteAlert;
    this.filterCity = filterCity;
    this.filterCityContainer = filterCityContainer;
    this.inputPosition = inputPosition;
    this.inputPositionContainer = inputPositionContainer;
    this.inputPositionTextInputLayout = inputPositionTextInputLayout;
    this.mainContainer = mainContainer;
    this.progress = progress;
    this.rubricEmptyContainer = rubricEmptyContainer;
    this.rubricName = rubricName;
    this.saveAlert = saveAlert;
  }

  @NonNull
  public static PageAlertsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and passes attachToParent through to decide whether the root
    // is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageAlertsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding created for that root.
    return ViewDataBinding.<PageAlertsFilterBinding>inflateInternal(inflater, R.layout.page_alerts_filter, parent, attachToParent, component);
  }

  @NonNull
  public static PageAlertsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageAlertsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<PageAlertsFilterBinding>inflateInternal(inflater, R.layout.page_alerts_filter, null, false, component);
  }

  public static PageAlertsFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageAlertsFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, narrowed to this type.
    return (PageAlertsFilterBinding)bind(component, view, R.layout.page_alerts_filter);
  }
}
