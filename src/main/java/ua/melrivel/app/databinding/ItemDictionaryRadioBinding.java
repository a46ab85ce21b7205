/*
 * Binds item_dictionary_radio, a LinearLayout root whose child with id title is an
 * AppCompatRadioButton. inflate creates the tree and bind resolves that button, throwing with the
 * id's resource name if it is missing.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class ItemDictionaryRadioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatRadioButton title;

    private ItemDictionaryRadioBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatRadioButton title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDictionaryRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDictionaryRadioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; addView needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_dictionary_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDictionaryRadioBinding bind(@NonNull View rootView) {
        // The result is cast to AppCompatRadioButton at this assignment, so a title of another
        // view type throws ClassCastException.
        AppCompatRadioButton title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
        }
        // The root must be a LinearLayout, or the cast throws.
        ItemDictionaryRadioBinding view = new ItemDictionaryRadioBinding((LinearLayout) rootView,
                title);

        return view;
    }
}
