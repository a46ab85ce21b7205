/*
 * Holds the root LinearLayout of filter_cluster_item_view with three text views and a RecyclerView
 * found by id. Both inflate overloads end in bind, which checks filterAddCluster,
 * filterScheduleList, title and titleLite in that order. The first lookup that comes back empty
 * stops the search, and the exception names that view's id; otherwise a holder with all four views
 * is returned.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

/**
 * View binding for filter_cluster_item_view.xml: the views its callers use, looked up by id.
 */
public final class FilterClusterItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterAddCluster;

  @NonNull
  public final RecyclerView filterScheduleList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleLite;

  /**
   * Private; only bind constructs an instance, after all four views are found.
   */
  private FilterClusterItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView filterAddCluster, @NonNull RecyclerView filterScheduleList, @NonNull TextView title, @NonNull TextView titleLite) {
    this.rootView = rootView;
    this.filterAddCluster = filterAddCluster;
    this.filterScheduleList = filterScheduleList;
    this.title = title;
    this.titleLite = titleLite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterClusterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterClusterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout's root and parent only provides
    // layout params; when attachToParent is true the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.filter_cluster_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterClusterItemViewBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block and is named in the exception.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it holds the failing id; if
      // the first two are found and title is not, the message names R.id.title.
      id = R.id.filterAddCluster;
      TextView filterAddCluster = ViewBindings.findChildViewById(rootView, id);
      if (filterAddCluster == null) {
        break missingId;
      }

      id = R.id.filterScheduleList;
      // findChildViewById returns the view typed as the caller expects; the search covers the
      // root's descendants, not the root itself.
      RecyclerView filterScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (filterScheduleList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLite;
      TextView titleLite = ViewBindings.findChildViewById(rootView, id);
      if (titleLite == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FilterClusterItemViewBinding((LinearLayout) rootView, filterAddCluster, filterScheduleList, title, titleLite);
    }
    // Converts the failing id to its full resource name, in package:id/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
