/*
 * Gives typed access to seven TextViews of the cv_stub_visible_settings layout, whose root is a
 * LinearLayoutCompat. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves all seven children by id and only then builds the binding. After that the instance does
 * not change: it only exposes the views and the root.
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

public final class CvStubVisibleSettingsBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    
    public final TextView activeSearchLabel;
    
    public final TextView anonimusLabel;
    
    public final TextView openSettings;
    
    public final TextView visibleAll;
    
    public final TextView visibleChosenConpanies;
    
    public final TextView visibleNobody;
    
    public final TextView visibleRegisterCompanies;
    
    /**
     * Private, so every instance is created by bind and holds seven non-null views.
     */
    private CvStubVisibleSettingsBinding(LinearLayoutCompat rootView, TextView activeSearchLabel,
            TextView anonimusLabel, TextView openSettings, TextView visibleAll,
            TextView visibleChosenConpanies, TextView visibleNobody, TextView visibleRegisterCompanies) {
        this.rootView = rootView;
        this.activeSearchLabel = activeSearchLabel;
        this.anonimusLabel = anonimusLabel;
        this.openSettings = openSettings;
        this.visibleAll = visibleAll;
        this.visibleChosenConpanies = visibleChosenConpanies;
        this.visibleNobody = visibleNobody;
        this.visibleRegisterCompanies = visibleRegisterCompanies;
    }
    
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
    
    @NonNull
    public static CvStubVisibleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static CvStubVisibleSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false in this call. Passing parent still lets the inflater work
        // out the root's layout params. Attaching, when asked for, happens on the next lines, so
        // bind receives the same root either way.
        View root = inflater.inflate(R.layout.cv_stub_visible_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static CvStubVisibleSettingsBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found
        int id;
        // Lookups run in field order and stop at the first miss. For example, if visibleNobody is
        // absent, the first five views are found, id is left as R.id.visibleNobody, and
        // visibleRegisterCompanies is never searched.
        missingId: {
            id = R.id.activeSearchLabel;
            TextView activeSearchLabel = ViewBindings.findChildViewById(rootView, id);
            if (activeSearchLabel == null) {
                break missingId;
            }
            
            id = R.id.anonimusLabel;
            TextView anonimusLabel = ViewBindings.findChildViewById(rootView, id);
            if (anonimusLabel == null) {
                break missingId;
            }
            
            id = R.id.openSettings;
            TextView openSettings = ViewBindings.findChildViewById(rootView, id);
            if (openSettings == null) {
                break missingId;
            }
            
            id = R.id.visibleAll;
            TextView visibleAll = ViewBindings.findChildViewById(rootView, id);
            if (visibleAll == null) {
                break missingId;
            }
            
            id = R.id.visibleChosenConpanies;
            TextView visibleChosenConpanies = ViewBindings.findChildViewById(rootView, id);
            if (visibleChosenConpanies == null) {
                break missingId;
            }
            
            id = R.id.visibleNobody;
            TextView visibleNobody = ViewBindings.findChildViewById(rootView, id);
            if (visibleNobody == null) {
                break missingId;
            }
            
            id = R.id.visibleRegisterCompanies;
            TextView visibleRegisterCompanies = ViewBindings.findChildViewById(rootView, id);
            if (visibleRegisterCompanies == null) {
                break missingId;
            }
            
            // Reached only when all seven lookups succeeded. The cast needs the root to be a
            // LinearLayoutCompat, otherwise it throws ClassCastException.
            return new CvStubVisibleSettingsBinding((LinearLayoutCompat) rootView, activeSearchLabel,
                    anonimusLabel, openSettings, visibleAll, visibleChosenConpanies, visibleNobody,
                    visibleRegisterCompanies);
        }
        // Maps the stored id to its resource name, so the NullPointerException message names the
        // missing view instead of just a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
