/*
 * Binds the apply_question_item_view layout and exposes its answer, number and question TextViews
 * beneath a LinearLayout root. inflate builds the tree and passes it to bind. bind finds the three
 * children in a fixed order and throws on the first one missing, so a returned binding has no null
 * field.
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

public final class ApplyQuestionItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView questionText;

  /**
   * The constructor is private, so instances come only from bind, after all three lookups have
   * succeeded.
   */
  private ApplyQuestionItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView answerText,
      @NonNull TextView numberText, @NonNull TextView questionText) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.numberText = numberText;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyQuestionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyQuestionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the parent only supplies layout params and the view
    // is left unattached. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.apply_question_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyQuestionItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // answerText is checked first and questionText last. A layout missing both numberText and
      // questionText therefore reports numberText.
      id = R.id.answerText;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. A root of another type throws ClassCastException
      // at this cast.
      return new ApplyQuestionItemViewBinding((LinearLayout) rootView, answerText, numberText,
          questionText);
    }
    // The message uses the full resource name of the missing id, such as one ending in
    // id/answerText, instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
