/*
 * Holds one search result record as Gson fills it from JSON, matching each annotated field to the
 * key named in its @SerializedName; a key absent from the JSON leaves the field at its Java
 * default: null for strings and the list, 0 for numbers and false for booleans. Instances arrive
 * in the documents list of SearchWithMapModel. Plain accessors expose the fields, getPosition
 * combines latitude and longitude into a Google Maps LatLng, and toString prints every JSON-mapped
 * field in declaration order.
 */
package ua.melrivel.app.pages.search.search_page.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so Gson and callers both use the implicit no-argument one, and Gson
 * sets the fields by reflection without calling these setters.
 */
public class DocumentsItem {

    /**
     * Kept as the raw JSON string with no parsing; dateTxt and addDate are separate keys stored
     * the same way.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("isAgency")
    private boolean isAgency;

    /**
     * An int rather than a boolean, so the JSON value must be a number for Gson to read it, and an
     * absent key gives 0; showProfile and designType are ints read the same way.
     */
    @SerializedName("showLogo")
    private int showLogo;

    @SerializedName("vacancyAddress")
    private String vacancyAddress;

    @SerializedName("companyName")
    private String companyName;

    /**
     * Read together with longitude by getPosition; when either key is missing it stays 0.0, and
     * the position uses that coordinate rather than failing.
     */
    @SerializedName("latitude")
    private double latitude;

    @SerializedName("description")
    private String description;

    @SerializedName("contactPerson")
    private String contactPerson;

    @SerializedName("cityId")
    private int cityId;

    @SerializedName("hot")
    private boolean hot;

    /**
     * Whole numbers only: Gson throws on a JSON value with a fraction instead of rounding it, and
     * a missing salary cannot be told apart from a real 0.
     */
    @SerializedName("salary")
    private int salary;

    @SerializedName("cityName")
    private String cityName;

    @SerializedName("logo")
    private String logo;

    @SerializedName("distanceText")
    private String distanceText;

    /**
     * Numeric id fields such as this one, cityId, branchId and oblastId default to 0 when absent,
     * so an absent id cannot be told apart from an id of 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("showProfile")
    private int showProfile;

    @SerializedName("scheduleId")
    private int scheduleId;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("branchId")
    private int branchId;

    @SerializedName("formApplyCustomUrl")
    private String formApplyCustomUrl;

    @SerializedName("dateTxt")
    private String dateTxt;

    @SerializedName("isSpecialNeeds")
    private boolean isSpecialNeeds;

    @SerializedName("designType")
    private int designType;

    @SerializedName("regionalPackage")
    private String regionalPackage;

    @SerializedName("metroId")
    private int metroId;

    @SerializedName("addDate")
    private String addDate;

    @SerializedName("profLevelId")
    private int profLevelId;

    /**
     * Typed as a list of Object, so Gson fills it with generic values such as strings, numbers,
     * booleans, maps and lists rather than a model class; it has no getter, and toString is the
     * only place in this class that reads it.
     */
    @SerializedName("badges")
    private List<Object> badges;

    @SerializedName("districtId")
    private int districtId;

    @SerializedName("notebookId")
    private int notebookId;

    @SerializedName("designBannerFullUrl")
    private String designBannerFullUrl;

    @SerializedName("name")
    private String name;

    @SerializedName("bannerImagePathPart")
    private String bannerImagePathPart;

    /**
     * Primitive booleans like this one read a missing key as false, the same as an explicit false.
     */
    @SerializedName("anonymous")
    private boolean anonymous;

    /**
     * Strings such as this URL are stored as given; nothing here checks their format or whether
     * they are empty.
     */
    @SerializedName("contactURL")
    private String contactURL;

    @SerializedName("oblastId")
    private int oblastId;

    private LatLng position;

    /**
     * Each setter only assigns its argument, with no validation or copying.
     */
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

    /**
     * Accepts any double, including values outside the map's range; the limit is applied only when
     * getPosition hands the value to LatLng.
     */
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

    public void setProfLevelId(int profLevelId) {
        this.profLevelId = profLevelId;
    }

    public int getProfLevelId() {
        return profLevelId;
    }

    /**
     * Stores the caller's list itself, so later changes to that list appear in toString.
     */
    public void setBadges(List<Object> badges) {
        this.badges = badges;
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

    /**
     * Builds a new LatLng from the current latitude and longitude on each call, so coordinates
     * changed through the setters show up at once. LatLng clamps latitude to the range -90 to 90
     * and wraps longitude into -180 to 180, so a JSON longitude of 190 comes back as -170.
     */
    public LatLng getPosition() {
        return position = new LatLng(latitude, longitude);
    }

    /**
     * Puts " = " and single quotes around the value of every JSON-mapped field, so a null string
     * prints as 'null', badges uses the list's own toString and doubles use Java's default
     * formatting; position is left out. An item with id 7 contributes ,id = '7' to the text.
     */
    @Override
    public String toString() {
        return
                "DocumentsItem{" +
                        "date = '" + date + '\'' +
                        ",isAgency = '" + isAgency + '\'' +
                        ",showLogo = '" + showLogo + '\'' +
                        ",vacancyAddress = '" + vacancyAddress + '\'' +
                        ",companyName = '" + companyName + '\'' +
                        ",latitude = '" + latitude + '\'' +
                        ",description = '" + description + '\'' +
                        ",contactPerson = '" + contactPerson + '\'' +
                        ",cityId = '" + cityId + '\'' +
                        ",hot = '" + hot + '\'' +
                        ",salary = '" + salary + '\'' +
                        ",cityName = '" + cityName + '\'' +
                        ",logo = '" + logo + '\'' +
                        ",distanceText = '" + distanceText + '\'' +
                        ",id = '" + id + '\'' +
                        ",showProfile = '" + showProfile + '\'' +
                        ",scheduleId = '" + scheduleId + '\'' +
                        ",longitude = '" + longitude + '\'' +
                        ",branchId = '" + branchId + '\'' +
                        ",formApplyCustomUrl = '" + formApplyCustomUrl + '\'' +
                        ",dateTxt = '" + dateTxt + '\'' +
                        ",isSpecialNeeds = '" + isSpecialNeeds + '\'' +
                        ",designType = '" + designType + '\'' +
                        ",regionalPackage = '" + regionalPackage + '\'' +
                        ",metroId = '" + metroId + '\'' +
                        ",addDate = '" + addDate + '\'' +
                        ",profLevelId = '" + profLevelId + '\'' +
                        ",badges = '" + badges + '\'' +
                        ",districtId = '" + districtId + '\'' +
                        ",notebookId = '" + notebookId + '\'' +
                        ",designBannerFullUrl = '" + designBannerFullUrl + '\'' +
                        ",name = '" + name + '\'' +
                        ",bannerImagePathPart = '" + bannerImagePathPart + '\'' +
                        ",anonymous = '" + anonymous + '\'' +
                        ",contactURL = '" + contactURL + '\'' +
                        ",oblastId = '" + oblastId + '\'' +
                        "}";
    }
}
