/*
 * Collects typed references to the views of the profile_fragment layout, a tree under a
 * LinearLayout root with buttons, text views, images, containers and one nested binding. Both
 * inflate overloads build the tree and pass its root to bind. bind looks up twenty-three children
 * in a fixed order, wraps the view at appBarContainer in a HomeAppbarLayoutBinding, and builds the
 * object only when every lookup succeeds. The first null result ends the lookups and produces a
 * NullPointerException naming that id. All fields are final and refer into the tree returned by
 * getRoot.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import ua.melrivel.app.ui.extend.CircleImageView;

public final class ProfileFragmentBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot; it is the view handed to bind, not a child found
   * inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a HomeAppbarLayoutBinding built from the view at appBarContainer rather than the view
   * itself; the raw view is not kept as a separate field.
   */
  @NonNull
  public final HomeAppbarLayoutBinding appBarContainer;

  @NonNull
  public final FrameLayout badge;

  @NonNull
  public final TextView badgeCount;

  @NonNull
  public final FrameLayout budni;

  @NonNull
  public final LinearLayout chatContainer;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout cvView;

  @NonNull
  public final LinearLayout dislikedRecommend;

  @NonNull
  public final LinearLayout favorites;

  @NonNull
  public final ImageView gameBanner;

  @NonNull
  public final CardView loginMenuContainer;

  @NonNull
  public final LinearLayout noAuthorizedContent;

  @NonNull
  public final Button pageProfileRegistration;

  @NonNull
  public final Button pageProfileSignIn;

  @NonNull
  public final TextView profileEmailTv;

  /**
   * Typed as CircleImageView, so bind only accepts a view of that class, or a subclass, under this
   * id.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView profileNameTv;

  @NonNull
  public final LinearLayout profilePanel;

  @NonNull
  public final TextView prozora;

  @NonNull
  public final TextView rateApp;

  @NonNull
  public final LinearLayout responses;

  @NonNull
  public final TextView sendFeedback;

  @NonNull
  public final TextView settingsContent;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ProfileFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull HomeAppbarLayoutBinding appBarContainer, @NonNull FrameLayout badge,
      @NonNull TextView badgeCount, @NonNull FrameLayout budni,
      @NonNull LinearLayout chatContainer, @NonNull LinearLayout content,
      @NonNull LinearLayout cvView, @NonNull LinearLayout dislikedRecommend,
      @NonNull LinearLayout favorites, @NonNull ImageView gameBanner,
      @NonNull CardView loginMenuContainer, @NonNull LinearLayout noAuthorizedContent,
      @NonNull Button pageProfileRegistration, @NonNull Button pageProfileSignIn,
      @NonNull TextView profileEmailTv, @NonNull CircleImageView profileImage,
      @NonNull TextView profileNameTv, @NonNull LinearLayout profilePanel,
      @NonNull TextView prozora, @NonNull TextView rateApp, @NonNull LinearLayout responses,
      @NonNull TextView sendFeedback, @NonNull TextView settingsContent) {
    this.rootView = rootView;
    this.appBarContainer = appBarContainer;
    this.badge = badge;
    this.badgeCount = badgeCount;
    this.budni = budni;
    this.chatContainer = chatContainer;
    this.content = content;
    this.cvView = cvView;
    this.dislikedRecommend = dislikedRecommend;
    this.favorites = favorites;
    this.gameBanner = gameBanner;
    this.loginMenuContainer = loginMenuContainer;
    this.noAuthorizedContent = noAuthorizedContent;
    this.pageProfileRegistration = pageProfileRegistration;
    this.pageProfileSignIn = pageProfileSignIn;
    this.profileEmailTv = profileEmailTv;
    this.profileImage = profileImage;
    this.profileNameTv = profileNameTv;
    this.profilePanel = profilePanel;
    this.prozora = prozora;
    this.rateApp = rateApp;
    this.responses = responses;
    this.sendFeedback = sendFeedback;
    this.settingsContent = settingsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets LayoutParams matching the parent's type, while attach
    // stays false so the call returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    missingId: {
      // appBarContainer is looked up as a plain View because only the binding built from it is
      // stored; the null check must come first so bind below never receives null.
      id = R.id.appBarContainer;
      View appBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (appBarContainer == null) {
        break missingId;
      }
      // The nested bind runs before the other twenty-two lookups, so whatever it throws surfaces
      // ahead of a missing badge or any later view.
      HomeAppbarLayoutBinding binding_appBarContainer = HomeAppbarLayoutBinding.bind(appBarContainer);

      // From here each id follows the same pattern of assign, look up and break on null; e.g. with
      // badge present and badge_count absent, id is R.id.badge_count when the block exits and
      // later views are not searched.
      id = R.id.badge;
      FrameLayout badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.badge_count;
      TextView badgeCount = ViewBindings.findChildViewById(rootView, id);
      if (badgeCount == null) {
        break missingId;
      }

      id = R.id.budni;
      FrameLayout budni = ViewBindings.findChildViewById(rootView, id);
      if (budni == null) {
        break missingId;
      }

      id = R.id.chatContainer;
      LinearLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cvView;
      LinearLayout cvView = ViewBindings.findChildViewById(rootView, id);
      if (cvView == null) {
        break missingId;
      }

      id = R.id.dislikedRecommend;
      LinearLayout dislikedRecommend = ViewBindings.findChildViewById(rootView, id);
      if (dislikedRecommend == null) {
        break missingId;
      }

      id = R.id.favorites;
      LinearLayout favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.gameBanner;
      ImageView gameBanner = ViewBindings.findChildViewById(rootView, id);
      if (gameBanner == null) {
        break missingId;
      }

      id = R.id.loginMenuContainer;
      CardView loginMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginMenuContainer == null) {
        break missingId;
      }

      id = R.id.noAuthorizedContent;
      LinearLayout noAuthorizedContent = ViewBindings.findChildViewById(rootView, id);
      if (noAuthorizedContent == null) {
        break missingId;
      }

      id = R.id.pageProfileRegistration;
      Button pageProfileRegistration = ViewBindings.findChildViewById(rootView, id);
      if (pageProfileRegistration == null) {
        break missingId;
      }

      id = R.id.pageProfileSignIn;
      Button pageProfileSignIn = ViewBindings.findChildViewById(rootView, id);
      if (pageProfileSignIn == null) {
        break missingId;
      }

      id = R.id.profileEmailTv;
      TextView profileEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailTv == null) {
        break missingId;
      }

      id = R.id.profileImage;
      // A view of another class under profileImage fails with ClassCastException at this
      // assignment rather than with the missing-view message.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileNameTv;
      TextView profileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTv == null) {
        break missingId;
      }

      id = R.id.profilePanel;
      LinearLayout profilePanel = ViewBindings.findChildViewById(rootView, id);
      if (profilePanel == null) {
        break missingId;
      }

      id = R.id.prozora;
      TextView prozora = ViewBindings.findChildViewById(rootView, id);
      if (prozora == null) {
        break missingId;
      }

      id = R.id.rateApp;
      TextView rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.responses;
      LinearLayout responses = ViewBindings.findChildViewById(rootView, id);
      if (responses == null) {
        break missingId;
      }

      id = R.id.sendFeedback;
      TextView sendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedback == null) {
        break missingId;
      }

      // Last lookup; if only settingsContent is absent, every earlier check passes and the message
      // names settingsContent alone.
      id = R.id.settingsContent;
      TextView settingsContent = ViewBindings.findChildViewById(rootView, id);
      if (settingsContent == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; the cast to LinearLayout is the final
      // check on the root's type.
      return new ProfileFragmentBinding((LinearLayout) rootView, binding_appBarContainer, badge,
          badgeCount, budni, chatContainer, content, cvView, dislikedRecommend, favorites,
          gameBanner, loginMenuContainer, noAuthorizedContent, pageProfileRegistration,
          pageProfileSignIn, profileEmailTv, profileImage, profileNameTv, profilePanel, prozora,
          rateApp, responses, sendFeedback, settingsContent);
    }
    // getResourceName turns the failing id into its package:type/entry name, so the message ends
    // with an entry such as id/settingsContent rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
