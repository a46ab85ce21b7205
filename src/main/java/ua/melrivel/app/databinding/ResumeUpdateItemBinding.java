/*
 * Gives typed access to the views of the resume update item layout: a LinearLayout root with a
 * photo, a title, a date text, an update button and a status text. Both inflate overloads end in
 * bind. bind finds the five children by id in a fixed order and either returns a fully populated
 * instance or throws for the first view it cannot find.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.extend.CircleImageView;

public final class ResumeUpdateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView cvPhoto;

  @NonNull
  public final TextView resumeTitleTextView;

  @NonNull
  public final TextView udpateDateTextView;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final TextView updateStatusTextView;

  private ResumeUpdateItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView cvPhoto,
      @NonNull TextView resumeTitleTextView, @NonNull TextView udpateDateTextView,
      @NonNull Button updateButton, @NonNull TextView updateStatusTextView) {
    this.rootView = rootView;
    this.cvPhoto = cvPhoto;
    this.resumeTitleTextView = resumeTitleTextView;
    this.udpateDateTextView = udpateDateTextView;
    this.updateButton = updateButton;
    this.updateStatusTextView = updateStatusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeUpdateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens below when requested, and it
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.resume_update_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeUpdateItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, for the error message if it is missing.
    int id;
    // id is updated before every lookup, so after a break it still holds the id that failed; with
    // updateButton missing, for instance, the exception names updateButton and
    // updateStatusTextView is never searched.
    missingId: {
      id = R.id.cvPhoto;
      CircleImageView cvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvPhoto == null) {
        break missingId;
      }

      id = R.id.resumeTitleTextView;
      TextView resumeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (resumeTitleTextView == null) {
        break missingId;
      }

      id = R.id.udpateDateTextView;
      // The field, the constructor parameter and the resource id all use the spelling
      // udpateDateTextView, so renaming one of them means renaming the others together.
      TextView udpateDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (udpateDateTextView == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.updateStatusTextView;
      TextView updateStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (updateStatusTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ResumeUpdateItemBinding((LinearLayout) rootView, cvPhoto, resumeTitleTextView,
          udpateDateTextView, updateButton, updateStatusTextView);
    }
    // getResourceName gives the package-qualified name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
