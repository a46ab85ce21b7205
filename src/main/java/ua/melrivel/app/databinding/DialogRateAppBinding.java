/*
 * Holds typed references to the three text views of the rate-app dialog layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * child by id in a fixed order and either returns a complete binding or throws, naming the first
 * id it could not find. Every field is set once in the private constructor, so a binding never
 * changes after it is built.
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

public final class DialogRateAppBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogRateCancel;

    @NonNull
    public final TextView dialogRateMakeFeedback;

    @NonNull
    public final TextView dialogRateMakeRate;

    private DialogRateAppBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogRateCancel,
            @NonNull TextView dialogRateMakeFeedback, @NonNull TextView dialogRateMakeRate) {
        this.rootView = rootView;
        this.dialogRateCancel = dialogRateCancel;
        this.dialogRateMakeFeedback = dialogRateMakeFeedback;
        this.dialogRateMakeRate = dialogRateMakeRate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then adding by hand keeps bind working on the layout
        // root itself; inflate would return parent instead if it attached. parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRateAppBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id in id before the null check, so a break leaves id holding the
        // missing one for the message below.
        missingId: {
            id = R.id.dialog_rate_cancel;
            TextView dialogRateCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogRateCancel == null) {
                break missingId;
            }

            id = R.id.dialog_rate_make_feedback;
            TextView dialogRateMakeFeedback = ViewBindings.findChildViewById(rootView, id);
            if (dialogRateMakeFeedback == null) {
                break missingId;
            }

            id = R.id.dialog_rate_make_rate;
            TextView dialogRateMakeRate = ViewBindings.findChildViewById(rootView, id);
            if (dialogRateMakeRate == null) {
                break missingId;
            }

            return new DialogRateAppBinding((LinearLayout) rootView, dialogRateCancel,
                    dialogRateMakeFeedback, dialogRateMakeRate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
