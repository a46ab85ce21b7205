/*
 * Holds typed references to the views of the page_new_subscriptions layout, so callers reach each
 * child without their own lookups. A caller either inflates the layout through an inflate overload
 * or hands an already inflated root to bind. Both paths end in bind, which finds every required
 * child by id in a fixed order and passes them all to the private constructor. The fields are
 * final and set once, so an instance keeps the views found at bind time. If any child is absent,
 * no instance is made and a NullPointerException names the first missing id.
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
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

/**
 * Implements ViewBinding so that getRoot returns the FrameLayout the layout was inflated as. Each
 * public field is a child with an id, typed as the lookups in bind cast it.
 */
public final class PageNewSubscriptionsBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot. bind casts the View it receives to FrameLayout, so
   * that view must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView additionalCountTextView;

  @NonNull
  public final LinearLayout additionalSubscriptionsContainer;

  @NonNull
  public final AppCompatToggleButton adittionalTogle;

  @NonNull
  public final LinearLayout alertSavedContainer;

  @NonNull
  public final AppCompatToggleButton alertSavedTogle;

  @NonNull
  public final TextView autoCountTextView;

  @NonNull
  public final LinearLayout autoSubsribtionsContainer;

  @NonNull
  public final AppCompatToggleButton autoTogle;

  @NonNull
  public final AppCompatToggleButton companySeenTogle;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final CardView newsContainer;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final AppCompatToggleButton newsTogle;

  /**
   * Typed as FrameLayout, not as a progress widget. R.id.progress is the same id that the
   * recommendations page binding looks up, but each search is confined to its own root, so the two
   * do not collide.
   */
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final AppCompatToggleButton recomendationTogle;

  @NonNull
  public final TextView recomendedCountTextView;

  @NonNull
  public final CardView resumeContainer;

  @NonNull
  public final TextView resumeTitle;

  @NonNull
  public final AppCompatToggleButton statisticSeenTogle;

  @NonNull
  public final TextView userCountTextView;

  @NonNull
  public final LinearLayout userSubscribtions;

  @NonNull
  public final AppCompatToggleButton yourTogle;

  /**
   * Private, so an instance only comes from bind, which has already checked that each argument is
   * non-null. The constructor stores the arguments without checking them again.
   */
  private PageNewSubscriptionsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView additionalCountTextView,
      @NonNull LinearLayout additionalSubscriptionsContainer,
      @NonNull AppCompatToggleButton adittionalTogle, @NonNull LinearLayout alertSavedContainer,
      @NonNull AppCompatToggleButton alertSavedTogle, @NonNull TextView autoCountTextView,
      @NonNull LinearLayout autoSubsribtionsContainer, @NonNull AppCompatToggleButton autoTogle,
      @NonNull AppCompatToggleButton companySeenTogle, @NonNull LinearLayout dataContainer,
      @NonNull CardView newsContainer, @NonNull TextView newsTitle,
      @NonNull AppCompatToggleButton newsTogle, @NonNull FrameLayout progress,
      @NonNull AppCompatToggleButton recomendationTogle,
      @NonNull TextView recomendedCountTextView, @NonNull CardView resumeContainer,
      @NonNull TextView resumeTitle, @NonNull AppCompatToggleButton statisticSeenTogle,
      @NonNull TextView userCountTextView, @NonNull LinearLayout userSubscribtions,
      @NonNull AppCompatToggleButton yourTogle) {
    this.rootView = rootView;
    this.additionalCountTextView = additionalCountTextView;
    this.additionalSubscriptionsContainer = additionalSubscriptionsContainer;
    this.adittionalTogle = adittionalTogle;
    this.alertSavedContainer = alertSavedContainer;
    this.alertSavedTogle = alertSavedTogle;
    this.autoCountTextView = autoCountTextView;
    this.autoSubsribtionsContainer = autoSubsribtionsContainer;
    this.autoTogle = autoTogle;
    this.companySeenTogle = companySeenTogle;
    this.dataContainer = dataContainer;
    this.newsContainer = newsContainer;
    this.newsTitle = newsTitle;
    this.newsTogle = newsTogle;
    this.progress = progress;
    this.recomendationTogle = recomendationTogle;
    this.recomendedCountTextView = recomendedCountTextView;
    this.resumeContainer = resumeContainer;
    this.resumeTitle = resumeTitle;
    this.statisticSeenTogle = statisticSeenTogle;
    this.userCountTextView = userCountTextView;
    this.userSubscribtions = userSubscribtions;
    this.yourTogle = yourTogle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no LayoutParams from a parent.
   * The caller places it.
   */
  @NonNull
  public static PageNewSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static PageNewSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, because LayoutInflater returns the parent when it
    // attaches, and bind needs the new root. The parent is still passed so the root's LayoutParams
    // are built for that parent type.
    View root = inflater.inflate(R.layout.page_new_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a missing child throws when the root is already in the parent.
    return bind(root);
  }

  /**
   * Returns a binding only when all 22 required children are found beneath rootView.
   */
  @NonNull
  public static PageNewSubscriptionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and falling through to
    // the throw below. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.additionalCountTextView;
      // findChildViewById searches the children of rootView and returns null when no child has the
      // id. The result is cast to the variable's type, so a view of another class with this id
      // throws ClassCastException here instead of returning null.
      TextView additionalCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalCountTextView == null) {
        break missingId;
      }

      id = R.id.additionalSubscriptionsContainer;
      LinearLayout additionalSubscriptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalSubscriptionsContainer == null) {
        break missingId;
      }

      id = R.id.adittionalTogle;
      AppCompatToggleButton adittionalTogle = ViewBindings.findChildViewById(rootView, id);
      if (adittionalTogle == null) {
        break missingId;
      }

      id = R.id.alertSavedContainer;
      LinearLayout alertSavedContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertSavedContainer == null) {
        break missingId;
      }

      id = R.id.alertSavedTogle;
      AppCompatToggleButton alertSavedTogle = ViewBindings.findChildViewById(rootView, id);
      if (alertSavedTogle == null) {
        break missingId;
      }

      id = R.id.autoCountTextView;
      TextView autoCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCountTextView == null) {
        break missingId;
      }

      id = R.id.autoSubsribtionsContainer;
      LinearLayout autoSubsribtionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoSubsribtionsContainer == null) {
        break missingId;
      }

      id = R.id.autoTogle;
      AppCompatToggleButton autoTogle = ViewBindings.findChildViewById(rootView, id);
      if (autoTogle == null) {
        break missingId;
      }

      id = R.id.companySeenTogle;
      AppCompatToggleButton companySeenTogle = ViewBindings.findChildViewById(rootView, id);
      if (companySeenTogle == null) {
        break missingId;
      }

      id = R.id.dataContainer;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.newsContainer;
      CardView newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      id = R.id.newsTitle;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.newsTogle;
      AppCompatToggleButton newsTogle = ViewBindings.findChildViewById(rootView, id);
      if (newsTogle == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recomendationTogle;
      AppCompatToggleButton recomendationTogle = ViewBindings.findChildViewById(rootView, id);
      if (recomendationTogle == null) {
        break missingId;
      }

      id = R.id.recomendedCountTextView;
      TextView recomendedCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (recomendedCountTextView == null) {
        break missingId;
      }

      id = R.id.resumeContainer;
      CardView resumeContainer = ViewBindings.findChildViewById(rootView, id);
      if (resumeContainer == null) {
        break missingId;
      }

      id = R.id.resumeTitle;
      TextView resumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (resumeTitle == null) {
        break missingId;
      }

      id = R.id.statisticSeenTogle;
      AppCompatToggleButton statisticSeenTogle = ViewBindings.findChildViewById(rootView, id);
      if (statisticSeenTogle == null) {
        break missingId;
      }

      id = R.id.userCountTextView;
      TextView userCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (userCountTextView == null) {
        break missingId;
      }

      id = R.id.userSubscribtions;
      LinearLayout userSubscribtions = ViewBindings.findChildViewById(rootView, id);
      if (userSubscribtions == null) {
        break missingId;
      }

      id = R.id.yourTogle;
      AppCompatToggleButton yourTogle = ViewBindings.findChildViewById(rootView, id);
      if (yourTogle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list, which follows the lookup
      // order above. The cast on rootView comes after all searches, so a root that is not a
      // FrameLayout fails only after every child was found.
      return new PageNewSubscriptionsBinding((FrameLayout) rootView, additionalCountTextView,
          additionalSubscriptionsContainer, adittionalTogle, alertSavedContainer, alertSavedTogle,
          autoCountTextView, autoSubsribtionsContainer, autoTogle, companySeenTogle, dataContainer,
          newsContainer, newsTitle, newsTogle, progress, recomendationTogle,
          recomendedCountTextView, resumeContainer, resumeTitle, statisticSeenTogle,
          userCountTextView, userSubscribtions, yourTogle);
    }
    // Turns the id left by the failed lookup into its full resource name. For example, if
    // newsTitle is absent, id still equals R.id.newsTitle and the message ends in the form
    // package:id/newsTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing partial is returned, so a caller that catches this gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
