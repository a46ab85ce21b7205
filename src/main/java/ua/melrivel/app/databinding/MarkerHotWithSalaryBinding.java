/*
 * Binds marker_hot_with_salary, a FrameLayout root holding an image view and a text view
 * identified by marker_image and marker_text. inflate builds the layout and defers to bind, which
 * searches for the two children in that order. bind returns a binding only if both exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class MarkerHotWithSalaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView markerImage;

  @NonNull
  public final TextView markerText;

  private MarkerHotWithSalaryBinding(@NonNull FrameLayout rootView, @NonNull ImageView markerImage,
      @NonNull TextView markerText) {
    this.rootView = rootView;
    this.markerImage = markerImage;
    this.markerText = markerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerHotWithSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerHotWithSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done explicitly below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.marker_hot_with_salary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerHotWithSalaryBinding bind(@NonNull View rootView) {
    // id holds the first child view that could not be found.
    int id;
    // Any null lookup breaks to the throw with id left on that view, so a missing marker_image is
    // reported before marker_text is even searched.
    missingId: {
      id = R.id.marker_image;
      ImageView markerImage = ViewBindings.findChildViewById(rootView, id);
      if (markerImage == null) {
        break missingId;
      }

      // id is reassigned before the second lookup; if only marker_text is absent, the message
      // names marker_text.
      id = R.id.marker_text;
      TextView markerText = ViewBindings.findChildViewById(rootView, id);
      if (markerText == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type fails the cast with ClassCastException.
      return new MarkerHotWithSalaryBinding((FrameLayout) rootView, markerImage, markerText);
    }
    // getResourceName supplies the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
