/*
 * Binds the root LinearLayout of item_question_select to a nested container LinearLayout, an error
 * TextView and a title TextView. The inflate overloads create the tree, attach it only if asked,
 * and hand the root to bind. bind finds the container, then the error text, then the title. It
 * returns a holder only when all three exist; otherwise it throws a NullPointerException that
 * names the first missing id.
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
 * View binding for item_question_select.xml: the views its callers use, looked up by id.
 */
public final class ItemQuestionSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemQuestionSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView errorTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.errorTextView = errorTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the method receives the inflated root, while the parent
    // still defines the layout parameters.
    View root = inflater.inflate(R.layout.item_question_select, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionSelectBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block and is named in the exception.
    int id;
    // Breaking out of this block skips the return and leaves id holding the view that was missing.
    missingId: {
      id = R.id.container;
      // Searches the children of rootView and returns null when no child has the id.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This cast fails if the root element of the layout is not a LinearLayout.
      return new ItemQuestionSelectBinding((LinearLayout) rootView, container, errorTextView, titleTextView);
    }
    // If, for example, errorTextView is absent, the message ends in
    // ua.melrivel.app:id/errorTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
