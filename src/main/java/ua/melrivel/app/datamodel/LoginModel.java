package ua.melrivel.app.datamodel;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the password login: an e-mail (or null) or a phone, the password, and whether the
 * session is remembered. Null fields are left out of the JSON.
 */
public class LoginModel {

    @SerializedName("username")
    private String username;

    @SerializedName("phone")
    private String phone;

    @SerializedName("password")
    private String password;

    @SerializedName("remember")
    private boolean remember;

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setRemember(boolean remember) {
        this.remember = remember;
    }

    public boolean getRemember() {
        return remember;
    }
}
