/*
 * Binds the apply_bottom_sheet layout: a LinearLayoutCompat root holding four TextViews and the
 * cvsList RecyclerView. inflate builds the tree and passes it to bind. bind looks up the five
 * children in a fixed order and throws on the first one missing, so a returned binding has every
 * field non-null.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class ApplyBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView applyWithoutResumeButton;

  @NonNull
  public final TextView attachResumeButton;

  @NonNull
  public final TextView attachResumeButtonTwo;

  @NonNull
  public final TextView createResumeButton;

  /**
   * bind sets no adapter or layout manager on this list; code using the binding has to attach
   * them.
   */
  @NonNull
  public final RecyclerView cvsList;

  private ApplyBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView applyWithoutResumeButton, @NonNull TextView attachResumeButton,
      @NonNull TextView attachResumeButtonTwo, @NonNull TextView createResumeButton,
      @NonNull RecyclerView cvsList) {
    this.rootView = rootView;
    this.applyWithoutResumeButton = applyWithoutResumeButton;
    this.attachResumeButton = attachResumeButton;
    this.attachResumeButtonTwo = attachResumeButtonTwo;
    this.createResumeButton = createResumeButton;
    this.cvsList = cvsList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params, then adds the root by hand
    // when asked. With attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.apply_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order fixes which id gets reported. For example, if both attachResumeButton and
      // cvsList are absent, bind stops at attachResumeButton and the message names it.
      id = R.id.applyWithoutResumeButton;
      TextView applyWithoutResumeButton = ViewBindings.findChildViewById(rootView, id);
      if (applyWithoutResumeButton == null) {
        break missingId;
      }

      id = R.id.attachResumeButton;
      TextView attachResumeButton = ViewBindings.findChildViewById(rootView, id);
      if (attachResumeButton == null) {
        break missingId;
      }

      id = R.id.attachResumeButtonTwo;
      TextView attachResumeButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (attachResumeButtonTwo == null) {
        break missingId;
      }

      id = R.id.createResumeButton;
      TextView createResumeButton = ViewBindings.findChildViewById(rootView, id);
      if (createResumeButton == null) {
        break missingId;
      }

      id = R.id.cvsList;
      RecyclerView cvsList = ViewBindings.findChildViewById(rootView, id);
      if (cvsList == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      return new ApplyBottomSheetBinding((LinearLayoutCompat) rootView, applyWithoutResumeButton,
          attachResumeButton, attachResumeButtonTwo, createResumeButton, cvsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
