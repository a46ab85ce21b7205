/*
 * Models one vacancy that Gson fills from the keys named in @SerializedName, plus a few
 * client-side fields that are derived after parsing. Besides plain accessors, it computes a
 * show-publish flag lazily from date and resolves a display city from cityName or a city
 * dictionary lookup, caching it in city. It also formats lastViewDate for display and copies a
 * subset of fields into a Bundle. Favourite state is not held on the object; it is read from and
 * written to ViewsCache by id. Call hasCity before getCity or saveTo, because those only read the
 * cached city field.
 */
package ua.melrivel.app.pages.home.recomended.models;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import ua.melrivel.app.datamodel.BadgesItem;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.storage.cache.ViewsCache;
import ua.melrivel.app.storage.db.DicDB;
import ua.melrivel.app.utils.DateFormatter;
import ua.melrivel.app.utils.Utils;

public class Vacancy {

    @SerializedName("addDate")
    private String addDate;

    @SerializedName("anonymous")
    private boolean anonymous;

    @SerializedName("badges")
    private List<BadgesItem> badges;

    @SerializedName("bannerImagePathPart")
    private String bannerImagePathPart;

    @SerializedName("branchId")
    private int branchId;

    @SerializedName("cityName")
    private String cityName;

    @SerializedName("companyName")
    private String companyName;

    @SerializedName("contactPerson")
    private String contactPerson;

    @SerializedName("contactURL")
    private String contactURL;

    /**
     * Raw server date that checkIsNeedPublish parses with the three DateFormatter server formats.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("dateTxt")
    private String dateTxt;

    @SerializedName("description")
    private String description;

    @SerializedName("designBannerFullUrl")
    private String designBannerFullUrl;

    @SerializedName("designType")
    private int designType;

    @SerializedName("distanceText")
    private String distanceText;

    @SerializedName("districtId")
    private int districtId;

    @SerializedName("formApplyCustomUrl")
    private String formApplyCustomUrl;

    @SerializedName("id")
    private int id;

    @SerializedName("isAgency")
    private boolean isAgency;

    @SerializedName("isSpecialNeeds")
    private boolean isSpecialNeeds;

    /**
     * Parsed with DateFormatter.SERVER_DATE_COMPACT. getLastViewDate never returns this raw
     * string, only a reformatted version or null.
     */
    @SerializedName("lastViewDate")
    private String lastViewDate;

    /**
     * Gson leaves this at 0.0 when the key is absent, and getPosition then yields a point at 0,0.
     */
    @SerializedName("latitude")
    private double latitude;

    @SerializedName("logo")
    private String logo;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("metroId")
    private int metroId;

    @SerializedName("name")
    private String name;

    @SerializedName("notebookId")
    private int notebookId;

    @SerializedName("oblastId")
    private int oblastId;

    @SerializedName("profLevelId")
    private int profLevelId;

    @SerializedName("regionalPackage")
    private String regionalPackage;

    /**
     * The single salary figure used by hasSalary, getSalaryStr and saveTo. salaryFrom and salaryTo
     * are stored apart and play no part in those methods.
     */
    @SerializedName("salary")
    private int salary;

    @SerializedName("salaryComment")
    private String salaryComment;

    @SerializedName("salaryFrom")
    private int salaryFrom;

    @SerializedName("salaryTo")
    private int salaryTo;

    @SerializedName("cityId")
    private int cityId;

    @SerializedName("showProfile")
    private int showProfile;

    @SerializedName("scheduleId")
    private int scheduleId;

    @SerializedName("showLogo")
    private int showLogo;

    @SerializedName("vacancyAddress")
    private String vacancyAddress;

    @SerializedName("hot")
    private boolean hot;

    private String city;
    private int vacancyPosition;
    private boolean isNeedShowPublish;
    /**
     * Marked transient so Gson neither reads nor writes it. It holds the date value that
     * checkIsNeedPublish last evaluated and starts out null.
     */
    private transient String checkedDate;
    /**
     * Rebuilt from latitude and longitude on every getPosition call.
     */
    private LatLng position;

