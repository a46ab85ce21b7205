/*
 * Holds the root LinearLayout of favorite_header with two text views found by id. Both inflate
 * overloads finish in bind, which looks up removeButton and then title, and either returns a new
 * holder or throws, naming the first id it could not find.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

/**
 * View binding for favorite_header.xml: the views its callers use, looked up by id.
 */
public final class FavoriteHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView removeButton;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind creates instances, after both views are found.
   */
  private FavoriteHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView removeButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.removeButton = removeButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached, without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of the parent; the manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.favorite_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteHeaderBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block and is named in the exception.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it is the id of the missing view; if
      // removeButton is found but title is not, it is R.id.title.
      id = R.id.removeButton;
      // Only the root's descendants are searched; null means no child carries this id.
      TextView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new FavoriteHeaderBinding((LinearLayout) rootView, removeButton, title);
    }
    // The failing id becomes its full resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
