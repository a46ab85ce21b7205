/*
 * Receives Firebase data messages and token refreshes, and turns each message that carries a
 * notifyType key into an Android notification whose tap opens an app page. onMessageReceived
 * copies payload keys into instance fields, and createNotification then picks a builder method
 * from the enum that Utils.checkNotifyType returns; some types first go through getLoginStatus,
 * which sets isGuestUser and may ask the server for the resume count before posting. The builder
 * methods read those shared fields instead of parameters, so the fields must hold the current
 * message before dispatch, and several of them keep values from earlier messages when a key is
 * missing. After posting, most builders log analytics events and campaign hits, and four of them
 * also report delivery through sendESputnikNotifyTrigger when an interaction id is present.
 * onNewToken stores the device token that this delivery report later sends.
 */
package ua.melrivel.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import kotlin.Pair;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import ua.melrivel.app.R;
import ua.melrivel.app.activities.BarActivity;
import ua.melrivel.app.activities.NoBarActivity;
import ua.melrivel.app.api.Api;
import ua.melrivel.app.datamodel.Const;
import ua.melrivel.app.datamodel.SendTokenModel;
import ua.melrivel.app.pages.chat.datamodel.ConversationModel;
import ua.melrivel.app.promote.Analytics;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.utils.ApplicationContextWrapper;
import ua.melrivel.app.utils.UiUtils;
import ua.melrivel.app.utils.Utils;

/**
 * The instance fields hold the parsed payload of the most recent message. Every builder reads
 * them, so a builder that runs later from an asynchronous callback sees whatever the fields hold
 * at that moment.
 */
