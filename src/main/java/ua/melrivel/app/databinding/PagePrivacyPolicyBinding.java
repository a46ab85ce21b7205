/*
 * Inflates or wraps the privacy policy page and hands back its FrameLayout root, progress bar and
 * web view. Both inflate overloads end in bind. bind looks up each required child by id in turn
 * and returns a binding only when all of them are present; otherwise it throws with the resource
 * name of the first absent id. No state is kept beyond the three final references.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

/**
 * View binding for page_privacy_policy.xml: the views its callers use, looked up by id.
 */
public final class PagePrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webViewDescription;

  private PagePrivacyPolicyBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar, @NonNull WebView webViewDescription) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webViewDescription = webViewDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.page_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePrivacyPolicyBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block and is named in the exception.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webViewDescription;
      WebView webViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (webViewDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new PagePrivacyPolicyBinding((FrameLayout) rootView, progressBar, webViewDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if progressBar is found but webViewDescription is not, id holds
    // R.id.webViewDescription here, and its full resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
