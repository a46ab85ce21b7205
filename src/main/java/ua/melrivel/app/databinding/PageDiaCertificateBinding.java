/*
 * Plain view binding for page_dia_certificate, with no data-binding machinery. inflate builds the
 * view tree and bind looks up six required children by id, storing them in final fields. Binding
 * fails fast if any of those views is absent. The class holds only view references, and getRoot
 * returns the LinearLayout root.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.melrivel.app.R;

/**
 * View binding for page_dia_certificate.xml: the views its callers use, looked up by id.
 */
public final class PageDiaCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextInputEditText editCertificate;

  @NonNull
  public final TextInputLayout editCertificateContainer;

  @NonNull
  public final TextView gotoDiaWebsite;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView saveCertificate;

  private PageDiaCertificateBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel, @NonNull TextInputEditText editCertificate, @NonNull TextInputLayout editCertificateContainer, @NonNull TextView gotoDiaWebsite, @NonNull ProgressBar progress, @NonNull TextView saveCertificate) {
    // All references are fixed at construction, so a binding stays tied to the one view tree it
    // was built from.
    this.rootView = rootView;
    this.cancel = cancel;
    this.editCertificate = editCertificate;
    this.editCertificateContainer = editCertificateContainer;
    this.gotoDiaWebsite = gotoDiaWebsite;
    this.progress = progress;
    this.saveCertificate = saveCertificate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageDiaCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageDiaCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.page_dia_certificate, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this addView call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageDiaCertificateBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block and is named in the exception.
    int id;
    missingId: {
      // id always holds the view currently sought, so the code after the block can name it.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.editCertificate;
      TextInputEditText editCertificate = ViewBindings.findChildViewById(rootView, id);
      if (editCertificate == null) {
        break missingId;
      }

      id = R.id.editCertificateContainer;
      TextInputLayout editCertificateContainer = ViewBindings.findChildViewById(rootView, id);
      if (editCertificateContainer == null) {
        break missingId;
      }

      id = R.id.gotoDiaWebsite;
      TextView gotoDiaWebsite = ViewBindings.findChildViewById(rootView, id);
      if (gotoDiaWebsite == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.saveCertificate;
      TextView saveCertificate = ViewBindings.findChildViewById(rootView, id);
      if (saveCertificate == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast needs the root to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new PageDiaCertificateBinding((LinearLayout) rootView, cancel, editCertificate, editCertificateContainer, gotoDiaWebsite, progress, saveCertificate);
    }
    // Reached only through a break. For example, if gotoDiaWebsite is missing, the first three
    // views were found, the message names gotoDiaWebsite's resource, and progress and
    // saveCertificate are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
