/*
 * Gives typed access to the settings_fragment layout, whose root is a LinearLayout holding
 * thirteen looked-up views: a FrameLayout, an ImageView, two CardViews and nine TextViews. inflate
 * builds the tree from the layout and hands its root to bind. bind finds each child by id and
 * returns a binding only when all of them exist; otherwise it throws a NullPointerException naming
 * the first missing id. Each field is assigned once in the constructor, so a binding stays tied to
 * the views it was built from.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class SettingsFragmentBinding implements ViewBinding {
  /**
   * The root view, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout budni;

  @NonNull
  public final TextView dislikedRecommend;

  @NonNull
  public final TextView emailsSettings;

  @NonNull
  public final ImageView gameBanner;

  @NonNull
  public final TextView languageSettings;

  @NonNull
  public final CardView loggedContainer2;

  @NonNull
  public final CardView loginMenuContainer;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView prozora;

  @NonNull
  public final TextView pushNotificationsSettings;

  @NonNull
  public final TextView rateApp;

  @NonNull
  public final TextView sendFeedback;

  @NonNull
  public final TextView settingsAboutApp;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private SettingsFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout budni,
      @NonNull TextView dislikedRecommend, @NonNull TextView emailsSettings,
      @NonNull ImageView gameBanner, @NonNull TextView languageSettings,
      @NonNull CardView loggedContainer2, @NonNull CardView loginMenuContainer,
      @NonNull TextView logout, @NonNull TextView prozora,
      @NonNull TextView pushNotificationsSettings, @NonNull TextView rateApp,
      @NonNull TextView sendFeedback, @NonNull TextView settingsAboutApp) {
    this.rootView = rootView;
    this.budni = budni;
    this.dislikedRecommend = dislikedRecommend;
    this.emailsSettings = emailsSettings;
    this.gameBanner = gameBanner;
    this.languageSettings = languageSettings;
    this.loggedContainer2 = loggedContainer2;
    this.loginMenuContainer = loginMenuContainer;
    this.logout = logout;
    this.prozora = prozora;
    this.pushNotificationsSettings = pushNotificationsSettings;
    this.rateApp = rateApp;
    this.sendFeedback = sendFeedback;
    this.settingsAboutApp = settingsAboutApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the call returns the inflated root rather than the parent.
    // Attachment, when asked for, is done by addView below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Lookups run in field order, which is alphabetical by id name, and stop at the first miss.
    // For example, if both logout and rateApp are absent, the exception names logout.
    missingId: {
      id = R.id.budni;
      // findChildViewById is generic, so the expected class comes from the variable's type. A view
      // of another class with this id fails with ClassCastException at the assignment, not with a
      // null.
      FrameLayout budni = ViewBindings.findChildViewById(rootView, id);
      if (budni == null) {
        break missingId;
      }

      id = R.id.dislikedRecommend;
      TextView dislikedRecommend = ViewBindings.findChildViewById(rootView, id);
      if (dislikedRecommend == null) {
        break missingId;
      }

      id = R.id.emailsSettings;
      TextView emailsSettings = ViewBindings.findChildViewById(rootView, id);
      if (emailsSettings == null) {
        break missingId;
      }

      id = R.id.gameBanner;
      ImageView gameBanner = ViewBindings.findChildViewById(rootView, id);
      if (gameBanner == null) {
        break missingId;
      }

      id = R.id.languageSettings;
      TextView languageSettings = ViewBindings.findChildViewById(rootView, id);
      if (languageSettings == null) {
        break missingId;
      }

      id = R.id.loggedContainer2;
      // Both CardViews are looked up separately, and each must be present for the binding to be
      // created.
      CardView loggedContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (loggedContainer2 == null) {
        break missingId;
      }

      id = R.id.loginMenuContainer;
      CardView loginMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginMenuContainer == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.prozora;
      TextView prozora = ViewBindings.findChildViewById(rootView, id);
      if (prozora == null) {
        break missingId;
      }

      id = R.id.pushNotificationsSettings;
      TextView pushNotificationsSettings = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationsSettings == null) {
        break missingId;
      }

      id = R.id.rateApp;
      TextView rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.sendFeedback;
      TextView sendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedback == null) {
        break missingId;
      }

      id = R.id.settingsAboutApp;
      TextView settingsAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (settingsAboutApp == null) {
        break missingId;
      }

      // The cast demands that rootView itself be a LinearLayout. Any other root throws
      // ClassCastException here, even after every child was found.
      return new SettingsFragmentBinding((LinearLayout) rootView, budni, dislikedRecommend,
          emailsSettings, gameBanner, languageSettings, loggedContainer2, loginMenuContainer,
          logout, prozora, pushNotificationsSettings, rateApp, sendFeedback, settingsAboutApp);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
