package ua.melrivel.app.pages.account.change_email;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the e-mail change: the new address and the account password that confirms it.
 */
public class ChangeEmailModel {

    @SerializedName("newEmail")
    private String newEmail;

    @SerializedName("password")
    private String password;

    public String getNewEmail() {
        return newEmail;
    }

    public void setNewEmail(String newEmail) {
        this.newEmail = newEmail;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
