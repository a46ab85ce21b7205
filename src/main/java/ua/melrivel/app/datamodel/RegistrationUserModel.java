/*
 * Holds the four registration fields between the form and the request body. Each setter stores its
 * argument unchanged, and Gson reads the private fields by their @SerializedName keys, so renaming
 * a Java field leaves the JSON as it is, while changing a key changes what the server receives.
 */
package ua.melrivel.app.datamodel;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the job-seeker registration. A 400 answer names its field errors after these keys
 * (see ModelState).
 */
public class RegistrationUserModel {

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("email")
    private String email;

    /**
     * The password is kept as given; this class checks neither its length nor its content.
     */
    @SerializedName("password")
    private String password;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }
}
