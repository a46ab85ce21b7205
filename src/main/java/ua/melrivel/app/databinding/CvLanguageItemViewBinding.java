/*
 * Gives typed access to the RelativeLayout root of cv_language_item_view and five children: four
 * text views and an image view for editing. Either inflate overload inflates the layout and passes
 * the root to bind. bind resolves the five ids in order and builds the binding only when all are
 * present; otherwise it throws, naming the first missing one.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class CvLanguageItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView certificateTextView;

  @NonNull
  public final ImageView languageEditButton;

  @NonNull
  public final TextView languageLevelTextView;

  @NonNull
  public final TextView languageTitleTextView;

  /**
   * Like every view field here, this is final and non-null once the binding exists, because only
   * bind creates instances.
   */
  @NonNull
  public final TextView readyForInterviewTextView;

  /**
   * Stores the found views with no checks of its own; all the checking happens in bind.
   */
  private CvLanguageItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView certificateTextView, @NonNull ImageView languageEditButton,
      @NonNull TextView languageLevelTextView, @NonNull TextView languageTitleTextView,
      @NonNull TextView readyForInterviewTextView) {
    this.rootView = rootView;
    this.certificateTextView = certificateTextView;
    this.languageEditButton = languageEditButton;
    this.languageLevelTextView = languageLevelTextView;
    this.languageTitleTextView = languageTitleTextView;
    this.readyForInterviewTextView = readyForInterviewTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvLanguageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is unattached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvLanguageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, and addView is called only when asked. A
    // true attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.cv_language_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvLanguageItemViewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The id variable tracks the current lookup. For example, if only readyForInterviewTextView is
    // absent, the first four lookups succeed, the fifth breaks with id set to
    // R.id.readyForInterviewTextView, and that name goes into the exception.
    missingId: {
      id = R.id.certificateTextView;
      TextView certificateTextView = ViewBindings.findChildViewById(rootView, id);
      if (certificateTextView == null) {
        break missingId;
      }

      id = R.id.languageEditButton;
      ImageView languageEditButton = ViewBindings.findChildViewById(rootView, id);
      if (languageEditButton == null) {
        break missingId;
      }

      id = R.id.languageLevelTextView;
      TextView languageLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageLevelTextView == null) {
        break missingId;
      }

      id = R.id.languageTitleTextView;
      TextView languageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTitleTextView == null) {
        break missingId;
      }

      id = R.id.readyForInterviewTextView;
      TextView readyForInterviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (readyForInterviewTextView == null) {
        break missingId;
      }

      return new CvLanguageItemViewBinding((RelativeLayout) rootView, certificateTextView,
          languageEditButton, languageLevelTextView, languageTitleTextView,
          readyForInterviewTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
