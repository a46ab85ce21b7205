/*
 * Wraps the profession list RecyclerView of R.layout.item_suggest_profession and supplies static
 * factories to inflate the layout or bind an existing view. The inflate overloads all end in
 * inflateInternal with that layout id; the bind overloads cast the binding the library resolves
 * for the view. Component-less overloads pass DataBindingUtil's default component.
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
 * Data-binding type for R.layout.item_suggest_profession. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemSuggestProfessionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView professionList;

  /**
   * professionList arrives already found in the inflated tree and is kept final.
   */
  protected ItemSuggestProfessionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView professionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.professionList = professionList;
  }

  @NonNull
  public static ItemSuggestProfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestProfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemSuggestProfessionBinding>inflateInternal(inflater, R.layout.item_suggest_profession, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestProfessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestProfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes are not resolved against a container.
    return ViewDataBinding.<ItemSuggestProfessionBinding>inflateInternal(inflater, R.layout.item_suggest_profession, null, false, component);
  }

  public static ItemSuggestProfessionBinding bind(@NonNull View view) {
    // Uses the default component; the view is expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestProfessionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSuggestProfessionBinding)bind(component, view, R.layout.item_suggest_profession);
  }
}
