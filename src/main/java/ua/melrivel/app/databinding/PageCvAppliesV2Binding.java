/*
 * Binds the page_cv_applies_v2 layout, whose root is a LinearLayout, to three typed child views.
 * inflate creates the tree and passes it to bind. bind looks up appliesList, emptyContent and
 * progress in that order and builds the binding only when all three are found; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class PageCvAppliesV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView appliesList;

  @NonNull
  public final LinearLayout emptyContent;

  @NonNull
  public final ProgressBar progress;

  private PageCvAppliesV2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView appliesList, @NonNull LinearLayout emptyContent,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.appliesList = appliesList;
    this.emptyContent = emptyContent;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCvAppliesV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCvAppliesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the new layout rather than the parent; attaching
    // happens below, and that step throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.page_cv_applies_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCvAppliesV2Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // Any failed lookup breaks out with id set to that view's id, and success returns inside the
    // block. For example, with emptyContent and progress both absent, the message names
    // emptyContent.
    missingId: {
      id = R.id.appliesList;
      RecyclerView appliesList = ViewBindings.findChildViewById(rootView, id);
      if (appliesList == null) {
        break missingId;
      }

      id = R.id.emptyContent;
      LinearLayout emptyContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyContent == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new PageCvAppliesV2Binding((LinearLayout) rootView, appliesList, emptyContent,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
