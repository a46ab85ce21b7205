/*
 * Binds the dialog_education layout. After inflation, bind looks up eleven child views: a cancel
 * TextView, then five LinearLayout and AppCompatRadioButton pairs that share a name stem. The
 * binding is built only if all of them are present. Any absent ID stops the lookups and raises a
 * NullPointerException that names it, so a returned binding never holds a null field. The root is
 * cast to LinearLayout last, after every lookup.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class DialogEducationBinding implements ViewBinding {
    /**
     * The same object bind received, kept private and returned by getRoot as its LinearLayout
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * First in field, constructor and lookup order, so its absence is reported before any pair is
     * checked.
     */
    @NonNull
    public final TextView dialogEducationCancelButton;

    @NonNull
    public final LinearLayout dialogEducationHighLl;

    @NonNull
    public final AppCompatRadioButton dialogEducationHighRb;

    @NonNull
    public final LinearLayout dialogEducationHighUnfinishedLl;

    @NonNull
    public final AppCompatRadioButton dialogEducationHighUnfinishedRb;

    @NonNull
    public final LinearLayout dialogEducationMbaLl;

    @NonNull
    public final AppCompatRadioButton dialogEducationMbaRb;

    @NonNull
    public final LinearLayout dialogEducationMiddleLl;

    @NonNull
    public final AppCompatRadioButton dialogEducationMiddleRb;

    @NonNull
    public final LinearLayout dialogEducationMiddleSpecialLl;

    @NonNull
    public final AppCompatRadioButton dialogEducationMiddleSpecialRb;

    /**
     * Ten of the eleven view parameters alternate between LinearLayout and AppCompatRadioButton,
     * so a positional mix-up between pairs would still compile; bind passes them in declaration
     * order.
     */
    private DialogEducationBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dialogEducationCancelButton,
            @NonNull LinearLayout dialogEducationHighLl,
            @NonNull AppCompatRadioButton dialogEducationHighRb,
            @NonNull LinearLayout dialogEducationHighUnfinishedLl,
            @NonNull AppCompatRadioButton dialogEducationHighUnfinishedRb,
            @NonNull LinearLayout dialogEducationMbaLl,
            @NonNull AppCompatRadioButton dialogEducationMbaRb,
            @NonNull LinearLayout dialogEducationMiddleLl,
            @NonNull AppCompatRadioButton dialogEducationMiddleRb,
            @NonNull LinearLayout dialogEducationMiddleSpecialLl,
            @NonNull AppCompatRadioButton dialogEducationMiddleSpecialRb) {
        this.rootView = rootView;
        this.dialogEducationCancelButton = dialogEducationCancelButton;
        this.dialogEducationHighLl = dialogEducationHighLl;
        this.dialogEducationHighRb = dialogEducationHighRb;
        this.dialogEducationHighUnfinishedLl = dialogEducationHighUnfinishedLl;
        this.dialogEducationHighUnfinishedRb = dialogEducationHighUnfinishedRb;
        this.dialogEducationMbaLl = dialogEducationMbaLl;
        this.dialogEducationMbaRb = dialogEducationMbaRb;
        this.dialogEducationMiddleLl = dialogEducationMiddleLl;
        this.dialogEducationMiddleRb = dialogEducationMiddleRb;
        this.dialogEducationMiddleSpecialLl = dialogEducationMiddleSpecialLl;
        this.dialogEducationMiddleSpecialRb = dialogEducationMiddleSpecialRb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEducationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): with no parent, the root's layout attributes get
        // no container LayoutParams and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEducationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned View is the layout root itself, and
        // parent, if given, only supplies LayoutParams. Attaching, when asked for, goes through
        // addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_education, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is called whether or not the root was attached, so a missing view throws after the
        // root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static DialogEducationBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its ID goes into the error message.
        int id;
        // Lookups run in the order listed, and each sets id first. For example, if
        // dialog_education_mba_ll and dialog_education_middle_rb are both missing, the block stops
        // at dialog_education_mba_ll, and only that ID reaches the message.
        missingId: {
            id = R.id.dialog_education_cancel_button;
            // findChildViewById searches the views under rootView and returns null if none has
            // this ID; the assignment also casts, so a view of another class with this ID throws
            // ClassCastException instead of taking the missing-ID path.
            TextView dialogEducationCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogEducationCancelButton == null) {
                break missingId;
            }

            id = R.id.dialog_education_high_ll;
            LinearLayout dialogEducationHighLl = ViewBindings.findChildViewById(rootView, id);
            if (dialogEducationHighLl == null) {
                break missingId;
            }

            id = R.id.dialog_education_high_rb;
            AppCompatRadioButton dialogEducationHighRb = ViewBindings.findChildViewById(rootView, id);
            if (dialogEducationHighRb == null) {
                break missingId;
            }

            id = R.id.dialog_education_high_unfinished_ll;
            LinearLayout dialogEducationHighUnfinishedLl = ViewBindings.findChildViewById(rootView, id);
            if (dialogEducationHighUnfinishedLl == null) {
                break missingId;
            }

            id = R.id.dialog_education_high_unfinished_rb;
            AppCompatRadioButton dialogEducationHighUnfinishedRb = ViewBindings.findChildViewById(rootView, id);
            if (dialogEducationHighUnfinishedRb == null) {
                break missingId;
            }

            id = R.id.dialog_education_mba_ll;
            LinearLayout dialogEducationMbaLl = ViewBindings.findChildViewById(rootView, id);
            if (dialogEducationMbaLl == null) {
                break missingId;
            }

            id = R.id.dialog_education_mba_rb;
            AppCompatRadioButton dialogEducationMbaRb = ViewBindings.findChildViewById(rootView, id);
            if (dialogEducationMbaRb == null) {
                break missingId;
            }

            id = R.id.dialog_education_middle_ll;
            LinearLayout dialogEducationMiddleLl = ViewBindings.findChildViewById(rootView, id);
            if (dialogEducationMiddleLl == null) {
                break missingId;
            }

            id = R.id.dialog_education_middle_rb;
            AppCompatRadioButton dialogEducationMiddleRb = ViewBindings.findChildViewById(rootView, id);
            if (dialogEducationMiddleRb == null) {
                break missingId;
            }

            id = R.id.dialog_education_middle_special_ll;
            LinearLayout dialogEducationMiddleSpecialLl = ViewBindings.findChildViewById(rootView, id);
            if (dialogEducationMiddleSpecialLl == null) {
                break missingId;
            }

            id = R.id.dialog_education_middle_special_rb;
            AppCompatRadioButton dialogEducationMiddleSpecialRb = ViewBindings.findChildViewById(rootView, id);
            if (dialogEducationMiddleSpecialRb == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null views; a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new DialogEducationBinding((LinearLayout) rootView,
                    dialogEducationCancelButton, dialogEducationHighLl, dialogEducationHighRb,
                    dialogEducationHighUnfinishedLl, dialogEducationHighUnfinishedRb,
                    dialogEducationMbaLl, dialogEducationMbaRb, dialogEducationMiddleLl,
                    dialogEducationMiddleRb, dialogEducationMiddleSpecialLl,
                    dialogEducationMiddleSpecialRb);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable, for example a name ending in id/dialog_education_mba_ll.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
