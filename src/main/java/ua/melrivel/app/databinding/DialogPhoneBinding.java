/*
 * Holds the root LinearLayout of the dialog_phone layout together with a cancel TextView and two
 * TextViews for numbers, found with view binding. inflate never lets the inflater attach the view;
 * it optionally adds the root to the parent itself and then passes it to bind. bind searches the
 * three ids in a fixed order and builds the instance only if all three are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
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

import ua.melrivel.app.R;

public final class DialogPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogPhoneCancelBt;

  @NonNull
  public final TextView dialogPhoneFirstNumber;

  @NonNull
  public final TextView dialogPhoneSecondNumber;

  /**
   * Private, so only bind creates instances, and only after every view has been found.
   */
  private DialogPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogPhoneCancelBt, @NonNull TextView dialogPhoneFirstNumber,
      @NonNull TextView dialogPhoneSecondNumber) {
    this.rootView = rootView;
    this.dialogPhoneCancelBt = dialogPhoneCancelBt;
    this.dialogPhoneFirstNumber = dialogPhoneFirstNumber;
    this.dialogPhoneSecondNumber = dialogPhoneSecondNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can apply its layout parameters; attachment happens
    // below.
    View root = inflater.inflate(R.layout.dialog_phone, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The search stops at the first missing view, so later ids are never looked up. If
    // dialog_phone_first_number is absent, id still holds that id when the block exits.
    missingId: {
      id = R.id.dialog_phone_cancel_bt;
      TextView dialogPhoneCancelBt = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhoneCancelBt == null) {
        break missingId;
      }

      id = R.id.dialog_phone_first_number;
      TextView dialogPhoneFirstNumber = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhoneFirstNumber == null) {
        break missingId;
      }

      id = R.id.dialog_phone_second_number;
      TextView dialogPhoneSecondNumber = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhoneSecondNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogPhoneBinding((LinearLayout) rootView, dialogPhoneCancelBt,
          dialogPhoneFirstNumber, dialogPhoneSecondNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the failing id by its resource name, not its number, so the message
    // points straight at the layout entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
