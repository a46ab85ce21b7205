/*
 * Binds the dialog_delete_cv_block layout. bind finds a cancel TextView and a delete TextView
 * under the root and passes them, with the root cast to LinearLayout, to the private constructor.
 * Both fields are always non-null, because bind throws instead of returning when either lookup
 * fails.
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

public final class DialogDeleteCvBlockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogDeleteCvBlockCancelBt;

    @NonNull
    public final TextView dialogDeleteCvBlockDeleteBt;

    /**
     * The parameter order is cancel, then delete; both are TextView, so swapping them at the call
     * site would compile and bind each field to the other view.
     */
    private DialogDeleteCvBlockBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dialogDeleteCvBlockCancelBt,
            @NonNull TextView dialogDeleteCvBlockDeleteBt) {
        this.rootView = rootView;
        this.dialogDeleteCvBlockCancelBt = dialogDeleteCvBlockCancelBt;
        this.dialogDeleteCvBlockDeleteBt = dialogDeleteCvBlockDeleteBt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteCvBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteCvBlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; when attachToParent is true, the root is added with
        // parent.addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_delete_cv_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteCvBlockBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its ID goes into the error message.
        int id;
        // Cancel is looked up first, so its ID is the one reported if both views are missing.
        missingId: {
            id = R.id.dialog_delete_cv_block_cancel_bt;
            TextView dialogDeleteCvBlockCancelBt = ViewBindings.findChildViewById(rootView, id);
            if (dialogDeleteCvBlockCancelBt == null) {
                break missingId;
            }

            id = R.id.dialog_delete_cv_block_delete_bt;
            TextView dialogDeleteCvBlockDeleteBt = ViewBindings.findChildViewById(rootView, id);
            if (dialogDeleteCvBlockDeleteBt == null) {
                break missingId;
            }

            // The cast is reached only after both lookups succeed, so a root that is not a
            // LinearLayout throws ClassCastException, not the missing-view error.
            return new DialogDeleteCvBlockBinding((LinearLayout) rootView,
                    dialogDeleteCvBlockCancelBt, dialogDeleteCvBlockDeleteBt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
