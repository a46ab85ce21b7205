/*
 * Gives typed access to the RelativeLayout root of cv_experience_item_view and its seven children:
 * five text views, an image view, and a RichEditor from the jp.wasabeef richeditor library. The
 * inflate overloads inflate the layout and hand the root to bind. bind looks up the seven ids in
 * order and returns a binding only when every one is found.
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

import jp.wasabeef.richeditor.RichEditor;

import ua.melrivel.app.R;

public final class CvExperienceItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView companyNameTextView;

  @NonNull
  public final TextView companyScopeTextView;

  @NonNull
  public final ImageView editButton;

  /**
   * Held as a RichEditor rather than a TextView, so callers set its content through that library's
   * API. The lookup in bind needs the view with this id to be a RichEditor.
   */
  @NonNull
  public final RichEditor experienceDescriptionTextView;

  @NonNull
  public final TextView experienceTitleTextView;

  @NonNull
  public final TextView termPeriodTextView;

  @NonNull
  public final TextView termTitleTextView;

  /**
   * Takes the views already found by bind. Because it is private, no instance can exist with a
   * null field.
   */
  private CvExperienceItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView companyNameTextView, @NonNull TextView companyScopeTextView,
      @NonNull ImageView editButton, @NonNull RichEditor experienceDescriptionTextView,
      @NonNull TextView experienceTitleTextView, @NonNull TextView termPeriodTextView,
      @NonNull TextView termTitleTextView) {
    this.rootView = rootView;
    this.companyNameTextView = companyNameTextView;
    this.companyScopeTextView = companyScopeTextView;
    this.editButton = editButton;
    this.experienceDescriptionTextView = experienceDescriptionTextView;
    this.experienceTitleTextView = experienceTitleTextView;
    this.termPeriodTextView = termPeriodTextView;
    this.termTitleTextView = termTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvExperienceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays unattached and gets no layout params from a container, since no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvExperienceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout params come from it. A true
    // attachToParent then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.cv_experience_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvExperienceItemViewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The seven lookups run in field order, and the first null breaks out of the block with id
    // still set to that lookup. For example, if termPeriodTextView is missing, six ids are tried,
    // id ends as R.id.termPeriodTextView, and the exception names it.
    missingId: {
      id = R.id.companyNameTextView;
      TextView companyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTextView == null) {
        break missingId;
      }

      id = R.id.companyScopeTextView;
      TextView companyScopeTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyScopeTextView == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.experienceDescriptionTextView;
      RichEditor experienceDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (experienceDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.experienceTitleTextView;
      TextView experienceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (experienceTitleTextView == null) {
        break missingId;
      }

      id = R.id.termPeriodTextView;
      TextView termPeriodTextView = ViewBindings.findChildViewById(rootView, id);
      if (termPeriodTextView == null) {
        break missingId;
      }

      id = R.id.termTitleTextView;
      TextView termTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (termTitleTextView == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the given root is of another type.
      return new CvExperienceItemViewBinding((RelativeLayout) rootView, companyNameTextView,
          companyScopeTextView, editButton, experienceDescriptionTextView, experienceTitleTextView,
          termPeriodTextView, termTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
