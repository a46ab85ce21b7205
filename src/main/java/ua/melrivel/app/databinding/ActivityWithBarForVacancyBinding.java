/*
 * Binds the activity_with_bar_for_vacancy layout, whose FrameLayout root contains a
 * CoordinatorLayout with id root, a slider dialog container, and the same app bar, bottom bar,
 * container and toolbar. inflate builds the tree and delegates to bind, which finds six views
 * below the root in a fixed order. bind throws on the first one missing; otherwise it returns an
 * immutable binding whose getRoot() is the outer FrameLayout.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.extend.AboveSnackbarFrameLayout;

public final class ActivityWithBarForVacancyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AboveSnackbarFrameLayout bottomBar;

  @NonNull
  public final FrameLayout container;

  /**
   * This CoordinatorLayout is a descendant found by id, not the binding's root; getRoot() returns
   * the outer FrameLayout instead.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final FrameLayout sliderDialogContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityWithBarForVacancyBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AboveSnackbarFrameLayout bottomBar,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout root,
      @NonNull FrameLayout sliderDialogContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomBar = bottomBar;
    this.container = container;
    this.root = root;
    this.sliderDialogContainer = sliderDialogContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithBarForVacancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithBarForVacancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent supply only layout params, and the root is added by
    // hand when asked. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_with_bar_for_vacancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithBarForVacancyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      AboveSnackbarFrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The CoordinatorLayout is searched for like any other child, because the layout root here
      // is a FrameLayout. If it is absent, the message names the root id.
      id = R.id.root;
      CoordinatorLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.slider_dialog_container;
      FrameLayout sliderDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (sliderDialogContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only this final cast depends on the root's type. A rootView that is not a FrameLayout
      // throws ClassCastException, but only after all six lookups succeed.
      return new ActivityWithBarForVacancyBinding((FrameLayout) rootView, appbar, bottomBar,
          container, root, sliderDialogContainer, toolbar);
    }
    // For example, if every view is present except slider_dialog_container, id still holds that id
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
