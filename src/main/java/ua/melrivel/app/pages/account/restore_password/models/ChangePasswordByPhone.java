/*
 * Holds three mutable fields with getters and setters; Gson maps them to the JSON keys phone,
 * newPassword and code, and with Gson's default settings a field left null is left out of the
 * JSON.
 */
package ua.melrivel.app.pages.account.restore_password.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a forgotten-password change by the code sent to the phone.
 */
public class ChangePasswordByPhone {

    @SerializedName("phone")
    private String phone;

    @SerializedName("newPassword")
    private String newPassword;

    @SerializedName("code")
    private String code;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
