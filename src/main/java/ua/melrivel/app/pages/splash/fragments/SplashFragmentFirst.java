/*
 * Shows the first onboarding page and wires its buttons, each of which first logs an onboarding
 * event tagged "onbording1/3". Skip asks the host SplashActivity to jump to the last page, and
 * Google and Facebook hand sign-in to the host. Register and login open NoBarActivity for a result
 * under different request codes. onActivityResult routes on that code: a success, or a
 * cancellation with no result intent, sets the skip flag and replaces the splash with
 * HomeTabsActivity. The pager adapter calls setCurrentScreen when this page becomes current.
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
import ua.melrivel.app.utils.SingleClickListener;

public class SplashFragmentFirst extends Fragment {

    private SharedPreferencesPaperDB paperDB;
    private TextView skipButton;
    /**
     * Used for the success events in onActivityResult. Like paperDB, it is assigned only in
     * onCreateView, so result handling assumes the view has been created.
     */
    private Analytics analytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.splash_fragment_first_screen, container, false);

        paperDB = SharedPreferencesPaperDB.INSTANCE;
        analytics = new Analytics(getContext());

        skipButton = view.findViewById(R.id.splashSkipButton);
        skipButton.setOnClickListener(v -> {
            // The cast assumes the host is SplashActivity; any other host throws
            // ClassCastException.
            new Analytics(getContext()).firebaseBundle("onbording_events", "onbording", "skip", "", "onbording1/3");
            ((SplashActivity) getActivity()).toLastSplashFragment();
        });

        view.findViewById(R.id.splashRegisterContainer).setOnClickListener(v -> {
            new Analytics(getContext()).firebaseBundle("onbording_events", "onbording", "register", "", "onbording1/3");
            // The params bundle carries the source screen and a "register" key, which is what sets
            // this launch apart from the login one that opens the same page.
            Bundle bundle = new Bundle();
            bundle.putString("previousScreen", "onbording1/3");
            bundle.putString("register", "register");
            Intent intent = new Intent(getContext(), NoBarActivity.class);
            intent.putExtra("url", "/login_register_main_page");
            intent.putExtra("params", bundle);
            // REQUEST_REGISTER routes the outcome to the registration branch of onActivityResult.
            startActivityForResult(intent, Const.REQUEST_REGISTER);
        });

        TextView haveAccountText = view.findViewById(R.id.splashHaveAccount);
        haveAccountText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View view) {
                new Analytics(getContext()).firebaseBundle("onbording_events", "onbording", "login", "", "onbording1/3");
                Bundle bundle = new Bundle();
                bundle.putString("previousScreen", "onbording1/3");
                bundle.putString("login", "login");
                Intent intent = new Intent(getContext(), NoBarActivity.class);
                intent.putExtra("url", "/login_register_main_page");
                intent.putExtra("params", bundle);
                // Same page as registration but with a "login" key and REQUEST_SIGN_IN, so the
                // outcome takes the sign-in branch.
                startActivityForResult(intent, Const.REQUEST_SIGN_IN);
            }
        });

        ImageView googleImage = view.findViewById(R.id.splashGoogle);
        googleImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View view) {
                new Analytics(getContext()).firebaseBundle("onbording_events", "onbording", "social_button_click", "Google", "onbording1/3");
                ((SplashActivity) getActivity()).googleSignIn();
            }
        });

        ImageView facebookImage = view.findViewById(R.id.splashFacebook);
        facebookImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View view) {
                new Analytics(getContext()).firebaseBundle("onbording_events", "onbording", "social_button_click", "Facebook", "onbording1/3");
                ((SplashActivity) getActivity()).facebookSignIn();
            }
        });

        return view;
    }

    /**
     * Skipped while the fragment is detached, since the call needs both the context and the
     * activity.
     */
    public void setCurrentScreen() {
        if (getContext() != null && getActivity() != null) {
            new Analytics(getContext()).firebase().setCurrentScreen(getActivity(), "onbording1/3", null);
        }
    }

    /**
     * Only the two request codes started here are handled, and every other code goes to the
     * superclass. A cancel that carries a result intent, or any other result code, leaves the user
     * on this page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {

            case Const.REQUEST_SIGN_IN: // login
                if (resultCode == Activity.RESULT_OK) {
                    analytics.event("splash", "logged");
                    paperDB.setSkipButton(true);
                    Intent intent = new Intent(getContext(), HomeTabsActivity.class);
                    intent.putExtra("url", "/recommended");
                    // Home starts with NEW_TASK and CLEAR_TOP. The finish() that follows removes
                    // the splash so Back cannot return to onboarding.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    // A cancel without a result intent still goes home with the skip flag set, but
                    // logs no event.
                    if (resultCode == Activity.RESULT_CANCELED && data == null) {
                        paperDB.setSkipButton(true);
                        Intent intent = new Intent(getContext(), HomeTabsActivity.class);
                        intent.putExtra("url", "/recommended");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        getActivity().finish();
                    }
                }
                break;

            case Const.REQUEST_REGISTER: // registration
                if (resultCode == Activity.RESULT_OK) {
                    analytics.event("splash", "registered");
                    paperDB.setSkipButton(true);
                    Intent intent = new Intent(getContext(), HomeTabsActivity.class);
                    intent.putExtra("url", "/recommended");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    if (resultCode == Activity.RESULT_CANCELED && data == null) {
                        paperDB.setSkipButton(true);
                        // Unlike the other paths into home here, this start carries no url extra
                        // and no flags.
                        startActivity(new Intent(getContext(), HomeTabsActivity.class));
                        getActivity().finish();
                    }
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }

    }

}
