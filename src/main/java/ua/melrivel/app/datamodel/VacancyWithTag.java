/*
 * Holds one job vacancy for display. It is built from a server JSON object or from an Android
 * Bundle, and can be written back to a Bundle or a new JsonObject. The JSON loader reads most
 * fields in separate try blocks, so a missing, null or wrongly typed key falls back to a default
 * (-1, 0, "" or false) instead of stopping the whole load. Dates are turned into text in the
 * dictionary language. When no city name is sent, it is looked up in the cities dictionary
 * database by cityId. Favourite status is not kept on the object but in ViewsCache, keyed by id.
 */
package ua.melrivel.app.datamodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

import ua.melrivel.app.pages.home.recomended.models.UserProfileModel;
import ua.melrivel.app.pages.search.vacancy.model.CustomDesign;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.storage.cache.ViewsCache;
import ua.melrivel.app.storage.db.DicDB;
import ua.melrivel.app.utils.DateFormatter;
import ua.melrivel.app.utils.Utils;

/**
 * Plain model with no equality or hashing of its own. The constructor chosen decides which fields
 * are filled, and the JsonObject loader is the only path that fills hot, images, badges,
 * customDesign, applyDate, lastViewDate and isNeedShowPublish.
 */
public class VacancyWithTag {
    /**
     * Becomes -1 when neither "id" nor "vacancyId" can be read as an int. It is also the key used
     * for favourite status in ViewsCache.
     */
    private int id;
    /**
     * Read from the "notebookId" key in every loader and writer, with -1 when it is absent.
     */
    private int companyId;
    private boolean isActive;
    private String vacancyAddress;
    private int salary;
    /**
     * Display text, not a raw server date: loadFrom(Context, JsonObject) stores it already
     * formatted, and the Bundle loader takes it as saved.
     */
    private String dateTxt;
    /**
     * Holds a "dd MMM" text after a successful parse, or the raw server string if parsing failed;
     * getApplyDate trims a leading zero.
     */
    private String applyDate;
    private String lastViewDate;
    private String salaryComment;
    private int salaryFrom;
    private int salaryTo;
    private boolean hot;
    private boolean isApply;
    private boolean invited;
    private boolean declined;
    /**
     * Keeps its previous value (0 on a fresh object) when the JSON value cannot be read, because
     * that catch only logs.
     */
    private int state;
    private String linkResume;
    private String formApplyCustomUrl;
    private String branchName;
    private String companyName;
    private String name;
    private String logo;
    private String city;
    private String description;
    private boolean noCvApply;
    private boolean isShowMiniProf;
    private String districtName;
    private String subwayName;
    private String ref;
    private double latitude;
    private double longitude;
    private int metroBranchId;
    private String distanceText;
    private String banner;
    private List<VacancyImage> images;
    private List<BadgesItem> badges;
    private int cityId;
    /**
     * Derived only from the JSON "date" key through Utils.getDateForVacancy; stays false when that
     * key is absent, unparsable or the context is null.
     */
    private boolean isNeedShowPublish;
    /**
     * Set only by the two loading constructors; the JSON loader calls it whenever "dateTxt" or
     * "dateView" is present, so it must exist before that loader runs.
     */
    private DateFormatter dateFormatter;
    private int publicationType;
    private CustomDesign customDesign;
    /**
     * Never filled by any loader or writer here; it changes only through its setter.
     */
    private int typeOfVacancy;
    /**
     * Set only by the UserProfileModel constructor or setRecomTag; it is not saved to a Bundle or
     * JSON.
     */
    private UserProfileModel userProfileTag;

    /**
     * The formatter is created before loadFrom because date reformatting inside the loader calls
     * it.
     */
    public VacancyWithTag(Context context, JsonObject vacancy) {
        dateFormatter = new DateFormatter();
        loadFrom(context, vacancy);
    }

    /**
     * Leaves every other field at its Java default and dateFormatter null, so calling the JSON
     * loader on this instance with a "dateTxt" or "dateView" key would fail.
     */
    public VacancyWithTag(UserProfileModel userProfileTag) {
        this.userProfileTag = userProfileTag;
    }

