/*
 * Wraps a layout whose root is a LinearLayoutCompat and exposes its addLanguagesButton and
 * languagesList children as final fields. inflate loads the layout detached and, when asked, adds
 * it to the parent before handing the root to bind. bind can also wrap a view inflated elsewhere.
 * Each child is looked up by id, and the object is built only once both are found.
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
 * Binding of {@code cv_stub_languages.xml}.
 */
@SuppressWarnings("unused")
public final class CvStubLanguagesBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    public final TextView addLanguagesButton;

    public final RecyclerView languagesList;

    private CvStubLanguagesBinding(@NonNull LinearLayoutCompat rootView, TextView addLanguagesButton,
                                   RecyclerView languagesList) {
        this.rootView = rootView;
        this.addLanguagesButton = addLanguagesButton;
        this.languagesList = languagesList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static CvStubLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CvStubLanguagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cv_stub_languages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CvStubLanguagesBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.addLanguagesButton;
            // ViewBindings.findChildViewById searches the root's descendants and returns null when
            // no view carries the id; these null checks turn that into the exception below.
            TextView addLanguagesButton = ViewBindings.findChildViewById(rootView, id);
            if (addLanguagesButton == null) {
                break missingId;
            }

            id = R.id.languagesList;
            RecyclerView languagesList = ViewBindings.findChildViewById(rootView, id);
            if (languagesList == null) {
                break missingId;
            }

            return new CvStubLanguagesBinding((LinearLayoutCompat) rootView, addLanguagesButton, languagesList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, and its message carries the
        // resource name that getResourceName gives for the failed id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
