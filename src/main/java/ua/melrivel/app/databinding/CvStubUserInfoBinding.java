/*
 * Gives typed access to the avatar, edit button, age and name views of the cv_stub_user_info
 * layout, whose root is a RelativeLayout. Both inflate overloads lead into bind, which looks up
 * each child by id in a fixed order. It either returns a binding with every view set or throws, so
 * no field of a returned binding is null.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.extend.CircleImageView;

public final class CvStubUserInfoBinding implements ViewBinding {
    private final RelativeLayout rootView;
    
    public final CircleImageView avatar;
    
    public final TextView editProfileButton;
    
    public final TextView userAgeTextView;
    
    public final TextView userName;
    
    private CvStubUserInfoBinding(RelativeLayout rootView, CircleImageView avatar,
            TextView editProfileButton, TextView userAgeTextView, TextView userName) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.editProfileButton = editProfileButton;
        this.userAgeTextView = userAgeTextView;
        this.userName = userName;
    }
    
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static CvStubUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static CvStubUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params for the root;
        // attaching, when attachToParent is true, is done by hand just below.
        View root = inflater.inflate(R.layout.cv_stub_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static CvStubUserInfoBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found
        int id;
        // Each step sets id before its lookup, so breaking out leaves id on the first view that
        // was not found and skips the lookups after it.
        missingId: {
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
            
            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new CvStubUserInfoBinding((RelativeLayout) rootView, avatar, editProfileButton,
                    userAgeTextView, userName);
        }
        // Turns the numeric id into its resource name, in the form package:id/entry, so the
        // message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
