/*
 * Holds the root LinearLayout of the dialog_push_warning layout and two TextViews, found with view
 * binding. It matches DialogNotificationWarningBinding in shape and even in ids, but inflates a
 * different layout. inflate builds the view without letting the inflater attach it, optionally
 * adds it to the parent itself, then calls bind. bind finds both views by id or throws, naming the
 * first one missing.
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

public final class DialogPushWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This layout reuses the dialog_notification ids. Lookups search only under rootView, so the
   * same ids in another layout do not clash.
   */
  @NonNull
  public final TextView dialogNotificationCancelBt;

  @NonNull
  public final TextView dialogNotificationOkBt;

  private DialogPushWarningBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogNotificationCancelBt, @NonNull TextView dialogNotificationOkBt) {
    this.rootView = rootView;
    this.dialogNotificationCancelBt = dialogNotificationCancelBt;
    this.dialogNotificationOkBt = dialogNotificationOkBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment is handled by the next step.
    View root = inflater.inflate(R.layout.dialog_push_warning, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushWarningBinding bind(@NonNull View rootView) {
    int id;
    // A missing view exits this block, with id naming the view that was not found.
    missingId: {
      id = R.id.dialog_notification_cancel_bt;
      TextView dialogNotificationCancelBt = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotificationCancelBt == null) {
        break missingId;
      }

      id = R.id.dialog_notification_ok_bt;
      TextView dialogNotificationOkBt = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotificationOkBt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new DialogPushWarningBinding((LinearLayout) rootView, dialogNotificationCancelBt,
          dialogNotificationOkBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, for example
    // ua.melrivel.app:id/dialog_notification_cancel_bt when the cancel view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
