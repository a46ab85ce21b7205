/*
 * Abstract data-binding class for item_autocomplete with one exposed view, the TextView title. The
 * static inflate and bind helpers route to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * their deprecated twins. Callers receive whichever subclass the binding registry ties to this
 * layout.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.item_autocomplete. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemAutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * The subclass supplies title after resolving it from its slot array.
   */
  protected ItemAutocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed through. With a parent and true the root joins it; with false the
    // parent only supplies layout params.
    return ViewDataBinding.<ItemAutocompleteBinding>inflateInternal(inflater, R.layout.item_autocomplete, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root stands alone.
    return ViewDataBinding.<ItemAutocompleteBinding>inflateInternal(inflater, R.layout.item_autocomplete, null, false, component);
  }

  public static ItemAutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_autocomplete.
    return (ItemAutocompleteBinding)bind(component, view, R.layout.item_autocomplete);
  }
}
