/*
 * Binds the cv_stub_dia_cert layout, rooted at a LinearLayoutCompat, to typed view fields. inflate
 * builds the tree and calls bind. bind looks up four children by ID in a fixed order and also
 * exposes the root itself as diaLayout. If a lookup returns null, control leaves the labeled block
 * and throws, naming the ID that was being sought.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class CvStubDiaCertBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView addCertificateDia;

  @NonNull
  public final LinearLayoutCompat certDiaContainer;

  /**
   * This is the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat diaLayout;

  @NonNull
  public final ImageView editCertificateDiaButton;

  @NonNull
  public final TextView showDiaCerificateButton;

  private CvStubDiaCertBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView addCertificateDia, @NonNull LinearLayoutCompat certDiaContainer,
      @NonNull LinearLayoutCompat diaLayout, @NonNull ImageView editCertificateDiaButton,
      @NonNull TextView showDiaCerificateButton) {
    this.rootView = rootView;
    this.addCertificateDia = addCertificateDia;
    this.certDiaContainer = certDiaContainer;
    this.diaLayout = diaLayout;
    this.editCertificateDiaButton = editCertificateDiaButton;
    this.showDiaCerificateButton = showDiaCerificateButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CvStubDiaCertBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvStubDiaCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, which keeps the returned root the inflated layout; when
    // attachToParent is true a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.cv_stub_dia_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvStubDiaCertBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it identifies the view that is absent.
    missingId: {
      id = R.id.addCertificateDia;
      TextView addCertificateDia = ViewBindings.findChildViewById(rootView, id);
      if (addCertificateDia == null) {
        break missingId;
      }

      id = R.id.certDiaContainer;
      LinearLayoutCompat certDiaContainer = ViewBindings.findChildViewById(rootView, id);
      if (certDiaContainer == null) {
        break missingId;
      }

      // This cast sits between lookups: a root that is not a LinearLayoutCompat throws
      // ClassCastException only after addCertificateDia and certDiaContainer are found, so either
      // of those being absent is reported first.
      LinearLayoutCompat diaLayout = (LinearLayoutCompat) rootView;

      id = R.id.editCertificateDiaButton;
      ImageView editCertificateDiaButton = ViewBindings.findChildViewById(rootView, id);
      if (editCertificateDiaButton == null) {
        break missingId;
      }

      id = R.id.showDiaCerificateButton;
      TextView showDiaCerificateButton = ViewBindings.findChildViewById(rootView, id);
      if (showDiaCerificateButton == null) {
        break missingId;
      }

      // rootView and diaLayout receive the same object.
      return new CvStubDiaCertBinding((LinearLayoutCompat) rootView, addCertificateDia,
          certDiaContainer, diaLayout, editCertificateDiaButton, showDiaCerificateButton);
    }
    // Reached only by a break, with id set to the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
