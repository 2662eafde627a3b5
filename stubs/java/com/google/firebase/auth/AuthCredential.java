// Stand-in for firebase-auth (com.google.firebase:firebase-auth), written for this project:
// a credential handed to FirebaseAuth/FirebaseUser, made by the *AuthProvider classes.
package com.google.firebase.auth;

public abstract class AuthCredential {

    AuthCredential() {
    }

    /** The provider id, e.g. "password", "google.com" or "facebook.com". */
    public abstract String getProvider();
}
