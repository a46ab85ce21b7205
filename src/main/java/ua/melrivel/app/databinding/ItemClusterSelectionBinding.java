/*
 * Gives typed access to the item_cluster_selection layout, a FrameLayout root holding one
 * CheckBox. Both inflate overloads end in bind, which finds the CheckBox by id under the root and
 * throws if it is absent, so a binding exists only when its view was found.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class ItemClusterSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox itemClusterTag;

  private ItemClusterSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox itemClusterTag) {
    this.rootView = rootView;
    this.itemClusterTag = itemClusterTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClusterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClusterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when there is a parent, so the parent only lends layout params and the
    // inflated root is what gets returned. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cluster_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClusterSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.itemClusterTag;
      CheckBox itemClusterTag = ViewBindings.findChildViewById(rootView, id);
      if (itemClusterTag == null) {
        break missingId;
      }

      return new ItemClusterSelectionBinding((FrameLayout) rootView, itemClusterTag);
    }
    // Reached only through the break; the resource name makes the error say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
