/*
 * Binds the page_user_subscriptions layout to three views under a FrameLayout root: a
 * RecyclerView, a LinearLayout and a FrameLayout named progress. inflate creates the layout and
 * passes its root to bind. bind looks up autoList, emptyState and progress in that order and
 * builds the binding only when all three are found; otherwise it throws NullPointerException
 * naming the first one that is absent.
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

public final class PageUserSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView autoList;

  @NonNull
  public final LinearLayout emptyState;

  /**
   * Typed as FrameLayout, so bind throws ClassCastException if the view with R.id.progress is of
   * another type.
   */
  @NonNull
  public final FrameLayout progress;

  private PageUserSubscriptionsBinding(@NonNull FrameLayout rootView,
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
  public static PageUserSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageUserSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never attaches, so the returned view is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.page_user_subscriptions, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageUserSubscriptionsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it names the view that was not found.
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

      // Reached only after all three lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new PageUserSubscriptionsBinding((FrameLayout) rootView, autoList, emptyState,
          progress);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
