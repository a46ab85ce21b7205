/*
 * Gives typed access to the views of the page_verification_email layout: an HtmlTextView, three
 * FrameLayout step containers and two LinearLayouts under a FrameLayout root. Callers obtain an
 * instance from either inflate overload or from bind on an existing root; both inflate forms end
 * in bind. bind checks the six children in a fixed order and builds the object only when all are
 * found. A missing child stops the sequence and raises NullPointerException carrying that child's
 * resource name.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.extend.HtmlTextView;

public final class PageVerificationEmailBinding implements ViewBinding {
  /**
   * Root passed to bind; it is cast to FrameLayout only after all six children are found, so a
   * root of another type fails at that cast rather than with the missing-view message.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HtmlTextView blockCongratText;

  @NonNull
  public final FrameLayout pageVerificationStep1Content;

  @NonNull
  public final FrameLayout pageVerificationStep2Content;

  @NonNull
  public final FrameLayout pageVerificationStep3Content;

  @NonNull
  public final LinearLayout subtitle;

  @NonNull
  public final LinearLayout verifEmailAlertContainer;

  private PageVerificationEmailBinding(@NonNull FrameLayout rootView,
      @NonNull HtmlTextView blockCongratText, @NonNull FrameLayout pageVerificationStep1Content,
      @NonNull FrameLayout pageVerificationStep2Content,
      @NonNull FrameLayout pageVerificationStep3Content, @NonNull LinearLayout subtitle,
      @NonNull LinearLayout verifEmailAlertContainer) {
    this.rootView = rootView;
    this.blockCongratText = blockCongratText;
    this.pageVerificationStep1Content = pageVerificationStep1Content;
    this.pageVerificationStep2Content = pageVerificationStep2Content;
    this.pageVerificationStep3Content = pageVerificationStep3Content;
    this.subtitle = subtitle;
    this.verifEmailAlertContainer = verifEmailAlertContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageVerificationEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without LayoutParams derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageVerificationEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the root receive LayoutParams of the
    // parent's type while the returned view stays the layout root; the conditional addView then
    // attaches it.
    View root = inflater.inflate(R.layout.page_verification_email, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageVerificationEmailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    missingId: {
      // Lookups run in declaration order; if both the step 2 container and subtitle are missing,
      // only step 2 is reported, because the first break ends the block.
      id = R.id.block_congrat_text;
      // The HtmlTextView type is applied when the found view is assigned, so a different view
      // class under this id fails with ClassCastException.
      HtmlTextView blockCongratText = ViewBindings.findChildViewById(rootView, id);
      if (blockCongratText == null) {
        break missingId;
      }

      id = R.id.page_verification_step_1_content;
      FrameLayout pageVerificationStep1Content = ViewBindings.findChildViewById(rootView, id);
      if (pageVerificationStep1Content == null) {
        break missingId;
      }

      id = R.id.page_verification_step_2_content;
      FrameLayout pageVerificationStep2Content = ViewBindings.findChildViewById(rootView, id);
      if (pageVerificationStep2Content == null) {
        break missingId;
      }

      id = R.id.page_verification_step_3_content;
      FrameLayout pageVerificationStep3Content = ViewBindings.findChildViewById(rootView, id);
      if (pageVerificationStep3Content == null) {
        break missingId;
      }

      id = R.id.subtitle;
      LinearLayout subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.verif_email_alert_container;
      LinearLayout verifEmailAlertContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifEmailAlertContainer == null) {
        break missingId;
      }

      // All six children were found, so every constructor argument is non-null.
      return new PageVerificationEmailBinding((FrameLayout) rootView, blockCongratText,
          pageVerificationStep1Content, pageVerificationStep2Content, pageVerificationStep3Content,
          subtitle, verifEmailAlertContainer);
    }
    // id still holds the last value assigned in the block, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
