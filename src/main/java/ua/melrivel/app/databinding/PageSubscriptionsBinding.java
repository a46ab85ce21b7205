/*
 * Typed entry point for page_subscriptions, exposing its list, a progress bar, an empty-state
 * layout and a text view. The static inflate and bind helpers pass the layout id to the
 * ViewDataBinding base, which builds the concrete subclass. That subclass finds the four views and
 * passes them to the protected constructor, after which the fields never change.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Data-binding type for R.layout.page_subscriptions. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class PageSubscriptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyAlertsSearchButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout subscriptionEmptyContent;

  /**
   * Views arrive by position, in the order emptyAlertsSearchButton, list, progress,
   * subscriptionEmptyContent, and the subclass must pass them in this order.
   */
  protected PageSubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyAlertsSearchButton, RecyclerView list, ProgressBar progress, LinearLayout subscriptionEmptyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyAlertsSearchButton = emptyAlertsSearchButton;
    this.list = list;
    this.progress = progress;
    this.subscriptionEmptyContent = subscriptionEmptyContent;
  }

  @NonNull
  public static PageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default component from DataBindingUtil; attachToRoot true adds the inflated
    // tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageSubscriptionsBinding>inflateInternal(inflater, R.layout.page_subscriptions, root, attachToRoot, component);
  }

  @NonNull
  public static PageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root stays detached and gets no layout params from a parent.
    return ViewDataBinding.<PageSubscriptionsBinding>inflateInternal(inflater, R.layout.page_subscriptions, null, false, component);
  }

  public static PageSubscriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageSubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from page_subscriptions, since the base selects the binding by
    // that layout id and the cast depends on it.
    return (PageSubscriptionsBinding)bind(component, view, R.layout.page_subscriptions);
  }
}
