/*
 * Wraps a layout whose root is a LinearLayout and exposes eleven views plus a nested
 * CvBuilderErrorViewBinding as final fields. Both inflate overloads inflate cv_stub_position_2
 * detached, optionally add it to the parent, and pass the root to bind. bind can also be called on
 * a view inflated elsewhere. It checks eleven children by id in field order and builds the object
 * only when every one is present, so callers can use the fields without null checks.
 * positionLayout is never searched for: it is the root view itself, so it and getRoot return the
 * same object.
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
 * Binding of {@code cv_stub_position_2.xml}.
 */
@SuppressWarnings("unused")
public final class CvStubPosition2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final LinearLayout celeryContainer;

    public final TextView celeryStatisticButton;

    public final TextView celeryTextView;

    public final TextView citiesTextView;

    public final TextView editPositionButton;

    /**
     * Comes from the same cast as rootView, so changing the layout's root element to another type
     * breaks both this field and getRoot.
     */
    public final LinearLayout positionLayout;

    public final TextView positionTextView;

    public final ImageView prozoraDialogButton;

    public final LinearLayout rubricContainer;

    public final TextView rubricTextView;

    /**
     * Built by CvBuilderErrorViewBinding.bind over the child with id stubErrorView; the raw view
     * itself is not stored.
     */
    public final CvBuilderErrorViewBinding stubErrorView;

    public final TextView subRubricsTextView;

    /**
     * Private, so instances come only from bind, and bind reaches this call only after every
     * argument has passed its null check.
     */
    private CvStubPosition2Binding(@NonNull LinearLayout rootView, LinearLayout celeryContainer,
                                   TextView celeryStatisticButton, TextView celeryTextView, TextView citiesTextView,
                                   TextView editPositionButton, LinearLayout positionLayout, TextView positionTextView,
                                   ImageView prozoraDialogButton, LinearLayout rubricContainer, TextView rubricTextView,
                                   CvBuilderErrorViewBinding stubErrorView, TextView subRubricsTextView) {
        this.rootView = rootView;
        this.celeryContainer = celeryContainer;
        this.celeryStatisticButton = celeryStatisticButton;
        this.celeryTextView = celeryTextView;
        this.citiesTextView = citiesTextView;
        this.editPositionButton = editPositionButton;
        this.positionLayout = positionLayout;
        this.positionTextView = positionTextView;
        this.prozoraDialogButton = prozoraDialogButton;
        this.rubricContainer = rubricContainer;
        this.rubricTextView = rubricTextView;
        this.stubErrorView = stubErrorView;
        this.subRubricsTextView = subRubricsTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CvStubPosition2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CvStubPosition2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing false returns the inflated root rather than the parent, which is what bind
        // needs. When attachToParent is true, the parent must be non-null for the addView call
        // below.
        View root = inflater.inflate(R.layout.cv_stub_position_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CvStubPosition2Binding bind(@NonNull View rootView) {
        // Example: if rubricTextView is missing, id was last set to R.id.rubricTextView before the
        // break. The exception then names that id, even though stubErrorView and
        // subRubricsTextView were never checked.
        int id;
        missingId:
        {
            id = R.id.celeryContainer;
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

            // findChildViewById searches only the root's descendants, so the root is taken by cast
            // instead. id is not reassigned here and still holds R.id.editPositionButton, which is
            // harmless because it is set again before the next break.
            LinearLayout positionLayout = (LinearLayout) rootView;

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

            id = R.id.stubErrorView;
            View stubErrorView = ViewBindings.findChildViewById(rootView, id);
            if (stubErrorView == null) {
                break missingId;
            }
            // The nested bind runs before subRubricsTextView is checked, so it executes even when
            // that later lookup then aborts.
            CvBuilderErrorViewBinding binding = CvBuilderErrorViewBinding.bind(stubErrorView);

            id = R.id.subRubricsTextView;
            TextView subRubricsTextView = ViewBindings.findChildViewById(rootView, id);
            if (subRubricsTextView == null) {
                break missingId;
            }

            return new CvStubPosition2Binding((LinearLayout) rootView, celeryContainer, celeryStatisticButton,
                    celeryTextView, citiesTextView, editPositionButton, positionLayout, positionTextView,
                    prozoraDialogButton, rubricContainer, rubricTextView, binding, subRubricsTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
