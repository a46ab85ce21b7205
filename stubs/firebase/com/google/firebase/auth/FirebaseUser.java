// Stand-in for Firebase Authentication's user (library not served). The stand-in FirebaseAuth
// never signs anybody in, so no instance of this exists; the type is there for the app's checks.
package com.google.firebase.auth;

public abstract class FirebaseUser {

    public abstract String getDisplayName();

    public abstract String getEmail();

    public abstract String getUid();

    public abstract String getProviderId();
}
