/*
 * Binds the add_photo layout, whose only referenced view is its LinearLayout root; bind wraps the
 * tree without any child lookups.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ua.melrivel.app.R;

public final class AddPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout makePhotoContainer;

  private AddPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout makePhotoContainer) {
    this.rootView = rootView;
    this.makePhotoContainer = makePhotoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPhotoBinding bind(@NonNull View rootView) {
    // This explicit check is the only place a null rootView is caught, since no child lookup
    // touches rootView before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // makePhotoContainer is the root itself, so both fields refer to the same LinearLayout. A root
    // of any other type throws ClassCastException here.
    LinearLayout makePhotoContainer = (LinearLayout) rootView;

    return new AddPhotoBinding((LinearLayout) rootView, makePhotoContainer);
  }
}
