/*
 * Wraps the system language dialog: a LinearLayout root with a cancel text view and three language
 * rows, English, Russian and Ukrainian, each row a LinearLayout paired with its own radio button.
 * inflate builds the tree and calls bind. bind looks up all seven views by id in a fixed order and
 * stops at the first one that is absent. A binding therefore exists only when every view was
 * found, and its fields never change afterwards. Nothing here links the three radio buttons to one
 * another, so any choosing of one language over the others happens in the caller.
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

public final class DialogSystemLanguageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each language's row container and radio button are bound separately, giving six fields for
     * three choices.
     */
    @NonNull
    public final TextView dialogLanguageCancelBt;

    @NonNull
    public final LinearLayout dialogSystemLangEn;

    @NonNull
    public final AppCompatRadioButton dialogSystemLangEnRb;

    @NonNull
    public final LinearLayout dialogSystemLangRu;

    @NonNull
    public final AppCompatRadioButton dialogSystemLangRuRb;

    @NonNull
    public final LinearLayout dialogSystemLangUk;

    @NonNull
    public final AppCompatRadioButton dialogSystemLangUkRb;

    private DialogSystemLanguageBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dialogLanguageCancelBt, @NonNull LinearLayout dialogSystemLangEn,
            @NonNull AppCompatRadioButton dialogSystemLangEnRb,
            @NonNull LinearLayout dialogSystemLangRu,
            @NonNull AppCompatRadioButton dialogSystemLangRuRb,
            @NonNull LinearLayout dialogSystemLangUk,
            @NonNull AppCompatRadioButton dialogSystemLangUkRb) {
        this.rootView = rootView;
        this.dialogLanguageCancelBt = dialogLanguageCancelBt;
        this.dialogSystemLangEn = dialogSystemLangEn;
        this.dialogSystemLangEnRb = dialogSystemLangEnRb;
        this.dialogSystemLangRu = dialogSystemLangRu;
        this.dialogSystemLangRuRb = dialogSystemLangRuRb;
        this.dialogSystemLangUk = dialogSystemLangUk;
        this.dialogSystemLangUkRb = dialogSystemLangUkRb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSystemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSystemLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is only a source of layout params here; when attachToParent is true it must be
        // non-null, since the view is added to it by hand.
        View root = inflater.inflate(R.layout.dialog_system_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSystemLanguageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before every lookup, so after a break it holds the first missing id. For
        // example, if only the Russian radio button is absent, the first four lookups succeed and
        // the exception names dialog_system_lang_ru_rb.
        missingId: {
            id = R.id.dialog_language_cancel_bt;
            TextView dialogLanguageCancelBt = ViewBindings.findChildViewById(rootView, id);
            if (dialogLanguageCancelBt == null) {
                break missingId;
            }

            id = R.id.dialog_system_lang_en;
            LinearLayout dialogSystemLangEn = ViewBindings.findChildViewById(rootView, id);
            if (dialogSystemLangEn == null) {
                break missingId;
            }

            id = R.id.dialog_system_lang_en_rb;
            AppCompatRadioButton dialogSystemLangEnRb = ViewBindings.findChildViewById(rootView, id);
            if (dialogSystemLangEnRb == null) {
                break missingId;
            }

            id = R.id.dialog_system_lang_ru;
            LinearLayout dialogSystemLangRu = ViewBindings.findChildViewById(rootView, id);
            if (dialogSystemLangRu == null) {
                break missingId;
            }

            id = R.id.dialog_system_lang_ru_rb;
            AppCompatRadioButton dialogSystemLangRuRb = ViewBindings.findChildViewById(rootView, id);
            if (dialogSystemLangRuRb == null) {
                break missingId;
            }

            id = R.id.dialog_system_lang_uk;
            LinearLayout dialogSystemLangUk = ViewBindings.findChildViewById(rootView, id);
            if (dialogSystemLangUk == null) {
                break missingId;
            }

            id = R.id.dialog_system_lang_uk_rb;
            AppCompatRadioButton dialogSystemLangUkRb = ViewBindings.findChildViewById(rootView, id);
            if (dialogSystemLangUkRb == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout; any other root throws
            // ClassCastException here.
            return new DialogSystemLanguageBinding((LinearLayout) rootView, dialogLanguageCancelBt,
                    dialogSystemLangEn, dialogSystemLangEnRb, dialogSystemLangRu,
                    dialogSystemLangRuRb, dialogSystemLangUk, dialogSystemLangUkRb);
        }
        // Reached only through a break; resolving the resource name turns the numeric id into
        // readable text for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
