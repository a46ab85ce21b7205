/*
 * Drives the search page's login check and saved-search subscription flow. The constructor reads
 * the stored account at once, tells the view whether the user is logged in, and keeps the username
 * as the email for later requests. checkHasSubscription asks the server whether the current
 * filters are already subscribed; on false it calls setSubscription. On a 400 about a missing
 * email it asks the view for an email, and the view can then retry through the two-argument
 * overload. userEmail and isNeedShowingEmailBottom carry state between these asynchronous
 * callbacks and across retries.
 */
package ua.melrivel.app.pages.search.search_page.search_main_page;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import ua.melrivel.app.api.Api;
import ua.melrivel.app.datamodel.User;
import ua.melrivel.app.datamodel.search_filters.SearchFilters;
import ua.melrivel.app.promote.Analytics;
import ua.melrivel.app.repositories.resume.ResumeGraphRepository;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public class SearchPagePresenter implements SearchPageContract.SearchPagePresenter {
    private final SearchPageContract.View view;
    private final Context context;
    /**
     * Filled from a logged-in account's username or from the two-argument checkHasSubscription;
     * stays null for guests until an email is supplied, and is sent unchanged in both API
     * requests.
     */
    private String userEmail;
    public static final String ID_ARG = "id";
    /**
     * Set after a 400 response so that the next check which creates a subscription also shows the
     * send-email sheet, once; cleared right after showing it.
     */
    private boolean isNeedShowingEmailBottom;

    public SearchPagePresenter(Context context, SearchPageContract.View view) {
        this.context = context;
        this.view = view;

        // Runs inside the constructor, so the view must already accept userLogged/userNotLogged
        // calls when the presenter is created.
        getLoginStatus();
    }

    @Override
    public void getLoginStatus() {
        User user = SharedPreferencesPaperDB.INSTANCE.getAccount();

        if (user != null) {

            // A guest account is handled the same as having no stored account.
            if (user.isGuest()) {
                view.userNotLogged();
            } else {
                userEmail = user.getUsername();
                view.userLogged();
                // Only triggered for a real account; its result is not used in this class.
                ResumeGraphRepository.INSTANCE.getResumes();
            }

        } else {
            view.userNotLogged();
        }
    }

    @Override
    public void checkHasSubscription(SearchFilters searchFilters, String email) {
        // Overwrites the remembered email, so later single-argument calls use it too.
        this.userEmail = email;
        checkHasSubscription(searchFilters);
    }

    @Override
    public void checkHasSubscription(SearchFilters searchFilters) {
        int rubricIds = getRubricParentId(searchFilters);

        // The request runs on the IO scheduler and results arrive on the main thread, so every
        // view callback below runs on the UI thread.
        Api.get()
                .checkHasSubscription(searchFilters.getCityId(), searchFilters.getKeywords(), getRubricParentId(searchFilters), userEmail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(booleanResponse -> {
                    if (booleanResponse.isSuccessful()) {
                        Analytics analytics = new Analytics(context);
                        // Logged for any successful HTTP response, before the body is checked;
                        // String.valueOf turns null keywords into the text "null".
                        analytics.firebaseBundle(
                                "subscription_ja",
                                "subscription_ja",
                                "subscribe",
                                String.format("%s-%s-%s"
                                        , String.valueOf(searchFilters.getKeywords())
                                        , searchFilters.getCityId()
                                        , searchFilters.getRubricIds()),
                                "");

                        if (booleanResponse.body() != null) {
                            if (booleanResponse.body()) {

                                // A true body means these filters are already subscribed, so
                                // nothing new is created.
                                view.userSubscribedEarlier();
                            } else {
                                // Starts the subscription request; the email sheet below is shown
                                // without waiting for that request to finish.
                                setSubscription(searchFilters);
                                if (isNeedShowingEmailBottom) {
                                    view.showSendEmailBottomSheet(userEmail);
                                    isNeedShowingEmailBottom = false;
                                }
                            }
                        }
                    } else if (booleanResponse.code() == 400) {
                        try {
                            // The raw error body is parsed as JSON and wrapped under "message";
                            // the whole object is then logged and searched as text.
                            JsonObject jsonObject = new JsonObject();
                            if (booleanResponse.errorBody() != null) {
                                jsonObject.add("message", new JsonParser().parse(booleanResponse.errorBody().string()));
                                isNeedShowingEmailBottom = true;

                                Analytics analytics = new Analytics(context);
                                analytics.firebaseBundle(
                                        "subscription_ja",
                                        "subscription_ja",
                                        "error",
                                        jsonObject.toString(),
                                        ""
                                );

                                // Only this exact server sentence opens the email sheet; any other
                                // 400 message is just logged.
                                if (jsonObject.toString().contains("Either email has to be passed or user has to be logged in")) {
                                    view.showEmailSubscribeBottomSheet();
                                }
                            }

                        } catch (Exception ex) {
                            // Any failure to read or parse the error body falls back to asking for
                            // an email.
                            isNeedShowingEmailBottom = true;
                            view.showEmailSubscribeBottomSheet();
                        }
                    }
                }, throwable -> {
                    Timber.e("checkHasSubscription %s", throwable.getMessage());

                    Analytics analytics = new Analytics(context);
                    analytics.firebaseBundle(
                            "subscription_ja",
                            "subscription_ja",
                            "error",
                            throwable.getMessage(),
                            ""
                    );

                    // Network and other stream errors also end by asking the user for an email.
                    view.showEmailSubscribeBottomSheet();
                });
    }

    /**
     * Called only after the check reports no existing subscription; on success it notifies the
     * view and logs the keywords, city and parent rubric id, and errors go to
     * Api::parseErrorSilent.
     */
    private void setSubscription(SearchFilters searchFilters) {
        Api.get()
                .setSubscription(searchFilters.getCityId(), searchFilters.getKeywords(), getRubricParentId(searchFilters), userEmail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(voidResponse -> {
                    if (voidResponse.isSuccessful()) {
                        view.userSubscribed();

                        Analytics analytics = new Analytics(context);
                        analytics.firebaseBundle(
                                "subscription_ja",
                                "subscription_ja",
                                "subscribe",
                                String.format("%s- %s- %s"
                                        , String.valueOf(searchFilters.getKeywords())
                                        , searchFilters.getCityId()
                                        , getRubricParentId(searchFilters)),
                                "",
                                ""
                        );

                    }
                }, Api::parseErrorSilent);
    }

    /**
     * Returns the parent rubric's "id" or 0 when there is no parent object or it lacks "id"; e.g.
     * {"id": 12} gives 12.
     */
    private int getRubricParentId(SearchFilters searchFilters) {
        return searchFilters.getParentId() != null && searchFilters.getParentId().has(ID_ARG)
                ? searchFilters.getParentId().get(ID_ARG).getAsInt()
                : 0;
    }
}
