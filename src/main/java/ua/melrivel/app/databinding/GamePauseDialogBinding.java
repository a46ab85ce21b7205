/*
 * Binds the two text-view buttons of the game_pause_dialog layout to final fields. inflate
 * inflates the layout and passes its root to bind, which finds both ids or throws a
 * NullPointerException naming the missing one.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class GamePauseDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView exitButton;

  private GamePauseDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView continueButton, @NonNull TextView exitButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.exitButton = exitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamePauseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamePauseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds by hand, so bind always receives the dialog root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.game_pause_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamePauseDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // continueButton is checked first, so if both ids are missing the message names
      // continueButton.
      id = R.id.continueButton;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.exitButton;
      TextView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a RelativeLayout, even
      // when both buttons were found.
      return new GamePauseDialogBinding((RelativeLayout) rootView, continueButton, exitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
