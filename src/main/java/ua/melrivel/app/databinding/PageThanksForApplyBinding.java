/*
 * Looks up and holds the views of the page_thanks_for_apply layout: an ImageView, two
 * RecyclerViews with their LinearLayout containers, several TextViews, a banner and a FrameLayout,
 * plus an included block wrapped in its own BlockSearchTelegramBotBinding. inflate creates the
 * layout and hands its root to bind. bind finds each view by id in a fixed order and builds the
 * binding only when every one is present; otherwise it throws with the name of the first id it
 * could not find. The layout root must be a FrameLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class PageThanksForApplyBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the same FrameLayout that bind passed
   * in.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView liftImage;

  @NonNull
  public final RecyclerView listRecommendation;

  @NonNull
  public final RecyclerView listSimilar;

  @NonNull
  public final LinearLayout messengersPromoBanner;

  @NonNull
  public final LinearLayout recommendContainer;

  @NonNull
  public final TextView resumeSendToHomePage;

  @NonNull
  public final TextView resumeSendVacancyName;

  @NonNull
  public final LinearLayout similarContainer;

  /**
   * Holds the included layout as a binding rather than a plain View, so callers reach its inner
   * views through that binding's own fields.
   */
  @NonNull
  public final BlockSearchTelegramBotBinding telegramBotInclude;

  @NonNull
  public final FrameLayout telegramBotLayout;

  @NonNull
  public final TextView telegramButton;

  @NonNull
  public final TextView viberButton;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private PageThanksForApplyBinding(@NonNull FrameLayout rootView, @NonNull ImageView liftImage,
      @NonNull RecyclerView listRecommendation, @NonNull RecyclerView listSimilar,
      @NonNull LinearLayout messengersPromoBanner, @NonNull LinearLayout recommendContainer,
      @NonNull TextView resumeSendToHomePage, @NonNull TextView resumeSendVacancyName,
      @NonNull LinearLayout similarContainer,
      @NonNull BlockSearchTelegramBotBinding telegramBotInclude,
      @NonNull FrameLayout telegramBotLayout, @NonNull TextView telegramButton,
      @NonNull TextView viberButton) {
    this.rootView = rootView;
    this.liftImage = liftImage;
    this.listRecommendation = listRecommendation;
    this.listSimilar = listSimilar;
    this.messengersPromoBanner = messengersPromoBanner;
    this.recommendContainer = recommendContainer;
    this.resumeSendToHomePage = resumeSendToHomePage;
    this.resumeSendVacancyName = resumeSendVacancyName;
    this.similarContainer = similarContainer;
    this.telegramBotInclude = telegramBotInclude;
    this.telegramBotLayout = telegramBotLayout;
    this.telegramButton = telegramButton;
    this.viberButton = viberButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageThanksForApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not generated and the
    // caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageThanksForApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets layout params from it, but never attaches here;
    // that way the call returns the layout root itself instead of parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.page_thanks_for_apply, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageThanksForApplyBinding bind(@NonNull View rootView) {
    // Always holds the id currently being searched for, so after a break it names the view that
    // was not found.
    int id;
    // Any break leaves this labeled block and falls through to the exception below; reaching the
    // return means all twelve lookups succeeded.
    missingId: {
      id = R.id.lift_image;
      ImageView liftImage = ViewBindings.findChildViewById(rootView, id);
      if (liftImage == null) {
        break missingId;
      }

      id = R.id.list_recommendation;
      RecyclerView listRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (listRecommendation == null) {
        break missingId;
      }

      id = R.id.list_similar;
      RecyclerView listSimilar = ViewBindings.findChildViewById(rootView, id);
      if (listSimilar == null) {
        break missingId;
      }

      id = R.id.messengersPromoBanner;
      LinearLayout messengersPromoBanner = ViewBindings.findChildViewById(rootView, id);
      if (messengersPromoBanner == null) {
        break missingId;
      }

      id = R.id.recommend_container;
      LinearLayout recommendContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendContainer == null) {
        break missingId;
      }

      id = R.id.resume_send_to_home_page;
      TextView resumeSendToHomePage = ViewBindings.findChildViewById(rootView, id);
      if (resumeSendToHomePage == null) {
        break missingId;
      }

      id = R.id.resume_send_vacancy_name;
      TextView resumeSendVacancyName = ViewBindings.findChildViewById(rootView, id);
      if (resumeSendVacancyName == null) {
        break missingId;
      }

      id = R.id.similar_container;
      LinearLayout similarContainer = ViewBindings.findChildViewById(rootView, id);
      if (similarContainer == null) {
        break missingId;
      }

      id = R.id.telegramBotInclude;
      // Looked up as a plain View because the binding for the included layout is built from it on
      // the next line, after the null check.
      View telegramBotInclude = ViewBindings.findChildViewById(rootView, id);
      if (telegramBotInclude == null) {
        break missingId;
      }
      BlockSearchTelegramBotBinding binding_telegramBotInclude = BlockSearchTelegramBotBinding.bind(telegramBotInclude);

      id = R.id.telegramBotLayout;
      FrameLayout telegramBotLayout = ViewBindings.findChildViewById(rootView, id);
      if (telegramBotLayout == null) {
        break missingId;
      }

      id = R.id.telegramButton;
      TextView telegramButton = ViewBindings.findChildViewById(rootView, id);
      if (telegramButton == null) {
        break missingId;
      }

      id = R.id.viberButton;
      TextView viberButton = ViewBindings.findChildViewById(rootView, id);
      if (viberButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new PageThanksForApplyBinding((FrameLayout) rootView, liftImage, listRecommendation,
          listSimilar, messengersPromoBanner, recommendContainer, resumeSendToHomePage,
          resumeSendVacancyName, similarContainer, binding_telegramBotInclude, telegramBotLayout,
          telegramButton, viberButton);
    }
    // Turns the numeric id into its full resource name; for example, if viberButton is absent, id
    // is R.id.viberButton and the message ends with a name of the form package:id/viberButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
