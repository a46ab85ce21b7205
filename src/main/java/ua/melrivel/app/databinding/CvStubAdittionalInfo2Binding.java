/*
 * Binds cv_stub_adittional_info_2, a LinearLayoutCompat root with an add button, an additionalList
 * RecyclerView and a nested error view. bind looks up the first two as widgets, then finds
 * stubErrorView as a plain View and wraps it with CvBuilderErrorViewBinding.bind, so that block's
 * children are reached through a second binding object. Any missing id stops bind with a
 * NullPointerException that names it.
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
public final class CvStubAdittionalInfo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView addAdditionalInfoButton;

  @NonNull
  public final RecyclerView additionalList;

  /**
   * A binding, not a view. Its root and children come from CvBuilderErrorViewBinding, built from
   * the view with id stubErrorView.
   */
  @NonNull
  public final CvBuilderErrorViewBinding stubErrorView;

  private CvStubAdittionalInfo2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView addAdditionalInfoButton, @NonNull RecyclerView additionalList,
      @NonNull CvBuilderErrorViewBinding stubErrorView) {
    this.rootView = rootView;
    this.addAdditionalInfoButton = addAdditionalInfoButton;
    this.additionalList = additionalList;
    this.stubErrorView = stubErrorView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CvStubAdittionalInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvStubAdittionalInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cv_stub_adittional_info_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvStubAdittionalInfo2Binding bind(@NonNull View rootView) {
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

      id = R.id.stubErrorView;
      // Found as a plain View because only its binding is stored. The null check comes before the
      // nested bind, so a missing container is reported under this class's own id.
      View stubErrorView = ViewBindings.findChildViewById(rootView, id);
      if (stubErrorView == null) {
        break missingId;
      }
      // Runs last, after both widgets are found, so a missing add button or list is reported
      // before the nested binding is attempted.
      CvBuilderErrorViewBinding stubErrorViewBinding = CvBuilderErrorViewBinding.bind(stubErrorView);

      // Apart from the layout resource, this differs from CvStubAdittionalInfoBinding only by the
      // extra nested binding argument.
      return new CvStubAdittionalInfo2Binding((LinearLayoutCompat) rootView, addAdditionalInfoButton,
          additionalList, stubErrorViewBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
