/*
 * Wraps the item_cv_sub_rubric layout, whose root is itself a TextView, as a view binding. inflate
 * builds the view and bind casts that root once, storing the same object as both rootView and
 * title.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ua.melrivel.app.R;

public final class ItemCvSubRubricBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView title;

    private ItemCvSubRubricBinding(@NonNull TextView rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCvSubRubricBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCvSubRubricBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; when attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_cv_sub_rubric, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCvSubRubricBinding bind(@NonNull View rootView) {
        // Fails with the name rootView instead of at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup by id is done, because the root is the title; a root that is not a TextView
        // throws ClassCastException.
        TextView title = (TextView) rootView;

        return new ItemCvSubRubricBinding((TextView) rootView, title);
    }
}
