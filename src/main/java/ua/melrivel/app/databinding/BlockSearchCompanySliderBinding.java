/*
 * Declares the binding for the company slider layout: a RecyclerView list, its LinearLayout
 * container, and left and right arrow images. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, using DataBindingUtil's default component
 * unless one is given. bind resolves through ViewDataBinding.bind with the same id and casts the
 * result.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.block_search_company_slider. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class BlockSearchCompanySliderBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the mapped views, even though it is the first constructor argument.
   */
  @NonNull
  public final RecyclerView companiesList;

  /**
   * Filled from slot 1, the first id registered in BlockSearchCompanySliderBindingImpl.
   */
  @NonNull
  public final LinearLayout companySliderContainer;

  /**
   * leftArrow comes from slot 2 and rightArrow from slot 4 of the mapped views.
   */
  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  /**
   * The parameters come in a different order from the slots (3, 1, 2, 4), so the subclass reorders
   * the views when it calls this.
   */
  protected BlockSearchCompanySliderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView companiesList, LinearLayout companySliderContainer, ImageView leftArrow, ImageView rightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companiesList = companiesList;
    this.companySliderContainer = companySliderContainer;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
  }

  @NonNull
  public static BlockSearchCompanySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockSearchCompanySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<BlockSearchCompanySliderBinding>inflateInternal(inflater, R.layout.block_search_company_slider, root, attachToRoot, component);
  }

  @NonNull
  public static BlockSearchCompanySliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockSearchCompanySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlockSearchCompanySliderBinding>inflateInternal(inflater, R.layout.block_search_company_slider, null, false, component);
  }

  public static BlockSearchCompanySliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockSearchCompanySliderBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlockSearchCompanySliderBinding)bind(component, view, R.layout.block_search_company_slider);
  }
}