    /**
     * checkIsNeedPublish reads date; isNeedShowPublish runs it again whenever date has changed since.
     * With no date the flag stays false.
     */
    public Vacancy() {
        // When Gson builds the object through this constructor, all fields still hold defaults
        // here, so date is null and the call only records a null checkedDate.
        checkIsNeedPublish();
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public void setIsAgency(boolean isAgency) {
        this.isAgency = isAgency;
    }

    public boolean isIsAgency() {
        return isAgency;
    }

    public void setShowLogo(int showLogo) {
        this.showLogo = showLogo;
    }

    public int getShowLogo() {
        return showLogo;
    }

    public void setVacancyAddress(String vacancyAddress) {
        this.vacancyAddress = vacancyAddress;
    }

    public String getVacancyAddress() {
        return vacancyAddress;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public boolean isHot() {
        return hot;
    }

    public void setSalary(int salary) {
        this.salary = salary;
    }

    public int getSalary() {
        return salary;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLogo() {
        return logo;
    }

    public void setDistanceText(String distanceText) {
        this.distanceText = distanceText;
    }

    public String getDistanceText() {
        return distanceText;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setShowProfile(int showProfile) {
        this.showProfile = showProfile;
    }

    public int getShowProfile() {
        return showProfile;
    }

    public void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public int getBranchId() {
        return branchId;
    }

    public void setFormApplyCustomUrl(String formApplyCustomUrl) {
        this.formApplyCustomUrl = formApplyCustomUrl;
    }

    public String getFormApplyCustomUrl() {
        return formApplyCustomUrl;
    }

    public void setDateTxt(String dateTxt) {
        this.dateTxt = dateTxt;
    }

    public String getDateTxt() {
        return dateTxt;
    }

    public void setIsSpecialNeeds(boolean isSpecialNeeds) {
        this.isSpecialNeeds = isSpecialNeeds;
    }

    public boolean isIsSpecialNeeds() {
        return isSpecialNeeds;
    }

    public void setDesignType(int designType) {
        this.designType = designType;
    }

    public int getDesignType() {
        return designType;
    }

    public void setRegionalPackage(String regionalPackage) {
        this.regionalPackage = regionalPackage;
    }

    public String getRegionalPackage() {
        return regionalPackage;
    }

    public void setMetroId(int metroId) {
        this.metroId = metroId;
    }

    public int getMetroId() {
        return metroId;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public String getAddDate() {
        return addDate;
    }

    public void setProfLevelId(int profLevelId) {
        this.profLevelId = profLevelId;
    }

    public int getProfLevelId() {
        return profLevelId;
    }

    public void setBadges(List<BadgesItem> badges) {
        this.badges = badges;
    }

    public List<BadgesItem> getBadges() {
        return badges;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setNotebookId(int notebookId) {
        this.notebookId = notebookId;
    }

    public int getNotebookId() {
        return notebookId;
    }

    public void setDesignBannerFullUrl(String designBannerFullUrl) {
        this.designBannerFullUrl = designBannerFullUrl;
    }

    public String getDesignBannerFullUrl() {
        return designBannerFullUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setBannerImagePathPart(String bannerImagePathPart) {
        this.bannerImagePathPart = bannerImagePathPart;
    }

    public String getBannerImagePathPart() {
        return bannerImagePathPart;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setContactURL(String contactURL) {
        this.contactURL = contactURL;
    }

    public String getContactURL() {
        return contactURL;
    }

    public void setOblastId(int oblastId) {
        this.oblastId = oblastId;
    }

    public int getOblastId() {
        return oblastId;
    }

    public LatLng getPosition() {
        // A new LatLng is built on every call, so the result reflects any later setLatitude or
        // setLongitude.
        position = new LatLng(latitude, longitude);
        return position;
    }

    public boolean isNeedShowPublish() {
        // TextUtils.equals treats two nulls as equal, so a date that is null both before and after
        // is not re-evaluated. Setting a non-null date after construction makes the two differ and
        // forces a recompute.
        if (!TextUtils.equals(checkedDate, date))
            checkIsNeedPublish();
        return isNeedShowPublish;
    }

    /**
     * Overrides the flag directly. The value stands only until date differs from checkedDate, at
     * which point isNeedShowPublish recomputes it.
     */
    public void setNeedShowPublish(boolean needShowPublish) {
        isNeedShowPublish = needShowPublish;
    }

    private void checkIsNeedPublish() {
        // Recorded before any parsing, so a date that no format can parse is not retried on every
        // isNeedShowPublish call.
        checkedDate = date;
        // A null or empty date leaves isNeedShowPublish at its previous value.
        if (TextUtils.isEmpty(getDate()))
            return;

        List<SimpleDateFormat> formats = Arrays.asList(DateFormatter.SERVER_DATE, DateFormatter.SERVER_DATE_COMPACT, DateFormatter.SERVER_DATE_LONG);

        // Every format is tried, not just up to the first success, and each successful parse
        // overwrites the flag. The last format in this list that parses the date therefore decides
        // it. Failures are printed and skipped, and if none of the formats parse, the flag keeps
        // its previous value.
        for (SimpleDateFormat format : formats) {
            try {
                isNeedShowPublish = Utils.getDateForVacancy(format.parse(date).getTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean hasSalary() {
        // Only salary counts here; a vacancy with salaryFrom or salaryTo but a salary of 0 reports
        // false.
        return salary > 0;
    }

    public String getSalaryStr() {
        // A salary of 15000 returns "15000 грн  " with two trailing spaces. Zero or a negative
        // value returns an empty string.
        if (salary > 0) {
            return salary + " грн  ";
        }
        return "";
    }

    /**
     * Returns whether a non-empty display city can be found, and stores that city in the city
     * field as a side effect.
     */
    public boolean hasCity(Context context) {
        // This local city shadows the field; only this.city is ever written.
        String city = this.getCityName();
        try {
            if (!TextUtils.isEmpty(city)) {
                this.city = this.getCityName();
            } else {
                // Ids 0 and -1 skip the dictionary lookup, which leaves city null and the method
                // returning false.
                if (this.getCityId() != -1 && this.getCityId() != 0) {
                    // Looks the id up in the cities dictionary from DicDB and takes the entry for
                    // the current app language.
                    this.city = new DicDB(context).allCitiesDictionary().value(cityId).get(DictionaryUtils.getLanguage()).getAsString();
                } else {
                    this.city = null;
                }
            }
        } catch (Exception e) {
            // Any exception during the lookup sets city to an empty string, so the method returns
            // false rather than throwing.
            this.city = "";
        }
        return this.city != null && !this.city.isEmpty();
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Writes a flat subset of fields under string keys. description goes under shortDescription.
     * city is whatever hasCity or setCity last stored, or null if neither has run.
     */
    public void saveTo(Bundle bundle) {
        bundle.putInt("id", this.id);
        bundle.putString("logo", this.logo);
        bundle.putString("name", this.name);
        bundle.putString("companyName", this.companyName);
        bundle.putInt("notebookId", this.getNotebookId());
        bundle.putString("dateTxt", dateTxt);
        bundle.putString("city", city);
        bundle.putInt("cityId", cityId);
        bundle.putInt("salary", salary);
        bundle.putString("salaryComment", salaryComment);
        bundle.putString("formApplyCustomUrl", formApplyCustomUrl);
        bundle.putString("shortDescription", description);
        bundle.putString("vacancyAddress", vacancyAddress);
        bundle.putDouble("latitude", latitude);
        bundle.putDouble("longitude", longitude);
        bundle.putString("distanceText", distanceText);
        bundle.putString("designBannerFullUrl", getDesignBannerFullUrl());
        bundle.putString("formApplyCustomUrl ", formApplyCustomUrl);
    }

    public String getSalaryComment() {
        return salaryComment;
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

    public boolean isFav() {
        // Favourite state lives in ViewsCache keyed by id, so every Vacancy object with the same
        // id shares it.
        return ViewsCache.isFav(id);
    }

    public void setFav(boolean fav) {
        ViewsCache.fav(id, fav);
    }

    public String getLastViewDate() {
        try {
            // Month names follow the app language from DictionaryUtils rather than the device
            // locale.
            SimpleDateFormat format = new SimpleDateFormat("dd MMM", new Locale(DictionaryUtils.getLanguage()));
            // A null or unparsable lastViewDate throws here and lands in the catch, so the method
            // returns null.
            String formatted = format.format(DateFormatter.SERVER_DATE_COMPACT.parse(lastViewDate));
            if (TextUtils.isEmpty(formatted)) {
                return null;
            } else {
                // Drops a leading zero from the day, so "05 Mar" becomes "5 Mar".
                return formatted.startsWith("0") ? formatted.substring(1) : formatted;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setLastViewDate(String lastViewDate) {
        this.lastViewDate = lastViewDate;
    }

    /**
     * Stores vacancyPosition, which getVacancyPosition reads back. The LatLng built by getPosition
     * is not affected.
     */
    public void setPosition(int vacancyPosition) {
        this.vacancyPosition = vacancyPosition;
    }

    public int getVacancyPosition() {
        return vacancyPosition;
    }
}
