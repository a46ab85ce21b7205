/*
 * Wraps the item_filter_station layout: a LinearLayout root holding an ImageView,
 * metroBranchColor, and a TextView, title. The inflate overloads inflate it unattached, optionally
 * add it to parent, and pass the root to bind, which finds both children by ID and throws a
 * NullPointerException naming the first one missing.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class ItemFilterStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView metroBranchColor;

  @NonNull
  public final TextView title;

  private ItemFilterStationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView metroBranchColor, @NonNull TextView title) {
    this.rootView = rootView;
    this.metroBranchColor = metroBranchColor;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the LinearLayout root, not parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterStationBinding bind(@NonNull View rootView) {
    int id;
    // metroBranchColor is looked up before title, so if both are missing the message names
    // metroBranchColor; the break carries the current id out of the block.
    missingId: {
      id = R.id.metroBranchColor;
      ImageView metroBranchColor = ViewBindings.findChildViewById(rootView, id);
      if (metroBranchColor == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ItemFilterStationBinding((LinearLayout) rootView, metroBranchColor, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
