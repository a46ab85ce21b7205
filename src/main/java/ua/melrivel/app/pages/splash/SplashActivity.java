/*
 * Runs the first screen. If the stored skip flag is set, it loads the account and opens the home
 * tabs after a delay. Otherwise it shows a zero step offering seeker sign-in, the employer app, or
 * skip. Either path asks the presenter for recommendations and dictionaries. Login, Google and
 * Facebook results arrive through onActivityResult and reach the presenter as tokens, and the
 * presenter answers through the SplashContract.View methods. The zero step also asks for fine
 * location, checks device settings and sends fixes to the presenter for an address lookup.
 */
package ua.melrivel.app.pages.splash;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.Arrays;
import java.util.Collections;

import javax.inject.Inject;

import timber.log.Timber;

import ua.melrivel.app.R;
import ua.melrivel.app.activities.BaseApplicationActivity;
import ua.melrivel.app.activities.NoBarActivity;
import ua.melrivel.app.activities.MelrivelApplication;
import ua.melrivel.app.activities.home_tabs.HomeTabsActivity;
import ua.melrivel.app.datamodel.Const;
import ua.melrivel.app.promote.Analytics;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.ui.bottom_sheet.DigitizationOrCreateCvBottomSheet;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;

public class SplashActivity extends BaseApplicationActivity implements SplashContract.View {
    /**
     * Passed to startActivityForResult with the Google sign-in intent and matched again in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_GOOGLE_SIGN_IN = 77;


    @Inject
    protected LocalBroadcastManager localBroadcastManager;


    @Inject
    protected SharedPreferencesPaperDB paperDB;

    /**
     * Set only by initFacebookSignIn, which runs on the zero-step path or when onActivityResult
     * finds callbackManager null.
     */
    private FirebaseAuth firebaseAuth;
    /**
     * Every activity result is forwarded to this manager, so onActivityResult creates it if it is
     * still null.
     */
    private CallbackManager callbackManager;
    //Location
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Built together with locationCallback in initLocationCallback; onActivityResult checks both
     * to choose between re-requesting updates and restarting the whole flow.
     */
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;

    private SplashContract.SplashPresenter presenter;

