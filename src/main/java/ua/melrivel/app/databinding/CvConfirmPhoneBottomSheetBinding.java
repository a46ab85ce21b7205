/*
 * Gives typed access to the two child views of the cv_confirm_phone_bottom_sheet layout and to its
 * LinearLayout root. Both inflate overloads end in bind. bind looks up each child by id and builds
 * the binding only when every one is found; otherwise it throws, naming the first missing id.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ua.melrivel.app.R;

public final class CvConfirmPhoneBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText dialogCheckPhone;

  @NonNull
  public final TextView dialogCheckPhoneButton;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded.
   */
  private CvConfirmPhoneBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText dialogCheckPhone, @NonNull TextView dialogCheckPhoneButton) {
    this.rootView = rootView;
    this.dialogCheckPhone = dialogCheckPhone;
    this.dialogCheckPhoneButton = dialogCheckPhoneButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvConfirmPhoneBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvConfirmPhoneBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cv_confirm_phone_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvConfirmPhoneBottomSheetBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dialog_check_phone;
      TextInputEditText dialogCheckPhone = ViewBindings.findChildViewById(rootView, id);
      if (dialogCheckPhone == null) {
        break missingId;
      }

      id = R.id.dialog_check_phone_button;
      TextView dialogCheckPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCheckPhoneButton == null) {
        break missingId;
      }

      return new CvConfirmPhoneBottomSheetBinding((LinearLayout) rootView, dialogCheckPhone,
          dialogCheckPhoneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
