/*
 * Abstract data binding for layout item_recom_settings that exposes two TextViews, name and
 * remove. The inflate overloads take a caller's component or fall back to the default one, and
 * pass the layout id to inflateInternal. bind does the same through ViewDataBinding.bind and casts
 * the result. The data-binding library resolves the concrete class for that id, and the class
 * fills both fields through the protected constructor.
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
 * Data-binding type for R.layout.item_recom_settings. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemRecomSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView remove;

  /**
   * Subclasses supply name and remove in that order, plus the number of observable fields the base
   * class tracks.
   */
  protected ItemRecomSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name, TextView remove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.remove = remove;
  }

  @NonNull
  public static ItemRecomSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that callers need only the inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecomSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view joins root; with false, root still provides its layout
    // parameters.
    return ViewDataBinding.<ItemRecomSettingsBinding>inflateInternal(inflater, R.layout.item_recom_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecomSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecomSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the caller places the root and gives it layout
    // parameters.
    return ViewDataBinding.<ItemRecomSettingsBinding>inflateInternal(inflater, R.layout.item_recom_settings, null, false, component);
  }

  public static ItemRecomSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecomSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the general ViewDataBinding type, so the result is cast to this
    // layout's type.
    return (ItemRecomSettingsBinding)bind(component, view, R.layout.item_recom_settings);
  }
}
