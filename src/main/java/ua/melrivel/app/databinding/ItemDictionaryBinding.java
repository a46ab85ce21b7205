/*
 * Binds the item_dictionary layout, a LinearLayout root with an arrow image, a counter text and a
 * title text. inflate builds the tree and passes it to bind, which looks up the three views in
 * turn and throws on the first one missing. A binding is therefore only built when all three
 * fields are non-null.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class ItemDictionaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView counter;

    @NonNull
    public final TextView title;

    private ItemDictionaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
            @NonNull TextView counter, @NonNull TextView title) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.counter = counter;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView runs when attachToParent is true, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_dictionary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDictionaryBinding bind(@NonNull View rootView) {
        // Each lookup is checked before the next: if arrow and title were both absent, the
        // exception would name arrow.
        ImageView arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
        if (arrow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.arrow)));
        }
        // A view with id counter that is not a TextView fails with ClassCastException at this
        // assignment, since the generic result is cast here.
        TextView counter = ViewBindings.findChildViewById(rootView, R.id.counter);
        if (counter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.counter)));
        }
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
        }
        // The root is cast to LinearLayout; any other root type throws ClassCastException.
        ItemDictionaryBinding view = new ItemDictionaryBinding((LinearLayout) rootView, arrow,
                counter, title);

        return view;
    }
}
