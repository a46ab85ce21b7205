/*
 * Binds the dialog_delete_cv layout and exposes its two TextView children as typed fields once
 * bind has found both by ID. inflate builds the tree and delegates to bind. The root must be a
 * LinearLayout, which is checked only by the cast after both lookups succeed.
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

public final class DialogDeleteCvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogDeleteCvDel;

    @NonNull
    public final TextView dialogDeleteCvHide;

    private DialogDeleteCvBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dialogDeleteCvDel, @NonNull TextView dialogDeleteCvHide) {
        this.rootView = rootView;
        this.dialogDeleteCvDel = dialogDeleteCvDel;
        this.dialogDeleteCvHide = dialogDeleteCvHide;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteCvBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given container LayoutParams; the
        // caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteCvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_delete_cv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteCvBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its ID goes into the error message.
        int id;
        missingId: {
            // Checked before dialog_delete_cv_hide, so when both are absent, the error names this
            // ID.
            id = R.id.dialog_delete_cv_del;
            TextView dialogDeleteCvDel = ViewBindings.findChildViewById(rootView, id);
            if (dialogDeleteCvDel == null) {
                break missingId;
            }

            id = R.id.dialog_delete_cv_hide;
            TextView dialogDeleteCvHide = ViewBindings.findChildViewById(rootView, id);
            if (dialogDeleteCvHide == null) {
                break missingId;
            }

            return new DialogDeleteCvBinding((LinearLayout) rootView, dialogDeleteCvDel,
                    dialogDeleteCvHide);
        }
        // id holds the last ID assigned before the break, for example R.id.dialog_delete_cv_hide
        // when only that view is missing; getResourceName turns it into the readable name used in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
