/*
 * Holds the data of one vacancy and converts it between server JSON, an Android Bundle and a
 * JsonObject for storage. loadFrom(Context, JsonObject) reads each field in its own try block, so
 * a missing or mistyped key falls back to a default instead of aborting the whole parse. The
 * Context is used for city dictionary lookups and for turning the "date" key into display text;
 * without one, that text is not built. saveTo and loadFrom(Context, Bundle) use matching keys so a
 * vacancy can pass through a Bundle, though only part of the fields make that trip. Favourite
 * status is not stored on the object at all; it is read from and written to ViewsCache by id.
 */
package ua.melrivel.app.datamodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

import ua.melrivel.app.pages.search.vacancy.model.BenefitsItem;
import ua.melrivel.app.pages.search.vacancy.model.CustomDesign;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.storage.cache.ViewsCache;
import ua.melrivel.app.storage.db.DicDB;
import ua.melrivel.app.utils.DateFormatter;
import ua.melrivel.app.utils.Utils;

public class Vacancy {

    /**
     * Raw vacancy state number copied from JSON or a Bundle; no meaning is assigned to its values
     * in this class.
     */
    private int state;
    /**
     * Set to -1 when neither "id" nor "vacancyId" can be read as an int.
     */
    private int id;
    private String logo;
    private String name;
    private String companyName;
    /**
     * Filled only through setCompanyBenefits; neither loader reads it.
     */
    private List<BenefitsItem> companyBenefits;
    private String companySite;
    private boolean verifiedCompany;
    private int companyId;
    /**
     * Read from "salaryInt" in preference to "salary"; 0 when neither parses, and hasSalary treats
     * anything not above 0 as no salary.
     */
    private int salary;
    private String salaryComment;
    private int salaryFrom;
    private int salaryTo;
    private String city;
    private int cityId;
    /**
     * Display text for the publication date, already formatted at load time; callers show it as
     * is.
     */
    private String dateTxt;
    private boolean hot;
    private boolean invited;
    private boolean declined;
    private String linkResume;
    private String formApplyCustomUrl;
    private boolean isApply;
    private boolean isActive;
    private String description;
    private String branchName;
    private boolean noCvApply;
    private boolean isShowMiniProf;
    private String applyDate; //dd MMM
    private String lastViewDate; //dd MMM
    //address
    private String vacancyAddress;
    private String districtName;
    private String subwayName;
    private String ref;
    /**
     * 0.0 doubles as the "no coordinates" value, because both parse failure and absence produce
     * it.
     */
    private double latitude;
    private double longitude;
    private int metroBranchId;
    private String distanceText;
    private String banner;
    private String courseLink;
    private String courseName;
    /**
     * Like companyYears, isDisliked, isAnonimus and isRemote, this is set only through its setter;
     * no loader reads it.
     */
    private String staffSize;
    private List<VacancyImage> images;
    private List<BadgesItem> badges;
    private CustomDesign customDesign;
    private List<CompanyHonor> companyHonors;
    private int publicationType;
    private boolean isDisliked;
    private boolean isAnonimus;
    private boolean isRemote;
    private boolean isChatEnable;
    private boolean isChatWithApply;

    /**
     * Per-instance formatter used for formatDateString on the "dateTxt" and "dateView" keys.
     */
    private final DateFormatter dateFormatter = new DateFormatter();
    private int companyYears;

    public Vacancy() {}

    /**
     * Builds the object straight from a server JSON object; see loadFrom for the fallbacks.
     */
    public Vacancy(Context context, JsonObject map) {
        loadFrom(context, map);
    }

    /**
     * Restores an object from a Bundle written by saveTo; the Context is needed for the city name
     * lookup.
     */
    public Vacancy(Context context, Bundle bundle) {
        loadFrom(context, bundle);
    }

    /**
     * Derived from the "date" key by Utils.getDateForVacancy, either in loadFrom or in parseDate;
     * never carried through a Bundle or getAsJsonObject.
     */
    private boolean isNeedShowPublish;

