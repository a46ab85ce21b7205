/*
 * Exposes the six views of the work-near search page and creates bindings for
 * R.layout.page_search_work_near_ab_test. The views are a list, a progress bar, two
 * NestedScrollView containers, an address text view and a frame that hosts an included layout.
 * Every factory ends in inflateInternal or bind and casts the result to this type. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import ua.melrivel.app.R;

public abstract class PageSearchWorkNearAbTestBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final androidx.core.widget.NestedScrollView searchWorkNearEmptyListContainer;

  @NonNull
  public final android.widget.TextView searchWorkNearPageEmptyAddress;

  /**
   * The frame that contains the included block_search_telegram_bot layout. The subclass keeps the
   * included binding itself in a private field.
   */
  @NonNull
  public final android.widget.FrameLayout telegramBotLayout;

  @NonNull
  public final androidx.core.widget.NestedScrollView workNearEmptyAddressContainer;

  /**
   * Parameters follow the field names alphabetically, so the subclass passes slot 3 first and slot
   * 4 last.
   */
  protected PageSearchWorkNearAbTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView list,
      android.widget.ProgressBar progress,
      androidx.core.widget.NestedScrollView searchWorkNearEmptyListContainer,
      android.widget.TextView searchWorkNearPageEmptyAddress, android.widget.FrameLayout telegramBotLayout,
      androidx.core.widget.NestedScrollView workNearEmptyAddressContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.progress = progress;
    this.searchWorkNearEmptyListContainer = searchWorkNearEmptyListContainer;
    this.searchWorkNearPageEmptyAddress = searchWorkNearPageEmptyAddress;
    this.telegramBotLayout = telegramBotLayout;
    this.workNearEmptyAddressContainer = workNearEmptyAddressContainer;
  }

  @NonNull
  public static PageSearchWorkNearAbTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageSearchWorkNearAbTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // params.
    return (PageSearchWorkNearAbTestBinding)inflateInternal(inflater, R.layout.page_search_work_near_ab_test, root, attachToRoot, component);
  }

  @NonNull
  public static PageSearchWorkNearAbTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageSearchWorkNearAbTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflater ignores the layout params on the XML root and leaves the
    // view detached.
    return (PageSearchWorkNearAbTestBinding)inflateInternal(inflater, R.layout.page_search_work_near_ab_test, null, false, component);
  }

  @NonNull
  public static PageSearchWorkNearAbTestBinding bind(@NonNull View view) {
    // Delegates with the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageSearchWorkNearAbTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return (PageSearchWorkNearAbTestBinding)bind(component, view, R.layout.page_search_work_near_ab_test);
  }
}
