/*
 * Shows the last onboarding page, tagging its events and screen name with "onbording3/3". Here
 * skip leaves onboarding outright, but its button starts hidden. It appears only after a login or
 * registration comes back cancelled with a result intent. Register and login open NoBarActivity
 * for a result, while Google and Facebook hand sign-in to the host SplashActivity.
 * onActivityResult sends the user home on success, or on a cancellation without data, setting the
 * skip flag each time.
 */
package ua.melrivel.app.pages.splash.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ua.melrivel.app.R;
import ua.melrivel.app.activities.NoBarActivity;
import ua.melrivel.app.activities.home_tabs.HomeTabsActivity;
import ua.melrivel.app.datamodel.Const;
import ua.melrivel.app.pages.splash.SplashActivity;
import ua.melrivel.app.promote.Analytics;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public class SplashFragmentThird extends Fragment {

    private SharedPreferencesPaperDB paperDB;
    private TextView skipButton;
    /**
     * Assigned with paperDB in onCreateView and read in onActivityResult, which therefore relies
     * on the view having been created.
     */
    private Analytics analytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.splash_fragment_third_screen, container, false);

        paperDB = SharedPreferencesPaperDB.INSTANCE;
        analytics = new Analytics(getContext());

        skipButton = view.findViewById(R.id.splashSkipButton);
        skipButton.setOnClickListener(v -> {
            new Analytics(getContext()).firebaseBundle("onbording_events", "onbording", "skip", "", "onbording3/3");
            // Skip sets the flag, opens home and finishes the splash, instead of moving to another
            // page.
            paperDB.setSkipButton(true);
            startActivity(new Intent(getContext(), HomeTabsActivity.class));
            getActivity().finish();
        });

        // Hidden from the start. onActivityResult makes it visible only after a cancelled login or
        // registration that returned a result intent.
        skipButton.setVisibility(View.GONE);

        view.findViewById(R.id.splashRegisterContainer).setOnClickListener(v -> {
            new Analytics(getContext()).firebaseBundle("onbording_events", "onbording", "register", "", "onbording3/3");
            // The bundle records the source screen and a "register" key, separating this launch
            // from the login one to the same page.
            Bundle bundle = new Bundle();
            bundle.putString("previousScreen", "onbording3/3");
            bundle.putString("register", "register");
            Intent intent = new Intent(getContext(), NoBarActivity.class);
            intent.putExtra("url", "/login_register_main_page");
            intent.putExtra("params", bundle);
            startActivityForResult(intent, Const.REQUEST_REGISTER);
        });

        TextView haveAccountText = view.findViewById(R.id.splashHaveAccount);
        haveAccountText.setOnClickListener(v -> {
            new Analytics(getContext()).firebaseBundle("onbording_events", "onbording", "login", "", "onbording3/3");
            // Unlike registration, login sets the skip flag before starting, and nothing in this
            // class clears it.
            paperDB.setSkipButton(true);
            Bundle bundle = new Bundle();
            bundle.putString("previousScreen", "onbording3/3");
            bundle.putString("login", "login");
            Intent intent = new Intent(getContext(), NoBarActivity.class);
            intent.putExtra("url", "/login_register_main_page");
            intent.putExtra("params", bundle);
            startActivityForResult(intent, Const.REQUEST_SIGN_IN);
        });

        ImageView googleImage = view.findViewById(R.id.splashGoogle);
        googleImage.setOnClickListener(v -> {
            // Both social listeners cast the host, which throws ClassCastException unless it is
            // SplashActivity.
            new Analytics(getContext()).firebaseBundle("onbording_events", "onbording", "social_button_click", "Google", "onbording3/3");
            ((SplashActivity) getActivity()).googleSignIn();
        });

        ImageView facebookImage = view.findViewById(R.id.splashFacebook);
        facebookImage.setOnClickListener(v -> {
            new Analytics(getContext()).firebaseBundle("onbording_events", "onbording", "social_button_click", "Facebook", "onbording3/3");
            ((SplashActivity) getActivity()).facebookSignIn();
        });

        return view;
    }

    public void setCurrentScreen() {
        if (getContext() != null && getActivity() != null) {
            // Skipped while detached, since the analytics call needs the context and the activity.
            new Analytics(getContext()).firebase().setCurrentScreen(getActivity(), "onbording3/3", null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the two request codes started here are handled, and others go to the superclass.
        switch (requestCode) {

            case Const.REQUEST_SIGN_IN: // login
                if (resultCode == Activity.RESULT_OK) {
                    analytics.event("splash", "logged");
                    paperDB.setSkipButton(true);
                    Intent intent = new Intent(getContext(), HomeTabsActivity.class);
                    intent.putExtra("url", "/recommended");
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    if (resultCode == Activity.RESULT_CANCELED) {
                        // A cancel without data goes home, while a cancel with data reveals the
                        // skip button so the user can leave without an account. Other result codes
                        // do nothing.
                        if (data == null) {
                            paperDB.setSkipButton(true);
                            startActivity(new Intent(getContext(), HomeTabsActivity.class));
                            getActivity().finish();
                        } else {
                            skipButton.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;

            case Const.REQUEST_REGISTER: // registration
                if (resultCode == Activity.RESULT_OK) {
                    analytics.event("splash", "registered");
                    paperDB.setSkipButton(true);
                    // A successful registration opens home without the url extra that the sign-in
                    // success path adds.
                    startActivity(new Intent(getContext(), HomeTabsActivity.class));
                    getActivity().finish();
                } else {
                    if (resultCode == Activity.RESULT_CANCELED) {
                        if (data == null) {
                            paperDB.setSkipButton(true);
                            startActivity(new Intent(getContext(), HomeTabsActivity.class));
                            getActivity().finish();
                        } else {
                            skipButton.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }

    }

}
