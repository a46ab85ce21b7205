/*
 * Gives typed access to two text views in the cv_create_cert_bottom_sheet layout and to its
 * LinearLayoutCompat root. Either inflate overload inflates the layout and passes the root to
 * bind. bind finds createCert and then createDiaCert, and throws naming the first id it cannot
 * find.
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

public final class CvCreateCertBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView createCert;

  @NonNull
  public final TextView createDiaCert;

  private CvCreateCertBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView createCert, @NonNull TextView createDiaCert) {
    this.rootView = rootView;
    this.createCert = createCert;
    this.createDiaCert = createDiaCert;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CvCreateCertBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvCreateCertBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent without adding it. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.cv_create_cert_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvCreateCertBottomSheetBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.createCert;
      TextView createCert = ViewBindings.findChildViewById(rootView, id);
      if (createCert == null) {
        break missingId;
      }

      id = R.id.createDiaCert;
      TextView createDiaCert = ViewBindings.findChildViewById(rootView, id);
      if (createDiaCert == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so calling bind on a view of another type throws
      // ClassCastException after both lookups pass.
      return new CvCreateCertBottomSheetBinding((LinearLayoutCompat) rootView, createCert,
          createDiaCert);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
