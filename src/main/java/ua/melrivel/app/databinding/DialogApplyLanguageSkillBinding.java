/*
 * Holds typed references to the views of the dialog_apply_language_skill layout, so callers use
 * fields instead of looking up IDs. Either inflate overload builds the layout and hands its root
 * to bind. bind looks up seventeen child views by resource ID and calls the private constructor
 * only after all of them are found, so an instance never exists with a missing view. The fields
 * are eight LinearLayout and AppCompatRadioButton pairs that share a name stem, plus one cancel
 * TextView. Each binding wraps only the view tree it was built from.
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

public final class DialogApplyLanguageSkillBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same View object that bind
     * received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dialogLangAdvancedSkillLl;

    @NonNull
    public final AppCompatRadioButton dialogLangAdvancedSkillRb;

    @NonNull
    public final LinearLayout dialogLangBaseSkillLl;

    @NonNull
    public final AppCompatRadioButton dialogLangBaseSkillRb;

    @NonNull
    public final LinearLayout dialogLangFreeSkillLl;

    @NonNull
    public final AppCompatRadioButton dialogLangFreeSkillRb;

    @NonNull
    public final LinearLayout dialogLangMainSkillLl;

    @NonNull
    public final AppCompatRadioButton dialogLangMainSkillRb;

    @NonNull
    public final LinearLayout dialogLangMiddleSkillLl;

    @NonNull
    public final AppCompatRadioButton dialogLangMiddleSkillRb;

    @NonNull
    public final LinearLayout dialogLangNotKnowLl;

    @NonNull
    public final AppCompatRadioButton dialogLangNotKnowRb;

    @NonNull
    public final LinearLayout dialogLangPreMiddleSkillLl;

    @NonNull
    public final AppCompatRadioButton dialogLangPreMiddleSkillRb;

    @NonNull
    public final LinearLayout dialogLangUpperMiddleSkillLl;

    @NonNull
    public final AppCompatRadioButton dialogLangUpperMiddleSkillRb;

    /**
     * The only field outside the layout/radio-button pairs, and the last ID bind checks, so its
     * absence is reported only when all sixteen views before it exist.
     */
    @NonNull
    public final TextView dialogLanguageCancelBt;

    /**
     * Private, so an instance can only come from bind, directly or through inflate, which rules
     * out null arguments; each argument is stored unchanged and no view is configured here.
     */
    private DialogApplyLanguageSkillBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout dialogLangAdvancedSkillLl,
            @NonNull AppCompatRadioButton dialogLangAdvancedSkillRb,
            @NonNull LinearLayout dialogLangBaseSkillLl,
            @NonNull AppCompatRadioButton dialogLangBaseSkillRb,
            @NonNull LinearLayout dialogLangFreeSkillLl,
            @NonNull AppCompatRadioButton dialogLangFreeSkillRb,
            @NonNull LinearLayout dialogLangMainSkillLl,
            @NonNull AppCompatRadioButton dialogLangMainSkillRb,
            @NonNull LinearLayout dialogLangMiddleSkillLl,
            @NonNull AppCompatRadioButton dialogLangMiddleSkillRb,
            @NonNull LinearLayout dialogLangNotKnowLl,
            @NonNull AppCompatRadioButton dialogLangNotKnowRb,
            @NonNull LinearLayout dialogLangPreMiddleSkillLl,
            @NonNull AppCompatRadioButton dialogLangPreMiddleSkillRb,
            @NonNull LinearLayout dialogLangUpperMiddleSkillLl,
            @NonNull AppCompatRadioButton dialogLangUpperMiddleSkillRb,
            @NonNull TextView dialogLanguageCancelBt) {
        this.rootView = rootView;
        this.dialogLangAdvancedSkillLl = dialogLangAdvancedSkillLl;
        this.dialogLangAdvancedSkillRb = dialogLangAdvancedSkillRb;
        this.dialogLangBaseSkillLl = dialogLangBaseSkillLl;
        this.dialogLangBaseSkillRb = dialogLangBaseSkillRb;
        this.dialogLangFreeSkillLl = dialogLangFreeSkillLl;
        this.dialogLangFreeSkillRb = dialogLangFreeSkillRb;
        this.dialogLangMainSkillLl = dialogLangMainSkillLl;
        this.dialogLangMainSkillRb = dialogLangMainSkillRb;
        this.dialogLangMiddleSkillLl = dialogLangMiddleSkillLl;
        this.dialogLangMiddleSkillRb = dialogLangMiddleSkillRb;
        this.dialogLangNotKnowLl = dialogLangNotKnowLl;
        this.dialogLangNotKnowRb = dialogLangNotKnowRb;
        this.dialogLangPreMiddleSkillLl = dialogLangPreMiddleSkillLl;
        this.dialogLangPreMiddleSkillRb = dialogLangPreMiddleSkillRb;
        this.dialogLangUpperMiddleSkillLl = dialogLangUpperMiddleSkillLl;
        this.dialogLangUpperMiddleSkillRb = dialogLangUpperMiddleSkillRb;
        this.dialogLanguageCancelBt = dialogLanguageCancelBt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root's layout attributes get no
     * LayoutParams from a container and nothing is attached, so the caller must place getRoot()
     * itself.
     */
    @NonNull
    public static DialogApplyLanguageSkillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogApplyLanguageSkillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so LayoutInflater can build LayoutParams that match that
        // container, and attachToRoot is always false, so the returned View is the layout root and
        // not the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.dialog_apply_language_skill, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly; when it is false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a required view is missing, the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static DialogApplyLanguageSkillBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its ID goes into the error message.
        int id;
        // The labeled block lets any failed lookup skip the constructor call and fall to the error
        // code after the block; id is reassigned before every lookup, so on a break it holds
        // exactly the ID that came back null.
        missingId: {
            id = R.id.dialog_lang_advanced_skill_ll;
            // findChildViewById searches the views under rootView, not rootView itself, and
            // returns null when none has this ID; the assignment also casts, so a view of the
            // wrong class throws ClassCastException here instead of taking the missing-ID path.
            LinearLayout dialogLangAdvancedSkillLl = ViewBindings.findChildViewById(rootView, id);
            if (dialogLangAdvancedSkillLl == null) {
                break missingId;
            }

            id = R.id.dialog_lang_advanced_skill_rb;
            AppCompatRadioButton dialogLangAdvancedSkillRb = ViewBindings.findChildViewById(rootView, id);
            if (dialogLangAdvancedSkillRb == null) {
                break missingId;
            }

            id = R.id.dialog_lang_base_skill_ll;
            LinearLayout dialogLangBaseSkillLl = ViewBindings.findChildViewById(rootView, id);
            if (dialogLangBaseSkillLl == null) {
                break missingId;
            }

            id = R.id.dialog_lang_base_skill_rb;
            AppCompatRadioButton dialogLangBaseSkillRb = ViewBindings.findChildViewById(rootView, id);
            if (dialogLangBaseSkillRb == null) {
                break missingId;
            }

            id = R.id.dialog_lang_free_skill_ll;
            LinearLayout dialogLangFreeSkillLl = ViewBindings.findChildViewById(rootView, id);
            if (dialogLangFreeSkillLl == null) {
                break missingId;
            }

            id = R.id.dialog_lang_free_skill_rb;
            AppCompatRadioButton dialogLangFreeSkillRb = ViewBindings.findChildViewById(rootView, id);
            if (dialogLangFreeSkillRb == null) {
                break missingId;
            }

            id = R.id.dialog_lang_main_skill_ll;
            LinearLayout dialogLangMainSkillLl = ViewBindings.findChildViewById(rootView, id);
            if (dialogLangMainSkillLl == null) {
                break missingId;
            }

            id = R.id.dialog_lang_main_skill_rb;
            AppCompatRadioButton dialogLangMainSkillRb = ViewBindings.findChildViewById(rootView, id);
            if (dialogLangMainSkillRb == null) {
                break missingId;
            }

            id = R.id.dialog_lang_middle_skill_ll;
            LinearLayout dialogLangMiddleSkillLl = ViewBindings.findChildViewById(rootView, id);
            if (dialogLangMiddleSkillLl == null) {
                break missingId;
            }

            id = R.id.dialog_lang_middle_skill_rb;
            AppCompatRadioButton dialogLangMiddleSkillRb = ViewBindings.findChildViewById(rootView, id);
            if (dialogLangMiddleSkillRb == null) {
                break missingId;
            }

            id = R.id.dialog_lang_not_know_ll;
            LinearLayout dialogLangNotKnowLl = ViewBindings.findChildViewById(rootView, id);
            if (dialogLangNotKnowLl == null) {
                break missingId;
            }

            id = R.id.dialog_lang_not_know_rb;
            AppCompatRadioButton dialogLangNotKnowRb = ViewBindings.findChildViewById(rootView, id);
            if (dialogLangNotKnowRb == null) {
                break missingId;
            }

            id = R.id.dialog_lang_pre_middle_skill_ll;
            LinearLayout dialogLangPreMiddleSkillLl = ViewBindings.findChildViewById(rootView, id);
            if (dialogLangPreMiddleSkillLl == null) {
                break missingId;
            }

            id = R.id.dialog_lang_pre_middle_skill_rb;
            AppCompatRadioButton dialogLangPreMiddleSkillRb = ViewBindings.findChildViewById(rootView, id);
            if (dialogLangPreMiddleSkillRb == null) {
                break missingId;
            }

            id = R.id.dialog_lang_upper_middle_skill_ll;
            LinearLayout dialogLangUpperMiddleSkillLl = ViewBindings.findChildViewById(rootView, id);
            if (dialogLangUpperMiddleSkillLl == null) {
                break missingId;
            }

            id = R.id.dialog_lang_upper_middle_skill_rb;
            AppCompatRadioButton dialogLangUpperMiddleSkillRb = ViewBindings.findChildViewById(rootView, id);
            if (dialogLangUpperMiddleSkillRb == null) {
                break missingId;
            }

            id = R.id.dialog_language_cancel_bt;
            TextView dialogLanguageCancelBt = ViewBindings.findChildViewById(rootView, id);
            if (dialogLanguageCancelBt == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeed, so a root that is not a
            // LinearLayout fails with ClassCastException, not with the missing-view error. The
            // arguments must follow the constructor's parameter order, because neighbouring
            // parameters share types and a swap would still compile.
            return new DialogApplyLanguageSkillBinding((LinearLayout) rootView,
                    dialogLangAdvancedSkillLl, dialogLangAdvancedSkillRb, dialogLangBaseSkillLl,
                    dialogLangBaseSkillRb, dialogLangFreeSkillLl, dialogLangFreeSkillRb,
                    dialogLangMainSkillLl, dialogLangMainSkillRb, dialogLangMiddleSkillLl,
                    dialogLangMiddleSkillRb, dialogLangNotKnowLl, dialogLangNotKnowRb,
                    dialogLangPreMiddleSkillLl, dialogLangPreMiddleSkillRb, dialogLangUpperMiddleSkillLl,
                    dialogLangUpperMiddleSkillRb, dialogLanguageCancelBt);
        }
        // Worked case: if only dialog_lang_base_skill_rb is absent, the first three lookups
        // succeed, the fourth breaks out, and id still holds R.id.dialog_lang_base_skill_rb.
        // getResourceName turns it into its package:type/entry name, which ends in
        // id/dialog_lang_base_skill_rb.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
