/*
 * Binds the block_verification_email_step_3 layout: a LinearLayout root with two buttons kept as
 * fields. The inflate overloads build the tree and pass its root to bind. bind looks up the create
 * button and then the search button, returns a new instance when both exist, and throws a
 * NullPointerException naming the first missing id otherwise.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class BlockVerificationEmailStep3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button verifEmailCreateCvStep3Bt;

  @NonNull
  public final Button verifEmailSearchVacStep3Bt;

  private BlockVerificationEmailStep3Binding(@NonNull LinearLayout rootView,
      @NonNull Button verifEmailCreateCvStep3Bt, @NonNull Button verifEmailSearchVacStep3Bt) {
    this.rootView = rootView;
    this.verifEmailCreateCvStep3Bt = verifEmailCreateCvStep3Bt;
    this.verifEmailSearchVacStep3Bt = verifEmailSearchVacStep3Bt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockVerificationEmailStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, because parent is null and attaching is off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockVerificationEmailStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately through addView, which throws a NullPointerException when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.block_verification_email_step_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockVerificationEmailStep3Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets the first failed lookup skip the rest; id then holds that view's id,
    // e.g. R.id.verif_email_create_cv_step3_bt if the create button is absent, even if the search
    // button is absent too.
    missingId: {
      id = R.id.verif_email_create_cv_step3_bt;
      Button verifEmailCreateCvStep3Bt = ViewBindings.findChildViewById(rootView, id);
      if (verifEmailCreateCvStep3Bt == null) {
        break missingId;
      }

      id = R.id.verif_email_search_vac_step3_bt;
      Button verifEmailSearchVacStep3Bt = ViewBindings.findChildViewById(rootView, id);
      if (verifEmailSearchVacStep3Bt == null) {
        break missingId;
      }

      // The root passed in must itself be a LinearLayout, or the cast throws ClassCastException.
      return new BlockVerificationEmailStep3Binding((LinearLayout) rootView, verifEmailCreateCvStep3Bt,
          verifEmailSearchVacStep3Bt);
    }
    // The remembered id becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
