/*
 * Static helpers for an Android app: soft-keyboard and focus handling, file and MIME-type helpers,
 * Joda-Time date formatting, parsing of notification types, YouTube ids and enum names, map marker
 * offsets and zoom precision, messenger deep links and number formatting. The class keeps no
 * mutable state; it shares only the immutable formatters declared at the top, and each date method
 * uses one of them. Some helpers read app storage (UserDB, SharedPreferencesPaperDB) or system
 * services through a passed Context, so they need a live Context. Many failures are caught and
 * logged, giving null, false or an empty string instead of an exception.
 */
package ua.melrivel.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

import ua.melrivel.app.R;
import ua.melrivel.app.datamodel.Const;
import ua.melrivel.app.datamodel.search_filters.SearchParams;
import ua.melrivel.app.pages.cv.model.Experience;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.storage.db.UserDB;

/**
 * Клас Utils, є різні допоміжні операції
 * Utils class with helper operations, e.g. different date conversions
 *
 */
public class Utils {

    /**
     * Used only by the two chart formatters; the chat formatters carry no locale and print month
     * names in the JVM default locale.
     */
    private static final Locale locale = new Locale("uk", "UA");
    private static final DateTimeFormatter fmtTimeFormat = DateTimeFormat.forPattern("HH:mm");
    private static final DateTimeFormatter fmtDateChatListFormat = DateTimeFormat.forPattern("dd.MM.yy");
    private static final DateTimeFormatter fmtDateChatHeaderListFormat = DateTimeFormat.forPattern("dd MMMM");
    /**
     * The zone is taken once, at class load, so a later change of the device time zone is not seen
     * by the chart formatters.
     */
    private static final DateTimeFormatter fmtDateChartFormat = DateTimeFormat.forPattern("dd.MM")
            .withLocale(locale)
            .withZone(DateTimeZone.getDefault());
    /**
     * Prints a short month name, a line break, then the year, for a two-line chart label.
     */
    private static final DateTimeFormatter fmtDateChartDescFormat = DateTimeFormat.forPattern("MMM \nYYYY")
            .withLocale(locale)
            .withZone(DateTimeZone.getDefault());

    /**
     * The stream is not closed here, so the caller keeps ownership of it; the reader decodes with
     * the platform default charset.
     */
    public static JsonElement readJson(InputStream stream) {
        return new JsonParser().parse(new InputStreamReader(stream));
    }

