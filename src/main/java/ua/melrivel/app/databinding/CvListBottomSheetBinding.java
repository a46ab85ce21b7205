/*
 * Gives typed access to the single RecyclerView of the cv_list_bottom_sheet layout and to its
 * LinearLayoutCompat root. Both inflate overloads inflate the layout and pass the root to bind.
 * bind returns a binding if the list is found and otherwise throws, naming its id.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class CvListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Only the list is bound. It is non-null for the life of the binding, and its adapter and layout
   * manager are not set here.
   */
  @NonNull
  public final RecyclerView cvsList;

  private CvListBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView cvsList) {
    this.rootView = rootView;
    this.cvsList = cvsList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CvListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cv_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvListBottomSheetBinding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing, report its resource name.
    int id;
    missingId: {
      id = R.id.cvsList;
      RecyclerView cvsList = ViewBindings.findChildViewById(rootView, id);
      if (cvsList == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new CvListBottomSheetBinding((LinearLayoutCompat) rootView, cvsList);
    }
    // Reached only when the list lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
