/*
 * Binds the page_welcome layout, a ScrollView holding a done Button and a skip TextView. Both
 * inflate overloads build the tree and delegate to bind. bind looks up the two children and throws
 * NullPointerException with the resource name of the first one missing.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class PageWelcomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button done;

  @NonNull
  public final TextView welcomePageSkip;

  private PageWelcomeBinding(@NonNull ScrollView rootView, @NonNull Button done,
      @NonNull TextView welcomePageSkip) {
    this.rootView = rootView;
    this.done = done;
    this.welcomePageSkip = welcomePageSkip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_welcome, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageWelcomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    missingId: {
      // done is checked before welcome_page_skip, so if both are absent the error names done.
      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.welcome_page_skip;
      TextView welcomePageSkip = ViewBindings.findChildViewById(rootView, id);
      if (welcomePageSkip == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after both children are found; a root of another type
      // fails here.
      return new PageWelcomeBinding((ScrollView) rootView, done, welcomePageSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
