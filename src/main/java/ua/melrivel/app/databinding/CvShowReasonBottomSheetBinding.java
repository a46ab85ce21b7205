/*
 * Binds cv_show_reason_bottom_sheet, a FrameLayout root with the dismiss and openHelp text views
 * and a reasonList RecyclerView. inflate builds the tree detached, attaches it only on request,
 * then runs bind. bind checks the three ids in order and throws a NullPointerException naming the
 * first one it does not find.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

@SuppressWarnings("all")
public final class CvShowReasonBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final TextView openHelp;

  @NonNull
  public final RecyclerView reasonList;

  private CvShowReasonBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull TextView dismiss,
      @NonNull TextView openHelp, @NonNull RecyclerView reasonList) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.openHelp = openHelp;
    this.reasonList = reasonList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvShowReasonBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvShowReasonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the FrameLayout root itself, which
    // bind then casts; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.cv_show_reason_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is dismiss, openHelp, reasonList. If openHelp and reasonList are both missing, only
   * openHelp is named.
   */
  @NonNull
  public static CvShowReasonBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dismiss;
      TextView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.openHelp;
      TextView openHelp = ViewBindings.findChildViewById(rootView, id);
      if (openHelp == null) {
        break missingId;
      }

      id = R.id.reasonList;
      RecyclerView reasonList = ViewBindings.findChildViewById(rootView, id);
      if (reasonList == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root is cast to FrameLayout here, after
      // the lookups.
      return new CvShowReasonBottomSheetBinding((FrameLayout) rootView, dismiss, openHelp,
          reasonList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