    /**
     * Rebuilds a vacancy saved earlier by saveTo; the formatter is created for parity with the
     * JSON path.
     */
    public VacancyWithTag(Context context, Bundle vacArgs) {
        dateFormatter = new DateFormatter();
        loadFrom(context, vacArgs);
    }

    /**
     * Uses the full month name in the language from DictionaryUtils, for example a date of 3 March
     * 2021 becomes "03" followed by the localized month and "2021". A new SimpleDateFormat is
     * built on each call, so no formatter instance is shared.
     */
    private static String formatDate(Date vacDate) {
        return new SimpleDateFormat("dd MMMM yyyy", new Locale(DictionaryUtils.getLanguage())).format(vacDate);
    }

    /**
     * Gson returns null for an absent key and throws on JsonNull or a wrong type; both cases land
     * in the surrounding catch, which picks the field's default.
     */
    public void loadFrom(Context context, JsonObject vacancy) {
        try {
            if(vacancy.has("state")) state = vacancy.get("state").getAsInt(); } catch(Exception ex) {Timber.e("state Exception"+state);}
        try {
            // "id" wins over "vacancyId" when both exist; if "id" exists but is not an int, the
            // fallback key is not tried and id becomes -1.
            if(vacancy.has("id")) id = vacancy.get("id").getAsInt(); else id = vacancy.get("vacancyId").getAsInt(); } catch(Exception ex) {id = -1;}
        try {
            logo = vacancy.get("logo").getAsString();
        } catch(Exception ex) { logo = null; }
        try {
            companyName = vacancy.get("companyName").getAsString(); } catch(Exception ex) { companyName = ""; }
        try {
            companyId = vacancy.get("notebookId").getAsInt(); } catch(Exception ex) { companyId = -1; }
        try {
            // Same precedence rule as id: "name" first, then "vacancyName", else an empty string.
            if(vacancy.has("name")) name = vacancy.get("name").getAsString(); else name = vacancy.get("vacancyName").getAsString(); } catch(Exception ex) { name = ""; }
        try {
            // "salaryInt" takes priority over "salary"; a missing or non-numeric value gives 0,
            // which hasSalary treats as no salary.
            if(vacancy.has("salaryInt")) salary = vacancy.get("salaryInt").getAsInt(); else salary = vacancy.get("salary").getAsInt(); } catch(Exception ex) { salary = 0; }
        try {
            // Assigned only when the key exists, so an absent "salaryFrom" leaves the current
            // value; only a present but unreadable value resets it to 0. The same holds for
            // salaryTo and salaryComment below.
            if(vacancy.has("salaryFrom")) salaryFrom = vacancy.get("salaryFrom").getAsInt(); } catch(Exception ex) { salaryFrom = 0; }
        try {
            if(vacancy.has("salaryTo")) salaryTo = vacancy.get("salaryTo").getAsInt(); } catch(Exception ex) { salaryTo = 0; }
        try {
            if(vacancy.has("salaryComment")) salaryComment = vacancy.get("salaryComment").getAsString(); } catch(Exception ex) { salaryComment = ""; }
        // Only one source sets dateTxt, checked in this order: "dateTxt", then "date", then
        // "dateView"; the first present, non-null key wins even if its later parsing fails.
        if (vacancy.has("dateTxt") && !vacancy.get("dateTxt").isJsonNull()) {
            dateTxt = vacancy.get("dateTxt").getAsString();
            dateTxt = dateFormatter.formatDateString(dateTxt);
        } else if (vacancy.has("date") && !vacancy.get("date").isJsonNull()) {
            // Tries the three server formats in order and stops at the first that parses. If none
            // parses, or the context is null, dateTxt keeps its earlier value.
            SimpleDateFormat[] dateFormats = new SimpleDateFormat[]{DateFormatter.SERVER_DATE, DateFormatter.SERVER_DATE_COMPACT, DateFormatter.SERVER_DATE_LONG};
            for (SimpleDateFormat dateFormat : dateFormats) {
                if (context == null) break;
                try {
                    Date vacDate = dateFormat.parse(vacancy.get("date").getAsString());
                    dateTxt = DateFormatter.formatDate(context, vacDate.getTime());
                    break;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else if (vacancy.has("dateView") && !vacancy.get("dateView").isJsonNull()) {
            // Normalises the text, parses it with SERVER_DATE and rewrites it as "dd MMMM yyyy".
            // If the parse fails, dateTxt keeps the formatDateString output; only ParseException
            // is caught here.
            try {
                dateTxt = vacancy.get("dateView").getAsString();
                dateTxt = dateFormatter.formatDateString(dateTxt);
                Date vacDate = DateFormatter.SERVER_DATE.parse(dateTxt);
                dateTxt = formatDate(vacDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Parses "date" again on its own, so isNeedShowPublish is set even when the display text
        // came from the "dateTxt" key.
        if (vacancy.has("date") && !vacancy.get("date").isJsonNull()) {
            SimpleDateFormat[] dateFormats = new SimpleDateFormat[]{DateFormatter.SERVER_DATE, DateFormatter.SERVER_DATE_COMPACT, DateFormatter.SERVER_DATE_LONG};
            for (SimpleDateFormat dateFormat : dateFormats) {
                if (context == null) break;
                try {
                    Date vacDate = dateFormat.parse(vacancy.get("date").getAsString());
                    isNeedShowPublish = Utils.getDateForVacancy(vacDate.getTime());
                    break;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        // Expects the compact server format and rewrites the value as day plus short month in the
        // dictionary language. If parsing fails, the raw server string stays in applyDate.
        if (vacancy.has("applyDate") && !vacancy.get("applyDate").isJsonNull()) {
            try {
                applyDate = vacancy.get("applyDate").getAsString();
                SimpleDateFormat vacApplyDate = new SimpleDateFormat("dd MMM", new Locale(DictionaryUtils.getLanguage()));
                Date vacDate = DateFormatter.SERVER_DATE_COMPACT.parse(applyDate);
                applyDate = vacApplyDate.format(vacDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Same handling as applyDate, with the same compact input format and "dd MMM" output.
        if (vacancy.has("lastViewDate") && !vacancy.get("lastViewDate").isJsonNull()) {
            try {
                lastViewDate = vacancy.get("lastViewDate").getAsString();
                SimpleDateFormat vacApplyDate = new SimpleDateFormat("dd MMM", new Locale(DictionaryUtils.getLanguage()));
                Date vacDate = DateFormatter.SERVER_DATE_COMPACT.parse(lastViewDate);
                lastViewDate = vacApplyDate.format(vacDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Read before the city lookup, so cityId still gets a value when the later lookup fails;
        // an unreadable value gives -1.
        try {
            cityId = vacancy.get("cityId").getAsInt(); } catch(Exception ex) { cityId = -1; }
        try {
            // A sent "cityName" is used as is. Otherwise the city is the entry for cityId in the
            // cities dictionary, in the current language; any failure on that path (no id, no
            // entry, no language key) gives an empty string.
            if (vacancy.has("cityName") && !vacancy.get("cityName").isJsonNull()) {
                city = vacancy.get("cityName").getAsString();
            } else {
                cityId = vacancy.get("cityId").getAsInt();
                DicDB db = new DicDB(context);
                city = db.allCitiesDictionary().value(cityId).get(DictionaryUtils.getLanguage()).getAsString();
            }
        } catch (Exception ex) {
            city = "";
        }

        try {
            hot = vacancy.get("hot").getAsBoolean(); } catch(Exception ex) { hot = false; }
        try {
            invited = vacancy.get("invited").getAsBoolean(); } catch(Exception ex) { invited = false; }
        try {
            declined = vacancy.get("declined").getAsBoolean(); } catch(Exception ex) { declined = false; }
        try {
            linkResume = vacancy.get("resumeName").getAsString(); } catch(Exception ex) { linkResume = ""; }
        try {
            formApplyCustomUrl = vacancy.get("formApplyCustomUrl").getAsString(); } catch(Exception ex) { formApplyCustomUrl = ""; }
        try {
            isApply = vacancy.get("isApply").getAsBoolean(); } catch(Exception ex) { isApply = false; }
        try {
            isActive = vacancy.get("isActive").getAsBoolean(); } catch(Exception ex) { isActive = false; }
        try {
            branchName = vacancy.get("branchName").getAsString(); } catch(Exception ex) { branchName = ""; }
        try {
            description = vacancy.get("shortDescription").getAsString(); } catch(Exception ex) { description = ""; }
        try {
            noCvApply = vacancy.get("noCvApply").getAsBoolean(); } catch(Exception ex) { noCvApply = false; }
        try {
            isShowMiniProf = vacancy.get("isShowMiniProf").getAsBoolean(); } catch(Exception ex) { isShowMiniProf = false; }
        try {
            vacancyAddress = vacancy.get("vacancyAddress").getAsString(); } catch(Exception ex) { vacancyAddress = ""; }
        try {
            districtName = vacancy.get("districtName").getAsString(); } catch(Exception ex) { districtName = ""; }
        try {
            subwayName = vacancy.get("metroName").getAsString(); } catch(Exception ex) { subwayName = ""; }
        try {
            ref = vacancy.get("ref").getAsString(); } catch(Exception ex) { ref = ""; }
        try {
            latitude = vacancy.get("latitude").getAsDouble(); } catch(Exception ex) { latitude = 0.0; }
        try {
            longitude = vacancy.get("longitude").getAsDouble(); } catch(Exception ex) { longitude = 0.0; }
        try {
            metroBranchId = vacancy.get("metroBranchId").getAsInt(); } catch(Exception ex) { metroBranchId = 0; }
        try {
            distanceText = vacancy.get("distanceText").getAsString(); } catch(Exception ex) { distanceText = ""; }
        try {
            banner = vacancy.get("designBannerFullUrl").getAsString(); } catch(Exception ex) { banner = ""; }
        try {
            // Turns the array back into JSON text and lets Gson map it to a list of VacancyImage.
            // On an exception the error is only logged and images keeps its previous value.
            images = new Gson().fromJson(new Gson().toJson(vacancy.getAsJsonArray("images")), new TypeToken<List<VacancyImage>>() {}.getType());
        } catch (Exception ex) {
            Timber.e("Exception "+ex);
        }

        try {
            // Same mapping as images, into BadgesItem objects; failures are only logged.
            badges = new Gson().fromJson(new Gson().toJson(vacancy.getAsJsonArray("badges")), new TypeToken<List<BadgesItem>>() {}.getType());
        } catch (Exception ex) {
            Timber.e("Exception "+ex);
        }
        try {
            publicationType = vacancy.get("publicationType").getAsInt(); } catch(Exception ex) { publicationType = 0; }

        try {
            // Maps the nested "customDesign" object to a CustomDesign instance; failures are only
            // logged and leave the previous value.
            customDesign = new Gson().fromJson(new Gson().toJson(vacancy.getAsJsonObject("customDesign")), new TypeToken<CustomDesign>() {}.getType());
        } catch (Exception ex) {
            Timber.e("Exception %s", ex.getMessage());
        }
    }

    /**
     * Reads the keys written by saveTo. Missing keys give Bundle defaults: 0 for numbers, false
     * for booleans, null for strings, and -1 for notebookId. Fields that saveTo does not write
     * (hot, images, badges, customDesign, the apply and view dates, isNeedShowPublish) are left
     * untouched.
     */
    public void loadFrom(Context context, Bundle vacArgs) {
        state = vacArgs.getInt("state");
        id = vacArgs.getInt("id");
        logo = vacArgs.getString("logo");
        // Falls back to "companyLogo" when "logo" is absent or null.
        if (logo == null) logo = vacArgs.getString("companyLogo");
        name = vacArgs.getString("name");
        companyName = vacArgs.getString("companyName");
        companyId = vacArgs.getInt("notebookId", -1);
        salary = vacArgs.getInt("salary");
        salaryTo = vacArgs.getInt("salaryTo");
        salaryFrom = vacArgs.getInt("salaryFrom");
        salaryComment = vacArgs.getString("salaryComment");
        cityId = vacArgs.getInt("cityId");
        // The "city" key written by saveTo is not read; city is looked up again from cityId in the
        // dictionary database, and it becomes empty on any failure, including an id of 0.
        try {
            DicDB db = new DicDB(context);
            city = db.allCitiesDictionary().value(cityId).get(DictionaryUtils.getLanguage()).getAsString();
        } catch (Exception ex) {
            city = "";
        }
        // Taken as stored without reformatting, since the saved value is already display text.
        dateTxt = vacArgs.getString("dateTxt");
        invited = vacArgs.getBoolean("invited");
        declined = vacArgs.getBoolean("declined");
        linkResume = vacArgs.getString("resumeName");
        try {
            formApplyCustomUrl = vacArgs.getString("formApplyCustomUrl");
        } catch(Exception ex) { formApplyCustomUrl = ""; }
        try {
            isApply = vacArgs.getBoolean("isApply");
        } catch(Exception ex) { isApply = false; }
        try {
            isActive = vacArgs.getBoolean("isActive");
        } catch(Exception ex) { isActive = false; }
        try {
            branchName = vacArgs.getString("branchName");
        } catch(Exception ex) { branchName = ""; }
        try {
            description = vacArgs.getString("shortDescription");
        } catch(Exception ex) { description = ""; }
        try {
            noCvApply = vacArgs.getBoolean("noCvApply");
        } catch(Exception ex) { noCvApply = false; }
        try {
            isShowMiniProf = vacArgs.getBoolean("isShowMiniProf");
        } catch(Exception ex) { isShowMiniProf = false; }
        try {
            vacancyAddress = vacArgs.getString("vacancyAddress");
        } catch(Exception ex) { vacancyAddress = ""; }
        try {
            districtName = vacArgs.getString("districtName");
        } catch(Exception ex) { districtName = ""; }
        try {
            subwayName = vacArgs.getString("metroName");
        } catch(Exception ex) { subwayName = ""; }
        try {
            ref = vacArgs.getString("ref");
        } catch(Exception ex) { ref = ""; }
        try {
            latitude = vacArgs.getDouble("latitude");
        } catch(Exception ex) { latitude = 0.0; }
        try {
            longitude = vacArgs.getDouble("longitude");
        } catch(Exception ex) { longitude = 0.0; }
        try {
            metroBranchId = vacArgs.getInt("metroBranchId");
        } catch(Exception ex) { metroBranchId = 0; }
        try {
            distanceText = vacArgs.getString("distanceText");
        } catch(Exception ex) { distanceText = ""; }
        try {
            banner = vacArgs.getString("designBannerFullUrl");
        } catch(Exception ex) { banner = ""; }
        try {
            publicationType = vacArgs.getInt("publicationType");
        } catch(Exception ex) { publicationType = 0; }
    }

    /**
     * Writes fields under the same keys that loadFrom(Context, Bundle) reads, plus "city", which
     * that loader does not read. Strings may be written as null.
     */
    public void saveTo(Bundle vacArgs) {
        vacArgs.putInt("state", state);
        vacArgs.putInt("id", id);
        vacArgs.putString("logo", logo);
        vacArgs.putString("name", name);
        vacArgs.putString("companyName", companyName);
        vacArgs.putInt("notebookId", companyId);
        vacArgs.putString("dateTxt", dateTxt);
        vacArgs.putString("city", city);
        vacArgs.putInt("cityId", cityId);
        vacArgs.putInt("salary", salary);
        vacArgs.putInt("salaryTo", salaryTo);
        vacArgs.putInt("salaryFrom", salaryFrom);
        vacArgs.putString("salaryComment", salaryComment);
        vacArgs.putBoolean("invited", invited);
        vacArgs.putBoolean("declined", declined);
        vacArgs.putString("resumeName", linkResume);
        vacArgs.putString("formApplyCustomUrl", formApplyCustomUrl);
        vacArgs.putBoolean("isApply", isApply);
        vacArgs.putBoolean("isActive", isActive);
        vacArgs.putString("branchName", branchName);
        vacArgs.putString("shortDescription", description);
        vacArgs.putBoolean("noCvApply", noCvApply);
        vacArgs.putBoolean("isShowMiniProf", isShowMiniProf);
        vacArgs.putString("vacancyAddress", vacancyAddress);
        vacArgs.putString("districtName", districtName);
        vacArgs.putString("metroName", subwayName);
        vacArgs.putString("ref", ref);
        vacArgs.putDouble("latitude", latitude);
        vacArgs.putDouble("longitude", longitude);
        vacArgs.putInt("metroBranchId", metroBranchId);
        vacArgs.putString("distanceText", distanceText);
        vacArgs.putString("designBannerFullUrl", banner);
        vacArgs.putInt("publicationType", publicationType);
        vacArgs.putString("formApplyCustomUrl ", formApplyCustomUrl);
    }

    /**
     * Builds a new JsonObject with the same keys as saveTo; null strings become JSON nulls.
     * Passing the result back to loadFrom(Context, JsonObject) finds no "cityName", so city is
     * looked up from cityId, and dateTxt goes through formatDateString again.
     */
    public JsonElement getAsJsonObject() {
        JsonObject vacancy = new JsonObject();
        vacancy.addProperty("state", state);
        vacancy.addProperty("id", id);
        vacancy.addProperty("logo", logo);
        vacancy.addProperty("name", name);
        vacancy.addProperty("companyName", companyName);
        vacancy.addProperty("notebookId", companyId);
        vacancy.addProperty("dateTxt", dateTxt);
        vacancy.addProperty("city", city);
        vacancy.addProperty("cityId", cityId);
        vacancy.addProperty("salary", salary);
        vacancy.addProperty("salaryTo", salaryTo);
        vacancy.addProperty("salaryFrom", salaryFrom);
        vacancy.addProperty("salaryComment", salaryComment);
        vacancy.addProperty("invited", invited);
        vacancy.addProperty("declined", declined);
        vacancy.addProperty("resumeName", linkResume);
        vacancy.addProperty("formApplyCustomUrl", formApplyCustomUrl);
        vacancy.addProperty("isApply", isApply);
        vacancy.addProperty("isActive", isActive);
        vacancy.addProperty("branchName", branchName);
        vacancy.addProperty("shortDescription", description);
        vacancy.addProperty("noCvApply", noCvApply);
        vacancy.addProperty("isShowMiniProf", isShowMiniProf);
        vacancy.addProperty("vacancyAddress", vacancyAddress);
        vacancy.addProperty("districtName", districtName);
        vacancy.addProperty("metroName", subwayName);
        vacancy.addProperty("ref", ref);
        vacancy.addProperty("latitude", latitude);
        vacancy.addProperty("longitude", longitude);
        vacancy.addProperty("metroBranchId", metroBranchId);
        vacancy.addProperty("distanceText", distanceText);
        vacancy.addProperty("designBannerFullUrl", banner);
        vacancy.addProperty("publicationType", publicationType);
        vacancy.addProperty("formApplyCustomUrl", formApplyCustomUrl);
        return vacancy;
    }

    /**
     * Checks only salary; salaryFrom and salaryTo are ignored, so a range-only vacancy reports
     * false.
     */
    public boolean hasSalary() {
        return salary > 0;
    }

    /**
     * A positive salary comes first, followed by the currency text and two spaces. For example,
     * 12000 with an empty comment gives "12000 грн  " with trailing spaces. With a salary of 0,
     * only the comment is returned, or an empty string if there is none.
     */
    public String getSalaryStr() {
        return salary > 0 ?
                (salary + " грн  " + (salaryComment == null || salaryComment.isEmpty() ? "" : salaryComment)) :
                (salaryComment == null || salaryComment.isEmpty() ? "" : salaryComment);
    }

    /**
     * False for both null and empty city, and city becomes empty when the dictionary lookup fails.
     */
    public boolean hasCity() {
        return city != null && !city.isEmpty();
    }

    public boolean isHot() {
        return hot;
    }

    /**
     * Status lives in ViewsCache under this vacancy's id, so every instance with the same id sees
     * the same value, and an id of -1 is shared by all unreadable vacancies.
     */
    public boolean isFav() {
        return ViewsCache.isFav(id);
    }

    /**
     * Writes through to ViewsCache rather than to a field, so nothing is lost when this object is
     * rebuilt from a Bundle.
     */
    public void setFav(boolean fav) {
        ViewsCache.fav(id, fav);
    }

    public int getVacancyState() { return state; }

    public void setVacancyState(int state) {
        this.state = state;
    }

    public boolean isInvited() {
        return invited;
    }

    public String getLinkResume() {
        return linkResume;
    }

    public boolean isDeclined() {
        return declined;
    }

    /**
     * True only for non-empty text; a date key that failed to parse can leave dateTxt null.
     */
    public boolean hasDate() {
        return dateTxt != null && !dateTxt.isEmpty();
    }

    public String getApplyUrl() {
        return formApplyCustomUrl;
    }

    public boolean isApply() {
        return isApply;
    }

    public boolean isActive() {return isActive;}

    public String getBranchName() {
        return branchName;
    }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public boolean isNoCvApply() {
        return noCvApply;
    }

    public void setNoCvApply(boolean noCvApply) {
        this.noCvApply = noCvApply;
    }

    public String getVacancyAddress() {
        return vacancyAddress;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getSubwayName() {
        return subwayName;
    }

    public void setSubwayName(String subwayName) {
        this.subwayName = subwayName;
    }

    public int getMetroBranchId() {
        return metroBranchId;
    }

    public void setMetroBranchId(int metroBranchId) {
        this.metroBranchId = metroBranchId;
    }

    /**
     * Returns a single space instead of null, so callers can set it on a view directly.
     */
    public String getDistanceText() {
        return distanceText == null ? " " : distanceText ;
    }

    public void setDistanceText(String distanceText) {
        this.distanceText = distanceText;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDateTxt() {
        return dateTxt;
    }

    public void setDateTxt(String dateTxt) {
        this.dateTxt = dateTxt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public boolean isNeedShowPublish() {
        return isNeedShowPublish;
    }

    public void setNeedShowPublish(boolean needShowPublish) {
        isNeedShowPublish = needShowPublish;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public List<VacancyImage> getImages() { return images; }

    public void setImages(List<VacancyImage> images) { this.images = images; }

    public int getPublicationType() { return publicationType; }

    public void setPublicationType(int publicationType) {
        this.publicationType = publicationType;
    }

    public List<BadgesItem> getBadges() {
        return badges;
    }

    public void setBadges(List<BadgesItem> badges) {
        this.badges = badges;
    }

    public CustomDesign getCustomDesign() {
        return customDesign;
    }

    public void setCustomDesign(CustomDesign customDesign) {
        this.customDesign = customDesign;
    }

    /**
     * Removes one leading zero from the "dd MMM" text, so "05" plus the month reads as "5" plus
     * the month. An unparsed raw string that starts with "0" loses its first character too. Null
     * or empty gives null.
     */
    public String getApplyDate() {
        return !TextUtils.isEmpty(applyDate) ?
                applyDate.startsWith("0") ?
                        applyDate.substring(1) :
                        applyDate :
                null;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    /**
     * Same leading-zero rule as getApplyDate, applied to the last view date.
     */
    public String getLastViewDate() {
        return !TextUtils.isEmpty(lastViewDate) ?
                lastViewDate.startsWith("0") ?
                        lastViewDate.substring(1) :
                        lastViewDate :
                null;
    }

    public void setLastViewDate(String applyDate) {
        this.lastViewDate = applyDate;
    }

    public boolean isShowMiniProf() {
        return isShowMiniProf;
    }

    public void setShowMiniProf(boolean isShowMiniProf) {
        this.isShowMiniProf = isShowMiniProf;
    }

    public int getSalaryFrom() {
        return salaryFrom;
    }

    public void setSalaryFrom(int salaryFrom) {
        this.salaryFrom = salaryFrom;
    }

    public int getSalaryTo() {
        return salaryTo;
    }

    public void setSalaryTo(int salaryTo) {
        this.salaryTo = salaryTo;
    }

    /**
     * Same field as the UserProfileModel constructor, so a loaded vacancy can be tagged after it
     * is built.
     */
    public void setRecomTag(UserProfileModel userProfileTag) {
        this.userProfileTag = userProfileTag;
    }

    public UserProfileModel getUserProfileTag() {
        return userProfileTag;
    }

    public int getTypeOfVacancy() {
        return typeOfVacancy;
    }

    public void setTypeOfVacancy(int typeOfVacancy) {
        this.typeOfVacancy = typeOfVacancy;
    }

    public int getSalary() {
        return salary;
    }

    public String getSalaryComment() {
        return salaryComment;
    }
}
