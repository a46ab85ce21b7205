/*
 * Holds the root LinearLayout of the dialog_notification_warning layout and its two TextView
 * buttons, found with view binding rather than data binding. inflate never lets the inflater
 * attach the view; if asked, it adds the root to the parent itself and then hands the root to
 * bind. bind looks up each view by id in turn and either builds the instance or throws, naming the
 * first id it could not find.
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

public final class DialogNotificationWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogNotificationCancelBt;

  @NonNull
  public final TextView dialogNotificationOkBt;

  private DialogNotificationWarningBinding(@NonNull LinearLayout rootView,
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
  public static DialogNotificationWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater apply the parent's layout
    // parameters but leaves attachment to the next step.
    View root = inflater.inflate(R.layout.dialog_notification_warning, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationWarningBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends any missing view to the error path, with id still holding the id
    // that failed.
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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws a
      // ClassCastException.
      return new DialogNotificationWarningBinding((LinearLayout) rootView,
          dialogNotificationCancelBt, dialogNotificationOkBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, for example
    // ua.melrivel.app:id/dialog_notification_ok_bt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
