/*
 * Binds the dialog_check_phone layout. inflate builds the tree, and bind looks up three child
 * views (a FormEditText, a Button and a close ImageView) before it creates the binding, so the
 * public fields are never null. A missing ID ends in a NullPointerException that names that ID.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.form.FormEditText;

public final class DialogCheckPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the project's FormEditText, so the view with this ID must be that class or a
     * subclass; a plain EditText there makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final FormEditText dialogCheckPhone;

    @NonNull
    public final Button dialogCheckPhoneButton;

    @NonNull
    public final ImageView dialogCheckPhoneClose;

    private DialogCheckPhoneBinding(@NonNull LinearLayout rootView,
            @NonNull FormEditText dialogCheckPhone, @NonNull Button dialogCheckPhoneButton,
            @NonNull ImageView dialogCheckPhoneClose) {
        this.rootView = rootView;
        this.dialogCheckPhone = dialogCheckPhone;
        this.dialogCheckPhoneButton = dialogCheckPhoneButton;
        this.dialogCheckPhoneClose = dialogCheckPhoneClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no container LayoutParams; the caller
        // places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching goes through addView, not LayoutInflater, so root is always the inflated
        // layout; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_check_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCheckPhoneBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its ID goes into the error message.
        int id;
        missingId: {
            id = R.id.dialog_check_phone;
            FormEditText dialogCheckPhone = ViewBindings.findChildViewById(rootView, id);
            if (dialogCheckPhone == null) {
                break missingId;
            }

            id = R.id.dialog_check_phone_button;
            Button dialogCheckPhoneButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogCheckPhoneButton == null) {
                break missingId;
            }

            id = R.id.dialog_check_phone_close;
            ImageView dialogCheckPhoneClose = ViewBindings.findChildViewById(rootView, id);
            if (dialogCheckPhoneClose == null) {
                break missingId;
            }

            // The lookup order is phone field, button, close icon, so if the first two are both
            // missing, the phone field's ID is the one reported.
            return new DialogCheckPhoneBinding((LinearLayout) rootView, dialogCheckPhone,
                    dialogCheckPhoneButton, dialogCheckPhoneClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
