/*
 * Shows the second onboarding page, tagging every click event and its screen name with
 * "onbording2/3". Skip asks the host SplashActivity to jump to the last page, and the Google and
 * Facebook buttons hand sign-in to the host. Register and login open NoBarActivity for a result
 * under different request codes. onActivityResult sends the user home on success, or on a
 * cancellation that returns no result intent, after setting the skip flag. Any other outcome
 * leaves the page in place. The pager adapter calls setCurrentScreen when this page becomes
 * current.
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

public class SplashFragmentSecond extends Fragment {

    private SharedPreferencesPaperDB paperDB;
    private TextView skipButton;
    /**
     * Assigned with paperDB in onCreateView; onActivityResult reads both, so it relies on the view
     * having been created first.
     */
    private Analytics analytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.splash_fragment_second_screen, container, false);

        paperDB = SharedPreferencesPaperDB.INSTANCE;
        analytics = new Analytics(getContext());

        skipButton = view.findViewById(R.id.splashSkipButton);
        skipButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View view) {
                // The host cast in this listener and in the social listeners throws
                // ClassCastException under any activity other than SplashActivity.
                new Analytics(getContext()).firebaseBundle("onbording_events", "onbording", "skip", "", "onbording2/3");
                ((SplashActivity) getActivity()).toLastSplashFragment();
            }
        });

        view.findViewById(R.id.splashRegisterContainer).setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View view) {
                new Analytics(getContext()).firebaseBundle("onbording_events", "onbording", "register", "", "onbording2/3");
                // The bundle records the source screen plus a "register" key, distinguishing this
                // launch from the login one that opens the same page.
                Bundle bundle = new Bundle();
                bundle.putString("previousScreen", "onbording2/3");
                bundle.putString("register", "register");
                Intent intent = new Intent(getContext(), NoBarActivity.class);
                intent.putExtra("url", "/login_register_main_page");
                intent.putExtra("params", bundle);
                // The request code is how onActivityResult tells a registration outcome from a
                // sign-in outcome.
                startActivityForResult(intent, Const.REQUEST_REGISTER);
            }
        });

        TextView haveAccountText = view.findViewById(R.id.splashHaveAccount);
        haveAccountText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View view) {
                new Analytics(getContext()).firebaseBundle("onbording_events", "onbording", "login", "", "onbording2/3");
                Bundle bundle = new Bundle();
                bundle.putString("previousScreen", "onbording2/3");
                bundle.putString("login", "login");
                Intent intent = new Intent(getContext(), NoBarActivity.class);
                intent.putExtra("url", "/login_register_main_page");
                intent.putExtra("params", bundle);
                // The "login" key and REQUEST_SIGN_IN send this outcome to the sign-in branch.
                startActivityForResult(intent, Const.REQUEST_SIGN_IN);
            }
        });

        ImageView googleImage = view.findViewById(R.id.splashGoogle);
        googleImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View view) {
                new Analytics(getContext()).firebaseBundle("onbording_events", "onbording", "social_button_click", "Google", "onbording2/3");
                ((SplashActivity) getActivity()).googleSignIn();
            }
        });

        ImageView facebookImage = view.findViewById(R.id.splashFacebook);
        facebookImage.setOnClickListener(v -> {
            new Analytics(getContext()).firebaseBundle("onbording_events", "onbording", "social_button_click", "Facebook", "onbording2/3");
            ((SplashActivity) getActivity()).facebookSignIn();
        });

        return view;
    }

    public void setCurrentScreen() {
        // Does nothing while detached, because the analytics call needs both the context and the
        // activity.
        if (getContext() != null && getActivity() != null) {
            new Analytics(getContext()).firebase().setCurrentScreen(getActivity(), "onbording2/3", null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the two request codes launched from this page and passes any other code to
        // the superclass.
        switch (requestCode) {

            case Const.REQUEST_SIGN_IN: // login
                if (resultCode == Activity.RESULT_OK) {
                    analytics.event("splash", "logged");
                    paperDB.setSkipButton(true);
                    Intent intent = new Intent(getContext(), HomeTabsActivity.class);
                    intent.putExtra("url", "/recommended");
                    // Unlike the first page, home is started here without extra flags. finish()
                    // then removes the splash from the back stack.
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    // A cancel with no result intent goes home like a success, but logs no event.
                    // A cancel carrying data, or any other result code, does nothing.
                    if (resultCode == Activity.RESULT_CANCELED && data == null) {
                        paperDB.setSkipButton(true);
                        // This path opens home without the url extra.
                        startActivity(new Intent(getContext(), HomeTabsActivity.class));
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
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    if (resultCode == Activity.RESULT_CANCELED && data == null) {
                        paperDB.setSkipButton(true);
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
