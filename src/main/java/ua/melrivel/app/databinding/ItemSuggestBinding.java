/*
 * Holds direct references to the six id-bearing views of the suggestion layout and offers static
 * factories to create or attach its binding. Each inflate overload funnels into inflateInternal
 * with R.layout.item_suggest, and bind casts the result of the library lookup for an existing
 * view, so the object handed back is the implementation class. The overloads without a component
 * argument use the library's default component.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.item_suggest. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemSuggestBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout countContainer;

  @NonNull
  public final ImageView logoCompany;

  @NonNull
  public final ImageView simpleItemImage;

  @NonNull
  public final TextView suggest;

  @NonNull
  public final LinearLayout suggestContainer;

  /**
   * Receives views already found in the inflated tree; the fields are final, so they stay fixed
   * for the binding's life.
   */
  protected ItemSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView count, LinearLayout countContainer, ImageView logoCompany, ImageView simpleItemImage, TextView suggest, LinearLayout suggestContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.countContainer = countContainer;
    this.logoCompany = logoCompany;
    this.simpleItemImage = simpleItemImage;
    this.suggest = suggest;
    this.suggestContainer = suggestContainer;
  }

  @NonNull
  public static ItemSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot controls whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuggestBinding>inflateInternal(inflater, R.layout.item_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root gets no layout params from a container and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSuggestBinding>inflateInternal(inflater, R.layout.item_suggest, null, false, component);
  }

  /**
   * The view is expected to be the root of an item_suggest layout for the cast to hold.
   */
  public static ItemSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSuggestBinding)bind(component, view, R.layout.item_suggest);
  }
}
