/*
 * Binds item_dictionary_checkbox, a LinearLayout root whose child with id title is a CheckBox.
 * inflate creates the tree and bind resolves the checkbox, throwing with the id's resource name
 * when it is missing.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class ItemDictionaryCheckboxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox title;

    private ItemDictionaryCheckboxBinding(@NonNull LinearLayout rootView, @NonNull CheckBox title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDictionaryCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDictionaryCheckboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; addView needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_dictionary_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDictionaryCheckboxBinding bind(@NonNull View rootView) {
        // The generic result is cast to CheckBox here, so a title of another view type throws
        // ClassCastException.
        CheckBox title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
        }
        // The root must be a LinearLayout, or the cast throws.
        ItemDictionaryCheckboxBinding view = new ItemDictionaryCheckboxBinding((LinearLayout) rootView, title);

        return view;
    }
}
