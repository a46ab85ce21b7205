/*
 * Binds the item_dialog_vacancy_image layout, a LinearLayout root holding an ImageView with id
 * image. inflate creates the tree and hands it to bind, which finds the image by id and throws if
 * it is absent, so no binding is built with a null image.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class ItemDialogVacancyImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    private ItemDialogVacancyImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogVacancyImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogVacancyImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the view is added below when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_dialog_vacancy_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogVacancyImageBinding bind(@NonNull View rootView) {
        // findChildViewById searches the root's descendants for the id; a null result means the
        // view is not there, and the message names its resource.
        ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image)));
        }
        // The root is cast to LinearLayout; any other root type throws ClassCastException.
        ItemDialogVacancyImageBinding view = new ItemDialogVacancyImageBinding((LinearLayout) rootView, image);

        return view;
    }
}
