/*
 * Binds the marker_cluster layout, a FrameLayout root holding a nested container FrameLayout and a
 * title TextView. inflate creates the views and passes the root to bind, which finds the container
 * and then the title by id. The first view not found stops the search, and bind throws a
 * NullPointerException carrying that view's resource name.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class MarkerClusterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clusterContainer;

  @NonNull
  public final TextView clusterTitle;

  private MarkerClusterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clusterContainer, @NonNull TextView clusterTitle) {
    this.rootView = rootView;
    this.clusterContainer = clusterContainer;
    this.clusterTitle = clusterTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerClusterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only contributes layout params; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.marker_cluster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerClusterBinding bind(@NonNull View rootView) {
    // id holds the first child view that could not be found.
    int id;
    // Break target: a null lookup jumps past the return to the throw, with id naming the missing
    // view; if clusterContainer is found but clusterTitle is not, id ends as R.id.clusterTitle.
    missingId: {
      id = R.id.clusterContainer;
      FrameLayout clusterContainer = ViewBindings.findChildViewById(rootView, id);
      if (clusterContainer == null) {
        break missingId;
      }

      id = R.id.clusterTitle;
      TextView clusterTitle = ViewBindings.findChildViewById(rootView, id);
      if (clusterTitle == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so another root type raises ClassCastException even after
      // both children were found.
      return new MarkerClusterBinding((FrameLayout) rootView, clusterContainer, clusterTitle);
    }
    // Converts the failing int id into its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
