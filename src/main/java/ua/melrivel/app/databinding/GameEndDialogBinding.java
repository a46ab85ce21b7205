/*
 * Binds the views of the game_end_dialog layout, score text views, result containers and action
 * buttons, to final fields. The inflate overloads inflate that layout and pass its root to bind.
 * bind looks up each id in a fixed order and either builds an instance or throws a
 * NullPointerException naming the first missing id. The constructor is private, so every instance
 * comes from bind and holds only views that were found.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class GameEndDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bestResultContainer;

  @NonNull
  public final TextView bestScoreBestResultTextView;

  @NonNull
  public final TextView bestScoreTextView;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final TextView exitButton;

  @NonNull
  public final TextView logo;

  @NonNull
  public final TextView restartButton;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final TextView scoreTextView;

  /**
   * The argument order in bind must match this list exactly; several parameters share a type, so a
   * swap would compile and silently bind the wrong view.
   */
  private GameEndDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bestResultContainer, @NonNull TextView bestScoreBestResultTextView,
      @NonNull TextView bestScoreTextView, @NonNull LinearLayout buttonPanel,
      @NonNull TextView exitButton, @NonNull TextView logo, @NonNull TextView restartButton,
      @NonNull LinearLayout resultContainer, @NonNull TextView scoreTextView) {
    this.rootView = rootView;
    this.bestResultContainer = bestResultContainer;
    this.bestScoreBestResultTextView = bestScoreBestResultTextView;
    this.bestScoreTextView = bestScoreTextView;
    this.buttonPanel = buttonPanel;
    this.exitButton = exitButton;
    this.logo = logo;
    this.restartButton = restartButton;
    this.resultContainer = resultContainer;
    this.scoreTextView = scoreTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameEndDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so the root passed to bind is the
    // dialog layout itself; attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.game_end_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameEndDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This order decides which id the exception names: if both logo and scoreTextView are
      // missing, the message names logo.
      id = R.id.bestResultContainer;
      // A view of the wrong class under any of these ids fails at its assignment with a
      // ClassCastException, not with the missing-view exception.
      LinearLayout bestResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (bestResultContainer == null) {
        break missingId;
      }

      id = R.id.bestScoreBestResultTextView;
      TextView bestScoreBestResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (bestScoreBestResultTextView == null) {
        break missingId;
      }

      id = R.id.bestScoreTextView;
      TextView bestScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (bestScoreTextView == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      LinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.exitButton;
      TextView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.logo;
      TextView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.restartButton;
      TextView restartButton = ViewBindings.findChildViewById(rootView, id);
      if (restartButton == null) {
        break missingId;
      }

      id = R.id.resultContainer;
      LinearLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.scoreTextView;
      TextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the dialog layout's root to be
      // a RelativeLayout.
      return new GameEndDialogBinding((RelativeLayout) rootView, bestResultContainer,
          bestScoreBestResultTextView, bestScoreTextView, buttonPanel, exitButton, logo,
          restartButton, resultContainer, scoreTextView);
    }
    // id still holds the id that caused the break, turned here into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
