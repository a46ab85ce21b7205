/*
 * Gives typed access to the vacancy fragment layout: its root FrameLayout and eleven child views.
 * These include the apply, send-CV and send-again containers and buttons, a progress bar, a
 * RecyclerView and a ComposeView. inflate creates the layout, optionally attaches it, and passes
 * the root to bind. bind finds each view by id in a fixed order and builds the binding only when
 * all eleven are present. Every field is final and set in the private constructor, so a binding
 * instance never changes which views it refers to.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

/**
 * View binding for vacancy_fragment.xml: the views its callers use, looked up by id.
 */
public final class VacancyFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private, so callers reach the root only through that method.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout applyContainer;

  @NonNull
  public final TextView applyOneClickBottomButton;

  @NonNull
  public final TextView applyResumeNameTextView;

  @NonNull
  public final TextView bottomOpenCompanySiteHint;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sendCVAgainBottomButton;

  @NonNull
  public final LinearLayout sendCVAgainBottomContainer;

  @NonNull
  public final TextView sendCvBottom;

  @NonNull
  public final LinearLayout sendCvBottomContainer;

  @NonNull
  public final ComposeView skeleton;

  /**
   * Takes the root and the eleven views in the same order bind looks them up. Only bind calls it,
   * and only after every lookup succeeds.
   */
  private VacancyFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout applyContainer, @NonNull TextView applyOneClickBottomButton, @NonNull TextView applyResumeNameTextView, @NonNull TextView bottomOpenCompanySiteHint, @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView, @NonNull TextView sendCVAgainBottomButton, @NonNull LinearLayout sendCVAgainBottomContainer, @NonNull TextView sendCvBottom, @NonNull LinearLayout sendCvBottomContainer, @NonNull ComposeView skeleton) {
    this.rootView = rootView;
    this.applyContainer = applyContainer;
    this.applyOneClickBottomButton = applyOneClickBottomButton;
    this.applyResumeNameTextView = applyResumeNameTextView;
    this.bottomOpenCompanySiteHint = bottomOpenCompanySiteHint;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.sendCVAgainBottomButton = sendCVAgainBottomButton;
    this.sendCVAgainBottomContainer = sendCVAgainBottomContainer;
    this.sendCvBottom = sendCvBottom;
    this.sendCvBottomContainer = sendCvBottomContainer;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VacancyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the layout's root are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VacancyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses the parent to build layout
    // params. Attaching happens in the next step through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.vacancy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown while the
    // root may already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static VacancyFragmentBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block and is named in the exception.
    int id;
    missingId: {
      id = R.id.applyContainer;
      // Lookups stop at the first null result. For example, if recyclerView is absent, id still
      // holds R.id.recyclerView when the block breaks, and that name goes into the exception.
      LinearLayout applyContainer = ViewBindings.findChildViewById(rootView, id);
      if (applyContainer == null) {
        break missingId;
      }

      id = R.id.applyOneClickBottomButton;
      TextView applyOneClickBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (applyOneClickBottomButton == null) {
        break missingId;
      }

      id = R.id.applyResumeNameTextView;
      TextView applyResumeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (applyResumeNameTextView == null) {
        break missingId;
      }

      id = R.id.bottomOpenCompanySiteHint;
      TextView bottomOpenCompanySiteHint = ViewBindings.findChildViewById(rootView, id);
      if (bottomOpenCompanySiteHint == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sendCVAgainBottomButton;
      TextView sendCVAgainBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCVAgainBottomButton == null) {
        break missingId;
      }

      id = R.id.sendCVAgainBottomContainer;
      LinearLayout sendCVAgainBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendCVAgainBottomContainer == null) {
        break missingId;
      }

      id = R.id.sendCvBottom;
      TextView sendCvBottom = ViewBindings.findChildViewById(rootView, id);
      if (sendCvBottom == null) {
        break missingId;
      }

      id = R.id.sendCvBottomContainer;
      LinearLayout sendCvBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendCvBottomContainer == null) {
        break missingId;
      }

      id = R.id.skeleton;
      ComposeView skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type fails here rather than
      // in the lookups.
      return new VacancyFragmentBinding((FrameLayout) rootView, applyContainer, applyOneClickBottomButton, applyResumeNameTextView, bottomOpenCompanySiteHint, progress, recyclerView, sendCVAgainBottomButton, sendCVAgainBottomContainer, sendCvBottom, sendCvBottomContainer, skeleton);
    }
    // getResourceName turns the remembered id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
