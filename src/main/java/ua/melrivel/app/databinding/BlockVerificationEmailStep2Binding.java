/*
 * Binds the block_verification_email_step_2 layout, giving typed access to its LinearLayout root
 * and its two buttons. The inflate overloads create the view tree and hand the root to bind. bind
 * checks the buttons in order, the next button first, and returns an instance only if both are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class BlockVerificationEmailStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button verifEmailNextStep2Bt;

  @NonNull
  public final Button verifEmailSearchVacStep2Bt;

  private BlockVerificationEmailStep2Binding(@NonNull LinearLayout rootView,
      @NonNull Button verifEmailNextStep2Bt, @NonNull Button verifEmailSearchVacStep2Bt) {
    this.rootView = rootView;
    this.verifEmailNextStep2Bt = verifEmailNextStep2Bt;
    this.verifEmailSearchVacStep2Bt = verifEmailSearchVacStep2Bt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockVerificationEmailStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockVerificationEmailStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added below only if requested; attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.block_verification_email_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockVerificationEmailStep2Binding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id set to the sought id; for example, a missing search
    // button leaves id equal to R.id.verif_email_search_vac_step2_bt.
    missingId: {
      id = R.id.verif_email_next_step2_bt;
      Button verifEmailNextStep2Bt = ViewBindings.findChildViewById(rootView, id);
      if (verifEmailNextStep2Bt == null) {
        break missingId;
      }

      id = R.id.verif_email_search_vac_step2_bt;
      Button verifEmailSearchVacStep2Bt = ViewBindings.findChildViewById(rootView, id);
      if (verifEmailSearchVacStep2Bt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new BlockVerificationEmailStep2Binding((LinearLayout) rootView, verifEmailNextStep2Bt,
          verifEmailSearchVacStep2Bt);
    }
    // Only reached by a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
