/*
 * Wraps the auto subscriptions page layout in a view binding that holds its root FrameLayout and
 * three required children. inflate builds the view tree, attaches it if asked, then hands it to
 * bind. bind looks up each child by id and fails at the first id it cannot find. All fields are
 * final, so nothing changes after construction.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class PageAutoSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView autoList;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final FrameLayout progress;

  private PageAutoSubscriptionsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView autoList, @NonNull LinearLayout emptyState,
      @NonNull FrameLayout progress) {
    this.rootView = rootView;
    this.autoList = autoList;
    this.emptyState = emptyState;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageAutoSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageAutoSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand makes the method return the
    // inflated layout rather than the parent. parent must be non-null when attachToParent is true,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.page_auto_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageAutoSubscriptionsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.autoList;
      RecyclerView autoList = ViewBindings.findChildViewById(rootView, id);
      if (autoList == null) {
        break missingId;
      }

      id = R.id.emptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout; any other root type throws
      // ClassCastException.
      return new PageAutoSubscriptionsBinding((FrameLayout) rootView, autoList, emptyState,
          progress);
    }
    // Turns the numeric id into its resource name for the message, e.g. a missing progress view
    // yields a message ending in the name of R.id.progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