    /**
     * Walks the ContextWrapper chain recursively until it reaches an Activity; a chain ending in a
     * context that is neither gives null.
     */
    public static Activity activity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            ContextWrapper cw = (ContextWrapper) context;
            return activity(cw.getBaseContext());
        }
        return null;
    }

    /**
     * The two try blocks are independent, so if hiding the keyboard fails (for example a null
     * activity) the focus still moves to the parent.
     */
    public static void finishEdit(View a) {

        try {
            Activity activity = activity(a.getContext());
            View view = activity.getCurrentFocus();

            // The keyboard is hidden only when the window has a focused view, since its window
            // token is needed.
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) a.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Requesting focus on the parent takes focus away from the field; a parent that is not a
        // View throws ClassCastException, which is caught.
        try {
            ((View) a.getParent()).requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showKeyBoardAfterClearButton(View view) {

        //Focus on EditText.
        try {
            // Focus must come first so the input method targets this view; the flag value 1 equals
            // InputMethodManager.SHOW_IMPLICIT.
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void clearEditText(EditText editText, Button button) {

        if (editText == null || button == null) {
            return;
        }

        // Starts INVISIBLE, which keeps the button's layout space; after the first edit the
        // watcher switches between VISIBLE and GONE, so an emptied field frees that space.
        button.setVisibility(View.INVISIBLE);

        // Each call adds another watcher, so calling this twice on the same field registers two
        // listeners.
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.length() != 0) {
                    button.setVisibility(View.VISIBLE);
                } else {
                    button.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Checks that the work start date is set and is not after the end date
     */
    public static boolean isWorkStartEndDateCorrect(Experience exp) {

        final String start = exp.getPeriodStart();
        final String end = exp.getPeriodEnd();

        // With either side empty the result depends only on start: an empty start gives false, a
        // set start with an empty end gives true.
        if (start.isEmpty() || end.isEmpty()) {

            return !start.isEmpty();

        } else {

            // Both values of each pair are parsed from the same whole string, so the expression
            // below returns true when the start number is less than or equal to the end number;
            // non-numeric text throws NumberFormatException to the caller.
            final int startM = Integer.valueOf(start);
            final int startY = Integer.valueOf(start);

            final int endM = Integer.parseInt(end);
            final int endY = Integer.valueOf(end);

            return (startM < endM || (startM == endM ?
                    (startY < endY || startY == endY) : false));
        }
    }

    /**
     * Copies an input stream into the given file
     */
    public static File copyInputStreamToFile(InputStream in, File file) {

        OutputStream out = null;

        try {

            out = new FileOutputStream(file);

            // The buffer is allocated anew on every call.
            byte[] buf = new byte[1945600];

            int len;

            // read returns -1 at end of stream, which ends the loop.
            while ((len = in.read(buf)) > 0) {

                out.write(buf, 0, len);
            }

        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            // Closes both streams, so the caller must not use the input stream afterwards.
            try {
                if (out != null) {
                    out.close();
                }
                in.close();
            } catch (IOException e) {

                e.printStackTrace();
            }
        }

        return file;
    }

    /**
     * Get the mime type using file extension
     *
     * @deprecated use getMimeTypeNew method
     */
    @Deprecated(since = "use getMimeTypeNew")
    public static String getMimeType(File url) {

        String type = null;

        String extension = MimeTypeMap.getFileExtensionFromUrl(url.toString());

        if (extension != null) {

            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }

        if (type == null) {

            type = "*/*";
        }

        return type;
    }

    /**
     * Get the mime type using file extension
     */
    public static String getMimeTypeNew(File url) {

        String type = "*/*";

        String extension = getExtension(url.getName());

        if (extension.length() > 0) {

            // remove dot
            extension = extension.substring(1);
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

        }
        return type;
    }

    // Returns the extension including the dot (.); if there is no extension then an empty String is returned
    public static String getExtension(final String fileName) {

        if (fileName == null) {
            return null;
        }

        // The last dot wins: "a.tar.gz" gives ".gz", and a name starting with a dot such as
        // ".bashrc" returns the whole name.
        final int point = fileName.lastIndexOf(".");

        if (point >= 0) {

            return fileName.substring(point);
        }

        return "";
    }

    /**
     * Shuffles the list in place and returns it
     */
    public static List<?> shuffleList(List<?> list) {

        // A time-based seed gives a different order on each call; the list must support set, or
        // shuffle throws UnsupportedOperationException.
        long seed = System.nanoTime();

        Collections.shuffle(list, new Random(seed));

        return list;
    }

    /**
     * Checks that the given dd.MM.yyyy date is at least 14 years away from today
     */
    public static boolean compareTwoDates(String date) {

        try {

            //First date
            int dYear = GregorianCalendar.getInstance().get(Calendar.YEAR);
            // Builds today's date as d.M.yyyy, without zero padding, which the lenient dd.MM.yyyy
            // parser still accepts.
            String dateАge = GregorianCalendar.getInstance().get(Calendar.DAY_OF_MONTH) + "."
                    + (GregorianCalendar.getInstance().get(Calendar.MONTH) + 1) + "." + dYear;

            // Parsing the Date
            SimpleDateFormat myFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH);
            Date date1 = myFormat.parse(dateАge);
            Date date2 = myFormat.parse(date);

            // calculate a difference in milliseconds
            long diff = date1.getTime() - date2.getTime();

            // The absolute value makes past and future dates count alike; the division floors to
            // whole days.
            long days = Math.abs(diff) / (24 * 60 * 60 * 1000);
            // Years are counted as 365-day blocks, so leap days are ignored: a date 5113 days away
            // gives 5113 / 365 = 14 and returns true.
            long dYears = days / 365;

            return dYears >= 14;

        } catch (Exception e) {

            // An unparseable date is only logged and falls through to false.
            Timber.e("exception " + e);
        }

        return false;
    }

    /**
     * Puts the parent screen name, without its first character, into a new bundle
     */
    public static Bundle putParentScreenToBundle(String string) {

        Bundle bundle = new Bundle();

        // Drops the first character, so "/jobs" stores "jobs"; an empty string throws
        // StringIndexOutOfBoundsException.
        bundle.putString("parentScreen", string.substring(1));

        return bundle;
    }

    /**
     * Maps a notification type value to its enum
     */
    public static Const.NotifyTypeEnum checkNotifyType(Object value) {

        // Only String values are mapped; an Integer 1 gives null even though "1" maps.
        if (value instanceof String) {
            final String newValue = value.toString();

            // Most types accept a numeric code or a name; "6" and "11" have only a code and the
            // two ATS types only a name; anything else gives null.
            switch (newValue) {
                case "1", "recommend" -> {
                    return Const.NotifyTypeEnum.RECOMMEND_TYPE_ENUM;
                }
                case "2", "alert" -> {
                    return Const.NotifyTypeEnum.ALERT_TYPE_ENUM;
                }
                case "3", "create_cv" -> {
                    return Const.NotifyTypeEnum.CREATE_CV_TYPE_ENUM;
                }
                case "4", "cv_view" -> {
                    return Const.NotifyTypeEnum.CV_VIEW_TYPE_ENUM;
                }
                case "5", "cv_view_summary" -> {
                    return Const.NotifyTypeEnum.CV_VIEW_SUMMARY_TYPE_ENUM;
                }
                case "6" -> {
                    return Const.NotifyTypeEnum.RECOMMEND_MOMENT_TYPE_ENUM;
                }
                case "7", "welcome" -> {
                    return Const.NotifyTypeEnum.WELCOME_TYPE_ENUM;
                }
                case "8", "search" -> {
                    return Const.NotifyTypeEnum.SEARCH_TYPE_ENUM;
                }
                case "9", "notification_setting" -> {
                    return Const.NotifyTypeEnum.NOTIFICATION_SETTINGS_TYPE_ENUM;
                }
                case "10", "new_conversation_messages" -> {
                    return Const.NotifyTypeEnum.CHAT_NOTIFICATION_ENUM;
                }
                case "11" -> {
                    return Const.NotifyTypeEnum.CV_DELIVERED_ENUM;
                }
                case "ats_candidate_interview_planned" -> {
                    return Const.NotifyTypeEnum.ATS_CANDIDATE_INTERVIEW_PLANED;
                }
                case "ats_candidate_interview_reminder" -> {
                    return Const.NotifyTypeEnum.ATS_CANDIDATE_INTERVIEW_REMINDER;
                }
                default -> {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * 0 without a connected network, 1 on Wi-Fi, 2 on any other connected network.
     */
    public static int getConnectivityStatus(Context context) {
        // Reads the active network through NetworkInfo; without one, or while it is not connected,
        // the status is 0.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return 0;
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    /**
     * Returns the viewed vacancy ids from UserDB as a bracketed list, such as "[12, 40, 7]", or
     * "[]" when there are none.
     */
    public static String getViewVacancyIds(Context context) {

        List<Integer> views = new UserDB(context).getViews();

        String viewIdsList = null;

        if (views != null && views.size() > 0) {

            Integer[] ids = null;

            try {

                ids = views.toArray(new Integer[views.size()]);
            } catch (Exception e) {

                Timber.e("ex " + e.getMessage());
            }

            // Arrays.toString yields the comma and space separated form shown above.
            viewIdsList = Arrays.toString(ids);

        } else {

            viewIdsList = Arrays.toString(new Integer[0]);

        }
        return viewIdsList;
    }

    /**
     * Builds a JSON array with the saved search city, keyword and rubric
     */
    public static String getSearchParams() {

        SharedPreferencesPaperDB db = SharedPreferencesPaperDB.INSTANCE;
        SearchParams searchParams = new SearchParams();
        // Expects the saved city JSON to hold a numeric "id".
        searchParams.setCityId(db.getSearchCityFromJson().get("id").getAsInt());
        searchParams.setKeyWord(db.getRecomKeyword());
        searchParams.setRubricId(db.getRecomRubric());

        // Wraps the single serialized object in brackets to send it as a one-element JSON array.
        return "[" + new Gson().toJson(searchParams) +
                "]";
    }

    /**
     * Create a different LatLng for markers with same position to move out, for visible markers result
     */
    public static LatLng getLatLngForSameMarkers(double lagMapVacancy, double longMapVacancy) {

        // Math.random() - 0.5 lies in [-0.5, 0.5), so each coordinate moves by less than 1/3000 of
        // a degree, about 37 m of latitude; each call gives a new offset, so markers at one point
        // spread apart.
        lagMapVacancy = lagMapVacancy + (Math.random() - 0.5) / 1500.0;

        longMapVacancy = longMapVacancy + (Math.random() - 0.5) / 1500.0;

        return new LatLng(lagMapVacancy, longMapVacancy);
    }

    /**
     * Get a time string for chat list
     */
    public static String getDateChatList(Long sec) {

        // The argument is used as epoch milliseconds; null and 0 both give an empty string.
        return sec == null || sec == 0 ? "" :
                getDateChatList(new DateTime(sec, DateTimeZone.getDefault()));
    }

    /**
     * Get a time string for chat list
     */
    private static String getDateChatList(DateTime date) {

        if (date == null) {
            return "";
        }

        DateTime nowDate = DateTime.now(DateTimeZone.getDefault());

        // Prints only the hour and minute, such as "09:05", in the default zone given by the
        // caller.
        final String formattedTime = date.toString(fmtTimeFormat);

        return formattedTime;
    }

    public static String getDateChatHeaderList(Long sec) {

        // Prints day and full month name, such as "05" followed by the month, in the default
        // locale; null or 0 gives "".
        return sec == null || sec == 0 ? "" :
                new DateTime(sec, DateTimeZone.getDefault()).toString(fmtDateChatHeaderListFormat);
    }

    /**
     * Checks whether the time is after the start of the previous day
     */
    public static boolean getDateForVacancy(Long sec) {

        // Null or 0 gives false without building a DateTime.
        return sec != null && sec != 0 &&
                getDateForVacancy(new DateTime(sec, DateTimeZone.getDefault()));
    }

    /**
     * Checks whether the time is after the start of the previous day
     */
    private static boolean getDateForVacancy(DateTime dateTime) {

        if (dateTime == null) {
            return false;
        }

        DateTime nowDate = DateTime.now(DateTimeZone.getDefault());

        // Subtracting the milliseconds elapsed today gives today's midnight; 24 more hours back
        // gives the start of yesterday, and only strictly later times return true.
        int lastMillisOfDay = nowDate.getMillisOfDay();

        long midnight = nowDate.minus(lastMillisOfDay).minusHours(24).getMillis();

        return dateTime.isAfter(midnight);
    }

    /**
     * Extracts the video id from a youtube url
     */
    public static String parseYoutubeUrl(String url) {

        String uuid = null;

        try {

            // In the "v=" form the id runs from after the last "v=" up to the first "&", so
            // "watch?v=abc&t=10" gives "abc".
            if (url.contains("v=")) {
                int first = url.lastIndexOf("v=");
                if (url.contains("&")) {
                    int last = url.indexOf("&");
                    uuid = url.substring(first + 2, last);
                    return uuid;
                }
                return url.substring(first + 2);
            }

            // Without "be/" or "om/" the start stays 0, and 3 characters are still skipped; "om/"
            // is checked second, so it wins when both occur.
            int first = 0;
            int last = 0;

            if (url.contains("be/")) {

                first = url.indexOf("be/");
            }

            if (url.contains("om/")) {

                first = url.indexOf("om/");
            }

            if (url.contains("&")) {

                last = url.indexOf("&");
                uuid = url.substring(first + 3, last);

            } else {

                uuid = url.substring(first + 3);
            }

            return uuid;

        } catch (Exception e) {
            Timber.e("video parse " + url + "\n" + e.getMessage());
        }

        return null;
    }

    /**
     * take a month, year as time in millis
     */
    public static Long getDate(int year, int month) {

        // Joda months are 1-based (1 is January); the result is midnight of the month's first day
        // in the default zone, in milliseconds.
        return new DateTime(year, month, 1, 0, 0).getMillis();
    }

    /*
    time list formatting on charts
     */
    public static String getDateChart(DateTime dateTime) {

        return dateTime == null ? "" : dateTime.toString(fmtDateChartFormat);
    }

    public static String getDateChartMonthAnYear(DateTime dateTime) {

        return dateTime == null ? "" : dateTime.toString(fmtDateChartDescFormat);
    }

    /**
     * get precision for lat,lng on map zoom change
     */
    public static int setMapZoomGetPrecision(GoogleMap map) {

        if (map != null) {

            float zoom = map.getCameraPosition().zoom;

            // The zoom is truncated, so 12.9 counts as 12 and gives 5.
            switch ((int) zoom) {

                case 3, 4 -> {

                    return 2;
                }
                case 5, 6, 7 -> {

                    return 3;
                }
                case 8, 9 -> {

                    return 4;
                }
                case 10, 11, 12 -> {

                    return 5;
                }
                case 13, 14 -> {

                    return 6;
                }
                case 15, 16, 17 -> {

                    return 7;
                }
                case 18 -> {

                    return 8;
                }
                case 0, 1, 2 -> {

                    return 1;
                }
                case 20 -> {

                    return 10;
                }
            }
        }
        // Zoom 19, zoom 21 and above, and a null map all fall through to 9.
        return 9;
    }

    /**
     * Check viber is installed
     */
    public static boolean viberInstalledOrNot(Context activity) {

        PackageManager pm = activity.getPackageManager();

        try {
            // Check if viber is installed in the machine.
            pm.getPackageInfo("com.viber.voip", PackageManager.GET_ACTIVITIES);

            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e("viberInstalledOrNot %s", e.getMessage());
        }

        return false;
    }

    /**
     * Check telegram is installed
     */
    public static boolean telegramInstalledOrNot(Context activity) {

        PackageManager pm = activity.getPackageManager();

        try {
            // Check if app is installed in the machine.
            pm.getPackageInfo("org.telegram.messenger", PackageManager.GET_ACTIVITIES);

            return true;

        } catch (PackageManager.NameNotFoundException e) {

        }

        return false;
    }

    /**
     * Generate a link for redirect to Viber Chat bot with uid as in application
     */
    public static String generateViberBotUidCidRequest(String token, String universalId) {

        String url = "viber://pa?chatURI=examplebot&context=";

        // The token and universal id are joined with "/" and then Base64-encoded as one string.
        String mix = token + "/" + universalId;

        // Base64.DEFAULT wraps lines at 76 characters, ends with a newline and may produce '+',
        // '/' and '=', all appended to the URL as they are.
        url = url + android.util.Base64.encodeToString(mix.getBytes(StandardCharsets.UTF_8),
                android.util.Base64.DEFAULT);

        return url;
    }

    /**
     * Generate a link for redirect to Telegram Chat bot with uid as in application
     */
    public static String generateTelegramBotUidCidRequest(String token, String universalId) {

        String url = "https://t.me/example_bot?start=";

        String mix = token + "/" + universalId;

        // Encoded the same way as the Viber link, so both bots receive the same payload.
        url = url + android.util.Base64.encodeToString(mix.getBytes(StandardCharsets.UTF_8),
                android.util.Base64.DEFAULT);

        return url;
    }

    /**
     * Prefixes the vacancy word form matching the number, like 1, 2, 5
     */
    public static String toChangeVacancyEnd(Context context, int i) {

        String numberStr;

        // Math.abs lets negative counts pick their form by their last digit too; for example -3
        // gives 3.
        int lasDigit = Math.abs(i) % 10;

        // The array needs at least three entries: index 0 for 5–20 and other endings, 1 for
        // endings 2–4, 2 for ending 1.
        String[] variants = context.getResources().getStringArray(R.array.vacancy_end);

        // For example 22 gives variants[1], 21 gives variants[2], and 0 gives variants[0].
        if ((i >= 2 && i <= 4) || (lasDigit >= 2 && lasDigit <= 4)) {
            numberStr = i + " " + variants[1];
        } else if (i == 1 || lasDigit == 1) {
            numberStr = i + " " + variants[2];
        } else {
            numberStr = i + " " + variants[0];
        }
        // The 5–20 override covers 11–14: 12 first picks variants[1] by its last digit, then
        // switches to variants[0]; 111 is above 20 and keeps variants[2].
        if (i >= 5 && i <= 20) {
            numberStr = i + " " + variants[0];
        }

        return numberStr;
    }

    /**
     * Конвертировать отступы из PX/DP в DP/PX
     */
    public static int pxToDp(int px) {

        // Uses the system display density, not the app's resources, and truncates: at density
        // 2.75, 27 px gives 9 dp.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(int dp) {

        // Truncated toward zero: at density 2.75, 10 dp gives 27 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static String formattedAmount(double amount) {

        DecimalFormatSymbols decimalFormatSymbolsComma = new DecimalFormatSymbols();
        decimalFormatSymbolsComma.setDecimalSeparator(',');
        decimalFormatSymbolsComma.setGroupingSeparator(' ');

        // With these symbols 1234567.891 prints as "1 234 567,89"; rounding uses DecimalFormat's
        // default HALF_EVEN mode.
        DecimalFormat decimalFormatComma = new DecimalFormat("###,##0.00", decimalFormatSymbolsComma);
        decimalFormatComma.setGroupingSize(3);

        return decimalFormatComma.format(amount);
    }

    public static String formattedAmount(float amount) {

        DecimalFormatSymbols decimalFormatSymbolsComma = new DecimalFormatSymbols();
        decimalFormatSymbolsComma.setGroupingSeparator(' ');

        // No fraction digits, and HALF_EVEN rounding: 1234.5f gives "1 234", while 1235.5f gives
        // "1 236".
        DecimalFormat decimalFormatComma = new DecimalFormat("###,##0", decimalFormatSymbolsComma);
        decimalFormatComma.setGroupingSize(3);

        return decimalFormatComma.format(amount);
    }

    /**
     * Whole amounts (salaries), formatted as the float overload does, as Java callers passing an
     * int get it; Kotlin callers pass Int.
     */
    public static String formattedAmount(int amount) {
        // Converting to float is exact only up to 16,777,216 in magnitude; larger values may print
        // a neighbouring number.
        return formattedAmount((float) amount);
    }

    // get enum value from string
    public static <T extends Enum<T>> T getEnumFromString(Class<T> c, String string) {

        if (c != null && string != null) {

            try {
                // Trims and upper-cases in the default locale, so " alert " matches ALERT; an
                // unknown name is logged and gives null, as do null arguments.
                return Enum.valueOf(c, string.trim().toUpperCase());
            } catch (IllegalArgumentException e) {
                Timber.e("getEnumFromString %s", e.getMessage());

            }
        }

        return null;
    }

    // Does nothing
    public static void log(String str) {

    }
}