public class PushFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Bound passed to Random.nextInt, so ids and request codes fall in 0 to Integer.MAX_VALUE - 1
     * and are never negative; notifyCreateCv's notify call is the one place that uses unbounded
     * nextInt() and can get a negative id.
     */
    private static final int NOTIFICATION_ID_MAX = Integer.MAX_VALUE;
    /**
     * Written as the parentScreen value by generateFragmentParams and generateAlertFragmentParams.
     */
    private static final String PARENT = "push";

    /**
     * Set by getLoginStatus and read by notificationCvView and notificationCvViewSummary, so
     * getLoginStatus must run for the current message before either of them.
     */
    private boolean isGuestUser;
    /**
     * Stays -1 until getResumeCount gets a reply, then holds the size of the returned array, or 0
     * when the request fails.
     */
    private int resumeCount = -1;
    /**
     * esTitle, content and esInteractionId are assigned only when their keys are present, so a
     * message without them keeps the previous message's values for as long as this service
     * instance lives.
     */
    private String esTitle;
    private String content;
    private String esInteractionId;

    /**
     * These four are reset to null when their key is missing and are passed as arguments to the
     * interview page.
     */
    private String plannedAt;
    private String contactEmail;
    private String contactFullName;
    private String companyName;

    /**
     * applyId and resumeType are not reset when absent; getApplyVacancyItem checks them and fills
     * params, which notificationCvView then attaches to its intent.
     */
    private int applyId;
    private String resumeType;
    private Bundle params;

    /**
     * Format argument of the CV views summary text; it keeps the last received value when a
     * message has no message key.
     */
    private String message;
    /**
     * Holds the raw notifyType string. notificationCvView maps it again to choose a title, and
     * channelID holds the same string as the notification channel id.
     */
    private Object notifyType;
    private String channelID;
    /**
     * Reset to null when absent, so each builder can fall back to its own default text.
     */
    private String title;
    private String body;

    /**
     * conversationId is kept from earlier messages when absent; global_utm is the campaign URL
     * built from the utm key, or null; vacancyId stays a String and is parsed only where needed.
     */
    private String conversationId;
    private String global_utm;
    private String vacancyId;

    /**
     * Supplies the PendingIntent request codes and the notification ids. Random values keep each
     * push as a separate notification and a separate PendingIntent, since an equal request code
     * with an equal intent would reuse the existing PendingIntent and replace its extras under
     * FLAG_UPDATE_CURRENT.
     */
    Random notificationId = new Random();
    private SharedPreferencesPaperDB preferencesPaperDB;

    /**
     * utm_medium values passed to setGaCampaign by the alerts, create CV and CV view builders.
     */
    private static final String CAMPAIGN_ALERTS = "alerts";
    private static final String CAMPAIGN_CREATE_CV = "create_cv";
    private static final String CAMPAIGN_CV_VIEW_SUMMARY = "cv_view_summary";
    private static final String CAMPAIGN_CV_VIEW = "cv_view";

    private static final String CAMPAIGN_CHAT_ROOM = "chat_room";
    /**
     * Used both as the analytics action and as the campaign medium in notificationWelcome.
     */
    private static final String CAMPAIGN_WELCOME = "welcome";
    /**
     * Medium for the campaign hit of the chat list notification that has no conversation.
     */
    private static final String CAMPAIGN_CHAT_LIST = "chat_list";


    /**
     * Runs before any resource lookup in this service. When a language is stored, the base context
     * is replaced with one wrapped by ApplicationContextWrapper.wrap using a Locale built from
     * that language; every getString call in the builders below goes through the resulting
     * context.
     */
    @Override
    protected void attachBaseContext(Context base) {
        SharedPreferencesPaperDB instance = SharedPreferencesPaperDB.INSTANCE;
        // A null or empty stored language leaves the base context unchanged.
        if (instance.getSystemLanguage() != null && !instance.getSystemLanguage().isEmpty())
        {
            Locale newLocale = new Locale(instance.getSystemLanguage());
            super.attachBaseContext(ApplicationContextWrapper.wrap(base, newLocale));
        } else {
            super.attachBaseContext(base);
        }
    }

    /**
     * Stores a refreshed push token and sends it to the backend together with the analytics client
     * id.
     */
    @Override
    public void onNewToken(final String token) {
        // clientId is read once here and used both as a Firebase user property and in the body of
        // the token request.
        Analytics analytics = new Analytics(this);
        String clientId = analytics.getGACid();

        // The token is stored and the user property is set only for a non-null, non-empty token.
        if( token !=null && !token.isEmpty())
        {
            getPreferencesPaperDB().setPushUserToken(token);
            analytics.firebase().setUserProperty("client_id", clientId);
        }
        // The request is outside the check above, so it is sent even for a null or empty token.
        // execute() blocks the calling thread until the server answers; an IOException is printed
        // and swallowed, and a response that is not successful is not logged.
        try {
            final Response<?> response = Api.get().sendUserToken(new SendTokenModel(token, "", clientId).getTokenObject()).execute();
            if (response.isSuccessful()) {
                Timber.e("response " + response.message() + " " + response.code());
            }


        }catch ( IOException e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the SharedPreferencesPaperDB singleton and caches it in a field on the first call;
     * onNewToken and sendESputnikNotifyTrigger use it to write and read the push token.
     */
    public SharedPreferencesPaperDB getPreferencesPaperDB() {
        if (preferencesPaperDB == null)
            this.preferencesPaperDB = SharedPreferencesPaperDB.INSTANCE;
        return preferencesPaperDB;
    }

    /**
     * Handles only data payloads. A message with an empty data map, or without a notifyType key,
     * changes no field and posts nothing.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        if ( remoteMessage.getData().size() > 0) {
            // Logs the whole data map, including names and email addresses sent with interview
            // pushes.
            Timber.e("remoteMessage %s", remoteMessage.getData());

            if(remoteMessage.getData().containsKey("notifyType")) {

                // The keys from here down to conversationId are assigned only when present and
                // have no else branch, so a missing key leaves the value from an earlier message
                // in the field.
                if (remoteMessage.getData().containsKey("message"))
                    message = remoteMessage.getData().get("message");

                if (remoteMessage.getData().containsKey("es_title"))
                    esTitle = remoteMessage.getData().get("es_title");

                if (remoteMessage.getData().containsKey("es_content"))
                    content = remoteMessage.getData().get("es_content");

                if (remoteMessage.getData().containsKey("es_interaction_id"))
                    esInteractionId = remoteMessage.getData().get("es_interaction_id");

                // Integer.parseInt throws NumberFormatException for a non-numeric apply_id;
                // nothing catches it here, so the rest of the parsing and the notification are
                // skipped.
                if (remoteMessage.getData().containsKey("apply_id"))
                    applyId = Integer.parseInt(remoteMessage.getData().get("apply_id"));

                if (remoteMessage.getData().containsKey("resume_type"))
                    resumeType = remoteMessage.getData().get("resume_type");

                if (remoteMessage.getData().containsKey("conversationId"))
                    conversationId = remoteMessage.getData().get("conversationId");

                // From here to plannedAt each key is either copied or reset to null, so these
                // fields describe only the current message.
                if (remoteMessage.getData().containsKey("title") )
                    title = remoteMessage.getData().get("title");
                else
                    title = null;

                if (remoteMessage.getData().containsKey("body") )
                    body = remoteMessage.getData().get("body");
                else
                    body = null;

                if (remoteMessage.getData().containsKey("vacancyId") )
                    vacancyId = remoteMessage.getData().get("vacancyId");
                else
                    vacancyId = null;

                if (remoteMessage.getData().containsKey("companyName") )
                    companyName = remoteMessage.getData().get("companyName");
                else
                    companyName = null;

                if (remoteMessage.getData().containsKey("contactFullName") )
                    contactFullName = remoteMessage.getData().get("contactFullName");
                else
                    contactFullName = null;

                if (remoteMessage.getData().containsKey("contactEmail") )
                    contactEmail = remoteMessage.getData().get("contactEmail");
                else
                    contactEmail = null;

                if (remoteMessage.getData().containsKey("plannedAt") )
                    plannedAt = remoteMessage.getData().get("plannedAt");
                else
                    plannedAt = null;

                // The utm value is appended after the question mark of the fixed campaign base
                // URL; for example utm=utm_source=push&utm_campaign=x gives that base followed by
                // ?utm_source=push&utm_campaign=x. gaTargetedMailing uses this URL in place of its
                // default one.
                if (remoteMessage.getData().containsKey("utm") )
                    global_utm = "http://jobs.example?" + remoteMessage.getData().get("utm");
                else
                    global_utm = null;

                // Read only after the containsKey check above, so the key exists whenever this
                // runs.
                notifyType = remoteMessage.getData().get("notifyType");

                if (notifyType != null)
                {
                    // channelID must be set before createNotification, because
                    // createNotificChannel and every builder on Android O and later use it as the
                    // channel id; each distinct notifyType string therefore gets its own channel.
                    channelID = remoteMessage.getData().get("notifyType");
                    // checkNotifyType maps the string to an enum, and a null result drops the
                    // message without any notification. It is called twice, once for the test and
                    // once for the argument.
                    if (Utils.checkNotifyType(notifyType) != null)
                        createNotification(Utils.checkNotifyType(notifyType), esInteractionId);
                }
            }
        }
    }

    /**
     * Dispatches on the notify type. Every branch first creates the channel for channelID, then
     * calls one builder; interactionId reaches only the welcome, search and settings builders,
     * while the interview builder reads the esInteractionId field directly.
     */
    public void createNotification(Const.NotifyTypeEnum notifyTypeEnum, String interactionId) {
        switch (notifyTypeEnum){
            case RECOMMEND_TYPE_ENUM:
                createNotificChannel();
                notificationRecommended(Const.NotifyTypeEnum.RECOMMEND_TYPE_ENUM);
                break;

            // CV view, CV views summary and create CV go through getLoginStatus, which sets
            // isGuestUser first and then calls the matching builder.
            case CV_VIEW_TYPE_ENUM:
                createNotificChannel();
                getLoginStatus(notifyTypeEnum);
                break;

            case CV_VIEW_SUMMARY_TYPE_ENUM:
                createNotificChannel();
                getLoginStatus(notifyTypeEnum);
                break;

            case CREATE_CV_TYPE_ENUM:
                createNotificChannel();
                getLoginStatus(notifyTypeEnum);
                break;

            case ALERT_TYPE_ENUM:
                createNotificChannel();
                notifyAlerts();
                break;

            case WELCOME_TYPE_ENUM:
                createNotificChannel();
                notificationWelcome(interactionId);
                break;

            case SEARCH_TYPE_ENUM:
                createNotificChannel();
                notificationSearch(interactionId);
                break;

            // Delivered pushes reuse the CV view path: getLoginStatus(CV_VIEW_TYPE_ENUM) leads to
            // notificationCvView, which maps the raw notifyType field again and so picks the
            // delivered title.
            case CV_DELIVERED_ENUM:
                createNotificChannel();
                getLoginStatus(Const.NotifyTypeEnum.CV_VIEW_TYPE_ENUM);
                break;

            case NOTIFICATION_SETTINGS_TYPE_ENUM:
                createNotificChannel();
                notificationNotificationSettings(interactionId);
                break;

            case CHAT_NOTIFICATION_ENUM:
                createNotificChannel();
                notificationChatMsg();
                break;

            // With vacancyId "123" the single-vacancy overload gets 123; with "abc" parseInt
            // throws, the exception is printed and no notification is shown; with no vacancyId key
            // the list overload is used.
            case RECOMMEND_MOMENT_TYPE_ENUM:
                createNotificChannel();

                if (vacancyId != null) {
                    try {
                        notificationRecommendedMoment(Const.NotifyTypeEnum.RECOMMEND_MOMENT_TYPE_ENUM, Integer.parseInt(vacancyId));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else
                    notificationRecommendedMoment(Const.NotifyTypeEnum.RECOMMEND_MOMENT_TYPE_ENUM);

                break;

            // With no vacancyId only the channel is created and nothing is shown. The parseInt
            // here sits outside any try, so a non-numeric id throws out of createNotification.
            case TARGETED_MAILING:
                createNotificChannel();

                if (vacancyId != null) {
                    showTargetedMailing(Const.NotifyTypeEnum.TARGETED_MAILING, Integer.parseInt(vacancyId));
                }
                break;

            // The planned and reminder types share one builder and differ only in the type stored
            // in the page arguments and in the analytics event name.
            case ATS_CANDIDATE_INTERVIEW_PLANED:
                createNotificChannel();
                notificationInviteInterview(Const.NotifyTypeEnum.ATS_CANDIDATE_INTERVIEW_PLANED);
                break;

            case ATS_CANDIDATE_INTERVIEW_REMINDER:
                createNotificChannel();
                notificationInviteInterview(Const.NotifyTypeEnum.ATS_CANDIDATE_INTERVIEW_REMINDER);
                break;
        }
    }

    /**
     * Posts a recommendation notification that opens the recommended page through NoBarActivity
     * with the arguments from getRecommendTypeBundle.
     */
    private void notificationRecommended(Const.NotifyTypeEnum notifyTypeEnum) {

        Intent mainIntent = new Intent(this, NoBarActivity.class);
        mainIntent.setAction("RECOMMENDED");
        mainIntent.putExtra("url","/recommended");
        mainIntent.putExtra("params", getRecommendTypeBundle(notifyTypeEnum));
        // NEW_TASK allows the activity to start from outside an activity context, as a
        // notification tap does; CLEAR_TOP removes activities above an existing instance of the
        // target in its task.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        NotificationCompat.Builder builder;
        // From Android O a notification must name a channel, so the channel constructor is used
        // there; older releases use the constructor without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder = new NotificationCompat.Builder(this, channelID).setAutoCancel(true);
        else
            builder = new NotificationCompat.Builder(this).setAutoCancel(true);

        PendingIntent contentIntent;
        // From Android M the PendingIntent is immutable and updates an equal one; older releases
        // use a one-shot PendingIntent that can be sent only once. The request code comes from the
        // same Random as the notification id but is a separate draw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            contentIntent = PendingIntent.getActivity(this, notificationId.nextInt(NOTIFICATION_ID_MAX), mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else
            contentIntent = PendingIntent.getActivity(this, notificationId.nextInt(NOTIFICATION_ID_MAX), mainIntent, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(contentIntent);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // The large icon is decoded from the launcher drawable on each call.
        Bitmap bitmapPush = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
        builder.setLargeIcon(bitmapPush);

        // The title and text set here are replaced below, so the visible values come from the
        // title and body checks.
        builder.setContentTitle("JobBoard");
        builder.setContentText(formatRecommendTitle(notifyTypeEnum, 0));
        builder.setDefaults(Notification.DEFAULT_ALL);
        NotificationCompat.BigTextStyle inboxStyle = new NotificationCompat.BigTextStyle();

        builder.setContentIntent(contentIntent);

        // The payload title wins; without it the title is the text built by formatRecommendTitle.
        if (title != null) {
            builder.setContentTitle(title);
        } else {
            builder.setContentTitle(formatRecommendTitle(notifyTypeEnum, 0));
        }

        if (body != null) {
            builder.setContentText(body);
        } else {
            // With no body in the payload the text is the recommend_content string resource.
            builder.setContentText(getString(R.string.recommend_content));
        }

        // PRIORITY_MAX affects devices before Android O; from O the channel importance,
        // IMPORTANCE_HIGH in createNotificChannel, sets how prominent the notification is.
        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setStyle(inboxStyle);

        final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // When the system returns no NotificationManager, nothing is posted and the analytics
        // below still run.
        if (notificationManager != null)
            notificationManager.notify(notificationId.nextInt(NOTIFICATION_ID_MAX), builder.build());

        // Analytics run after the notification is posted, so an exception here is printed and
        // cannot stop the notification; it only skips the campaign hit if the event call throws.
        try {
            String mediumValue;
            // createNotification calls this method only with RECOMMEND_TYPE_ENUM, so the medium
            // here resolves to recommended.
            if (notifyTypeEnum == Const.NotifyTypeEnum.RECOMMEND_MOMENT_TYPE_ENUM)
                mediumValue = "instant_vacancy";
            else
                mediumValue = "recommended";

            new Analytics(this).event("push", mediumValue, "notify");
            gaCampaignRecommended(notifyTypeEnum);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the campaign for a recommendation push to two sinks: a Google Analytics screen view
     * whose campaign fields are parsed from the URL, and a Firebase campaign event through
     * Analytics.
     */
    private void gaCampaignRecommended(Const.NotifyTypeEnum notifyTypeEnum) {
        String mediumValue;
        if (notifyTypeEnum == Const.NotifyTypeEnum.RECOMMEND_MOMENT_TYPE_ENUM)
            mediumValue = "instant_vacancy";
        else
            mediumValue = "recommended";

        // For RECOMMEND_TYPE_ENUM the URL ends in utm_source=push&utm_medium=recommended.
        String campaignUrl = "http://jobs.example?utm_source=push&utm_medium=" + mediumValue;

        // A tracker is obtained from GoogleAnalytics for each hit; the screen name is set on it
        // before the send so the hit carries push_campaign.
        com.google.android.gms.analytics.Tracker gaTracker = GoogleAnalytics.getInstance(this).newTracker("UA-XXXXXXXX-X");
        gaTracker.setScreenName("push_campaign");
        gaTracker.send(new HitBuilders.ScreenViewBuilder().setCampaignParamsFromUrl(campaignUrl).build());

        new Analytics(this).sendFirebaseCampaign(campaignUrl);
    }

    /**
     * Posts a notification for one vacancy that opens the vacancy page through BarActivity with
     * the parsed vacancy id.
     */
    private void notificationRecommendedMoment(Const.NotifyTypeEnum notifyTypeEnum, int vacancyId) {

        Intent mainIntent = new Intent(this, BarActivity.class);
        mainIntent.putExtra("url","/vacancy");

        // Only RECOMMEND_MOMENT_TYPE_ENUM is passed from createNotification, so the medium is
        // instant_vacancy; it is written into the page arguments and also used for the analytics
        // below.
        String mediumValue;
        if (notifyTypeEnum == Const.NotifyTypeEnum.RECOMMEND_MOMENT_TYPE_ENUM)
            mediumValue = "instant_vacancy";
        else
            mediumValue = "recommended";

        // The vacancy page gets its id, the push flag and the parent screen through the params
        // bundle.
        Bundle bundle = new Bundle();
        bundle.putString("parentScreen", "instant_push");
        bundle.putString("utm_medium", mediumValue);
        bundle.putBoolean("push", true);
        bundle.putInt("id", vacancyId);

        mainIntent.putExtra("params",bundle );
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder = new NotificationCompat.Builder(this, channelID).setAutoCancel(true);
        else
            builder = new NotificationCompat.Builder(this).setAutoCancel(true);

        PendingIntent contentIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            contentIntent = PendingIntent.getActivity(this, notificationId.nextInt(NOTIFICATION_ID_MAX), mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else
            contentIntent = PendingIntent.getActivity(this, notificationId.nextInt(NOTIFICATION_ID_MAX), mainIntent, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(contentIntent);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        Bitmap bitmapPush = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
        builder.setLargeIcon(bitmapPush);
        builder.setDefaults(Notification.DEFAULT_ALL);
        NotificationCompat.BigTextStyle inboxStyle = new NotificationCompat.BigTextStyle();

        builder.setContentIntent(contentIntent);

        // Both the title and the text fall back to formatRecommendTitle when the payload lacks
        // them.
        if (title != null) {
            builder.setContentTitle(title);
        } else {
            builder.setContentTitle(formatRecommendTitle(notifyTypeEnum , 0));
        }

        if (body != null) {
            builder.setContentText(body);
        } else {
            builder.setContentText(formatRecommendTitle(notifyTypeEnum , 0));
        }

        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setStyle(inboxStyle);

        final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null)
            notificationManager.notify(notificationId.nextInt(NOTIFICATION_ID_MAX), builder.build());

        // The Firebase event carries the vacancy id as a string and a fixed event label;
        // setGaCampaign then sends the instant_vacancy campaign to both analytics sinks.
        try {
            List<Pair<String, String>> firebaseBundles= new ArrayList<>();
            firebaseBundles.add(new Pair<>("vacancyId", String.valueOf(vacancyId)));
            firebaseBundles.add(new Pair<>("eventLabel", "notify"));
            new Analytics(this).firebaseBundleOld("push_instant_vacancy", "push", mediumValue, firebaseBundles);

            setGaCampaign(mediumValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a notification that opens the instant recommendation list when the payload names no
     * vacancy.
     */
    private void notificationRecommendedMoment(Const.NotifyTypeEnum notifyTypeEnum) {

        Intent mainIntent = new Intent(this, BarActivity.class);
        mainIntent.setAction("RECOMMENDED");
        mainIntent.putExtra("url","/instant_recommended");
        mainIntent.putExtra("params", getRecommendTypeBundle(notifyTypeEnum));
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // utm_medium is put on the intent itself, not inside the params bundle that the page
        // arguments are built from.
        mainIntent.putExtra("utm_medium", "recommended");

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder = new NotificationCompat.Builder(this, channelID).setAutoCancel(true);
        else
            builder = new NotificationCompat.Builder(this).setAutoCancel(true);

        PendingIntent contentIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            contentIntent = PendingIntent.getActivity(this, notificationId.nextInt(NOTIFICATION_ID_MAX), mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else
            contentIntent = PendingIntent.getActivity(this, notificationId.nextInt(NOTIFICATION_ID_MAX), mainIntent, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(contentIntent);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        Bitmap bitmapPush = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
        builder.setLargeIcon(bitmapPush);
        builder.setContentTitle("JobBoard");
        builder.setContentText(formatRecommendTitle(notifyTypeEnum, 0));
        builder.setDefaults(Notification.DEFAULT_ALL);
        NotificationCompat.BigTextStyle inboxStyle = new NotificationCompat.BigTextStyle();

        builder.setContentIntent(contentIntent);

        // Title falls back to formatRecommendTitle, and the text to the recommend_content string,
        // when the payload lacks them.
        if (title != null) {
            builder.setContentTitle(title);
        } else {
            builder.setContentTitle(formatRecommendTitle(notifyTypeEnum , 0));
        }

        if (body != null) {
            builder.setContentText(body);
        } else {
            builder.setContentText(getString(R.string.recommend_content));
        }

        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setStyle(inboxStyle);

        final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null)
            notificationManager.notify(notificationId.nextInt(NOTIFICATION_ID_MAX), builder.build());

        // Logs a single event with the recommended medium and sends no campaign hit.
        try {
            new Analytics(this).event("push", "recommended", "notify");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a new-jobs alert notification that opens the recommended page with the alert arguments
     * from generateAlertFragmentParams.
     */
    private void notifyAlerts() {
        Intent mainIntent = new Intent(this, NoBarActivity.class);
        mainIntent.setAction("alert");
        mainIntent.putExtra("url","/recommended");
        mainIntent.putExtra("params", generateAlertFragmentParams());
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder = new NotificationCompat.Builder(this, channelID).setAutoCancel(true);
        else
            builder = new NotificationCompat.Builder(this).setAutoCancel(true);

        PendingIntent contentIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            contentIntent = PendingIntent.getActivity(this, notificationId.nextInt(NOTIFICATION_ID_MAX), mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else
            contentIntent = PendingIntent.getActivity(this, notificationId.nextInt(NOTIFICATION_ID_MAX), mainIntent, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(contentIntent);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        Bitmap bitmapPush = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
        builder.setLargeIcon(bitmapPush);
        builder.setContentTitle(getString(R.string.alerts_push_title));
        // The default text is two emoji built from code points by UiUtils.getEmojiByUnicode, each
        // followed by a space, then the alerts_new_vacation string.
        builder.setContentText(UiUtils.getEmojiByUnicode(0x1f389) +" "+ UiUtils.getEmojiByUnicode(0x1f64c) + " " + getString(R.string.alerts_new_vacation));
        builder.setDefaults(Notification.DEFAULT_ALL);

        NotificationCompat.BigTextStyle inboxStyle = new NotificationCompat.BigTextStyle();

        builder.setContentIntent(contentIntent);

        // Payload title and body override the alert defaults; the default text is rebuilt the same
        // way as above.
        if (title != null) {
            builder.setContentTitle(title);
        } else {
            builder.setContentTitle(getString(R.string.alerts_push_title));
        }

        if (body != null) {
            builder.setContentText(body);
        } else {
            builder.setContentText(UiUtils.getEmojiByUnicode(0x1f389) +" "+ UiUtils.getEmojiByUnicode(0x1f64c) + " " + getString(R.string.alerts_new_vacation));
        }
        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setStyle(inboxStyle);

        final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null)
            notificationManager.notify(notificationId.nextInt(NOTIFICATION_ID_MAX), builder.build());

        // The event and the alerts campaign are sent only after the notification has been posted.
        try {
            new Analytics(this).event("push", "alerts", "notify");
            setGaCampaign(CAMPAIGN_ALERTS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the CV view notification that opens the application page with the params bundle filled
     * by getApplyVacancyItem.
     */
    private void notificationCvView() {
        Intent mainIntent;
        // Guests get nothing: the method returns before any notification or analytics is built.
        if (!isGuestUser){
            mainIntent = new Intent(this, NoBarActivity.class);
            mainIntent.setAction("cv_view");
            mainIntent.putExtra("url","/cv_apply");
            mainIntent.putExtra("params", params);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        else {
            return;
        }

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder = new NotificationCompat.Builder(this, channelID).setAutoCancel(true);
        else
            builder = new NotificationCompat.Builder(this).setAutoCancel(true);

        PendingIntent contentIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            contentIntent = PendingIntent.getActivity(this, notificationId.nextInt(NOTIFICATION_ID_MAX), mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else
            contentIntent = PendingIntent.getActivity(this, notificationId.nextInt(NOTIFICATION_ID_MAX), mainIntent, PendingIntent.FLAG_ONE_SHOT);

        // No large icon and no content text are set here, so the notification shows only the title
        // chosen below.
        builder.setContentIntent(contentIntent);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        builder.setDefaults(Notification.DEFAULT_ALL);

        final NotificationCompat.BigTextStyle inboxStyle = new NotificationCompat.BigTextStyle();

        builder.setContentIntent(contentIntent);

        // Only the CV view and delivered types set a title; no other type reaches this method from
        // createNotification. notifyType is mapped again here, so a delivered push that was routed
        // through CV_VIEW_TYPE_ENUM still gets the delivered title.
        switch (Utils.checkNotifyType(notifyType)){
            case CV_VIEW_TYPE_ENUM:
                builder.setContentTitle(UiUtils.getEmojiByUnicode(0x1f440)+" " + getString(R.string.notification_cv_view_title));
                break;
            case CV_DELIVERED_ENUM:
                builder.setContentTitle(UiUtils.getEmojiByUnicode(0x1F4E8)+" " +getString(R.string.cv_view_delivered_push_title));
                break;
        }

        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setStyle(inboxStyle);

        final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null)
            notificationManager.notify(notificationId.nextInt(NOTIFICATION_ID_MAX), builder.build());

        // Both the CV view and the delivered pushes are logged under the cv_view action and
        // campaign.
        try {
            new Analytics(this).event("push", "cv_view", "notify");
            setGaCampaign(CAMPAIGN_CV_VIEW);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the CV views summary notification; a signed-in user is taken to the views page, a
     * guest to the login and register page.
     */
    private void notificationCvViewSummary() {
        Intent mainIntent;
        // isGuestUser must already be set by getLoginStatus for this message; both branches pass
        // the same arguments from generateFragmentParams.
        if (!isGuestUser){
            mainIntent = new Intent(this, BarActivity.class);
            mainIntent.setAction("cv_view");
            mainIntent.putExtra("url","/cv_views");
            mainIntent.putExtra("params", generateFragmentParams());
        }
        else {
            mainIntent = new Intent(this, NoBarActivity.class);
            mainIntent.putExtra("params",  generateFragmentParams());
            mainIntent.putExtra("url", "/login_register_main_page");
            mainIntent.setAction("create_cv");
        }
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder = new NotificationCompat.Builder(this, channelID).setAutoCancel(true);
        else
            builder = new NotificationCompat.Builder(this).setAutoCancel(true);

        PendingIntent contentIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            contentIntent = PendingIntent.getActivity(this, notificationId.nextInt(NOTIFICATION_ID_MAX), mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else
            contentIntent = PendingIntent.getActivity(this, notificationId.nextInt(NOTIFICATION_ID_MAX), mainIntent, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(contentIntent);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        builder.setDefaults(Notification.DEFAULT_ALL);

        final NotificationCompat.BigTextStyle inboxStyle = new NotificationCompat.BigTextStyle();

        builder.setContentIntent(contentIntent);

        builder.setContentTitle(UiUtils.getEmojiByUnicode(0x1f60e) + " " + getString(R.string.notification_cv_views_summary_title));
        // The message field is the format argument of the summary string; when the payload has no
        // message key the value from an earlier message, or null, is formatted.
        builder.setContentText(getString(R.string.notification_cv_views_summary_content, message));

        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setStyle(inboxStyle);

        final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null)
            notificationManager.notify(notificationId.nextInt(NOTIFICATION_ID_MAX), builder.build());

        try {
            new Analytics(this).event("push", "cv_view_summary", "notify");
            setGaCampaign(CAMPAIGN_CV_VIEW_SUMMARY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the create-CV prompt. getLoginStatus calls it directly for guests, and getResumeCount
     * calls it for signed-in users only after the server reports zero resumes.
     */
    private void notifyCreateCv() {

        Intent mainIntent;
        mainIntent = new Intent(this, BarActivity.class);
        mainIntent.setAction("CREATECV");
        mainIntent.putExtra("url","/welcome");
        Bundle args = generateFragmentParams();
        // Page arguments are the common push arguments plus key_push_type set to create_cv.
        args.putString("key_push_type", "create_cv");
        mainIntent.putExtra("params", args);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder = new NotificationCompat.Builder(this, channelID).setAutoCancel(true);
        else
            builder = new NotificationCompat.Builder(this).setAutoCancel(true);

        PendingIntent contentIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            contentIntent = PendingIntent.getActivity(this, notificationId.nextInt(NOTIFICATION_ID_MAX), mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else
            contentIntent = PendingIntent.getActivity(this, notificationId.nextInt(NOTIFICATION_ID_MAX), mainIntent, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(contentIntent);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        Bitmap bitmapPush = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);;
        builder.setLargeIcon(bitmapPush);
        builder.setContentTitle("JobBoard");
        builder.setContentText(UiUtils.getEmojiByUnicode(0x1F920) + " " + getString(R.string.notification_welcome_title));
        builder.setDefaults(Notification.DEFAULT_ALL);

        final NotificationCompat.BigTextStyle inboxStyle = new NotificationCompat.BigTextStyle();

        builder.setContentIntent(contentIntent);

        // The final title is three emoji from code points followed by the welcome title string; it
        // replaces the title and text set just above.
        builder.setContentTitle(UiUtils.getEmojiByUnicode(0x1F920) + " " + UiUtils.getEmojiByUnicode(0x1F469) + " " + UiUtils.getEmojiByUnicode(0x1F468) + " " + getString(R.string.notification_welcome_title));
        builder.setContentText(getString(R.string.alerts_create_cv_content));

        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setStyle(inboxStyle);

        final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null)
            notificationManager.notify(notificationId.nextInt(), builder.build());

        try {
            new Analytics(this).event("push", "create_cv", "notify");
            setGaCampaign(CAMPAIGN_CREATE_CV);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the welcome notification that opens the welcome page, then reports delivery for
     * interactionId.
     */
    private void notificationWelcome(String interactionId) {

        Intent mainIntent = new Intent(this, BarActivity.class);
        mainIntent.setAction("WELCOME");
        mainIntent.putExtra("url","/welcome");
        Bundle args = generateFragmentParams();
        // Here the key is push_type, while notifyCreateCv uses key_push_type for the same page.
        args.putString("push_type", "welcome");
        mainIntent.putExtra("params", args);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder = new NotificationCompat.Builder(this, channelID).setAutoCancel(true);
        else
            builder = new NotificationCompat.Builder(this).setAutoCancel(true);

        PendingIntent contentIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            contentIntent = PendingIntent.getActivity(this, notificationId.nextInt(NOTIFICATION_ID_MAX), mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else
            contentIntent = PendingIntent.getActivity(this, notificationId.nextInt(NOTIFICATION_ID_MAX), mainIntent, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(contentIntent);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        Bitmap bitmapPush = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);;
        builder.setLargeIcon(bitmapPush);
        builder.setContentTitle("JobBoard");
        builder.setContentText(UiUtils.getEmojiByUnicode(0x1F913) + " " + getString(R.string.notification_welcome_title));
        builder.setDefaults(Notification.DEFAULT_ALL);

        final NotificationCompat.BigTextStyle inboxStyle = new NotificationCompat.BigTextStyle();

        builder.setContentIntent(contentIntent);

        // Title and text come only from resources; the payload title and body are not used by this
        // builder.
        builder.setContentTitle(UiUtils.getEmojiByUnicode(0x1F913) + " "  + getString(R.string.notification_welcome_title));
        builder.setContentText(getString(R.string.notification_welcome_body));

        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setStyle(inboxStyle);

        final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null)
            notificationManager.notify(notificationId.nextInt(NOTIFICATION_ID_MAX), builder.build());

        try {
            new Analytics(this).event("push", CAMPAIGN_WELCOME, "notify");
            setGaCampaign(CAMPAIGN_WELCOME);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Delivery is reported after the analytics step, whether or not that step threw.
        sendESputnikNotifyTrigger(interactionId);

    }

    /**
     * Posts a search notification whose title and text come from es_title and es_content, opening
     * the search page through NoBarActivity.
     */
    private void notificationSearch(String interactionId) {

        Intent mainIntent = new Intent(this,  NoBarActivity.class);
        mainIntent.setAction("SEARCH");
        mainIntent.putExtra("url","/search_ab_test");
        mainIntent.putExtra("params", generateFragmentParams());
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder = new NotificationCompat.Builder(this, channelID).setAutoCancel(true);
        else
            builder = new NotificationCompat.Builder(this).setAutoCancel(true);

        PendingIntent contentIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            contentIntent = PendingIntent.getActivity(this, notificationId.nextInt(NOTIFICATION_ID_MAX), mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else
            contentIntent = PendingIntent.getActivity(this, notificationId.nextInt(NOTIFICATION_ID_MAX), mainIntent, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(contentIntent);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        Bitmap bitmapPush = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);;
        builder.setLargeIcon(bitmapPush);
        builder.setContentTitle("JobBoard");
        builder.setDefaults(Notification.DEFAULT_ALL);

        final NotificationCompat.BigTextStyle inboxStyle = new NotificationCompat.BigTextStyle();

        builder.setContentIntent(contentIntent);
        // No fallback is applied: an absent key leaves the value from an earlier message, or null,
        // and the fixed title set above is replaced.
        builder.setContentTitle(esTitle);
        builder.setContentText(content);
        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setStyle(inboxStyle);

        final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null)
            notificationManager.notify(notificationId.nextInt(NOTIFICATION_ID_MAX), builder.build());

        // This builder logs no analytics event; the delivery report is its only follow-up.
        sendESputnikNotifyTrigger(interactionId);

    }

    /**
     * Posts a notification that opens the notification settings page through BarActivity, using
     * es_title and es_content as title and text.
     */
    private void notificationNotificationSettings(String interactionId) {

        Intent mainIntent = new Intent(this,  BarActivity.class);
        mainIntent.setAction("SEARCH");
        mainIntent.putExtra("url","/notification_setting");
        mainIntent.putExtra("params", generateFragmentParams());
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder = new NotificationCompat.Builder(this, channelID).setAutoCancel(true);
        else
            builder = new NotificationCompat.Builder(this).setAutoCancel(true);

        PendingIntent contentIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            contentIntent = PendingIntent.getActivity(this, notificationId.nextInt(NOTIFICATION_ID_MAX), mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else
            contentIntent = PendingIntent.getActivity(this, notificationId.nextInt(NOTIFICATION_ID_MAX), mainIntent, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(contentIntent);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        Bitmap bitmapPush = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);;
        builder.setLargeIcon(bitmapPush);
        builder.setContentTitle("JobBoard");
        builder.setDefaults(Notification.DEFAULT_ALL);

        final NotificationCompat.BigTextStyle inboxStyle = new NotificationCompat.BigTextStyle();

        builder.setContentIntent(contentIntent);
        // Same field rules as the search push: values from earlier messages remain when a key is
        // missing.
        builder.setContentTitle(esTitle);
        builder.setContentText(content);
        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setStyle(inboxStyle);

        final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null)
            notificationManager.notify(notificationId.nextInt(NOTIFICATION_ID_MAX), builder.build());

        sendESputnikNotifyTrigger(interactionId);

    }

    /**
     * Posts a notification for one conversation fetched by notificationChatMsg; tapping it opens
     * the chat page.
     */
    private void showChatNotification(ConversationModel item) {
        Intent mainIntent;

        mainIntent = new Intent(this, NoBarActivity.class);
        mainIntent.putExtra("url",  "/chat");
        mainIntent.putExtra("conversationId", item.getConversationId());
        mainIntent.putExtra("contextName",  item.getConversationName());
        mainIntent.putExtra("conversationDisplayName", item.getContextName());
        mainIntent.putExtra("avatarUrl",  item.getAvatarUrl());
        mainIntent.putExtra("parentScreen", "push");
        mainIntent.putExtra("push", true);

        // notebookId is added only when the conversation has a vacancy.
        if (item.getVacancy() != null)
            mainIntent.putExtra("notebookId",  item.getVacancy().getNotebookId());
        // The chat page reads the conversation from its arguments, the "params" bundle.
        mainIntent.putExtra("params", mainIntent.getExtras());

        // Flags are added after the extras were copied into params; flags are not extras, so the
        // bundle is unaffected by them.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent contentIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            contentIntent = PendingIntent.getActivity(this, notificationId.nextInt(NOTIFICATION_ID_MAX), mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else
            contentIntent = PendingIntent.getActivity(this, notificationId.nextInt(NOTIFICATION_ID_MAX), mainIntent, PendingIntent.FLAG_ONE_SHOT);

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder = new NotificationCompat.Builder(this, channelID).setAutoCancel(true);
        else
            builder = new NotificationCompat.Builder(this).setAutoCancel(true);

        builder.setContentIntent(contentIntent);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));

        Bitmap bitmapPush = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
        builder.setLargeIcon(bitmapPush);

        // With a context name of "Designer" and a conversation name of "Chat 7" the title is
        // "Designer, Chat 7"; with an empty or null context name it is just "Chat 7".
        builder.setContentTitle((!TextUtils.isEmpty(item.getContextName())) ? item.getContextName() + ", " + item.getConversationName() :  item.getConversationName());
        // The text is the first message of the conversation; get(0) throws on an empty message
        // list.
        builder.setContentText(item.getMessages().get(0).getText());
        builder.setDefaults(Notification.DEFAULT_ALL);

        final NotificationCompat.BigTextStyle inboxStyle = new NotificationCompat.BigTextStyle();

        builder.setContentIntent(contentIntent);
        // Title and text are set again with the same values as above, so these calls decide the
        // final state.
        builder.setContentTitle((!TextUtils.isEmpty(item.getContextName())) ? item.getContextName() + ", " + item.getConversationName() :  item.getConversationName());
        builder.setContentText(item.getMessages().get(0).getText());

        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setStyle(inboxStyle);

        final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null)
            notificationManager.notify(notificationId.nextInt(NOTIFICATION_ID_MAX), builder.build());

        // The event and setGaChatRoomCampaign run only after the notification has been posted.
        try {
            new Analytics(this).event("push", "chat", "notify");
            setGaChatRoomCampaign();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the fixed chat-room campaign, medium chat_room and campaign new_message, to Google
     * Analytics as a screen view and to Firebase.
     */
    private void setGaChatRoomCampaign() {

        String campaignUrl = "http://jobs.example?utm_source=push&utm_medium=chat_room&utm_campaign=new_message";

        com.google.android.gms.analytics.Tracker gaTracker = GoogleAnalytics.getInstance(this).newTracker("UA-XXXXXXXX-X");
        gaTracker.setScreenName("push_campaign");
        gaTracker.send(new HitBuilders.ScreenViewBuilder().setCampaignParamsFromUrl(campaignUrl).build());

        new Analytics(this).sendFirebaseCampaign(campaignUrl);
    }


    /**
     * Posts a notification that opens the chat list when the payload has no usable conversation
     * id.
     */
    private void showChatNotification() {
        Intent mainIntent;
        mainIntent = new Intent(this, BarActivity.class);
        mainIntent.putExtra("url", "/chat_list_page");

        PendingIntent contentIntent;
        // Unlike the other builders, this intent gets no activity flags, and before Android M it
        // uses FLAG_UPDATE_CURRENT instead of FLAG_ONE_SHOT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            contentIntent = PendingIntent.getActivity(this, notificationId.nextInt(NOTIFICATION_ID_MAX), mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else
            contentIntent = PendingIntent.getActivity(this, notificationId.nextInt(NOTIFICATION_ID_MAX), mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder = new NotificationCompat.Builder(this, channelID).setAutoCancel(true);
        else
            builder = new NotificationCompat.Builder(this).setAutoCancel(true);

        builder.setContentIntent(contentIntent);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        Bitmap bitmapPush = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
        builder.setLargeIcon(bitmapPush);
        // Title and body are used as they came in; there is no fallback, so a missing key leaves
        // them null.
        builder.setContentTitle(title);
        builder.setContentText(body);
        builder.setDefaults(Notification.DEFAULT_ALL);

        final NotificationCompat.BigTextStyle inboxStyle = new NotificationCompat.BigTextStyle();

        builder.setContentIntent(contentIntent);
        builder.setContentTitle(title);
        builder.setContentText(body);

        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setStyle(inboxStyle);

        final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null)
            notificationManager.notify(notificationId.nextInt(NOTIFICATION_ID_MAX), builder.build());

        try {
            new Analytics(this).event("push", "chat_list", "notify");
            setGaCampaign(CAMPAIGN_CHAT_LIST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a targeted-mailing notification for one vacancy that opens the vacancy page through
     * BarActivity.
     */
    private void showTargetedMailing(Const.NotifyTypeEnum notifyTypeEnum, int vacancyId) {
        Intent mainIntent;
        mainIntent = new Intent(this, BarActivity.class);
        mainIntent.putExtra("url",  "/vacancy");

        // The page arguments mark the push origin and fix the medium to targeted_mailing for the
        // vacancy page.
        Bundle bundle = new Bundle();
        bundle.putInt("id", vacancyId);
        bundle.putBoolean("push", true);
        bundle.putString("parentScreen", "push_targeted_mailing");
        bundle.putString("utm_medium", "targeted_mailing");

        mainIntent.putExtra("params", bundle);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder = new NotificationCompat.Builder(this, channelID).setAutoCancel(true);
        else
            builder = new NotificationCompat.Builder(this).setAutoCancel(true);

        PendingIntent contentIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            contentIntent = PendingIntent.getActivity(this, notificationId.nextInt(NOTIFICATION_ID_MAX), mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else
            contentIntent = PendingIntent.getActivity(this, notificationId.nextInt(NOTIFICATION_ID_MAX), mainIntent, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(contentIntent);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        Bitmap bitmapPush = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
        builder.setLargeIcon(bitmapPush);

        builder.setDefaults(Notification.DEFAULT_ALL);

        final NotificationCompat.BigTextStyle inboxStyle = new NotificationCompat.BigTextStyle();

        builder.setContentIntent(contentIntent);

        // Title and text fall back to formatRecommendTitle when the payload lacks them.
        if (title != null) {
            builder.setContentTitle(title);
        } else {
            builder.setContentTitle(formatRecommendTitle(notifyTypeEnum, 0));
        }

        if (body != null) {
            builder.setContentText(body);
        } else {
            builder.setContentText(formatRecommendTitle(notifyTypeEnum, 0));
        }
        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setStyle(inboxStyle);

        final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null)
            notificationManager.notify(notificationId.nextInt(NOTIFICATION_ID_MAX), builder.build());

        // All analytics for this push, both Firebase and Google Analytics, live in
        // gaTargetedMailing, and an exception there is printed after the notification is already
        // shown.
        try {
            gaTargetedMailing(vacancyId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts an interview notification, for a planned interview or a reminder, that opens the
     * interview page with the contact details from the payload.
     */
    private void notificationInviteInterview(Const.NotifyTypeEnum notifyTypeEnum) {
        Intent mainIntent = new Intent(this, NoBarActivity.class);
        mainIntent.putExtra("url","/notification_interview");

        Bundle args = generateFragmentParams();
        // setFlags replaces any flags on the intent instead of adding to them, which is the same
        // here because no flags were set before.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The four payload fields are reset to null in onMessageReceived when absent, so the page
        // may receive nulls; the type is stored as a Serializable enum.
        args.putString("companyName", companyName);
        args.putString("contactFullName", contactFullName);
        args.putString("contactEmail", contactEmail);
        args.putString("plannedAt", plannedAt);
        args.putSerializable("type", notifyTypeEnum);
        mainIntent.putExtra("params", args);

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder = new NotificationCompat.Builder(this, channelID).setAutoCancel(true);
        else
            builder = new NotificationCompat.Builder(this).setAutoCancel(true);

        PendingIntent contentIntent;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            contentIntent = PendingIntent.getActivity(this, notificationId.nextInt(NOTIFICATION_ID_MAX), mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else
            contentIntent = PendingIntent.getActivity(this, notificationId.nextInt(NOTIFICATION_ID_MAX), mainIntent, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(contentIntent);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        Bitmap bitmapPush = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
        builder.setLargeIcon(bitmapPush);

        builder.setDefaults(Notification.DEFAULT_ALL);

        final NotificationCompat.BigTextStyle inboxStyle = new NotificationCompat.BigTextStyle();

        builder.setContentIntent(contentIntent);

        // Title and text fall back to formatRecommendTitle when the payload lacks them.
        if (title != null) {
            builder.setContentTitle(title);
        } else {
            builder.setContentTitle(formatRecommendTitle(notifyTypeEnum, 0));
        }

        if (body != null) {
            builder.setContentText(body);
        } else {
            builder.setContentText(formatRecommendTitle(notifyTypeEnum, 0));
        }

        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setStyle(inboxStyle);

        final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null)
            notificationManager.notify(notificationId.nextInt(NOTIFICATION_ID_MAX), builder.build());

        try {
            // The event name and medium depend on the type: interview_planned for the planned
            // type, interview_reminder for every other type.
            if (notifyTypeEnum == Const.NotifyTypeEnum.ATS_CANDIDATE_INTERVIEW_PLANED)
                new Analytics(this).firebaseBundle("push_interview_planned", "push", "interview_planned", "notify", null);
            else
                new Analytics(this).firebaseBundle("push_interview_reminder", "push", "interview_reminder", "notify", null);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Uses the esInteractionId field directly; createNotification passes no interaction id to
        // this builder.
        sendESputnikNotifyTrigger(esInteractionId);
    }

    /**
     * Sends a push campaign for the given medium to Google Analytics and Firebase; for example the
     * medium alerts gives a URL whose query is utm_source=push&utm_medium=alerts.
     */
    private void setGaCampaign( String medium) {
        String campaignUrl = "http://jobs.example?utm_source=push&utm_medium=" + medium;

        // The tracker's screen name must be set before send so the hit is recorded under
        // push_campaign.
        com.google.android.gms.analytics.Tracker gaTracker = GoogleAnalytics.getInstance(this).newTracker("UA-XXXXXXXX-X");
        gaTracker.setScreenName("push_campaign");
        gaTracker.send(new HitBuilders.ScreenViewBuilder().setCampaignParamsFromUrl(campaignUrl).build());

        new Analytics(this).sendFirebaseCampaign(campaignUrl);

    }

    /**
     * Logs a targeted-mailing push: a Firebase event with the vacancy id, then campaign hits built
     * from the payload's utm URL or, without one, from the default targeted_mailing URL.
     */
    private void gaTargetedMailing(int vacancyId) {
        List<Pair<String, String>> firebaseBundles= new ArrayList<>();
        firebaseBundles.add(new Pair<>("vacancyId", String.valueOf(vacancyId)));
        firebaseBundles.add(new Pair<>("eventLabel", "notify"));
        new Analytics(this).firebaseBundleOld("push_targeted_mailing", "push", "targeted_mailing" , firebaseBundles);

        Tracker gaTracker = GoogleAnalytics.getInstance(this).newTracker("UA-XXXXXXXX-X");
        gaTracker.setScreenName("push_campaign");
        gaTracker.send(new HitBuilders.ScreenViewBuilder().setCampaignParamsFromUrl(global_utm != null ? global_utm : "http://jobs.example?utm_source=push&utm_medium=targeted_mailing&utm_campaign=targeted_mailing&utm_term=targeted_mailing_id").build());

        // this.vacancyId is the String field from the payload, not the int parameter of the same
        // name.
        new Analytics(this).sendFirebaseCampaign(global_utm != null ? global_utm : "http://jobs.example?utm_source=push&utm_medium=targeted_mailing&utm_campaign=targeted_mailing&utm_term=targeted_mailing_id", this.vacancyId);
    }

    /**
     * Common page arguments for push-opened pages: the parent screen, the push flag, and the
     * interaction id only when it is non-null and non-empty.
     */
    private Bundle generateFragmentParams() {
        Bundle args = new Bundle();
        args.putString("parentScreen", PARENT);
        args.putBoolean("push", true);
        if (esInteractionId != null && !esInteractionId.isEmpty()){
            args.putString("esInteractionId", esInteractionId);
        }
        return args;
    }

    /**
     * The same arguments as generateFragmentParams plus the alerts marker that the alerts
     * notification passes to the recommended page.
     */
    private Bundle generateAlertFragmentParams() {
        Bundle args = new Bundle();
        args.putString("parentScreen", PARENT);
        args.putBoolean("push", true);
        args.putString("alerts", "alerts");
        if (esInteractionId != null && !esInteractionId.isEmpty()){
            args.putString("esInteractionId", esInteractionId);
        }
        return args;
    }

    /**
     * Adds type_of_recommend for the two recommendation types; for any other type the common
     * arguments are returned unchanged.
     */
    private Bundle getRecommendTypeBundle(Const.NotifyTypeEnum notifyTypeEnum) {
        Bundle args = generateFragmentParams();

        switch (notifyTypeEnum){
            case RECOMMEND_TYPE_ENUM:
                args.putSerializable("type_of_recommend", Const.NotifyTypeEnum.RECOMMEND_TYPE_ENUM);
                break;
            case RECOMMEND_MOMENT_TYPE_ENUM:
                args.putSerializable("type_of_recommend", Const.NotifyTypeEnum.RECOMMEND_MOMENT_TYPE_ENUM);
                break;
        }

        return args;
    }

    /**
     * Asks the server for the current user's resumes without blocking; the callback, run by
     * Retrofit once the reply arrives, posts the create-CV prompt only when the array is empty.
     */
    private void getResumeCount(){

        Api.get().resumeCurrent().enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                // A null body or a response that is not successful leaves resumeCount unchanged
                // and posts nothing.
                if (response.isSuccessful() && response.body() != null){
                    resumeCount = response.body().size();

                    if (resumeCount == 0)
                        notifyCreateCv();
                }
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                Timber.e("t %s", t.getMessage());
                // A failed request sets resumeCount to 0 but does not post the prompt.
                resumeCount = 0;
            }
        });
    }

    /**
     * Sets isGuestUser from the stored account and then starts the builder for the given type; the
     * returned flag is not read by createNotification.
     */
    public boolean getLoginStatus(Const.NotifyTypeEnum notifyTypeEnum) {

        // A missing account counts as a guest, just as an account marked as guest does.
        isGuestUser = (getPreferencesPaperDB().getAccount() == null || getPreferencesPaperDB().getAccount().isGuest());

        switch (notifyTypeEnum) {

            // Guests get the create-CV prompt at once; signed-in users get it only after
            // getResumeCount finds no resumes.
            case CREATE_CV_TYPE_ENUM:
                try {
                    if (!isGuestUser)
                        getResumeCount();
                    else
                        notifyCreateCv();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // This path also handles delivered pushes; getApplyVacancyItem posts nothing unless
            // applyId and resumeType are set.
            case CV_VIEW_TYPE_ENUM:
                try {
                    getApplyVacancyItem();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case CV_VIEW_SUMMARY_TYPE_ENUM:
                try {
                    notificationCvViewSummary();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
        // The value is the same one stored in the isGuestUser field.
        return isGuestUser;
    }

    /**
     * On Android O and later this registers a channel whose id is the current notifyType string;
     * when that id already exists, the call leaves the importance chosen by the user unchanged.
     * Earlier releases have no channels, so nothing is done.
     */
    private void createNotificChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(channelID, "NOTIFICATION", NotificationManager.IMPORTANCE_HIGH);
            if (notificationManager != null)
                notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Builds the fallback title from one emoji code point, a space and the recommend_moment_title
     * string.
     */
    private String formatRecommendTitle(Const.NotifyTypeEnum notifyTypeEnum, int count) {
        String string = null;

        string = UiUtils.getEmojiByUnicode(0x1f525)+" "+getString(R.string.recommend_moment_title);

        return string;
    }


    /**
     * Reports to the interaction-status endpoint that a push was delivered, sending the stored
     * push token, the status DELIVERED and the current time.
     */
    private void sendESputnikNotifyTrigger(final String esInteractionId){
        // A null or empty id skips the report entirely, so pushes without es_interaction_id make
        // no request.
        if (esInteractionId != null && !esInteractionId.isEmpty()) {

            // The timestamp has seconds precision and no zone suffix, and is written in GMT.
            final SimpleDateFormat dateFormatGmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // A new SimpleDateFormat is built on each call, since instances of that class must not
            // be shared across threads.
            dateFormatGmt.setTimeZone(TimeZone.getTimeZone("GMT"));
            final String formattedDate = dateFormatGmt.format(new Date());

            JsonObject jo = new JsonObject();
            // The token is the one onNewToken stored; if none was stored, the property is written
            // from whatever the preferences return.
            jo.addProperty("token", getPreferencesPaperDB().getPushUserToken() );
            jo.addProperty("status", "DELIVERED" );
            jo.addProperty("time", formattedDate);

            Timber.e("esInteractionId " + esInteractionId );

            // The request runs on the io scheduler and its result is logged on the main thread;
            // errors go to Api::parseErrorSilent.
            Api.getEsputnikApi().interactionStatus(esInteractionId,jo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        Timber.e("response " + response.body() + " " + response.code());
                    }, Api::parseErrorSilent);
        }
    }

    /**
     * Builds the CV view page arguments from the application id and posts the CV view
     * notification, but only when applyId is positive and resumeType is non-empty.
     */
    public void getApplyVacancyItem() {
        if (applyId > 0 && !TextUtils.isEmpty(resumeType)) {
            params = new Bundle();
            // The id is stored as a String, so the page has to read it with getString.
            params.putString("id", String.valueOf(applyId));
            params.putBoolean("push", true);
            notificationCvView();
        }
    }

    private void notificationChatMsg() {

        // With a conversation id the conversation is fetched first and the notification is posted
        // from the main thread when it arrives; without one the chat list notification is posted
        // at once. Because conversationId is not cleared between messages, a later chat push
        // without that key reuses the earlier id.
        if (!TextUtils.isEmpty(conversationId))
        {
            Api.chatApi().getConversation(conversationId, "Regular")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showChatNotification, Api::parseErrorSilent);
        }
        else
            showChatNotification();
    }

}
