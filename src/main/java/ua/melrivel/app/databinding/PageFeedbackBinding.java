/*
 * Binds the page_feedback layout: a FrameLayout root with a subtitle TextView and three
 * FormEditText fields whose IDs name an email, a message and a name. inflate loads the layout
 * detached, optionally adds it to a parent, and passes the root to bind. bind resolves the four
 * children by ID and throws if any is missing, so a built binding has no null fields.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.form.FormEditText;

public final class PageFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView feedbackPageSubtitle;

  @NonNull
  public final FormEditText pageFeedbackEmailEt;

  @NonNull
  public final FormEditText pageFeedbackMessageEt;

  @NonNull
  public final FormEditText pageFeedbackNameEt;

  /**
   * Private; only bind calls it, after all four lookups succeed.
   */
  private PageFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull TextView feedbackPageSubtitle, @NonNull FormEditText pageFeedbackEmailEt,
      @NonNull FormEditText pageFeedbackMessageEt, @NonNull FormEditText pageFeedbackNameEt) {
    this.rootView = rootView;
    this.feedbackPageSubtitle = feedbackPageSubtitle;
    this.pageFeedbackEmailEt = pageFeedbackEmailEt;
    this.pageFeedbackMessageEt = pageFeedbackMessageEt;
    this.pageFeedbackNameEt = pageFeedbackNameEt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true the root is added by
    // hand, which throws if parent is null.
    View root = inflater.inflate(R.layout.page_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFeedbackBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // On a failed lookup the break skips the return and leaves id at the missing view. For
    // example, a layout without page_feedback_email_et fails on the second check, and the message
    // names that ID.
    missingId: {
      id = R.id.feedback_page_subtitle;
      TextView feedbackPageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPageSubtitle == null) {
        break missingId;
      }

      id = R.id.page_feedback_email_et;
      FormEditText pageFeedbackEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (pageFeedbackEmailEt == null) {
        break missingId;
      }

      id = R.id.page_feedback_message_et;
      FormEditText pageFeedbackMessageEt = ViewBindings.findChildViewById(rootView, id);
      if (pageFeedbackMessageEt == null) {
        break missingId;
      }

      id = R.id.page_feedback_name_et;
      FormEditText pageFeedbackNameEt = ViewBindings.findChildViewById(rootView, id);
      if (pageFeedbackNameEt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new PageFeedbackBinding((FrameLayout) rootView, feedbackPageSubtitle,
          pageFeedbackEmailEt, pageFeedbackMessageEt, pageFeedbackNameEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
