/*
 * Wraps a layout whose root is a LinearLayoutCompat and holds its two required child views in
 * final fields, so callers reach them without repeated lookups. Both inflate overloads inflate the
 * layout and end in bind, and bind also accepts a view inflated elsewhere. bind finds each child
 * by id before the constructor runs, so a built instance never holds a null child. A missing child
 * stops the build with an exception naming its id.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

/**
 * Binding of {@code cv_stub_experience.xml}.
 */
@SuppressWarnings("unused")
public final class CvStubExperienceBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    public final TextView addExperienceButton;

    public final RecyclerView experienceList;

    private CvStubExperienceBinding(@NonNull LinearLayoutCompat rootView, TextView addExperienceButton,
                                    RecyclerView experienceList) {
        this.rootView = rootView;
        this.addExperienceButton = addExperienceButton;
        this.experienceList = experienceList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static CvStubExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CvStubExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated root itself rather than the parent,
        // which is what bind needs; the parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.cv_stub_experience, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CvStubExperienceBinding bind(@NonNull View rootView) {
        // Holds the id being searched for, so after a break it names the first child that was not
        // found. With both children absent, the message names addExperienceButton.
        int id;
        missingId:
        {
            id = R.id.addExperienceButton;
            TextView addExperienceButton = ViewBindings.findChildViewById(rootView, id);
            if (addExperienceButton == null) {
                break missingId;
            }

            id = R.id.experienceList;
            RecyclerView experienceList = ViewBindings.findChildViewById(rootView, id);
            if (experienceList == null) {
                break missingId;
            }

            return new CvStubExperienceBinding((LinearLayoutCompat) rootView, addExperienceButton, experienceList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
