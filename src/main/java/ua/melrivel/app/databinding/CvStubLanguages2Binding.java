/*
 * Wraps a layout whose root is a LinearLayoutCompat, holding a text view, a RecyclerView and a
 * nested CvBuilderErrorViewBinding for the child with id stubErrorView. The inflate overloads
 * inflate the layout and pass its root to bind, which can also be given a view inflated elsewhere.
 * bind looks the three children up in a fixed order and builds the object only when all are
 * present. Otherwise it throws with the name of the first missing id.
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
 * Binding of {@code cv_stub_languages_2.xml}.
 */
@SuppressWarnings("unused")
public final class CvStubLanguages2Binding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    public final TextView addLanguagesButton;

    public final RecyclerView languagesList;

    /**
     * Built by CvBuilderErrorViewBinding.bind over the child with id stubErrorView; the raw view
     * itself is not stored.
     */
    public final CvBuilderErrorViewBinding stubErrorView;

    private CvStubLanguages2Binding(@NonNull LinearLayoutCompat rootView, TextView addLanguagesButton,
                                    RecyclerView languagesList, CvBuilderErrorViewBinding stubErrorView) {
        this.rootView = rootView;
        this.addLanguagesButton = addLanguagesButton;
        this.languagesList = languagesList;
        this.stubErrorView = stubErrorView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static CvStubLanguages2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CvStubLanguages2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cv_stub_languages_2, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly. The root is added after inflation because inflating with attach set to true
        // would return the parent instead of the root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CvStubLanguages2Binding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.addLanguagesButton;
            TextView addLanguagesButton = ViewBindings.findChildViewById(rootView, id);
            if (addLanguagesButton == null) {
                break missingId;
            }

            id = R.id.languagesList;
            RecyclerView languagesList = ViewBindings.findChildViewById(rootView, id);
            if (languagesList == null) {
                break missingId;
            }

            id = R.id.stubErrorView;
            // Typed as a plain View because it is only passed on to
            // CvBuilderErrorViewBinding.bind; here only its presence is checked.
            View stubErrorView = ViewBindings.findChildViewById(rootView, id);
            if (stubErrorView == null) {
                break missingId;
            }
            CvBuilderErrorViewBinding binding = CvBuilderErrorViewBinding.bind(stubErrorView);

            return new CvStubLanguages2Binding((LinearLayoutCompat) rootView, addLanguagesButton, languagesList,
                    binding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
