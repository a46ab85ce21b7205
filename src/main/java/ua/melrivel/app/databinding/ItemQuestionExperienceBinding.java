/*
 * Gives typed access to the root LinearLayout of item_question_experience and to its answer text,
 * title text and dropDownButton container. Both inflate forms build the tree and pass its root to
 * bind. bind looks up the three children in a fixed order: answer, then drop-down, then title. It
 * builds the holder only when every lookup succeeds. Otherwise it throws a NullPointerException
 * that names the first id it could not find.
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
 * View binding for item_question_experience.xml: the views its callers use, looked up by id.
 */
public final class ItemQuestionExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerTextView;

  @NonNull
  public final LinearLayout dropDownButton;

  @NonNull
  public final TextView titleTextView;

  private ItemQuestionExperienceBinding(@NonNull LinearLayout rootView, @NonNull TextView answerTextView, @NonNull LinearLayout dropDownButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.answerTextView = answerTextView;
    this.dropDownButton = dropDownButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller attaches the returned root and supplies its
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, is returned. The
    // parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_question_experience, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionExperienceBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block and is named in the exception.
    int id;
    // The id variable records the view being looked up, so after a break it names the missing one.
    missingId: {
      id = R.id.answerTextView;
      // The search covers the descendants of rootView only and returns null when none match.
      TextView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.dropDownButton;
      LinearLayout dropDownButton = ViewBindings.findChildViewById(rootView, id);
      if (dropDownButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a LinearLayout.
      return new ItemQuestionExperienceBinding((LinearLayout) rootView, answerTextView, dropDownButton, titleTextView);
    }
    // The full resource name, for example ua.melrivel.app:id/dropDownButton, makes the exception
    // message point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
