/*
 * Holds typed references to the views of the subscribtion_rubric_bottom_sheet layout: a
 * LinearLayoutCompat root and the RecyclerView inside it. Both inflate overloads create the root
 * view and hand it to bind. bind looks up the child by id and either returns a binding or throws
 * an error that names the missing id.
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

public final class SubscribtionRubricBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rubricRecyclerView;

  private SubscribtionRubricBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rubricRecyclerView) {
    this.rootView = rootView;
    this.rubricRecyclerView = rubricRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribtionRubricBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribtionRubricBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false defers attaching so
    // that the single attach below is governed by attachToParent. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.subscribtion_rubric_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribtionRubricBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.rubricRecyclerView;
      RecyclerView rubricRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rubricRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new SubscribtionRubricBottomSheetBinding((LinearLayoutCompat) rootView,
          rubricRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
