/*
 * Wraps a layout whose root is a LinearLayoutCompat, holding two text views and a nested
 * CvBuilderErrorViewBinding built over the child with id stubErrorView. The inflate overloads
 * inflate cv_stub_skill_keys_2 and pass the root to bind, attaching it to the parent first when
 * asked. bind checks the three children in order and returns an instance only if all are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

/**
 * Binding of {@code cv_stub_skill_keys_2.xml}.
 */
@SuppressWarnings("unused")
public final class CvStubSkillKeys2Binding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    public final TextView editSkillKeysButton;

    public final TextView skillKeysTextView;

    public final CvBuilderErrorViewBinding stubErrorView;

    private CvStubSkillKeys2Binding(@NonNull LinearLayoutCompat rootView, TextView editSkillKeysButton,
                                    TextView skillKeysTextView, CvBuilderErrorViewBinding stubErrorView) {
        this.rootView = rootView;
        this.editSkillKeysButton = editSkillKeysButton;
        this.skillKeysTextView = skillKeysTextView;
        this.stubErrorView = stubErrorView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static CvStubSkillKeys2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CvStubSkillKeys2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the root rather than the parent, which is what bind needs. When
        // attachToParent is true, the parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.cv_stub_skill_keys_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CvStubSkillKeys2Binding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.editSkillKeysButton;
            TextView editSkillKeysButton = ViewBindings.findChildViewById(rootView, id);
            if (editSkillKeysButton == null) {
                break missingId;
            }

            id = R.id.skillKeysTextView;
            TextView skillKeysTextView = ViewBindings.findChildViewById(rootView, id);
            if (skillKeysTextView == null) {
                break missingId;
            }

            id = R.id.stubErrorView;
            // Only presence is checked here. The view is then handed to
            // CvBuilderErrorViewBinding.bind, and the resulting binding, not the view, is stored.
            View stubErrorView = ViewBindings.findChildViewById(rootView, id);
            if (stubErrorView == null) {
                break missingId;
            }
            CvBuilderErrorViewBinding binding = CvBuilderErrorViewBinding.bind(stubErrorView);

            // The cast assumes the root is a LinearLayoutCompat; any other root type throws
            // ClassCastException here.
            return new CvStubSkillKeys2Binding((LinearLayoutCompat) rootView, editSkillKeysButton, skillKeysTextView,
                    binding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
