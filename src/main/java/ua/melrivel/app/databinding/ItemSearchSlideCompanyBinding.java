/*
 * Wraps the item_search_slide_company layout, whose one named child is the companyLogo image view.
 * Every inflate and bind helper ends at ViewDataBinding with this layout id. The short overloads
 * only add DataBindingUtil.getDefaultComponent() first, and the mapped subclass passes companyLogo
 * to the constructor.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.item_search_slide_company. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemSearchSlideCompanyBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, from the view the subclass maps to
   * R.id.companyLogo.
   */
  @NonNull
  public final ImageView companyLogo;

  protected ItemSearchSlideCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView companyLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyLogo = companyLogo;
  }

  @NonNull
  public static ItemSearchSlideCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app installs one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchSlideCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<ItemSearchSlideCompanyBinding>inflateInternal(inflater, R.layout.item_search_slide_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchSlideCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchSlideCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchSlideCompanyBinding>inflateInternal(inflater, R.layout.item_search_slide_company, null, false, component);
  }

  public static ItemSearchSlideCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchSlideCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so pass a root inflated from
    // item_search_slide_company.
    return (ItemSearchSlideCompanyBinding)bind(component, view, R.layout.item_search_slide_company);
  }
}
