/*
 * Wraps a layout whose root is a LinearLayoutCompat and exposes its editSkillKeysButton and
 * skillKeysTextView children as final fields. inflate loads cv_stub_skill_keys and hands the root
 * to bind, which can also wrap a view inflated elsewhere. bind builds the object only when both
 * children are found by id.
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
 * Binding of {@code cv_stub_skill_keys.xml}.
 */
@SuppressWarnings("unused")
public final class CvStubSkillKeysBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    public final TextView editSkillKeysButton;

    public final TextView skillKeysTextView;

    private CvStubSkillKeysBinding(@NonNull LinearLayoutCompat rootView, TextView editSkillKeysButton,
                                   TextView skillKeysTextView) {
        this.rootView = rootView;
        this.editSkillKeysButton = editSkillKeysButton;
        this.skillKeysTextView = skillKeysTextView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, which leaves adding the root to a container up to
     * the caller.
     */
    @NonNull
    public static CvStubSkillKeysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CvStubSkillKeysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cv_stub_skill_keys, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CvStubSkillKeysBinding bind(@NonNull View rootView) {
        // Tracks the id under search. With only skillKeysTextView absent, the first check passes,
        // id becomes R.id.skillKeysTextView, and the exception names it.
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

            return new CvStubSkillKeysBinding((LinearLayoutCompat) rootView, editSkillKeysButton, skillKeysTextView);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
