/*
 * A mutable bean: callers fill it through setters, and Gson writes each field under its
 * @SerializedName key. The setters check nothing, so null or empty values are stored exactly as
 * passed. The getters return the stored values unchanged.
 */
package ua.melrivel.app.pages.chat_wizard.datamodel;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Body of the quick ("business card") CV: name, phone, search city, desired position and, from
 * the two-step builder, the birth date. Unset fields are left out of the JSON.
 */
public class ChatWizardItemModel {

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("phone")
    private String phone;

    /**
     * searchCityId is a primitive int and can never be null, so it is always written to the JSON.
     * If setSearchCityId is never called, it is written as 0.
     */
    @SerializedName("searchCityId")
    private int searchCityId;

    @SerializedName("position")
    private String position;

    /**
     * The JSON form of birthDate depends on how the Gson instance that serializes this model is
     * configured for Date.
     */
    @SerializedName("birthDate")
    private Date birthDate;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSearchCityId() {
        return searchCityId;
    }

    public void setSearchCityId(int searchCityId) {
        this.searchCityId = searchCityId;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }
}
