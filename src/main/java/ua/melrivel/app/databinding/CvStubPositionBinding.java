/*
 * Wraps a layout whose root is a LinearLayout and holds ten of its child views in final fields.
 * The inflate overloads inflate cv_stub_position detached, add the root to the parent when asked,
 * and pass the root to bind. bind may also be called on a view inflated elsewhere. It looks up
 * every child by id in a fixed order and builds the object only when all ten are found; the first
 * missing one ends the search with an exception naming its id.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

/**
 * Binding of {@code cv_stub_position.xml}.
 */
@SuppressWarnings("unused")
public final class CvStubPositionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final LinearLayout celeryContainer;

    public final TextView celeryStatisticButton;

    public final TextView celeryTextView;

    public final TextView citiesTextView;

    public final TextView editPositionButton;

    public final TextView positionTextView;

    public final ImageView prozoraDialogButton;

    public final LinearLayout rubricContainer;

    public final TextView rubricTextView;

    public final TextView subRubricsTextView;

    /**
     * Private: the only caller is bind, after each argument has passed its null check.
     */
    private CvStubPositionBinding(@NonNull LinearLayout rootView, LinearLayout celeryContainer,
                                  TextView celeryStatisticButton, TextView celeryTextView, TextView citiesTextView,
                                  TextView editPositionButton, TextView positionTextView,
                                  ImageView prozoraDialogButton, LinearLayout rubricContainer, TextView rubricTextView,
                                  TextView subRubricsTextView) {
        this.rootView = rootView;
        this.celeryContainer = celeryContainer;
        this.celeryStatisticButton = celeryStatisticButton;
        this.celeryTextView = celeryTextView;
        this.citiesTextView = citiesTextView;
        this.editPositionButton = editPositionButton;
        this.positionTextView = positionTextView;
        this.prozoraDialogButton = prozoraDialogButton;
        this.rubricContainer = rubricContainer;
        this.rubricTextView = rubricTextView;
        this.subRubricsTextView = subRubricsTextView;
    }

    /**
     * Returns the root with its concrete LinearLayout type, narrowing the View type declared by
     * ViewBinding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CvStubPositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CvStubPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root rather than the parent, which is what bind
        // needs. The parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.cv_stub_position, parent, false);
        if (attachToParent) {
            // A null parent here throws NullPointerException, so attaching requires a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CvStubPositionBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last value survives the break and reaches
        // getResourceName below.
        int id;
        missingId:
        {
            id = R.id.celeryContainer;
            // findChildViewById returns null instead of throwing when no descendant has the id,
            // and these checks rely on that.
            LinearLayout celeryContainer = ViewBindings.findChildViewById(rootView, id);
            if (celeryContainer == null) {
                break missingId;
            }

            id = R.id.celeryStatisticButton;
            TextView celeryStatisticButton = ViewBindings.findChildViewById(rootView, id);
            if (celeryStatisticButton == null) {
                break missingId;
            }

            id = R.id.celeryTextView;
            TextView celeryTextView = ViewBindings.findChildViewById(rootView, id);
            if (celeryTextView == null) {
                break missingId;
            }

            id = R.id.citiesTextView;
            TextView citiesTextView = ViewBindings.findChildViewById(rootView, id);
            if (citiesTextView == null) {
                break missingId;
            }

            id = R.id.editPositionButton;
            TextView editPositionButton = ViewBindings.findChildViewById(rootView, id);
            if (editPositionButton == null) {
                break missingId;
            }

            id = R.id.positionTextView;
            TextView positionTextView = ViewBindings.findChildViewById(rootView, id);
            if (positionTextView == null) {
                break missingId;
            }

            id = R.id.prozoraDialogButton;
            ImageView prozoraDialogButton = ViewBindings.findChildViewById(rootView, id);
            if (prozoraDialogButton == null) {
                break missingId;
            }

            id = R.id.rubricContainer;
            LinearLayout rubricContainer = ViewBindings.findChildViewById(rootView, id);
            if (rubricContainer == null) {
                break missingId;
            }

            id = R.id.rubricTextView;
            TextView rubricTextView = ViewBindings.findChildViewById(rootView, id);
            if (rubricTextView == null) {
                break missingId;
            }

            id = R.id.subRubricsTextView;
            TextView subRubricsTextView = ViewBindings.findChildViewById(rootView, id);
            if (subRubricsTextView == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a LinearLayout, and this
            // happens only after all ten lookups have succeeded.
            return new CvStubPositionBinding((LinearLayout) rootView, celeryContainer, celeryStatisticButton,
                    celeryTextView, citiesTextView, editPositionButton, positionTextView, prozoraDialogButton,
                    rubricContainer, rubricTextView, subRubricsTextView);
        }
        // Example: a view holding every child except prozoraDialogButton passes the first six
        // checks and breaks with id set to R.id.prozoraDialogButton. The message then ends with
        // that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
