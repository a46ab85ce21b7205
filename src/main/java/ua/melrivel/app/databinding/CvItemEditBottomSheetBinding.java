/*
 * Gives typed access to the edit and remove text views of the cv_item_edit_bottom_sheet layout and
 * to its LinearLayoutCompat root. Each inflate overload ends in bind. bind finds editButton and
 * then removeButton, and throws naming the first one it cannot find.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class CvItemEditBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * In the item layouts R.id.editButton is an ImageView, but here the view with that id is a
   * TextView, and bind returns it as one.
   */
  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView removeButton;

  private CvItemEditBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView editButton, @NonNull TextView removeButton) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CvItemEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvItemEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false so the root gets its layout params. The addView
    // below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.cv_item_edit_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvItemEditBottomSheetBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.editButton;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.removeButton;
      TextView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      return new CvItemEditBottomSheetBinding((LinearLayoutCompat) rootView, editButton,
          removeButton);
    }
    // Runs only after a break. The message uses the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
