/*
 * Holds direct references to the root LinearLayout and to the three views that item_question_essay
 * has by id, so callers don't search the tree again. inflate builds the view tree and passes its
 * root to bind. bind finds each child and creates the holder only when all three are present. If a
 * view is missing, bind throws a NullPointerException naming that view's resource; if the root is
 * not a LinearLayout, the cast fails with a ClassCastException.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.melrivel.app.R;

/**
 * View binding for item_question_essay.xml: the views its callers use, looked up by id.
 */
public final class ItemQuestionEssayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText applyAnswerAssayEditText;

  @NonNull
  public final TextInputLayout applyAnswerAssayLayout;

  @NonNull
  public final TextView titleTextView;

  private ItemQuestionEssayBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText applyAnswerAssayEditText, @NonNull TextInputLayout applyAnswerAssayLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.applyAnswerAssayEditText = applyAnswerAssayEditText;
    this.applyAnswerAssayLayout = applyAnswerAssayLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionEssayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attaching is done
    // below instead, because inflating with attach set would return the parent rather than this
    // root.
    View root = inflater.inflate(R.layout.item_question_essay, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionEssayBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block and is named in the exception.
    int id;
    missingId: {
      id = R.id.applyAnswerAssayEditText;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // child has the id.
      TextInputEditText applyAnswerAssayEditText = ViewBindings.findChildViewById(rootView, id);
      if (applyAnswerAssayEditText == null) {
        break missingId;
      }

      id = R.id.applyAnswerAssayLayout;
      TextInputLayout applyAnswerAssayLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyAnswerAssayLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ItemQuestionEssayBinding((LinearLayout) rootView, applyAnswerAssayEditText, applyAnswerAssayLayout, titleTextView);
    }
    // getResourceName returns the full name; for example, when the title is missing the message
    // ends in ua.melrivel.app:id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
