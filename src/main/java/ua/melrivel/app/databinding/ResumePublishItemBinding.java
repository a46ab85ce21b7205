/*
 * Holds typed references to the views of the resume publish item layout: a LinearLayout root, a
 * CircleImageView photo, an open button and two text views. inflate creates the layout and hands
 * the root to bind. bind looks up each child by id once and throws if any is absent, so every
 * field of a constructed instance is non-null.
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

public final class ResumePublishItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView cvPhoto;

  @NonNull
  public final Button openCvButton;

  @NonNull
  public final TextView resumeStatusTextView;

  @NonNull
  public final TextView resumeTitleTextView;

  private ResumePublishItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView cvPhoto,
      @NonNull Button openCvButton, @NonNull TextView resumeStatusTextView,
      @NonNull TextView resumeTitleTextView) {
    this.rootView = rootView;
    this.cvPhoto = cvPhoto;
    this.openCvButton = openCvButton;
    this.resumeStatusTextView = resumeStatusTextView;
    this.resumeTitleTextView = resumeTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumePublishItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumePublishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params and the add below is done
    // by hand; a true attachToParent with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.resume_publish_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumePublishItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, for the error message if it is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found. If openCvButton is absent, for example, the text views are never searched and the
    // message names openCvButton.
    missingId: {
      id = R.id.cvPhoto;
      CircleImageView cvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvPhoto == null) {
        break missingId;
      }

      id = R.id.openCvButton;
      Button openCvButton = ViewBindings.findChildViewById(rootView, id);
      if (openCvButton == null) {
        break missingId;
      }

      id = R.id.resumeStatusTextView;
      TextView resumeStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (resumeStatusTextView == null) {
        break missingId;
      }

      id = R.id.resumeTitleTextView;
      TextView resumeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (resumeTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ResumePublishItemBinding((LinearLayout) rootView, cvPhoto, openCvButton,
          resumeStatusTextView, resumeTitleTextView);
    }
    // Converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
