/*
 * Gives typed access to the cancel and delete TextViews of the
 * delete_favorites_vacancies_bottom_sheet layout, whose root is a LinearLayout. Inflating leads
 * into bind, which finds both views by id and returns the binding, or throws with the name of the
 * view that could not be found.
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

public final class DeleteFavoritesVacanciesBottomSheetBinding implements ViewBinding {
    private final LinearLayout rootView;
    
    public final TextView cancelButton;
    
    public final TextView deleteButton;
    
    private DeleteFavoritesVacanciesBottomSheetBinding(LinearLayout rootView, TextView cancelButton,
            TextView deleteButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
    }
    
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static DeleteFavoritesVacanciesBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static DeleteFavoritesVacanciesBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching is done below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.delete_favorites_vacancies_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static DeleteFavoritesVacanciesBottomSheetBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found
        int id;
        // cancelButton is searched first, so if both views are missing the message names
        // cancelButton and deleteButton is never looked up.
        missingId: {
            id = R.id.cancelButton;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            
            id = R.id.deleteButton;
            TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }
            
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new DeleteFavoritesVacanciesBottomSheetBinding((LinearLayout) rootView, cancelButton,
                    deleteButton);
        }
        // Turns the id left by the failed lookup into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
