/*
 * Looks up the four text views of the page_about_us layout by id and keeps them alongside the
 * LinearLayout root. It uses view binding, not data binding, so there is no rebinding state.
 * inflate creates the root detached, optionally adds it to the parent, then hands it to bind. bind
 * runs the checked lookups, and a missing view stops construction with an exception naming that
 * view.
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

public final class PageAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUsPageVersionAndroidTitle;

  @NonNull
  public final TextView aboutUsPageVersionApk;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView termsOfUse;

  /**
   * Private, so instances are built only by bind after all four views have been found.
   */
  private PageAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutUsPageVersionAndroidTitle, @NonNull TextView aboutUsPageVersionApk,
      @NonNull TextView privacyPolicy, @NonNull TextView termsOfUse) {
    this.rootView = rootView;
    this.aboutUsPageVersionAndroidTitle = aboutUsPageVersionAndroidTitle;
    this.aboutUsPageVersionApk = aboutUsPageVersionApk;
    this.privacyPolicy = privacyPolicy;
    this.termsOfUse = termsOfUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater would return the parent, not the
    // layout's own root, and bind needs that root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.page_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the first view not found.
    // Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.about_us_page_version_android_title;
      TextView aboutUsPageVersionAndroidTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsPageVersionAndroidTitle == null) {
        break missingId;
      }

      id = R.id.about_us_page_version_apk;
      TextView aboutUsPageVersionApk = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsPageVersionApk == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.termsOfUse;
      TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new PageAboutUsBinding((LinearLayout) rootView, aboutUsPageVersionAndroidTitle,
          aboutUsPageVersionApk, privacyPolicy, termsOfUse);
    }
    // For example, if both version views exist but privacyPolicy does not, the break leaves id at
    // R.id.privacyPolicy and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
