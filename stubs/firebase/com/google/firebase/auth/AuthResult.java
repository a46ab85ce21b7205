// Stand-in for Firebase Authentication's sign-in result (library not served): the type of the
// sign-in task, which in this stand-in always fails.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
