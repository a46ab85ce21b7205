/*
 * Holds final references to the eleven views of the page_tab_alerts layout, among them two
 * RecyclerViews, two Buttons, a CardView, an AppBarLayout, a CoordinatorLayout, a NestedScrollView
 * and a ProgressBar. Every static factory ends in a ViewDataBinding call with
 * R.layout.page_tab_alerts. Some inflate the layout and others bind a view that is already
 * inflated. A concrete subclass such as PageTabAlertsBindingImpl fills the fields through the
 * protected constructor.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ua.melrivel.app.R;

public abstract class PageTabAlertsBinding extends ViewDataBinding {
  @NonNull
  public final Button alertsContainerRegister;

  @NonNull
  public final Button alertsContainerSignIn;

  @NonNull
  public final RecyclerView alertsTagList;

  @NonNull
  public final CardView alertsVacsEmptyContainer;

  @NonNull
  public final RecyclerView alertsVacsList;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout emptyAlertsSearchButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final LinearLayout subscriptionEmptyContent;

  @NonNull
  public final NestedScrollView userNotLoggedAlertsContainer;

  /**
   * Takes views that the subclass has already found and cast, and stores each one once in a final
   * field. _localFieldCount tells ViewDataBinding how many observable fields it tracks, and
   * PageTabAlertsBindingImpl passes 0.
   */
  protected PageTabAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button alertsContainerRegister, Button alertsContainerSignIn, RecyclerView alertsTagList,
      CardView alertsVacsEmptyContainer, RecyclerView alertsVacsList, AppBarLayout appBar,
      FrameLayout emptyAlertsSearchButton, ProgressBar progress, CoordinatorLayout root,
      LinearLayout subscriptionEmptyContent, NestedScrollView userNotLoggedAlertsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertsContainerRegister = alertsContainerRegister;
    this.alertsContainerSignIn = alertsContainerSignIn;
    this.alertsTagList = alertsTagList;
    this.alertsVacsEmptyContainer = alertsVacsEmptyContainer;
    this.alertsVacsList = alertsVacsList;
    this.appBar = appBar;
    this.emptyAlertsSearchButton = emptyAlertsSearchButton;
    this.progress = progress;
    this.root = root;
    this.subscriptionEmptyContent = subscriptionEmptyContent;
    this.userNotLoggedAlertsContainer = userNotLoggedAlertsContainer;
  }

  @NonNull
  public static PageTabAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent from DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTabAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaches it only when attachToRoot is
    // true, and returns the binding for the new view hierarchy.
    return ViewDataBinding.<PageTabAlertsBinding>inflateInternal(inflater, R.layout.page_tab_alerts, root, attachToRoot, component);
  }

  @NonNull
  public static PageTabAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTabAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Follows the same path as the four-argument form, with a null parent and attachToRoot set to
    // false.
    return ViewDataBinding.<PageTabAlertsBinding>inflateInternal(inflater, R.layout.page_tab_alerts, null, false, component);
  }

  public static PageTabAlertsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageTabAlertsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can create the binding for this layout, then casts
    // the result to this type.
    return (PageTabAlertsBinding)bind(component, view, R.layout.page_tab_alerts);
  }
}