    /**
     * Fills the fields from server JSON one key at a time. JsonObject.get returns null for an
     * absent key, so most one-line reads throw and land in their catch, which writes the default.
     * The reads guarded by map.has (state, salaryFrom, salaryTo, salaryComment) skip the
     * assignment when the key is absent, so on a reused object those fields keep their earlier
     * values.
     */
    public void loadFrom(Context context, JsonObject map) {
        try {
            // Absent key leaves state untouched; a present but non-numeric value is only logged.
            if (map.has("state")) state = map.get("state").getAsInt();
        } catch (Exception e) { Timber.e("state Exception" + state); }
        try {
            // "vacancyId" is the fallback key. When both keys are absent, get returns null and the
            // call throws, which gives id = -1.
            if (map.has("id")) id = map.get("id").getAsInt(); else id = map.get("vacancyId").getAsInt();
        } catch (Exception e) { id = -1; }
        try { logo = map.get("logo").getAsString(); } catch (Exception e) { logo = null; }
        try { companyName = map.get("companyName").getAsString(); } catch (Exception e) { companyName = ""; }
        try { companySite = map.get("companySite").getAsString(); } catch (Exception e) { companySite = ""; }
        try { verifiedCompany = map.get("verifiedCompany").getAsBoolean(); } catch (Exception e) { verifiedCompany = false; }
        try { companyId = map.get("notebookId").getAsInt(); } catch (Exception e) { companyId = -1; }
        // Prefers "name" over "vacancyName"; a JSON null or a missing fallback key gives "".
        try { if (map.has("name")) name = map.get("name").getAsString(); else name = map.get("vacancyName").getAsString();} catch (Exception e) { name = ""; }
        // When "salaryInt" exists but is not numeric, the code does not try "salary"; the catch
        // sets 0.
        try { if (map.has("salaryInt")) salary = map.get("salaryInt").getAsInt(); else salary = map.get("salary").getAsInt(); } catch (Exception e) { salary = 0; }
        try { if (map.has("salaryFrom")) salaryFrom = map.get("salaryFrom").getAsInt(); } catch (Exception e) { salaryFrom = 0; }
        try { if (map.has("salaryTo")) salaryTo = map.get("salaryTo").getAsInt(); } catch (Exception e) { salaryTo = 0; }
        try { if (map.has("salaryComment")) salaryComment = map.get("salaryComment").getAsString(); } catch (Exception e) { salaryComment = ""; }
        // Date text is chosen in priority order: a present "dateTxt" wins, then "date", then
        // "dateView". A JSON null counts as absent, so the next source is tried.
        try {
            if (map.has("dateTxt") && !map.get("dateTxt").isJsonNull()) {
                dateTxt = map.get("dateTxt").getAsString();
                // Server-supplied display text is still normalised through formatDateString.
                dateTxt = dateFormatter.formatDateString(dateTxt);
            } else {
                if (map.has("date") && !map.get("date").isJsonNull()) {
                    // The three server layouts are tried in order and the first that parses is
                    // used. Each parse failure is printed and the loop moves on; if none parse,
                    // dateTxt keeps its previous value.
                    SimpleDateFormat[] formats = new SimpleDateFormat[]{DateFormatter.SERVER_DATE, DateFormatter.SERVER_DATE_COMPACT, DateFormatter.SERVER_DATE_LONG};
                    for (SimpleDateFormat format : formats) {
                        // With no Context, DateFormatter.formatDate cannot be called, so the loop
                        // stops at once and dateTxt is left unset by this branch.
                        if (context == null) break;
                        try {
                            // parse gives a Date, getTime turns it into epoch milliseconds for
                            // formatDate.
                            dateTxt = DateFormatter.formatDate(context, format.parse(map.get("date").getAsString()).getTime());
                            break;
                        } catch (Exception e) { e.printStackTrace(); }
                    }
                } else {
                    if (map.has("dateView") && !map.get("dateView").isJsonNull()) {
                        try {
                            // Three steps: read the string, normalise it with formatDateString,
                            // then parse that result as SERVER_DATE and rewrite it with the local
                            // "dd MMMM yyyy" form. If the parse fails, dateTxt keeps the
                            // normalised string from the step before.
                            dateTxt = map.get("dateView").getAsString();
                            dateTxt = dateFormatter.formatDateString(dateTxt);
                            dateTxt = formatDate(DateFormatter.SERVER_DATE.parse(dateTxt));
                        } catch (ParseException e) {e.printStackTrace();}
                    }
                }
            }
        } catch (Exception ex) {Timber.e("Exception dateTxt %s", ex.getMessage());}
        try {
            // Runs separately from the dateTxt block, so the publish flag comes from "date" even
            // when "dateTxt" supplied the display text, and it needs no Context.
            if (map.has("date") && !map.get("date").isJsonNull()) {
                SimpleDateFormat[] formats = new SimpleDateFormat[]{DateFormatter.SERVER_DATE, DateFormatter.SERVER_DATE_COMPACT, DateFormatter.SERVER_DATE_LONG};
                for (SimpleDateFormat format : formats) {
                    try {
                        // The first format that parses sets the flag and ends the loop; if none
                        // parse, isNeedShowPublish keeps its previous value.
                        isNeedShowPublish = Utils.getDateForVacancy(format.parse(map.get("date").getAsString()).getTime());
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception ex) {Timber.e("Exception date %s", ex.getMessage());}

        try {
            if (map.has("applyDate") && !map.get("applyDate").isJsonNull()) {
                try {
                    // The raw value is stored before parsing, so a string that does not fit
                    // SERVER_DATE_COMPACT stays in its server form rather than becoming null.
                    applyDate = map.get("applyDate").getAsString();

                    // Rewrites the date as a two-digit day and a short month name in the language
                    // from DictionaryUtils.getLanguage(); getApplyDate later drops a leading zero
                    // from the day.
                    applyDate = new SimpleDateFormat("dd MMM", new Locale(DictionaryUtils.getLanguage())).format(DateFormatter.SERVER_DATE_COMPACT.parse(applyDate));
                } catch (Exception e) { e.printStackTrace(); }
            }
        } catch (Exception ex) { Timber.e("Exception applyDate %s", ex.getMessage()); }

        try {
            if (map.has("lastViewDate") && !map.get("lastViewDate").isJsonNull()) {
                try {
                    // Same two-step handling as applyDate: raw value first, then the "dd MMM"
                    // rewrite if it parses.
                    lastViewDate = map.get("lastViewDate").getAsString();

                    lastViewDate = new SimpleDateFormat("dd MMM", new Locale(DictionaryUtils.getLanguage())).format(DateFormatter.SERVER_DATE_COMPACT.parse(lastViewDate));
                } catch (Exception e) { e.printStackTrace();}
            }
        } catch (Exception e) {Timber.e("Exception lastViewDate %s", e.getMessage());}

        // Read on its own first so that cityId is set even when "cityName" supplies the city text.
        try { cityId = map.get("cityId").getAsInt(); } catch (Exception e) { cityId = -1; }
        try {
            // A server-sent city name wins; otherwise the name is looked up in the city dictionary
            // by id for the current language.
            if (map.has("cityName") && !map.get("cityName").isJsonNull()) {
                city = map.get("cityName").getAsString();
            }
            else {
                cityId = map.get("cityId").getAsInt();
                // Any failure in this chain (no Context, an unknown id, no entry for the language)
                // lands in the catch and gives an empty city, which hasCity reports as false.
                city = new DicDB(context).allCitiesDictionary().value(cityId).get(DictionaryUtils.getLanguage()).getAsString();
            }
        } catch (Exception e) { city = ""; }
        try { hot = map.get("hot").getAsBoolean(); } catch (Exception e) { hot = false; }
        try { invited = map.get("invited").getAsBoolean(); } catch (Exception e) { invited = false; }
        try { declined = map.get("declined").getAsBoolean(); } catch (Exception e) { declined = false; }
        // The JSON key is "resumeName" while the field is linkResume; Bundle and JSON output use
        // the same key.
        try { linkResume = map.get("resumeName").getAsString(); } catch (Exception e) { linkResume = ""; }
        try { formApplyCustomUrl = map.get("formApplyCustomUrl").getAsString(); } catch (Exception e) { formApplyCustomUrl = ""; }
        try { isApply = map.get("isApply").getAsBoolean(); } catch (Exception e) { isApply = false; }
        try { isActive = map.get("isActive").getAsBoolean(); } catch (Exception e) { isActive = false; }
        try { branchName = map.get("branchName").getAsString(); } catch (Exception e) { branchName = ""; }
        // The description comes from the "shortDescription" key.
        try { description = map.get("shortDescription").getAsString(); } catch (Exception e) { description = ""; }
        try { noCvApply = map.get("noCvApply").getAsBoolean(); } catch (Exception e) { noCvApply = false; }
        try { isShowMiniProf = map.get("isShowMiniProf").getAsBoolean(); } catch (Exception e) { isShowMiniProf = false; }
        try { vacancyAddress = map.get("vacancyAddress").getAsString(); } catch (Exception e) { vacancyAddress = ""; }
        try { districtName = map.get("districtName").getAsString(); } catch (Exception e) { districtName = ""; }
        // The "metroName" key fills subwayName; every writer in this class uses that key too.
        try { subwayName = map.get("metroName").getAsString(); } catch (Exception e) { subwayName = ""; }
        try { ref = map.get("ref").getAsString(); } catch (Exception e) { ref = ""; }
        try { latitude = map.get("latitude").getAsDouble(); } catch (Exception e) { latitude = 0.00; }
        try { longitude = map.get("longitude").getAsDouble(); } catch (Exception e) { longitude = 0.00; }
        try { metroBranchId = map.get("metroBranchId").getAsInt(); } catch (Exception e) { metroBranchId = 0; }
        try { distanceText = map.get("distanceText").getAsString(); } catch (Exception e) { distanceText = ""; }
        // The banner URL comes from the "designBannerFullUrl" key.
        try { banner = map.get("designBannerFullUrl").getAsString(); } catch (Exception e) { banner = ""; }
        try { courseLink = map.get("courseLink").getAsString(); } catch (Exception e) { courseLink = ""; }
        try { courseName = map.get("courseName").getAsString(); } catch (Exception e) { courseName = ""; }
        // Converts the "images" array into typed VacancyImage objects by serialising it to a
        // string and parsing that string with a TypeToken. On failure the exception is logged and
        // images keeps its previous value.
        try {
            Gson gson = new Gson();
            JsonArray imageMass = map.getAsJsonArray("images");
            String json = gson.toJson(imageMass);
            images = gson.fromJson(json, new TypeToken<List<VacancyImage>>(){}.getType());
        } catch (Exception ignore) { Timber.e("Exception " + ignore ); }
        //badges
        try {
            Gson gson = new Gson();
            // "badges" arrives as a JSON string holding a list, not as a nested array, so it is
            // read with getAsString and parsed a second time. getAsJsonObject writes it back in
            // the same string form.
            badges = gson.fromJson(map.get("badges").getAsString(), new TypeToken<List<BadgesItem>>(){}.getType());
            // throws on a missing list so that it gets logged
            int size = badges.size();
        } catch (Exception ignore) { Timber.e("Exception " + ignore ); }
        //publicationType
        try { publicationType = map.get("publicationType").getAsInt(); } catch (Exception e) { publicationType = 0; }
        try {
            Gson gson = new Gson();
            // Converts the nested "customDesign" object into a CustomDesign the same way images
            // are converted, by serialising it to a string and parsing that string back.
            customDesign = gson.fromJson(gson.toJson(map.getAsJsonObject("customDesign")), new TypeToken<CustomDesign>(){}.getType());
        } catch (Exception ignore) { Timber.e("Exception %s", ignore.getMessage()); }
        try { isChatEnable = map.get("isChatEnable").getAsBoolean(); } catch (Exception e) { isChatEnable = false; }
        try { isChatWithApply = map.get("isChatWithApply").getAsBoolean(); } catch (Exception e) { isChatWithApply = false; }


        // "honors" follows the badges pattern: a list encoded as a string, parsed with Gson, then
        // a size call so that a null result is thrown and logged.
        try {
            Gson gson = new Gson();
            companyHonors = gson.fromJson(map.get("honors").getAsString(), new TypeToken<List<CompanyHonor>>(){}.getType());
            int size = companyHonors.size();
        } catch (Exception ignore) { Timber.e("Exception %s", ignore.getMessage()); }

    }

    /**
     * Full date with the month name spelled out, localised to the dictionary language, e.g. a day
     * of 5 March 2021 comes out as "05 March 2021" in English.
     */
    private static String formatDate(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMMM yyyy", new Locale(DictionaryUtils.getLanguage()));
        return formatter.format(date);
    }

    /**
     * Reads the keys written by saveTo. A missing getInt key gives 0, a missing getBoolean key
     * gives false and a missing getString key gives null, so these fields can end up null here
     * where the JSON loader would use "". Keys that saveTo does not write (hot, applyDate,
     * lastViewDate, images, badges, honors, customDesign, the publish flag) keep their current
     * values.
     */
    public void loadFrom(Context context, Bundle bundle) {
        state = bundle.getInt("state");
        id = bundle.getInt("id");
        logo = bundle.getString("logo");
        // A "companyLogo" entry overrides "logo"; when it is absent, the value read from "logo" is
        // kept as the default.
        logo = bundle.getString("companyLogo", logo);
        name = bundle.getString("name");
        companyName = bundle.getString("companyName");
        companySite = bundle.getString("companySite");
        // -1 marks a missing company id, the same as the JSON loader uses.
        companyId = bundle.getInt("notebookId", -1);
        verifiedCompany = bundle.getBoolean("verifiedCompany", false);
        salary = bundle.getInt("salary");
        salaryTo = bundle.getInt("salaryTo");
        salaryFrom = bundle.getInt("salaryFrom");
        salaryComment = bundle.getString("salaryComment");
        // The stored "city" string is not read back; the name is looked up again from the
        // dictionary by cityId, so it follows the current language.
        cityId = bundle.getInt("cityId");
        try {
            city = new DicDB(context).allCitiesDictionary().value(cityId).get(DictionaryUtils.getLanguage()).getAsString();
        } catch (Exception ex) {
            city = "";
        }
        // Taken as already-formatted text; no date parsing happens on this path.
        dateTxt = bundle.getString("dateTxt");
        invited = bundle.getBoolean("invited");
        declined = bundle.getBoolean("declined");
        linkResume = bundle.getString("resumeName");

        try {
            formApplyCustomUrl = bundle.getString("formApplyCustomUrl");
        } catch (Exception ex) {
            formApplyCustomUrl = "";
        }

        try {
            isApply = bundle.getBoolean("isApply");
        } catch (Exception ex) {
            isApply = false;
        }

        try {
            isActive = bundle.getBoolean("isActive");
        } catch (Exception ex) {
            isActive = false;
        }

        try {
            branchName = bundle.getString("branchName");
        } catch (Exception ex) {
            branchName = "";
        }

        try {
            description = bundle.getString("shortDescription");
        } catch (Exception ex) {
            description = "";
        }

        try {
            noCvApply = bundle.getBoolean("noCvApply");
        } catch (Exception ex) {
            noCvApply = false;
        }

        try {
            isShowMiniProf = bundle.getBoolean("isShowMiniProf");
        } catch (Exception ex) {
            isShowMiniProf = false;
        }

        try {
            vacancyAddress = bundle.getString("vacancyAddress");
        } catch (Exception ex) {
            vacancyAddress = "";
        }

        try {
            districtName = bundle.getString("districtName");
        } catch (Exception ex) {
            districtName = "";
        }

        try {
            subwayName = bundle.getString("metroName");
        } catch (Exception ex) {
            subwayName = "";
        }
        try {
            ref = bundle.getString("ref");
        } catch (Exception ex) {
            ref = "";
        }
        try {
            latitude = bundle.getDouble("latitude");
        } catch (Exception ex) {
            latitude = 0.00;
        }
        try {
            longitude = bundle.getDouble("longitude");
        } catch (Exception ex) {
            longitude = 0.00;
        }
        try {
            metroBranchId = bundle.getInt("metroBranchId");
        } catch (Exception ex) {
            metroBranchId = 0;
        }
        try {
            distanceText = bundle.getString("distanceText");
        } catch (Exception ex) {
            distanceText = "";
        }

        try {
            banner = bundle.getString("designBannerFullUrl");
        } catch (Exception ex) {
            banner = "";
        }
        try {
            courseLink = bundle.getString("courseLink");
        } catch (Exception ex) {
            courseLink = "";
        }
        try {
            courseName = bundle.getString("courseName");
        } catch (Exception ex) {
            courseName = "";
        }
        try {
            publicationType = bundle.getInt("publicationType");
        } catch (Exception ex) {
            publicationType = 0;
        }
        try { isChatEnable = bundle.getBoolean("isChatEnable"); } catch (Exception e) { isChatEnable = false; }
        try { isChatWithApply = bundle.getBoolean("isChatWithApply"); } catch (Exception e) { isChatWithApply = false; }

    }

    /**
     * Writes the fields under the keys that loadFrom(Context, Bundle) reads, so the pair carries a
     * vacancy between screens. Lists, customDesign, applyDate, lastViewDate, hot and the publish
     * flag are not written.
     */
    public void saveTo(Bundle bundle) {
        bundle.putInt("state", state);
        bundle.putInt("id", id);
        bundle.putString("logo", logo);
        bundle.putString("name", name);
        bundle.putString("companyName", companyName);
        bundle.putString("companySite", companySite);
        bundle.putBoolean("verifiedCompany", verifiedCompany);
        bundle.putInt("notebookId", companyId);
        bundle.putString("dateTxt", dateTxt);
        // Stored, but the Bundle loader rebuilds city from cityId instead of reading it.
        bundle.putString("city", city);
        bundle.putInt("cityId", cityId);
        bundle.putInt("salary", salary);
        bundle.putInt("salaryTo", salaryTo);
        bundle.putInt("salaryFrom", salaryFrom);
        bundle.putString("salaryComment", salaryComment);
        bundle.putBoolean("invited", invited);
        bundle.putBoolean("declined", declined);
        bundle.putString("resumeName", linkResume);
        bundle.putString("formApplyCustomUrl", formApplyCustomUrl);
        bundle.putBoolean("isApply", isApply);
        bundle.putBoolean("isActive", isActive);
        bundle.putString("branchName", branchName);
        bundle.putString("shortDescription", description);
        bundle.putBoolean("noCvApply", noCvApply);
        bundle.putBoolean("isShowMiniProf", isShowMiniProf);


        bundle.putString("vacancyAddress", vacancyAddress);
        bundle.putString("districtName", districtName);
        bundle.putString("metroName", subwayName);
        bundle.putString("ref", ref);
        bundle.putDouble("latitude", latitude);
        bundle.putDouble("longitude", longitude);
        bundle.putInt("metroBranchId", metroBranchId);
        bundle.putString("distanceText", distanceText);

        bundle.putString("designBannerFullUrl", banner);
        bundle.putString("courseLink", courseLink);
        bundle.putString("courseName", courseName);
        bundle.putInt("publicationType", publicationType);
        bundle.putString("formApplyCustomUrl ", formApplyCustomUrl);
        bundle.putBoolean("isChatEnable", isChatEnable);
        bundle.putBoolean("isChatWithApply", isChatWithApply);
    }

    /**
     * Builds a JsonObject mostly under the keys loadFrom(Context, JsonObject) reads, so the result
     * can be parsed back into a Vacancy. Null strings become JSON nulls, which the loader turns
     * into "". City is written as "city", which the loader does not read; on reload the name is
     * looked up again from cityId.
     */
    public JsonElement getAsJsonObject() {
        JsonObject obj = new JsonObject();

        obj.addProperty("state", state);
        obj.addProperty("id", id);
        obj.addProperty("logo", logo);
        obj.addProperty("name", name);
        obj.addProperty("companyName", companyName);
        obj.addProperty("companySite", companySite);
        obj.addProperty("verifiedCompany", verifiedCompany);
        obj.addProperty("notebookId", companyId);
        // Already-formatted text; on reload it goes through formatDateString again.
        obj.addProperty("dateTxt", dateTxt);
        obj.addProperty("city", city);
        obj.addProperty("cityId", cityId);
        obj.addProperty("salary", salary);
        obj.addProperty("salaryTo", salaryTo);
        obj.addProperty("salaryFrom", salaryFrom);
        obj.addProperty("salaryComment", salaryComment);
        obj.addProperty("invited", invited);
        obj.addProperty("declined", declined);
        obj.addProperty("resumeName", linkResume);
        obj.addProperty("formApplyCustomUrl", formApplyCustomUrl);
        obj.addProperty("isApply", isApply);
        obj.addProperty("isActive", isActive);
        obj.addProperty("branchName", branchName);
        obj.addProperty("shortDescription", description);
        obj.addProperty("noCvApply", noCvApply);
        obj.addProperty("isShowMiniProf", isShowMiniProf);


        obj.addProperty("vacancyAddress", vacancyAddress);
        obj.addProperty("districtName", districtName);
        obj.addProperty("metroName", subwayName);
        obj.addProperty("ref", ref);
        obj.addProperty("latitude", latitude);
        obj.addProperty("longitude", longitude);
        obj.addProperty("metroBranchId", metroBranchId);
        obj.addProperty("distanceText", distanceText);

        obj.addProperty("designBannerFullUrl", banner);
        obj.addProperty("courseLink", courseLink);
        obj.addProperty("courseName", courseName);
        obj.addProperty("publicationType", publicationType);
        obj.addProperty("formApplyCustomUrl", formApplyCustomUrl);
        obj.addProperty("isChatEnable", isChatEnable);
        obj.addProperty("isChatWithApply", isChatWithApply);
        Gson gson = new Gson();
        // Honors and badges are written as JSON strings, which matches the getAsString-then-parse
        // reads in loadFrom. A null list is written as the text "null", which parses back to null
        // and is logged by the size check there.
        obj.addProperty("honors", gson.toJson(companyHonors));
        obj.addProperty("badges", gson.toJson(badges));
        return obj;
    }

    /**
     * Only the single salary value counts; salaryFrom and salaryTo are not considered.
     */
    public boolean hasSalary() {
        return salary > 0;
    }

    /**
     * With a positive salary, the result is the amount, the currency and the comment, e.g. 15000
     * and "net" give "15000 грн  net", and with no comment the text ends in two spaces. Otherwise
     * the result is the comment alone, or "" when the comment is null or empty.
     */
    public String getSalaryStr() {
        if (salary > 0)
            return salary + " грн  " + (salaryComment == null || salaryComment.isEmpty() ? "" : salaryComment);
        return (salaryComment == null || salaryComment.isEmpty() ? "" : salaryComment);
    }

    public int getSalary() {
        return salary;
    }

    public void setSalary(int salary) {
        this.salary = salary;
    }

    public void setSalaryComment(String salaryComment) {
        this.salaryComment = salaryComment;
    }

    public String getSalaryComment() {
        return salaryComment;
    }

    /**
     * False for both null and "", which is what the loaders produce when no city name can be
     * found.
     */
    public boolean hasCity() {
        return city != null && !city.isEmpty();
    }

    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) { this.hot = hot; }

    /**
     * Favourite status is looked up in ViewsCache by id on each call, so two Vacancy objects with
     * the same id always agree.
     */
    public boolean isFav() {
        return ViewsCache.isFav(id);
    }

    /**
     * Writes straight to ViewsCache; nothing on this object changes, and the value is not part of
     * saveTo or getAsJsonObject.
     */
    public void setFav(boolean fav) {
        ViewsCache.fav(id, fav);
    }

    public int getVacancyState() { return state; }

    public void setVacancyState(int state) { this.state = state; }

    public boolean isInvited() { return invited; }

    public String getLinkResume() {
        return linkResume;
    }

    public boolean isDeclined() { return declined; }

    /**
     * False when dateTxt is null or "", for example when no date source parsed or no Context was
     * available.
     */
    public boolean hasDate() {
        return dateTxt != null && !dateTxt.isEmpty();
    }

    /**
     * formApplyCustomUrl is exposed under the name "apply URL"; "" means the JSON had no usable
     * value.
     */
    public String getApplyUrl() { return formApplyCustomUrl; }
    public void setApplyUrl(String formApplyCustomUrl) { this.formApplyCustomUrl = formApplyCustomUrl; }

    public boolean isApply() { return isApply; }
    public void setIsApply(boolean isApply) {this.isApply = isApply; }

    public boolean isActive() { return isActive; }

    public String getBranchName() { return branchName;}


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public boolean isNoCvApply() { return noCvApply; }
    public void setNoCvApply(boolean noCvApply) { this.noCvApply = noCvApply; }
    public String getVacancyAddress() { return  vacancyAddress; }
    public void setVacancyAddress(String vacancyAddress) { this.vacancyAddress = vacancyAddress; }

    public String getRef() { return  ref; }
    public void setRef(String ref) { this.ref = ref; }


    public double getLatitude() { return  latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return  longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }


    public String getDistrictName() { return  districtName; }
    public void setDistrictName(String districtName) { this.districtName = districtName; }
    public String getSubwayName() { return  subwayName; }
    public void setSubwayName(String subwayName) { this.subwayName = subwayName; }
    public int getMetroBranchId() {  return metroBranchId; }
    public void setMetroBranchId(int metroBranchId) { this.metroBranchId = metroBranchId; }
    /**
     * Returns a single space instead of null, so callers can always show the text; "" passes
     * through unchanged.
     */
    public String getDistanceText() { return (distanceText == null) ? " " : distanceText; }
    public void setDistanceText(String distanceText) { this.distanceText = distanceText; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public void setIsActive(Boolean isActive) { this.isActive = isActive; }
    public void setVerifiedCompany(Boolean verifiedCompany) { this.verifiedCompany = verifiedCompany; }
    /**
     * Returns the primitive field boxed, so the result is never null.
     */
    public Boolean getIsVerifiedCompany() { return this.verifiedCompany; }



    public String getCompanyName() { return companyName; }
    public void setCompanyName(String name) { this.companyName = name; }

    public void setCompanyBenefits(List<BenefitsItem> companyBenefits) {this.companyBenefits = companyBenefits; }
    public List<BenefitsItem> getCompanyBenefits() {  return this.companyBenefits; }

    public void setCompanySite(String site) { this.companySite = site; }
    public String  getCompanySite() { return companySite; }


    public String getDateTxt() { return dateTxt; }
    public void setDateTxt(String dateTxt) { this.dateTxt = dateTxt; }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }

    public String getLogo() { return logo; }
    public void setLogo(String logo) { this.logo = logo; }

    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }

    public int getCompanyId() { return companyId; }
    public void setCompanyId(int companyId) { this.companyId = companyId; }

    public boolean isNeedShowPublish() { return isNeedShowPublish; }
    /**
     * Only setIsRemote changes this flag; loading from JSON or a Bundle leaves it false.
     */
    public boolean isRemote() { return isRemote; }
    public void setNeedShowPublish(boolean needShowPublish) { isNeedShowPublish = needShowPublish; }


    public String getBanner() { return banner; }
    public void setBanner(String banner) { this.banner = banner; }
    public List<VacancyImage> getImages() { return images; }
    public void setImages(List<VacancyImage> images) { this.images = images; }
    public int getPublicationType() { return publicationType; }
    public void setPublicationType(int publicationType) { this.publicationType = publicationType; }

    public List<BadgesItem> getBadges() { return badges; }
    public void setBadges(List<BadgesItem> badges) { this.badges = badges; }

    public CustomDesign getCustomDesign() { return customDesign; }
    public void setCustomDesign(CustomDesign customDesign) { this.customDesign = customDesign; }

    /**
     * Null for both null and "". Otherwise one leading zero is dropped from the "dd MMM" text,
     * e.g. "05 Mar" becomes "5 Mar", while "15 Mar" is returned unchanged.
     */
    public String getApplyDate() {
        if (TextUtils.isEmpty(applyDate)) {
            return null;
        } else {
            return applyDate.startsWith("0") ? applyDate.substring(1) : applyDate;
        }
    }

    public void setApplyDate(String applyDate) { this.applyDate = applyDate; }

    /**
     * Same rule as getApplyDate: null when empty, and "07 Jun" becomes "7 Jun".
     */
    public String getLastViewDate() {
        if (TextUtils.isEmpty(lastViewDate)) {
            return null;
        } else {
            return lastViewDate.startsWith("0") ? lastViewDate.substring(1) : lastViewDate;
        }
    }

    public void setLastViewDate(String lastViewDate) { this.lastViewDate = lastViewDate; }


    public boolean isShowMiniProf() { return isShowMiniProf; }
    public void setShowMiniProf(boolean isShow) { this.isShowMiniProf = isShow; }
    public int getSalaryFrom() {
        return salaryFrom;
    }
    public void setSalaryFrom(int salaryFrom) { this.salaryFrom = salaryFrom; }
    public int getSalaryTo() {
        return salaryTo;
    }
    public void setSalaryTo(int salaryTo) { this.salaryTo = salaryTo; }

    /**
     * Sets both the display date and the publish flag from one server date string, using the same
     * three formats in the same order as loadFrom. A null or empty date returns before either
     * value changes.
     */
    public void parseDate(Context context, String date) {
        if (date == null || date.isEmpty()) return;
        SimpleDateFormat[] formats = new SimpleDateFormat[]{DateFormatter.SERVER_DATE, DateFormatter.SERVER_DATE_COMPACT, DateFormatter.SERVER_DATE_LONG};
        for (SimpleDateFormat format : formats) {
            // Without a Context, no display text is built.
            if (context == null) break;
            try {
                dateTxt = DateFormatter.formatDate(context, format.parse(date).getTime());
                break;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Unlike loadFrom, this pass returns on a null Context too, so the publish flag is only
        // updated when a Context is present.
        formats = new SimpleDateFormat[]{DateFormatter.SERVER_DATE, DateFormatter.SERVER_DATE_COMPACT, DateFormatter.SERVER_DATE_LONG};
        for (SimpleDateFormat format : formats) {
            if (context == null) return;
            try {
                // The first format that parses sets the flag and returns; if none parse, the flag
                // keeps its previous value.
                isNeedShowPublish = Utils.getDateForVacancy(format.parse(date).getTime());
                return;
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
    }


    /**
     * Set only through its setter; neither loader nor either writer touches it.
     */
    public int getCompanyYears() { return companyYears; }
    public void setCompanyYears(int companyYears) {  this.companyYears = companyYears; }
    public String getStaffSize() { return staffSize; }
    public void setStaffSize(String staffSize) {  this.staffSize = staffSize; }
    public String getCourseLink() { return courseLink; }
    public void setCourseLink(String courseLink) {  this.courseLink = courseLink; }
    public String getCourseName() { return courseName; }
    public void setCourseName(String courseName) {  this.courseName = courseName; }


    /**
     * Filled by loadFrom from the "honors" string, or through the setter; null when that string
     * was missing or could not be parsed.
     */
    public List<CompanyHonor> getCompanyHonors() { return companyHonors; }
    public void setCompanyHonors(List<CompanyHonor> companyHonors) { this.companyHonors = companyHonors; }

    public boolean isDisliked() { return isDisliked; }
    public void setDisliked(boolean isDisliked) {this.isDisliked = isDisliked; }
    public boolean isAnonimus() { return isAnonimus; }
    public void setAnonimus(boolean isAnonimus) {this.isAnonimus = isAnonimus; }
    public void setIsRemote(boolean isRemote) { this.isRemote = isRemote; }

    /**
     * Read from "isChatEnable" in both loaders and written by both writers; false when absent.
     */
    public boolean isChatEnable() { return isChatEnable; }
    public void setChatEnable(boolean isEnable) {this.isChatEnable = isEnable;}
    public boolean isChatWithApply() { return isChatWithApply; }
    public void setChatWithApply(boolean isChatWithApply) {this.isChatWithApply = isChatWithApply;}
}
