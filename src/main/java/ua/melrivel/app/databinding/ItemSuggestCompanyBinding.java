/*
 * Exposes the company list RecyclerView of the item_suggest_company layout, with static factories
 * that inflate the layout or attach to an existing view. Inflate overloads end in inflateInternal
 * with that layout id; bind looks up a binding for a view and casts it. Overloads without a
 * component use the default one.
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
 * Data-binding type for R.layout.item_suggest_company. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemSuggestCompanyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView companyList;

  /**
   * The one view is passed in already found; the final field keeps it for the binding's lifetime.
   */
  protected ItemSuggestCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView companyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyList = companyList;
  }

  @NonNull
  public static ItemSuggestCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as Object; with attachToRoot false the caller
    // adds the root to a parent itself.
    return ViewDataBinding.<ItemSuggestCompanyBinding>inflateInternal(inflater, R.layout.item_suggest_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSuggestCompanyBinding>inflateInternal(inflater, R.layout.item_suggest_company, null, false, component);
  }

  public static ItemSuggestCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be an item_suggest_company root.
    return (ItemSuggestCompanyBinding)bind(component, view, R.layout.item_suggest_company);
  }
}
