/*
 * Abstract data binding for layout item_prozora_vacancy_tab that exposes the tvTabItem TextView to
 * callers. Each inflate overload either supplies the default binding component or takes one from
 * the caller, then calls inflateInternal with the layout id. bind goes through
 * ViewDataBinding.bind with the same id and casts the result. The concrete object is whatever the
 * data-binding library resolves for that layout id, and it fills tvTabItem through the protected
 * constructor.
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
 * Data-binding type for R.layout.item_prozora_vacancy_tab. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemProzoraVacancyTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabItem;

  /**
   * Subclasses pass the view they found for tvTabItem, and _localFieldCount is the number of
   * observable fields the base class should track.
   */
  protected ItemProzoraVacancyTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTabItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabItem = tvTabItem;
  }

  @NonNull
  public static ItemProzoraVacancyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom component need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProzoraVacancyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root can still supply its
    // layout parameters.
    return ViewDataBinding.<ItemProzoraVacancyTabBinding>inflateInternal(inflater, R.layout.item_prozora_vacancy_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProzoraVacancyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProzoraVacancyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the returned root to a view
    // tree itself.
    return ViewDataBinding.<ItemProzoraVacancyTabBinding>inflateInternal(inflater, R.layout.item_prozora_vacancy_tab, null, false, component);
  }

  public static ItemProzoraVacancyTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProzoraVacancyTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library call returns the general ViewDataBinding type, looked
    // up by this layout id.
    return (ItemProzoraVacancyTabBinding)bind(component, view, R.layout.item_prozora_vacancy_tab);
  }
}
