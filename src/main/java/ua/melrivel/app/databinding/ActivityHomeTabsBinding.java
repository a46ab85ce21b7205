/*
 * Gives typed access to the views of the activity_home_tabs layout, so callers use fields instead
 * of repeated id lookups. A caller either inflates the layout, which hands the new root to bind,
 * or passes an already inflated root straight to bind. bind looks up each required child by id in
 * a fixed order. It builds the binding only after every lookup succeeds; otherwise it throws,
 * naming the first id that found nothing. The root must be a FrameLayout, and every field then
 * points into that same view tree.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

/**
 * Holds one final reference per required view. The only way to get an instance is the private
 * constructor, called from bind, so any binding a caller holds has every view present.
 */
public final class ActivityHomeTabsBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomMenuContainer;

  @NonNull
  public final FrameLayout fragmentRootContainer;

  @NonNull
  public final ImageView newNotificationDot;

  @NonNull
  public final ImageView newsDot;

  /**
   * A RelativeLayout child whose id is root. It is a different view from rootView and from what
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tabAlertsText;

  @NonNull
  public final LinearLayout tabChatContainer;

  @NonNull
  public final ImageView tabChatImage;

  @NonNull
  public final LinearLayout tabHomeContainer;

  @NonNull
  public final ImageView tabHomeImage;

  @NonNull
  public final TextView tabHomeText;

  @NonNull
  public final LinearLayout tabMyCvContainer;

  @NonNull
  public final ImageView tabMyCvImage;

  @NonNull
  public final TextView tabMyCvText;

  @NonNull
  public final LinearLayout tabMyProfileContainer;

  @NonNull
  public final ImageView tabMyProfileImage;

  @NonNull
  public final TextView tabMyProfileText;

  @NonNull
  public final LinearLayout tabRecommendContainer;

  @NonNull
  public final ImageView tabRecommendImage;

  @NonNull
  public final TextView tabRecommendText;

  /**
   * Private so that bind is the only way in, which keeps every field non-null.
   */
  private ActivityHomeTabsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomMenuContainer, @NonNull FrameLayout fragmentRootContainer,
      @NonNull ImageView newNotificationDot, @NonNull ImageView newsDot,
      @NonNull RelativeLayout root, @NonNull TextView tabAlertsText,
      @NonNull LinearLayout tabChatContainer, @NonNull ImageView tabChatImage,
      @NonNull LinearLayout tabHomeContainer, @NonNull ImageView tabHomeImage,
      @NonNull TextView tabHomeText, @NonNull LinearLayout tabMyCvContainer,
      @NonNull ImageView tabMyCvImage, @NonNull TextView tabMyCvText,
      @NonNull LinearLayout tabMyProfileContainer, @NonNull ImageView tabMyProfileImage,
      @NonNull TextView tabMyProfileText, @NonNull LinearLayout tabRecommendContainer,
      @NonNull ImageView tabRecommendImage, @NonNull TextView tabRecommendText) {
    this.rootView = rootView;
    this.bottomMenuContainer = bottomMenuContainer;
    this.fragmentRootContainer = fragmentRootContainer;
    this.newNotificationDot = newNotificationDot;
    this.newsDot = newsDot;
    this.root = root;
    this.tabAlertsText = tabAlertsText;
    this.tabChatContainer = tabChatContainer;
    this.tabChatImage = tabChatImage;
    this.tabHomeContainer = tabHomeContainer;
    this.tabHomeImage = tabHomeImage;
    this.tabHomeText = tabHomeText;
    this.tabMyCvContainer = tabMyCvContainer;
    this.tabMyCvImage = tabMyCvImage;
    this.tabMyCvText = tabMyCvText;
    this.tabMyProfileContainer = tabMyProfileContainer;
    this.tabMyProfileImage = tabMyProfileImage;
    this.tabMyProfileText = tabMyProfileText;
    this.tabRecommendContainer = tabRecommendContainer;
    this.tabRecommendImage = tabRecommendImage;
    this.tabRecommendText = tabRecommendText;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, the view a caller would hand to
   * setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityHomeTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root. With true it would
    // return parent, and bind would then search from and cast the wrong view. parent is still
    // passed so it can supply layout params for the root.
    View root = inflater.inflate(R.layout.activity_home_tabs, parent, false);
    // Attaching by hand after inflating keeps root as the view bound below. parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout at the top of activity_home_tabs. Any other type passes all
   * the lookups and then fails the cast at the end with ClassCastException.
   */
  @NonNull
  public static ActivityHomeTabsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block ends early at the first null result and leaves id set to that view's id
    // for the error below. Reaching the return inside it means all twenty views were found.
    missingId: {
      id = R.id.bottom_menu_container;
      // findChildViewById returns null instead of throwing when no view under rootView has this
      // id. Its result is cast to the type of the variable it is assigned to, so a view of the
      // wrong type throws ClassCastException here rather than breaking out.
      LinearLayout bottomMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuContainer == null) {
        break missingId;
      }

      id = R.id.fragmentRootContainer;
      FrameLayout fragmentRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRootContainer == null) {
        break missingId;
      }

      id = R.id.newNotificationDot;
      ImageView newNotificationDot = ViewBindings.findChildViewById(rootView, id);
      if (newNotificationDot == null) {
        break missingId;
      }

      id = R.id.news_dot;
      ImageView newsDot = ViewBindings.findChildViewById(rootView, id);
      if (newsDot == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tab_alerts_text;
      TextView tabAlertsText = ViewBindings.findChildViewById(rootView, id);
      if (tabAlertsText == null) {
        break missingId;
      }

      id = R.id.tab_chat_container;
      LinearLayout tabChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabChatContainer == null) {
        break missingId;
      }

      id = R.id.tab_chat_image;
      ImageView tabChatImage = ViewBindings.findChildViewById(rootView, id);
      if (tabChatImage == null) {
        break missingId;
      }

      id = R.id.tab_home_container;
      LinearLayout tabHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeContainer == null) {
        break missingId;
      }

      id = R.id.tab_home_image;
      ImageView tabHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeImage == null) {
        break missingId;
      }

      id = R.id.tab_home_text;
      TextView tabHomeText = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeText == null) {
        break missingId;
      }

      id = R.id.tab_my_cv_container;
      LinearLayout tabMyCvContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabMyCvContainer == null) {
        break missingId;
      }

      id = R.id.tab_my_cv_image;
      ImageView tabMyCvImage = ViewBindings.findChildViewById(rootView, id);
      if (tabMyCvImage == null) {
        break missingId;
      }

      id = R.id.tab_my_cv_text;
      TextView tabMyCvText = ViewBindings.findChildViewById(rootView, id);
      if (tabMyCvText == null) {
        break missingId;
      }

      id = R.id.tab_my_profile_container;
      LinearLayout tabMyProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabMyProfileContainer == null) {
        break missingId;
      }

      id = R.id.tab_my_profile_image;
      ImageView tabMyProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (tabMyProfileImage == null) {
        break missingId;
      }

      id = R.id.tab_my_profile_text;
      TextView tabMyProfileText = ViewBindings.findChildViewById(rootView, id);
      if (tabMyProfileText == null) {
        break missingId;
      }

      id = R.id.tab_recommend_container;
      LinearLayout tabRecommendContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabRecommendContainer == null) {
        break missingId;
      }

      id = R.id.tab_recommend_image;
      ImageView tabRecommendImage = ViewBindings.findChildViewById(rootView, id);
      if (tabRecommendImage == null) {
        break missingId;
      }

      id = R.id.tab_recommend_text;
      TextView tabRecommendText = ViewBindings.findChildViewById(rootView, id);
      if (tabRecommendText == null) {
        break missingId;
      }

      // Runs only when every lookup has succeeded, so the constructor never receives a null view.
      return new ActivityHomeTabsBinding((FrameLayout) rootView, bottomMenuContainer,
          fragmentRootContainer, newNotificationDot, newsDot, root, tabAlertsText, tabChatContainer,
          tabChatImage, tabHomeContainer, tabHomeImage, tabHomeText, tabMyCvContainer,
          tabMyCvImage, tabMyCvText, tabMyProfileContainer, tabMyProfileImage, tabMyProfileText,
          tabRecommendContainer, tabRecommendImage, tabRecommendText);
    }
    // Reached only through a break, with id still holding the first id that found nothing.
    // Example: if tab_chat_image is absent and the seven lookups before it succeed, id is
    // R.id.tab_chat_image and the message ends with a name of the form package:id/tab_chat_image.
    // Views missing after that one are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception and no partial binding, so any missing required view stops
    // setup here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
