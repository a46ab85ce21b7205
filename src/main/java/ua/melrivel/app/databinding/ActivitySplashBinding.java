/*
 * Binds activity_splash, whose RelativeLayout root doubles as the container field. inflate builds
 * the tree and passes its root to bind. bind first casts the root, then looks up eight children in
 * order: a pager, an indicator, a progress bar, text and layout views. It builds the binding only
 * if every lookup succeeds; otherwise it throws with the first missing id's resource name.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import ua.melrivel.app.R;

/**
 * Final references set once by the private constructor. container and getRoot() refer to the same
 * RelativeLayout.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind assigns the root view itself here.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final FrameLayout mainSplashContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView splashGotoEmployer;

  @NonNull
  public final LinearLayout splashGotoSeekerContainer;

  @NonNull
  public final ViewPager splashViewpager;

  @NonNull
  public final TextView splashZeroStepSkipButton;

  @NonNull
  public final FrameLayout zeroStepContainer;

  /**
   * Private, so instances come only from bind with every view found.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull CircleIndicator indicator,
      @NonNull FrameLayout mainSplashContent, @NonNull ProgressBar progress,
      @NonNull TextView splashGotoEmployer, @NonNull LinearLayout splashGotoSeekerContainer,
      @NonNull ViewPager splashViewpager, @NonNull TextView splashZeroStepSkipButton,
      @NonNull FrameLayout zeroStepContainer) {
    this.rootView = rootView;
    this.container = container;
    this.indicator = indicator;
    this.mainSplashContent = mainSplashContent;
    this.progress = progress;
    this.splashGotoEmployer = splashGotoEmployer;
    this.splashGotoSeekerContainer = splashGotoSeekerContainer;
    this.splashViewpager = splashViewpager;
    this.splashZeroStepSkipButton = splashZeroStepSkipButton;
    this.zeroStepContainer = zeroStepContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own RelativeLayout and not parent. parent
    // supplies layout params and is added to by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup. A root of another type therefore throws
      // ClassCastException before any missing-view check, and no id is looked up.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.indicator;
      // The lookup result is cast to CircleIndicator, so the view with this id must be that type
      // or a subclass.
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.mainSplashContent;
      FrameLayout mainSplashContent = ViewBindings.findChildViewById(rootView, id);
      if (mainSplashContent == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.splashGotoEmployer;
      TextView splashGotoEmployer = ViewBindings.findChildViewById(rootView, id);
      if (splashGotoEmployer == null) {
        break missingId;
      }

      id = R.id.splashGotoSeekerContainer;
      LinearLayout splashGotoSeekerContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashGotoSeekerContainer == null) {
        break missingId;
      }

      id = R.id.splash_viewpager;
      ViewPager splashViewpager = ViewBindings.findChildViewById(rootView, id);
      if (splashViewpager == null) {
        break missingId;
      }

      id = R.id.splashZeroStepSkipButton;
      TextView splashZeroStepSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (splashZeroStepSkipButton == null) {
        break missingId;
      }

      id = R.id.zeroStepContainer;
      FrameLayout zeroStepContainer = ViewBindings.findChildViewById(rootView, id);
      if (zeroStepContainer == null) {
        break missingId;
      }

      // The same rootView is passed twice, once as the root and once as container.
      return new ActivitySplashBinding((RelativeLayout) rootView, container, indicator,
          mainSplashContent, progress, splashGotoEmployer, splashGotoSeekerContainer, splashViewpager,
          splashZeroStepSkipButton, zeroStepContainer);
    }
    // Example: if progress is missing and indicator and mainSplashContent were found, id is
    // R.id.progress. The message ends with a name of the form package:id/progress, and the five
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
