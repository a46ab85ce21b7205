// Stand-in for Firebase Authentication's credential (library not served): it names the provider
// whose sign-in handed it over; the stand-in FirebaseAuth accepts none.
package com.google.firebase.auth;

public class AuthCredential {

    private final String provider;

    AuthCredential(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }
}
