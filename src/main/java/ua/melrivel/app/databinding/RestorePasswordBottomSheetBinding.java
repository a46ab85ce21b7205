/*
 * Declares the views of the restore-password bottom sheet layout as public final fields and offers
 * static factories that inflate or attach that layout through the data binding library. Every
 * factory passes R.layout.restore_password_bottom_sheet to the library, which builds the concrete
 * binding and returns it cast to this type. The constructor only stores the views it receives, so
 * each field is fixed once construction ends. The three-argument inflate is the usual entry point
 * when a parent container is available; the deprecated overloads differ only in taking an explicit
 * component.
 */
package ua.melrivel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.melrivel.app.R;

public abstract class RestorePasswordBottomSheetBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.LinearLayout congratEmailContainer;
    @NonNull
    public final android.widget.LinearLayout emailNotFoundContainer;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.Button registration;
    @NonNull
    public final android.widget.TextView resendEmail;
    @NonNull
    public final android.widget.FrameLayout restorePasswordButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText restorePasswordEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout restorePasswordEmailLayout;
    @NonNull
    public final android.widget.TextView retryEmailStatus;
    @NonNull
    public final android.widget.LinearLayout setEmailContainer;
    @NonNull
    public final ua.melrivel.app.ui.extend.HtmlTextView subtitle;
    @NonNull
    public final android.widget.TextView timerEmail;
    @NonNull
    public final android.widget.LinearLayout timerEmailContainer;
    @NonNull
    public final android.widget.TextView warningEmailTitle;
    /**
     * Receives each view already looked up by the subclass; _localFieldCount is the number of
     * observable local fields the superclass tracks and is passed through unchanged.
     */
    protected RestorePasswordBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , android.widget.LinearLayout congratEmailContainer
        , android.widget.LinearLayout emailNotFoundContainer
        , android.widget.ProgressBar progress
        , android.widget.Button registration
        , android.widget.TextView resendEmail
        , android.widget.FrameLayout restorePasswordButton
        , com.google.android.material.textfield.TextInputEditText restorePasswordEmail
        , com.google.android.material.textfield.TextInputLayout restorePasswordEmailLayout
        , android.widget.TextView retryEmailStatus
        , android.widget.LinearLayout setEmailContainer
        , ua.melrivel.app.ui.extend.HtmlTextView subtitle
        , android.widget.TextView timerEmail
        , android.widget.LinearLayout timerEmailContainer
        , android.widget.TextView warningEmailTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.congratEmailContainer = congratEmailContainer;
        this.emailNotFoundContainer = emailNotFoundContainer;
        this.progress = progress;
        this.registration = registration;
        this.resendEmail = resendEmail;
        this.restorePasswordButton = restorePasswordButton;
        this.restorePasswordEmail = restorePasswordEmail;
        this.restorePasswordEmailLayout = restorePasswordEmailLayout;
        this.retryEmailStatus = retryEmailStatus;
        this.setEmailContainer = setEmailContainer;
        this.subtitle = subtitle;
        this.timerEmail = timerEmail;
        this.timerEmailContainer = timerEmailContainer;
        this.warningEmailTitle = warningEmailTitle;
    }
    @NonNull
    public static RestorePasswordBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which is null unless one
        // was set with DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RestorePasswordBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding the library builds for this layout id; the cast throws
        // ClassCastException if that id maps to another binding type.
        return (RestorePasswordBottomSheetBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.restore_password_bottom_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static RestorePasswordBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and gets no layout params from
        // a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RestorePasswordBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the three-argument overload called with a null parent and attachToRoot
        // false.
        return (RestorePasswordBottomSheetBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.restore_password_bottom_sheet, null, false, component);
    }
    public static RestorePasswordBottomSheetBinding bind(@NonNull android.view.View view) {
        // Binds to a view that was already inflated from this layout instead of inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RestorePasswordBottomSheetBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the given view; the result is
        // cast to this type.
        return (RestorePasswordBottomSheetBinding)bind(component, view, R.layout.restore_password_bottom_sheet);
    }
}
