/*
 * Extends Vacancy with detail fields such as a description, contact data, a schedule and language
 * text, and keeps them in step with Vacancy's JSON load, Bundle load and Bundle save. Both
 * constructors only pass their arguments on to Vacancy. The JSON loadFrom calls super first, then
 * fills each extra field with "" as its fallback and looks up the schedule name in the
 * schedule.json dictionary. saveTo and the Bundle loadFrom share one set of keys, so a vacancy
 * written to a Bundle can be rebuilt from it.
 */
package ua.melrivel.app.datamodel;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import ua.melrivel.app.storage.cache.DictionaryUtils;

public class VacancyExtended extends Vacancy {

    public String description;
    private JsonArray languages;
    private String languageDescription;
    public String contactUrl;
    public String contactPhoto;
    public String employmentType;
    public int scheduleId;

    private String companyRubric;
    private String companyDescription;
    public String contactPerson;
    public String contactPhone;
    public String socials;

    /**
     * Neither loadFrom fills companyImages or socials and saveTo does not write them; they change
     * only through their setters.
     */
    private List<String> companyImages;

    public VacancyExtended(Context context, JsonObject data) {
        super(context, data);
    }

    public VacancyExtended(Context context, Bundle data) {
        super(context, data);
    }

    @Override
    public void loadFrom(Context context, JsonObject data) {
        super.loadFrom(context, data);

        // Each field is read in its own try, so one missing or non-string value blanks only that
        // field. An absent key and a JSON null both end in the catch and give "", except that an
        // absent "contactUrl" or "contactURL" key keeps the contact URL read before it.
        try {
            this.description = data.get("description").getAsString();
        } catch (Exception e) {
            this.description = "";
        }
        try {
            this.contactUrl = data.get("vacancyAddress").getAsString();
        } catch (Exception e) {
            this.contactUrl = "";
        }
        try {
            this.contactPhoto = data.get("contactPhoto").getAsString();
        } catch (Exception e) {
            this.contactPhoto = "";
        }
        try {
            // has only guards against a missing key. A JSON null or a non-number under scheduleId
            // throws in getAsInt, which leaves scheduleId unchanged and employmentType "".
            if (data.has("scheduleId")) {
                this.scheduleId = data.get("scheduleId").getAsInt();
                // Looks up the schedule id in the schedule.json dictionary and takes the entry for
                // DictionaryUtils.getLanguage(). Any exception during the lookup ends in the
                // catch, so employmentType becomes "" while scheduleId keeps the id just read.
                this.employmentType = DictionaryUtils.getInstance(context, "schedule.json")
                        .value(data.get("scheduleId").getAsInt())
                        .get(DictionaryUtils.getLanguage()).getAsString();
            } else {
                this.employmentType = "";
            }


        } catch (Exception e) {
            this.employmentType = "";
        }
        try {
            if (data.has("branchName")) {
                this.companyRubric = data.get("branchName").getAsString();
            } else {
                this.companyRubric = "";
            }
        } catch (Exception e) {
            this.companyRubric = "";
        }
        try {
            if (data.has("companyDescription")) {
                this.companyDescription = data.get("companyDescription").getAsString();
            } else {
                this.companyDescription = "";
            }
        } catch (Exception e) {
            this.companyDescription = "";
        }

        try {
            this.contactPerson = data.get("contactPerson").getAsString();
        } catch (Exception e) {
            this.contactPerson = "";
        }
        try {
            this.contactPhone = data.get("contactPhone").getAsString();
        } catch (Exception e) {
            this.contactPhone = "";
        }
        // Order matters: vacancyAddress is read first, then contactUrl, then contactURL, so the
        // last of these keys present wins. A non-string value under either of the later keys
        // blanks the URL even if an earlier key gave one.
        try {
            if (data.has("contactUrl")) this.contactUrl = data.get("contactUrl").getAsString();
        } catch (Exception e) {
            this.contactUrl = "";
        }
        try {
            if (data.has("contactURL")) this.contactUrl = data.get("contactURL").getAsString();
        } catch (Exception e) {
            this.contactUrl = "";
        }

        //get languageDescription
        try {
            // Only the first element's description is kept as text; the whole array is stored in
            // languages. Without a languages key both fields stay as they were, and an empty array
            // throws in get(0), which gives "".
            if (data.has("languages")) {
                languages = data.getAsJsonArray("languages");
                languageDescription = languages.get(0).getAsJsonObject().get("description").getAsString();
            }
        } catch (Exception e) {
            languageDescription = "";
        }
    }

    @Override
    public void loadFrom(Context context, Bundle data) {
        super.loadFrom(context, data);

        // Reads the keys that saveTo writes, with companyRubric under branchName. Bundle.getString
        // returns null and getInt returns 0 for an absent key, so a Bundle not produced by saveTo
        // leaves fields null rather than "". The languages array is neither saved nor restored,
        // only languageDescription.
        this.description = data.getString("description");
        this.contactUrl = data.getString("contactUrl");
        this.contactPhoto = data.getString("contactPhoto");
        this.scheduleId = data.getInt("scheduleId");
        this.employmentType = data.getString("employmentType");
        this.companyRubric = data.getString("branchName");
        this.companyDescription = data.getString("companyDescription");
        this.contactPerson = data.getString("contactPerson");
        this.contactPhone = data.getString("contactPhone");
        this.languageDescription = data.getString("languageDescription");
    }

    @Override
    public void saveTo(Bundle data) {
        super.saveTo(data);
        data.putString("description", description);
        data.putString("contactPhoto", contactPhoto);
        data.putInt("scheduleId", scheduleId);
        data.putString("employmentType", employmentType);
        data.putString("branchName", companyRubric);
        data.putString("companyDescription", companyDescription);
        data.putString("contactPerson", contactPerson);
        data.putString("contactPhone", contactPhone);
        data.putString("contactUrl", contactUrl);
        data.putString("languageDescription", languageDescription);
    }

    /**
     * True once description is non-null. The JSON loadFrom sets it to at least "" once it reaches
     * that step, while a Bundle lacking the description key leaves it null.
     */
    public boolean isLoaded() {
        return description != null;
    }

    public String getLanguageDescription() {
        return languageDescription;
    }

    public String getCompanyRubric() {
        return companyRubric;
    }

    public void setCompanyRubric(String companyRubric) {
        this.companyRubric = companyRubric;
    }

    public String getCompanyDescription() {
        return companyDescription;
    }

    public void setCompanyDescription(String companyDescription) {
        this.companyDescription = companyDescription;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPhoto() {
        return contactPhoto;
    }

    public void setContactPhoto(String contactPhoto) {
        this.contactPhoto = contactPhoto;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactUrl() {
        return contactUrl;
    }

    public void setContactUrl(String contactUrl) {
        this.contactUrl = contactUrl;
    }

    public String getSocials() {
        return socials;
    }

    public void setSocials(String socials) {
        this.socials = socials;
    }

    public List<String> getCompanyImages() {
        return companyImages;
    }

    public void setCompanyImages(List<String> companyImages) {
        this.companyImages = companyImages;
    }
}