    private FirebaseAuth.AuthStateListener authStateListener;
    private ViewPager viewPager;
    private ProgressBar progress;
    private View zeroStepContainer;
    private View mainSplashContent;
    private View splashZeroStepSkipButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before init, whose first step reads paperDB.
        MelrivelApplication.get(this)
                .getAppComponent()
                .inject(this);
        presenter = new SplashPresenter(this, this);
        init();
    }


    @Override
    protected void onResume() {
        super.onResume();
        new Analytics(this).screen("onboarding");
    }

    private void init() {
        // With the skip flag set, no layout is inflated, so progress, viewPager and the zero-step
        // views stay null and only startApp runs.
        if(paperDB.isSkipButton()) {
            startApp();
        } else {
            setContentView(R.layout.activity_splash);
            progress = findViewById(R.id.progress);
            mainSplashContent = UiUtils.findView(this, R.id.mainSplashContent);
            viewPager = findViewById(R.id.splash_viewpager);
            zeroStepContainer = UiUtils.findView(this, R.id.zeroStepContainer);
            View splashSeekerLayout = UiUtils.findView(this, R.id.splashGotoSeekerContainer);
            View splashGotoEmployer = UiUtils.findView(this, R.id.splashGotoEmployer);
            splashZeroStepSkipButton = UiUtils.findView(this, R.id.splashZeroStepSkipButton);
            initZeroStep(splashSeekerLayout, splashGotoEmployer);
        }
        // Both loads start on either branch, before the skip path's delayed navigation fires.
        presenter.loadNewRecommendation();
        presenter.loadDictionaries();
    }



    private void initZeroStep(View splashSeekerLayout, View splashGotoEmployer) {
        // The zero step replaces the main content and the pager, which stay hidden from here on.
        zeroStepContainer.setVisibility(View.VISIBLE);
        mainSplashContent.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        initSeekerSplash();
        // Seeker path: opens the login/register page inside NoBarActivity; the outcome comes back
        // as REQUEST_SIGN_IN in onActivityResult.
        splashSeekerLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View view) {
                new Analytics(SplashActivity.this).firebaseBundle(
                        "onbording_events",
                        "onbording",
                        "find_job");
                Bundle params = new Bundle();
                params.putString("previousScreen", "onbording");
                params.putString("login", "login");
                Intent intent = new Intent(SplashActivity.this, NoBarActivity.class);
                intent.putExtra("url", "/login_register_main_page");
                intent.putExtra("params", params);

                startActivityForResult(intent, Const.REQUEST_SIGN_IN);
            }
        });
        splashGotoEmployer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View view) {
                new Analytics(SplashActivity.this).firebaseBundle(
                        "onbording_events",
                        "onbording",
                        "i_am_employer");
                openEmploAppOrPlayMarket();
            }
        });
        splashZeroStepSkipButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View view) {
                new Analytics(SplashActivity.this).firebaseBundle(
                        "onbording_events",
                        "onbording",
                        "skip");
                // Persisting the flag sends the next launch straight through startApp. This
                // activity is not finished, so Back returns to it.
                paperDB.setSkipButton(true);
                Intent intent = new Intent(SplashActivity.this, HomeTabsActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initSeekerSplash() {
        initFacebookSignIn();
        initGoogleSignIn();
        // Only logs; a change of Firebase user does not drive navigation here.
        authStateListener = firebaseAuth -> {
            FirebaseUser user = firebaseAuth.getCurrentUser();

            if (user != null) {
                Timber.e("login success ");
            }
        };
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Posted to the looper of the thread running init, so the permission and settings checks
        // start 1200 ms after the zero step is built.
        new Handler().postDelayed(this::startLocationUpdates, 1200);
    }



    @Override
    public void onStart() {
        super.onStart();
        // Not registered once skipping is stored, while onStop removes it whenever it exists.
        if (authStateListener != null && !paperDB.isSkipButton()) {
            firebaseAuth.addAuthStateListener(authStateListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (authStateListener != null) {
            firebaseAuth.removeAuthStateListener(authStateListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Updates stop on pause. They restart only through startLocationUpdates, the permission
        // result or the accepted settings dialog, never in onResume.
        if (locationCallback != null && fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sign-in and registration results are handled alike: success stores skip, opens the home
        // tabs on the recommended page with cleared top, and finishes; a cancel with no data shows
        // the skip button instead.
        switch (requestCode) {
            case Const.REQUEST_SIGN_IN:
                if (resultCode == RESULT_OK) {
                    new Analytics(this).event("splash", "logged");
                    paperDB.setSkipButton(true);
                    Intent intent = new Intent(SplashActivity.this, HomeTabsActivity.class);
                    intent.putExtra("url", "/recommended");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else if(resultCode == RESULT_CANCELED && data == null) {
                    if (splashZeroStepSkipButton != null) {
                        splashZeroStepSkipButton.setVisibility(View.VISIBLE);
                    }
                }

            break;

            case Const.REQUEST_REGISTER:
                if (resultCode == RESULT_OK) {
                    new Analytics(this).event("splash", "registered");
                    paperDB.setSkipButton(true);
                    Intent intent = new Intent(SplashActivity.this, HomeTabsActivity.class);
                    intent.putExtra("url", "/recommended");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else if(resultCode == RESULT_CANCELED && data == null) {
                    splashZeroStepSkipButton.setVisibility(View.VISIBLE);
                }
            break;

        }

        // Every result, whatever its code, also goes to the Facebook callback manager, which
        // completes a login started by facebookSignIn only when it receives that login's result
        // here.
        if (callbackManager == null) {
            initFacebookSignIn();
        }
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GOOGLE_SIGN_IN) {
            handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data));
        }

        if (requestCode == 260) {
            openHomeTabsActivity();
        }

        // Result of the settings dialog from createLocationRequest. If the callback and request
        // exist, only the update request is repeated; otherwise startLocationUpdates runs, which
        // does nothing once isNeedToFuseLocationClient is false.
        if (requestCode == Const.REQUEST_CHECK_SETTINGS && resultCode == RESULT_OK) {
            if (locationCallback != null && locationRequest != null) {
                requestLocationUpdates();
            } else {
                startLocationUpdates();
            }
        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Const.LOCATION_REQUEST_PERMISSIONS_CODE) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Analytics analytics = new Analytics(this);
                analytics.firebaseBundle("geo_location_access", "geo_location_access", "allow", "", "");
                initLocationCallback();
                requestLocationUpdates();
            } else {
                Analytics analytics = new Analytics(this);
                analytics.firebaseBundle("geo_location_access", "geo_location_access", "deny", "", "");
                // A denial copies the current location-dialog id into the stored old id.
                paperDB.setOldLocationDialogUUID(paperDB.getNewLocationDialogUUID());
            }
        }
        // Cleared on every permission result, grant or deny, so any later startLocationUpdates
        // call in this activity instance does nothing.
        isNeedToFuseLocationClient = false;
    }

    private void requestLocationUpdates() {
        // A null Looper makes the fused client deliver callbacks on the calling thread. The null
        // check matters because the client exists only on the zero-step path.
        if (fusedLocationClient != null) {
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        }
    }

    private void startApp() {
        // Navigation is posted 1500 ms after getAccount is called and does not wait for it; the
        // activity finishes once HomeTabsActivity is started.
        if (paperDB.isSkipButton()) {
            presenter.getAccount();
            new Handler().postDelayed(() -> {
                startActivity(new Intent(SplashActivity.this, HomeTabsActivity.class));
                finish();
            }, 1500);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when Google sign-in failed or was cancelled; then only
            // the status code is logged and the presenter is not called.
            GoogleSignInAccount acc = completedTask.getResult(ApiException.class);
            loginGoogleMelrivelApi(acc);
        } catch (ApiException e) {
            Timber.e("google signInResult:failed code=" + e.getStatusCode());
        }
    }

    private void loginGoogleMelrivelApi(GoogleSignInAccount acc) {
        if (acc != null) {
            String token = acc.getIdToken();
            // TextUtils.isEmpty rejects both null and empty id tokens, so the presenter receives
            // only a non-empty token.
            if (!TextUtils.isEmpty(token)) {
                presenter.loginGoogle(token);
            }
        }
    }

    private void initGoogleSignIn() {
        String serverClientId = getString(R.string.default_web_client_id);
        // Requesting an id token for the web client id is what lets getIdToken return a value in
        // loginGoogleMelrivelApi.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(serverClientId)
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    private void initFacebookSignIn() {
        // Also sets firebaseAuth, which onStart, onStop and firebaseAuthWithFacebook depend on.
        firebaseAuth = FirebaseAuth.getInstance();
        callbackManager = CallbackManager.Factory.create();

        // These callbacks fire only after the login result has been passed through callbackManager
        // in onActivityResult.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        AccessToken accessTokens = AccessToken.getCurrentAccessToken();
                        firebaseAuthWithFacebook(accessTokens);
                        Timber.e("onSuccess");
                    }

                    @Override
                    public void onCancel() {
                        Timber.e("onCancel");
                        // A cancelled login also logs out of any Facebook session.
                        LoginManager.getInstance().logOut();
                    }

                    @Override
                    public void onError(FacebookException e) {
                        Timber.e("onError " + e.getMessage());
                    }
                });
    }


    private GoogleSignInClient googleSignInClient;

    /**
     * Needs googleSignInClient from initGoogleSignIn, which is set only on the zero-step path.
     */
    public void googleSignIn() {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE_SIGN_IN);
    }

    public void facebookSignIn() {
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    private void firebaseAuthWithFacebook(AccessToken token) {
        // Needs an unexpired token and an initialized FirebaseAuth; otherwise neither Firebase nor
        // the presenter is contacted.
        if (token != null && !token.isExpired() && firebaseAuth != null) {
            String accessToken = token.getToken();
            Timber.e("fbToken received");

            AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
            // The Firebase sign-in runs asynchronously and its outcome is only logged; the
            // presenter login below does not wait for it.
            firebaseAuth.signInWithCredential(credential)
                    .addOnCompleteListener(this, task -> {
                        if (task.isSuccessful()) {
                            Timber.e("signInWithCredential:success");
                        } else {
                            Timber.e("signInWithCredential:failure%s", task.getException());
                        }
                    });

            if (!accessToken.isEmpty()) {
                presenter.loginFacebook(accessToken);
            }
        }
    }

    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void openHomeTabsActivity() {
        // Storing the flag makes later launches bypass the zero step. finish only schedules the
        // close, so startActivity after it still launches.
        paperDB.setSkipButton(true);
        finish();
        startActivity(new Intent(SplashActivity.this, HomeTabsActivity.class));
    }

    @Override
    public void openChatWizard(String cvId, String token) {
        Bundle params = new Bundle();
        params.putString("previousScreen", "onboarding");
        // The flag is stored before the bottom sheet opens, so the next launch skips the zero step
        // even if the sheet is dismissed.
        paperDB.setSkipButton(true);
        DigitizationOrCreateCvBottomSheet.Companion.show(getSupportFragmentManager(), params);
    }

    @Override
    public void sendLoginBroadCast() {
        // Only receivers registered with the same LocalBroadcastManager in this process get this
        // intent.
        localBroadcastManager.sendBroadcast(new Intent("this.rua.service.ACTION_LOGIN"));
    }

    @Override
    public void sendLogOutBroadCast() {
        localBroadcastManager.sendBroadcast(new Intent("this.rua.service.ACTION_LOGOUT"));
    }

    public void toLastSplashFragment() {
        if (viewPager != null) {
            // Moves to zero-based page 3 of the pager; a null pager, as on the skip path, makes
            // this a no-op.
            viewPager.setCurrentItem(3);
        }
    }

    /**
     * Guards startLocationUpdates so the permission prompt and the first update request happen at
     * most once per activity instance.
     */
    private boolean isNeedToFuseLocationClient = true;
    private void initLocationCallback() {
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);

                // Fixes go to the presenter only when both coordinates are positive: 50.45, 30.52
                // passes, while a western longitude such as -0.12 or any southern latitude is
                // dropped.
                if (locationResult.getLastLocation().getLatitude() > 0 && locationResult.getLastLocation().getLongitude() > 0) {
                    presenter.getLocationAddress(locationResult.getLastLocation().getLatitude(),
                            locationResult.getLastLocation().getLongitude());
                }
            }
        };
        createLocationRequest();
    }

    private void createLocationRequest() {
        // Updates every 10000 ms, no faster than 5000 ms, at high accuracy; the same request is
        // then checked against the device's location settings.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addAllLocationRequests(Collections.singleton(locationRequest));
        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        // Both callers clear isNeedToFuseLocationClient in the same pass that starts this check,
        // so when success reaches the main thread, startLocationUpdates normally does nothing.
        task.addOnSuccessListener(locationSettingsResponse -> startLocationUpdates());
        // Only resolvable failures open a dialog, whose answer returns as REQUEST_CHECK_SETTINGS;
        // any other failure is dropped without a log.
        task.addOnFailureListener(e -> {
            if (e instanceof ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Show the dialog by calling startResolutionForResult(),
                    // and check the result in onActivityResult().
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    resolvable.startResolutionForResult(SplashActivity.this, Const.REQUEST_CHECK_SETTINGS);
                } catch (IntentSender.SendIntentException sendEx) {
                    // Ignore the error.
                }
            }
        });
    }

    private void startLocationUpdates() {
        // Without the permission, it is requested only when no rationale is due; if a rationale is
        // due, nothing happens and the flag stays set. With the permission, updates start and the
        // flag is cleared.
        if (isNeedToFuseLocationClient) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)) {

                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            Const.LOCATION_REQUEST_PERMISSIONS_CODE);

                    Analytics analytics = new Analytics(this);
                    analytics.firebaseBundle("geo_location_access", "geo_location_access", "show", "", "");
                }
            } else {
                initLocationCallback();
                requestLocationUpdates();
                isNeedToFuseLocationClient = false;
            }

        }

    }
    /**
     * Opens the employer app if it is installed; otherwise opens its store page through the market
     * scheme, falling back to the web store page when no app handles that scheme.
     */
    public void openEmploAppOrPlayMarket() {
        String packageName = "ua.melrivel.employer";
        PackageManager manager = getPackageManager();
        Intent launchIntent = manager.getLaunchIntentForPackage(packageName);

        if (launchIntent == null) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }

        } else {
            // NEW_TASK makes the other app start in its own task, not on top of this one.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(launchIntent);
        }
    }
}
