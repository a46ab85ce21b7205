package ua.melrivel.app.pages.account.restore_password.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a forgotten-password change by the key from the recovery e-mail.
 */
public class ChangePasswordByEmail {

    @SerializedName("key")
    private String key;

    @SerializedName("newPassword")
    private String newPassword;

    public ChangePasswordByEmail(String key, String newPassword) {
        this.key = key;
        this.newPassword = newPassword;
    }

    public String getKey() {
        return key;
    }

    public String getNewPassword() {
        return newPassword;
    }
}
