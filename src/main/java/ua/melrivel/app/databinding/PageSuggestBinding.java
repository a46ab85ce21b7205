/*
 * Gives typed access to the eight views with ids in the page_suggest layout and creates instances
 * through static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.page_suggest, and every bind overload ends in ViewDataBinding.bind with the same id.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * PageSuggestBindingImpl finds the views and passes them to the protected constructor, which
 * stores each one in a final field so callers can read it directly.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Data-binding type for R.layout.page_suggest. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class PageSuggestBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final LinearLayout closeContainer;

  @NonNull
  public final LinearLayout emptySuggestContainer;

  /**
   * Filled from the view whose id is last_searches_container, so the field name and the resource
   * id are spelled differently.
   */
  @NonNull
  public final LinearLayout lastSearchesContainer;

  @NonNull
  public final RecyclerView lastSearchesList;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EditText suggestInput;

  @NonNull
  public final RecyclerView suggestList;

  /**
   * Parameters arrive in field order, not slot order: PageSuggestBindingImpl passes slot 1 as
   * back, slot 3 as closeContainer and slot 7 as emptySuggestContainer. Adding a view means
   * changing this list and that cast list together.
   */
  protected PageSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back, LinearLayout closeContainer, LinearLayout emptySuggestContainer, LinearLayout lastSearchesContainer, RecyclerView lastSearchesList, ProgressBar progress, EditText suggestInput, RecyclerView suggestList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.closeContainer = closeContainer;
    this.emptySuggestContainer = emptySuggestContainer;
    this.lastSearchesContainer = lastSearchesContainer;
    this.lastSearchesList = lastSearchesList;
    this.progress = progress;
    this.suggestInput = suggestInput;
    this.suggestList = suggestList;
  }

  /**
   * A non-null root lets the root element's layout params resolve against that parent;
   * attachToRoot decides whether the view is also added to it.
   */
  @NonNull
  public static PageSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageSuggestBinding>inflateInternal(inflater, R.layout.page_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static PageSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, which passes a null parent and false, so the caller must
    // add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageSuggestBinding>inflateInternal(inflater, R.layout.page_suggest, null, false, component);
  }

  public static PageSuggestBinding bind(@NonNull View view) {
    // The lookup is keyed by R.layout.page_suggest, so view should be the root of that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageSuggestBinding)bind(component, view, R.layout.page_suggest);
  }
}
