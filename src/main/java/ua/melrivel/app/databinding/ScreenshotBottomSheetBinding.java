/*
 * Gives typed access to the screenshot_bottom_sheet layout: its LinearLayoutCompat root plus the
 * addToFavoriteButton and shareButton LinearLayouts. inflate builds the tree and passes its root
 * to bind. bind looks up each required child by id and either returns a binding holding both, or
 * throws naming the first id it could not find.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class ScreenshotBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout addToFavoriteButton;

  @NonNull
  public final LinearLayout shareButton;

  private ScreenshotBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout addToFavoriteButton, @NonNull LinearLayout shareButton) {
    this.rootView = rootView;
    this.addToFavoriteButton = addToFavoriteButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenshotBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenshotBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the inflated root rather than the parent.
    // When attachToParent is true, the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.screenshot_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenshotBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still set to the id
    // just tried. For example, if addToFavoriteButton is found but shareButton is not, the message
    // names the shareButton resource.
    missingId: {
      id = R.id.addToFavoriteButton;
      LinearLayout addToFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (addToFavoriteButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ScreenshotBottomSheetBinding((LinearLayoutCompat) rootView, addToFavoriteButton,
          shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
