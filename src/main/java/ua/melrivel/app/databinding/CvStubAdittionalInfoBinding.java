/*
 * Binds cv_stub_adittional_info, a LinearLayoutCompat root with addAdditionalInfoButton and
 * additionalList. It has the same two widget fields as CvStubAdittionalInfo2Binding but no nested
 * error-view binding. inflate builds the tree detached, adds it to the parent only on request, and
 * hands the root to bind, which checks both ids in order and throws on the first one that is
 * absent.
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

@SuppressWarnings("all")
public final class CvStubAdittionalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView addAdditionalInfoButton;

  @NonNull
  public final RecyclerView additionalList;

  private CvStubAdittionalInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView addAdditionalInfoButton, @NonNull RecyclerView additionalList) {
    this.rootView = rootView;
    this.addAdditionalInfoButton = addAdditionalInfoButton;
    this.additionalList = additionalList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CvStubAdittionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvStubAdittionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets layout_ attributes on the root
    // resolve against the parent without attaching it, so inflate still returns the root.
    View root = inflater.inflate(R.layout.cv_stub_adittional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * addAdditionalInfoButton is checked first, so if both ids are missing, the exception names only
   * that one.
   */
  @NonNull
  public static CvStubAdittionalInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addAdditionalInfoButton;
      TextView addAdditionalInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (addAdditionalInfoButton == null) {
        break missingId;
      }

      id = R.id.additionalList;
      RecyclerView additionalList = ViewBindings.findChildViewById(rootView, id);
      if (additionalList == null) {
        break missingId;
      }

      // The root cast happens last, so rootView must be a LinearLayoutCompat, or this throws
      // ClassCastException after both lookups have passed.
      return new CvStubAdittionalInfoBinding((LinearLayoutCompat) rootView, addAdditionalInfoButton,
          additionalList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
