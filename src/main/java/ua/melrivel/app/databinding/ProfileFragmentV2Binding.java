/*
 * Holds direct references to the views of the profile_fragment_v2 layout, so callers can reach
 * them without repeated lookups. Both inflate overloads inflate the layout, optionally attach it
 * to a parent, and hand the root to bind. bind looks up the 25 required children in a fixed order
 * and passes them to the private constructor. If any lookup fails, bind throws instead of
 * returning a partly filled object, so every looked-up view in a returned instance is non-null.
 * The app bar is not exposed as a raw view but wrapped in its own HomeAppbarLayoutBinding.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.extend.CircleImageView;

public final class ProfileFragmentV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given root to LinearLayout,
   * so a root of another type makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built by HomeAppbarLayoutBinding.bind from the view with id
   * appBarContainer, so the app bar's own children are reached through this object rather than
   * through this class.
   */
  @NonNull
  public final HomeAppbarLayoutBinding appBarContainer;

  @NonNull
  public final FrameLayout budni;

  @NonNull
  public final FrameLayout createCvContainer;

  @NonNull
  public final TextView createResume;

  @NonNull
  public final LinearLayout cvContent;

  @NonNull
  public final LinearLayout cvView;

  @NonNull
  public final LinearLayout favorites;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout noAuthorizedContent;

  @NonNull
  public final CardView noAuthorizedMenu;

  @NonNull
  public final TextView pageProfileRegistration;

  @NonNull
  public final TextView pageProfileSignIn;

  @NonNull
  public final TextView profileEmailTv;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView profileNameTv;

  @NonNull
  public final CardView profilePanel;

  @NonNull
  public final LinearLayout profileSettings;

  /**
   * A ComposeView, so its content is supplied through Compose rather than by adding child views.
   */
  @NonNull
  public final ComposeView progress;

  @NonNull
  public final LinearLayout prometeus;

  @NonNull
  public final TextView prozora;

  @NonNull
  public final TextView rateApp;

  @NonNull
  public final LinearLayout responses;

  @NonNull
  public final TextView sendFeedback;

  @NonNull
  public final TextView settingsAboutApp;

  @NonNull
  public final LinearLayout settingsContentImage;

  /**
   * Private so instances come only from bind, which has already checked each lookup; the
   * constructor only stores the references and performs no checks of its own.
   */
  private ProfileFragmentV2Binding(@NonNull LinearLayout rootView,
      @NonNull HomeAppbarLayoutBinding appBarContainer, @NonNull FrameLayout budni,
      @NonNull FrameLayout createCvContainer, @NonNull TextView createResume,
      @NonNull LinearLayout cvContent, @NonNull LinearLayout cvView,
      @NonNull LinearLayout favorites, @NonNull RecyclerView list,
      @NonNull LinearLayout noAuthorizedContent, @NonNull CardView noAuthorizedMenu,
      @NonNull TextView pageProfileRegistration, @NonNull TextView pageProfileSignIn,
      @NonNull TextView profileEmailTv, @NonNull CircleImageView profileImage,
      @NonNull TextView profileNameTv, @NonNull CardView profilePanel,
      @NonNull LinearLayout profileSettings, @NonNull ComposeView progress,
      @NonNull LinearLayout prometeus, @NonNull TextView prozora, @NonNull TextView rateApp,
      @NonNull LinearLayout responses, @NonNull TextView sendFeedback,
      @NonNull TextView settingsAboutApp, @NonNull LinearLayout settingsContentImage) {
    this.rootView = rootView;
    this.appBarContainer = appBarContainer;
    this.budni = budni;
    this.createCvContainer = createCvContainer;
    this.createResume = createResume;
    this.cvContent = cvContent;
    this.cvView = cvView;
    this.favorites = favorites;
    this.list = list;
    this.noAuthorizedContent = noAuthorizedContent;
    this.noAuthorizedMenu = noAuthorizedMenu;
    this.pageProfileRegistration = pageProfileRegistration;
    this.pageProfileSignIn = pageProfileSignIn;
    this.profileEmailTv = profileEmailTv;
    this.profileImage = profileImage;
    this.profileNameTv = profileNameTv;
    this.profilePanel = profilePanel;
    this.profileSettings = profileSettings;
    this.progress = progress;
    this.prometeus = prometeus;
    this.prozora = prozora;
    this.rateApp = rateApp;
    this.responses = responses;
    this.sendFeedback = sendFeedback;
    this.settingsAboutApp = settingsAboutApp;
    this.settingsContentImage = settingsContentImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until some
    // code adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to the
    // parent's type without adding the view yet.
    View root = inflater.inflate(R.layout.profile_fragment_v2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentV2Binding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it is exactly the id that was
    // not found.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the error path
    // below, so no object is ever built from partial lookups.
    missingId: {
      id = R.id.appBarContainer;
      View appBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (appBarContainer == null) {
        break missingId;
      }
      // The app bar view is wrapped as soon as it is found, before any of the remaining lookups
      // run.
      HomeAppbarLayoutBinding binding__appBarContainer = HomeAppbarLayoutBinding.bind(appBarContainer);

      id = R.id.budni;
      FrameLayout budni = ViewBindings.findChildViewById(rootView, id);
      if (budni == null) {
        break missingId;
      }

      // If both create_cv_container and list were missing, the break happens here first, so the
      // error reports only create_cv_container and list is never looked up.
      id = R.id.create_cv_container;
      FrameLayout createCvContainer = ViewBindings.findChildViewById(rootView, id);
      if (createCvContainer == null) {
        break missingId;
      }

      id = R.id.create_resume;
      TextView createResume = ViewBindings.findChildViewById(rootView, id);
      if (createResume == null) {
        break missingId;
      }

      id = R.id.cv_content;
      LinearLayout cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.cvView;
      LinearLayout cvView = ViewBindings.findChildViewById(rootView, id);
      if (cvView == null) {
        break missingId;
      }

      id = R.id.favorites;
      LinearLayout favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.noAuthorizedContent;
      LinearLayout noAuthorizedContent = ViewBindings.findChildViewById(rootView, id);
      if (noAuthorizedContent == null) {
        break missingId;
      }

      id = R.id.noAuthorizedMenu;
      CardView noAuthorizedMenu = ViewBindings.findChildViewById(rootView, id);
      if (noAuthorizedMenu == null) {
        break missingId;
      }

      id = R.id.pageProfileRegistration;
      TextView pageProfileRegistration = ViewBindings.findChildViewById(rootView, id);
      if (pageProfileRegistration == null) {
        break missingId;
      }

      id = R.id.pageProfileSignIn;
      TextView pageProfileSignIn = ViewBindings.findChildViewById(rootView, id);
      if (pageProfileSignIn == null) {
        break missingId;
      }

      id = R.id.profileEmailTv;
      TextView profileEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailTv == null) {
        break missingId;
      }

      id = R.id.profileImage;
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
      CardView profilePanel = ViewBindings.findChildViewById(rootView, id);
      if (profilePanel == null) {
        break missingId;
      }

      id = R.id.profileSettings;
      LinearLayout profileSettings = ViewBindings.findChildViewById(rootView, id);
      if (profileSettings == null) {
        break missingId;
      }

      id = R.id.progress;
      // The ComposeView is found like any other child; no Compose content is set during binding.
      ComposeView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.prometeus;
      LinearLayout prometeus = ViewBindings.findChildViewById(rootView, id);
      if (prometeus == null) {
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

      id = R.id.settingsAboutApp;
      TextView settingsAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (settingsAboutApp == null) {
        break missingId;
      }

      id = R.id.settingsContentImage;
      LinearLayout settingsContentImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsContentImage == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups succeed, so a root of
      // another type that holds all 25 children still throws ClassCastException at this point.
      return new ProfileFragmentV2Binding((LinearLayout) rootView, binding__appBarContainer, budni,
          createCvContainer, createResume, cvContent, cvView, favorites, list, noAuthorizedContent,
          noAuthorizedMenu, pageProfileRegistration, pageProfileSignIn, profileEmailTv, profileImage,
          profileNameTv, profilePanel, profileSettings, progress, prometeus, prozora, rateApp,
          responses, sendFeedback, settingsAboutApp, settingsContentImage);
    }
    // getResourceName gives the full "package:type/entry" form, e.g. "ua.melrivel.app:id/budni", so
    // the message names the exact view. An unknown id throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind itself, so callers of either inflate overload receive the same exception
    // with the full resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
