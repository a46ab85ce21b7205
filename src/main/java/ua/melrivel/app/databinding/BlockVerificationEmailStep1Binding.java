/*
 * Binds the block_verification_email_step_1 layout, exposing its LinearLayout root and two buttons
 * by field. Inflation goes through bind, which looks up each button by id in turn. If both are
 * found it wraps them with the root. If either is missing it stops and throws a
 * NullPointerException naming that id.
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

public final class BlockVerificationEmailStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button verifEmailCreateCvStep1Bt;

  @NonNull
  public final Button verifEmailNextStep1Bt;

  private BlockVerificationEmailStep1Binding(@NonNull LinearLayout rootView,
      @NonNull Button verifEmailCreateCvStep1Bt, @NonNull Button verifEmailNextStep1Bt) {
    this.rootView = rootView;
    this.verifEmailCreateCvStep1Bt = verifEmailCreateCvStep1Bt;
    this.verifEmailNextStep1Bt = verifEmailNextStep1Bt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockVerificationEmailStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockVerificationEmailStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in a separate step; attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.block_verification_email_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockVerificationEmailStep1Binding bind(@NonNull View rootView) {
    int id;
    // A labelled block lets either failed lookup jump straight to the error code while id keeps
    // the id that was not found, e.g. R.id.verif_email_next_step1_bt when only the create button
    // exists.
    missingId: {
      id = R.id.verif_email_create_cv_step1_bt;
      Button verifEmailCreateCvStep1Bt = ViewBindings.findChildViewById(rootView, id);
      if (verifEmailCreateCvStep1Bt == null) {
        break missingId;
      }

      id = R.id.verif_email_next_step1_bt;
      Button verifEmailNextStep1Bt = ViewBindings.findChildViewById(rootView, id);
      if (verifEmailNextStep1Bt == null) {
        break missingId;
      }

      // Casting requires the root view to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new BlockVerificationEmailStep1Binding((LinearLayout) rootView,
          verifEmailCreateCvStep1Bt, verifEmailNextStep1Bt);
    }
    // Turns the remembered id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
