/*
 * Wraps the update-app dialog layout, a LinearLayout root with a not-now and an ok text view.
 * Callers inflate the layout or bind an existing view. bind resolves both text views by id,
 * not-now first, and returns an immutable binding or throws, naming the first id not found.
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

public final class DialogUpdateAppBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogUpdateNotNow;

    @NonNull
    public final TextView dialogUpdateOk;

    private DialogUpdateAppBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dialogUpdateNotNow, @NonNull TextView dialogUpdateOk) {
        this.rootView = rootView;
        this.dialogUpdateNotNow = dialogUpdateNotNow;
        this.dialogUpdateOk = dialogUpdateOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with no parent, the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then adding by hand keeps bind working on the layout
        // root itself; inflate would return parent instead if it attached.
        View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateAppBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If both views are absent, the exception names dialog_update_not_now, since the lookups
        // stop at the first miss.
        missingId: {
            id = R.id.dialog_update_not_now;
            TextView dialogUpdateNotNow = ViewBindings.findChildViewById(rootView, id);
            if (dialogUpdateNotNow == null) {
                break missingId;
            }

            id = R.id.dialog_update_ok;
            TextView dialogUpdateOk = ViewBindings.findChildViewById(rootView, id);
            if (dialogUpdateOk == null) {
                break missingId;
            }

            return new DialogUpdateAppBinding((LinearLayout) rootView, dialogUpdateNotNow,
                    dialogUpdateOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
