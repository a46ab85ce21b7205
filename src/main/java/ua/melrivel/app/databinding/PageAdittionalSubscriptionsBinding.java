/*
 * Holds the RecyclerView and the FrameLayout progress overlay of the page_adittional_subscriptions
 * layout together with its FrameLayout root. inflate creates the root detached, adds it to the
 * parent only when asked, and passes it to bind. bind finds both children by id and fails with the
 * name of the first one that is absent.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class PageAdittionalSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView autoList;

  @NonNull
  public final FrameLayout progress;

  private PageAdittionalSubscriptionsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView autoList, @NonNull FrameLayout progress) {
    this.rootView = rootView;
    this.autoList = autoList;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageAdittionalSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageAdittionalSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind expects, so
    // adding it to parent is a separate step.
    View root = inflater.inflate(R.layout.page_adittional_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageAdittionalSubscriptionsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. autoList is checked before progress, so if both are
    // missing the error names autoList.
    missingId: {
      id = R.id.autoList;
      RecyclerView autoList = ViewBindings.findChildViewById(rootView, id);
      if (autoList == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with a different root type fails here.
      return new PageAdittionalSubscriptionsBinding((FrameLayout) rootView, autoList, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
