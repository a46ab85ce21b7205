/*
 * Wraps the slider-container dialog layout, whose LinearLayout root holds one required view, the
 * onboard ok text button. inflate builds the tree and passes it to bind. bind resolves that button
 * by id and either returns the binding or throws, naming the id; the fields never change after
 * construction.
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

public final class DialogSliderContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView onboardOkButton;

    private DialogSliderContainerBinding(@NonNull LinearLayout rootView,
            @NonNull TextView onboardOkButton) {
        this.rootView = rootView;
        this.onboardOkButton = onboardOkButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSliderContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root is returned detached, with no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSliderContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because the view is added to it by
        // hand below.
        View root = inflater.inflate(R.layout.dialog_slider_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSliderContainerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With one lookup, id always names onboard_ok_button when the break is taken; the cast
        // below assumes a LinearLayout root.
        missingId: {
            id = R.id.onboard_ok_button;
            TextView onboardOkButton = ViewBindings.findChildViewById(rootView, id);
            if (onboardOkButton == null) {
                break missingId;
            }

            return new DialogSliderContainerBinding((LinearLayout) rootView, onboardOkButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
