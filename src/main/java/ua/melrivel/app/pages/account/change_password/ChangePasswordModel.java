package ua.melrivel.app.pages.account.change_password;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the password change of a logged-in user: the current and the new password.
 */
public class ChangePasswordModel {

    @SerializedName("oldPassword")
    private String oldPassword;

    @SerializedName("newPassword")
    private String newPassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
