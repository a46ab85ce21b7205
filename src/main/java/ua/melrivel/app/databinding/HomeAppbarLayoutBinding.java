/*
 * Gives typed access to the home_appbar_layout layout, whose LinearLayout root holds a CardView
 * with id input_content and an ImageView with id logo_home. Both inflate overloads create the
 * layout and pass its root to bind. bind looks for the two views in that order and returns a
 * complete binding or throws naming the first id not found.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

/**
 * View binding for home_appbar_layout.xml: the views its callers use, looked up by id.
 */
public final class HomeAppbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView inputContent;

  @NonNull
  public final ImageView logoHome;

  private HomeAppbarLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView inputContent, @NonNull ImageView logoHome) {
    this.rootView = rootView;
    this.inputContent = inputContent;
    this.logoHome = logoHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the new root, not the parent; attaching is done by hand
    // below and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.home_appbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAppbarLayoutBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block and is named in the exception.
    int id;
    missingId: {
      // Resource ids use underscores while the fields use camelCase; id is set first so a failed
      // lookup can be reported after the block.
      id = R.id.input_content;
      CardView inputContent = ViewBindings.findChildViewById(rootView, id);
      if (inputContent == null) {
        break missingId;
      }

      id = R.id.logo_home;
      ImageView logoHome = ViewBindings.findChildViewById(rootView, id);
      if (logoHome == null) {
        break missingId;
      }

      return new HomeAppbarLayoutBinding((LinearLayout) rootView, inputContent, logoHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
