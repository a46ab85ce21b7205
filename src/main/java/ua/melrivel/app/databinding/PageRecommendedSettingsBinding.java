/*
 * Exposes ten tagged views of R.layout.page_recommended_settings as final public fields. A
 * subclass collects those views and passes them through the protected constructor in the order
 * declared there. Callers get an instance only from the static inflate and bind methods. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * forms, which hand the page_recommended_settings layout id to ViewDataBinding.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.page_recommended_settings. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class PageRecommendedSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCity;

  @NonNull
  public final TextView addKeyword;

  /**
   * hideAgency and hideRegions each have a separate LinearLayout field, hideAgencyContainer and
   * hideRegionsContainer, which the implementation fills from the slot just before each box.
   */
  @NonNull
  public final CheckBox hideAgency;

  @NonNull
  public final LinearLayout hideAgencyContainer;

  @NonNull
  public final CheckBox hideRegions;

  @NonNull
  public final LinearLayout hideRegionsContainer;

  /**
   * Both lists are plain RecyclerViews; nothing in this binding sets an adapter or a layout
   * manager, so a caller has to attach them.
   */
  @NonNull
  public final RecyclerView listOfCities;

  @NonNull
  public final RecyclerView listOfKeywords;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView save;

  /**
   * Parameters come in alphabetical field order, addCity first and save last. The implementation
   * reorders its slots to match, so adding a field means changing both lists.
   */
  protected PageRecommendedSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addCity, TextView addKeyword, CheckBox hideAgency, LinearLayout hideAgencyContainer, CheckBox hideRegions, LinearLayout hideRegionsContainer, RecyclerView listOfCities, RecyclerView listOfKeywords, ProgressBar progress, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCity = addCity;
    this.addKeyword = addKeyword;
    this.hideAgency = hideAgency;
    this.hideAgencyContainer = hideAgencyContainer;
    this.hideRegions = hideRegions;
    this.hideRegionsContainer = hideRegionsContainer;
    this.listOfCities = listOfCities;
    this.listOfKeywords = listOfKeywords;
    this.progress = progress;
    this.save = save;
  }

  @NonNull
  public static PageRecommendedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageRecommendedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageRecommendedSettingsBinding>inflateInternal(inflater, R.layout.page_recommended_settings, root, attachToRoot, component);
  }

  @NonNull
  public static PageRecommendedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageRecommendedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached to any parent; the caller adds it wherever it belongs.
    return ViewDataBinding.<PageRecommendedSettingsBinding>inflateInternal(inflater, R.layout.page_recommended_settings, null, false, component);
  }

  public static PageRecommendedSettingsBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated page_recommended_settings layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageRecommendedSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageRecommendedSettingsBinding)bind(component, view, R.layout.page_recommended_settings);
  }
}
