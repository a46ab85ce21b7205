/*
 * Gives access to the RecyclerView in the last-search suggestion layout and provides static
 * inflate and bind helpers for it. Every inflate path ends in inflateInternal with
 * R.layout.item_suggest_last_search; the bind path casts the binding found for an existing view.
 * Overloads that omit the component use the library default.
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
 * Data-binding type for R.layout.item_suggest_last_search. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemSuggestLastSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lastSearchList;

  /**
   * The local field count comes from the subclass and tells the parent how many observable slots
   * to reserve.
   */
  protected ItemSuggestLastSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView lastSearchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastSearchList = lastSearchList;
  }

  @NonNull
  public static ItemSuggestLastSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root receives the new views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestLastSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuggestLastSearchBinding>inflateInternal(inflater, R.layout.item_suggest_last_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestLastSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false for the parent so the root is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestLastSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSuggestLastSearchBinding>inflateInternal(inflater, R.layout.item_suggest_last_search, null, false, component);
  }

  public static ItemSuggestLastSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestLastSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for the view; a binding for another layout would
    // not match this type.
    return (ItemSuggestLastSearchBinding)bind(component, view, R.layout.item_suggest_last_search);
  }
}
