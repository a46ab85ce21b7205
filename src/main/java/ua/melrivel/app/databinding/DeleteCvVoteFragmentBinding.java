/*
 * Declares fourteen view references of the delete_cv_vote_fragment layout on top of the data
 * binding base class: seven AppCompatRadioButtons, a RadioGroup, a TextInputEditText, a TextView,
 * an ImageView and three LinearLayouts. The class is abstract. Its inflate and bind methods go
 * through ViewDataBinding and DataBindingUtil, and they return a subclass that passes the views to
 * the protected constructor, as DeleteCvVoteFragmentBindingImpl in this document does. Overloads
 * without a component argument forward to the deprecated ones and pass
 * DataBindingUtil.getDefaultComponent().
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import ua.melrivel.app.R;

public abstract class DeleteCvVoteFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRadioButton anotherService;

    @NonNull
    public final LinearLayout buttonConatiner;

    @NonNull
    public final LinearLayout deleteCv;

    @NonNull
    public final TextInputEditText description;

    @NonNull
    public final AppCompatRadioButton foundAJob;

    @NonNull
    public final AppCompatRadioButton irrelevantEmails;

    @NonNull
    public final LinearLayout mainContainer;

    @NonNull
    public final AppCompatRadioButton manyCalls;

    @NonNull
    public final AppCompatRadioButton other;

    @NonNull
    public final AppCompatRadioButton outdatedResume;

    @NonNull
    public final AppCompatRadioButton problemsWithFilling;

    @NonNull
    public final TextView textCounter;

    @NonNull
    public final ImageView topLine;

    @NonNull
    public final RadioGroup voteRadioGroupe;

    /**
     * The views arrive already resolved. _localFieldCount tells the base class how many observable
     * slots to track, and the subclass in this document passes 0.
     */
    protected DeleteCvVoteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppCompatRadioButton anotherService, LinearLayout buttonConatiner,
                                          LinearLayout deleteCv, TextInputEditText description, AppCompatRadioButton foundAJob,
                                          AppCompatRadioButton irrelevantEmails, LinearLayout mainContainer,
                                          AppCompatRadioButton manyCalls, AppCompatRadioButton other,
                                          AppCompatRadioButton outdatedResume, AppCompatRadioButton problemsWithFilling,
                                          TextView textCounter, ImageView topLine, RadioGroup voteRadioGroupe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anotherService = anotherService;
        this.buttonConatiner = buttonConatiner;
        this.deleteCv = deleteCv;
        this.description = description;
        this.foundAJob = foundAJob;
        this.irrelevantEmails = irrelevantEmails;
        this.mainContainer = mainContainer;
        this.manyCalls = manyCalls;
        this.other = other;
        this.outdatedResume = outdatedResume;
        this.problemsWithFilling = problemsWithFilling;
        this.textCounter = textCounter;
        this.topLine = topLine;
        this.voteRadioGroupe = voteRadioGroupe;
    }

    @NonNull
    public static DeleteCvVoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated entry point: it supplies the default binding component and keeps root
        // and attachToRoot as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeleteCvVoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns the binding the data binding
        // library creates for it. The explicit type argument sets the return type.
        return ViewDataBinding.<DeleteCvVoteFragmentBinding>inflateInternal(inflater, R.layout.delete_cv_vote_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static DeleteCvVoteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeleteCvVoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Same as the overload above, but with no parent and no attaching, so the root is left
        // detached.
        return ViewDataBinding.<DeleteCvVoteFragmentBinding>inflateInternal(inflater, R.layout.delete_cv_vote_fragment, null, false, component);
    }

    public static DeleteCvVoteFragmentBinding bind(@NonNull View view) {
        // view is expected to be the root of an inflated delete_cv_vote_fragment layout; the
        // default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeleteCvVoteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the base class for the binding of this layout id on view and casts the result to
        // this type.
        return (DeleteCvVoteFragmentBinding)bind(component, view, R.layout.delete_cv_vote_fragment);
    }
}
