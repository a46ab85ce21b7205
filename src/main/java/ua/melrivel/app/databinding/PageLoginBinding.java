/*
 * Holds typed references to the sixteen views of the login page and offers static ways to create
 * the binding. The four inflate overloads load the page_login layout through the data binding
 * library, and two of them fill in DataBindingUtil's default component. The two bind overloads
 * wrap a view that is already inflated. The constructor is protected, so instances come from a
 * subclass that supplies the views and its count of observed fields.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class PageLoginBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each field is final and set once from the matching constructor argument, so the argument
     * order and these assignments must stay aligned.
     */
    @NonNull
    public final android.widget.ImageView closeEmploBottomPanel;
    @NonNull
    public final android.widget.LinearLayout congratulationUserEmailChange;
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.widget.FrameLayout employerPanel;
    @NonNull
    public final android.widget.TextView gotoEmployerApp;
    @NonNull
    public final android.widget.ImageView loginSocialFacebook;
    @NonNull
    public final android.widget.ImageView loginSocialGoogle;
    @NonNull
    public final android.widget.ImageView loginSocialLinkendin;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText password;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordInputLayout;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.LinearLayout recoberPassContainer;
    @NonNull
    public final android.widget.TextView restorePassword;
    @NonNull
    public final android.widget.FrameLayout signIn;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText userEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout userEmailInputLayout;
    /**
     * Arguments follow the field order. A subclass that passes views in another order stores them
     * under the wrong names wherever the types match, for example by swapping password and
     * userEmail, which are both TextInputEditText.
     */
    protected PageLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeEmploBottomPanel
        , android.widget.LinearLayout congratulationUserEmailChange
        , android.widget.LinearLayout content
        , android.widget.FrameLayout employerPanel
        , android.widget.TextView gotoEmployerApp
        , android.widget.ImageView loginSocialFacebook
        , android.widget.ImageView loginSocialGoogle
        , android.widget.ImageView loginSocialLinkendin
        , com.google.android.material.textfield.TextInputEditText password
        , com.google.android.material.textfield.TextInputLayout passwordInputLayout
        , android.widget.ProgressBar progress
        , android.widget.LinearLayout recoberPassContainer
        , android.widget.TextView restorePassword
        , android.widget.FrameLayout signIn
        , com.google.android.material.textfield.TextInputEditText userEmail
        , com.google.android.material.textfield.TextInputLayout userEmailInputLayout
    ) {
        // The superclass receives the observed-field count first, before any field is assigned, as
        // Java requires for a super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeEmploBottomPanel = closeEmploBottomPanel;
        this.congratulationUserEmailChange = congratulationUserEmailChange;
        this.content = content;
        this.employerPanel = employerPanel;
        this.gotoEmployerApp = gotoEmployerApp;
        this.loginSocialFacebook = loginSocialFacebook;
        this.loginSocialGoogle = loginSocialGoogle;
        this.loginSocialLinkendin = loginSocialLinkendin;
        this.password = password;
        this.passwordInputLayout = passwordInputLayout;
        this.progress = progress;
        this.recoberPassContainer = recoberPassContainer;
        this.restorePassword = restorePassword;
        this.signIn = signIn;
        this.userEmail = userEmail;
        this.userEmailInputLayout = userEmailInputLayout;
    }

    @NonNull
    public static PageLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and defers to the overload below. When root is given, it also
        // supplies layout params for the inflated view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates page_login under root and returns the binding typed by the
        // explicit type argument.
        return ViewDataBinding.<PageLoginBinding>inflateInternal(inflater, ua.melrivel.app.R.layout.page_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PageLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the overload that takes a
        // component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false means the inflated view has no container layout params until it
        // is added somewhere.
        return ViewDataBinding.<PageLoginBinding>inflateInternal(inflater, ua.melrivel.app.R.layout.page_login, null, false, bindingComponent);
    }

    public static PageLoginBinding bind(@NonNull View view) {
        // Picks the default component, then relies on the library's bind for the page_login layout
        // id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PageLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library's result is cast to this type; the layout id tells the library which binding
        // to build for the view.
        return (PageLoginBinding)bind(bindingComponent, view, ua.melrivel.app.R.layout.page_login);
    }

}
