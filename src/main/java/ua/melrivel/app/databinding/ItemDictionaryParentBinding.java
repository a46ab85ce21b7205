/*
 * Binds item_dictionary_parent, a LinearLayout root with counter, subtitle and title texts.
 * inflate builds the tree and bind looks up the three views in that order, throwing on the first
 * one missing. A binding is therefore only built when every field is non-null.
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

public final class ItemDictionaryParentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView counter;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private ItemDictionaryParentBinding(@NonNull LinearLayout rootView, @NonNull TextView counter,
            @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.counter = counter;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDictionaryParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDictionaryParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; addView needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_dictionary_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDictionaryParentBinding bind(@NonNull View rootView) {
        // Checks run one by one: if counter and title were both absent, the exception would name
        // counter.
        TextView counter = ViewBindings.findChildViewById(rootView, R.id.counter);
        if (counter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.counter)));
        }
        // The generic lookup is cast at each assignment, so a view with one of these ids that is
        // not a TextView throws ClassCastException.
        TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.subtitle)));
        }
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
        }
        // The root must be a LinearLayout, or the cast throws.
        ItemDictionaryParentBinding view = new ItemDictionaryParentBinding((LinearLayout) rootView,
                counter, subtitle, title);

        return view;
    }
}
