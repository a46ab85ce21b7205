/*
 * Holds the container and two TextViews of the last-searches header layout, plus static helpers
 * that inflate it or bind an existing view. All inflate overloads reach inflateInternal with
 * R.layout.item_suggest_last_searches, and the bind overloads cast the binding the library finds
 * for a view. Without a component argument, the default component held by DataBindingUtil is used.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.item_suggest_last_searches. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemSuggestLastSearchesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lastSearchContainer;

  @NonNull
  public final TextView lastSearchTitle;

  @NonNull
  public final TextView subtitle;

  /**
   * Views arrive in alphabetical field order: container, title, then subtitle; each is kept in a
   * final field.
   */
  protected ItemSuggestLastSearchesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lastSearchContainer, TextView lastSearchTitle, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastSearchContainer = lastSearchContainer;
    this.lastSearchTitle = lastSearchTitle;
    this.subtitle = subtitle;
  }

  @NonNull
  public static ItemSuggestLastSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component; the root argument may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestLastSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuggestLastSearchesBinding>inflateInternal(inflater, R.layout.item_suggest_last_searches, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestLastSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestLastSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented form with no parent and attachToRoot false, so the caller places the
    // root.
    return ViewDataBinding.<ItemSuggestLastSearchesBinding>inflateInternal(inflater, R.layout.item_suggest_last_searches, null, false, component);
  }

  public static ItemSuggestLastSearchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestLastSearchesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout so the returned binding has this type.
    return (ItemSuggestLastSearchesBinding)bind(component, view, R.layout.item_suggest_last_searches);
  }
}
