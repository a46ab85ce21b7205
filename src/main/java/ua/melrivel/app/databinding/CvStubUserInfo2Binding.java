/*
 * Wraps a layout whose root is a LinearLayout. It exposes a CircleImageView, three text views, the
 * root again as personalLayout, and a nested CvBuilderErrorViewBinding. The inflate overloads
 * inflate cv_stub_user_info_2 detached, attach the root to the parent when asked, and pass it to
 * bind, which can also wrap a view inflated elsewhere. bind looks up five children by id in a
 * fixed order and builds the object only when all are found; otherwise it throws with the first
 * missing id.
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
import ua.melrivel.app.ui.extend.CircleImageView;

/**
 * Binding of {@code cv_stub_user_info_2.xml}.
 */
@SuppressWarnings("unused")
public final class CvStubUserInfo2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final CircleImageView avatar;

    public final TextView editProfileButton;

    /**
     * Same object as getRoot(), since bind takes it from the root instead of searching for it.
     */
    public final LinearLayout personalLayout;

    public final CvBuilderErrorViewBinding stubErrorView;

    public final TextView userAgeTextView;

    public final TextView userName;

    private CvStubUserInfo2Binding(@NonNull LinearLayout rootView, CircleImageView avatar, TextView editProfileButton,
                                   LinearLayout personalLayout, CvBuilderErrorViewBinding stubErrorView,
                                   TextView userAgeTextView, TextView userName) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.editProfileButton = editProfileButton;
        this.personalLayout = personalLayout;
        this.stubErrorView = stubErrorView;
        this.userAgeTextView = userAgeTextView;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CvStubUserInfo2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, which leaves adding the root to a container
        // up to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CvStubUserInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing false returns the root rather than the parent, which is what bind needs. When
        // attachToParent is true, the parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.cv_stub_user_info_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CvStubUserInfo2Binding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.editProfileButton;
            TextView editProfileButton = ViewBindings.findChildViewById(rootView, id);
            if (editProfileButton == null) {
                break missingId;
            }

            // findChildViewById searches only the root's descendants, so the root is cast instead
            // of looked up. id is left at R.id.editProfileButton, which is fine because it is
            // reassigned before the next break.
            LinearLayout personalLayout = (LinearLayout) rootView;

            id = R.id.stubErrorView;
            View stubErrorView = ViewBindings.findChildViewById(rootView, id);
            if (stubErrorView == null) {
                break missingId;
            }
            // Runs before userAgeTextView and userName are checked, so it executes even if one of
            // them turns out to be missing.
            CvBuilderErrorViewBinding binding = CvBuilderErrorViewBinding.bind(stubErrorView);

            id = R.id.userAgeTextView;
            TextView userAgeTextView = ViewBindings.findChildViewById(rootView, id);
            if (userAgeTextView == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            return new CvStubUserInfo2Binding((LinearLayout) rootView, avatar, editProfileButton, personalLayout,
                    binding, userAgeTextView, userName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
